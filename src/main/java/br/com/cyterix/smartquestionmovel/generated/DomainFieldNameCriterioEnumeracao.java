/*
 * Builds dot-separated property paths for the CriterioEnumeracao fields. It repeats the
 * DomainFieldNameCriterio accessors with identical segments and adds VALORENUMERACAO. Each
 * accessor derives the new name from getName() and returns a fresh path object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCriterioEnumeracao extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCriterioEnumeracao() {
		this("");
	}

	protected DomainFieldNameCriterioEnumeracao(String nestedPath) {
		super(nestedPath);
	}

	/**
	 * Unlike VALORBOOLEANO and VALORDATA in the sibling classes, this returns a typed path class,
	 * DomainFieldNameOpcaoCampoEnumeracao. The chain can therefore go on past "valorEnumeracao"
	 * into that type's fields.
	 */
	public DomainFieldNameOpcaoCampoEnumeracao VALORENUMERACAO() {
		return new DomainFieldNameOpcaoCampoEnumeracao(getName().equals("") ? "valorEnumeracao" : (getName() + ".valorEnumeracao"));
	}

	public DomainFieldName TIPOCRITERIO() {
		return new DomainFieldName(getName().equals("") ? "tipoCriterio" : (getName() + ".tipoCriterio"));
	}

	/**
	 * From a root, CONJUNTOCRITERIOS().OID() yields "conjuntoCriterios.oid". Each hop adds exactly
	 * one dot.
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

	/**
	 * From a root this is "oid". Under "valorEnumeracao" it becomes "valorEnumeracao.oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : (getName() + ".oid"));
	}
}
