/*
 * Describes one configurable custom field: its name, hint, owning domain class name and code. It
 * also holds flags for how the app shows, filters, edits and requires the field, and a position in
 * a large list grid. Every field uses a boxed type, so each can be null as well as set, and
 * setters store values without validation. Boolean, date, file, time and option variants extend
 * it; only the option variant adds a field, an autocomplete flag.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com customFieldConfiguration.
  */
public class DtoInterfaceCustomFieldConfiguration extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private String fieldName;
	private String fieldHint;
	private String domainClassName;
	private String code;
	/**
	 * Unboxing any of these Boolean flags while it is null throws a NullPointerException, so
	 * callers must treat null separately from false.
	 */
	private Boolean showOnApp;
	private Boolean filterOnApp;
	private Boolean editOnApp;
	private Boolean required;
	/**
	 * An Integer with no range check: zero, negative and null positions are all stored as given.
	 */
	private Integer indexOnBigListGrid;
	private Boolean showOnListGridOnApp;
	// endregion Atributos

	// region Gets e Sets
	public String getFieldName() {
		return this.fieldName;		
	}
	
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	
	public String getFieldHint() {
		return this.fieldHint;		
	}
	
	public void setFieldHint(String fieldHint) {
		this.fieldHint = fieldHint;
	}
	
	public String getDomainClassName() {
		return this.domainClassName;		
	}
	
	public void setDomainClassName(String domainClassName) {
		this.domainClassName = domainClassName;
	}
	
	public String getCode() {
		return this.code;		
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public Boolean getShowOnApp() {
		return this.showOnApp;		
	}
	
	public void setShowOnApp(Boolean showOnApp) {
		this.showOnApp = showOnApp;
	}
	
	public Boolean getFilterOnApp() {
		return this.filterOnApp;		
	}
	
	public void setFilterOnApp(Boolean filterOnApp) {
		this.filterOnApp = filterOnApp;
	}
	
	public Boolean getEditOnApp() {
		return this.editOnApp;		
	}
	
	public void setEditOnApp(Boolean editOnApp) {
		this.editOnApp = editOnApp;
	}
	
	public Boolean getRequired() {
		return this.required;		
	}
	
	public void setRequired(Boolean required) {
		this.required = required;
	}
	
	public Integer getIndexOnBigListGrid() {
		return this.indexOnBigListGrid;		
	}
	
	public void setIndexOnBigListGrid(Integer indexOnBigListGrid) {
		this.indexOnBigListGrid = indexOnBigListGrid;
	}
	
	public Boolean getShowOnListGridOnApp() {
		return this.showOnListGridOnApp;		
	}
	
	public void setShowOnListGridOnApp(Boolean showOnListGridOnApp) {
		this.showOnListGridOnApp = showOnListGridOnApp;
	}
	// endregion Gets e Sets
}
