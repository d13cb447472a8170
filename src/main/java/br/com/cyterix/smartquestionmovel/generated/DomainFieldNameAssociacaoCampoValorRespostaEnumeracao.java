/*
 * Builds dotted property paths for an association between a campoRespostaEnumeracao and an
 * opcaoCampoEnumeracao. Each accessor derives its path from getName(): the bare segment when the
 * name is empty, otherwise the name, a dot and the segment. Both related ends return typed
 * builders that can be chained further, and the remaining properties return plain DomainFieldName
 * leaves.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoCampoValorRespostaEnumeracao extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameAssociacaoCampoValorRespostaEnumeracao() {
		this("");
	}
	protected DomainFieldNameAssociacaoCampoValorRespostaEnumeracao(String name) {
		super(name);
	}

	public DomainFieldNameCampoRespostaEnumeracao CAMPORESPOSTAENUMERACAO() {
		return new DomainFieldNameCampoRespostaEnumeracao(getName().equals("") ? "campoRespostaEnumeracao" : getName() + ".campoRespostaEnumeracao");
	}

	/**
	 * Called on an instance named "a", this returns a builder named "a.opcaoCampoEnumeracao".
	 */
	public DomainFieldNameOpcaoCampoEnumeracao OPCAOCAMPOENUMERACAO() {
		return new DomainFieldNameOpcaoCampoEnumeracao(getName().equals("") ? "opcaoCampoEnumeracao" : getName() + ".opcaoCampoEnumeracao");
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
