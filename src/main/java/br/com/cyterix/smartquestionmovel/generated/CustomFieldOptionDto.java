/*
 * Converts a single option of an option-type custom field into a DTO. FromDomain copies the
 * option's name on every call. The owning configuration is fetched only when fieldsToFetch names
 * customFieldConfiguration, through DtoUtil.FetchDomainField. Getters check the same field name
 * that their setters mark as loaded.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldOption;

import java.util.ArrayList;

public class CustomFieldOptionDto extends
		OriginalDomainDto {

	private static final long serialVersionUID = 1L;
	
	/**
     * Campo customFieldConfiguration.
     */
	private CustomFieldConfigurationOptionDto customFieldConfiguration;
	
	/**
     * Campo name.
     */
	private String name;

	
	public static final DomainFieldNameCustomFieldOption FIELD = new DomainFieldNameCustomFieldOption();
	
	public CustomFieldOptionDto() {
	}

	@Override
	public CustomFieldOption getDomain() {
		return (CustomFieldOption)super.getDomain();
	}
	
	public CustomFieldConfigurationOptionDto getCustomFieldConfiguration() {
		// This field stays unmarked when FromDomain was not asked for customFieldConfiguration,
		// because the setter is then never called.
		this.checkFieldLoaded("customFieldConfiguration");
		return customFieldConfiguration;
	}
	
	public void setCustomFieldConfiguration(CustomFieldConfigurationOptionDto customFieldConfiguration) {
		// The field is marked for any argument, including null.
		this.markFieldAsLoaded("customFieldConfiguration");
		this.customFieldConfiguration = customFieldConfiguration;
	}
	public String getName() {
		this.checkFieldLoaded("name");
		return name;
	}
	
	public void setName(String name) {
		this.markFieldAsLoaded("name");
		this.name = name;
	}
	
	public static CustomFieldOptionDto FromDomain(CustomFieldOption source, DomainFieldName[] fieldsToFetch, boolean fullLoad) throws Exception {
		// A null source returns null rather than an empty DTO.
		if (source == null) {
			return null;
		}
		CustomFieldOptionDto dto = new CustomFieldOptionDto();
		// The source is attached first so that getDomain can cast it back to CustomFieldOption.
		dto.setDomain(source);
		dto.setDefaultDescription(source.getDefaultDescription());
       /**
         * Campo name.
         */ 
		dto.setName(source.getName());
       /**
         * Campo customFieldConfiguration.
         */ 
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "customFieldConfiguration")) {
			// The full fieldsToFetch array is passed on together with the field name. The returned
			// object is cast to CustomFieldConfigurationOptionDto, so a DTO of any other type
			// makes this throw ClassCastException.
			dto.setCustomFieldConfiguration((CustomFieldConfigurationOptionDto)DtoUtil.FetchDomainField("customFieldConfiguration", source.getCustomFieldConfiguration(), fieldsToFetch, fullLoad));
		}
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
		// name and the inherited fields are always set, while customFieldConfiguration is set only
		// on request.
		return dto;
	}
     
}
