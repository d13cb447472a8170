/*
 * Converts an option-type custom-field configuration from its domain object into a DTO, including
 * its list of selectable options. FromDomain attaches the source, copies the scalar configuration
 * fields, and builds listOptions only when fieldsToFetch names that field. Each option is
 * converted through its own toDto with a narrowed field list. The resulting option DTO is cached
 * on the domain item under the key "" and reused on later conversions. Getters and setters pair
 * checkFieldLoaded and markFieldAsLoaded on the same field name.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationOption;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldOption;

import java.util.ArrayList;
import java.util.List;

public class CustomFieldConfigurationOptionDto extends
		CustomFieldConfigurationDto {

	private static final long serialVersionUID = 1L;
	
	/**
     * Campo listOptions.
     */
	private List<CustomFieldOptionDto> listOptions;
	
	/**
     * Campo showAsAutoCompleteOnApp.
     */
	private Boolean showAsAutoCompleteOnApp;

	
	public static final DomainFieldNameCustomFieldConfigurationOption FIELD = new DomainFieldNameCustomFieldConfigurationOption();
	
	public CustomFieldConfigurationOptionDto() {
	}

	@Override
	public CustomFieldConfigurationOption getDomain() {
		// The cast holds only when setDomain was given a CustomFieldConfigurationOption, as
		// FromDomain does.
		return (CustomFieldConfigurationOption)super.getDomain();
	}
	
	public List<CustomFieldOptionDto> getListOptions() {
		// listOptions is the one field of this class that FromDomain may leave unset: when
		// fieldsToFetch does not name it, setListOptions is never called.
		this.checkFieldLoaded("listOptions");
		return listOptions;
	}
	
	public void setListOptions(List<CustomFieldOptionDto> listOptions) {
		// The field is marked even for null, and FromDomain relies on this to record a domain
		// object that has no option list.
		this.markFieldAsLoaded("listOptions");
		this.listOptions = listOptions;
	}
	public Boolean getShowAsAutoCompleteOnApp() {
		this.checkFieldLoaded("showAsAutoCompleteOnApp");
		return showAsAutoCompleteOnApp;
	}
	
	public void setShowAsAutoCompleteOnApp(Boolean showAsAutoCompleteOnApp) {
		this.markFieldAsLoaded("showAsAutoCompleteOnApp");
		this.showAsAutoCompleteOnApp = showAsAutoCompleteOnApp;
	}
	
	public static CustomFieldConfigurationOptionDto FromDomain(CustomFieldConfigurationOption source, DomainFieldName[] fieldsToFetch, boolean fullLoad) throws Exception {
		// A null source returns null rather than an empty DTO.
		if (source == null) {
			return null;
		}
		CustomFieldConfigurationOptionDto dto = new CustomFieldConfigurationOptionDto();
		dto.setDomain(source);
		dto.setDefaultDescription(source.getDefaultDescription());
       /**
         * Campo listOptions.
         */ 
		if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "listOptions")) {
			// A null domain list becomes an explicit null that is marked loaded. This differs from
			// the not-requested case, where the field is left unmarked.
			if (source.getListOptions() != null) {
					// Nested conversions get only the entries that FilterByFieldName selects for
					// listOptions, not the whole fieldsToFetch array.
					DomainFieldName[] listOptionsFields = DomainFieldName.FilterByFieldName(fieldsToFetch, "listOptions");
					// The new list keeps the domain list's order. An empty domain list gives an
					// empty list here, not null.
					List<CustomFieldOptionDto> listOptionsDtos = new ArrayList<CustomFieldOptionDto>();
					for(CustomFieldOption domainItem : source.getListOptions()) {
						// This looks up a DTO already cached on this option under the key "". A
						// cached DTO is reused even if it was built from a different field list
						// than listOptionsFields.
						CustomFieldOptionDto dtoItem = (CustomFieldOptionDto)domainItem.getInternalDto("");
						if(dtoItem == null) {
							// On a cache miss the option is converted and its DTO stored on the
							// item, so later conversions of the same option skip toDto. For
							// example, three options with one already cached give one reused DTO
							// and two new ones.
							dtoItem = domainItem.toDto(listOptionsFields, fullLoad);
							domainItem.setInternalDto(dtoItem, "");
						}
						listOptionsDtos.add(dtoItem);
					}
					// The list is assigned only after every option has been converted.
					dto.setListOptions(listOptionsDtos);
				} else {
					dto.setListOptions(null);
				}
		}
       /**
         * Campo showAsAutoCompleteOnApp.
         */ 
		dto.setShowAsAutoCompleteOnApp(source.getShowAsAutoCompleteOnApp());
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
