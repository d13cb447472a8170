/*
 * Holds one child template: a name, template text, a String modelosImpressora and a link to its
 * parent DtoInterfaceTemplateMovel, each behind a plain accessor pair.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceTemplateMovelFilho extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	
	private String nome;

	private String conteudoTemplate;
	
	/**
	 * Back-reference to the parent, whose listaTemplates may contain this object, so the pair can
	 * form a cycle. Recursive traversal or serialization of both sides must stop at one of them.
	 */
	private DtoInterfaceTemplateMovel templateMovelPai;
	
	private String modelosImpressora;
	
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

	public DtoInterfaceTemplateMovel getTemplateMovelPai() {
		return templateMovelPai;
	}

	public void setTemplateMovelPai(DtoInterfaceTemplateMovel pTemplateMovelPai) {
		this.templateMovelPai = pTemplateMovelPai;
	}

	public String getModelosImpressora() {
		return modelosImpressora;
	}

	public void setModelosImpressora(String pModelosImpressora) {
		this.modelosImpressora = pModelosImpressora;
	}
}
