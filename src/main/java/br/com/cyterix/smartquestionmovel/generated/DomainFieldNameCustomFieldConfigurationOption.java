/*
 * Produces property paths for an option-type field configuration and, through LISTOPTIONS, lets
 * callers walk into its list of options. LISTOPTIONS returns a DomainFieldNameCustomFieldOption,
 * whose CUSTOMFIELDCONFIGURATION returns this class again, so the two types can be chained in a
 * loop and the path grows at each hop. Every accessor prefixes the property with this object's
 * name and a dot unless that name is empty.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCustomFieldConfigurationOption extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCustomFieldConfigurationOption() {
		this("");
	}

	/**
	 * Called with a prefix by DomainFieldNameCustomFieldOption.CUSTOMFIELDCONFIGURATION; protected
	 * access suffices because both classes share a package.
	 */
	protected DomainFieldNameCustomFieldConfigurationOption(final String name) {
		super(name);
	}

	/**
	 * Example: from a root, LISTOPTIONS().NAME() gives "listOptions.name" and
	 * LISTOPTIONS().CUSTOMFIELDCONFIGURATION().CODE() gives
	 * "listOptions.customFieldConfiguration.code".
	 */
	public DomainFieldNameCustomFieldOption LISTOPTIONS() {
		return new DomainFieldNameCustomFieldOption((getName().equals("") ? "listOptions" : getName() + ".listOptions"));
	}

	/**
	 * A leaf: the plain DomainFieldName returned cannot be navigated further.
	 */
	public DomainFieldName SHOWASAUTOCOMPLETEONAPP() {
		return new DomainFieldName((getName().equals("") ? "showAsAutoCompleteOnApp" : getName() + ".showAsAutoCompleteOnApp"));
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

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName((getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"));
	}

	/**
	 * Example: a root gives "oid"; an instance reached through
	 * LISTOPTIONS().CUSTOMFIELDCONFIGURATION() gives "listOptions.customFieldConfiguration.oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : getName() + ".oid"));
	}
}
