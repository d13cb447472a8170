/*
 * Builds dotted property-path names from a chain of accessor calls, so callers can name nested
 * fields without typing string literals. Each accessor reads the current path through getName()
 * and returns a new object holding that path plus one more segment. Accessors that return a typed
 * subclass, such as DomainFieldNameResposta, let the chain continue into that type's fields.
 * Accessors that return plain DomainFieldName end the typed chain. A root instance has the empty
 * name, so its accessors yield bare segments like "oid", while a prefixed instance yields names
 * like "item.oid".
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoRespostaAssinatura extends DomainFieldName
{
	/**
	 * Fixed version id that Java serialization checks when a stored instance is read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Root instance. Its empty name is what makes each accessor return the bare segment with no
	 * leading dot.
	 */
	public DomainFieldNameCampoRespostaAssinatura()
	{
		this("");
	}
	
	/**
	 * Starts at a given path, so new DomainFieldNameCampoRespostaAssinatura("item").NOMEARQUIVO()
	 * yields "item.nomeArquivo". Only subclasses and this package can call it.
	 */
	protected DomainFieldNameCampoRespostaAssinatura(String name)
	{
		super(name); 
	}

	/**
	 * The empty-name test chooses between the bare segment and prefix plus dot. Root gives
	 * "campoFormularioAssinatura", and a prefix "x" gives "x.campoFormularioAssinatura", which
	 * becomes the starting path of the returned typed object.
	 */
	public DomainFieldNameCampoFormularioAssinatura CAMPOFORMULARIOASSINATURA(){
		return new DomainFieldNameCampoFormularioAssinatura(getName().equals("") ? "campoFormularioAssinatura" :getName() + ".campoFormularioAssinatura");
	}
	/**
	 * A leaf segment: the plain DomainFieldName result has none of this class's accessors.
	 */
	public DomainFieldName VALORRESPOSTAARQUIVO(){
		return new DomainFieldName(getName().equals("") ? "valorRespostaArquivo" :getName() + ".valorRespostaArquivo");
	}
	public DomainFieldName ENVIADO(){
		return new DomainFieldName(getName().equals("") ? "enviado" :getName() + ".enviado");
	}
	public DomainFieldName FILELOCK(){
		return new DomainFieldName(getName().equals("") ? "fileLock" :getName() + ".fileLock");
	}
	public DomainFieldName NOMEARQUIVO(){
		return new DomainFieldName(getName().equals("") ? "nomeArquivo" :getName() + ".nomeArquivo");
	}
	public DomainFieldName EXISTEARQUIVO(){
		return new DomainFieldName(getName().equals("") ? "existeArquivo" :getName() + ".existeArquivo");
	}
	public DomainFieldName CAMINHOARQUIVO(){
		return new DomainFieldName(getName().equals("") ? "caminhoArquivo" :getName() + ".caminhoArquivo");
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
	 * Every accessor builds a new object on each call. A caller that needs the same path
	 * repeatedly can keep the returned value.
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" :getName() + ".oid");
	}
}
