/*
 * Adds to DtoInterfaceCampoFormulario a nullable Integer, duracaoMaxima, and a nullable Boolean,
 * habilitarGaleria, both passed straight through their accessors. Nothing limits duracaoMaxima, so
 * zero or negative values are kept.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioAudio extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

	// Members
	private Integer duracaoMaxima;
	private Boolean habilitarGaleria;

	// Getters / Setters
	public Integer getDuracaoMaxima() {
	  return duracaoMaxima;
	} 
	
	public void setDuracaoMaxima(Integer duracaoMaxima) {
	  this.duracaoMaxima = duracaoMaxima;
	} 
	public Boolean getHabilitarGaleria() {
	  return habilitarGaleria;
	} 
	
	public void setHabilitarGaleria(Boolean habilitarGaleria) {
	  this.habilitarGaleria = habilitarGaleria;
	} 
	
}
