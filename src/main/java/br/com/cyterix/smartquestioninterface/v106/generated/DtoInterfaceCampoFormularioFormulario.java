/*
 * Extends DtoInterfaceCampoFormulario with a DtoInterfaceFormulario reference and a nullable
 * Boolean, preencherParcial. The form is kept by reference as given, so this field and the caller
 * share one object, and changes through either are visible to both.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioFormulario extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

	// Members
	private DtoInterfaceFormulario formulario;
	private Boolean preencherParcial;

	// Getters / Setters
	public DtoInterfaceFormulario getFormulario() {
	  return formulario;
	} 
	
	public void setFormulario(DtoInterfaceFormulario formulario) {
	  this.formulario = formulario;
	} 
	public Boolean getPreencherParcial() {
	  return preencherParcial;
	} 
	
	public void setPreencherParcial(Boolean preencherParcial) {
	  this.preencherParcial = preencherParcial;
	} 
	
}
