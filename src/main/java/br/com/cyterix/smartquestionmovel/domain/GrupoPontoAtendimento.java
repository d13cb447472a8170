/*
 * Defines a persisted entity with a required name and a free-text observation, identified by an
 * original oid and carrying custom fields. The public constructor and criarDomain both insert a
 * row immediately through create. The entity's default description is its name.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceGrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameGrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.GrupoPontoAtendimentoDto;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class GrupoPontoAtendimento extends OriginalDomain<DtoInterfaceGrupoPontoAtendimento> {
	public static final DomainFieldNameGrupoPontoAtendimento FIELD = new DomainFieldNameGrupoPontoAtendimento();

	/**
	 * Declared NOT NULL, so inserting with a null name is rejected by the database.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	/**
	 * Stored with ORMLite's SERIALIZABLE type, so the column holds serialized Java bytes rather
	 * than plain text.
	 */
	@OriginalDatabaseField
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private String observacao;

	/**
	 * Used by ORMLite to instantiate rows read from the database. It sets nothing and does not
	 * persist.
	 */
	@Deprecated
	public GrupoPontoAtendimento() {
	}

	public GrupoPontoAtendimento(String nome, String observacao, Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		this.setNome(nome);
		this.setObservacao(observacao);
		// create runs only after both setters, so the inserted row carries the name and
		// observation.
		this.create();
	}

	@Override
	public String getDefaultDescription() {
		return this.nome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * Delegates to the generic OriginalDomain lookup. It is protected, so callers outside the
	 * package or its subclasses cannot use it.
	 */
	protected static GrupoPontoAtendimento getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(GrupoPontoAtendimento.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceGrupoPontoAtendimento> getDtoIntefaceClass() {
		return DtoInterfaceGrupoPontoAtendimento.class;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	/**
	 * Every call inserts a new row through the constructor, so calling it twice with the same DTO
	 * creates two records.
	 */
	public static GrupoPontoAtendimento criarDomain(DtoInterfaceGrupoPontoAtendimento grupoPontoAtendimento) throws SQLException {
		return new GrupoPontoAtendimento(grupoPontoAtendimento.getNome(), grupoPontoAtendimento.getObservacao(), grupoPontoAtendimento.getOriginalOid(), grupoPontoAtendimento.getCustomFields());
	}

	@Override
	public GrupoPontoAtendimentoDto toDto(DomainFieldName[] fieldsToSkip, boolean levelUp) throws Exception {
		return GrupoPontoAtendimentoDto.FromDomain(this, fieldsToSkip, levelUp);
	}

}
