/*
 * Pairs one DtoInterfaceCampanha with one DtoInterfaceTipoVisita. Each setter stores the passed
 * reference unchanged and each getter returns it, so null is kept as is and nothing is copied.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoCampanhaTipoVisita extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceCampanha campanha;

	private DtoInterfaceTipoVisita tipoVisita;

	public DtoInterfaceCampanha getCampanha(){
		return campanha; 
	}

	public void setCampanha(DtoInterfaceCampanha campanha){
		this.campanha = campanha;
	}

	public DtoInterfaceTipoVisita getTipoVisita(){
		return tipoVisita; 
	}

	public void setTipoVisita(DtoInterfaceTipoVisita tipoVisita){
		this.tipoVisita = tipoVisita;
	}

}
