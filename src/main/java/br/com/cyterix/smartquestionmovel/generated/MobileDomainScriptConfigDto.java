/*
 * Carries a MobileDomainScriptConfig's values in a transport object whose getters and setters
 * track, by field name, which fields were filled. FromDomain is the entry point: it returns null
 * for a null domain. Otherwise it keeps the domain, copies the plain values and identifiers, and
 * fills the script reference only when "script" is among the requested lazy attributes.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.MobileDomainScriptConfig;

import java.util.ArrayList;

/**
 * Classe de transporte do tipo de domínio 
 * <code>MobileDomainScriptConfig</code>.
 */
public class MobileDomainScriptConfigDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Single shared field-name holder created once when the class loads; every reference to FIELD
	 * sees the same instance.
	 */
	public static final DomainFieldNameMobileDomainScriptConfig FIELD = new DomainFieldNameMobileDomainScriptConfig();
	
	private String domainClassName;
	
	private ScriptMobileDto script;
	
	private Boolean beforeCreate;
	
	private Boolean beforeUpdate;
	
	private Boolean beforeDelete;
	
	public MobileDomainScriptConfigDto() {
	}
	
	/**
	 * Each getter checks its field under the same string its setter marks, so renaming a field
	 * means changing both strings together.
	 */
	public String getDomainClassName() {
		this.checkFieldLoaded("domainClassName");
		return this.domainClassName;
	}
	
	public void setDomainClassName(String domainClassName) {
		this.markFieldAsLoaded("domainClassName");
		this.domainClassName = domainClassName;
	}
	
	public ScriptMobileDto getScript() {
		this.checkFieldLoaded("script");
		return this.script;
	}
	
	public void setScript(ScriptMobileDto script) {
		this.markFieldAsLoaded("script");
		this.script = script;
	}
	
	public Boolean getBeforeCreate() {
		this.checkFieldLoaded("beforeCreate");
		return this.beforeCreate;
	}
	
	public void setBeforeCreate(Boolean beforeCreate) {
		this.markFieldAsLoaded("beforeCreate");
		this.beforeCreate = beforeCreate;
	}
	
	public Boolean getBeforeUpdate() {
		this.checkFieldLoaded("beforeUpdate");
		return this.beforeUpdate;
	}
	
	public void setBeforeUpdate(Boolean beforeUpdate) {
		this.markFieldAsLoaded("beforeUpdate");
		this.beforeUpdate = beforeUpdate;
	}
	
	public Boolean getBeforeDelete() {
		this.checkFieldLoaded("beforeDelete");
		return this.beforeDelete;
	}
	
	public void setBeforeDelete(Boolean beforeDelete) {
		this.markFieldAsLoaded("beforeDelete");
		this.beforeDelete = beforeDelete;
	}

	
	/**
	 * Narrows the stored domain to MobileDomainScriptConfig; FromDomain stores a domain of that
	 * type, and any other type set through the base class would make this cast throw
	 * ClassCastException.
	 */
	@Override
	public MobileDomainScriptConfig getDomain() {
		return (MobileDomainScriptConfig) super.getDomain();
	}
	
	public static MobileDomainScriptConfigDto FromDomain(
			MobileDomainScriptConfig domain, DomainFieldName[] lazyAttributes,	boolean isBeingImported) throws Exception {
		
		if (domain == null) {
			return null;
		}
		
		MobileDomainScriptConfigDto dto = new MobileDomainScriptConfigDto();
		dto.setDomain(domain);
		
		dto.setDefaultDescription(domain.getDefaultDescription()); 
		
		dto.setDomainClassName(domain.getDomainClassName()); 
		
		// Example: when lazyAttributes holds "script", FetchDomainField converts
		// domain.getScript() and setScript marks it loaded. When it does not, setScript is never
		// called, so the field stays unmarked and getScript's check finds a field that was never
		// loaded.
		if (DomainFieldName.IsInDomainFieldNameList(lazyAttributes, "script")) {
			dto.setScript((ScriptMobileDto) DtoUtil.FetchDomainField("script", domain.getScript(), lazyAttributes, isBeingImported)); 
		}
		
		dto.setBeforeCreate(domain.getBeforeCreate()); 
		
		dto.setBeforeUpdate(domain.getBeforeUpdate()); 
		
		dto.setBeforeDelete(domain.getBeforeDelete()); 
		
		dto.setOriginalOid(domain.getOriginalOid());
		// Custom fields go into a new ArrayList, so adding or removing entries on the DTO's list
		// leaves the domain's list unchanged, though the elements themselves are shared; a null
		// list stays null.
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
