/*
 * Carries one answer to a form field as plain mutable state: the answer it belongs to, the field
 * it answers, an untyped value, its links to non-conformity types and a release justification.
 * Setters store exactly what they receive and getters return that same reference, with no checks,
 * defaults or copies, so every field starts null and a caller's later changes to the stored
 * collection show through the getter. Typed answers extend it: the Arquivo subclass and its
 * children carry file data, and the enumeration subclass adds a list of chosen options.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import java.util.Collection;

/**
 * Dto que representa a interface com campoResposta.
 */
public class DtoInterfaceCampoResposta extends DtoInterfaceOriginalDomain {
	
	private static final long serialVersionUID = 1L;
	// region Atributos
	private DtoInterfaceResposta resposta;
	private DtoInterfaceCampoFormulario campoFormulario;
	/**
	 * Declared as Object so a value of any type fits; readers must cast it, and nothing ties it to
	 * the typed fields that subclasses add.
	 */
	private Object valorResposta;
	private Collection<DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade> listaAssociacaoCampoRespostaTipoNaoConformidade;
	private String justificativaLiberacao;
	// endregion Atributos

	// region Gets e Sets
	public DtoInterfaceResposta getResposta() {
		return this.resposta;		
	}
	
	public void setResposta(DtoInterfaceResposta resposta) {
		this.resposta = resposta;
	}
	
	public DtoInterfaceCampoFormulario getCampoFormulario() {
		return this.campoFormulario;		
	}
	
	public void setCampoFormulario(DtoInterfaceCampoFormulario campoFormulario) {
		this.campoFormulario = campoFormulario;
	}
	
	public Object getValorResposta() {
		return this.valorResposta;		
	}

	public void setValorResposta(Object valorResposta) {
		this.valorResposta = valorResposta;
	}
	
	public Collection<DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade> getListaAssociacaoCampoRespostaTipoNaoConformidade() {
		return listaAssociacaoCampoRespostaTipoNaoConformidade;
	}

	public void setListaAssociacaoCampoRespostaTipoNaoConformidade(Collection<DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade> listaAssociacaoCampoRespostaTipoNaoConformidade) {
		this.listaAssociacaoCampoRespostaTipoNaoConformidade = listaAssociacaoCampoRespostaTipoNaoConformidade;
	}
	
	public String getJustificativaLiberacao() {
		return justificativaLiberacao;
	}

	public void setJustificativaLiberacao(String justificativaLiberacao) {
		this.justificativaLiberacao = justificativaLiberacao;
	}
	// endregion Gets e Sets
}
