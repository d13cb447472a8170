/*
 * Abstract base for custom-field configurations, holding the columns every concrete kind shares:
 * names, hint, owning class name, code, display flags and grid index. Its two static methods
 * dispatch an interface DTO to the matching concrete subclass by the DTO's exact runtime class,
 * either to build a new record or to look up an existing one by original oid. The constructor only
 * copies values and never calls create(); the concrete subclass constructor does that afterwards.
 * Each setter reports the current and new values to checkForChanges before overwriting.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfiguration;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationBoolean;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationDate;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationFile;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationNumber;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationOption;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationString;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationTime;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCustomFieldConfiguration;

import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;

public abstract class CustomFieldConfiguration<T_DtoInterfaceCustomFieldConfiguration extends DtoInterfaceCustomFieldConfiguration> extends OriginalDomain<T_DtoInterfaceCustomFieldConfiguration> {
	
	public static final DomainFieldNameCustomFieldConfiguration FIELD = new DomainFieldNameCustomFieldConfiguration();

	@Override
	public String getDefaultDescription() {
		// The field name doubles as the default description, so a null fieldName would give a null
		// description.
		return getFieldName();
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String fieldName;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String fieldHint;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String domainClassName;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String code;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean editOnApp;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean required;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean filterOnApp;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Integer indexOnBigListGrid;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean showOnApp;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean showOnListGridOnApp;

	@Deprecated
	public CustomFieldConfiguration() {
	}
	
	public CustomFieldConfiguration(String fieldName, String fieldHint, String domainClassName, String code, Boolean editOnApp, Boolean required,
			Boolean filterOnApp, Boolean showOnApp, Boolean showOnListGridOnApp, Integer indexOnBigListGrid, Integer originalOid) throws SQLException {
		// The second argument is passed as null.
		super(originalOid, null);
		
		this.fieldName = fieldName;
		this.fieldHint = fieldHint;
		this.domainClassName = domainClassName;
		this.code = code;
		this.editOnApp = editOnApp;
		this.required = required;
		this.filterOnApp = filterOnApp;
		this.showOnApp = showOnApp;
		// These two values go through their setters, so checkForChanges runs for them; the fields
		// above are assigned directly.
		this.setIndexOnBigListGrid(indexOnBigListGrid);
		this.setShowOnListGridOnApp(showOnListGridOnApp);
	}
	
	/**
	 * Compares exact classes with ==, so an instance of a subclass of any listed DTO type matches
	 * no branch and yields null, and a null original throws NullPointerException from getClass().
	 * Example: a DtoInterfaceCustomFieldConfigurationNumber fails the Boolean and Date tests,
	 * matches the third branch, is cast and goes to CustomFieldConfigurationNumber.criarDomain.
	 */
	public static CustomFieldConfiguration<?> criarDomainHerdado(DtoInterfaceCustomFieldConfiguration original) throws SQLException{
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationBoolean.class) {
			return CustomFieldConfigurationBoolean.criarDomain(original);
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationDate.class) {
			return CustomFieldConfigurationDate.criarDomain(original);
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationNumber.class) {
			return CustomFieldConfigurationNumber.criarDomain((DtoInterfaceCustomFieldConfigurationNumber)original);
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationOption.class) {
			return CustomFieldConfigurationOption.criarDomain((DtoInterfaceCustomFieldConfigurationOption)original);
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationString.class) {
			return CustomFieldConfigurationString.criarDomain((DtoInterfaceCustomFieldConfigurationString)original);
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationTime.class) {
			return CustomFieldConfigurationTime.criarDomain(original);
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationFile.class) {
			return CustomFieldConfigurationFile.criarDomain((DtoInterfaceCustomFieldConfigurationFile)original);
		} 
		// Reached when the DTO's class is none of the seven listed kinds; callers get null rather
		// than an exception.
		return null;
	}
	
	/**
	 * Same exact-class dispatch as criarDomainHerdado, but each branch looks up an existing record
	 * by the DTO's original oid instead of building one; unmatched classes also give null.
	 */
	public static CustomFieldConfiguration<?> getByOriginalOid(DtoInterfaceCustomFieldConfiguration original) throws SQLException{
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationBoolean.class) {
			return CustomFieldConfigurationBoolean.getByOriginalOid(original.getOriginalOid());
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationDate.class) {
			return CustomFieldConfigurationDate.getByOriginalOid(original.getOriginalOid());
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationNumber.class) {
			return CustomFieldConfigurationNumber.getByOriginalOid(original.getOriginalOid());
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationOption.class) {
			return CustomFieldConfigurationOption.getByOriginalOid(original.getOriginalOid());
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationString.class) {
			return CustomFieldConfigurationString.getByOriginalOid(original.getOriginalOid());
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationTime.class) {
			return CustomFieldConfigurationTime.getByOriginalOid(original.getOriginalOid());
		} 
		if (original.getClass() == DtoInterfaceCustomFieldConfigurationFile.class) {
			return CustomFieldConfigurationFile.getByOriginalOid(original.getOriginalOid());
		} 
		return null;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		// This class passes the current value first and the new one second, the opposite order to
		// the setters of the Criterio subclasses.
		checkForChanges(this.fieldName, fieldName);
		this.fieldName = fieldName;
	}

	public String getFieldHint() {
		return fieldHint;
	}

	public void setFieldHint(String fieldHint) {
		checkForChanges(this.fieldHint, fieldHint);
		this.fieldHint = fieldHint;
	}

	public String getDomainClassName() {
		return domainClassName;
	}

	public void setDomainClassName(String domainClassName) {
		checkForChanges(this.domainClassName, domainClassName);
		this.domainClassName = domainClassName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		checkForChanges(this.code, code);
		this.code = code;
	}

	public Boolean getEditOnApp() {
		return editOnApp;
	}

	public void setEditOnApp(Boolean editOnApp) {
		checkForChanges(this.editOnApp, editOnApp);
		this.editOnApp = editOnApp;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setRequired(Boolean required) {
		checkForChanges(this.required, required);
		this.required = required;
	}

	public Boolean getFilterOnApp() {
		return filterOnApp;
	}

	public void setFilterOnApp(Boolean filterOnApp) {
		checkForChanges(this.filterOnApp, filterOnApp);
		this.filterOnApp = filterOnApp;
	}

	public Integer getIndexOnBigListGrid() {
		return indexOnBigListGrid;
	}

	public void setIndexOnBigListGrid(Integer indexOnBigListGrid) {
		checkForChanges(this.indexOnBigListGrid, indexOnBigListGrid);
		this.indexOnBigListGrid = indexOnBigListGrid;
	}

	public Boolean getShowOnApp() {
		return showOnApp;
	}

	public void setShowOnApp(Boolean showOnApp) {
		checkForChanges(this.showOnApp, showOnApp);
		this.showOnApp = showOnApp;
	}

	public Boolean getShowOnListGridOnApp() {
		return showOnListGridOnApp;
	}

	public void setShowOnListGridOnApp(Boolean showOnListGridOnApp) {
		checkForChanges(this.showOnListGridOnApp, showOnListGridOnApp);
		this.showOnListGridOnApp = showOnListGridOnApp;
	}
}
