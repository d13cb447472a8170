/*
 * Describes a non-conformity type by code and description, with a liberavel flag.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceTipoNaoConformidade extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String codigo;

	private String descricao;

	/**
	 * Boolean wrapper; it is null when unset, so unboxing it directly can throw
	 * NullPointerException.
	 */
	private Boolean liberavel;

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	public String getDescricao(){
		return descricao; 
	}

	public void setDescricao(String descricao){
		this.descricao = descricao;
	}

	public Boolean getLiberavel(){
		return liberavel; 
	}

	public void setLiberavel(Boolean liberavel){
		this.liberavel = liberavel;
	}

}
