/*
 * Extends DtoInterfaceCampoFormulario with numeric limits and display options held as nullable
 * wrappers. Each is passed straight through its accessor without validation.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioNumerico extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

	// Members
	private Double valorMinimo;
	/**
	 * valorMinimo and valorMaximo are independent, and nothing requires minimum <= maximum, so a
	 * pair such as 10.0 and 5.0 is stored as is. Null leaves a bound unset, and a Double also
	 * accepts NaN and infinities.
	 */
	private Double valorMaximo;
	/**
	 * This Integer has no range check, so null, 0 or a negative count is kept unchanged.
	 */
	private Integer numeroCasasDecimais;
	private Boolean casasDecimaisObrigatorias;
	private Boolean numeroPositivo;
	private Boolean exibirCalculadora;

	// Getters / Setters
	public Double getValorMinimo() {
	  return valorMinimo;
	} 
	
	public void setValorMinimo(Double valorMinimo) {
	  this.valorMinimo = valorMinimo;
	} 
	public Double getValorMaximo() {
	  return valorMaximo;
	} 
	
	public void setValorMaximo(Double valorMaximo) {
	  this.valorMaximo = valorMaximo;
	} 
	public Integer getNumeroCasasDecimais() {
	  return numeroCasasDecimais;
	} 
	
	public void setNumeroCasasDecimais(Integer numeroCasasDecimais) {
	  this.numeroCasasDecimais = numeroCasasDecimais;
	} 
	public Boolean getCasasDecimaisObrigatorias() {
	  return casasDecimaisObrigatorias;
	} 
	
	public void setCasasDecimaisObrigatorias(Boolean casasDecimaisObrigatorias) {
	  this.casasDecimaisObrigatorias = casasDecimaisObrigatorias;
	} 
	public Boolean getNumeroPositivo() {
	  return numeroPositivo;
	} 
	
	public void setNumeroPositivo(Boolean numeroPositivo) {
	  this.numeroPositivo = numeroPositivo;
	} 
	public Boolean getExibirCalculadora() {
	  return exibirCalculadora;
	} 
	
	public void setExibirCalculadora(Boolean exibirCalculadora) {
	  this.exibirCalculadora = exibirCalculadora;
	} 
	
}
