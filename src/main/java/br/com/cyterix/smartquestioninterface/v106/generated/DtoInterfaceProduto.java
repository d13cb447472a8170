/*
 * Describes a product by name, code, details and unit; DtoInterfaceOrdemServicoProduto refers to
 * one of these for each order line.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceProduto extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String codigo;

	private String detalhes;

	/**
	 * Free-form String; quantities in DtoInterfaceOrdemServicoProduto are not checked against it.
	 */
	private String unidade;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	public String getDetalhes(){
		return detalhes; 
	}

	public void setDetalhes(String detalhes){
		this.detalhes = detalhes;
	}

	public String getUnidade(){
		return unidade; 
	}

	public void setUnidade(String unidade){
		this.unidade = unidade;
	}

}
