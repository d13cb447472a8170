/*
 * Builds dotted names for fields by chaining accessors. Each call combines the name from getName()
 * with one segment, separated by a dot only when that name is non-empty, and returns a fresh
 * object. Typed results allow deeper chaining into related types.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoRespostaData extends DomainFieldName
{
	/**
	 * Serialization version id that Java checks against stored instances.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Root with an empty name, so CAMPOFORMULARIO() yields "campoFormulario" with no leading dot.
	 */
	public DomainFieldNameCampoRespostaData()
	{
		this("");
	}
	
	/**
	 * Starts at a supplied path for subclasses and same-package callers. With "x", OID() gives
	 * "x.oid".
	 */
	protected DomainFieldNameCampoRespostaData(String name)
	{
		super(name); 
	}

	/**
	 * Hands "campoFormularioData", or "prefix.campoFormularioData", to a
	 * DomainFieldNameCampoFormularioData so its own accessors extend that path.
	 */
	public DomainFieldNameCampoFormularioData CAMPOFORMULARIODATA(){
		return new DomainFieldNameCampoFormularioData(getName().equals("") ? "campoFormularioData" :getName() + ".campoFormularioData");
	}
	/**
	 * Leaf accessor. The plain result type offers no segment-specific methods to chain further.
	 */
	public DomainFieldName VALORRESPOSTADATA(){
		return new DomainFieldName(getName().equals("") ? "valorRespostaData" :getName() + ".valorRespostaData");
	}
	public DomainFieldNameResposta RESPOSTA(){
		return new DomainFieldNameResposta(getName().equals("") ? "resposta" :getName() + ".resposta");
	}
	public DomainFieldNameCampoFormulario CAMPOFORMULARIO(){
		return new DomainFieldNameCampoFormulario(getName().equals("") ? "campoFormulario" :getName() + ".campoFormulario");
	}
	public DomainFieldName VALORRESPOSTA(){
		return new DomainFieldName(getName().equals("") ? "valorResposta" :getName() + ".valorResposta");
	}
	public DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade LISTAASSOCIACAOCAMPORESPOSTATIPONAOCONFORMIDADE(){
		return new DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade(getName().equals("") ? "listaAssociacaoCampoRespostaTipoNaoConformidade" :getName() + ".listaAssociacaoCampoRespostaTipoNaoConformidade");
	}
	public DomainFieldName JUSTIFICATIVALIBERACAO(){
		return new DomainFieldName(getName().equals("") ? "justificativaLiberacao" :getName() + ".justificativaLiberacao");
	}
	public DomainFieldName CRIARNAOCONFORMIDADES(){
		return new DomainFieldName(getName().equals("") ? "criarNaoConformidades" :getName() + ".criarNaoConformidades");
	}
	public DomainFieldName VALIDARRESPOSTA(){
		return new DomainFieldName(getName().equals("") ? "validarResposta" :getName() + ".validarResposta");
	}
	public DomainFieldName ORIGINALOID(){
		return new DomainFieldName(getName().equals("") ? "originalOid" :getName() + ".originalOid");
	}
	public DomainFieldName CUSTOMFIELDS(){
		return new DomainFieldName(getName().equals("") ? "customFields" :getName() + ".customFields");
	}
	public DomainFieldName TEMALTERACAOCUSTOMFIELD(){
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" :getName() + ".temAlteracaoCustomField");
	}
	/**
	 * The receiver is not changed by any call. Each accessor returns a new object with the longer
	 * path.
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" :getName() + ".oid");
	}
}
