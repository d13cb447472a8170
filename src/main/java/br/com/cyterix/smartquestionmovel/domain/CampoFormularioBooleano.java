/*
 * Describes a boolean form field that adds no columns of its own to CampoFormulario. criarDomain
 * resolves the DTO's company and script oids to local Empresa and ScriptMobile objects and passes
 * them to the constructor. The constructor forwards everything to super and then calls create().
 * getDtoIntefaceClass and toDto link the entity to its interface DTO type and to the generated
 * CampoFormularioBooleanoDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioBooleano;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioBooleanoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioBooleano;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioBooleano extends CampoFormulario<DtoInterfaceCampoFormularioBooleano> {
	@SuppressWarnings("unused")
	public static final DomainFieldNameCampoFormularioBooleano FIELD = new DomainFieldNameCampoFormularioBooleano();

	/**
	 * All fifteen parameters are inherited and are forwarded to super in the same positional
	 * order.
	 */
	public CampoFormularioBooleano(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo, String observacao, Integer originalOid, String codigo, Boolean reaproveitarUltimoValor,
			Boolean exibirNoResumo, ArrayList<CustomField> customFields, ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault, ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo,
			Boolean copiarValor) throws SQLException {
		super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor, exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
				apagarCampoMultiplo, copiarValor);
		// create() runs only after super(...) has set every field.
		create();
	}

	/**
	 * This reads only getters of the base DTO interface, so no cast to the boolean DTO type is
	 * needed.
	 */
	public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario formularioDtoInterface) throws SQLException {
		// The company arrives as an original oid and is turned into the local Empresa.
		Empresa empresa = Empresa.getByOriginalOid(formularioDtoInterface.getEmpresa());
		// Each script oid is resolved to a ScriptMobile before construction. The constructor's
		// create() call means this factory also stores the field.
		CampoFormulario<?> formulario = new CampoFormularioBooleano(formularioDtoInterface.getNome(), empresa, formularioDtoInterface.getObrigatorio(),
				formularioDtoInterface.getMultiplo(), formularioDtoInterface.getObservacao(), formularioDtoInterface.getOriginalOid(), formularioDtoInterface.getCodigo(),
				formularioDtoInterface.getReaproveitarUltimoValor(), formularioDtoInterface.getExibirNoResumo(), formularioDtoInterface.getCustomFields(),
				ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValorCalculado()), ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValorDefault()),
				ScriptMobile.getByOriginalOid(formularioDtoInterface.getScriptValidacao()), formularioDtoInterface.getApagarCampoMultiplo(), formularioDtoInterface.getCopiarValor());
		return formulario;
	}

	/**
	 * Delegates to the generic OriginalDomain lookup, keyed by this class and the given original
	 * oid.
	 */
	protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(CampoFormularioBooleano.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceCampoFormularioBooleano> getDtoIntefaceClass() {
		return DtoInterfaceCampoFormularioBooleano.class;
	}

	@Override
	public CampoFormularioBooleanoDto toDto(DomainFieldName[] fields, boolean allowNullFields) throws Exception {
		return CampoFormularioBooleanoDto.FromDomain(this, fields, allowNullFields);
	}

	/**
	 * No-argument constructor that ORMLite uses to instantiate rows when querying. It sets nothing
	 * and does not call create().
	 */
	@Deprecated
	public CampoFormularioBooleano() {
		super();
	}

	/**
	 * Delegates unchanged, so boolean fields share the parent's description.
	 */
	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}
}
