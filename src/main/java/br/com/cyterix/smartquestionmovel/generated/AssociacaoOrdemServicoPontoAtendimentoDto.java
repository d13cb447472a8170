/*
 * Builds a transfer object from an AssociacaoOrdemServicoPontoAtendimento domain object, with
 * references to ordemServico and pontoAtendimento plus an Integer sequencia. FromDomain converts
 * the two references only when lazyfieldNames names them. It copies sequencia, the identifiers,
 * description and custom-field data every time. Each getter checks the same name string its setter
 * marks.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoPontoAtendimento;

import java.util.ArrayList;

public class AssociacaoOrdemServicoPontoAtendimentoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameAssociacaoOrdemServicoPontoAtendimento FIELD = new DomainFieldNameAssociacaoOrdemServicoPontoAtendimento();

	private OrdemServicoDto ordemServico;
	private PontoAtendimentoDto pontoAtendimento;
	/**
	 * Boxed Integer, so it can hold null.
	 */
	private Integer sequencia;

	public AssociacaoOrdemServicoPontoAtendimentoDto()
	{
	}

	@Override
	public AssociacaoOrdemServicoPontoAtendimento getDomain()
	{
		return (AssociacaoOrdemServicoPontoAtendimento) super.getDomain();
	}

	public OrdemServicoDto getOrdemServico()
	{
		checkFieldLoaded("ordemServico");
		return this.ordemServico;
	}

	public void setOrdemServico(OrdemServicoDto value)
	{
		markFieldAsLoaded("ordemServico");
		this.ordemServico = value;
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

	public Integer getSequencia()
	{
		// Uses the same "sequencia" key the setter marks; FromDomain always calls setSequencia.
		checkFieldLoaded("sequencia");
		return this.sequencia;
	}

	public void setSequencia(Integer value)
	{
		markFieldAsLoaded("sequencia");
		this.sequencia = value;
	}

	/**
	 * A null domain gives null. Example: lazyfieldNames naming only "ordemServico" sets
	 * ordemServico and sequencia but never calls setPontoAtendimento.
	 */
	public static AssociacaoOrdemServicoPontoAtendimentoDto FromDomain(AssociacaoOrdemServicoPontoAtendimento domain, DomainFieldName[] lazyfieldNames, boolean lazyLoadInstances) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		AssociacaoOrdemServicoPontoAtendimentoDto dto = new AssociacaoOrdemServicoPontoAtendimentoDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "ordemServico"))
		{
			dto.setOrdemServico((OrdemServicoDto) DtoUtil.FetchDomainField("ordemServico", domain.getOrdemServico(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "pontoAtendimento"))
		{
			dto.setPontoAtendimento((PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), lazyfieldNames, lazyLoadInstances));
		}

		// This plain value is copied directly, without the lazyfieldNames check or the
		// FetchDomainField conversion used for references.
		dto.setSequencia(domain.getSequencia());
		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			dto.setCustomFields(null);
		}
		else
		{
			// Separate list object with shared elements; null stays null.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
