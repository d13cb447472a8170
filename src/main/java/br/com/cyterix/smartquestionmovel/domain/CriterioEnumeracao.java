/*
 * Stores a criterion whose value is one option of an enumerated form field, kept as a foreign
 * OpcaoCampoEnumeracao column that cannot be null. criarDomain resolves both the owning
 * ConjuntoCriterios and the chosen option from the DTO by their original oids. The constructor
 * then sets the option and calls create(). Reads go through getValorEnumeracao, which refreshes
 * the foreign member first, and getValorCriterio returns that same refreshed option.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioEnumeracao;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CriterioEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCriterioEnumeracao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CriterioEnumeracao extends
		Criterio<DtoInterfaceCriterioEnumeracao> {
	public static final DomainFieldNameCriterioEnumeracao FIELD = new DomainFieldNameCriterioEnumeracao();

	@Deprecated
	public CriterioEnumeracao() {
		super();
	}

	@SuppressWarnings("rawtypes")
	public CriterioEnumeracao(TipoCriterio tipoCriterio,
			ConjuntoCriterios conjuntoCriterios,
			OpcaoCampoEnumeracao valorEnumeracao, Integer originalOid,
			ArrayList<CustomField> customFields) throws SQLException {
		super(tipoCriterio, conjuntoCriterios, originalOid, customFields);
		this.setValorEnumeracao(valorEnumeracao);
		// create() runs only after the option is set, so the foreign column already has a value.
		this.create();
	}

	@SuppressWarnings("rawtypes")
	public static CriterioEnumeracao criarDomain(
			DtoInterfaceCriterioEnumeracao dto) throws SQLException {
		// Both dto.getConjuntoCriterios() and dto.getValorEnumeracao() must be non-null, because
		// getOriginalOid is called on each before its lookup.
		return new CriterioEnumeracao(dto.getTipoCriterio(),
				ConjuntoCriterios.getByOriginalOid(dto.getConjuntoCriterios()
						.getOriginalOid()), OpcaoCampoEnumeracao
						.getByOriginalOid(dto.getValorEnumeracao()
								.getOriginalOid()), dto.getOriginalOid(),
				dto.getCustomFields());
	}

	protected static CriterioEnumeracao getByOriginalOid(Integer originialOid)
			throws SQLException {
		return OriginalDomain.getByOriginalOid(CriterioEnumeracao.class,
				originialOid);
	}

	/**
	 * Foreign column: ORMLite stores the option's id in this table, not the option's own fields.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private OpcaoCampoEnumeracao valorEnumeracao;

	public OpcaoCampoEnumeracao getValorEnumeracao() {
		// refreshMember runs on every read, before the option is returned, since a loaded foreign
		// reference may hold only its id.
		this.refreshMember(this.valorEnumeracao);
		return this.valorEnumeracao;
	}

	public void setValorEnumeracao(OpcaoCampoEnumeracao valorEnumeracao) {
		// checkForChanges sees the new option and the current one before the field changes.
		this.checkForChanges(valorEnumeracao, this.valorEnumeracao);
		this.valorEnumeracao = valorEnumeracao;
	}

	@Override
	public Object getValorCriterio() {
		return this.getValorEnumeracao();
	}

	@Override
	protected Class<DtoInterfaceCriterioEnumeracao> getDtoIntefaceClass() {
		return DtoInterfaceCriterioEnumeracao.class;
	}

	@Override
	public CriterioEnumeracaoDto toDto(DomainFieldName fields[],
			boolean loadChilds) throws Exception {
		return CriterioEnumeracaoDto.FromDomain(this, fields, loadChilds);
	}
}
