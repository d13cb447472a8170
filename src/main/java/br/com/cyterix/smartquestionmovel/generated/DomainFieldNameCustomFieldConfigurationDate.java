/*
 * Supplies qualified property names for a date-type field configuration, with the same set of
 * properties as the boolean, file and time variants. Each accessor returns a new DomainFieldName:
 * the bare property when this object's name is empty, otherwise the name, a dot and the property.
 * Instances hold only their name, so no call order matters.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCustomFieldConfigurationDate extends DomainFieldName {
	/**
	 * Kept constant so serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Root constructor; the empty string is exactly what the accessors test for.
	 */
	public DomainFieldNameCustomFieldConfigurationDate() {
		this("");
	}

	/**
	 * A non-empty name here becomes the prefix of every path the accessors build.
	 */
	protected DomainFieldNameCustomFieldConfigurationDate(final String name) {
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

	/**
	 * Example: a root yields "code"; a prefix of "a.b" yields "a.b.code", so prefixes may already
	 * contain dots.
	 */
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
