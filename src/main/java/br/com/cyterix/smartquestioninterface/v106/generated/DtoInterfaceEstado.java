/*
 * Adds nome and sigla string fields to DtoInterfaceOriginalDomain, each stored and returned
 * unchanged by its accessor pair.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceEstado extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String sigla;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getSigla(){
		return sigla; 
	}

	public void setSigla(String sigla){
		this.sigla = sigla;
	}

}
