/*
 * Describes a signature form field that adds no columns of its own to CampoFormulario. criarDomain
 * resolves the DTO's company and script oids to local Empresa and ScriptMobile objects and hands
 * them to the constructor. The constructor forwards all fifteen values to super and then calls
 * create(). getDtoIntefaceClass and toDto tie the entity to its interface DTO type and to the
 * generated CampoFormularioAssinaturaDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioAssinatura;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioAssinaturaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioAssinatura;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioAssinatura extends CampoFormulario<DtoInterfaceCampoFormularioAssinatura> {
	@SuppressWarnings("unused")
	public static final DomainFieldNameCampoFormularioAssinatura FIELD = new DomainFieldNameCampoFormularioAssinatura();

	/**
	 * Only inherited attributes exist here, so every argument goes straight to super in the same
	 * positional order.
	 */
	public CampoFormularioAssinatura(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo, String observacao, Integer originalOid, String codigo, Boolean reaproveitarUltimoValor,
			Boolean exibirNoResumo, ArrayList<CustomField> customFields, ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault, ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo, Boolean copiarValor) throws SQLException {
		super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor, exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
				apagarCampoMultiplo, copiarValor);
		// create() comes after super(...) so it sees the fields the parent constructor has set.
		create();
	}

	/**
	 * This accepts the base DTO type and needs no cast, because it reads only getters declared on
	 * DtoInterfaceCampoFormulario.
	 */
	public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario formularioDtoInterface) throws SQLException {
		// The company arrives as an original oid and is turned into the local Empresa before
		// construction.
		Empresa empresa = Empresa.getByOriginalOid(formularioDtoInterface.getEmpresa());
		// The three script references are resolved one by one from their original oids. Because
		// the constructor calls create(), this call also stores the new field.
		CampoFormulario<?> formulario = new CampoFormularioAssinatura(formularioDtoInterface.getNome(), empresa, formularioDtoInterface.getObrigatorio(),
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
		return OriginalDomain.getByOriginalOid(CampoFormularioAssinatura.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceCampoFormularioAssinatura> getDtoIntefaceClass() {
		return DtoInterfaceCampoFormularioAssinatura.class;
	}

	@Override
	public CampoFormularioAssinaturaDto toDto(DomainFieldName[] fields, boolean allowNullFields) throws Exception {
		return CampoFormularioAssinaturaDto.FromDomain(this, fields, allowNullFields);
	}

	/**
	 * No-argument constructor that ORMLite uses to instantiate rows when querying. It sets nothing
	 * and does not call create().
	 */
	@Deprecated
	public CampoFormularioAssinatura() {
		super();
	}

	/**
	 * Delegates unchanged, so signature fields share the parent's description.
	 */
	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}
}
