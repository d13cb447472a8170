/*
 * Names this entity's properties as path strings, one accessor per property, none of them leading
 * into a nested typed builder. Each call creates a new DomainFieldName, so the builder keeps no
 * per-call state and can be reused.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameProduto extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameProduto() {
		// An empty prefix is the root case: CODIGO() on this instance tests getName() against ""
		// and, when it matches, returns just "codigo" with no leading dot.
		this("");
	}

	protected DomainFieldNameProduto(final String prefix) {
		super(prefix);
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + "." + "codigo");
	}
	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}
	public DomainFieldName UNIDADE() {
		return new DomainFieldName(getName().equals("") ? "unidade" : getName() + "." + "unidade");
	}
	public DomainFieldName DETALHES() {
		return new DomainFieldName(getName().equals("") ? "detalhes" : getName() + "." + "detalhes");
	}
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + "." + "originalOid");
	}
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + "." + "customFields");
	}
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + "." + "temAlteracaoCustomField");
	}
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}
}
