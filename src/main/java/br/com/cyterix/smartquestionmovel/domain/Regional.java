/*
 * Holds a regional grouping that belongs to an Empresa and is mapped to its own table by ORMLite.
 * criarDomain finds the company by the DTO's empresa oid and passes it, with the name, oid and
 * custom fields, to the full constructor, which writes the row at once through create(). When
 * read, the company is refreshed through refreshMember before it is returned. toDto turns the
 * entity back into a generated RegionalDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceRegional;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameRegional;
import br.com.cyterix.smartquestionmovel.generated.RegionalDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public class Regional extends OriginalDomain<DtoInterfaceRegional> {
	public static final DomainFieldNameRegional FIELD = new DomainFieldNameRegional();

	/**
	 * ORMLite needs a no-argument constructor to build objects from rows it reads; this one never
	 * calls create(), so application code should use the full constructor.
	 */
	@Deprecated
	public Regional() {
	}

	/**
	 * Both non-null columns, empresa and nome, are assigned before create(), so the insert already
	 * has values for them.
	 */
	public Regional(Empresa empresa, String nome, Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		this.empresa = empresa;
		this.nome = nome;
		create();
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private Empresa empresa;

	/**
	 * ORMLite fills this from UnidadeAtendimento rows whose foreign field points back at this
	 * regional; it is not a column of this table.
	 */
	@ForeignCollectionField
	private Collection<UnidadeAtendimento> listaUnidadeAtendimento;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Empresa getEmpresa() {
		// By default ORMLite loads a foreign field holding only its id, so the member is refreshed
		// before it is handed out.
		refreshMember(empresa);
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public static Regional criarDomain(DtoInterfaceRegional dto) throws SQLException {
		// The company must already exist locally under the DTO's empresa oid, since the empresa
		// column is not-null.
		Empresa empresa = Empresa.getByOriginalOid(dto.getEmpresa());
		return new Regional(empresa, dto.getNome(), dto.getOriginalOid(), dto.getCustomFields());
	}

	@Override
	public String getDefaultDescription() {
		return nome;
	}

	public static Regional getByOriginalOid(Integer originalOid) throws SQLException {
		return getByOriginalOid(Regional.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceRegional> getDtoIntefaceClass() {
		return DtoInterfaceRegional.class;
	}

	public Collection<UnidadeAtendimento> getListaUnidadeAtendimento() {
		return listaUnidadeAtendimento;
	}

	public void setListaUnidadeAtendimento(Collection<UnidadeAtendimento> listaUnidadeAtendimento) {
		this.listaUnidadeAtendimento = listaUnidadeAtendimento;
	}

	@Override
	public RegionalDto toDto(DomainFieldName[] includeFields, boolean includeCustomFields) throws Exception {
		return RegionalDto.FromDomain(this, includeFields, includeCustomFields);
	}

}
