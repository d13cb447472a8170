package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com criterioNumerico.
  */
public class DtoInterfaceCriterioNumerico extends DtoInterfaceCriterio {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private Double valorNumerico;
	// endregion Atributos

	// region Gets e Sets
	public Double getValorNumerico() {
		return this.valorNumerico;		
	}
	
	/**
	 * Boxed Double, so null is allowed; NaN and infinite values are also stored unchecked.
	 */
	public void setValorNumerico(Double valorNumerico) {
		this.valorNumerico = valorNumerico;
	}
	// endregion Gets e Sets
}
