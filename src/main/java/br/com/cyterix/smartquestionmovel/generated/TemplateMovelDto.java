package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestionmovel.domain.TemplateMovel;

import java.util.List;

/** Define um template para ser utilizado na geração de um PDF.
 *
 */
@SuppressWarnings("unused")
public abstract class TemplateMovelDto extends OriginalDomainDto {

	/**
	 * This class is abstract and has no FromDomain here, so its fields are loaded only through the
	 * setters.
	 */
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameTemplateMovel FIELD = new DomainFieldNameTemplateMovel();

	private String nome;
	private String conteudoTemplate;
	private Boolean modoDebug;
	private Boolean html;
	private List<TemplateMovelFilhoDto> listaTemplates;


	/** Nome do template */
	public String getNome() {
		// Each getter checks the name against those marked loaded by the matching setter.
		checkFieldLoaded("nome");
		return this.nome;
	}
	/** Nome do template */
	public void setNome(String nome) {
		// Every setter marks the field before assigning it, so even null counts as loaded.
		markFieldAsLoaded("nome");
		this.nome = nome;
	}	

	/** Conteúdo deste arquivo para geração do PDF */
	public String getConteudoTemplate() {
		checkFieldLoaded("conteudoTemplate");
		return this.conteudoTemplate;
	}
	/** Conteúdo deste arquivo para geração do PDF */
	public void setConteudoTemplate(String conteudoTemplate) {
		markFieldAsLoaded("conteudoTemplate");
		this.conteudoTemplate = conteudoTemplate;
	}	

	/** Indica se o modo debug está ativo */
	public Boolean getModoDebug() {
		checkFieldLoaded("modoDebug");
		return this.modoDebug;
	}
	/** Indica se o modo debug está ativo */
	public void setModoDebug(Boolean modoDebug) {
		markFieldAsLoaded("modoDebug");
		this.modoDebug = modoDebug;
	}	

	/** Caso o template seja html indicar aqui e cuidar 
	 * para que conteúdo html seja válido pra geração da imagem.*/
	public Boolean getHtml() {
		// This is a Boolean, so an unset value reads as null rather than false.
		checkFieldLoaded("html");
		return this.html;
	}
	/** Caso o template seja html indicar aqui e cuidar 
	 * para que conteúdo html seja válido pra geração da imagem.*/
	public void setHtml(Boolean html) {
		markFieldAsLoaded("html");
		this.html = html;
	}	

	/**
	 * The returned list is the same object that was passed to the setter, not a copy.
	 */
	public List<TemplateMovelFilhoDto> getListaTemplates() {
		checkFieldLoaded("listaTemplates");
		return this.listaTemplates;
	}
	public void setListaTemplates(List<TemplateMovelFilhoDto> listaTemplates) {
		markFieldAsLoaded("listaTemplates");
		this.listaTemplates = listaTemplates;
	}	

	// Business methods
	/** {@inheritDoc} */
	@Override
	public TemplateMovel getDomain() {
		// The cast fails with ClassCastException if the stored domain is not a TemplateMovel.
		return (TemplateMovel)super.getDomain();
	}
}
