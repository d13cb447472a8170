/*
 * Names the properties of the custom-field configuration model as dotted paths. Unlike the
 * criterion classes, every accessor here returns a plain DomainFieldName, so a chain that reaches
 * this class ends after one more call. Each accessor joins getName() and a fixed segment, and uses
 * the bare segment when the name is empty.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCustomFieldConfiguration extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCustomFieldConfiguration() { this(""); }
	protected DomainFieldNameCustomFieldConfiguration(String name) { super(name); }

	/**
	 * With a root this yields "fieldName". Built with the prefix "config", it yields
	 * "config.fieldName".
	 */
	public DomainFieldName FIELDNAME() { return new DomainFieldName(getName().equals("") ? "fieldName" : getName() + ".fieldName"); }
	public DomainFieldName FIELDHINT() { return new DomainFieldName(getName().equals("") ? "fieldHint" : getName() + ".fieldHint"); }
	public DomainFieldName DOMAINCLASSNAME() { return new DomainFieldName(getName().equals("") ? "domainClassName" : getName() + ".domainClassName"); }
	public DomainFieldName CODE() { return new DomainFieldName(getName().equals("") ? "code" : getName() + ".code"); }
	/**
	 * The flags from SHOWONAPP to SHOWONLISTGRIDONAPP are leaf paths, and their segments are kept
	 * in the same camel case as the accessor names.
	 */
	public DomainFieldName SHOWONAPP() { return new DomainFieldName(getName().equals("") ? "showOnApp" : getName() + ".showOnApp"); }
	public DomainFieldName FILTERONAPP() { return new DomainFieldName(getName().equals("") ? "filterOnApp" : getName() + ".filterOnApp"); }
	public DomainFieldName EDITONAPP() { return new DomainFieldName(getName().equals("") ? "editOnApp" : getName() + ".editOnApp"); }
	public DomainFieldName REQUIRED() { return new DomainFieldName(getName().equals("") ? "required" : getName() + ".required"); }
	public DomainFieldName INDEXONBIGLISTGRID() { return new DomainFieldName(getName().equals("") ? "indexOnBigListGrid" : getName() + ".indexOnBigListGrid"); }
	public DomainFieldName SHOWONLISTGRIDONAPP() { return new DomainFieldName(getName().equals("") ? "showOnListGridOnApp" : getName() + ".showOnListGridOnApp"); }
	/**
	 * These last four accessors repeat the segments found in every class of this document, so code
	 * that takes their paths works on any of these classes.
	 */
	public DomainFieldName ORIGINALOID() { return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid"); }
	public DomainFieldName CUSTOMFIELDS() { return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields"); }
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() { return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"); }
	public DomainFieldName OID() { return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid"); }
}
