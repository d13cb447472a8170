/*
 * Builds dotted property paths for an association that links an opcaoCampoEnumeracao to its
 * opcaoPai. Each accessor creates a new builder whose name is its segment at the root, or the
 * current name, a dot and the segment. Both ends return the same option builder type and are told
 * apart only by their segments.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoOpcaoCampoEnumeracaoOpcaoPai extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameAssociacaoOpcaoCampoEnumeracaoOpcaoPai() {
		this("");
	}
	protected DomainFieldNameAssociacaoOpcaoCampoEnumeracaoOpcaoPai(String name) {
		super(name);
	}

	public DomainFieldNameOpcaoCampoEnumeracao OPCAOCAMPOENUMERACAO() {
		return new DomainFieldNameOpcaoCampoEnumeracao(getName().equals("") ? "opcaoCampoEnumeracao" : getName() + ".opcaoCampoEnumeracao");
	}

	/**
	 * The segment "opcaoPai" is distinct from "opcaoCampoEnumeracao" even though both methods
	 * return the same builder type, so the paths they produce never collide.
	 */
	public DomainFieldNameOpcaoCampoEnumeracao OPCAOPAI() {
		return new DomainFieldNameOpcaoCampoEnumeracao(getName().equals("") ? "opcaoPai" : getName() + ".opcaoPai");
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
