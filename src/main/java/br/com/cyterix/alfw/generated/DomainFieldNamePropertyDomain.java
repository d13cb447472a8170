/*
 * Builds dotted property paths for PropertyDomainDto fields on top of a DomainFieldName prefix.
 * Each accessor returns a new DomainFieldName: under the empty root name KEY() gives "key", and
 * under a prefix such as "prop" it gives "prop.key". The public constructor creates the root that
 * PropertyDomainDto.FIELD holds, and the protected one nests the paths under a given prefix.
 */
package br.com.cyterix.alfw.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNamePropertyDomain extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	public DomainFieldNamePropertyDomain() {
		this("");
	}

	protected DomainFieldNamePropertyDomain(final String name) {
		super(name);
	}

	public DomainFieldName KEY() {
		return new DomainFieldName(getName().equals("") ? "key"
				: getName() + ".key");
	}

	public DomainFieldName VALUE() {
		return new DomainFieldName(getName().equals("") ? "value"
				: getName() + ".value");
	}

	public DomainFieldName VALUEREADABLE() {
		return new DomainFieldName(getName().equals("") ? "valueReadable"
				: getName() + ".valueReadable");
	}

	public DomainFieldName DESCRIPTION() {
		return new DomainFieldName(getName().equals("") ? "description"
				: getName() + ".description");
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid"
				: getName() + ".oid");
	}

	public DomainFieldName DATATYPE() {
		return new DomainFieldName(getName().equals("") ? "dataType"
				: getName() + ".dataType");
	}

}
