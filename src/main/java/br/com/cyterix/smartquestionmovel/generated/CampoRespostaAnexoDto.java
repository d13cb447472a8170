/*
 * Carries an attachment answer as a transfer object; its only own property is
 * campoFormularioArquivo, and its file-related properties come from CampoRespostaArquivoDto. The
 * static FromDomain builds it from a CampoRespostaAnexo. It copies plain values on every call, but
 * fills related objects and the non-conformity association list only when expandedFields names
 * them. The getter and setter use the same name-based checkFieldLoaded and markFieldAsLoaded calls
 * as the inherited properties.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAnexo;

import java.util.ArrayList;
import java.util.List;

public class CampoRespostaAnexoDto extends CampoRespostaArquivoDto {

	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameCampoRespostaAnexo FIELD = new DomainFieldNameCampoRespostaAnexo();

	/**
	 * FromDomain casts the fetched value to CampoFormularioAnexoDto, so FetchDomainField must
	 * return that type for this name or the cast fails.
	 */
	private CampoFormularioAnexoDto campoFormularioArquivo;

	public CampoRespostaAnexoDto() {
		super();
	}

	public CampoFormularioAnexoDto getCampoFormularioArquivo() {
		this.checkFieldLoaded("campoFormularioArquivo");
		return campoFormularioArquivo;
	}

	public void setCampoFormularioArquivo(CampoFormularioAnexoDto value) {
		this.markFieldAsLoaded("campoFormularioArquivo");
		this.campoFormularioArquivo = value;
	}

	/**
	 * Returns null for a null domain. It fills its own relation first, then the inherited file
	 * fields, then the base answer fields. campoFormularioArquivo and campoFormulario are checked
	 * under separate names, so expanding one never fills the other.
	 */
	public static CampoRespostaAnexoDto FromDomain(final CampoRespostaAnexo domain, final DomainFieldName[] expandedFields, final boolean forCopy)
			throws Exception {
		if (domain == null) {
			return null;
		}

		CampoRespostaAnexoDto dto = new CampoRespostaAnexoDto();

		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "campoFormularioArquivo")) {
			dto.setCampoFormularioArquivo((CampoFormularioAnexoDto) DtoUtil.FetchDomainField("campoFormularioArquivo",
					domain.getCampoFormularioArquivo(), expandedFields, forCopy));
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

		// Unlike the named relations, the answer value is converted on every call with no
		// expandedFields check, and ObjectToDto receives the full array.
		dto.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), expandedFields, forCopy));
		// Expanded but null yields an explicit null, while not expanded leaves the setter
		// uncalled. Elements reuse a DTO cached under the key "", and a newly built DTO is cached
		// back on its element.
		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "listaAssociacaoCampoRespostaTipoNaoConformidade")) {
			if (domain.getListaAssociacaoCampoRespostaTipoNaoConformidade() != null) {
				DomainFieldName[] dtoExpandedFieldsListaAssociacaoCampoRespostaTipoNaoConformidade = DomainFieldName.FilterByFieldName(expandedFields,
						"listaAssociacaoCampoRespostaTipoNaoConformidade");
				List<AssociacaoCampoRespostaTipoNaoConformidadeDto> listDtoListaAssociacaoCampoRespostaTipoNaoConformidade = new ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
				for (AssociacaoCampoRespostaTipoNaoConformidade e : domain.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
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
		// New list with shared elements; null stays null.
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
	 * Casts to CampoRespostaAnexo, so any other stored domain type throws ClassCastException.
	 */
	@Override
	public CampoRespostaAnexo getDomain() {
		return (CampoRespostaAnexo) super.getDomain();
	}
}
