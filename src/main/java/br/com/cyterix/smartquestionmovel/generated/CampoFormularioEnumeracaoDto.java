/*
 * Converts a CampoFormularioEnumeracao domain object into a DTO, adding a type reference and a
 * filter script to the inherited form-field values. FromDomain creates the DTO, links it to its
 * domain object and copies plain values in every case. It fetches referenced objects and lists
 * only when their names appear in the requested field list, and it passes the recursion flag into
 * each nested conversion. Elements of the criteria lists reuse a DTO already cached on the domain
 * element, and any DTO built here is cached there, so one element yields one DTO across
 * conversions.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

public class CampoFormularioEnumeracaoDto extends CampoFormularioDto {
	private static final long serialVersionUID = 1L;
	/**
	 * This FIELD hides the parent's, so code that names this class gets the field-name instance
	 * typed for enumeration fields.
	 */
	public static final DomainFieldNameCampoFormularioEnumeracao FIELD = new DomainFieldNameCampoFormularioEnumeracao();
	private TipoCampoEnumeracaoDto tipoCampoEnumeracao;
	private ScriptMobileDto scriptFiltroOpcoes;

	public CampoFormularioEnumeracaoDto() {

	}

	public TipoCampoEnumeracaoDto getTipoCampoEnumeracao() {
		this.checkFieldLoaded("tipoCampoEnumeracao");
		return this.tipoCampoEnumeracao;
	}

	public void setTipoCampoEnumeracao(TipoCampoEnumeracaoDto parTipoCampoEnumeracao) {
		this.markFieldAsLoaded("tipoCampoEnumeracao");
		this.tipoCampoEnumeracao = parTipoCampoEnumeracao;
	}

	public ScriptMobileDto getScriptFiltroOpcoes() {
		this.checkFieldLoaded("scriptFiltroOpcoes");
		return this.scriptFiltroOpcoes;
	}

	public void setScriptFiltroOpcoes(ScriptMobileDto parScriptFiltroOpcoes) {
		this.markFieldAsLoaded("scriptFiltroOpcoes");
		this.scriptFiltroOpcoes = parScriptFiltroOpcoes;
	}

	/**
	 * A null domain returns null before anything else runs. parFieldNames decides which reference
	 * and list fields are filled, and parRecursive is passed unchanged to every nested conversion.
	 * Any exception from a nested conversion reaches the caller.
	 */
	public static CampoFormularioEnumeracaoDto FromDomain(CampoFormularioEnumeracao domain, br.com.cyterix.alfw.domain.DomainFieldName[] parFieldNames, boolean parRecursive) throws Exception {
		if (domain == null) {
			return null;
		}
		CampoFormularioEnumeracaoDto dto = new CampoFormularioEnumeracaoDto();
		// The domain object is linked first, so the returned DTO's getDomain gives back this same
		// object.
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		// A reference field is set only when its name is in the list. Otherwise its setter never
		// runs and the field stays unmarked. For example, a list naming only "empresa" leaves
		// tipoCampoEnumeracao and scriptFiltroOpcoes unloaded, yet nome and codigo are still
		// copied.
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "tipoCampoEnumeracao")) {
			dto.setTipoCampoEnumeracao((TipoCampoEnumeracaoDto) DtoUtil.FetchDomainField("tipoCampoEnumeracao", domain.getTipoCampoEnumeracao(), parFieldNames, parRecursive));
		}
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "scriptFiltroOpcoes")) {
			dto.setScriptFiltroOpcoes((ScriptMobileDto) DtoUtil.FetchDomainField("scriptFiltroOpcoes", domain.getScriptFiltroOpcoes(), parFieldNames, parRecursive));
		}
		// Plain values are copied without any field-list test, so they are always marked loaded,
		// even when the domain returns null.
		dto.setNome(domain.getNome());
		dto.setCodigo(domain.getCodigo());
		dto.setObrigatorio(domain.getObrigatorio());
		dto.setObservacao(domain.getObservacao());
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "empresa")) {
			dto.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", domain.getEmpresa(), parFieldNames, parRecursive));
		}
		dto.setMultiplo(domain.getMultiplo());
		dto.setVisivel(domain.getVisivel());
		dto.setValidar(domain.getValidar());
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "listaCriterioNaoConformidade")) {
			if (domain.getListaCriterioNaoConformidade() != null) {
				// The names to apply to each element are derived from the caller's list for this
				// list field. The same derived set is used for every element of the list.
				br.com.cyterix.alfw.domain.DomainFieldName[] subFields_listaCriterioNaoConformidade = br.com.cyterix.alfw.domain.DomainFieldName.FilterByFieldName(parFieldNames, "listaCriterioNaoConformidade");
				java.util.List<CriterioNaoConformidadeDto> dtoList_listaCriterioNaoConformidade = new java.util.ArrayList<CriterioNaoConformidadeDto>();
				CriterioNaoConformidadeDto dto_listaCriterioNaoConformidade;
				for (CriterioNaoConformidade domain_listaCriterioNaoConformidade : domain.getListaCriterioNaoConformidade()) {
					// The element's cached DTO is reused when one exists. Only an element with no
					// cached DTO is converted with the derived names and then cached, so an
					// element converted earlier keeps the DTO it got then.
					dto_listaCriterioNaoConformidade = (CriterioNaoConformidadeDto) domain_listaCriterioNaoConformidade.getInternalDto("");
					if (dto_listaCriterioNaoConformidade == null) {
						dto_listaCriterioNaoConformidade = domain_listaCriterioNaoConformidade.toDto(subFields_listaCriterioNaoConformidade, parRecursive);
						domain_listaCriterioNaoConformidade.setInternalDto(dto_listaCriterioNaoConformidade, "");
					}
					// Elements are added in the order of the domain list. An empty domain list
					// gives an empty DTO list, not null.
					dtoList_listaCriterioNaoConformidade.add(dto_listaCriterioNaoConformidade);
				}
				dto.setListaCriterioNaoConformidade(dtoList_listaCriterioNaoConformidade);
			} else {
				// A null domain list is stored as null but still marked loaded. This keeps it
				// distinct from a list that was never requested.
				dto.setListaCriterioNaoConformidade(null);
			}
		}
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "listaCriterioExibicaoCampo")) {
			if (domain.getListaCriterioExibicaoCampo() != null) {
				br.com.cyterix.alfw.domain.DomainFieldName[] subFields_listaCriterioExibicaoCampo = br.com.cyterix.alfw.domain.DomainFieldName.FilterByFieldName(parFieldNames, "listaCriterioExibicaoCampo");
				java.util.List<CriterioExibicaoCampoDto> dtoList_listaCriterioExibicaoCampo = new java.util.ArrayList<CriterioExibicaoCampoDto>();
				CriterioExibicaoCampoDto dto_listaCriterioExibicaoCampo;
				for (CriterioExibicaoCampo domain_listaCriterioExibicaoCampo : domain.getListaCriterioExibicaoCampo()) {
					dto_listaCriterioExibicaoCampo = (CriterioExibicaoCampoDto) domain_listaCriterioExibicaoCampo.getInternalDto("");
					if (dto_listaCriterioExibicaoCampo == null) {
						dto_listaCriterioExibicaoCampo = domain_listaCriterioExibicaoCampo.toDto(subFields_listaCriterioExibicaoCampo, parRecursive);
						domain_listaCriterioExibicaoCampo.setInternalDto(dto_listaCriterioExibicaoCampo, "");
					}
					dtoList_listaCriterioExibicaoCampo.add(dto_listaCriterioExibicaoCampo);
				}
				dto.setListaCriterioExibicaoCampo(dtoList_listaCriterioExibicaoCampo);
			} else {
				dto.setListaCriterioExibicaoCampo(null);
			}
		}
		// This list uses the same element type and the same cache lookup as the display-criteria
		// list above, so an element present in both maps to one shared DTO.
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "listaCriterioExibicaoCampoPai")) {
			if (domain.getListaCriterioExibicaoCampoPai() != null) {
				br.com.cyterix.alfw.domain.DomainFieldName[] subFields_listaCriterioExibicaoCampoPai = br.com.cyterix.alfw.domain.DomainFieldName.FilterByFieldName(parFieldNames, "listaCriterioExibicaoCampoPai");
				java.util.List<CriterioExibicaoCampoDto> dtoList_listaCriterioExibicaoCampoPai = new java.util.ArrayList<CriterioExibicaoCampoDto>();
				CriterioExibicaoCampoDto dto_listaCriterioExibicaoCampoPai;
				for (CriterioExibicaoCampo domain_listaCriterioExibicaoCampoPai : domain.getListaCriterioExibicaoCampoPai()) {
					dto_listaCriterioExibicaoCampoPai = (CriterioExibicaoCampoDto) domain_listaCriterioExibicaoCampoPai.getInternalDto("");
					if (dto_listaCriterioExibicaoCampoPai == null) {
						dto_listaCriterioExibicaoCampoPai = domain_listaCriterioExibicaoCampoPai.toDto(subFields_listaCriterioExibicaoCampoPai, parRecursive);
						domain_listaCriterioExibicaoCampoPai.setInternalDto(dto_listaCriterioExibicaoCampoPai, "");
					}
					dtoList_listaCriterioExibicaoCampoPai.add(dto_listaCriterioExibicaoCampoPai);
				}
				dto.setListaCriterioExibicaoCampoPai(dtoList_listaCriterioExibicaoCampoPai);
			} else {
				dto.setListaCriterioExibicaoCampoPai(null);
			}
		}
		dto.setReaproveitarUltimoValor(domain.getReaproveitarUltimoValor());
		dto.setExibirNoResumo(domain.getExibirNoResumo());
		// The three scripts follow the same rule as the other references: each is fetched only
		// when named and is otherwise left unloaded.
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "scriptValorCalculado")) {
			dto.setScriptValorCalculado((ScriptMobileDto) DtoUtil.FetchDomainField("scriptValorCalculado", domain.getScriptValorCalculado(), parFieldNames, parRecursive));
		}
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "scriptValorDefault")) {
			dto.setScriptValorDefault((ScriptMobileDto) DtoUtil.FetchDomainField("scriptValorDefault", domain.getScriptValorDefault(), parFieldNames, parRecursive));
		}
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "scriptValidacao")) {
			dto.setScriptValidacao((ScriptMobileDto) DtoUtil.FetchDomainField("scriptValidacao", domain.getScriptValidacao(), parFieldNames, parRecursive));
		}
		dto.setApagarCampoMultiplo(domain.getApagarCampoMultiplo());
		dto.setCopiarValor(domain.getCopiarValor());
		// The original identifier is copied in every case, outside the field-list test.
		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// The custom fields go into a new ArrayList, so adding or removing entries on the DTO
			// does not change the domain's list. The entries themselves are the same objects.
			dto.setCustomFields(new java.util.ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}

	@Override
	public CampoFormularioEnumeracao getDomain() {
		// The cast throws ClassCastException if the stored domain object is not a
		// CampoFormularioEnumeracao.
		return (CampoFormularioEnumeracao) super.getDomain();
	}
}
