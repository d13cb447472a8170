/*
 * Builds a transfer object for one item of a visit deadline: its sequence, a number of days,
 * business-day and fixed-day-of-month flags, and a link to the parent deadline. FromDomain copies
 * the scalar values unconditionally and fetches the prazoVisita link through DtoUtil only when
 * that name passes IsInDomainFieldNameList. Each setter marks its field as loaded before storing
 * it and each getter checks the same name, so getPrazoVisita checks an unmarked field whenever the
 * link was not requested.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;

import java.util.ArrayList;

public class ItemPrazoVisitaDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public final static DomainFieldNameItemPrazoVisita FIELD = new DomainFieldNameItemPrazoVisita();

	/**
	 * These are boxed Integers, so a null from the domain passes through unchanged; callers that
	 * unbox them to int get a NullPointerException.
	 */
	private java.lang.Integer sequencia;
	private java.lang.Integer prazoDias;
	private java.lang.Boolean aplicarDiasUteis;
	private br.com.cyterix.smartquestionmovel.generated.PrazoVisitaDto prazoVisita;
	private java.lang.Boolean aplicarDiaFixoDoMes;

	public java.lang.Integer getSequencia()
	{
		this.checkFieldLoaded("sequencia");
		return sequencia;
	}
	public void setSequencia(java.lang.Integer sequencia)
	{
		markFieldAsLoaded("sequencia");
		this.sequencia = sequencia;
	}

	public java.lang.Integer getPrazoDias()
	{
		this.checkFieldLoaded("prazoDias");
		return prazoDias;
	}
	public void setPrazoDias(java.lang.Integer prazoDias)
	{
		markFieldAsLoaded("prazoDias");
		this.prazoDias = prazoDias;
	}

	public java.lang.Boolean getAplicarDiasUteis()
	{
		this.checkFieldLoaded("aplicarDiasUteis");
		return aplicarDiasUteis;
	}
	public void setAplicarDiasUteis(java.lang.Boolean aplicarDiasUteis)
	{
		markFieldAsLoaded("aplicarDiasUteis");
		this.aplicarDiasUteis = aplicarDiasUteis;
	}

	public br.com.cyterix.smartquestionmovel.generated.PrazoVisitaDto getPrazoVisita()
	{
		this.checkFieldLoaded("prazoVisita");
		return prazoVisita;
	}
	public void setPrazoVisita(br.com.cyterix.smartquestionmovel.generated.PrazoVisitaDto prazoVisita)
	{
		markFieldAsLoaded("prazoVisita");
		this.prazoVisita = prazoVisita;
	}

	public java.lang.Boolean getAplicarDiaFixoDoMes()
	{
		this.checkFieldLoaded("aplicarDiaFixoDoMes");
		return aplicarDiaFixoDoMes;
	}
	public void setAplicarDiaFixoDoMes(java.lang.Boolean aplicarDiaFixoDoMes)
	{
		markFieldAsLoaded("aplicarDiaFixoDoMes");
		this.aplicarDiaFixoDoMes = aplicarDiaFixoDoMes;
	}

	/**
	 * A null domain yields null. ignoreFullLoad is only passed on to FetchDomainField for the
	 * prazoVisita link.
	 */
	public static ItemPrazoVisitaDto FromDomain(br.com.cyterix.smartquestionmovel.domain.ItemPrazoVisita domain, DomainFieldName[] fieldNames, boolean ignoreFullLoad) throws Exception
	{
		if (domain == null) return null;
		ItemPrazoVisitaDto ret = new ItemPrazoVisitaDto();

		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());

		ret.setSequencia(domain.getSequencia());

		ret.setPrazoDias(domain.getPrazoDias());

		ret.setAplicarDiasUteis(domain.getAplicarDiasUteis());

		// When "prazoVisita" is not accepted, setPrazoVisita is skipped entirely, so the field
		// stays null and unmarked while sequencia, prazoDias and both flags are still copied.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNames,"prazoVisita"))
		{
			// The fetched value is cast to PrazoVisitaDto, so a result of another type throws
			// ClassCastException here.
			ret.setPrazoVisita((br.com.cyterix.smartquestionmovel.generated.PrazoVisitaDto) DtoUtil.FetchDomainField("prazoVisita", domain.getPrazoVisita(), fieldNames, ignoreFullLoad));
		}

		ret.setAplicarDiaFixoDoMes(domain.getAplicarDiaFixoDoMes());

		ret.setOriginalOid(domain.getOriginalOid());

		// A null list is preserved as null. Otherwise the DTO gets its own list with the same
		// elements, so membership changes on one side don't show on the other.
		if (domain.getCustomFields() == null)
			ret.setCustomFields(null);
		else
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		ret.setOid(domain.getOid());
		return ret;
	}

	/**
	 * Casts the stored domain to ItemPrazoVisita; storing another type through setDomain makes
	 * this throw ClassCastException.
	 */
	@Override
	public br.com.cyterix.smartquestionmovel.domain.ItemPrazoVisita getDomain()
	{
		return (br.com.cyterix.smartquestionmovel.domain.ItemPrazoVisita) super.getDomain();
	}

}
