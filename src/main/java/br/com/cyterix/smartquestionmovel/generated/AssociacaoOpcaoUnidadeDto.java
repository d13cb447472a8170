/*
 * Maps an AssociacaoOpcaoUnidade domain object to a transfer object carrying an
 * opcaoCampoEnumeracao reference and a unidadeAtendimento reference. FromDomain attaches the
 * domain object and copies identifiers, description and custom-field data every time. It converts
 * each reference through DtoUtil.FetchDomainField only if that reference's name is listed in
 * lazyfieldNames.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoUnidade;

import java.util.ArrayList;

public class AssociacaoOpcaoUnidadeDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameAssociacaoOpcaoUnidade FIELD = new DomainFieldNameAssociacaoOpcaoUnidade();

	private OpcaoCampoEnumeracaoDto opcaoCampoEnumeracao;
	private UnidadeAtendimentoDto unidadeAtendimento;

	public AssociacaoOpcaoUnidadeDto()
	{
	}

	@Override
	public AssociacaoOpcaoUnidade getDomain()
	{
		return (AssociacaoOpcaoUnidade) super.getDomain();
	}

	public OpcaoCampoEnumeracaoDto getOpcaoCampoEnumeracao()
	{
		// Checks the key "opcaoCampoEnumeracao", the same string the setter marks and FromDomain
		// tests; all three must change together.
		checkFieldLoaded("opcaoCampoEnumeracao");
		return this.opcaoCampoEnumeracao;
	}

	public void setOpcaoCampoEnumeracao(OpcaoCampoEnumeracaoDto value)
	{
		markFieldAsLoaded("opcaoCampoEnumeracao");
		this.opcaoCampoEnumeracao = value;
	}

	public UnidadeAtendimentoDto getUnidadeAtendimento()
	{
		checkFieldLoaded("unidadeAtendimento");
		return this.unidadeAtendimento;
	}

	public void setUnidadeAtendimento(UnidadeAtendimentoDto value)
	{
		markFieldAsLoaded("unidadeAtendimento");
		this.unidadeAtendimento = value;
	}

	/**
	 * Example: lazyfieldNames naming only "unidadeAtendimento" runs the second block alone, so
	 * setOpcaoCampoEnumeracao is never called. A null domain returns null.
	 */
	public static AssociacaoOpcaoUnidadeDto FromDomain(AssociacaoOpcaoUnidade domain, DomainFieldName[] lazyfieldNames, boolean lazyLoadInstances) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		AssociacaoOpcaoUnidadeDto dto = new AssociacaoOpcaoUnidadeDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "opcaoCampoEnumeracao"))
		{
			dto.setOpcaoCampoEnumeracao((OpcaoCampoEnumeracaoDto) DtoUtil.FetchDomainField("opcaoCampoEnumeracao", domain.getOpcaoCampoEnumeracao(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "unidadeAtendimento"))
		{
			dto.setUnidadeAtendimento((UnidadeAtendimentoDto) DtoUtil.FetchDomainField("unidadeAtendimento", domain.getUnidadeAtendimento(), lazyfieldNames, lazyLoadInstances));
		}

		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			dto.setCustomFields(null);
		}
		else
		{
			// The DTO gets its own list object with shared elements; null is kept rather than
			// replaced by an empty list.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		// Copied straight from the domain object, independent of lazyfieldNames.
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
