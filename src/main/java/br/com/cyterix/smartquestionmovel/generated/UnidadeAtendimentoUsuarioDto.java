/*
 * Carries two references, unidadeAtendimento and usuario, filled from a UnidadeAtendimentoUsuario
 * by the static FromDomain only when fieldsToLoad names each one. It extends DomainDto directly
 * rather than OriginalDomainDto, and FromDomain copies only the domain, defaultDescription and oid
 * besides those references, with no originalOid, custom fields or temAlteracaoCustomField.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimentoUsuario;

public class UnidadeAtendimentoUsuarioDto extends DomainDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Gives UnidadeAtendimentoUsuarioDto.FIELD the UnidadeAtendimentoUsuario-specific type.
	 */
	public static final DomainFieldNameUnidadeAtendimentoUsuario FIELD = new DomainFieldNameUnidadeAtendimentoUsuario();

	private UnidadeAtendimentoDto unidadeAtendimento;

	private UsuarioDto usuario;

	public UnidadeAtendimentoDto getUnidadeAtendimento()
	{
		checkFieldLoaded("unidadeAtendimento");  //$NON-NLS-1$
		return this.unidadeAtendimento;
	}

	public void setUnidadeAtendimento(UnidadeAtendimentoDto value)
	{
		markFieldAsLoaded("unidadeAtendimento");  //$NON-NLS-1$
		this.unidadeAtendimento = value;
	}

	public UsuarioDto getUsuario()
	{
		checkFieldLoaded("usuario");  //$NON-NLS-1$
		return this.usuario;
	}

	public void setUsuario(UsuarioDto value)
	{
		markFieldAsLoaded("usuario");  //$NON-NLS-1$
		this.usuario = value;
	}

	/**
	 * Returns null for a null domain. Example: when fieldsToLoad names neither reference, the
	 * result carries only the domain, defaultDescription and oid, and both getters find their
	 * fields unmarked.
	 */
	public static UnidadeAtendimentoUsuarioDto FromDomain(UnidadeAtendimentoUsuario domain, DomainFieldName[] fieldsToLoad, boolean ignoreDomainAccessControl) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		UnidadeAtendimentoUsuarioDto result = new UnidadeAtendimentoUsuarioDto();

		result.setDomain(domain);

		result.setDefaultDescription(domain.getDefaultDescription());
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "unidadeAtendimento")) //$NON-NLS-1$ 
		{
			// FetchDomainField receives the full fieldsToLoad array here, whereas
			// UnidadeAtendimentoDto narrows it for its list items. Class.cast raises
			// ClassCastException for a non-UnidadeAtendimentoDto result.
			result
					.setUnidadeAtendimento(UnidadeAtendimentoDto.class
							.cast((DtoUtil.FetchDomainField("unidadeAtendimento", domain.getUnidadeAtendimento(), fieldsToLoad, ignoreDomainAccessControl)))); //$NON-NLS-1$ 
		}
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "usuario")) //$NON-NLS-1$ 
		{
			// Same rule as unidadeAtendimento: set and marked only when requested, and a null
			// fetch result is stored as null.
			result.setUsuario(UsuarioDto.class.cast((DtoUtil.FetchDomainField("usuario", domain.getUsuario(), fieldsToLoad, ignoreDomainAccessControl)))); //$NON-NLS-1$ 
		}
		result.setOid(domain.getOid());

		return result;
	}

	@Override
	public UnidadeAtendimentoUsuario getDomain()
	{
		return (UnidadeAtendimentoUsuario)super.getDomain();
	}

}
