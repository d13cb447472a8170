/*
 * Builds an enumeration criterion DTO whose value is a reference to an OpcaoCampoEnumeracaoDto
 * rather than a plain value. FromDomain therefore handles valorEnumeracao like a relation and
 * fetches it through DtoUtil.FetchDomainField only when requested. The description, tipoCriterio,
 * originalOid, custom fields, custom-field flag and oid are copied every time.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CriterioEnumeracao;

import java.util.ArrayList;

public class CriterioEnumeracaoDto extends CriterioDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameCriterioEnumeracao FIELD = new DomainFieldNameCriterioEnumeracao();

	/**
	 * Unlike valorBooleano and valorData in the sibling criteria, this value is set only when its
	 * name is requested, so getValorEnumeracao may find it unmarked.
	 */
	private OpcaoCampoEnumeracaoDto valorEnumeracao;

	public OpcaoCampoEnumeracaoDto getValorEnumeracao() {
		this.checkFieldLoaded("valorEnumeracao");
		return valorEnumeracao;
	}

	public void setValorEnumeracao(OpcaoCampoEnumeracaoDto valorEnumeracao) {
		this.markFieldAsLoaded("valorEnumeracao");
		this.valorEnumeracao = valorEnumeracao;
	}

	@Override
	public CriterioEnumeracao getDomain() {
		return (CriterioEnumeracao) super.getDomain();
	}

	/**
	 * Example: with valorEnumeracao and conjuntoCriterios named, two fetches run in that order.
	 * With neither name listed, no fetch runs, and neither setter is called.
	 */
	public static CriterioEnumeracaoDto FromDomain(CriterioEnumeracao domain, DomainFieldName[] fieldNameList, boolean throwExceptionIfEntityNotFound) throws Exception {
		if (domain == null) {
			return null;
		}
		CriterioEnumeracaoDto dto = new CriterioEnumeracaoDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		// If this fetch throws, the exception leaves the method, and the partly built DTO, whose
		// description is already set, is never returned.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNameList, "valorEnumeracao")) {
			dto.setValorEnumeracao((OpcaoCampoEnumeracaoDto) DtoUtil.FetchDomainField("valorEnumeracao", domain.getValorEnumeracao(), fieldNameList, throwExceptionIfEntityNotFound));
		}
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
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// A non-null list is copied into a new ArrayList rather than shared, and a null list
			// is passed on as null.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}

}
