/*
 * Carries a Date valorRespostaData plus the inherited fields, filled from a UltimoValorCampoData
 * by the static FromDomain. FromDomain copies the date, the form field code, valorResposta, the
 * oids and the custom fields on every call, and sets pontoAtendimento only when fieldsToLoad names
 * it. Getters check and setters mark each field under the same name string.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoData;

import java.util.ArrayList;
import java.util.Date;

public class UltimoValorCampoDataDto extends UltimoValorCampoDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides the FIELD inherited from UltimoValorCampoDto, giving UltimoValorCampoDataDto.FIELD the
	 * Data-specific type.
	 */
	public static final DomainFieldNameUltimoValorCampoData FIELD = new DomainFieldNameUltimoValorCampoData();

	private Date valorRespostaData;

	public Date getValorRespostaData()
	{
		checkFieldLoaded("valorRespostaData");  //$NON-NLS-1$
		return this.valorRespostaData;
	}

	public void setValorRespostaData(Date value)
	{
		// Marking before storing keeps the name in step with checkFieldLoaded in
		// getValorRespostaData; renaming one string without the other breaks the pair.
		markFieldAsLoaded("valorRespostaData");  //$NON-NLS-1$
		this.valorRespostaData = value;
	}

	/**
	 * A null domain yields null instead of an empty DTO.
	 */
	public static UltimoValorCampoDataDto FromDomain(UltimoValorCampoData domain, DomainFieldName[] fieldsToLoad, boolean ignoreDomainAccessControl) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		UltimoValorCampoDataDto result = new UltimoValorCampoDataDto();

		result.setDomain(domain);

		result.setDefaultDescription(domain.getDefaultDescription());
		result.setValorRespostaData(domain.getValorRespostaData());
		// Example: with fieldsToLoad naming only pontoAtendimento, the result holds the fetched
		// PontoAtendimentoDto. When the name is missing, setPontoAtendimento is never called and
		// that field stays unmarked.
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
			// A separate ArrayList, so changes to the DTO's list do not alter the domain's list.
			result.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		result.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		result.setOid(domain.getOid());

		return result;
	}

	@Override
	public UltimoValorCampoData getDomain()
	{
		return (UltimoValorCampoData)super.getDomain();
	}

}
