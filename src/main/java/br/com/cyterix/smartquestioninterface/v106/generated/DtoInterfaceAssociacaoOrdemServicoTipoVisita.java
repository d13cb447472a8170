/*
 * Pairs one DtoInterfaceOrdemServico with one DtoInterfaceTipoVisita. Both fields start null and
 * change only through their setters, which store the given reference unchanged.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoOrdemServicoTipoVisita extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceOrdemServico ordemServico;

	private DtoInterfaceTipoVisita tipoVisita;

	public DtoInterfaceOrdemServico getOrdemServico(){
		return ordemServico; 
	}

	public void setOrdemServico(DtoInterfaceOrdemServico ordemServico){
		this.ordemServico = ordemServico;
	}

	public DtoInterfaceTipoVisita getTipoVisita(){
		return tipoVisita; 
	}

	public void setTipoVisita(DtoInterfaceTipoVisita tipoVisita){
		this.tipoVisita = tipoVisita;
	}

}
