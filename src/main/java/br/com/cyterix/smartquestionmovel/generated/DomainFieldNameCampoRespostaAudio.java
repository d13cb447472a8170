/*
 * Turns accessor chains into dotted field paths. Each method appends one segment to the name
 * returned by getName() and wraps the result in a new object. Typed return values carry the path
 * on into a related type's accessors. An empty current name means no prefix, so a root instance
 * returns just the segment.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoRespostaAudio extends DomainFieldName
{
	/**
	 * Serialization version id. Java compares it against the stored value when deserializing.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Root constructor. The empty name makes OID() return "oid" rather than ".oid".
	 */
	public DomainFieldNameCampoRespostaAudio()
	{
		this("");
	}
	
	/**
	 * Prefixed constructor, visible to subclasses and this package. With "a.b", VALORRESPOSTA()
	 * gives "a.b.valorResposta".
	 */
	protected DomainFieldNameCampoRespostaAudio(String name)
	{
		super(name); 
	}

	/**
	 * Returns a DomainFieldNameCampoFormularioAudio seeded with "campoFormularioAudio", or
	 * "prefix.campoFormularioAudio", so further segments chain from there.
	 */
	public DomainFieldNameCampoFormularioAudio CAMPOFORMULARIOAUDIO(){
		return new DomainFieldNameCampoFormularioAudio(getName().equals("") ? "campoFormularioAudio" :getName() + ".campoFormularioAudio");
	}
	/**
	 * Plain DomainFieldName result: the path stops here as far as typed accessors go.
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
	/**
	 * The segment text and the returned type are chosen independently. This one appends
	 * "listaAssociacaoCampoRespostaTipoNaoConformidade" and continues as
	 * DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade.
	 */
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
	 * Same rule as the others: an empty prefix yields "oid", and any other prefix p yields p +
	 * ".oid".
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" :getName() + ".oid");
	}
}
