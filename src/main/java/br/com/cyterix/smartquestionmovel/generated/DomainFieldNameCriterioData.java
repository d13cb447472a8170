/*
 * Builds dot-separated property paths for the CriterioData fields. Its accessors copy those of
 * DomainFieldNameCriterio segment for segment and add VALORDATA. Each call reads getName(),
 * chooses the bare or the dotted form, and returns a new path object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCriterioData extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCriterioData() {
		this("");
	}

	protected DomainFieldNameCriterioData(String nestedPath) {
		super(nestedPath);
	}

	/**
	 * This returns the base type, so "valorData" is the last segment this path class can add.
	 * Under a name of "c" it yields "c.valorData".
	 */
	public DomainFieldName VALORDATA() {
		return new DomainFieldName(getName().equals("") ? "valorData" : (getName() + ".valorData"));
	}

	public DomainFieldName TIPOCRITERIO() {
		return new DomainFieldName(getName().equals("") ? "tipoCriterio" : (getName() + ".tipoCriterio"));
	}

	/**
	 * This is the typed hop into DomainFieldNameConjuntoCriterios. From a root,
	 * CONJUNTOCRITERIOS().CAMPOFORMULARIODATA() yields "conjuntoCriterios.campoFormularioData".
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
