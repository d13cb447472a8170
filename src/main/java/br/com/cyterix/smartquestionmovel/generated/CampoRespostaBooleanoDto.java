/*
 * Builds a DTO for a yes/no answer from a CampoRespostaBooleano domain object, on top of the
 * answer fields held by CampoRespostaDto. FromDomain attaches the domain object, copies the plain
 * values and converts associations only when p_fieldsToKeep names them. Each setter marks its
 * field as loaded, which the paired getter then checks, so any field FromDomain skips stays
 * unloaded.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaBooleano;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "serial", "unchecked" })
public class CampoRespostaBooleanoDto extends CampoRespostaDto {
	private static final long serialVersionUID = 1L;

	// Being static, this hides CampoRespostaDto.FIELD, so the boolean-specific names come through
	// CampoRespostaBooleanoDto.FIELD.
	public static final DomainFieldNameCampoRespostaBooleano FIELD = new DomainFieldNameCampoRespostaBooleano();

	private CampoFormularioBooleanoDto campoFormularioBooleano;

	// This is a Boolean rather than a boolean, so a null from the domain is kept as null and does
	// not turn into false.
	private Boolean valorRespostaBooleano;

	// The name checked here must match the string in setCampoFormularioBooleano. If they differed,
	// this getter would check a marker that is never set.
	public CampoFormularioBooleanoDto getCampoFormularioBooleano() {
		this.checkFieldLoaded("campoFormularioBooleano");
		return this.campoFormularioBooleano;
	}

	public void setCampoFormularioBooleano(
			CampoFormularioBooleanoDto valCampoFormularioBooleano) {
		this.markFieldAsLoaded("campoFormularioBooleano");
		this.campoFormularioBooleano = valCampoFormularioBooleano;
	}

	public Boolean getValorRespostaBooleano() {
		this.checkFieldLoaded("valorRespostaBooleano");
		return this.valorRespostaBooleano;
	}

	public void setValorRespostaBooleano(Boolean validLorRespostaBooleano) {
		this.markFieldAsLoaded("valorRespostaBooleano");
		this.valorRespostaBooleano = validLorRespostaBooleano;
	}

	/**
	 * Builds the DTO from the domain object; associations are only fetched
	 * when listed in p_fieldsToKeep.
	 */
	public static CampoRespostaBooleanoDto FromDomain(CampoRespostaBooleano p_domain,
			DomainFieldName[] p_fieldsToKeep, boolean p_keepEventualNulls)
			throws Exception {

		// A null domain gives a null DTO rather than an empty one.
		if (p_domain == null) {
			return null;
		}

		CampoRespostaBooleanoDto dto = new CampoRespostaBooleanoDto();
		// The domain must be set before returning so that getDomain can hand it back, cast to
		// CampoRespostaBooleano.
		dto.setDomain(p_domain);

		dto.setDefaultDescription(p_domain.getDefaultDescription());

		// Example: with p_fieldsToKeep naming "campoFormularioBooleano" and "resposta" only, both
		// of those are fetched. campoFormulario and the non-conformity list stay unloaded.
		if (DomainFieldName.IsInDomainFieldNameList(p_fieldsToKeep,
				"campoFormularioBooleano")) {
			dto.setCampoFormularioBooleano((CampoFormularioBooleanoDto) DtoUtil
					.FetchDomainField("campoFormularioBooleano",
							p_domain.getCampoFormularioBooleano(),
							p_fieldsToKeep, p_keepEventualNulls));
		}

		// The answer value itself is always copied, so it is loaded even when the field list is
		// empty.
		dto.setValorRespostaBooleano(p_domain.getValorRespostaBooleano());

		if (DomainFieldName.IsInDomainFieldNameList(p_fieldsToKeep, "resposta")) {
			dto.setResposta((RespostaDto) DtoUtil.FetchDomainField("resposta",
					p_domain.getResposta(), p_fieldsToKeep,
					p_keepEventualNulls));
		}

		if (DomainFieldName.IsInDomainFieldNameList(p_fieldsToKeep,
				"campoFormulario")) {
			dto.setCampoFormulario((CampoFormularioDto) DtoUtil
					.FetchDomainField("campoFormulario",
							p_domain.getCampoFormulario(), p_fieldsToKeep,
							p_keepEventualNulls));
		}

		// valorResposta goes through ObjectToDto whatever the list holds, so its runtime type
		// depends on that helper's result.
		dto.setValorResposta(DtoUtil.ObjectToDto(p_domain.getValorResposta(),
				p_fieldsToKeep, p_keepEventualNulls));

		if (DomainFieldName.IsInDomainFieldNameList(p_fieldsToKeep,
				"listaAssociacaoCampoRespostaTipoNaoConformidade")) {
			if (p_domain.getListaAssociacaoCampoRespostaTipoNaoConformidade() != null) {

				// The nested items receive the names produced by FilterByFieldName for the list
				// field, not the whole p_fieldsToKeep array.
				DomainFieldName[] toFetch = DomainFieldName
						.FilterByFieldName(
								p_fieldsToKeep,
								"listaAssociacaoCampoRespostaTipoNaoConformidade");

				List<AssociacaoCampoRespostaTipoNaoConformidadeDto> list = new ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
				for (AssociacaoCampoRespostaTipoNaoConformidade item : p_domain
						.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
					// Item DTOs are cached on each domain item. A cached one is reused as it is,
					// even if it was built with other names, and only a missing one is built and
					// stored.
					AssociacaoCampoRespostaTipoNaoConformidadeDto itemDto = (AssociacaoCampoRespostaTipoNaoConformidadeDto) item
							.getInternalDto("");
					if (itemDto == null) {
						itemDto = item.toDto(toFetch, p_keepEventualNulls);
						item.setInternalDto(itemDto, "");
					}
					list.add(itemDto);
				}
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(list);
			} else {
				// When the domain list is null, the DTO gets null but the field is still marked as
				// loaded.
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(null);
			}
		}

		dto.setJustificativaLiberacao(p_domain.getJustificativaLiberacao());

		dto.setCriarNaoConformidades(p_domain.getCriarNaoConformidades());

		dto.setValidarResposta(p_domain.getValidarResposta());

		dto.setOriginalOid(p_domain.getOriginalOid());

		if (p_domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// The custom fields are copied into a new list, so later changes to either list's
			// membership stay separate.
			dto.setCustomFields(new ArrayList<>(p_domain
					.getCustomFields()));
		}

		dto.setTemAlteracaoCustomField(p_domain.getTemAlteracaoCustomField());

		dto.setOid(p_domain.getOid());

		return dto;
	}

	// The return type is narrowed by a cast, which holds because FromDomain always stores a
	// CampoRespostaBooleano.
	@Override
	public CampoRespostaBooleano getDomain() {
		return (CampoRespostaBooleano) super.getDomain();
	}
}
