/*
 * Builds a transfer object for a plain-text answer field from its domain object. The DTO carries a
 * text form-field reference and a String answer on top of the fields it sets through inherited
 * setters. FromDomain copies scalar values on every call, and converts references and the
 * non-conformity association list only when their names are listed in domainFieldNames. Every
 * accessor pairs checkFieldLoaded in the getter with markFieldAsLoaded in the setter, using one
 * name literal, and those literals must match the names FromDomain tests.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaTexto;

import java.util.ArrayList;
import java.util.List;

public class CampoRespostaTextoDto
	extends
		CampoRespostaDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so a single field-name instance is shared across all DTOs of this type.
	 */
	public static final DomainFieldNameCampoRespostaTexto FIELD = new DomainFieldNameCampoRespostaTexto();

	private CampoFormularioTextoDto campoFormularioTexto;
	private String valorRespostaTexto;

	public CampoFormularioTextoDto getCampoFormularioTexto()
	{
		checkFieldLoaded("campoFormularioTexto");
		return campoFormularioTexto;
	}

	public void setCampoFormularioTexto(CampoFormularioTextoDto campoFormularioTexto)
	{
		// Called before the assignment and independent of the argument, so null values are marked
		// as well.
		markFieldAsLoaded("campoFormularioTexto");
		this.campoFormularioTexto = campoFormularioTexto;
	}

	public String getValorRespostaTexto()
	{
		checkFieldLoaded("valorRespostaTexto");
		return valorRespostaTexto;
	}

	public void setValorRespostaTexto(String valorRespostaTexto)
	{
		markFieldAsLoaded("valorRespostaTexto");
		this.valorRespostaTexto = valorRespostaTexto;
	}

	/**
	 * Returns null for a null domain. Only names present in domainFieldNames cause references to
	 * be converted; bForcarCarregamentoColecoes flows unchanged into each nested conversion.
	 * Example: an empty array leaves campoFormularioTexto, resposta, campoFormulario and the
	 * association list unset. It still copies the text value, answer value, flags, ids and custom
	 * fields.
	 */
	public static CampoRespostaTextoDto FromDomain(CampoRespostaTexto domain, DomainFieldName[] domainFieldNames,
			boolean bForcarCarregamentoColecoes) throws java.lang.Exception
	{
		if (domain == null)
			return null;

		CampoRespostaTextoDto dto = new CampoRespostaTextoDto();

		// Stores the source for getDomain, which casts it back to CampoRespostaTexto.
		dto.setDomain(domain);

		dto.setDefaultDescription(domain.getDefaultDescription());

		// Skipped unless requested, so the setter runs only when the name is listed.
		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "campoFormularioTexto"))
			dto.setCampoFormularioTexto(
					(CampoFormularioTextoDto) DtoUtil.FetchDomainField("campoFormularioTexto",
							domain.getCampoFormularioTexto(), domainFieldNames, bForcarCarregamentoColecoes));

		dto.setValorRespostaTexto(domain.getValorRespostaTexto());

		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "resposta"))
			dto.setResposta((RespostaDto) DtoUtil.FetchDomainField("resposta", domain.getResposta(), domainFieldNames,
					bForcarCarregamentoColecoes));

		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "campoFormulario"))
			dto.setCampoFormulario((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario",
					domain.getCampoFormulario(), domainFieldNames, bForcarCarregamentoColecoes));

		// Always converted, using the complete field-name array.
		dto.setValorResposta(
				DtoUtil.ObjectToDto(domain.getValorResposta(), domainFieldNames, bForcarCarregamentoColecoes));

		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade"))
		{
			if (domain.getListaAssociacaoCampoRespostaTipoNaoConformidade() != null)
			{
				// The nested conversions get only the names FilterByFieldName picks for this list.
				DomainFieldName[] listaAssociacaoCampoRespostaTipoNaoConformidadeFieldNames = DomainFieldName.FilterByFieldName(
						domainFieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade");
				List<AssociacaoCampoRespostaTipoNaoConformidadeDto> list = new ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
				for (AssociacaoCampoRespostaTipoNaoConformidade domainAssociacaoCampoRespostaTipoNaoConformidade : domain
						.getListaAssociacaoCampoRespostaTipoNaoConformidade())
				{
					// Looks for a DTO held on the association under the empty key. If none is
					// held, it builds one with toDto and stores it with setInternalDto under the
					// same key; otherwise it adds the held DTO without rebuilding it.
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
				// A null domain list becomes a null DTO list, not an empty one.
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(null);
			}
		}

		dto.setJustificativaLiberacao(domain.getJustificativaLiberacao());

		dto.setCriarNaoConformidades(domain.getCriarNaoConformidades());

		dto.setValidarResposta(domain.getValidarResposta());

		dto.setOriginalOid(domain.getOriginalOid());

		// Copying into a new ArrayList means later changes to either list leave the other as it
		// was.
		if (domain.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		dto.setOid(domain.getOid());

		return dto;
	}

	@Override
	public CampoRespostaTexto getDomain()
	{
		// Valid for DTOs made by FromDomain, which stores a CampoRespostaTexto.
		return (CampoRespostaTexto) super.getDomain();
	}

}
