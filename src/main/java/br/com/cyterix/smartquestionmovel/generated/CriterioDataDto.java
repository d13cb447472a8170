/*
 * Builds a date criterion DTO, adding valorData to the criterion fields, from a CriterioData
 * domain object. FromDomain follows the same sequence as the boolean criterion conversion. The
 * date is copied unconditionally, and the three relations are fetched only when named in
 * fieldNameList.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CriterioData;

import java.util.ArrayList;
import java.util.Date;

public class CriterioDataDto extends CriterioDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameCriterioData FIELD = new DomainFieldNameCriterioData();

	/**
	 * setValorData stores the Date reference it receives without copying it, so changing that Date
	 * object later also changes what getValorData returns.
	 */
	private Date valorData;

	public Date getValorData() {
		this.checkFieldLoaded("valorData");
		return valorData;
	}

	public void setValorData(Date valorData) {
		this.markFieldAsLoaded("valorData");
		this.valorData = valorData;
	}

	@Override
	public CriterioData getDomain() {
		return (CriterioData) super.getDomain();
	}

	/**
	 * Null in, null out. Otherwise the fetched relations depend only on the names in
	 * fieldNameList. Example: naming only criterioExibicaoCampo runs a single FetchDomainField
	 * call and leaves conjuntoCriterios unset.
	 */
	public static CriterioDataDto FromDomain(CriterioData domain, DomainFieldName[] fieldNameList, boolean throwExceptionIfEntityNotFound) throws Exception {
		if (domain == null) {
			return null;
		}
		CriterioDataDto dto = new CriterioDataDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setValorData(domain.getValorData());
		dto.setTipoCriterio(domain.getTipoCriterio());
		if (DomainFieldName.IsInDomainFieldNameList(fieldNameList, "conjuntoCriterios")) {
			dto.setConjuntoCriterios((ConjuntoCriteriosDto) DtoUtil.FetchDomainField("conjuntoCriterios", domain.getConjuntoCriterios(), fieldNameList, throwExceptionIfEntityNotFound));
		}
		if (DomainFieldName.IsInDomainFieldNameList(fieldNameList, "criterioNaoConformidade")) {
			dto.setCriterioNaoConformidade((CriterioNaoConformidadeDto) DtoUtil.FetchDomainField("criterioNaoConformidade", domain.getCriterioNaoConformidade(), fieldNameList, throwExceptionIfEntityNotFound));
		}
		if (DomainFieldName.IsInDomainFieldNameList(fieldNameList, "criterioExibicaoCampo")) {
			dto.setCriterioExibicaoCampo((CriterioExibicaoCampoDto) DtoUtil.FetchDomainField("criterioExibicaoCampo", domain.getCriterioExibicaoCampo(), fieldNameList, throwExceptionIfEntityNotFound));
		}
		dto.setOriginalOid(domain.getOriginalOid());
		// Null custom fields are kept null; a non-null list is copied into a new ArrayList.
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		// The oid is assigned after every other field.
		dto.setOid(domain.getOid());
		return dto;
	}

}
