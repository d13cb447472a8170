/*
 * Extends DtoInterfaceCampoExtra with one nullable Boolean, usarAutoCompletar, whose getter and
 * setter store and return it unchanged, so null stays distinct from false.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoExtraLista extends DtoInterfaceCampoExtra {

	private static final long serialVersionUID = 1L;

	// Members
	private Boolean usarAutoCompletar;

	// Getters / Setters
	public Boolean getUsarAutoCompletar() {
	  return usarAutoCompletar;
	} 
	
	public void setUsarAutoCompletar(Boolean usarAutoCompletar) {
	  this.usarAutoCompletar = usarAutoCompletar;
	} 
	
}
