/*
 * Produces dotted field-path names by chaining accessors. Each accessor takes the current name
 * from getName(), appends its segment with a dot unless that name is empty, and returns a new
 * object. The returned type decides which further accessors are available.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoRespostaBooleano extends DomainFieldName
{
	/**
	 * Serialization version id, compared by Java when an instance is deserialized.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Root instance with an empty name, so the first accessor call produces a bare segment.
	 */
	public DomainFieldNameCampoRespostaBooleano()
	{
		this("");
	}
	
	/**
	 * Starts from an existing path, so "r" followed by VALORRESPOSTABOOLEANO() gives
	 * "r.valorRespostaBooleano". Accessible only to subclasses and this package.
	 */
	protected DomainFieldNameCampoRespostaBooleano(String name)
	{
		super(name); 
	}

	/**
	 * Typed result: chaining continues with DomainFieldNameCampoFormularioBooleano's accessors
	 * from "campoFormularioBooleano" or "prefix.campoFormularioBooleano".
	 */
	public DomainFieldNameCampoFormularioBooleano CAMPOFORMULARIOBOOLEANO(){
		return new DomainFieldNameCampoFormularioBooleano(getName().equals("") ? "campoFormularioBooleano" :getName() + ".campoFormularioBooleano");
	}
	/**
	 * Returns plain DomainFieldName, so the typed chain ends at this segment.
	 */
	public DomainFieldName VALORRESPOSTABOOLEANO(){
		return new DomainFieldName(getName().equals("") ? "valorRespostaBooleano" :getName() + ".valorRespostaBooleano");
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
	 * A new object is built per call, and the receiver's name is left as it was.
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" :getName() + ".oid");
	}
}
