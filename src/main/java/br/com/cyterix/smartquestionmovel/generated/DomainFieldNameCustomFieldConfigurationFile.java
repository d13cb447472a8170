/*
 * Maps each property of a file-type field configuration to a DomainFieldName path, using the same
 * rule in every accessor: an empty current name gives the property alone, and anything else gives
 * name + "." + property. The no-argument constructor makes that empty-named root, and the
 * protected one sets a prefix. Each call allocates a new result and leaves this instance
 * unchanged.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCustomFieldConfigurationFile extends DomainFieldName {
	/**
	 * Explicit serialization version, so the stream form does not depend on a computed default.
	 */
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCustomFieldConfigurationFile() {
		this("");
	}

	/**
	 * Open to subclasses and same-package classes only; public callers start from the root.
	 */
	protected DomainFieldNameCustomFieldConfigurationFile(final String name) {
		super(name);
	}

	public DomainFieldName FIELDNAME() {
		return new DomainFieldName((getName().equals("") ? "fieldName" : getName() + ".fieldName"));
	}

	public DomainFieldName FIELDHINT() {
		return new DomainFieldName((getName().equals("") ? "fieldHint" : getName() + ".fieldHint"));
	}

	public DomainFieldName DOMAINCLASSNAME() {
		return new DomainFieldName((getName().equals("") ? "domainClassName" : getName() + ".domainClassName"));
	}

	public DomainFieldName CODE() {
		return new DomainFieldName((getName().equals("") ? "code" : getName() + ".code"));
	}

	/**
	 * Only an exactly empty name skips the dot; a name of one space would give " .showOnApp".
	 */
	public DomainFieldName SHOWONAPP() {
		return new DomainFieldName((getName().equals("") ? "showOnApp" : getName() + ".showOnApp"));
	}

	public DomainFieldName FILTERONAPP() {
		return new DomainFieldName((getName().equals("") ? "filterOnApp" : getName() + ".filterOnApp"));
	}

	public DomainFieldName EDITONAPP() {
		return new DomainFieldName((getName().equals("") ? "editOnApp" : getName() + ".editOnApp"));
	}

	public DomainFieldName REQUIRED() {
		return new DomainFieldName((getName().equals("") ? "required" : getName() + ".required"));
	}

	public DomainFieldName INDEXONBIGLISTGRID() {
		return new DomainFieldName((getName().equals("") ? "indexOnBigListGrid" : getName() + ".indexOnBigListGrid"));
	}

	public DomainFieldName SHOWONLISTGRIDONAPP() {
		return new DomainFieldName((getName().equals("") ? "showOnListGridOnApp" : getName() + ".showOnListGridOnApp"));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName((getName().equals("") ? "originalOid" : getName() + ".originalOid"));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName((getName().equals("") ? "customFields" : getName() + ".customFields"));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName((getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"));
	}

	/**
	 * Example: a root gives "oid"; "parent" gives "parent.oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : getName() + ".oid"));
	}
}
