/*
 * Produces dotted property paths for a configuration record that carries display, edit, filter and
 * grid flags, with each accessor wrapping one property name in a new DomainFieldName. A root built
 * with the no-argument constructor gives bare names, while an instance holding a prefix gives
 * names qualified by that prefix. Nothing but the name is held, so the accessors can be called in
 * any order and any number of times.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCustomFieldConfigurationBoolean extends DomainFieldName {
	/**
	 * Fixed serialization version; altering it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Passing the empty string marks a root, which sends every accessor below down its unprefixed
	 * branch.
	 */
	public DomainFieldNameCustomFieldConfigurationBoolean() {
		this("");
	}

	/**
	 * Protected, so only subclasses and classes in this package can supply a prefix.
	 */
	protected DomainFieldNameCustomFieldConfigurationBoolean(final String name) {
		super(name);
	}

	/**
	 * Example: on a root this returns "fieldName"; on an instance named "config" it returns
	 * "config.fieldName".
	 */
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

	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : getName() + ".oid"));
	}
}
