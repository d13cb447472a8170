/*
 * Builds a transfer object for a numeric answer field from its domain object. The DTO carries a
 * form-field reference and a Double answer value on top of the fields it sets through inherited
 * setters. FromDomain is the entry point: it copies plain values on every call, but fills
 * reference fields and the association list only when their names appear in the requested
 * field-name array. Each getter passes its field's name to checkFieldLoaded and each setter passes
 * the same name to markFieldAsLoaded, so the strings in each pair must match each other and the
 * names tested in FromDomain.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaNumerico;

import java.util.ArrayList;
import java.util.List;

public class CampoRespostaNumericoDto
	extends
		CampoRespostaDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so one field-name instance serves every DTO of this type.
	 */
	public static final DomainFieldNameCampoRespostaNumerico FIELD = new DomainFieldNameCampoRespostaNumerico();

	private CampoFormularioNumericoDto campoFormularioNumerico;
	private Double valorRespostaNumerico;

	public CampoFormularioNumericoDto getCampoFormularioNumerico()
	{
		checkFieldLoaded("campoFormularioNumerico");
		return campoFormularioNumerico;
	}

	public void setCampoFormularioNumerico(CampoFormularioNumericoDto campoFormularioNumerico)
	{
		// The marking call runs before the assignment and does not depend on the argument, so a
		// null value passes through it too.
		markFieldAsLoaded("campoFormularioNumerico");
		this.campoFormularioNumerico = campoFormularioNumerico;
	}

	public Double getValorRespostaNumerico()
	{
		checkFieldLoaded("valorRespostaNumerico");
		return valorRespostaNumerico;
	}

	public void setValorRespostaNumerico(Double valorRespostaNumerico)
	{
		markFieldAsLoaded("valorRespostaNumerico");
		this.valorRespostaNumerico = valorRespostaNumerico;
	}

	/**
	 * Returns null for a null domain. domainFieldNames decides which references are converted, and
	 * bForcarCarregamentoColecoes is passed unchanged to every nested FetchDomainField,
	 * ObjectToDto and toDto call. Example: if the names hold only "resposta", then resposta is
	 * fetched, while campoFormularioNumerico, campoFormulario and the association list stay unset.
	 * The numeric value, flags, ids and custom fields are still copied.
	 */
	public static CampoRespostaNumericoDto FromDomain(CampoRespostaNumerico domain,
			DomainFieldName[] domainFieldNames, boolean bForcarCarregamentoColecoes) throws java.lang.Exception
	{
		if (domain == null)
			return null;

		CampoRespostaNumericoDto dto = new CampoRespostaNumericoDto();

		// Links the DTO to its source; the overridden getDomain reads this back with a narrowing
		// cast.
		dto.setDomain(domain);

		dto.setDefaultDescription(domain.getDefaultDescription());

		// The form-field reference is converted only when requested; otherwise its setter is never
		// called.
		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "campoFormularioNumerico"))
			dto.setCampoFormularioNumerico(
					(CampoFormularioNumericoDto) DtoUtil.FetchDomainField("campoFormularioNumerico",
							domain.getCampoFormularioNumerico(), domainFieldNames, bForcarCarregamentoColecoes));

		dto.setValorRespostaNumerico(domain.getValorRespostaNumerico());

		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "resposta"))
			dto.setResposta((RespostaDto) DtoUtil.FetchDomainField("resposta", domain.getResposta(),
					domainFieldNames, bForcarCarregamentoColecoes));

		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "campoFormulario"))
			dto.setCampoFormulario((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario",
					domain.getCampoFormulario(), domainFieldNames, bForcarCarregamentoColecoes));

		// Unlike the references around it, the answer value is converted on every call, with the
		// full field-name list.
		dto.setValorResposta(
				DtoUtil.ObjectToDto(domain.getValorResposta(), domainFieldNames, bForcarCarregamentoColecoes));

		// Nested DTOs receive the field names returned by FilterByFieldName for this list, not the
		// whole array.
		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade"))
		{
			if (domain.getListaAssociacaoCampoRespostaTipoNaoConformidade() != null)
			{
				DomainFieldName[] listaAssociacaoCampoRespostaTipoNaoConformidadeFieldNames = DomainFieldName.FilterByFieldName(
						domainFieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade");
				List<AssociacaoCampoRespostaTipoNaoConformidadeDto> list = new ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
				for (AssociacaoCampoRespostaTipoNaoConformidade domainAssociacaoCampoRespostaTipoNaoConformidade : domain
						.getListaAssociacaoCampoRespostaTipoNaoConformidade())
				{
					// Asks the association for a DTO held under the empty key. Only when that
					// returns null does it build one with toDto and hand it to setInternalDto
					// under the same key. A non-null result is added as is, without calling toDto.
					AssociacaoCampoRespostaTipoNaoConformidadeDto dtoAssociacaoCampoRespostaTipoNaoConformidade = (AssociacaoCampoRespostaTipoNaoConformidadeDto) domainAssociacaoCampoRespostaTipoNaoConformidade
							.getInternalDto("");
					if (dtoAssociacaoCampoRespostaTipoNaoConformidade == null)
					{
						dtoAssociacaoCampoRespostaTipoNaoConformidade = domainAssociacaoCampoRespostaTipoNaoConformidade.toDto(
								listaAssociacaoCampoRespostaTipoNaoConformidadeFieldNames, bForcarCarregamentoColecoes);
						domainAssociacaoCampoRespostaTipoNaoConformidade.setInternalDto(dtoAssociacaoCampoRespostaTipoNaoConformidade,
								"");
					}
					list.add(dtoAssociacaoCampoRespostaTipoNaoConformidade);
				}
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(list);
			}
			else
			{
				// A requested but null domain list is stored as null, not as an empty list.
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(null);
			}
		}

		dto.setJustificativaLiberacao(domain.getJustificativaLiberacao());

		dto.setCriarNaoConformidades(domain.getCriarNaoConformidades());

		dto.setValidarResposta(domain.getValidarResposta());

		dto.setOriginalOid(domain.getOriginalOid());

		// Copying into a new ArrayList gives the DTO its own list, so adding or removing entries
		// on one side does not touch the other; null stays null.
		if (domain.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		dto.setOid(domain.getOid());

		return dto;
	}

	@Override
	public CampoRespostaNumerico getDomain()
	{
		// FromDomain stores a CampoRespostaNumerico, so DTOs built there pass this cast.
		return (CampoRespostaNumerico) super.getDomain();
	}

}
