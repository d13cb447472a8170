/*
 * Builds dotted property paths for an association between an opcaoCampoEnumeracao and a
 * unidadeAtendimento. Every accessor creates a new object whose name is the bare segment when
 * getName() is empty, or getName() plus a dot and the segment otherwise. The two related ends
 * return typed builders for chaining, and the rest return plain DomainFieldName leaves.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoOpcaoUnidade extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * With the empty root name, UNIDADEATENDIMENTO() yields "unidadeAtendimento".
	 */
	public DomainFieldNameAssociacaoOpcaoUnidade() {
		this("");
	}
	protected DomainFieldNameAssociacaoOpcaoUnidade(String name) {
		super(name);
	}

	public DomainFieldNameOpcaoCampoEnumeracao OPCAOCAMPOENUMERACAO() {
		return new DomainFieldNameOpcaoCampoEnumeracao(getName().equals("") ? "opcaoCampoEnumeracao" : getName() + ".opcaoCampoEnumeracao");
	}

	public DomainFieldNameUnidadeAtendimento UNIDADEATENDIMENTO() {
		return new DomainFieldNameUnidadeAtendimento(getName().equals("") ? "unidadeAtendimento" : getName() + ".unidadeAtendimento");
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
