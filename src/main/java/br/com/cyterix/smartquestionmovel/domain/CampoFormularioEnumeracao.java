/*
 * Describes an enumeration form field: on top of CampoFormulario it holds a required foreign
 * reference to a TipoCampoEnumeracao and an optional foreign ScriptMobile used as an options
 * filter. criarDomain resolves every reference in the incoming DTO to a local object by original
 * oid. The constructor then sets the inherited fields and the two references, and calls create().
 * Both foreign getters pass the stored object through refreshMember before returning it, because
 * ORMLite loads a foreign field as an object holding only its id.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioEnumeracao;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioEnumeracao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioEnumeracao extends CampoFormulario<DtoInterfaceCampoFormularioEnumeracao> {
	@SuppressWarnings("unused")
	public static final DomainFieldNameCampoFormularioEnumeracao FIELD = new DomainFieldNameCampoFormularioEnumeracao();

	/**
	 * tipoCampoEnumeracao comes second, right after nome, and scriptFiltroOpcoes sits between
	 * apagarCampoMultiplo and copiarValor. Calls must follow this order, which differs from the
	 * other field types.
	 */
	public CampoFormularioEnumeracao(String nome, TipoCampoEnumeracao tipoCampoEnumeracao, Empresa empresa, Boolean obrigatorio, Boolean multiplo, String observacao, Integer originalOid, String codigo,
			Boolean reaproveitarUltimoValor, Boolean exibirNoResumo, ArrayList<CustomField> customFields, ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault,
			ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo, ScriptMobile scriptFiltroOpcoes, Boolean copiarValor) throws SQLException {
		super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor, exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
				apagarCampoMultiplo, copiarValor);
		// The two references are set before create() so it sees them. tipoCampoEnumeracao maps to
		// a canBeNull = false column, so it needs a value when the row is written.
		setTipoCampoEnumeracao(tipoCampoEnumeracao);
		setScriptFiltroOpcoes(scriptFiltroOpcoes);
		create();
	}

	/**
	 * This takes the enumeration DTO type directly, so a caller holding only
	 * DtoInterfaceCampoFormulario must cast before calling.
	 */
	public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormularioEnumeracao formularioEnumeracaoDtoInterface) throws SQLException {
		// The company is resolved from the original oid carried by the DTO.
		Empresa empresa = Empresa.getByOriginalOid(formularioEnumeracaoDtoInterface.getEmpresa());
		// The oid is read from a nested object, so if getTipoCampoEnumeracao() returns null, a
		// NullPointerException is thrown before anything is constructed.
		TipoCampoEnumeracao tipoCampoEnumeracao = TipoCampoEnumeracao.getByOriginalOid(formularioEnumeracaoDtoInterface.getTipoCampoEnumeracao().getOriginalOid());
		// Four script oids are resolved, including the options filter. Because the constructor
		// calls create(), this call also stores the field.
		CampoFormulario<?> formulario = new CampoFormularioEnumeracao(formularioEnumeracaoDtoInterface.getNome(), tipoCampoEnumeracao, empresa, formularioEnumeracaoDtoInterface.getObrigatorio(),
				formularioEnumeracaoDtoInterface.getMultiplo(), formularioEnumeracaoDtoInterface.getObservacao(), formularioEnumeracaoDtoInterface.getOriginalOid(), formularioEnumeracaoDtoInterface.getCodigo(),
				formularioEnumeracaoDtoInterface.getReaproveitarUltimoValor(), formularioEnumeracaoDtoInterface.getExibirNoResumo(), formularioEnumeracaoDtoInterface.getCustomFields(),
				ScriptMobile.getByOriginalOid(formularioEnumeracaoDtoInterface.getScriptValorCalculado()), ScriptMobile.getByOriginalOid(formularioEnumeracaoDtoInterface.getScriptValorDefault()),
				ScriptMobile.getByOriginalOid(formularioEnumeracaoDtoInterface.getScriptValidacao()), formularioEnumeracaoDtoInterface.getApagarCampoMultiplo(),
				ScriptMobile.getByOriginalOid(formularioEnumeracaoDtoInterface.getScriptFiltroOpcoes()), formularioEnumeracaoDtoInterface.getCopiarValor());
		return formulario;
	}

	/**
	 * Delegates to the generic OriginalDomain lookup, keyed by this class and the given original
	 * oid.
	 */
	protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(CampoFormularioEnumeracao.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceCampoFormularioEnumeracao> getDtoIntefaceClass() {
		return DtoInterfaceCampoFormularioEnumeracao.class;
	}

	/**
	 * foreign = true stores only the referenced row's id in this table, and canBeNull = false
	 * makes that column NOT NULL.
	 */
	@OriginalDatabaseField()
	@DatabaseField(canBeNull = false, foreign = true)
	private TipoCampoEnumeracao tipoCampoEnumeracao;

	/**
	 * This is the same foreign mapping, but the column accepts null, so a field may have no
	 * options filter.
	 */
	@OriginalDatabaseField()
	@DatabaseField(canBeNull = true, foreign = true)
	private ScriptMobile scriptFiltroOpcoes;

	/**
	 * No-argument constructor that ORMLite uses to instantiate rows when querying. It sets nothing
	 * and does not call create().
	 */
	@Deprecated
	public CampoFormularioEnumeracao() {
		super();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	public TipoCampoEnumeracao getTipoCampoEnumeracao() {
		// A freshly loaded row holds only the foreign id, so the reference is passed through
		// refreshMember on every read before being returned.
		refreshMember(tipoCampoEnumeracao);
		return tipoCampoEnumeracao;
	}

	public void setTipoCampoEnumeracao(TipoCampoEnumeracao tipoCampoEnumeracao) {
		// The previous reference goes to checkForChanges before the assignment replaces it.
		checkForChanges(this.tipoCampoEnumeracao, tipoCampoEnumeracao);
		this.tipoCampoEnumeracao = tipoCampoEnumeracao;
	}

	@Override
	public CampoFormularioEnumeracaoDto toDto(DomainFieldName[] fields, boolean allowNullFields) throws Exception {
		return CampoFormularioEnumeracaoDto.FromDomain(this, fields, allowNullFields);
	}

	public ScriptMobile getScriptFiltroOpcoes() {
		// This is the same refresh-before-return step as getTipoCampoEnumeracao, applied to the
		// filter script.
		refreshMember(scriptFiltroOpcoes);
		return scriptFiltroOpcoes;
	}

	public void setScriptFiltroOpcoes(ScriptMobile scriptFiltroOpcoes) {
		this.scriptFiltroOpcoes = scriptFiltroOpcoes;
	}
}
