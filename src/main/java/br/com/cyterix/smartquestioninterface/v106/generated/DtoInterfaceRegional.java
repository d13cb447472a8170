/*
 * Names a region and links it to a DtoInterfaceEmpresa; DtoInterfaceUnidadeAtendimento points to
 * one of these.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceRegional extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	/**
	 * Null until setEmpresa is called.
	 */
	private DtoInterfaceEmpresa empresa;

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

}
