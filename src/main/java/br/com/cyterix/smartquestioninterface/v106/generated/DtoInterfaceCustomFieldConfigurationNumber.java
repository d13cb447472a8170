/*
 * Holds bounds and digit counts for a numeric custom-field configuration, adding four nullable
 * fields to DtoInterfaceCustomFieldConfiguration. The setters store values unchecked, so keeping
 * the minimum at or below the maximum is left to the readers.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCustomFieldConfigurationNumber extends DtoInterfaceCustomFieldConfiguration {
	private static final long serialVersionUID = 1L; 

	/**
	 * Both bounds are whole Long values, so a fractional limit cannot be expressed even when
	 * fractionalDigits is positive.
	 */
	private Long maxValue;

	private Long minValue;

	private Integer integerDigits;

	private Integer fractionalDigits;

	public Long getMaxValue(){
		return maxValue; 
	}

	public void setMaxValue(Long maxValue){
		this.maxValue = maxValue;
	}

	public Long getMinValue(){
		return minValue; 
	}

	public void setMinValue(Long minValue){
		this.minValue = minValue;
	}

	public Integer getIntegerDigits(){
		return integerDigits; 
	}

	public void setIntegerDigits(Integer integerDigits){
		this.integerDigits = integerDigits;
	}

	public Integer getFractionalDigits(){
		return fractionalDigits; 
	}

	public void setFractionalDigits(Integer fractionalDigits){
		this.fractionalDigits = fractionalDigits;
	}

}
