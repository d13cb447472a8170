/*
 * Carries a Boolean valorRespostaBooleano together with the fields inherited from
 * UltimoValorCampoDto and OriginalDomainDto, filled from a UltimoValorCampoBooleano by the static
 * FromDomain. FromDomain copies plain values every time but sets the pontoAtendimento reference
 * only when fieldsToLoad names it. Each setter marks its field by name and each getter checks that
 * same name, so a field FromDomain skipped stays unmarked.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoBooleano;

import java.util.ArrayList;

public class UltimoValorCampoBooleanoDto extends UltimoValorCampoDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides UltimoValorCampoDto.FIELD, so code that reads UltimoValorCampoBooleanoDto.FIELD gets
	 * the Booleano-specific type.
	 */
	public static final DomainFieldNameUltimoValorCampoBooleano FIELD = new DomainFieldNameUltimoValorCampoBooleano();

	private Boolean valorRespostaBooleano;

	public Boolean getValorRespostaBooleano()
	{
		// This string must stay identical to the one in setValorRespostaBooleano, because the
		// check and the mark identify the field only by this text.
		checkFieldLoaded("valorRespostaBooleano");  //$NON-NLS-1$
		return this.valorRespostaBooleano;
	}

	public void setValorRespostaBooleano(Boolean value)
	{
		markFieldAsLoaded("valorRespostaBooleano");  //$NON-NLS-1$
		this.valorRespostaBooleano = value;
	}

	/**
	 * Returns null for a null domain. setDomain runs first so the overridden getDomain can later
	 * cast it back to UltimoValorCampoBooleano.
	 */
	public static UltimoValorCampoBooleanoDto FromDomain(UltimoValorCampoBooleano domain, DomainFieldName[] fieldsToLoad, boolean ignoreDomainAccessControl) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		UltimoValorCampoBooleanoDto result = new UltimoValorCampoBooleanoDto();

		result.setDomain(domain);

		result.setDefaultDescription(domain.getDefaultDescription());
		result.setValorRespostaBooleano(domain.getValorRespostaBooleano());
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "pontoAtendimento")) //$NON-NLS-1$ 
		{
			result
					.setPontoAtendimento(PontoAtendimentoDto.class.cast((DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), fieldsToLoad, ignoreDomainAccessControl)))); //$NON-NLS-1$ 
		}
		result.setCodigoCampoFormulario(domain.getCodigoCampoFormulario());
		// Converted on every call, whatever fieldsToLoad holds, and the same fieldsToLoad array is
		// handed to ObjectToDto.
		result.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), fieldsToLoad, ignoreDomainAccessControl));
		result.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			result.setCustomFields(null);
		}
		else
		{
			// The DTO gets its own ArrayList, so adding or removing entries on one list leaves the
			// other unchanged, though the elements are shared; a null list stays null.
			result.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		result.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		result.setOid(domain.getOid());

		return result;
	}

	@Override
	public UltimoValorCampoBooleano getDomain()
	{
		return (UltimoValorCampoBooleano)super.getDomain();
	}

}
