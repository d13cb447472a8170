package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com customFieldConfigurationTime.
  */
public class DtoInterfaceCustomFieldConfigurationTime extends DtoInterfaceCustomFieldConfiguration {

	/**
	 * Adds no fields; the subclass type alone marks the value kind.
	 */
	private static final long serialVersionUID = 1L;
}
