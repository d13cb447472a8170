/*
 * Serializable transfer object that mirrors a Domain: its oid, a default description and the set
 * of field names the sender marked as loaded. checkFieldLoaded throws when a field that was not
 * marked is read from a DTO that has an oid; a DTO with a null oid passes every check. The linked
 * Domain is transient, so it is not serialized. Domain.getInternalDto sets hasToLoadMoreFields.
 * Equality depends on class and oid.
 */
package br.com.cyterix.alfw.domain;

import java.io.Serializable;
import java.util.HashSet;

public abstract class DomainDto implements Serializable {

	private static final long serialVersionUID = 1L;

	public static DomainFieldName FIELD_OID = new DomainFieldName("oid");

	/**
	 * This is true until Domain.getInternalDto recomputes it.
	 */
	private boolean m_hasToLoadMoreFields = true;

	private HashSet<String> m_loadedFields = new HashSet<String>();

	public boolean isFieldLoaded(String fieldName) {
		return this.m_loadedFields.contains(fieldName);
	}

	public void markFieldAsLoaded(String fieldName) {
		this.m_loadedFields.add(fieldName);
	}

	public Integer getOid() {
		return oid;
	}

	public void setOid(Integer oid) {
		this.oid = oid;
	}

	private Integer oid;

	private String m_defaultDescription;

	public String getDefaultDescription() {
		return this.m_defaultDescription;
	}

	protected void setDefaultDescription(String defaultDescription) {
		this.m_defaultDescription = defaultDescription;
	}

	@Override
	public String toString() {
		return this.getDefaultDescription();
	}

	protected void checkFieldLoaded(String fieldName) {
		// The check applies only to DTOs with an oid; a DTO without one, such as one not yet
		// saved, passes for any field.
		if ((this.getOid() != null) && !this.isFieldLoaded(fieldName))
			throw new RuntimeException("ERRO GRAVE: tentou ler o campo " + fieldName + " do DTO, mas ele n\u00ef\u00bf\u00bdo foi carregado pelo servidor!");
	}

	/**
	 * The method returns the live set, so a caller that changes it changes this DTO's loaded
	 * fields.
	 */
	public HashSet<String> getLoadedFields() {
		return this.m_loadedFields;
	}

	protected void setHasToLoadMoreFields(boolean hasToLoadMoreFields) {
		this.m_hasToLoadMoreFields = hasToLoadMoreFields;
	}

	protected boolean getHasToLoadMoreFields() {
		return this.m_hasToLoadMoreFields;
	}

	/**
	 * Because the field is transient, it is null after deserialization until setDomain is called.
	 */
	private transient Domain m_domain;

	public Domain getDomain() {
		return this.m_domain;
	}

	public void setDomain(Domain domain) {
		this.m_domain = domain;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 0;
		result = prime * result + this.getClass().hashCode();
		result = (prime * result) + ((this.oid == null) ? 0 : this.oid.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		DomainDto other = (DomainDto) obj;
		if (this.oid == null)
			return false;
		if (!this.oid.equals(other.getOid()))
			return false;
		return true;
	}

}
