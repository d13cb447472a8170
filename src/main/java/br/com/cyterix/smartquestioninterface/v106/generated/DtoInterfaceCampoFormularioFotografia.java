/*
 * Extends DtoInterfaceCampoFormulario with five nullable Boolean options and its own
 * scriptTextoCalculado field. Every accessor stores and returns values unchanged, and nothing here
 * stops forcarVertical and forcarHorizontal from both being true.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioFotografia extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

	// Members
	private Boolean atualizarLatLongAtendimento;
	private Boolean atualizarLatLongPonto;
	private Boolean habilitarGaleria;
	private Boolean forcarVertical;
	private Boolean forcarHorizontal;
	/**
	 * Declaring this field again hides the inherited private field of the same name. The
	 * overriding accessors below read and write only this one.
	 */
	private DtoInterfaceScriptMobile scriptTextoCalculado;

	// Getters / Setters
	public Boolean getAtualizarLatLongAtendimento() {
	  return atualizarLatLongAtendimento;
	} 
	
	public void setAtualizarLatLongAtendimento(Boolean atualizarLatLongAtendimento) {
	  this.atualizarLatLongAtendimento = atualizarLatLongAtendimento;
	} 
	public Boolean getAtualizarLatLongPonto() {
	  return atualizarLatLongPonto;
	} 
	
	public void setAtualizarLatLongPonto(Boolean atualizarLatLongPonto) {
	  this.atualizarLatLongPonto = atualizarLatLongPonto;
	} 
	public Boolean getHabilitarGaleria() {
	  return habilitarGaleria;
	} 
	
	public void setHabilitarGaleria(Boolean habilitarGaleria) {
	  this.habilitarGaleria = habilitarGaleria;
	} 
	public Boolean getForcarVertical() {
	  return forcarVertical;
	} 
	
	public void setForcarVertical(Boolean forcarVertical) {
	  this.forcarVertical = forcarVertical;
	} 
	public Boolean getForcarHorizontal() {
	  return forcarHorizontal;
	} 
	
	public void setForcarHorizontal(Boolean forcarHorizontal) {
	  this.forcarHorizontal = forcarHorizontal;
	} 
	/**
	 * Any caller, including code typed against DtoInterfaceCampoFormulario, reaches this class's
	 * field here. A value set through super.setScriptTextoCalculado is therefore not returned.
	 */
	@Override public DtoInterfaceScriptMobile getScriptTextoCalculado() {
	  return scriptTextoCalculado;
	} 
	
	@Override public void setScriptTextoCalculado(DtoInterfaceScriptMobile scriptTextoCalculado) {
	  this.scriptTextoCalculado = scriptTextoCalculado;
	} 
	
}
