/*
 * Builds dotted property-path names for the four fields originalOid, customFields,
 * temAlteracaoCustomField and oid. The public constructor passes an empty name, so OID() on it
 * gives "oid". A helper whose getName() is "x" gives "x.oid" instead, because each accessor only
 * adds the dot when the current name is non-empty.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameOriginalDomain extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameOriginalDomain() {
		this("");
	}

	protected DomainFieldNameOriginalDomain(String legacyName) {
		super(legacyName);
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
