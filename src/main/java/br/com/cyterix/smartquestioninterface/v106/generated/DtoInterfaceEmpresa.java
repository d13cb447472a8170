/*
 * Adds two string fields, nome and detalhe, to DtoInterfaceOriginalDomain; DtoInterfaceFormulario
 * refers to this type through its empresa field.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceEmpresa extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String detalhe;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getDetalhe(){
		return detalhe; 
	}

	public void setDetalhe(String detalhe){
		this.detalhe = detalhe;
	}

}
