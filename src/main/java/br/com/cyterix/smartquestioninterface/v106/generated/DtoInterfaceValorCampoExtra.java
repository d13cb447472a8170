/*
 * Pairs a DtoInterfaceCampoExtra and a DtoInterfacePontoAtendimento with an answer value held as
 * Object. Two subclasses add a typed slot beside it, one for a list option and one for a string.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceValorCampoExtra extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	private DtoInterfaceCampoExtra campoExtra;
	private DtoInterfacePontoAtendimento pontoAtendimento;
	/**
	 * Kept apart from the subclasses' typed fields, so setting one leaves the other unchanged and
	 * the two can hold different values.
	 */
	private Object valorResposta;
	public DtoInterfaceCampoExtra getCampoExtra()
	{
		return this.campoExtra;
	}
	public void setCampoExtra(DtoInterfaceCampoExtra campoExtra)
	{
		this.campoExtra = campoExtra;
	}
	public DtoInterfacePontoAtendimento getPontoAtendimento()
	{
		return this.pontoAtendimento;
	}
	public void setPontoAtendimento(DtoInterfacePontoAtendimento pontoAtendimento)
	{
		this.pontoAtendimento = pontoAtendimento;
	}
	public Object getValorResposta()
	{
		return this.valorResposta;
	}
	public void setValorResposta(Object valorResposta)
	{
		this.valorResposta = valorResposta;
	}
}
