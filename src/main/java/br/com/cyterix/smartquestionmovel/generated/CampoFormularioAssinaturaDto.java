/*
 * Carries a CampoFormularioAssinatura as a DTO. It declares no fields beyond the inherited
 * form-field ones. FromDomain copies the scalar values unconditionally and converts the company,
 * the three criterion lists and the three script references only when each is named in the
 * requested field array. Criterion DTOs are cached on their domain objects and reused, and the
 * source is kept through setDomain for getDomain.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAssinatura;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

/**
 * Dto class for {@link br.com.cyterix.smartquestionmovel.domain.CampoFormularioAssinatura}.
 */
public class CampoFormularioAssinaturaDto extends CampoFormularioDto {
	// <editor-fold defaultstate="collapsed" desc="Constants">
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameCampoFormularioAssinatura FIELD = new DomainFieldNameCampoFormularioAssinatura();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Constructors">
	public CampoFormularioAssinaturaDto() {
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Getters and Setters">
	@Override
	public CampoFormularioAssinatura getDomain() {
		// Returns the object stored by setDomain, cast back; any other type stored there would
		// throw ClassCastException.
		return (CampoFormularioAssinatura) super.getDomain();
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Conversion">
	public static CampoFormularioAssinaturaDto FromDomain(CampoFormularioAssinatura pObject,
			DomainFieldName[] domainFieldsToLoad, boolean pCompleto)
					throws Exception {
		// A null source returns null. Each relation is converted only when its name is in
		// domainFieldsToLoad, using an array narrowed with FilterByFieldName.
		if (pObject != null) {
			CampoFormularioAssinaturaDto ret = new CampoFormularioAssinaturaDto();
			// Stored first so getDomain can return the source object.
			ret.setDomain(pObject);

			ret.setDefaultDescription(pObject.getDefaultDescription());
			ret.setNome(pObject.getNome());
			ret.setCodigo(pObject.getCodigo());
			ret.setObrigatorio(pObject.getObrigatorio());
			ret.setObservacao(pObject.getObservacao());
			// The company is fetched through DtoUtil only when requested; otherwise empresa stays
			// unset.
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
						// Reuses the DTO cached on the criterion under key "", so the same
						// criterion converted twice yields one instance.
						CriterioNaoConformidadeDto dto = (CriterioNaoConformidadeDto) d.getInternalDto("");
						if (dto == null) {
							dto = d.toDto(domFieldsListaCriterioNaoConformidade, pCompleto);
							// On a miss, the new DTO is cached back on the criterion for later
							// conversions.
							d.setInternalDto(dto, "");
						}
						lstRes.add(dto);
					}
					ret.setListaCriterioNaoConformidade(lstRes);
				} else {
					// A null source list is copied as null but still marked as loaded, unlike an
					// unrequested list, which gets no mark.
					ret.setListaCriterioNaoConformidade(null);
				}
			}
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
			// Converts the parent criterion list separately from listaCriterioExibicaoCampo, with
			// its own narrowed field array.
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
			// Example: with only scriptValidacao requested, this block and the next are skipped,
			// and only the validation script is fetched.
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
				// Shallow copy into a new ArrayList, so changes to list membership stay separate
				// while the elements are shared.
				ret.setCustomFields(new java.util.ArrayList<>(pObject.getCustomFields()));
			}
			ret.setTemAlteracaoCustomField(pObject.getTemAlteracaoCustomField());
			ret.setOid(pObject.getOid());

			return ret;
		} else {
			return null;
		}
	}
	// </editor-fold>
}
