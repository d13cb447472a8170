/*
 * Builds a boolean criterion DTO, adding valorBooleano to the shared criterion fields, from a
 * CriterioBooleano domain object. FromDomain always copies the plain values. It fetches each of
 * the three related objects through DtoUtil.FetchDomainField only when the caller names it in
 * fieldNameList.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CriterioBooleano;

import java.util.ArrayList;

public class CriterioBooleanoDto extends CriterioDto {
	private static final long serialVersionUID = 1L;
	/**
	 * Hides CriterioDto.FIELD; the two static fields are separate objects.
	 */
	public static final DomainFieldNameCriterioBooleano FIELD = new DomainFieldNameCriterioBooleano();

	private Boolean valorBooleano;

	public Boolean getValorBooleano() {
		this.checkFieldLoaded("valorBooleano");
		return valorBooleano;
	}

	public void setValorBooleano(Boolean valorBooleano) {
		this.markFieldAsLoaded("valorBooleano");
		this.valorBooleano = valorBooleano;
	}

	@Override
	public CriterioBooleano getDomain() {
		return (CriterioBooleano) super.getDomain();
	}

	/**
	 * Returns null for a null domain, so callers must handle a null DTO. Example: with only
	 * conjuntoCriterios named, one fetch runs, and setCriterioNaoConformidade and
	 * setCriterioExibicaoCampo are never called.
	 */
	public static CriterioBooleanoDto FromDomain(CriterioBooleano domain, DomainFieldName[] fieldNameList, boolean throwExceptionIfEntityNotFound) throws Exception {
		if (domain == null) {
			return null;
		}
		CriterioBooleanoDto dto = new CriterioBooleanoDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setValorBooleano(domain.getValorBooleano());
		dto.setTipoCriterio(domain.getTipoCriterio());
		if (DomainFieldName.IsInDomainFieldNameList(fieldNameList, "conjuntoCriterios")) {
			// Passes the whole fieldNameList and the exception flag on to the fetch of the nested
			// object.
			dto.setConjuntoCriterios((ConjuntoCriteriosDto) DtoUtil.FetchDomainField("conjuntoCriterios", domain.getConjuntoCriterios(), fieldNameList, throwExceptionIfEntityNotFound));
		}
		if (DomainFieldName.IsInDomainFieldNameList(fieldNameList, "criterioNaoConformidade")) {
			dto.setCriterioNaoConformidade((CriterioNaoConformidadeDto) DtoUtil.FetchDomainField("criterioNaoConformidade", domain.getCriterioNaoConformidade(), fieldNameList, throwExceptionIfEntityNotFound));
		}
		if (DomainFieldName.IsInDomainFieldNameList(fieldNameList, "criterioExibicaoCampo")) {
			dto.setCriterioExibicaoCampo((CriterioExibicaoCampoDto) DtoUtil.FetchDomainField("criterioExibicaoCampo", domain.getCriterioExibicaoCampo(), fieldNameList, throwExceptionIfEntityNotFound));
		}
		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// Copies the list into a new ArrayList, so adding to or removing from one list object
			// does not change the other. A null list stays null instead of becoming empty.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}

}
