/*
 * Carries a Double valorRespostaNumerico plus the inherited fields, filled from a
 * UltimoValorCampoNumerico by the static FromDomain. FromDomain copies the number,
 * codigoCampoFormulario, the converted valorResposta, the oids and a copy of the custom fields on
 * every call. It sets the pontoAtendimento reference only when fieldsToLoad names it.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoNumerico;

import java.util.ArrayList;

public class UltimoValorCampoNumericoDto extends UltimoValorCampoDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides UltimoValorCampoDto.FIELD with the Numerico-specific type.
	 */
	public static final DomainFieldNameUltimoValorCampoNumerico FIELD = new DomainFieldNameUltimoValorCampoNumerico();

	/**
	 * A boxed Double, so it can hold null when the domain has no value.
	 */
	private Double valorRespostaNumerico;

	public Double getValorRespostaNumerico()
	{
		checkFieldLoaded("valorRespostaNumerico");  //$NON-NLS-1$
		return this.valorRespostaNumerico;
	}

	public void setValorRespostaNumerico(Double value)
	{
		markFieldAsLoaded("valorRespostaNumerico");  //$NON-NLS-1$
		this.valorRespostaNumerico = value;
	}

	/**
	 * Returns null for a null domain. Example: with fieldsToLoad naming pontoAtendimento,
	 * FetchDomainField is called with the domain's pontoAtendimento and the result is cast to
	 * PontoAtendimentoDto. A wrong type raises ClassCastException out of this method.
	 */
	public static UltimoValorCampoNumericoDto FromDomain(UltimoValorCampoNumerico domain, DomainFieldName[] fieldsToLoad, boolean ignoreDomainAccessControl) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		UltimoValorCampoNumericoDto result = new UltimoValorCampoNumericoDto();

		result.setDomain(domain);

		result.setDefaultDescription(domain.getDefaultDescription());
		result.setValorRespostaNumerico(domain.getValorRespostaNumerico());
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "pontoAtendimento")) //$NON-NLS-1$ 
		{
			result
					.setPontoAtendimento(PontoAtendimentoDto.class.cast((DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), fieldsToLoad, ignoreDomainAccessControl)))); //$NON-NLS-1$ 
		}
		result.setCodigoCampoFormulario(domain.getCodigoCampoFormulario());
		result.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), fieldsToLoad, ignoreDomainAccessControl));
		result.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			result.setCustomFields(null);
		}
		else
		{
			// Copying into a new ArrayList separates the DTO's list from the domain's list; a null
			// source stays null.
			result.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		result.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		result.setOid(domain.getOid());

		return result;
	}

	@Override
	public UltimoValorCampoNumerico getDomain()
	{
		// The cast holds for DTOs built by FromDomain, which passes a UltimoValorCampoNumerico to
		// setDomain.
		return (UltimoValorCampoNumerico)super.getDomain();
	}

}
