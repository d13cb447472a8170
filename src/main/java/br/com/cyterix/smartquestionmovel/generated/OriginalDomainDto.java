/*
 * Abstract base for these DTOs that holds the fields shared with OriginalDomain objects: an
 * original id, a custom-field list and a custom-field change flag. Each has load-tracked accessors
 * like those in the subclasses, and the subclasses' FromDomain fills all of them. getDomain
 * narrows the stored domain to OriginalDomain, and subclasses override it to narrow further.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestionmovel.domain.OriginalDomain;

import java.util.List;

public abstract class OriginalDomainDto extends DomainDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameOriginalDomain FIELD = new DomainFieldNameOriginalDomain();

	/**
	 * Set by the subclasses' FromDomain from domain.getOriginalOid(); it can be null.
	 */
	private Integer originalOid;
	/**
	 * The subclasses store a fresh copy of the domain's list here, or null when the domain has
	 * none.
	 */
	private List<CustomField> customFields;
	private Boolean temAlteracaoCustomField;

	public OriginalDomainDto() {
		super();
	}

	public Integer getOriginalOid() {
		checkFieldLoaded("originalOid");
		return originalOid;
	}

	public void setOriginalOid(Integer originalOid) {
		markFieldAsLoaded("originalOid");
		this.originalOid = originalOid;
	}

	public List<CustomField> getCustomFields() {
		checkFieldLoaded("customFields");
		return customFields;
	}

	public void setCustomFields(List<CustomField> customFields) {
		markFieldAsLoaded("customFields");
		this.customFields = customFields;
	}

	public Boolean getTemAlteracaoCustomField() {
		checkFieldLoaded("temAlteracaoCustomField");
		return temAlteracaoCustomField;
	}

	public void setTemAlteracaoCustomField(Boolean temAlteracaoCustomField) {
		markFieldAsLoaded("temAlteracaoCustomField");
		this.temAlteracaoCustomField = temAlteracaoCustomField;
	}

    /**
     * Subclasses override this with a narrower return type, which relies on Java's covariant
     * return types.
     */
    @Override
	 public OriginalDomain getDomain() {
    	 return (OriginalDomain)super.getDomain();
     }
}
