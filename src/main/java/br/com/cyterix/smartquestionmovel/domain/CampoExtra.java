/*
 * Abstract base for a company's extra field, holding the company, name, tablet-editable and
 * required flags, an optional code and an ordering value. The static getByOriginalOid and
 * criarDomain choose the concrete subclass, CampoExtraSimples or CampoExtraLista, from the exact
 * runtime class of the DTO and return null for any other class. The constructor assigns the
 * columns and then calls create(). Each subclass defines its own option list through the abstract
 * getListaOpcoes and setListaOpcoes.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtraLista;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtraSimples;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoExtra;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public abstract class CampoExtra<T_DtoInterfaceCampoExtra extends DtoInterfaceCampoExtra>
		extends OriginalDomain<T_DtoInterfaceCampoExtra> {
	public static final DomainFieldNameCampoExtra FIELD = new DomainFieldNameCampoExtra();

    private Collection<OpcaoCampoExtraLista> listaOpcoes = new ArrayList<OpcaoCampoExtraLista>();

	/**
	 * Foreign column: ORMLite stores only the company's id, so getEmpresa calls refreshMember
	 * before returning it to load the remaining fields.
	 */
	@DatabaseField(canBeNull = false, foreign = true)
	@OriginalDatabaseField
	private Empresa empresa;

	@DatabaseField(canBeNull = false)
	@OriginalDatabaseField
	private String nome;

	@DatabaseField(canBeNull = false)
	@OriginalDatabaseField
	private Boolean editavelTablet;

	@DatabaseField(canBeNull = false)
	@OriginalDatabaseField
	private Boolean obrigatorio;

	@DatabaseField
	@OriginalDatabaseField
	private String codigo;

	@DatabaseField
	@OriginalDatabaseField
	private Integer ordem;

	/**
	 * No-argument constructor for ORMLite; it skips create().
	 */
	@Deprecated
	public CampoExtra() {
		super();
	}

	public CampoExtra(Integer originalOid, Empresa empresa, String nome,
			Boolean editavelTablet, Boolean obrigatorio, String codigo, Integer ordem,
			ArrayList<CustomField> customFields) throws SQLException {

		super(originalOid, customFields);

		this.empresa = empresa;
		this.nome = nome;
		this.editavelTablet = editavelTablet;
		// Of the assignments here, only obrigatorio goes through its setter, so checkForChanges
		// sees it change from null.
		setObrigatorio(obrigatorio);
		this.codigo = codigo;
		this.ordem = ordem;

		create();
	}

	@Override
	public String getDefaultDescription() {
		return getNome();
	}

	public void setEmpresa(Empresa empresa) {
		checkForChanges(this.empresa, empresa);
		this.empresa = empresa;
	}

	public Empresa getEmpresa() {
		refreshMember(this.empresa);
		return empresa;
	}

	/**
	 * setNome and setEditavelTablet assign directly and are not passed to checkForChanges.
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setEditavelTablet(Boolean editavelTablet) {
		this.editavelTablet = editavelTablet;
	}

	public Boolean getEditavelTablet() {
		return editavelTablet;
	}

	/**
	 * The == test matches exact classes only: a DTO whose class is a subclass of
	 * DtoInterfaceCampoExtraSimples, or any other type, falls through to null.
	 */
	public static CampoExtra getByOriginalOid(DtoInterfaceCampoExtra extra)
			throws SQLException {
		if (extra.getClass() == DtoInterfaceCampoExtraSimples.class) {

			return CampoExtraSimples.getByOriginalOid(extra.getOriginalOid());

		} else if (extra.getClass() == DtoInterfaceCampoExtraLista.class) {

			return CampoExtraLista.getByOriginalOid(extra.getOriginalOid());

		}
		return null;
	}

	/**
	 * Dispatches like getByOriginalOid; the subclass criarDomain it picks persists the new field
	 * through the constructor's create() call.
	 */
	public static CampoExtra criarDomain(DtoInterfaceCampoExtra extra)
			throws SQLException {
		if (extra.getClass() == DtoInterfaceCampoExtraSimples.class) {

			return CampoExtraSimples.criarDomain(extra);

		} else if (extra.getClass() == DtoInterfaceCampoExtraLista.class) {

			return CampoExtraLista.criarDomain(extra);

		}
		return null;
	}
	
	/**
	 * Subclasses decide how options are stored; the simple field has none.
	 */
	public abstract void setListaOpcoes(
			Collection<OpcaoCampoExtraLista> listaOpcoes);

	public abstract Collection<OpcaoCampoExtraLista> getListaOpcoes();

	public Boolean getObrigatorio() {
		return obrigatorio;
	}

	public void setObrigatorio(Boolean obrigatorio) {
		checkForChanges(obrigatorio, this.obrigatorio);
		this.obrigatorio = obrigatorio;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		checkForChanges(codigo, this.codigo);
		this.codigo = codigo;
	}

	public Integer getOrdem() {
		return ordem;
	}

	public void setOrdem(Integer ordem) {
		checkForChanges(ordem, this.ordem);
		this.ordem = ordem;
	}

}
