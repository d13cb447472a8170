/*
 * Builds a transfer object for a planning reminder: a service point, suggested and end dates, a
 * completed flag, a note, a visit type, the owning visit plan and a completion reason. FromDomain
 * copies the dates, flag and note unconditionally. Each of the four object links is fetched
 * through DtoUtil.FetchDomainField only when its own name passes IsInDomainFieldNameList. Setters
 * mark their field as loaded and getters check the same name, so a reminder built from a narrow
 * fieldNames list carries its plain values but leaves unrequested links unmarked.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;

import java.util.ArrayList;

public class LembretePlanejamentoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public final static DomainFieldNameLembretePlanejamento FIELD = new DomainFieldNameLembretePlanejamento();

	/**
	 * This field is set only when "pontoAtendimento" is requested; otherwise it stays null and is
	 * never marked.
	 */
	private br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto pontoAtendimento;
	private java.util.Date dataSugerida;
	private java.util.Date dataFim;
	/**
	 * This is a boxed Boolean, so a null from the domain is kept; unboxing it to boolean would
	 * throw NullPointerException.
	 */
	private java.lang.Boolean statusConcluido;
	private java.lang.String observacao;
	private br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto tipoVisita;
	/**
	 * The field-name string is "planejamento", not the name of its type, so callers must request
	 * "planejamento" for FromDomain to fill it.
	 */
	private br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto planejamento;
	/**
	 * As with planejamento, the requested name is "motivoConclusao" even though the type is
	 * MotivoConcluirLembreteDto.
	 */
	private br.com.cyterix.smartquestionmovel.generated.MotivoConcluirLembreteDto motivoConclusao;

	public br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto getPontoAtendimento()
	{
		this.checkFieldLoaded("pontoAtendimento");
		return pontoAtendimento;
	}
	public void setPontoAtendimento(br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto pontoAtendimento)
	{
		markFieldAsLoaded("pontoAtendimento");
		this.pontoAtendimento = pontoAtendimento;
	}

	public java.util.Date getDataSugerida()
	{
		this.checkFieldLoaded("dataSugerida");
		return dataSugerida;
	}
	public void setDataSugerida(java.util.Date dataSugerida)
	{
		markFieldAsLoaded("dataSugerida");
		this.dataSugerida = dataSugerida;
	}

	public java.util.Date getDataFim()
	{
		this.checkFieldLoaded("dataFim");
		return dataFim;
	}
	public void setDataFim(java.util.Date dataFim)
	{
		markFieldAsLoaded("dataFim");
		this.dataFim = dataFim;
	}

	public java.lang.Boolean getStatusConcluido()
	{
		this.checkFieldLoaded("statusConcluido");
		return statusConcluido;
	}
	public void setStatusConcluido(java.lang.Boolean statusConcluido)
	{
		markFieldAsLoaded("statusConcluido");
		this.statusConcluido = statusConcluido;
	}

	public java.lang.String getObservacao()
	{
		this.checkFieldLoaded("observacao");
		return observacao;
	}
	public void setObservacao(java.lang.String observacao)
	{
		markFieldAsLoaded("observacao");
		this.observacao = observacao;
	}

	public br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto getTipoVisita()
	{
		this.checkFieldLoaded("tipoVisita");
		return tipoVisita;
	}
	public void setTipoVisita(br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto tipoVisita)
	{
		markFieldAsLoaded("tipoVisita");
		this.tipoVisita = tipoVisita;
	}

	public br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto getPlanejamento()
	{
		this.checkFieldLoaded("planejamento");
		return planejamento;
	}
	public void setPlanejamento(br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto planejamento)
	{
		markFieldAsLoaded("planejamento");
		this.planejamento = planejamento;
	}

	public br.com.cyterix.smartquestionmovel.generated.MotivoConcluirLembreteDto getMotivoConclusao()
	{
		this.checkFieldLoaded("motivoConclusao");
		return motivoConclusao;
	}
	public void setMotivoConclusao(br.com.cyterix.smartquestionmovel.generated.MotivoConcluirLembreteDto motivoConclusao)
	{
		markFieldAsLoaded("motivoConclusao");
		this.motivoConclusao = motivoConclusao;
	}

	/**
	 * A null domain yields null. fieldNames is consulted once per link, and ignoreFullLoad is only
	 * passed on to each FetchDomainField call.
	 */
	public static LembretePlanejamentoDto FromDomain(br.com.cyterix.smartquestionmovel.domain.LembretePlanejamento domain, DomainFieldName[] fieldNames, boolean ignoreFullLoad) throws Exception
	{
		if (domain == null) return null;
		LembretePlanejamentoDto ret = new LembretePlanejamentoDto();

		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());

		// For example, with only "pontoAtendimento" and "tipoVisita" accepted, those two links are
		// fetched while setPlanejamento and setMotivoConclusao are never called, leaving those
		// fields null and unmarked.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNames,"pontoAtendimento"))
		{
			// The result is cast to PontoAtendimentoDto; each gated fetch below casts the same way
			// and throws ClassCastException on a mismatched type.
			ret.setPontoAtendimento((br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), fieldNames, ignoreFullLoad));
		}

		// Plain values are copied whether or not they are null, so a missing date from the domain
		// is still marked loaded.
		ret.setDataSugerida(domain.getDataSugerida());

		ret.setDataFim(domain.getDataFim());

		ret.setStatusConcluido(domain.getStatusConcluido());

		ret.setObservacao(domain.getObservacao());

		if (DomainFieldName.IsInDomainFieldNameList(fieldNames,"tipoVisita"))
		{
			ret.setTipoVisita((br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto) DtoUtil.FetchDomainField("tipoVisita", domain.getTipoVisita(), fieldNames, ignoreFullLoad));
		}

		if (DomainFieldName.IsInDomainFieldNameList(fieldNames,"planejamento"))
		{
			ret.setPlanejamento((br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto) DtoUtil.FetchDomainField("planejamento", domain.getPlanejamento(), fieldNames, ignoreFullLoad));
		}

		if (DomainFieldName.IsInDomainFieldNameList(fieldNames,"motivoConclusao"))
		{
			ret.setMotivoConclusao((br.com.cyterix.smartquestionmovel.generated.MotivoConcluirLembreteDto) DtoUtil.FetchDomainField("motivoConclusao", domain.getMotivoConclusao(), fieldNames, ignoreFullLoad));
		}

		ret.setOriginalOid(domain.getOriginalOid());

		// A null list is kept as null rather than replaced by an empty one. Otherwise a new
		// ArrayList of the same elements decouples list membership from the domain.
		if (domain.getCustomFields() == null)
			ret.setCustomFields(null);
		else
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		// The oid is assigned last, after all other values have been copied.
		ret.setOid(domain.getOid());
		return ret;
	}

	/**
	 * Casts the stored domain to LembretePlanejamento; a domain of another type given to setDomain
	 * throws ClassCastException.
	 */
	@Override
	public br.com.cyterix.smartquestionmovel.domain.LembretePlanejamento getDomain()
	{
		return (br.com.cyterix.smartquestionmovel.domain.LembretePlanejamento) super.getDomain();
	}

}
