/*
 * Builds a transfer object for an AssociacaoOpcaoCampoEnumeracaoOpcaoPai domain object, holding
 * two OpcaoCampoEnumeracaoDto references, opcaoCampoEnumeracao and opcaoPai. FromDomain copies
 * identifiers, description and custom-field data every time, and converts each reference only when
 * lazyfieldNames names it. Each setter marks, and each getter checks, one name string, so those
 * strings must match in all three places they appear.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoCampoEnumeracaoOpcaoPai;

import java.util.ArrayList;

public class AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameAssociacaoOpcaoCampoEnumeracaoOpcaoPai FIELD = new DomainFieldNameAssociacaoOpcaoCampoEnumeracaoOpcaoPai();

	private OpcaoCampoEnumeracaoDto opcaoCampoEnumeracao;
	/**
	 * Same DTO type as opcaoCampoEnumeracao, kept under the separate key "opcaoPai" so either can
	 * be loaded without the other.
	 */
	private OpcaoCampoEnumeracaoDto opcaoPai;

	public AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto()
	{
	}

	@Override
	public AssociacaoOpcaoCampoEnumeracaoOpcaoPai getDomain()
	{
		return (AssociacaoOpcaoCampoEnumeracaoOpcaoPai) super.getDomain();
	}

	public OpcaoCampoEnumeracaoDto getOpcaoCampoEnumeracao()
	{
		checkFieldLoaded("opcaoCampoEnumeracao");
		return this.opcaoCampoEnumeracao;
	}

	public void setOpcaoCampoEnumeracao(OpcaoCampoEnumeracaoDto value)
	{
		markFieldAsLoaded("opcaoCampoEnumeracao");
		this.opcaoCampoEnumeracao = value;
	}

	public OpcaoCampoEnumeracaoDto getOpcaoPai()
	{
		checkFieldLoaded("opcaoPai");
		return this.opcaoPai;
	}

	public void setOpcaoPai(OpcaoCampoEnumeracaoDto value)
	{
		markFieldAsLoaded("opcaoPai");
		this.opcaoPai = value;
	}

	/**
	 * Returns null for a null domain; exceptions from FetchDomainField propagate to the caller.
	 */
	public static AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto FromDomain(AssociacaoOpcaoCampoEnumeracaoOpcaoPai domain, DomainFieldName[] lazyfieldNames, boolean lazyLoadInstances) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto dto = new AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "opcaoCampoEnumeracao"))
		{
			dto.setOpcaoCampoEnumeracao((OpcaoCampoEnumeracaoDto) DtoUtil.FetchDomainField("opcaoCampoEnumeracao", domain.getOpcaoCampoEnumeracao(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "opcaoPai"))
		{
			// The cast to OpcaoCampoEnumeracaoDto throws ClassCastException if the fetched value
			// is another type.
			dto.setOpcaoPai((OpcaoCampoEnumeracaoDto) DtoUtil.FetchDomainField("opcaoPai", domain.getOpcaoPai(), lazyfieldNames, lazyLoadInstances));
		}

		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			dto.setCustomFields(null);
		}
		else
		{
			// The DTO gets its own list object holding the same elements; a null list is kept as
			// null.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
