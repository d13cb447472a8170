/*
 * Assembles dotted property paths by chaining accessor calls. Each accessor takes getName(), joins
 * its segment with a dot unless the name is empty, and returns a new object. The returned type
 * decides what can follow. Two accessors here return DomainFieldNameResposta under different
 * segments, so they lead to different paths with the same follow-on accessors.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoRespostaFormulario extends DomainFieldName
{
	/**
	 * Serialization version id that Java checks on deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Root with an empty name, so accessors yield bare segments like "deleteResposta".
	 */
	public DomainFieldNameCampoRespostaFormulario()
	{
		this("");
	}
	
	/**
	 * Starts from an existing path. Subclasses and this package can call it, and with "f",
	 * DELETERESPOSTA() gives "f.deleteResposta".
	 */
	protected DomainFieldNameCampoRespostaFormulario(String name)
	{
		super(name); 
	}

	/**
	 * Typed continuation into DomainFieldNameCampoFormularioFormulario, starting at
	 * "campoFormularioFormulario" or "prefix.campoFormularioFormulario".
	 */
	public DomainFieldNameCampoFormularioFormulario CAMPOFORMULARIOFORMULARIO(){
		return new DomainFieldNameCampoFormularioFormulario(getName().equals("") ? "campoFormularioFormulario" :getName() + ".campoFormularioFormulario");
	}
	/**
	 * Returns the same type as RESPOSTA() but starts it at "valorRespostaResposta". At root,
	 * following this with a segment s gives "valorRespostaResposta.s" rather than "resposta.s".
	 */
	public DomainFieldNameResposta VALORRESPOSTARESPOSTA(){
		return new DomainFieldNameResposta(getName().equals("") ? "valorRespostaResposta" :getName() + ".valorRespostaResposta");
	}
	/**
	 * Leaf segment with a plain DomainFieldName result, so the typed chain ends here.
	 */
	public DomainFieldName DELETERESPOSTA(){
		return new DomainFieldName(getName().equals("") ? "deleteResposta" :getName() + ".deleteResposta");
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
	 * As with every accessor, the receiver is unchanged. An empty prefix gives "oid", and a prefix
	 * p gives p + ".oid".
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" :getName() + ".oid");
	}
}
