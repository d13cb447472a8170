/*
 * Builds a transfer object from an AssociacaoCriterioNaoConformidade domain object and exposes its
 * eight criterion references through getter and setter pairs. FromDomain is the entry point. It
 * attaches the domain object and copies the description, identifiers and custom-field data every
 * time. It copies each reference only when its name appears in lazyfieldNames, converting it
 * through DtoUtil.FetchDomainField. Each setter passes its field name to markFieldAsLoaded and
 * each getter passes the same name to checkFieldLoaded, so the string literals in a setter, its
 * getter and the FromDomain check must agree.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCriterioNaoConformidade;

import java.util.ArrayList;

public class AssociacaoCriterioNaoConformidadeDto extends OriginalDomainDto
{
	/**
	 * Kept fixed so serialized instances stay compatible; changing it makes streams written with
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One shared instance for the whole class, created when the class is initialized.
	 */
	public static final DomainFieldNameAssociacaoCriterioNaoConformidade FIELD = new DomainFieldNameAssociacaoCriterioNaoConformidade();

	private CriterioDto criterio;
	private CriterioBooleanoDto criterioBooleano;
	private CriterioDataDto criterioData;
	private CriterioEnumeracaoDto criterioEnumeracao;
	private CriterioHoraDto criterioHora;
	private CriterioNaoConformidadeDto criterioNaoConformidade;
	private CriterioNumericoDto criterioNumerico;
	private CriterioTextoDto criterioTexto;

	public AssociacaoCriterioNaoConformidadeDto()
	{
	}

	@Override
	public AssociacaoCriterioNaoConformidade getDomain()
	{
		// Narrows the domain object stored by the base class to this type; if a different domain
		// type was stored, the cast throws ClassCastException.
		return (AssociacaoCriterioNaoConformidade) super.getDomain();
	}

	public CriterioDto getCriterio()
	{
		// Uses the same key as setCriterio; renaming one without the other breaks the pairing.
		checkFieldLoaded("criterio");
		return this.criterio;
	}

	public void setCriterio(CriterioDto value)
	{
		markFieldAsLoaded("criterio");
		this.criterio = value;
	}

	public CriterioHoraDto getCriterioHora()
	{
		checkFieldLoaded("criterioHora");
		return this.criterioHora;
	}

	public void setCriterioHora(CriterioHoraDto value)
	{
		markFieldAsLoaded("criterioHora");
		this.criterioHora = value;
	}

	public CriterioDataDto getCriterioData()
	{
		checkFieldLoaded("criterioData");
		return this.criterioData;
	}

	public void setCriterioData(CriterioDataDto value)
	{
		markFieldAsLoaded("criterioData");
		this.criterioData = value;
	}

	public CriterioBooleanoDto getCriterioBooleano()
	{
		checkFieldLoaded("criterioBooleano");
		return this.criterioBooleano;
	}

	public void setCriterioBooleano(CriterioBooleanoDto value)
	{
		markFieldAsLoaded("criterioBooleano");
		this.criterioBooleano = value;
	}

	public CriterioEnumeracaoDto getCriterioEnumeracao()
	{
		checkFieldLoaded("criterioEnumeracao");
		return this.criterioEnumeracao;
	}

	public void setCriterioEnumeracao(CriterioEnumeracaoDto value)
	{
		markFieldAsLoaded("criterioEnumeracao");
		this.criterioEnumeracao = value;
	}

	public CriterioNumericoDto getCriterioNumerico()
	{
		checkFieldLoaded("criterioNumerico");
		return this.criterioNumerico;
	}

	public void setCriterioNumerico(CriterioNumericoDto value)
	{
		markFieldAsLoaded("criterioNumerico");
		this.criterioNumerico = value;
	}

	public CriterioTextoDto getCriterioTexto()
	{
		checkFieldLoaded("criterioTexto");
		return this.criterioTexto;
	}

	public void setCriterioTexto(CriterioTextoDto value)
	{
		markFieldAsLoaded("criterioTexto");
		this.criterioTexto = value;
	}

	public CriterioNaoConformidadeDto getCriterioNaoConformidade()
	{
		checkFieldLoaded("criterioNaoConformidade");
		return this.criterioNaoConformidade;
	}

	public void setCriterioNaoConformidade(CriterioNaoConformidadeDto value)
	{
		markFieldAsLoaded("criterioNaoConformidade");
		this.criterioNaoConformidade = value;
	}

	/**
	 * Returns null for a null domain. lazyfieldNames selects which references are copied and is
	 * also passed, with lazyLoadInstances, to FetchDomainField for the nested conversion; any
	 * exception from that conversion propagates.
	 */
	public static AssociacaoCriterioNaoConformidadeDto FromDomain(AssociacaoCriterioNaoConformidade domain, DomainFieldName[] lazyfieldNames, boolean lazyLoadInstances) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		AssociacaoCriterioNaoConformidadeDto dto = new AssociacaoCriterioNaoConformidadeDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		// Example: with lazyfieldNames holding only "criterio", this block runs setCriterio and
		// the seven blocks below are skipped, so their setters, and markFieldAsLoaded for those
		// names, are never called.
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "criterio"))
		{
			// The cast throws ClassCastException if FetchDomainField returns something other than
			// a CriterioDto.
			dto.setCriterio((CriterioDto) DtoUtil.FetchDomainField("criterio", domain.getCriterio(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "criterioHora"))
		{
			dto.setCriterioHora((CriterioHoraDto) DtoUtil.FetchDomainField("criterioHora", domain.getCriterioHora(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "criterioData"))
		{
			dto.setCriterioData((CriterioDataDto) DtoUtil.FetchDomainField("criterioData", domain.getCriterioData(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "criterioBooleano"))
		{
			dto.setCriterioBooleano((CriterioBooleanoDto) DtoUtil.FetchDomainField("criterioBooleano", domain.getCriterioBooleano(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "criterioEnumeracao"))
		{
			dto.setCriterioEnumeracao((CriterioEnumeracaoDto) DtoUtil.FetchDomainField("criterioEnumeracao", domain.getCriterioEnumeracao(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "criterioNumerico"))
		{
			dto.setCriterioNumerico((CriterioNumericoDto) DtoUtil.FetchDomainField("criterioNumerico", domain.getCriterioNumerico(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "criterioTexto"))
		{
			dto.setCriterioTexto((CriterioTextoDto) DtoUtil.FetchDomainField("criterioTexto", domain.getCriterioTexto(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "criterioNaoConformidade"))
		{
			dto.setCriterioNaoConformidade((CriterioNaoConformidadeDto) DtoUtil.FetchDomainField("criterioNaoConformidade", domain.getCriterioNaoConformidade(), lazyfieldNames, lazyLoadInstances));
		}

		// Identifiers and custom-field data are copied regardless of lazyfieldNames.
		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			// A null list stays null rather than becoming an empty list.
			dto.setCustomFields(null);
		}
		else
		{
			// The DTO is handed a separate list object from the domain's, though its elements are
			// the same objects.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
