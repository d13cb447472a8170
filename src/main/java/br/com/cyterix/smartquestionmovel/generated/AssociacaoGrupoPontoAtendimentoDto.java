/*
 * Turns an AssociacaoGrupoPontoAtendimento domain object into a transfer object with two
 * references, grupoPontoAtendimento and pontoAtendimento. FromDomain always copies oid,
 * originalOid, the description, custom fields and the custom-field change flag. It converts a
 * reference through DtoUtil.FetchDomainField only if that reference's name is in lazyfieldNames.
 * Each getter checks the same name string its setter marks.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoGrupoPontoAtendimento;

import java.util.ArrayList;

public class AssociacaoGrupoPontoAtendimentoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameAssociacaoGrupoPontoAtendimento FIELD = new DomainFieldNameAssociacaoGrupoPontoAtendimento();

	private GrupoPontoAtendimentoDto grupoPontoAtendimento;
	private PontoAtendimentoDto pontoAtendimento;

	public AssociacaoGrupoPontoAtendimentoDto()
	{
	}

	@Override
	public AssociacaoGrupoPontoAtendimento getDomain()
	{
		// Casts to this class's domain type; storing another type through setDomain makes this
		// throw ClassCastException.
		return (AssociacaoGrupoPontoAtendimento) super.getDomain();
	}

	public GrupoPontoAtendimentoDto getGrupoPontoAtendimento()
	{
		checkFieldLoaded("grupoPontoAtendimento");
		return this.grupoPontoAtendimento;
	}

	public void setGrupoPontoAtendimento(GrupoPontoAtendimentoDto value)
	{
		markFieldAsLoaded("grupoPontoAtendimento");
		this.grupoPontoAtendimento = value;
	}

	public PontoAtendimentoDto getPontoAtendimento()
	{
		checkFieldLoaded("pontoAtendimento");
		return this.pontoAtendimento;
	}

	public void setPontoAtendimento(PontoAtendimentoDto value)
	{
		markFieldAsLoaded("pontoAtendimento");
		this.pontoAtendimento = value;
	}

	/**
	 * Example: when lazyfieldNames names neither reference, both reference blocks are skipped, so
	 * the result carries only identifiers, description and custom-field data.
	 */
	public static AssociacaoGrupoPontoAtendimentoDto FromDomain(AssociacaoGrupoPontoAtendimento domain, DomainFieldName[] lazyfieldNames, boolean lazyLoadInstances) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		AssociacaoGrupoPontoAtendimentoDto dto = new AssociacaoGrupoPontoAtendimentoDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "grupoPontoAtendimento"))
		{
			// lazyfieldNames and lazyLoadInstances are passed on to the nested conversion
			// unchanged.
			dto.setGrupoPontoAtendimento((GrupoPontoAtendimentoDto) DtoUtil.FetchDomainField("grupoPontoAtendimento", domain.getGrupoPontoAtendimento(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "pontoAtendimento"))
		{
			dto.setPontoAtendimento((PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), lazyfieldNames, lazyLoadInstances));
		}

		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			dto.setCustomFields(null);
		}
		else
		{
			// This is a separate list object from the domain's; null stays null instead of
			// becoming empty.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
