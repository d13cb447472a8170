/*
 * Builds dotted property paths for the MobileDomainScriptConfig entity. SCRIPT returns a typed
 * class for further chaining. DOMAINCLASSNAME and the three before* accessors are base leaves. All
 * of them join the current name and segment with a dot unless the name is the empty string.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameMobileDomainScriptConfig extends DomainFieldName{

	private static final long serialVersionUID = 1l;

	/**
	 * Root instance: BEFORECREATE() yields "beforeCreate".
	 */
	public DomainFieldNameMobileDomainScriptConfig(){
		this("");
	}
	protected DomainFieldNameMobileDomainScriptConfig(String name){
		super(name);
	}
	
	public DomainFieldName DOMAINCLASSNAME(){
		return new DomainFieldName(getName().equals("") ? "domainClassName" : getName() + ".domainClassName");
	}
	
	/**
	 * Typed as DomainFieldNameScriptMobile; its own accessors extend "script", e.g.
	 * "script.<field>", or "prefix.script.<field>" when nested.
	 */
	public DomainFieldNameScriptMobile SCRIPT(){
		return new DomainFieldNameScriptMobile(getName().equals("") ? "script" : getName() + ".script");
	}
	
	public DomainFieldName BEFORECREATE(){
		return new DomainFieldName(getName().equals("") ? "beforeCreate" : getName() + ".beforeCreate");
	}
	
	/**
	 * Under a prefix "cfg" this returns "cfg.beforeUpdate".
	 */
	public DomainFieldName BEFOREUPDATE(){
		return new DomainFieldName(getName().equals("") ? "beforeUpdate" : getName() + ".beforeUpdate");
	}
	
	public DomainFieldName BEFOREDELETE(){
		return new DomainFieldName(getName().equals("") ? "beforeDelete" : getName() + ".beforeDelete");
	}
	
	public DomainFieldName ORIGINALOID(){
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
	
	public DomainFieldName CUSTOMFIELDS(){
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}
	
	public DomainFieldName TEMALTERACAOCUSTOMFIELD(){
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}
	
	/**
	 * Each call returns a new instance; none is cached between calls.
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
	

}
