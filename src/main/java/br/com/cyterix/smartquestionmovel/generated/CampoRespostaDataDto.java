/*
 * Produces a DTO for a date answer from a CampoRespostaData domain object, adding the date form
 * field and the date value to the fields of CampoRespostaDto. FromDomain attaches the domain
 * object and then fills fields through setters that mark each one as loaded for its getter. Plain
 * values are copied every time. The form-field associations and the non-conformity list are
 * converted only when named in p_fieldsToKeep, and list items reuse DTOs cached on the domain
 * items.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({ "serial", "unchecked" })
public class CampoRespostaDataDto extends CampoRespostaDto {
	private static final long serialVersionUID = 1L;

	// Being static, this hides CampoRespostaDto.FIELD, so date field names are reached through
	// this class's own FIELD.
	public static final DomainFieldNameCampoRespostaData FIELD = new DomainFieldNameCampoRespostaData();

	private CampoFormularioDataDto campoFormularioData;

	// This is copied from the domain getter without wrapping, so the DTO holds whatever Date
	// object that getter returns.
	private Date valorRespostaData;

	// The getter checks the loaded marker written by the setter below under the same name.
	public CampoFormularioDataDto getCampoFormularioData() {
		this.checkFieldLoaded("campoFormularioData");
		return this.campoFormularioData;
	}

	public void setCampoFormularioData(
			CampoFormularioDataDto valCampoFormularioData) {
		this.markFieldAsLoaded("campoFormularioData");
		this.campoFormularioData = valCampoFormularioData;
	}

	public Date getValorRespostaData() {
		this.checkFieldLoaded("valorRespostaData");
		return this.valorRespostaData;
	}

	public void setValorRespostaData(Date validLorRespostaData) {
		this.markFieldAsLoaded("valorRespostaData");
		this.valorRespostaData = validLorRespostaData;
	}

	/**
	 * Builds the DTO from the domain object; associations are only fetched
	 * when listed in p_fieldsToKeep.
	 */
	public static CampoRespostaDataDto FromDomain(CampoRespostaData p_domain,
			DomainFieldName[] p_fieldsToKeep, boolean p_keepEventualNulls)
			throws Exception {

		// A null domain gives a null DTO, and nothing is marked loaded.
		if (p_domain == null) {
			return null;
		}

		CampoRespostaDataDto dto = new CampoRespostaDataDto();
		// The domain is attached before the fields so that getDomain can return it, cast to
		// CampoRespostaData.
		dto.setDomain(p_domain);

		dto.setDefaultDescription(p_domain.getDefaultDescription());

		// Example: with an empty field list, none of the three association blocks runs. Only the
		// plain values, valorResposta and the custom fields are loaded.
		if (DomainFieldName.IsInDomainFieldNameList(p_fieldsToKeep,
				"campoFormularioData")) {
			dto.setCampoFormularioData((CampoFormularioDataDto) DtoUtil
					.FetchDomainField("campoFormularioData",
							p_domain.getCampoFormularioData(), p_fieldsToKeep,
							p_keepEventualNulls));
		}

		dto.setValorRespostaData(p_domain.getValorRespostaData());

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

		// valorResposta is converted on every call, independent of the field list.
		dto.setValorResposta(DtoUtil.ObjectToDto(p_domain.getValorResposta(),
				p_fieldsToKeep, p_keepEventualNulls));

		if (DomainFieldName.IsInDomainFieldNameList(p_fieldsToKeep,
				"listaAssociacaoCampoRespostaTipoNaoConformidade")) {
			if (p_domain.getListaAssociacaoCampoRespostaTipoNaoConformidade() != null) {

				// The filtered names are worked out once per call and shared by every item that
				// needs a fresh DTO.
				DomainFieldName[] toFetch = DomainFieldName
						.FilterByFieldName(
								p_fieldsToKeep,
								"listaAssociacaoCampoRespostaTipoNaoConformidade");

				List<AssociacaoCampoRespostaTipoNaoConformidadeDto> list = new ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
				for (AssociacaoCampoRespostaTipoNaoConformidade item : p_domain
						.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
					// A cached item DTO is reused as it is. Otherwise one is built and stored on
					// the item, so the same item gives the same DTO object on later calls.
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
				// A null list is recorded as a loaded null, which is not the same as an empty
				// list.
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
			// The custom fields are copied into a fresh ArrayList, so membership changes do not
			// cross between the domain and the DTO, while the elements are shared.
			dto.setCustomFields(new ArrayList<>(p_domain
					.getCustomFields()));
		}

		dto.setTemAlteracaoCustomField(p_domain.getTemAlteracaoCustomField());

		dto.setOid(p_domain.getOid());

		return dto;
	}

	// The return type is narrowed by a cast, which FromDomain keeps valid by storing a
	// CampoRespostaData.
	@Override
	public CampoRespostaData getDomain() {
		return (CampoRespostaData) super.getDomain();
	}
}
