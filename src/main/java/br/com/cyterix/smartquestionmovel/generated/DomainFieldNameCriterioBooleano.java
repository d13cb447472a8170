/*
 * Builds dot-separated property paths for the CriterioBooleano fields. It has every accessor of
 * DomainFieldNameCriterio with the same segments, plus VALORBOOLEANO. It extends DomainFieldName
 * directly rather than DomainFieldNameCriterio, so a DomainFieldNameCriterioBooleano is not a
 * DomainFieldNameCriterio.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCriterioBooleano extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCriterioBooleano() {
		this("");
	}

	protected DomainFieldNameCriterioBooleano(String nestedPath) {
		super(nestedPath);
	}

	/**
	 * This returns the base type with the segment "valorBooleano". From a root it gives
	 * "valorBooleano", and under "x" it gives "x.valorBooleano".
	 */
	public DomainFieldName VALORBOOLEANO() {
		return new DomainFieldName(getName().equals("") ? "valorBooleano" : (getName() + ".valorBooleano"));
	}

	public DomainFieldName TIPOCRITERIO() {
		return new DomainFieldName(getName().equals("") ? "tipoCriterio" : (getName() + ".tipoCriterio"));
	}

	/**
	 * This produces the same "conjuntoCriterios" segment as DomainFieldNameCriterio. Code that
	 * builds paths for either type therefore ends up with matching strings.
	 */
	public DomainFieldNameConjuntoCriterios CONJUNTOCRITERIOS() {
		return new DomainFieldNameConjuntoCriterios(getName().equals("") ? "conjuntoCriterios" : (getName() + ".conjuntoCriterios"));
	}

	public DomainFieldNameCriterioNaoConformidade CRITERIONAOCONFORMIDADE() {
		return new DomainFieldNameCriterioNaoConformidade(
				getName().equals("") ? "criterioNaoConformidade" : (getName() + ".criterioNaoConformidade"));
	}

	public DomainFieldNameCriterioExibicaoCampo CRITERIOEXIBICAOCAMPO() {
		return new DomainFieldNameCriterioExibicaoCampo(
				getName().equals("") ? "criterioExibicaoCampo" : (getName() + ".criterioExibicaoCampo"));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : (getName() + ".originalOid"));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : (getName() + ".customFields"));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : (getName() + ".temAlteracaoCustomField"));
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : (getName() + ".oid"));
	}
}
