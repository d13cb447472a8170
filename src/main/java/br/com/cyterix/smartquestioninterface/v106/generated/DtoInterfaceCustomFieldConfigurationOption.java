package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com customFieldConfigurationOption.
  */
public class DtoInterfaceCustomFieldConfigurationOption extends DtoInterfaceCustomFieldConfiguration {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private Boolean showAsAutoCompleteOnApp;
	// endregion Atributos

	// region Gets e Sets
	public Boolean getShowAsAutoCompleteOnApp() {
		return this.showAsAutoCompleteOnApp;		
	}
	
	/**
	 * Boxed Boolean, so null is kept apart from false; only this subclass carries the flag.
	 */
	public void setShowAsAutoCompleteOnApp(Boolean showAsAutoCompleteOnApp) {
		this.showAsAutoCompleteOnApp = showAsAutoCompleteOnApp;
	}
	// endregion Gets e Sets
}
