/*
 * Extends DtoInterfaceCampoFormulario with two Integer bounds, several barcode options held as
 * nullable Booleans, a free-form formatosBarcode string and a criarCampoMultiploAutomatico flag.
 * Every accessor passes its value straight through, with no cross-field checks.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioTexto extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

	// Members
	private Integer comprimentoMinimo;
	/**
	 * This pair matches DtoInterfaceCampoFormularioRichText in name and type but is separate.
	 * Neither class enforces minimum <= maximum, so 20 and 10 are kept as given.
	 */
	private Integer comprimentoMaximo;
	private Boolean barcodeHabilitado;
	/**
	 * The barcode flags are set independently. barcodeObrigatorio can hold true even when
	 * barcodeHabilitado is false or null, since no setter looks at another field.
	 */
	private Boolean barcodeObrigatorio;
	private Boolean barcodeUnico;
	private Boolean barcodeUnicoAtendimento;
	/**
	 * Stored exactly as given; nothing here splits, parses or checks it.
	 */
	private String formatosBarcode;
	private Boolean criarCampoMultiploAutomatico;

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
	public Boolean getBarcodeHabilitado() {
	  return barcodeHabilitado;
	} 
	
	public void setBarcodeHabilitado(Boolean barcodeHabilitado) {
	  this.barcodeHabilitado = barcodeHabilitado;
	} 
	public Boolean getBarcodeObrigatorio() {
	  return barcodeObrigatorio;
	} 
	
	public void setBarcodeObrigatorio(Boolean barcodeObrigatorio) {
	  this.barcodeObrigatorio = barcodeObrigatorio;
	} 
	public Boolean getBarcodeUnico() {
	  return barcodeUnico;
	} 
	
	public void setBarcodeUnico(Boolean barcodeUnico) {
	  this.barcodeUnico = barcodeUnico;
	} 
	public Boolean getBarcodeUnicoAtendimento() {
	  return barcodeUnicoAtendimento;
	} 
	
	public void setBarcodeUnicoAtendimento(Boolean barcodeUnicoAtendimento) {
	  this.barcodeUnicoAtendimento = barcodeUnicoAtendimento;
	} 
	public String getFormatosBarcode() {
	  return formatosBarcode;
	} 
	
	public void setFormatosBarcode(String formatosBarcode) {
	  this.formatosBarcode = formatosBarcode;
	} 
	public Boolean getCriarCampoMultiploAutomatico() {
	  return criarCampoMultiploAutomatico;
	} 
	
	public void setCriarCampoMultiploAutomatico(Boolean criarCampoMultiploAutomatico) {
	  this.criarCampoMultiploAutomatico = criarCampoMultiploAutomatico;
	} 
	
}
