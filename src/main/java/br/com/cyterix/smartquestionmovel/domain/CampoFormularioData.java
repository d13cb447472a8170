/*
 * Describes a date form field that adds no columns of its own to CampoFormulario. criarDomain
 * resolves the DTO's company and script oids to local Empresa and ScriptMobile objects and passes
 * them to the constructor. The constructor forwards all fifteen values to super and then calls
 * create(). getDtoIntefaceClass and toDto link the entity to its interface DTO type and to the
 * generated CampoFormularioDataDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioData;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDataDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioData;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioData extends CampoFormulario<DtoInterfaceCampoFormularioData> {
	@SuppressWarnings("unused")
	public static final DomainFieldNameCampoFormularioData FIELD = new DomainFieldNameCampoFormularioData();

	/**
	 * Every parameter belongs to the parent, and they are forwarded in the same positional order.
	 */
	public CampoFormularioData(
			String nome,
			Empresa empresa,
			Boolean obrigatorio,
			Boolean multiplo,
			String observacao,
			Integer originalOid,
			String codigo,
			Boolean reaproveitarUltimoValor,
			Boolean exibirNoResumo,
			ArrayList<CustomField> customFields,
			ScriptMobile scriptValorCalculado,
			ScriptMobile scriptValorDefault,
			ScriptMobile scriptValidacao,
			Boolean apagarCampoMultiplo, 
			Boolean copiarValor)
					throws SQLException {
		super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor, exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
				apagarCampoMultiplo, copiarValor);
		// create() runs last, after super(...) has assigned the fields.
		create();
	}

	/**
	 * This takes the base DTO type and reads only its getters, so no cast is required.
	 */
	public static CampoFormulario<?> criarDomain(
			DtoInterfaceCampoFormulario formularioDtoInterface)
					throws SQLException
	{		
		// The company is looked up from the original oid that the DTO carries.
		Empresa empresa = Empresa.getByOriginalOid(formularioDtoInterface.getEmpresa());
		// The three script references are resolved from their oids in argument order. Because the
		// constructor calls create(), the returned field has also been stored.
		CampoFormulario<?> formulario = new CampoFormularioData(	formularioDtoInterface.getNome(),				   					    
				empresa,
				formularioDtoInterface.getObrigatorio(),
				formularioDtoInterface.getMultiplo(), 
				formularioDtoInterface.getObservacao(), 
				formularioDtoInterface.getOriginalOid(),
				formularioDtoInterface.getCodigo(),
				formularioDtoInterface.getReaproveitarUltimoValor(),
				formularioDtoInterface.getExibirNoResumo(),
				formularioDtoInterface.getCustomFields(),				
				ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValorCalculado()),
				ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValorDefault()),
				ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValidacao()), 
				formularioDtoInterface.getApagarCampoMultiplo(),
				formularioDtoInterface.getCopiarValor());
		return formulario;
	}

	protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException
	{
		// Delegates to the generic OriginalDomain lookup, keyed by this class and the given
		// original oid.
		return OriginalDomain.getByOriginalOid(CampoFormularioData.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceCampoFormularioData> getDtoIntefaceClass() {
		return DtoInterfaceCampoFormularioData.class;
	}

	@Override
	public CampoFormularioDataDto toDto(DomainFieldName[] fields, boolean allowNullFields) throws Exception {
		return CampoFormularioDataDto.FromDomain(this, fields, allowNullFields);
	}

	/**
	 * No-argument constructor that ORMLite uses to instantiate rows when querying. It sets nothing
	 * and does not call create().
	 */
	@Deprecated
	public CampoFormularioData() {
		super();
	}

	/**
	 * Delegates unchanged, so date fields share the parent's description.
	 */
	@Override
	public String getDefaultDescription() 
	{
		return super.getDefaultDescription();
	}
}
