/*
 * Holds the ten configuration values shared by the custom field configuration DTOs, each with a
 * getter that checks a loaded mark and a setter that sets it. The class is abstract and has no
 * FromDomain. The concrete subclasses shown, for boolean, date and file, build instances and call
 * all ten setters. A getter is meant to be read only after its setter has run, and each getter and
 * setter pair uses the same name string.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfiguration;

/**
 * Extends OriginalDomainDto, whose originalOid, custom field and oid setters the subclasses'
 * FromDomain methods also call.
 */
public abstract class CustomFieldConfigurationDto extends OriginalDomainDto
    {
        private static final long serialVersionUID = 1L;

		/**
		 * Subclasses declare their own static FIELD, which hides this one, so each class's FIELD
		 * is a separate instance.
		 */
		public static final DomainFieldNameCustomFieldConfiguration FIELD = new DomainFieldNameCustomFieldConfiguration();
		
	//Fields
	private String code;
	private String domainClassName;
	/**
	 * The Boolean and Integer wrappers can hold null, which is distinct from false or zero when
	 * copied from the domain object.
	 */
	private Boolean editOnApp;
	private String fieldHint;
	private String fieldName;
	private Boolean filterOnApp;
	private Integer indexOnBigListGrid;
	private Boolean required;
	private Boolean showOnApp;
	private Boolean showOnListGridOnApp;
		/**
		 * Checks the mark under "fieldName"; this string must match the one in setFieldName, as
		 * for every pair below.
		 */
		public String getFieldName()
		{
		checkFieldLoaded("fieldName");

			return fieldName;
		}
		/**
		 * Marks before storing, so a null value still counts as loaded; every setter below follows
		 * the same order.
		 */
		public void setFieldName(String value)
		{
			markFieldAsLoaded("fieldName");

			this.fieldName = value;
		}
		public String getFieldHint()
		{
		checkFieldLoaded("fieldHint");

			return fieldHint;
		}
		public void setFieldHint(String value)
		{
			markFieldAsLoaded("fieldHint");

			this.fieldHint = value;
		}
		public String getDomainClassName()
		{
		checkFieldLoaded("domainClassName");

			return domainClassName;
		}
		public void setDomainClassName(String value)
		{
			markFieldAsLoaded("domainClassName");

			this.domainClassName = value;
		}
		public String getCode()
		{
		checkFieldLoaded("code");

			return code;
		}
		public void setCode(String value)
		{
			markFieldAsLoaded("code");

			this.code = value;
		}
		public Boolean getShowOnApp()
		{
		checkFieldLoaded("showOnApp");

			return showOnApp;
		}
		public void setShowOnApp(Boolean value)
		{
			markFieldAsLoaded("showOnApp");

			this.showOnApp = value;
		}
		public Boolean getFilterOnApp()
		{
		checkFieldLoaded("filterOnApp");

			return filterOnApp;
		}
		public void setFilterOnApp(Boolean value)
		{
			markFieldAsLoaded("filterOnApp");

			this.filterOnApp = value;
		}
		public Boolean getEditOnApp()
		{
		checkFieldLoaded("editOnApp");

			return editOnApp;
		}
		public void setEditOnApp(Boolean value)
		{
			markFieldAsLoaded("editOnApp");

			this.editOnApp = value;
		}
		public Boolean getRequired()
		{
		checkFieldLoaded("required");

			return required;
		}
		public void setRequired(Boolean value)
		{
			markFieldAsLoaded("required");

			this.required = value;
		}
		public Integer getIndexOnBigListGrid()
		{
		checkFieldLoaded("indexOnBigListGrid");

			return indexOnBigListGrid;
		}
		public void setIndexOnBigListGrid(Integer value)
		{
			markFieldAsLoaded("indexOnBigListGrid");

			this.indexOnBigListGrid = value;
		}
		public Boolean getShowOnListGridOnApp()
		{
		checkFieldLoaded("showOnListGridOnApp");

			return showOnListGridOnApp;
		}
		public void setShowOnListGridOnApp(Boolean value)
		{
			markFieldAsLoaded("showOnListGridOnApp");

			this.showOnListGridOnApp = value;
		}

		/**
		 * Narrows the inherited domain reference to the common base type; the subclasses narrow it
		 * further to their own domain class.
		 */
		@Override
		public CustomFieldConfiguration getDomain()
		{
			return (CustomFieldConfiguration)super.getDomain();
		}


	}
