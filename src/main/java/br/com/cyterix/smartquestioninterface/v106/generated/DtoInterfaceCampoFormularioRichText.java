/*
 * Adds to DtoInterfaceCampoFormulario a minimum and a maximum as nullable Integer values. The
 * setters check neither sign nor order, so a minimum of 20 with a maximum of 10 is stored as
 * given.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioRichText extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

	// Members
	private Integer comprimentoMinimo;
	private Integer comprimentoMaximo;

	// Getters / Setters
	public Integer getComprimentoMinimo() {
	  return comprimentoMinimo;
	} 
	
	public void setComprimentoMinimo(Integer comprimentoMinimo) {
	  this.comprimentoMinimo = comprimentoMinimo;
	} 
	public Integer getComprimentoMaximo() {
	  return comprimentoMaximo;
	} 
	
	public void setComprimentoMaximo(Integer comprimentoMaximo) {
	  this.comprimentoMaximo = comprimentoMaximo;
	} 
	
}
