/*
 * Builds a transfer object for a notice with its text, start and end dates, a show-once flag, a
 * notification date and a sent-to-server flag. FromDomain copies every value from the domain
 * object through the setters, so each of these fields ends up marked as loaded. Unlike the sibling
 * DTOs with object links, no field here depends on fieldNames. Each getter checks the same name
 * its setter marks.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

import java.util.ArrayList;

public class InformativoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public final static DomainFieldNameInformativo FIELD = new DomainFieldNameInformativo();

	private java.lang.String texto;
	private java.util.Date dataInicio;
	private java.util.Date dataFim;
	private java.lang.Boolean exibirApenasUmaVez;
	private java.util.Date dataNotificado;
	private java.lang.Boolean enviadoServidor;

	public java.lang.String getTexto()
	{
		this.checkFieldLoaded("texto");
		return texto;
	}
	/**
	 * The field is marked before assignment, even for a null text, so a notice copied with no text
	 * still counts as loaded.
	 */
	public void setTexto(java.lang.String texto)
	{
		markFieldAsLoaded("texto");
		this.texto = texto;
	}

	public java.util.Date getDataInicio()
	{
		this.checkFieldLoaded("dataInicio");
		return dataInicio;
	}
	public void setDataInicio(java.util.Date dataInicio)
	{
		markFieldAsLoaded("dataInicio");
		this.dataInicio = dataInicio;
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

	public java.lang.Boolean getExibirApenasUmaVez()
	{
		this.checkFieldLoaded("exibirApenasUmaVez");
		return exibirApenasUmaVez;
	}
	public void setExibirApenasUmaVez(java.lang.Boolean exibirApenasUmaVez)
	{
		markFieldAsLoaded("exibirApenasUmaVez");
		this.exibirApenasUmaVez = exibirApenasUmaVez;
	}

	public java.util.Date getDataNotificado()
	{
		this.checkFieldLoaded("dataNotificado");
		return dataNotificado;
	}
	public void setDataNotificado(java.util.Date dataNotificado)
	{
		markFieldAsLoaded("dataNotificado");
		this.dataNotificado = dataNotificado;
	}

	public java.lang.Boolean getEnviadoServidor()
	{
		this.checkFieldLoaded("enviadoServidor");
		return enviadoServidor;
	}
	public void setEnviadoServidor(java.lang.Boolean enviadoServidor)
	{
		markFieldAsLoaded("enviadoServidor");
		this.enviadoServidor = enviadoServidor;
	}

	/**
	 * A null domain yields null. fieldNames and ignoreFullLoad are accepted but not read here,
	 * because this type has no linked objects to fetch.
	 */
	public static InformativoDto FromDomain(br.com.cyterix.smartquestionmovel.domain.Informativo domain, DomainFieldName[] fieldNames, boolean ignoreFullLoad) throws Exception
	{
		if (domain == null) return null;
		InformativoDto ret = new InformativoDto();

		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());

		ret.setTexto(domain.getTexto());

		ret.setDataInicio(domain.getDataInicio());

		ret.setDataFim(domain.getDataFim());

		ret.setExibirApenasUmaVez(domain.getExibirApenasUmaVez());

		ret.setDataNotificado(domain.getDataNotificado());

		ret.setEnviadoServidor(domain.getEnviadoServidor());

		ret.setOriginalOid(domain.getOriginalOid());

		// A null list is kept as null. Otherwise only the list is copied, so changing which
		// entries the DTO holds does not touch the domain's list, while the entries stay shared.
		if (domain.getCustomFields() == null)
			ret.setCustomFields(null);
		else
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		ret.setOid(domain.getOid());
		return ret;
	}

	/**
	 * Casts the stored domain back to Informativo; a domain of another type set through setDomain
	 * throws ClassCastException.
	 */
	@Override
	public br.com.cyterix.smartquestionmovel.domain.Informativo getDomain()
	{
		return (br.com.cyterix.smartquestionmovel.domain.Informativo) super.getDomain();
	}

}
