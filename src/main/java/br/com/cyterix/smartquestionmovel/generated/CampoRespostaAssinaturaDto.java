/*
 * Carries a signature answer as a transfer object, built from a CampoRespostaAssinatura by the
 * static FromDomain. Its own property, campoFormularioAssinatura, is tracked by name like the
 * inherited file fields. FromDomain copies plain values on every call. It fills related objects
 * and the association list only when expandedFields names them, converting list elements through
 * DTOs cached on each element.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAssinatura;

import java.util.ArrayList;
import java.util.List;

public class CampoRespostaAssinaturaDto extends CampoRespostaArquivoDto {

	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameCampoRespostaAssinatura FIELD = new DomainFieldNameCampoRespostaAssinatura();

	/**
	 * FromDomain casts the fetched value to CampoFormularioAssinaturaDto, so the fetch must return
	 * that type for this name.
	 */
	private CampoFormularioAssinaturaDto campoFormularioAssinatura;

	public CampoRespostaAssinaturaDto() {
		super();
	}

	public CampoFormularioAssinaturaDto getCampoFormularioAssinatura() {
		this.checkFieldLoaded("campoFormularioAssinatura");
		return campoFormularioAssinatura;
	}

	public void setCampoFormularioAssinatura(CampoFormularioAssinaturaDto value) {
		this.markFieldAsLoaded("campoFormularioAssinatura");
		this.campoFormularioAssinatura = value;
	}

	/**
	 * Returns null for null input, and forCopy is only forwarded to nested conversions. Example:
	 * if expandedFields names only resposta, resposta is fetched, while campoFormularioAssinatura,
	 * campoFormulario and the association list keep their setters uncalled.
	 */
	public static CampoRespostaAssinaturaDto FromDomain(final CampoRespostaAssinatura domain, final DomainFieldName[] expandedFields, final boolean forCopy)
			throws Exception {
		if (domain == null) {
			return null;
		}

		CampoRespostaAssinaturaDto dto = new CampoRespostaAssinaturaDto();

		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "campoFormularioAssinatura")) {
			dto.setCampoFormularioAssinatura((CampoFormularioAssinaturaDto) DtoUtil.FetchDomainField("campoFormularioAssinatura",
					domain.getCampoFormularioAssinatura(), expandedFields, forCopy));
		}

		dto.setValorRespostaArquivo(domain.getValorRespostaArquivo());
		dto.setEnviado(domain.getEnviado());
		dto.setFileLock(domain.getFileLock());
		dto.setNomeArquivo(domain.getNomeArquivo());
		dto.setExisteArquivo(domain.getExisteArquivo());
		dto.setCaminhoArquivo(domain.getCaminhoArquivo());
		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "resposta")) {
			dto.setResposta((RespostaDto) DtoUtil.FetchDomainField("resposta", domain.getResposta(), expandedFields, forCopy));
		}

		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "campoFormulario")) {
			dto.setCampoFormulario((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario", domain.getCampoFormulario(),
					expandedFields, forCopy));
		}

		// Converted on every call with no expandedFields check, unlike the named relations around
		// it.
		dto.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), expandedFields, forCopy));
		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "listaAssociacaoCampoRespostaTipoNaoConformidade")) {
			if (domain.getListaAssociacaoCampoRespostaTipoNaoConformidade() != null) {
				// Filters expandedFields down to this list's entries, so each element's toDto sees
				// only its nested expansions.
				DomainFieldName[] dtoExpandedFieldsListaAssociacaoCampoRespostaTipoNaoConformidade = DomainFieldName.FilterByFieldName(expandedFields,
						"listaAssociacaoCampoRespostaTipoNaoConformidade");
				List<AssociacaoCampoRespostaTipoNaoConformidadeDto> listDtoListaAssociacaoCampoRespostaTipoNaoConformidade = new ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
				for (AssociacaoCampoRespostaTipoNaoConformidade e : domain.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
					// A DTO already cached on the element under "" is reused; on a miss, a new one
					// is built and stored back on the element.
					AssociacaoCampoRespostaTipoNaoConformidadeDto dtoE = (AssociacaoCampoRespostaTipoNaoConformidadeDto) e.getInternalDto("");
					if (dtoE == null) {
						dtoE = e.toDto(dtoExpandedFieldsListaAssociacaoCampoRespostaTipoNaoConformidade, forCopy);
						e.setInternalDto(dtoE, "");
					}
					listDtoListaAssociacaoCampoRespostaTipoNaoConformidade.add(dtoE);
				}
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(listDtoListaAssociacaoCampoRespostaTipoNaoConformidade);
			} else {
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(null);
			}
		}

		dto.setJustificativaLiberacao(domain.getJustificativaLiberacao());
		dto.setCriarNaoConformidades(domain.getCriarNaoConformidades());
		dto.setValidarResposta(domain.getValidarResposta());
		dto.setOriginalOid(domain.getOriginalOid());
		// Copied into a new list whose elements are shared; null is preserved.
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}

	/**
	 * Casts to CampoRespostaAssinatura, so any other stored type would throw ClassCastException.
	 */
	@Override
	public CampoRespostaAssinatura getDomain() {
		return (CampoRespostaAssinatura) super.getDomain();
	}
}
