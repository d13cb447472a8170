/*
 * Holds a named template's text, two Boolean flags and a Collection of
 * DtoInterfaceTemplateMovelFilho children. It is the base that DtoInterfaceTemplateReciboMovel and
 * DtoInterfaceTemplateResumoMovel extend.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import java.util.Collection;

public class DtoInterfaceTemplateMovel extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	private String nome;

	private String conteudoTemplate;

	private Boolean modoDebug;

	private Boolean html;
	
	/**
	 * Each child keeps its own templateMovelPai reference, but this setter does not set it. The
	 * two directions stay in step only if callers update both.
	 */
	private Collection<DtoInterfaceTemplateMovelFilho> listaTemplates;

	public String getNome() {
		return nome;
	}

	public void setNome(String pNome) {
		this.nome = pNome;
	}

	public String getConteudoTemplate() {
		return conteudoTemplate;
	}

	public void setConteudoTemplate(String pConteudoTemplate) {
		this.conteudoTemplate = pConteudoTemplate;
	}

	public Boolean getModoDebug() {
		return modoDebug;
	}

	public void setModoDebug(Boolean pModoDebug) {
		this.modoDebug = pModoDebug;
	}

	public Boolean getHtml() {
		return html;
	}

	public void setHtml(Boolean pHtml) {
		this.html = pHtml;
	}

	public Collection<DtoInterfaceTemplateMovelFilho> getListaTemplates() {
		return listaTemplates;
	}

	/**
	 * The parameter has the same name as the field, so this. is what makes the assignment reach
	 * the field.
	 */
	public void setListaTemplates(Collection<DtoInterfaceTemplateMovelFilho> listaTemplates) {
		this.listaTemplates = listaTemplates;
	}
}
