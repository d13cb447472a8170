/*
 * Adds custom-field data to every generated DTO shown here, since each of them extends this class;
 * it in turn extends DtoInterface.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;

import java.util.ArrayList;

public class DtoInterfaceOriginalDomain extends DtoInterface {
	private static final long serialVersionUID = 1L; 

	/**
	 * Boolean wrapper, so null, true and false are three distinct states; null is the value until
	 * the setter runs.
	 */
	private Boolean temAlteracaoCustomField;

	private ArrayList<CustomField> customFields;

	public Boolean getTemAlteracaoCustomField(){
		return temAlteracaoCustomField; 
	}

	public void setTemAlteracaoCustomField(Boolean temAlteracaoCustomField){
		this.temAlteracaoCustomField = temAlteracaoCustomField;
	}

	public ArrayList<CustomField> getCustomFields(){
		return customFields; 
	}

	public void setCustomFields(ArrayList<CustomField> customFields){
		this.customFields = customFields;
	}

}
