/*
 * Builds dotted field paths through accessor chaining. Each accessor reads the current name with
 * getName() and appends its segment, adding a dot only after a non-empty name. It then returns a
 * new object, whose type decides which accessors can follow. Root instances therefore return bare
 * segments, while prefixed ones return "prefix.segment".
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoRespostaEnumeracao extends DomainFieldName
{
	/**
	 * Java serialization version id, checked when deserializing.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Root instance. Its empty name keeps the first segment free of a leading dot.
	 */
	public DomainFieldNameCampoRespostaEnumeracao()
	{
		this("");
	}
	
	/**
	 * Prefixed start, for subclasses and this package. Given "e", RESPOSTA() gives "e.resposta".
	 */
	protected DomainFieldNameCampoRespostaEnumeracao(String name)
	{
		super(name); 
	}

	/**
	 * Continues as DomainFieldNameCampoFormularioEnumeracao from "campoFormularioEnumeracao", or
	 * "prefix.campoFormularioEnumeracao".
	 */
	public DomainFieldNameCampoFormularioEnumeracao CAMPOFORMULARIOENUMERACAO(){
		return new DomainFieldNameCampoFormularioEnumeracao(getName().equals("") ? "campoFormularioEnumeracao" :getName() + ".campoFormularioEnumeracao");
	}
	/**
	 * Continues into DomainFieldNameAssociacaoCampoValorRespostaEnumeracao's accessors, starting
	 * from the "listaAssociacaoCampoValorRespostaEnumeracao" segment.
	 */
	public DomainFieldNameAssociacaoCampoValorRespostaEnumeracao LISTAASSOCIACAOCAMPOVALORRESPOSTAENUMERACAO(){
		return new DomainFieldNameAssociacaoCampoValorRespostaEnumeracao(getName().equals("") ? "listaAssociacaoCampoValorRespostaEnumeracao" :getName() + ".listaAssociacaoCampoValorRespostaEnumeracao");
	}
	/**
	 * The segment name and the result type differ here. The path gains
	 * "listaValorRespostaEnumeracao", but later accessors come from
	 * DomainFieldNameOpcaoCampoEnumeracao.
	 */
	public DomainFieldNameOpcaoCampoEnumeracao LISTAVALORRESPOSTAENUMERACAO(){
		return new DomainFieldNameOpcaoCampoEnumeracao(getName().equals("") ? "listaValorRespostaEnumeracao" :getName() + ".listaValorRespostaEnumeracao");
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
	 * Each accessor allocates a new object. Keep the result if the same path is needed many times.
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" :getName() + ".oid");
	}
}
