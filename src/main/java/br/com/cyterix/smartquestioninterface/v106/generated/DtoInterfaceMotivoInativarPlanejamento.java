/*
 * Adds nome and status to DtoInterfaceOriginalDomain; status is a free String, so any text is
 * accepted and no set of values is enforced here.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceMotivoInativarPlanejamento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String status;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getStatus(){
		return status; 
	}

	public void setStatus(String status){
		this.status = status;
	}

}
