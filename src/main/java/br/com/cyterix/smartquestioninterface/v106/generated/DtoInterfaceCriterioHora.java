package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

/**
  * Dto que representa a interface com criterioHora.
  */
public class DtoInterfaceCriterioHora extends DtoInterfaceCriterio {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private CustomDate valorHora;
	// endregion Atributos

	// region Gets e Sets
	public CustomDate getValorHora() {
		return this.valorHora;		
	}
	
	/**
	 * Same CustomDate type as valorData in DtoInterfaceCriterioData; only the subclass tells the
	 * two kinds apart.
	 */
	public void setValorHora(CustomDate valorHora) {
		this.valorHora = valorHora;
	}
	// endregion Gets e Sets
}
