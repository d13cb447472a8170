package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com criterioTexto.
  */
public class DtoInterfaceCriterioTexto extends DtoInterfaceCriterio {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private String valorTexto;
	// endregion Atributos

	// region Gets e Sets
	public String getValorTexto() {
		return this.valorTexto;		
	}
	
	/**
	 * Stored as given; null and empty strings are neither rejected nor told apart here.
	 */
	public void setValorTexto(String valorTexto) {
		this.valorTexto = valorTexto;
	}
	// endregion Gets e Sets
}
