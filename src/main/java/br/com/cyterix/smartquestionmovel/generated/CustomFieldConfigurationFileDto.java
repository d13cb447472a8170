/*
 * Builds a CustomFieldConfigurationFileDto from its domain object and adds no fields of its own.
 * FromDomain attaches the domain object and copies the ten configuration values from
 * CustomFieldConfigurationDto, plus the description, originalOid, custom fields and oid, whatever
 * fields holds. The fields and forceLoad parameters go unread, since there are no references to
 * fetch.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationFile;

import java.util.ArrayList;

public class CustomFieldConfigurationFileDto extends CustomFieldConfigurationDto
    {
        private static final long serialVersionUID = 1L;

		/**
		 * Hides the FIELD of CustomFieldConfigurationDto, so CustomFieldConfigurationFileDto.FIELD
		 * is a separate instance.
		 */
		public static final DomainFieldNameCustomFieldConfigurationFile FIELD = new DomainFieldNameCustomFieldConfigurationFile();
    

		/**
		 * FromDomain stores a CustomFieldConfigurationFile, so the cast matches for DTOs built
		 * there.
		 */
		@Override
		public CustomFieldConfigurationFile getDomain()
		{
			return (CustomFieldConfigurationFile)super.getDomain();
		}

		public static CustomFieldConfigurationFileDto FromDomain(CustomFieldConfigurationFile domainObj, DomainFieldName[] fields, boolean forceLoad) throws Exception
    	{
 			// A null domain object yields null rather than an empty DTO.
 			if(domainObj == null){
    			return null;
    		}
    		CustomFieldConfigurationFileDto ret = new CustomFieldConfigurationFileDto();

            ret.setDomain(domainObj); //Adiciona o objeto de domínio
    		ret.setDefaultDescription(domainObj.getDefaultDescription());
    		// Every configuration setter marks its field, so all ten are loaded on the returned
    		// DTO, null values included.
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
 			// The new ArrayList keeps list changes on the DTO apart from the domain list; the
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
