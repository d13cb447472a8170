/*
 * Adds a String slot beside the inherited Object valorResposta. Neither setter updates the other
 * field.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceValorCampoExtraSimples extends DtoInterfaceValorCampoExtra
{
	private static final long serialVersionUID = 1L;
	private String valorString;
	public String getValorString()
	{
		return this.valorString;
	}
	public void setValorString(String valorString)
	{
		this.valorString = valorString;
	}
}
