/*
 * Carries a profile's name and code plus the summary template it links to; DtoInterfaceUsuario
 * points to one of these through its perfilAtendimento field.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfacePerfilAtendimento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String codigo;

	/**
	 * Held by reference; null when no template has been set.
	 */
	private DtoInterfaceTemplateResumoMovel templateResumoMovel;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	public DtoInterfaceTemplateResumoMovel getTemplateResumoMovel(){
		return templateResumoMovel; 
	}

	public void setTemplateResumoMovel(DtoInterfaceTemplateResumoMovel templateResumoMovel){
		this.templateResumoMovel = templateResumoMovel;
	}

}
