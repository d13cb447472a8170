/*
 * Converts a CampoRespostaAudio domain object into a DTO that adds an audio form field to the file
 * fields it inherits from CampoRespostaArquivoDto. FromDomain stores the domain object on the new
 * DTO and then calls setters, and each setter marks its field as loaded for the matching getter to
 * check. Plain values are copied on every call. Associated objects and the non-conformity list are
 * converted only when their names appear in p_fieldsToKeep.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAudio;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "serial", "unchecked" })
public class CampoRespostaAudioDto extends CampoRespostaArquivoDto {
	private static final long serialVersionUID = 1L;

	// Being static, this hides any FIELD inherited from the superclasses, so audio field names are
	// reached through CampoRespostaAudioDto.FIELD.
	public static final DomainFieldNameCampoRespostaAudio FIELD = new DomainFieldNameCampoRespostaAudio();

	private CampoFormularioAudioDto campoFormularioAudio;

	// The name checked here must match the one marked in the setter, and FromDomain calls that
	// setter only when the field list names this association.
	public CampoFormularioAudioDto getCampoFormularioAudio() {
		this.checkFieldLoaded("campoFormularioAudio");
		return this.campoFormularioAudio;
	}

	public void setCampoFormularioAudio(
			CampoFormularioAudioDto valCampoFormularioAudio) {
		this.markFieldAsLoaded("campoFormularioAudio");
		this.campoFormularioAudio = valCampoFormularioAudio;
	}

	/**
	 * Builds the DTO from the domain object; associations are only fetched
	 * when listed in p_fieldsToKeep.
	 */
	public static CampoRespostaAudioDto FromDomain(CampoRespostaAudio p_domain,
			DomainFieldName[] p_fieldsToKeep, boolean p_keepEventualNulls)
			throws Exception {

		// A null domain gives a null DTO, so callers that convert optional values must handle a
		// null result.
		if (p_domain == null) {
			return null;
		}

		CampoRespostaAudioDto dto = new CampoRespostaAudioDto();
		// The domain is stored first, and the cast in getDomain depends on it being a
		// CampoRespostaAudio, which the parameter type guarantees.
		dto.setDomain(p_domain);

		dto.setDefaultDescription(p_domain.getDefaultDescription());

		// Example: if the list names only "resposta", this block, the campoFormulario block and
		// the list block are skipped. Their setters never run, so those fields stay unloaded while
		// resposta is fetched.
		if (DomainFieldName.IsInDomainFieldNameList(p_fieldsToKeep,
				"campoFormularioAudio")) {
			dto.setCampoFormularioAudio((CampoFormularioAudioDto) DtoUtil
					.FetchDomainField("campoFormularioAudio",
							p_domain.getCampoFormularioAudio(), p_fieldsToKeep,
							p_keepEventualNulls));
		}

		// The inherited file fields are copied from the domain object on every call, whatever the
		// field list says.
		dto.setValorRespostaArquivo(p_domain.getValorRespostaArquivo());

		dto.setEnviado(p_domain.getEnviado());

		dto.setFileLock(p_domain.getFileLock());

		dto.setNomeArquivo(p_domain.getNomeArquivo());

		dto.setExisteArquivo(p_domain.getExisteArquivo());

		dto.setCaminhoArquivo(p_domain.getCaminhoArquivo());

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

		// The answer value is converted through ObjectToDto on every call, with the field list
		// passed along unchanged.
		dto.setValorResposta(DtoUtil.ObjectToDto(p_domain.getValorResposta(),
				p_fieldsToKeep, p_keepEventualNulls));

		if (DomainFieldName.IsInDomainFieldNameList(p_fieldsToKeep,
				"listaAssociacaoCampoRespostaTipoNaoConformidade")) {
			if (p_domain.getListaAssociacaoCampoRespostaTipoNaoConformidade() != null) {

				DomainFieldName[] toFetch = DomainFieldName
						.FilterByFieldName(
								p_fieldsToKeep,
								"listaAssociacaoCampoRespostaTipoNaoConformidade");

				List<AssociacaoCampoRespostaTipoNaoConformidadeDto> list = new ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
				for (AssociacaoCampoRespostaTipoNaoConformidade item : p_domain
						.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
					// The item's DTO is first read from the item's own cache. Only on a miss is it
					// built with the filtered names and stored under the same key, so later
					// conversions of that item reuse that object.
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
				// A null domain list still marks the field as loaded, with null rather than an
				// empty list.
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
			// A new ArrayList is made so that adding or removing entries on either side leaves the
			// other list unchanged, though the entries themselves are shared.
			dto.setCustomFields(new ArrayList<>(p_domain
					.getCustomFields()));
		}

		dto.setTemAlteracaoCustomField(p_domain.getTemAlteracaoCustomField());

		dto.setOid(p_domain.getOid());

		return dto;
	}

	// This cast narrows the inherited type and would throw ClassCastException if setDomain had
	// been given some other domain type.
	@Override
	public CampoRespostaAudio getDomain() {
		return (CampoRespostaAudio) super.getDomain();
	}
}
