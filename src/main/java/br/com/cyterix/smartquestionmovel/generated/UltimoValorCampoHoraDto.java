/*
 * Carries a java.sql.Time valorRespostaHora plus the inherited fields, filled from a
 * UltimoValorCampoHora by the static FromDomain. FromDomain copies the time and the other plain
 * values on every call and sets pontoAtendimento only when fieldsToLoad names it. Every getter
 * checks, and every setter marks, the field under the same name string.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoHora;

import java.sql.Time;
import java.util.ArrayList;

public class UltimoValorCampoHoraDto extends UltimoValorCampoDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides the inherited FIELD so UltimoValorCampoHoraDto.FIELD has the Hora-specific type.
	 */
	public static final DomainFieldNameUltimoValorCampoHora FIELD = new DomainFieldNameUltimoValorCampoHora();

	private Time valorRespostaHora;

	public Time getValorRespostaHora()
	{
		checkFieldLoaded("valorRespostaHora");  //$NON-NLS-1$
		return this.valorRespostaHora;
	}

	public void setValorRespostaHora(Time value)
	{
		// The name must match the one checked in getValorRespostaHora.
		markFieldAsLoaded("valorRespostaHora");  //$NON-NLS-1$
		this.valorRespostaHora = value;
	}

	/**
	 * Returns null for a null domain. setDomain comes first, which the getDomain cast to
	 * UltimoValorCampoHora depends on.
	 */
	public static UltimoValorCampoHoraDto FromDomain(UltimoValorCampoHora domain, DomainFieldName[] fieldsToLoad, boolean ignoreDomainAccessControl) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		UltimoValorCampoHoraDto result = new UltimoValorCampoHoraDto();

		result.setDomain(domain);

		result.setDefaultDescription(domain.getDefaultDescription());
		result.setValorRespostaHora(domain.getValorRespostaHora());
		// When fieldsToLoad lacks pontoAtendimento, the setter below is skipped and the field
		// stays unmarked instead of being marked with null.
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "pontoAtendimento")) //$NON-NLS-1$ 
		{
			result
					.setPontoAtendimento(PontoAtendimentoDto.class.cast((DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), fieldsToLoad, ignoreDomainAccessControl)))); //$NON-NLS-1$ 
		}
		result.setCodigoCampoFormulario(domain.getCodigoCampoFormulario());
		// The full fieldsToLoad array is passed to ObjectToDto, and this runs on every call.
		result.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), fieldsToLoad, ignoreDomainAccessControl));
		result.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			result.setCustomFields(null);
		}
		else
		{
			// A fresh ArrayList holding the same elements, so list edits on the DTO leave the
			// domain's list untouched.
			result.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		result.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		result.setOid(domain.getOid());

		return result;
	}

	@Override
	public UltimoValorCampoHora getDomain()
	{
		return (UltimoValorCampoHora)super.getDomain();
	}

}
