/*
 * Adds a nome string and an Integer sequencia to DtoInterfaceOriginalDomain; sequencia is boxed,
 * so it stays null until set rather than defaulting to zero.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceMotivoAlteracaoQRCode extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private Integer sequencia;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public Integer getSequencia(){
		return sequencia; 
	}

	public void setSequencia(Integer sequencia){
		this.sequencia = sequencia;
	}

}
