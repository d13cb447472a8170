/*
 * Describes an attachment form field: a CampoFormulario subclass that adds a maximum size
 * (tamanhoMaximo) and an extensions string (extensoesValidas), both stored as ORMLite columns.
 * criarDomain takes an incoming DTO and resolves its Empresa and ScriptMobile references by
 * original oid. It then passes everything to the full constructor, which fills the inherited
 * fields, then the two new ones, then calls create(). Setters hand the old and new values to
 * checkForChanges before assigning, and toDto converts back through the generated
 * CampoFormularioAnexoDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioAnexo;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioAnexoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioAnexo;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioAnexo extends CampoFormulario<DtoInterfaceCampoFormularioAnexo> {
	@SuppressWarnings("unused")
	public static final DomainFieldNameCampoFormularioAnexo FIELD = new DomainFieldNameCampoFormularioAnexo();

	/**
	 * tamanhoMaximo and extensoesValidas are the two extra parameters. copiarValor sits between
	 * them in this signature but is forwarded to super as its last argument, so callers must keep
	 * this exact positional order.
	 */
	public CampoFormularioAnexo(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo, String observacao, Integer originalOid, String codigo, Boolean reaproveitarUltimoValor,
			Boolean exibirNoResumo, ArrayList<CustomField> customFields, ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault, ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo,
			Double tamanhoMaximo, Boolean copiarValor, String extensoesValidas) throws SQLException {
		super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor, exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
				apagarCampoMultiplo, copiarValor);
		// The attachment-specific fields are set after super(...) and before create(), so create()
		// runs on a fully populated object. Moving create() above these lines would run it without
		// them.
		setTamanhoMaximo(tamanhoMaximo);
		setExtensoesValidas(extensoesValidas);
		create();
	}

	public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario formularioDtoInterface) throws SQLException {
		// Unchecked cast: a DTO of any other CampoFormulario subtype throws ClassCastException
		// here. The cast variable and formularioDtoInterface are the same object, so the mixed
		// getters below read identical data.
		DtoInterfaceCampoFormularioAnexo formularioAnexoDtoInterface = (DtoInterfaceCampoFormularioAnexo) formularioDtoInterface;
		// The DTO carries the company only as an original oid, and the local Empresa is looked up
		// from it.
		Empresa empresa = Empresa.getByOriginalOid(formularioAnexoDtoInterface.getEmpresa());
		// Each script reference is resolved from its oid in the same way. The constructor itself
		// calls create(), so this factory both converts and stores.
		CampoFormulario<?> formulario = new CampoFormularioAnexo(formularioAnexoDtoInterface.getNome(), empresa, formularioAnexoDtoInterface.getObrigatorio(),
				formularioAnexoDtoInterface.getMultiplo(), formularioAnexoDtoInterface.getObservacao(), formularioAnexoDtoInterface.getOriginalOid(), formularioDtoInterface.getCodigo(),
				formularioDtoInterface.getReaproveitarUltimoValor(), formularioDtoInterface.getExibirNoResumo(), formularioDtoInterface.getCustomFields(),
				ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValorCalculado()), ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValorDefault()),
				ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValidacao()), formularioDtoInterface.getApagarCampoMultiplo(), formularioAnexoDtoInterface.getTamanhoMaximo(),
				formularioAnexoDtoInterface.getCopiarValor(), formularioAnexoDtoInterface.getExtensoesValidas());
		return formulario;
	}

	/**
	 * Delegates to the generic OriginalDomain lookup, keyed by this class and the given original
	 * oid.
	 */
	protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(CampoFormularioAnexo.class, originalOid);
	}

	/**
	 * This is a boxed Double, so the column accepts null, because canBeNull defaults to true in
	 * ORMLite.
	 */
	@OriginalDatabaseField
	@DatabaseField
	private Double tamanhoMaximo;

	@OriginalDatabaseField
	@DatabaseField
	private String extensoesValidas;

	@Override
	protected Class<DtoInterfaceCampoFormularioAnexo> getDtoIntefaceClass() {
		return DtoInterfaceCampoFormularioAnexo.class;
	}

	@Override
	public CampoFormularioAnexoDto toDto(DomainFieldName[] fields, boolean allowNullFields) throws Exception {
		return CampoFormularioAnexoDto.FromDomain(this, fields, allowNullFields);
	}

	/**
	 * No-argument constructor that ORMLite uses to instantiate rows when querying. Unlike the full
	 * constructor, it sets no fields and does not call create().
	 */
	@Deprecated
	public CampoFormularioAnexo() {
		super();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	public Double getTamanhoMaximo() {
		return tamanhoMaximo;
	}

	public void setTamanhoMaximo(Double tamanhoMaximo) {
		// checkForChanges must receive the previous value, so it runs before the assignment.
		// Swapping the two lines would compare the new value with itself.
		checkForChanges(this.tamanhoMaximo, tamanhoMaximo);
		this.tamanhoMaximo = tamanhoMaximo;
	}

	public String getExtensoesValidas() {
		return extensoesValidas;
	}

	public void setExtensoesValidas(String extensoesValidas) {
		// This follows the same order as setTamanhoMaximo: the old value goes to checkForChanges
		// first, then it is overwritten.
		checkForChanges(this.extensoesValidas, extensoesValidas);
		this.extensoesValidas = extensoesValidas;
	}
}
