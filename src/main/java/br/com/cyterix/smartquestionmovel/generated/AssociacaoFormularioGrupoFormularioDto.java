/*
 * Converts an AssociacaoFormularioGrupoFormulario domain object into a transfer object holding a
 * formulario reference and two GrupoFormularioDto references, grupoFormulario and
 * grupoFormularioFilho. FromDomain copies the identifiers, description and custom fields every
 * time, and copies each reference only when lazyfieldNames names it. Getters and setters pair
 * through matching field-name strings passed to checkFieldLoaded and markFieldAsLoaded.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoFormularioGrupoFormulario;

import java.util.ArrayList;

public class AssociacaoFormularioGrupoFormularioDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameAssociacaoFormularioGrupoFormulario FIELD = new DomainFieldNameAssociacaoFormularioGrupoFormulario();

	private FormularioDto formulario;
	private GrupoFormularioDto grupoFormulario;
	/**
	 * Same type as grupoFormulario but kept under its own name key, so each of the two is
	 * requested and marked loaded separately.
	 */
	private GrupoFormularioDto grupoFormularioFilho;

	public AssociacaoFormularioGrupoFormularioDto()
	{
	}

	@Override
	public AssociacaoFormularioGrupoFormulario getDomain()
	{
		return (AssociacaoFormularioGrupoFormulario) super.getDomain();
	}

	public FormularioDto getFormulario()
	{
		checkFieldLoaded("formulario");
		return this.formulario;
	}

	public void setFormulario(FormularioDto value)
	{
		markFieldAsLoaded("formulario");
		this.formulario = value;
	}

	public GrupoFormularioDto getGrupoFormularioFilho()
	{
		checkFieldLoaded("grupoFormularioFilho");
		return this.grupoFormularioFilho;
	}

	public void setGrupoFormularioFilho(GrupoFormularioDto value)
	{
		markFieldAsLoaded("grupoFormularioFilho");
		this.grupoFormularioFilho = value;
	}

	public GrupoFormularioDto getGrupoFormulario()
	{
		checkFieldLoaded("grupoFormulario");
		return this.grupoFormulario;
	}

	public void setGrupoFormulario(GrupoFormularioDto value)
	{
		markFieldAsLoaded("grupoFormulario");
		this.grupoFormulario = value;
	}

	/**
	 * A null domain gives null. Example: lazyfieldNames naming only "grupoFormulario" leaves
	 * formulario and grupoFormularioFilho unset, and their setters are never called.
	 */
	public static AssociacaoFormularioGrupoFormularioDto FromDomain(AssociacaoFormularioGrupoFormulario domain, DomainFieldName[] lazyfieldNames, boolean lazyLoadInstances) throws Exception
	{
		if (domain == null)
		{
			return null;
		}
		AssociacaoFormularioGrupoFormularioDto dto = new AssociacaoFormularioGrupoFormularioDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "formulario"))
		{
			dto.setFormulario((FormularioDto) DtoUtil.FetchDomainField("formulario", domain.getFormulario(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "grupoFormularioFilho"))
		{
			// Both group references are cast to GrupoFormularioDto; a different return type from
			// FetchDomainField throws ClassCastException.
			dto.setGrupoFormularioFilho((GrupoFormularioDto) DtoUtil.FetchDomainField("grupoFormularioFilho", domain.getGrupoFormularioFilho(), lazyfieldNames, lazyLoadInstances));
		}
		if (DomainFieldName.IsInDomainFieldNameList(lazyfieldNames, "grupoFormulario"))
		{
			dto.setGrupoFormulario((GrupoFormularioDto) DtoUtil.FetchDomainField("grupoFormulario", domain.getGrupoFormulario(), lazyfieldNames, lazyLoadInstances));
		}

		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
		{
			dto.setCustomFields(null);
		}
		else
		{
			// The DTO gets a new list object whose elements are shared with the domain; a null
			// list stays null.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
