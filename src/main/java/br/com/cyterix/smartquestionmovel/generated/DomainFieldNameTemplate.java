/*
 * Names only the two identifier properties, originalOid and oid, as path strings, joining each to
 * a non-empty getName() with a dot and returning it bare when getName() is empty.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTemplate extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameTemplate() {
		this("");
	}

	protected DomainFieldNameTemplate(final String prefix) {
		super(prefix);
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + "." + "originalOid");
	}
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}
}
