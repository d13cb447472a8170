/*
 * Adds a name, a code, a nullable Boolean resumivel flag and a DtoInterfaceEmpresa reference to
 * DtoInterfaceOriginalDomain.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceFormulario extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	/**
	 * The empresa link is held by reference, so one DtoInterfaceEmpresa object may be shared by
	 * several instances and edits to it show through all of them.
	 */
	private DtoInterfaceEmpresa empresa;

	private Boolean resumivel;

	private String codigo;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public DtoInterfaceEmpresa getEmpresa(){
		return empresa; 
	}

	public void setEmpresa(DtoInterfaceEmpresa empresa){
		this.empresa = empresa;
	}

	public Boolean getResumivel(){
		return resumivel; 
	}

	public void setResumivel(Boolean resumivel){
		this.resumivel = resumivel;
	}

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

}
