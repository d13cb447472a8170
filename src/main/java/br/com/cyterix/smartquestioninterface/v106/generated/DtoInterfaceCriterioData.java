package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

/**
  * Dto que representa a interface com criterioData.
  */
public class DtoInterfaceCriterioData extends DtoInterfaceCriterio {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private CustomDate valorData;
	// endregion Atributos

	// region Gets e Sets
	public CustomDate getValorData() {
		return this.valorData;		
	}
	
	/**
	 * Stores the given CustomDate reference without a copy; null is accepted.
	 */
	public void setValorData(CustomDate valorData) {
		this.valorData = valorData;
	}
	// endregion Gets e Sets
}
