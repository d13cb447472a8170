/*
 * Builds a CustomFieldConfigurationBooleanDto from its domain object and adds no fields of its
 * own. FromDomain attaches the domain object and copies all ten configuration values declared in
 * CustomFieldConfigurationDto, plus the description, originalOid, custom fields and oid, whatever
 * fields holds. The fields and forceLoad parameters are not read, because there are no references
 * to fetch.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationBoolean;

import java.util.ArrayList;

public class CustomFieldConfigurationBooleanDto extends CustomFieldConfigurationDto
    {
        private static final long serialVersionUID = 1L;

		/**
		 * Hides the FIELD declared in CustomFieldConfigurationDto, so
		 * CustomFieldConfigurationBooleanDto.FIELD is a separate instance.
		 */
		public static final DomainFieldNameCustomFieldConfigurationBoolean FIELD = new DomainFieldNameCustomFieldConfigurationBoolean();
    

		/**
		 * FromDomain stores a CustomFieldConfigurationBoolean, so the cast matches for DTOs built
		 * there.
		 */
		@Override
		public CustomFieldConfigurationBoolean getDomain()
		{
			return (CustomFieldConfigurationBoolean)super.getDomain();
		}

		public static CustomFieldConfigurationBooleanDto FromDomain(CustomFieldConfigurationBoolean domainObj, DomainFieldName[] fields, boolean forceLoad) throws Exception
    	{
 			// A null domain object yields null.
 			if(domainObj == null){
    			return null;
    		}
    		CustomFieldConfigurationBooleanDto ret = new CustomFieldConfigurationBooleanDto();

            ret.setDomain(domainObj); //Adiciona o objeto de domínio
    		ret.setDefaultDescription(domainObj.getDefaultDescription());
    		// Each setter marks its field, so all ten configuration fields come back loaded, even
    		// when a value is null.
    		ret.setFieldName(domainObj.getFieldName());
    		ret.setFieldHint(domainObj.getFieldHint());
    		ret.setDomainClassName(domainObj.getDomainClassName());
    		ret.setCode(domainObj.getCode());
    		ret.setShowOnApp(domainObj.getShowOnApp());
    		ret.setFilterOnApp(domainObj.getFilterOnApp());
    		ret.setEditOnApp(domainObj.getEditOnApp());
    		ret.setRequired(domainObj.getRequired());
    		ret.setIndexOnBigListGrid(domainObj.getIndexOnBigListGrid());
    		ret.setShowOnListGridOnApp(domainObj.getShowOnListGridOnApp());

			ret.setOriginalOid(domainObj.getOriginalOid());
 			// The new ArrayList separates list changes on the DTO from the domain list; the
 			// elements are shared and null stays null.
 			if(domainObj.getCustomFields() == null){
    			ret.setCustomFields(null);
    		}else{
    			ret.setCustomFields(new ArrayList<>(domainObj.getCustomFields()));
    		}
			ret.setTemAlteracaoCustomField(domainObj.getTemAlteracaoCustomField());
			ret.setOid(domainObj.getOid());

			return ret;
    	}
    

	}
