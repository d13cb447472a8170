/*
 * Holds a name and a reference to a DtoInterfaceEstado, both nullable, with plain accessors.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCidade extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private DtoInterfaceEstado estado;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public DtoInterfaceEstado getEstado(){
		return estado; 
	}

	/**
	 * Only this reference is stored. The given DtoInterfaceEstado is not changed.
	 */
	public void setEstado(DtoInterfaceEstado estado){
		this.estado = estado;
	}

}
