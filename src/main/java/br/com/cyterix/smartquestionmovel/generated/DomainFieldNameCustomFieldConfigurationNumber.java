/*
 * Builds property paths for a numeric field configuration: four accessors for value bounds and
 * digit counts, then the properties it shares with the other configuration variants. Every
 * accessor follows one rule, returning a new DomainFieldName that holds the bare property when
 * this object's name is empty and name + "." + property otherwise. The object keeps only its name,
 * so results do not depend on earlier calls.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCustomFieldConfigurationNumber extends DomainFieldName {
	/**
	 * Pinned serialization version; changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the root, whose empty name yields unqualified paths.
	 */
	public DomainFieldNameCustomFieldConfigurationNumber() {
		this("");
	}

	/**
	 * Sets the prefix prepended to all paths; protected, so reachable from subclasses and this
	 * package.
	 */
	protected DomainFieldNameCustomFieldConfigurationNumber(final String name) {
		super(name);
	}

	/**
	 * Example: a root gives "maxValue"; an instance named "numCfg" gives "numCfg.maxValue".
	 */
	public DomainFieldName MAXVALUE() {
		return new DomainFieldName((getName().equals("") ? "maxValue" : getName() + ".maxValue"));
	}

	public DomainFieldName MINVALUE() {
		return new DomainFieldName((getName().equals("") ? "minValue" : getName() + ".minValue"));
	}

	/**
	 * Returns only a path to the property; the digit count itself is never read or checked here.
	 */
	public DomainFieldName INTEGERDIGITS() {
		return new DomainFieldName((getName().equals("") ? "integerDigits" : getName() + ".integerDigits"));
	}

	public DomainFieldName FRACTIONALDIGITS() {
		return new DomainFieldName((getName().equals("") ? "fractionalDigits" : getName() + ".fractionalDigits"));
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

	/**
	 * Like every accessor here, this returns a plain DomainFieldName, so the path cannot be
	 * extended through this class.
	 */
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName((getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"));
	}

	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : getName() + ".oid"));
	}
}
