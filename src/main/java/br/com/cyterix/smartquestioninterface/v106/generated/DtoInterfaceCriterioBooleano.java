/*
 * Adds one nullable Boolean value to the criterion state inherited from DtoInterfaceCriterio, with
 * a plain getter and setter.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCriterioBooleano extends DtoInterfaceCriterio {
	private static final long serialVersionUID = 1L; 

	private Boolean valorBooleano;

	public Boolean getValorBooleano(){
		return valorBooleano; 
	}

	public void setValorBooleano(Boolean valorBooleano){
		this.valorBooleano = valorBooleano;
	}

}
