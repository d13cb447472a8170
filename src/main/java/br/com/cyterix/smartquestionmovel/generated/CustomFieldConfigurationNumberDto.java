/*
 * Builds a DTO for a numeric custom-field configuration from its domain object and tracks which
 * fields have been loaded. FromDomain attaches the source with setDomain, then copies the four
 * numeric settings and the inherited configuration fields in one pass. Each setter calls
 * markFieldAsLoaded with a field name, and the matching getter calls checkFieldLoaded with the
 * same string. Renaming a field therefore means changing both strings together. getDomain casts
 * the object attached by setDomain back to CustomFieldConfigurationNumber.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationNumber;

import java.util.ArrayList;

public class CustomFieldConfigurationNumberDto extends
		CustomFieldConfigurationDto {

	private static final long serialVersionUID = 1L;
	
	/**
     * Campo maxValue.
     */
	private Long maxValue;
	
	/**
     * Campo minValue.
     */
	private Long minValue;
	
	/**
     * Campo integerDigits.
     */
	private Integer integerDigits;
	
	/**
     * Campo fractionalDigits.
     */
	private Integer fractionalDigits;

	
	/**
	 * Single static instance that every caller shares, built with the no-argument constructor.
	 */
	public static final DomainFieldNameCustomFieldConfigurationNumber FIELD = new DomainFieldNameCustomFieldConfigurationNumber();
	
	public CustomFieldConfigurationNumberDto() {
	}

	@Override
	public CustomFieldConfigurationNumber getDomain() {
		// The cast succeeds only if the object given to setDomain is a
		// CustomFieldConfigurationNumber, which FromDomain arranges. Any other type stored there
		// makes this throw ClassCastException.
		return (CustomFieldConfigurationNumber)super.getDomain();
	}
	
	public Long getMaxValue() {
		// This string must equal the one setMaxValue passes to markFieldAsLoaded, or the load
		// tracking for maxValue falls out of step.
		this.checkFieldLoaded("maxValue");
		return maxValue;
	}
	
	public void setMaxValue(Long maxValue) {
		// The field is marked for any value, null included, so a null copied from the domain still
		// counts as loaded.
		this.markFieldAsLoaded("maxValue");
		this.maxValue = maxValue;
	}
	public Long getMinValue() {
		this.checkFieldLoaded("minValue");
		return minValue;
	}
	
	public void setMinValue(Long minValue) {
		this.markFieldAsLoaded("minValue");
		this.minValue = minValue;
	}
	public Integer getIntegerDigits() {
		this.checkFieldLoaded("integerDigits");
		return integerDigits;
	}
	
	public void setIntegerDigits(Integer integerDigits) {
		this.markFieldAsLoaded("integerDigits");
		this.integerDigits = integerDigits;
	}
	public Integer getFractionalDigits() {
		this.checkFieldLoaded("fractionalDigits");
		return fractionalDigits;
	}
	
	public void setFractionalDigits(Integer fractionalDigits) {
		this.markFieldAsLoaded("fractionalDigits");
		this.fractionalDigits = fractionalDigits;
	}
	
	public static CustomFieldConfigurationNumberDto FromDomain(CustomFieldConfigurationNumber source, DomainFieldName[] fieldsToFetch, boolean fullLoad) throws Exception {
		// A null source gives a null DTO, not an empty one, so callers must check the result
		// before using it.
		if (source == null) {
			return null;
		}
		CustomFieldConfigurationNumberDto dto = new CustomFieldConfigurationNumberDto();
		// The source is attached before any field is copied, so the DTO keeps its link back to the
		// domain object that getDomain returns.
		dto.setDomain(source);
		dto.setDefaultDescription(source.getDefaultDescription());
		// The limits are copied as they are, and nothing here checks that minValue is at most
		// maxValue.
		dto.setMaxValue(source.getMaxValue());
		dto.setMinValue(source.getMinValue());
		dto.setIntegerDigits(source.getIntegerDigits());
		dto.setFractionalDigits(source.getFractionalDigits());
       /**
         * Campo fieldName.
         */ 
		dto.setFieldName(source.getFieldName());
       /**
         * Campo fieldHint.
         */ 
		dto.setFieldHint(source.getFieldHint());
       /**
         * Campo domainClassName.
         */ 
		dto.setDomainClassName(source.getDomainClassName());
       /**
         * Campo code.
         */ 
		dto.setCode(source.getCode());
       /**
         * Campo showOnApp.
         */ 
		dto.setShowOnApp(source.getShowOnApp());
       /**
         * Campo filterOnApp.
         */ 
		dto.setFilterOnApp(source.getFilterOnApp());
       /**
         * Campo editOnApp.
         */ 
		dto.setEditOnApp(source.getEditOnApp());
       /**
         * Campo required.
         */ 
		dto.setRequired(source.getRequired());
       /**
         * Campo indexOnBigListGrid.
         */ 
		dto.setIndexOnBigListGrid(source.getIndexOnBigListGrid());
       /**
         * Campo showOnListGridOnApp.
         */ 
		dto.setShowOnListGridOnApp(source.getShowOnListGridOnApp());
       /**
         * Campo originalOid.
         */ 
		dto.setOriginalOid(source.getOriginalOid());
       /**
         * Campo customFields.
         */ 
		dto.setCustomFields((source.getCustomFields() == null) ? null : new ArrayList<br.com.cyterix.smartquestioninterface.v106.CustomField>(source.getCustomFields()));
       /**
         * Campo temAlteracaoCustomField.
         */ 
		dto.setTemAlteracaoCustomField(source.getTemAlteracaoCustomField());
       /**
         * Campo oid.
         */ 
		dto.setOid(source.getOid());
		// All four of this class's fields have been set unconditionally above, so each one is
		// marked loaded whatever fieldsToFetch holds.
		return dto;
	}
     
}
