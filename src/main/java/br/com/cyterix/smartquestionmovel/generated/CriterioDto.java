/*
 * Abstract base for criterion DTOs, holding the criterion type and three optional links: the
 * owning criteria set, a non-conformity criterion and a field-display criterion. Setters mark the
 * field name before storing, and getters check the same name before returning. The FromDomain
 * methods of the concrete subclasses fill these fields.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestioninterface.v106.TipoCriterio;
import br.com.cyterix.smartquestionmovel.domain.Criterio;

public abstract class CriterioDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	/**
	 * Each subclass shown declares its own static FIELD, which hides this one. CriterioDto.FIELD
	 * and CriterioDataDto.FIELD are different objects.
	 */
	public static final DomainFieldNameCriterio FIELD = new DomainFieldNameCriterio();

	/**
	 * Subclass FromDomain methods set these three only when their names appear in the requested
	 * field list. tipoCriterio, by contrast, is always set.
	 */
	private ConjuntoCriteriosDto conjuntoCriterios;
	private CriterioNaoConformidadeDto criterioNaoConformidade;
	private CriterioExibicaoCampoDto criterioExibicaoCampo;
	private TipoCriterio tipoCriterio;

	public TipoCriterio getTipoCriterio() {
		this.checkFieldLoaded("tipoCriterio");
		return tipoCriterio;
	}

	public void setTipoCriterio(TipoCriterio tipoCriterio) {
		this.markFieldAsLoaded("tipoCriterio");
		this.tipoCriterio = tipoCriterio;
	}

	public ConjuntoCriteriosDto getConjuntoCriterios() {
		this.checkFieldLoaded("conjuntoCriterios");
		return conjuntoCriterios;
	}

	public void setConjuntoCriterios(ConjuntoCriteriosDto conjuntoCriterios) {
		this.markFieldAsLoaded("conjuntoCriterios");
		this.conjuntoCriterios = conjuntoCriterios;
	}

	public CriterioNaoConformidadeDto getCriterioNaoConformidade() {
		this.checkFieldLoaded("criterioNaoConformidade");
		return criterioNaoConformidade;
	}

	public void setCriterioNaoConformidade(CriterioNaoConformidadeDto criterioNaoConformidade) {
		this.markFieldAsLoaded("criterioNaoConformidade");
		this.criterioNaoConformidade = criterioNaoConformidade;
	}

	public CriterioExibicaoCampoDto getCriterioExibicaoCampo() {
		this.checkFieldLoaded("criterioExibicaoCampo");
		return criterioExibicaoCampo;
	}

	public void setCriterioExibicaoCampo(CriterioExibicaoCampoDto criterioExibicaoCampo) {
		this.markFieldAsLoaded("criterioExibicaoCampo");
		this.criterioExibicaoCampo = criterioExibicaoCampo;
	}

	/**
	 * The cast throws ClassCastException if the stored domain object is not a Criterio.
	 */
	@Override
	public Criterio getDomain() {
		return (Criterio) super.getDomain();
	}
}
