/*
 * Builds property paths for one entry in an option list and links back to its owning option
 * configuration. Each accessor prefixes the property with this object's name and a dot unless that
 * name is empty.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCustomFieldOption extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCustomFieldOption() {
		this("");
	}

	/**
	 * Invoked with a prefix by DomainFieldNameCustomFieldConfigurationOption.LISTOPTIONS, which is
	 * allowed because both classes share a package.
	 */
	protected DomainFieldNameCustomFieldOption(final String name) {
		super(name);
	}

	public DomainFieldName NAME() {
		return new DomainFieldName((getName().equals("") ? "name" : getName() + ".name"));
	}

	/**
	 * Example: a root yields "customFieldConfiguration"; its CODE() yields
	 * "customFieldConfiguration.code".
	 */
	public DomainFieldNameCustomFieldConfigurationOption CUSTOMFIELDCONFIGURATION() {
		return new DomainFieldNameCustomFieldConfigurationOption((getName().equals("") ? "customFieldConfiguration" : getName() + ".customFieldConfiguration"));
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
