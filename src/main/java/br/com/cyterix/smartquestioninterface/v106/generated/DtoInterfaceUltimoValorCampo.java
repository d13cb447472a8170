/*
 * Pairs a DtoInterfacePontoAtendimento and a form field code with an answer value held as Object.
 * The six subclasses add no members and differ only by class.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUltimoValorCampo extends DtoInterfaceOriginalDomain
{
	private static final long serialVersionUID = 1L;
	private String codigoCampoFormulario;
	private DtoInterfacePontoAtendimento pontoAtendimento;
	/**
	 * Any object or null is accepted, so callers must check the runtime type and cast the result
	 * of getValorResposta themselves.
	 */
	private Object valorResposta;
	public DtoInterfacePontoAtendimento getPontoAtendimento()
	{
		return this.pontoAtendimento;
	}
	public void setPontoAtendimento(DtoInterfacePontoAtendimento pontoAtendimento)
	{
		this.pontoAtendimento = pontoAtendimento;
	}
	public String getCodigoCampoFormulario()
	{
		return this.codigoCampoFormulario;
	}
	public void setCodigoCampoFormulario(String codigoCampoFormulario)
	{
		this.codigoCampoFormulario = codigoCampoFormulario;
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
