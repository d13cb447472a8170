/*
 * Persists a form belonging to a company and picks its currently valid version from the version
 * collection that each constructor attaches. criarDomain and getByOriginalOid dispatch on the
 * exact DTO class, so group forms are built and looked up through GrupoFormulario.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.database.DatabaseCollectionMultipleColumns;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceGrupoFormulario;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameFormulario;
import br.com.cyterix.smartquestionmovel.generated.FormularioDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

@DatabaseTable
public class Formulario extends OriginalDomain<DtoInterfaceFormulario> {

	public static final DomainFieldNameFormulario FIELD = new DomainFieldNameFormulario();

	@Deprecated
	public Formulario() {
		super();
		// The version collection is not an ORMLite column, so it is built here as well, giving the
		// no-arg constructor's instances one bound to this form.
		this.listaVersaoFormulario = new DatabaseCollectionMultipleColumns<VersaoFormulario>(VersaoFormulario.class, this);
	}

	/**
	 * Fields are assigned directly, so only codigo passes through checkForChanges before the row
	 * is created.
	 */
	public Formulario(Empresa empresa, String nome, String codigo, Integer originalOid, Boolean resumivel, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		this.listaVersaoFormulario = new DatabaseCollectionMultipleColumns<VersaoFormulario>(VersaoFormulario.class, this);
		this.empresa = empresa;
		this.nome = nome;
		this.resumivel = resumivel;
		setCodigo(codigo);
		create();
	}

	@Override
	public String getDefaultDescription() {
		return nome;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private Empresa empresa;

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public Empresa getEmpresa() {
		refreshMember(empresa);
		return empresa;
	}

	/**
	 * Not a database column; getVersaoAtiva overwrites it on every call, so a value from
	 * setVersaoAtiva lasts only until the next get.
	 */
	private VersaoFormulario versaoAtiva;

	public void setVersaoAtiva(VersaoFormulario versaoAtiva) {
		this.versaoAtiva = versaoAtiva;
	}

	/**
	 * Among the versions whose start is strictly before now and whose end is absent or not before
	 * now, picks the one with the latest start. On a tie the first found is kept, and no match
	 * returns null. Example: two open-ended versions that started a week ago and a day ago yield
	 * the one from a day ago.
	 */
	public VersaoFormulario getVersaoAtiva() {
		versaoAtiva = null;

		Date data = new Date();
		for (VersaoFormulario versao : this.getListaVersaoFormulario()) {
			if (versao.getInicioValidade().before(data) && (versao.getFimValidade() == null || !versao.getFimValidade().before(data))) {
				if (versaoAtiva == null) {
					versaoAtiva = versao;
				} else if (versao.getInicioValidade().after(versaoAtiva.getInicioValidade())) {
					versaoAtiva = versao;
				}
			}
		}
		return versaoAtiva;
	}

	public static Formulario criarDomain(DtoInterfaceFormulario dto) throws SQLException {
		// Dispatch uses exact class equality, so any other DTO class, including further
		// subclasses, yields null.
		if (dto.getClass() == DtoInterfaceFormulario.class) {
			Empresa empresa = Empresa.getByOriginalOid(dto.getEmpresa());

			return new Formulario(empresa, dto.getNome(), dto.getCodigo(), dto.getOriginalOid(), dto.getResumivel(), dto.getCustomFields());
		} else if (dto.getClass() == DtoInterfaceGrupoFormulario.class) {
			return GrupoFormulario.criarDomain((DtoInterfaceGrupoFormulario) dto);
		} else {
			return null;
		}
	}

	protected static Formulario getByOriginalOid(DtoInterfaceFormulario dto) throws SQLException {
		// Any DTO whose class is not exactly DtoInterfaceFormulario is looked up in the
		// GrupoFormulario table.
		if (dto.getClass() == DtoInterfaceFormulario.class) {
			return getByOriginalOid(Formulario.class, dto.getOriginalOid());
		} else {
			return getByOriginalOid(GrupoFormulario.class, dto.getOriginalOid());
		}
	}

	private Collection<VersaoFormulario> listaVersaoFormulario;

	public Collection<VersaoFormulario> getListaVersaoFormulario() {
		return this.listaVersaoFormulario;
	}

	public void setListaVersaoFormulario(Collection<VersaoFormulario> listaVersaoFormulario) {
		this.listaVersaoFormulario = listaVersaoFormulario;
	}

	@Override
	protected Class<DtoInterfaceFormulario> getDtoIntefaceClass() {
		return DtoInterfaceFormulario.class;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean resumivel;

	public Boolean getResumivel() {
		return resumivel;
	}

	public void setResumivel(Boolean resumivel) {
		this.resumivel = resumivel;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String codigo;

	public String getCodigo() {
		return this.codigo;
	}

	public void setCodigo(String codigo) {
		checkForChanges(this.codigo, codigo);
		this.codigo = codigo;
	}

	/**
	 * Empty in this class; as a protected instance method, subclasses can override it.
	 */
	protected void validarResposta(Resposta resposta, boolean deveLancarExcecao) throws Exception {
	};

	@Override
	public FormularioDto toDto(DomainFieldName[] camposListaSelecionados, boolean usarFieldsAnotadosEntidadeRelacionadas) throws Exception {
		return FormularioDto.FromDomain(this, camposListaSelecionados, usarFieldsAnotadosEntidadeRelacionadas);
	}
}
