/*
 * Converts a CampoFormularioFormulario domain object into a DTO, adding two form references, a
 * group reference and a partial-fill flag to the inherited form-field values. FromDomain creates
 * the DTO, links it to its domain object and copies flags and text in every case. It fetches the
 * form, group, company and script references through DtoUtil.FetchDomainField only when the caller
 * names them. The three criteria lists are rebuilt element by element, reusing a DTO cached on
 * each domain element or caching a newly built one. Getters and setters use the parent's
 * loaded-mark scheme under the same names that FromDomain tests.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioFormulario;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

public class CampoFormularioFormularioDto extends CampoFormularioDto {
	private static final long serialVersionUID = 1L;
	/**
	 * This FIELD hides the parent's, so code naming this class gets the field-name instance typed
	 * for form-in-form fields.
	 */
	public static final DomainFieldNameCampoFormularioFormulario FIELD = new DomainFieldNameCampoFormularioFormulario();
	private FormularioDto formulario;
	/**
	 * formulario and formularioFilho share the FormularioDto type. They are requested, fetched and
	 * marked separately under their own names.
	 */
	private FormularioDto formularioFilho;
	private GrupoFormularioDto grupoFormularioFilho;
	private Boolean preencherParcial;

	public CampoFormularioFormularioDto() {

	}

	public FormularioDto getFormulario() {
		// The key must be spelled the same as in setFormulario and in the "formulario" test inside
		// FromDomain.
		this.checkFieldLoaded("formulario");
		return this.formulario;
	}

	public void setFormulario(FormularioDto parFormulario) {
		// The field is marked loaded even for a null argument, so FromDomain marks it whenever the
		// name is requested, whether or not the domain holds a form.
		this.markFieldAsLoaded("formulario");
		this.formulario = parFormulario;
	}

	public FormularioDto getFormularioFilho() {
		this.checkFieldLoaded("formularioFilho");
		return this.formularioFilho;
	}

	public void setFormularioFilho(FormularioDto parFormularioFilho) {
		this.markFieldAsLoaded("formularioFilho");
		this.formularioFilho = parFormularioFilho;
	}

	public GrupoFormularioDto getGrupoFormularioFilho() {
		this.checkFieldLoaded("grupoFormularioFilho");
		return this.grupoFormularioFilho;
	}

	public void setGrupoFormularioFilho(GrupoFormularioDto parGrupoFormularioFilho) {
		this.markFieldAsLoaded("grupoFormularioFilho");
		this.grupoFormularioFilho = parGrupoFormularioFilho;
	}

	public Boolean getPreencherParcial() {
		this.checkFieldLoaded("preencherParcial");
		return this.preencherParcial;
	}

	public void setPreencherParcial(Boolean parPreencherParcial) {
		this.markFieldAsLoaded("preencherParcial");
		this.preencherParcial = parPreencherParcial;
	}

	/**
	 * A null domain returns null. Otherwise the DTO's loaded fields are the always-copied plain
	 * values plus every reference and list named in parFieldNames, and the rest stay unmarked.
	 * parRecursive is passed unchanged to each nested conversion, and any exception thrown by
	 * those conversions reaches the caller.
	 */
	public static CampoFormularioFormularioDto FromDomain(CampoFormularioFormulario domain, br.com.cyterix.alfw.domain.DomainFieldName[] parFieldNames, boolean parRecursive) throws Exception {
		if (domain == null) {
			return null;
		}
		CampoFormularioFormularioDto dto = new CampoFormularioFormularioDto();
		// The domain object is linked before the fields are filled, so the returned DTO's
		// getDomain gives back the source object.
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		// The references are fetched only when named. With a list holding "formularioFilho" alone,
		// only that form is fetched, while formulario and grupoFormularioFilho stay unloaded.
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "formulario")) {
			dto.setFormulario((FormularioDto) DtoUtil.FetchDomainField("formulario", domain.getFormulario(), parFieldNames, parRecursive));
		}
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "formularioFilho")) {
			dto.setFormularioFilho((FormularioDto) DtoUtil.FetchDomainField("formularioFilho", domain.getFormularioFilho(), parFieldNames, parRecursive));
		}
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "grupoFormularioFilho")) {
			dto.setGrupoFormularioFilho((GrupoFormularioDto) DtoUtil.FetchDomainField("grupoFormularioFilho", domain.getGrupoFormularioFilho(), parFieldNames, parRecursive));
		}
		// The partial-fill flag is a plain value, so it is copied and marked loaded without
		// checking the field list.
		dto.setPreencherParcial(domain.getPreencherParcial());
		dto.setNome(domain.getNome());
		dto.setCodigo(domain.getCodigo());
		dto.setObrigatorio(domain.getObrigatorio());
		dto.setObservacao(domain.getObservacao());
		// The inherited company reference follows the same request rule as this class's own
		// references.
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "empresa")) {
			dto.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", domain.getEmpresa(), parFieldNames, parRecursive));
		}
		dto.setMultiplo(domain.getMultiplo());
		dto.setVisivel(domain.getVisivel());
		dto.setValidar(domain.getValidar());
		if (br.com.cyterix.alfw.domain.DomainFieldName.IsInDomainFieldNameList(parFieldNames, "listaCriterioNaoConformidade")) {
			if (domain.getListaCriterioNaoConformidade() != null) {
				// The element-level names come from the caller's list for this list field, and
				// every element uses the same derived set.
				br.com.cyterix.alfw.domain.DomainFieldName[] subFields_listaCriterioNaoConformidade = br.com.cyterix.alfw.domain.DomainFieldName.FilterByFieldName(parFieldNames, "listaCriterioNaoConformidade");
				java.util.List<CriterioNaoConformidadeDto> dtoList_listaCriterioNaoConformidade = new java.util.ArrayList<CriterioNaoConformidadeDto>();
				CriterioNaoConformidadeDto dto_listaCriterioNaoConformidade;
				for (CriterioNaoConformidade domain_listaCriterioNaoConformidade : domain.getListaCriterioNaoConformidade()) {
					// An element that already carries a cached DTO is not converted again, so the
					// derived names only affect elements converted here for the first time.
					dto_listaCriterioNaoConformidade = (CriterioNaoConformidadeDto) domain_listaCriterioNaoConformidade.getInternalDto("");
					if (dto_listaCriterioNaoConformidade == null) {
						dto_listaCriterioNaoConformidade = domain_listaCriterioNaoConformidade.toDto(subFields_listaCriterioNaoConformidade, parRecursive);
						domain_listaCriterioNaoConformidade.setInternalDto(dto_listaCriterioNaoConformidade, "");
					}
					// Elements keep the domain list's order, including repeats. A repeated element
					// adds the same DTO twice.
					dtoList_listaCriterioNaoConformidade.add(dto_listaCriterioNaoConformidade);
				}
				dto.setListaCriterioNaoConformidade(dtoList_listaCriterioNaoConformidade);
			} else {
				// A null domain list becomes a loaded null rather than an empty list. An empty
				// domain list would instead give an empty ArrayList.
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
		// This list shares its element type and cache lookup with the display-criteria list above,
		// so an element appearing in both gets one DTO.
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
		// Each script is fetched only when named. An unnamed script is never set and stays
		// unloaded.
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
		// The original identifier is copied in every case, with no field-list test.
		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// The copy gives the DTO its own list of the same custom-field objects, so changes to
			// its membership leave the domain's list untouched.
			dto.setCustomFields(new java.util.ArrayList<>(domain.getCustomFields()));
		}
		// The custom-field change flag is copied as is, alongside the copied list.
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}

	@Override
	public CampoFormularioFormulario getDomain() {
		// The cast throws ClassCastException if the stored domain object is not a
		// CampoFormularioFormulario.
		return (CampoFormularioFormulario) super.getDomain();
	}
}
