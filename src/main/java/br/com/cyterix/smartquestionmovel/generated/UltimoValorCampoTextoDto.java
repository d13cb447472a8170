/*
 * Carries a String valorRespostaTexto plus the inherited fields, filled from a
 * UltimoValorCampoTexto by the static FromDomain. FromDomain copies the text and the other plain
 * values on every call and sets pontoAtendimento only when fieldsToLoad names it. Getters check,
 * and setters mark, each field under one shared name string.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoTexto;

import java.util.ArrayList;

public class UltimoValorCampoTextoDto extends UltimoValorCampoDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides the inherited FIELD so UltimoValorCampoTextoDto.FIELD has the Texto-specific type.
	 */
	public static final DomainFieldNameUltimoValorCampoTexto FIELD = new DomainFieldNameUltimoValorCampoTexto();

	private String valorRespostaTexto;

	public String getValorRespostaTexto()
	{
		// Must use the same name as setValorRespostaTexto, because the check and the mark match by
		// this text alone.
		checkFieldLoaded("valorRespostaTexto");  //$NON-NLS-1$
		return this.valorRespostaTexto;
	}

	public void setValorRespostaTexto(String value)
	{
		markFieldAsLoaded("valorRespostaTexto");  //$NON-NLS-1$
		this.valorRespostaTexto = value;
	}

	/**
	 * Returns null when domain is null rather than an empty DTO.
	 */
	public static UltimoValorCampoTextoDto FromDomain(UltimoValorCampoTexto domain, DomainFieldName[] fieldsToLoad, boolean ignoreDomainAccessControl) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		UltimoValorCampoTextoDto result = new UltimoValorCampoTextoDto();

		result.setDomain(domain);

		result.setDefaultDescription(domain.getDefaultDescription());
		result.setValorRespostaTexto(domain.getValorRespostaTexto());
		// Only requested references are fetched. Without pontoAtendimento in fieldsToLoad,
		// setPontoAtendimento is not called, so that field remains unmarked.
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
			// The DTO receives its own ArrayList with the same elements, so adding or removing on
			// it does not change the domain's list.
			result.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		result.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		result.setOid(domain.getOid());

		return result;
	}

	@Override
	public UltimoValorCampoTexto getDomain()
	{
		return (UltimoValorCampoTexto)super.getDomain();
	}

}
