/*
 * Pairs a name with a DtoInterfaceCustomFieldConfigurationOption, adding both to the state
 * inherited from DtoInterfaceOriginalDomain.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCustomFieldOption extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String name;

	/**
	 * The setter keeps the passed reference rather than a copy, so changes made through either
	 * holder show in the other.
	 */
	private DtoInterfaceCustomFieldConfigurationOption customFieldConfiguration;

	public String getName(){
		return name; 
	}

	public void setName(String name){
		this.name = name;
	}

	public DtoInterfaceCustomFieldConfigurationOption getCustomFieldConfiguration(){
		return customFieldConfiguration; 
	}

	public void setCustomFieldConfiguration(DtoInterfaceCustomFieldConfigurationOption customFieldConfiguration){
		this.customFieldConfiguration = customFieldConfiguration;
	}

}
