/*
 * Pairs a mobile script with a domain class name and three before-create, before-update and
 * before-delete flags, with accessors that store the values directly.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceMobileDomainScriptConfig extends DtoInterfaceOriginalDomain {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept as a plain String; nothing here checks that it names an existing class or resolves it.
	 */
	private String domainClassName;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceScriptMobile script;
	/**
	 * Each flag is an independent Boolean that may be null, so a config can enable several
	 * operations or none.
	 */
	private Boolean beforeCreate;
	private Boolean beforeUpdate;
	private Boolean beforeDelete;
	
	public String getDomainClassName() {
		return domainClassName;
	}
	public void setDomainClassName(String domainClassName) {
		this.domainClassName = domainClassName;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceScriptMobile getScript() {
		return script;
	}
	public void setScript(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceScriptMobile script) {
		this.script = script;
	}
	public Boolean getBeforeCreate() {
		return beforeCreate;
	}
	public void setBeforeCreate(Boolean beforeCreate) {
		this.beforeCreate = beforeCreate;
	}
	public Boolean getBeforeUpdate() {
		return beforeUpdate;
	}
	public void setBeforeUpdate(Boolean beforeUpdate) {
		this.beforeUpdate = beforeUpdate;
	}
	public Boolean getBeforeDelete() {
		return beforeDelete;
	}
	public void setBeforeDelete(Boolean beforeDelete) {
		this.beforeDelete = beforeDelete;
	}
    
}
