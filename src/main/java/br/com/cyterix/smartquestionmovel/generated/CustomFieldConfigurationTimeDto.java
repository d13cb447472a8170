/*
 * Converts a time-type custom-field configuration domain object into a DTO. The class declares no
 * fields of its own. FromDomain attaches the source and copies only the inherited configuration
 * fields, such as field name, hint, code and the app display flags. getDomain casts the attached
 * object back to CustomFieldConfigurationTime.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationTime;

import java.util.ArrayList;

public class CustomFieldConfigurationTimeDto extends
		CustomFieldConfigurationDto {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Single static instance that every caller shares, built with the no-argument constructor.
	 */
	public static final DomainFieldNameCustomFieldConfigurationTime FIELD = new DomainFieldNameCustomFieldConfigurationTime();
	
	public CustomFieldConfigurationTimeDto() {
	}

	@Override
	public CustomFieldConfigurationTime getDomain() {
		// The cast holds only when setDomain received a CustomFieldConfigurationTime, as
		// FromDomain ensures. Any other type makes this throw ClassCastException.
		return (CustomFieldConfigurationTime)super.getDomain();
	}
	
	public static CustomFieldConfigurationTimeDto FromDomain(CustomFieldConfigurationTime source, DomainFieldName[] fieldsToFetch, boolean fullLoad) throws Exception {
		// A null source gives null rather than an empty DTO.
		if (source == null) {
			return null;
		}
		CustomFieldConfigurationTimeDto dto = new CustomFieldConfigurationTimeDto();
		// The source is attached before copying, so the DTO keeps its link back to this domain
		// object.
		dto.setDomain(source);
		// The copies below are unconditional, so fieldsToFetch does not change which fields end up
		// set.
		dto.setDefaultDescription(source.getDefaultDescription());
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
		return dto;
	}
     
}
