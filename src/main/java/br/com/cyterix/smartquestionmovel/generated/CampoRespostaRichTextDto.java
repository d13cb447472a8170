/*
 * Builds a transfer object for a rich-text answer field from its domain object. The DTO carries a
 * rich-text form-field reference and a String answer on top of the fields it sets through
 * inherited setters. FromDomain copies plain values on every call, but converts references and the
 * non-conformity association list only when their names are in the requested field-name array.
 * Getters call checkFieldLoaded and setters call markFieldAsLoaded with the same name literal, so
 * renaming a field means changing both literals and the name tested in FromDomain.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaRichText;

import java.util.ArrayList;
import java.util.List;

public class CampoRespostaRichTextDto
	extends
		CampoRespostaDto
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so every DTO of this type shares one field-name instance.
	 */
	public static final DomainFieldNameCampoRespostaRichText FIELD = new DomainFieldNameCampoRespostaRichText();

	private CampoFormularioRichTextDto campoFormularioRichText;
	private String valorRespostaTexto;

	public CampoFormularioRichTextDto getCampoFormularioRichText()
	{
		checkFieldLoaded("campoFormularioRichText");
		return campoFormularioRichText;
	}

	public void setCampoFormularioRichText(CampoFormularioRichTextDto campoFormularioRichText)
	{
		// Marking happens whatever the argument is, so storing null still goes through this call.
		markFieldAsLoaded("campoFormularioRichText");
		this.campoFormularioRichText = campoFormularioRichText;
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
	 * Returns null when domain is null. Reference fields depend on domainFieldNames, and
	 * bForcarCarregamentoColecoes is forwarded unchanged to each nested conversion. Example: an
	 * array naming only "campoFormulario" converts that reference and skips
	 * campoFormularioRichText, resposta and the association list. The text value, flags, ids and
	 * custom fields are copied anyway.
	 */
	public static CampoRespostaRichTextDto FromDomain(CampoRespostaRichText domain, DomainFieldName[] domainFieldNames,
			boolean bForcarCarregamentoColecoes) throws java.lang.Exception
	{
		if (domain == null)
			return null;

		CampoRespostaRichTextDto dto = new CampoRespostaRichTextDto();

		// Keeps the source object on the DTO; getDomain below casts it back to
		// CampoRespostaRichText.
		dto.setDomain(domain);

		dto.setDefaultDescription(domain.getDefaultDescription());

		// Converted only when requested; otherwise the setter is skipped.
		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "campoFormularioRichText"))
			dto.setCampoFormularioRichText(
					(CampoFormularioRichTextDto) DtoUtil.FetchDomainField("campoFormularioRichText",
							domain.getCampoFormularioRichText(), domainFieldNames, bForcarCarregamentoColecoes));

		dto.setValorRespostaTexto(domain.getValorRespostaTexto());

		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "resposta"))
			dto.setResposta((RespostaDto) DtoUtil.FetchDomainField("resposta", domain.getResposta(), domainFieldNames,
					bForcarCarregamentoColecoes));

		if (DomainFieldName.IsInDomainFieldNameList(domainFieldNames, "campoFormulario"))
			dto.setCampoFormulario((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario",
					domain.getCampoFormulario(), domainFieldNames, bForcarCarregamentoColecoes));

		// The answer value is converted unconditionally, with the whole field-name array.
		dto.setValorResposta(
				DtoUtil.ObjectToDto(domain.getValorResposta(), domainFieldNames, bForcarCarregamentoColecoes));

		// Association entries are converted with the names that FilterByFieldName selects for this
		// list.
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
					// Reuses a DTO that the association already holds under the empty key. Only a
					// null lookup triggers toDto, and the built DTO is then stored back with
					// setInternalDto under that key.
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
				// When requested but null on the domain, the list is set to null rather than to an
				// empty list.
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(null);
			}
		}

		dto.setJustificativaLiberacao(domain.getJustificativaLiberacao());

		dto.setCriarNaoConformidades(domain.getCriarNaoConformidades());

		dto.setValidarResposta(domain.getValidarResposta());

		dto.setOriginalOid(domain.getOriginalOid());

		// The new ArrayList separates the DTO's list from the domain's; a null domain list stays
		// null.
		if (domain.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		dto.setOid(domain.getOid());

		return dto;
	}

	@Override
	public CampoRespostaRichText getDomain()
	{
		// The cast succeeds for DTOs built by FromDomain, which stores a CampoRespostaRichText.
		return (CampoRespostaRichText) super.getDomain();
	}

}
