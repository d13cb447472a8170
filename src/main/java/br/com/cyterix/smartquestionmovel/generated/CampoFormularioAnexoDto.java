/*
 * Carries a CampoFormularioAnexo as a DTO. It adds a maximum size and a string of valid extensions
 * to the inherited form-field values. FromDomain copies those and the other scalars
 * unconditionally. It converts the company, the three criterion lists and the three script
 * references only when each is named in the requested field array, reusing criterion DTOs cached
 * on the domain objects. Each getter checks the loaded mark its setter sets.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAnexo;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

/**
 * Dto class for {@link br.com.cyterix.smartquestionmovel.domain.CampoFormularioAnexo}.
 */
public class CampoFormularioAnexoDto extends CampoFormularioDto {
	// <editor-fold defaultstate="collapsed" desc="Constants">
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameCampoFormularioAnexo FIELD = new DomainFieldNameCampoFormularioAnexo();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Fields">
	private Double tamanhoMaximo;
	/**
	 * Kept as a single string; FromDomain copies it unchanged, with no parsing.
	 */
	private String extensoesValidas;
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Constructors">
	public CampoFormularioAnexoDto() {
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Getters and Setters">
	public Double getTamanhoMaximo() {
		// Passes only if setTamanhoMaximo has run on this instance; FromDomain always calls it.
		this.checkFieldLoaded("tamanhoMaximo");
		return this.tamanhoMaximo;
	}

	public void setTamanhoMaximo(final Double pTamanhoMaximo) {
		// Marks the field before storing it, so a null size still counts as loaded.
		this.markFieldAsLoaded("tamanhoMaximo");
		this.tamanhoMaximo = pTamanhoMaximo;
	}

	public String getExtensoesValidas() {
		this.checkFieldLoaded("extensoesValidas");
		return this.extensoesValidas;
	}

	public void setExtensoesValidas(final String pExtensoesValidas) {
		this.markFieldAsLoaded("extensoesValidas");
		this.extensoesValidas = pExtensoesValidas;
	}

	@Override
	public CampoFormularioAnexo getDomain() {
		// Casts the object stored by setDomain in FromDomain; any other type stored there would
		// throw ClassCastException.
		return (CampoFormularioAnexo) super.getDomain();
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Conversion">
	public static CampoFormularioAnexoDto FromDomain(CampoFormularioAnexo pObject,
			DomainFieldName[] domainFieldsToLoad, boolean pCompleto)
					throws Exception {
		// A null source returns null. Otherwise each relation is filled only when its name is in
		// domainFieldsToLoad, with the array narrowed by FilterByFieldName before nested
		// conversion.
		if (pObject != null) {
			CampoFormularioAnexoDto ret = new CampoFormularioAnexoDto();
			// Stored first so getDomain can return the source.
			ret.setDomain(pObject);

			ret.setDefaultDescription(pObject.getDefaultDescription());
			ret.setTamanhoMaximo(pObject.getTamanhoMaximo());
			ret.setExtensoesValidas(pObject.getExtensoesValidas());
			ret.setNome(pObject.getNome());
			ret.setCodigo(pObject.getCodigo());
			ret.setObrigatorio(pObject.getObrigatorio());
			ret.setObservacao(pObject.getObservacao());
			// Example: with only listaCriterioExibicaoCampo requested, empresa and the three
			// scripts are never set here, and only that list is converted.
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "empresa")) {
				ret.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", pObject.getEmpresa(), domainFieldsToLoad, pCompleto));
			}
			ret.setMultiplo(pObject.getMultiplo());
			ret.setVisivel(pObject.getVisivel());
			ret.setValidar(pObject.getValidar());
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "listaCriterioNaoConformidade")) {
				if (pObject.getListaCriterioNaoConformidade() != null) {
					DomainFieldName[] domFieldsListaCriterioNaoConformidade = DomainFieldName.FilterByFieldName(domainFieldsToLoad, "listaCriterioNaoConformidade");
					java.util.List<CriterioNaoConformidadeDto> lstRes = new java.util.ArrayList<CriterioNaoConformidadeDto>();
					for (CriterioNaoConformidade d : pObject.getListaCriterioNaoConformidade()) {
						// Reuses a DTO already cached on the criterion under key ""; on a miss,
						// the converted DTO is stored back so later conversions return the same
						// instance.
						CriterioNaoConformidadeDto dto = (CriterioNaoConformidadeDto) d.getInternalDto("");
						if (dto == null) {
							dto = d.toDto(domFieldsListaCriterioNaoConformidade, pCompleto);
							d.setInternalDto(dto, "");
						}
						lstRes.add(dto);
					}
					ret.setListaCriterioNaoConformidade(lstRes);
				} else {
					ret.setListaCriterioNaoConformidade(null);
				}
			}
			// The visibility criteria are converted with their own narrowed field array, built
			// independently of the non-conformity list above.
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "listaCriterioExibicaoCampo")) {
				if (pObject.getListaCriterioExibicaoCampo() != null) {
					DomainFieldName[] domFieldsListaCriterioExibicaoCampo = DomainFieldName.FilterByFieldName(domainFieldsToLoad, "listaCriterioExibicaoCampo");
					java.util.List<CriterioExibicaoCampoDto> lstRes = new java.util.ArrayList<CriterioExibicaoCampoDto>();
					for (CriterioExibicaoCampo d : pObject.getListaCriterioExibicaoCampo()) {
						CriterioExibicaoCampoDto dto = (CriterioExibicaoCampoDto) d.getInternalDto("");
						if (dto == null) {
							dto = d.toDto(domFieldsListaCriterioExibicaoCampo, pCompleto);
							d.setInternalDto(dto, "");
						}
						lstRes.add(dto);
					}
					ret.setListaCriterioExibicaoCampo(lstRes);
				} else {
					ret.setListaCriterioExibicaoCampo(null);
				}
			}
			// The same criterion type, read from the separate parent list and converted with its
			// own narrowed array.
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "listaCriterioExibicaoCampoPai")) {
				if (pObject.getListaCriterioExibicaoCampoPai() != null) {
					DomainFieldName[] domFieldsListaCriterioExibicaoCampoPai = DomainFieldName.FilterByFieldName(domainFieldsToLoad, "listaCriterioExibicaoCampoPai");
					java.util.List<CriterioExibicaoCampoDto> lstRes = new java.util.ArrayList<CriterioExibicaoCampoDto>();
					for (CriterioExibicaoCampo d : pObject.getListaCriterioExibicaoCampoPai()) {
						CriterioExibicaoCampoDto dto = (CriterioExibicaoCampoDto) d.getInternalDto("");
						if (dto == null) {
							dto = d.toDto(domFieldsListaCriterioExibicaoCampoPai, pCompleto);
							d.setInternalDto(dto, "");
						}
						lstRes.add(dto);
					}
					ret.setListaCriterioExibicaoCampoPai(lstRes);
				} else {
					ret.setListaCriterioExibicaoCampoPai(null);
				}
			}
			ret.setReaproveitarUltimoValor(pObject.getReaproveitarUltimoValor());
			ret.setExibirNoResumo(pObject.getExibirNoResumo());
			// Each script reference goes through DtoUtil only when requested; one that is not
			// requested keeps no loaded mark on the DTO.
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "scriptValorCalculado")) {
				ret.setScriptValorCalculado((ScriptMobileDto) DtoUtil.FetchDomainField("scriptValorCalculado", pObject.getScriptValorCalculado(), domainFieldsToLoad, pCompleto));
			}
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "scriptValorDefault")) {
				ret.setScriptValorDefault((ScriptMobileDto) DtoUtil.FetchDomainField("scriptValorDefault", pObject.getScriptValorDefault(), domainFieldsToLoad, pCompleto));
			}
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "scriptValidacao")) {
				ret.setScriptValidacao((ScriptMobileDto) DtoUtil.FetchDomainField("scriptValidacao", pObject.getScriptValidacao(), domainFieldsToLoad, pCompleto));
			}
			ret.setApagarCampoMultiplo(pObject.getApagarCampoMultiplo());
			ret.setCopiarValor(pObject.getCopiarValor());
			ret.setOriginalOid(pObject.getOriginalOid());
			if (pObject.getCustomFields() == null) {
				ret.setCustomFields(null);
			} else {
				// Shallow copy into a new ArrayList: entries added or removed later do not change
				// the domain list, but the elements are shared.
				ret.setCustomFields(new java.util.ArrayList<>(pObject.getCustomFields()));
			}
			ret.setTemAlteracaoCustomField(pObject.getTemAlteracaoCustomField());
			// The object id is copied last, after all relations have been converted.
			ret.setOid(pObject.getOid());

			return ret;
		} else {
			return null;
		}
	}
	// </editor-fold>
}
