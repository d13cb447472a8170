/*
 * Adds a single nome string with a plain getter and setter to DtoInterfaceOriginalDomain.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceMotivoConcluirLembrete extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

}
