/*
 * Adds a DtoInterfaceOpcaoCampoExtraLista slot beside the inherited Object valorResposta. Neither
 * setter updates the other field, so the two can disagree.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceValorCampoExtraLista extends DtoInterfaceValorCampoExtra
{
	private static final long serialVersionUID = 1L;
	private DtoInterfaceOpcaoCampoExtraLista valorLista;
	public DtoInterfaceOpcaoCampoExtraLista getValorLista()
	{
		return this.valorLista;
	}
	public void setValorLista(DtoInterfaceOpcaoCampoExtraLista valorLista)
	{
		this.valorLista = valorLista;
	}
}
