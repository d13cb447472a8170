/*
 * Transfer object holding a key, value, readable value, description and data type as strings, plus
 * the oid read through DomainDto. Every setter records its field name with markFieldAsLoaded, and
 * the matching getter passes the same literal to checkFieldLoaded. A new field therefore needs
 * both calls with one shared name. That name should also match the path built by
 * DomainFieldNamePropertyDomain.
 */
package br.com.cyterix.alfw.generated;

import br.com.cyterix.alfw.domain.DomainDto;

public class PropertyDomainDto extends DomainDto {
	private static final long serialVersionUID = -5077002413586728386L;

	public static final DomainFieldNamePropertyDomain FIELD = new DomainFieldNamePropertyDomain();

	private String key;

	private String value;

	private String valueReadable;

	private String description;

	private String dataType;

	public PropertyDomainDto() {
		super();
	}

	public String getKey() {
		checkFieldLoaded("key");
		return key;
	}

	public void setKey(final String key) {
		markFieldAsLoaded("key");
		this.key = key;
	}

	public String getValue() {
		checkFieldLoaded("value");
		return value;
	}

	public void setValue(final String value) {
		markFieldAsLoaded("value");
		this.value = value;
	}

	public String getDescription() {
		checkFieldLoaded("description");
		return description;
	}

	public void setDescription(final String description) {
		markFieldAsLoaded("description");
		this.description = description;
	}

	public String getDataType() {
		checkFieldLoaded("dataType");
		return dataType;
	}

	public void setDataType(final String dataType) {
		markFieldAsLoaded("dataType");
		this.dataType = dataType;
	}

	/**
	 * Equality rests on the oid alone. Two distinct instances with null oids are never equal, and
	 * two with the same oid are equal whatever their other fields hold.
	 */
	@Override
	public boolean equals(final Object obj) {
		return obj == this || obj instanceof PropertyDomainDto && this.getOid() != null
				&& this.getOid().equals(((PropertyDomainDto) obj).getOid());
	}

	/**
	 * Equal objects share an oid and so get the same intValue hash. Without an oid it falls back
	 * to DomainDto's hashCode.
	 */
	@Override
	public int hashCode() {
		return this.getOid() == null ? super.hashCode() : this.getOid()
				.intValue();
	}

	public String getValueReadable() {
		checkFieldLoaded("valueReadable");
		return valueReadable;
	}

	public void setValueReadable(final String valueReadable) {
		markFieldAsLoaded("valueReadable");
		this.valueReadable = valueReadable;
	}
}
