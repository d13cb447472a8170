/*
 * Builds dotted property-path names for a non-conformity type's fields. Each accessor adds its
 * field name to getName() with a dot, or uses the bare name when getName() is empty. All accessors
 * here are leaves returning plain DomainFieldName, so a chain ends at them.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTipoNaoConformidade extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts at the root, where CODIGO() yields just "codigo".
	 */
	public DomainFieldNameTipoNaoConformidade() {
		this("");
	}

	/**
	 * Entry used when another path class reaches this type from a longer path.
	 */
	protected DomainFieldNameTipoNaoConformidade(String prefix) {
		super(prefix);
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + ".codigo");
	}
		
	public DomainFieldName DESCRICAO() {
		return new DomainFieldName(getName().equals("") ? "descricao" : getName() + ".descricao");
	}
		
	public DomainFieldName LIBERAVEL() {
		return new DomainFieldName(getName().equals("") ? "liberavel" : getName() + ".liberavel");
	}
		
	/**
	 * ORIGINALOID, CUSTOMFIELDS, TEMALTERACAOCUSTOMFIELD and OID follow the same pattern as the
	 * matching accessors in the other path classes here.
	 */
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
