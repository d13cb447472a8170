/*
 * Carries an OpcaoCampoEnumeracaoDto valorRespostaEnumeracao plus the inherited fields, filled
 * from a UltimoValorCampoEnumeracao by the static FromDomain. Unlike its Booleano, Data, Hora,
 * Numerico and Texto siblings, its typed answer is a DTO reference, so FromDomain loads it like
 * pontoAtendimento, only when fieldsToLoad names it. Plain values and custom fields are copied on
 * every call.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoEnumeracao;

import java.util.ArrayList;

public class UltimoValorCampoEnumeracaoDto extends UltimoValorCampoDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides UltimoValorCampoDto.FIELD with the Enumeracao-specific type.
	 */
	public static final DomainFieldNameUltimoValorCampoEnumeracao FIELD = new DomainFieldNameUltimoValorCampoEnumeracao();

	private OpcaoCampoEnumeracaoDto valorRespostaEnumeracao;

	public OpcaoCampoEnumeracaoDto getValorRespostaEnumeracao()
	{
		checkFieldLoaded("valorRespostaEnumeracao");  //$NON-NLS-1$
		return this.valorRespostaEnumeracao;
	}

	public void setValorRespostaEnumeracao(OpcaoCampoEnumeracaoDto value)
	{
		markFieldAsLoaded("valorRespostaEnumeracao");  //$NON-NLS-1$
		this.valorRespostaEnumeracao = value;
	}

	/**
	 * Returns null for a null domain. Example: with fieldsToLoad naming pontoAtendimento but not
	 * valorRespostaEnumeracao, the result has pontoAtendimento set and valorRespostaEnumeracao
	 * left unmarked, since its setter never runs.
	 */
	public static UltimoValorCampoEnumeracaoDto FromDomain(UltimoValorCampoEnumeracao domain, DomainFieldName[] fieldsToLoad, boolean ignoreDomainAccessControl) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		UltimoValorCampoEnumeracaoDto result = new UltimoValorCampoEnumeracaoDto();

		result.setDomain(domain);

		result.setDefaultDescription(domain.getDefaultDescription());
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "valorRespostaEnumeracao")) //$NON-NLS-1$ 
		{
			// Class.cast throws ClassCastException if FetchDomainField returns something other
			// than an OpcaoCampoEnumeracaoDto. A null result passes through and is stored and
			// marked as loaded.
			result.setValorRespostaEnumeracao(OpcaoCampoEnumeracaoDto.class
					.cast((DtoUtil.FetchDomainField("valorRespostaEnumeracao", domain.getValorRespostaEnumeracao(), fieldsToLoad, ignoreDomainAccessControl)))); //$NON-NLS-1$ 
		}
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "pontoAtendimento")) //$NON-NLS-1$ 
		{
			result
					.setPontoAtendimento(PontoAtendimentoDto.class.cast((DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), fieldsToLoad, ignoreDomainAccessControl)))); //$NON-NLS-1$ 
		}
		result.setCodigoCampoFormulario(domain.getCodigoCampoFormulario());
		// Converted regardless of fieldsToLoad, unlike the two reference fields above.
		result.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), fieldsToLoad, ignoreDomainAccessControl));
		result.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			result.setCustomFields(null);
		}
		else
		{
			// Copied into a new list so the DTO and the domain do not share one list object; null
			// is kept as null.
			result.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		result.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		result.setOid(domain.getOid());

		return result;
	}

	@Override
	public UltimoValorCampoEnumeracao getDomain()
	{
		return (UltimoValorCampoEnumeracao)super.getDomain();
	}

}
