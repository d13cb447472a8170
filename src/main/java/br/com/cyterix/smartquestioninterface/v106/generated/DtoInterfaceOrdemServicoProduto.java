/*
 * Holds one product line of a service order: the product, a quantity and free-text details, plus a
 * reference back to the owning order. All fields start null, and each setter stores the given
 * reference as is.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceOrdemServicoProduto extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceProduto produto;

	/**
	 * Boxed Double, so an unset quantity (null) stays distinct from an explicit 0.0.
	 */
	private Double quantidade;

	private DtoInterfaceOrdemServico ordemServico;

	private String detalhes;

	public DtoInterfaceProduto getProduto(){
		return produto; 
	}

	public void setProduto(DtoInterfaceProduto produto){
		this.produto = produto;
	}

	public Double getQuantidade(){
		return quantidade; 
	}

	public void setQuantidade(Double quantidade){
		this.quantidade = quantidade;
	}

	public DtoInterfaceOrdemServico getOrdemServico(){
		return ordemServico; 
	}

	public void setOrdemServico(DtoInterfaceOrdemServico ordemServico){
		this.ordemServico = ordemServico;
	}

	public String getDetalhes(){
		return detalhes; 
	}

	public void setDetalhes(String detalhes){
		this.detalhes = detalhes;
	}

}
