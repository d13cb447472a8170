/*
 * Carries three values, a DtoInterfaceCampoExtraLista reference, a String valor and an Integer
 * sequencia, through getters and setters that only store and return each value as given.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceOpcaoCampoExtraLista extends DtoInterfaceOriginalDomain{

	private static final long serialVersionUID = 1L;
	private DtoInterfaceCampoExtraLista campoExtra;
	private String valor;
	/**
	 * This is a wrapper Integer, so it is null until set, and unboxing it into an int then throws
	 * NullPointerException.
	 */
	private Integer sequencia;
	
	public DtoInterfaceCampoExtraLista getCampoExtra() {
		return campoExtra;
	}
	public void setCampoExtra(DtoInterfaceCampoExtraLista pCampoExtra) {
		this.campoExtra = pCampoExtra;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String pValor) {
		this.valor = pValor;
	}
	public Integer getSequencia() {
		return sequencia;
	}
	public void setSequencia(Integer pSequencia) {
		this.sequencia = pSequencia;
	}
}
