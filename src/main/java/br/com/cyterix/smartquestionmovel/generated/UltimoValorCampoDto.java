/*
 * Holds the state shared by the UltimoValorCampo DTO subclasses: a PontoAtendimentoDto reference,
 * the codigoCampoFormulario string and an untyped valorResposta. Each field sits behind a getter
 * that checks a loaded mark and a setter that sets it. The class is abstract and has no
 * FromDomain, so the subclasses' FromDomain methods fill these fields.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampo;

public abstract class UltimoValorCampoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameUltimoValorCampo FIELD = new DomainFieldNameUltimoValorCampo();

	private PontoAtendimentoDto pontoAtendimento;

	private String codigoCampoFormulario;

	/**
	 * Declared as Object, so callers must cast it; the subclasses store whatever
	 * DtoUtil.ObjectToDto returns.
	 */
	private Object valorResposta;

	public PontoAtendimentoDto getPontoAtendimento()
	{
		checkFieldLoaded("pontoAtendimento");  //$NON-NLS-1$
		return this.pontoAtendimento;
	}

	/**
	 * Subclasses call this only when fieldsToLoad names pontoAtendimento, so its mark tells
	 * whether the reference was requested.
	 */
	public void setPontoAtendimento(PontoAtendimentoDto value)
	{
		markFieldAsLoaded("pontoAtendimento");  //$NON-NLS-1$
		this.pontoAtendimento = value;
	}

	public String getCodigoCampoFormulario()
	{
		checkFieldLoaded("codigoCampoFormulario");  //$NON-NLS-1$
		return this.codigoCampoFormulario;
	}

	public void setCodigoCampoFormulario(String value)
	{
		markFieldAsLoaded("codigoCampoFormulario");  //$NON-NLS-1$
		this.codigoCampoFormulario = value;
	}

	public Object getValorResposta()
	{
		checkFieldLoaded("valorResposta");  //$NON-NLS-1$
		return this.valorResposta;
	}

	public void setValorResposta(Object value)
	{
		markFieldAsLoaded("valorResposta");  //$NON-NLS-1$
		this.valorResposta = value;
	}

	/**
	 * Narrows the inherited domain to UltimoValorCampo; each subclass narrows it again to its own
	 * domain type.
	 */
	@Override
	public UltimoValorCampo getDomain()
	{
		return (UltimoValorCampo)super.getDomain();
	}

}
