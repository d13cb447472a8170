/*
 * Adds two free-text string fields, nome and observacao, to DtoInterfaceOriginalDomain, each with
 * a getter and setter that store the value unchanged.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceGrupoPontoAtendimento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String observacao;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getObservacao(){
		return observacao; 
	}

	public void setObservacao(String observacao){
		this.observacao = observacao;
	}

}
