/*
 * Carries nome, codigo, a RegionalDto, a list of PontoAtendimentoDto and a pertenceUsuario flag,
 * filled from a UnidadeAtendimento by the static FromDomain. Plain values are copied on every
 * call, while regional and listaPontoAtendimento are filled only when fieldsToLoad names them.
 * Each list item is converted with a field list narrowed by FilterByFieldName, and a DTO already
 * cached on the item is reused. Getters check, and setters mark, each field under the same name
 * string.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;

import java.util.ArrayList;
import java.util.List;

public class UnidadeAtendimentoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Gives UnidadeAtendimentoDto.FIELD the UnidadeAtendimento-specific type.
	 */
	public static final DomainFieldNameUnidadeAtendimento FIELD = new DomainFieldNameUnidadeAtendimento();

	private String nome;

	private String codigo;

	private RegionalDto regional;

	/**
	 * Stays unmarked unless FromDomain is asked for listaPontoAtendimento. If it is asked and the
	 * domain list is null, the field is marked but holds null.
	 */
	private List<PontoAtendimentoDto> listaPontoAtendimento;

	private Boolean pertenceUsuario;

	public String getNome()
	{
		checkFieldLoaded("nome");  //$NON-NLS-1$
		return this.nome;
	}

	public void setNome(String value)
	{
		markFieldAsLoaded("nome");  //$NON-NLS-1$
		this.nome = value;
	}

	public String getCodigo()
	{
		checkFieldLoaded("codigo");  //$NON-NLS-1$
		return this.codigo;
	}

	public void setCodigo(String value)
	{
		markFieldAsLoaded("codigo");  //$NON-NLS-1$
		this.codigo = value;
	}

	public RegionalDto getRegional()
	{
		checkFieldLoaded("regional");  //$NON-NLS-1$
		return this.regional;
	}

	public void setRegional(RegionalDto value)
	{
		markFieldAsLoaded("regional");  //$NON-NLS-1$
		this.regional = value;
	}

	public List<PontoAtendimentoDto> getListaPontoAtendimento()
	{
		checkFieldLoaded("listaPontoAtendimento");  //$NON-NLS-1$
		return this.listaPontoAtendimento;
	}

	public void setListaPontoAtendimento(List<PontoAtendimentoDto> value)
	{
		markFieldAsLoaded("listaPontoAtendimento");  //$NON-NLS-1$
		this.listaPontoAtendimento = value;
	}

	public Boolean getPertenceUsuario()
	{
		checkFieldLoaded("pertenceUsuario");  //$NON-NLS-1$
		return this.pertenceUsuario;
	}

	public void setPertenceUsuario(Boolean value)
	{
		markFieldAsLoaded("pertenceUsuario");  //$NON-NLS-1$
		this.pertenceUsuario = value;
	}

	/**
	 * Returns null for a null domain. Example: with fieldsToLoad naming regional but not
	 * listaPontoAtendimento, the result has nome, codigo, regional and pertenceUsuario set, and
	 * the list stays unmarked.
	 */
	public static UnidadeAtendimentoDto FromDomain(UnidadeAtendimento domain, DomainFieldName[] fieldsToLoad, boolean ignoreDomainAccessControl) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		UnidadeAtendimentoDto result = new UnidadeAtendimentoDto();

		result.setDomain(domain);

		result.setDefaultDescription(domain.getDefaultDescription());
		result.setNome(domain.getNome());
		result.setCodigo(domain.getCodigo());
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "regional")) //$NON-NLS-1$ 
		{
			// Class.cast throws ClassCastException for a non-RegionalDto result and lets null
			// through.
			result.setRegional(RegionalDto.class.cast((DtoUtil.FetchDomainField("regional", domain.getRegional(), fieldsToLoad, ignoreDomainAccessControl)))); //$NON-NLS-1$ 
		}
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "listaPontoAtendimento")) //$NON-NLS-1$ 
		{
			// A null source list is stored as null, while an empty one produces an empty
			// ArrayList, so callers can tell the two apart.
			if (domain.getListaPontoAtendimento() != null)
			{
				// Each item's toDto gets the array returned by FilterByFieldName for
				// listaPontoAtendimento, not the whole fieldsToLoad.
				DomainFieldName[] listaPontoAtendimentoFields = DomainFieldName.FilterByFieldName(fieldsToLoad, "listaPontoAtendimento"); //$NON-NLS-1$
				List<PontoAtendimentoDto> listaPontoAtendimentoResult = new ArrayList<PontoAtendimentoDto>();
				for (PontoAtendimento item : domain.getListaPontoAtendimento())
				{
					// Reuses a DTO cached on the item under the empty key, so an item converted
					// before yields the same instance. Only on a miss is toDto called and its
					// result stored back. Example: for three items where only the second has a
					// cached DTO, toDto runs twice and the result holds three DTOs in source
					// order.
					PontoAtendimentoDto dto = (PontoAtendimentoDto)item.getInternalDto(""); //$NON-NLS-1$
					if (dto == null)
					{
						dto = item.toDto(listaPontoAtendimentoFields, ignoreDomainAccessControl);
						item.setInternalDto(dto, ""); //$NON-NLS-1$
					}
					listaPontoAtendimentoResult.add(dto);
				}
				result.setListaPontoAtendimento(listaPontoAtendimentoResult);
			}
			else
			{
				result.setListaPontoAtendimento(null);
			}
		}
		// Copied on every call, regardless of fieldsToLoad.
		result.setPertenceUsuario(domain.getPertenceUsuario());
		result.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			result.setCustomFields(null);
		}
		else
		{
			// A new ArrayList, so list edits on the DTO do not reach the domain's list.
			result.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		result.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		result.setOid(domain.getOid());

		return result;
	}

	@Override
	public UnidadeAtendimento getDomain()
	{
		return (UnidadeAtendimento)super.getDomain();
	}

}
