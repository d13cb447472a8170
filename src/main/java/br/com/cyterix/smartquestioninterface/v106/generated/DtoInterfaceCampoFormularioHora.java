/*
 * Adds to DtoInterfaceCampoFormulario one nullable Boolean, exibirSegundos, whose accessors store
 * and return it unchanged, so null stays distinct from false.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioHora extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

	// Members
	private Boolean exibirSegundos;

	// Getters / Setters
	public Boolean getExibirSegundos() {
	  return exibirSegundos;
	} 
	
	public void setExibirSegundos(Boolean exibirSegundos) {
	  this.exibirSegundos = exibirSegundos;
	} 
	
}
