/*
 * Builds a transfer object for a visit-cycle entry that links a cycle version to a service point,
 * with a position and a planned time. FromDomain converts the two references only when their names
 * appear in domainFieldNames, and always copies the position, time, ids and custom fields. Each
 * getter calls checkFieldLoaded and each setter calls markFieldAsLoaded with the field's name
 * literal, and the two must agree.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CicloPontoAtendimento;

import java.sql.Time;
import java.util.ArrayList;

public class CicloPontoAtendimentoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so one field-name instance serves every DTO of this type.
	 */
	public static final DomainFieldNameCicloPontoAtendimento FIELD = new DomainFieldNameCicloPontoAtendimento();

	private VersaoCicloVisitaDto versaoCicloVisita;
	private PontoAtendimentoDto pontoAtendimento;
	private Integer posicaoCicloVisita;
	private Time horaPrevista;

	public VersaoCicloVisitaDto getVersaoCicloVisita()
	{
		checkFieldLoaded("versaoCicloVisita");
		return versaoCicloVisita;
	}

	public void setVersaoCicloVisita(VersaoCicloVisitaDto versaoCicloVisita)
	{
		markFieldAsLoaded("versaoCicloVisita");
		this.versaoCicloVisita = versaoCicloVisita;
	}

	public PontoAtendimentoDto getPontoAtendimento()
	{
		checkFieldLoaded("pontoAtendimento");
		return pontoAtendimento;
	}

	public void setPontoAtendimento(PontoAtendimentoDto pontoAtendimento)
	{
		markFieldAsLoaded("pontoAtendimento");
		this.pontoAtendimento = pontoAtendimento;
	}

	public Integer getPosicaoCicloVisita()
	{
		checkFieldLoaded("posicaoCicloVisita");
		return posicaoCicloVisita;
	}

	public void setPosicaoCicloVisita(Integer posicaoCicloVisita)
	{
		markFieldAsLoaded("posicaoCicloVisita");
		this.posicaoCicloVisita = posicaoCicloVisita;
	}

	public Time getHoraPrevista()
	{
		checkFieldLoaded("horaPrevista");
		return horaPrevista;
	}

	public void setHoraPrevista(Time horaPrevista)
	{
		// The Time object is assigned by reference, with no copy made here.
		markFieldAsLoaded("horaPrevista");
		this.horaPrevista = horaPrevista;
	}

	/**
	 * Returns null for a null domain. Example: with names containing "pontoAtendimento" only, that
	 * reference is fetched and versaoCicloVisita is left unset. posicaoCicloVisita and
	 * horaPrevista are copied regardless. bForcarCarregamentoColecoes is passed unchanged to each
	 * FetchDomainField call.
	 */
	public static CicloPontoAtendimentoDto FromDomain(CicloPontoAtendimento domain, DomainFieldName[] domainFieldNames,
			boolean bForcarCarregamentoColecoes) throws java.lang.Exception
	{
		if (domain == null)
			return null;

		CicloPontoAtendimentoDto dto = new CicloPontoAtendimentoDto();

		// Stores the source, which getDomain returns cast to CicloPontoAtendimento.
		dto.setDomain(domain);

		dto.setDefaultDescription(domain.getDefaultDescription());

		// Converted only when requested; otherwise the setter is never called.
		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "versaoCicloVisita"))
			dto.setVersaoCicloVisita(
					(VersaoCicloVisitaDto) DtoUtil.FetchDomainField("versaoCicloVisita", domain.getVersaoCicloVisita(),
							domainFieldNames, bForcarCarregamentoColecoes));

		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "pontoAtendimento"))
			dto.setPontoAtendimento((PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento",
					domain.getPontoAtendimento(), domainFieldNames, bForcarCarregamentoColecoes));

		dto.setPosicaoCicloVisita(domain.getPosicaoCicloVisita());

		dto.setHoraPrevista(domain.getHoraPrevista());

		dto.setOriginalOid(domain.getOriginalOid());

		// A new ArrayList keeps the DTO's custom fields apart from the domain's list; null is
		// carried over as null.
		if (domain.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		dto.setOid(domain.getOid());

		return dto;
	}

	@Override
	public CicloPontoAtendimento getDomain()
	{
		// DTOs built by FromDomain hold a CicloPontoAtendimento, so they pass this cast.
		return (CicloPontoAtendimento) super.getDomain();
	}

}
