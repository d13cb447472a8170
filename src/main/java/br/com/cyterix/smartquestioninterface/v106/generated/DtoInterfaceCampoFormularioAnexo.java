/*
 * Adds to DtoInterfaceCampoFormulario a nullable Double, tamanhoMaximo, and a free-form String,
 * extensoesValidas. Both accessors store and return values as given, so no range or format is
 * checked here.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioAnexo extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

	// Members
	private Double tamanhoMaximo;
	private String extensoesValidas;

	// Getters / Setters
	public Double getTamanhoMaximo() {
	  return tamanhoMaximo;
	} 
	
	public void setTamanhoMaximo(Double tamanhoMaximo) {
	  this.tamanhoMaximo = tamanhoMaximo;
	} 
	public String getExtensoesValidas() {
	  return extensoesValidas;
	} 
	
	public void setExtensoesValidas(String extensoesValidas) {
	  this.extensoesValidas = extensoesValidas;
	} 
	
}
