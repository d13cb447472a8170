/*
 * Holds string custom-field settings: two nullable Boolean flags about QR codes and nullable
 * minimum and maximum lengths, each with a plain getter and setter over
 * DtoInterfaceCustomFieldConfiguration.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCustomFieldConfigurationString extends DtoInterfaceCustomFieldConfiguration {
	private static final long serialVersionUID = 1L; 

	private Boolean qrCodeRequired;

	private Boolean readAsQrCode;

	/**
	 * Both length limits are boxed Integers, so null means unset, and nothing here keeps lengthMin
	 * at or below lengthMax.
	 */
	private Integer lengthMax;

	private Integer lengthMin;

	public Boolean getQrCodeRequired(){
		return qrCodeRequired; 
	}

	public void setQrCodeRequired(Boolean qrCodeRequired){
		this.qrCodeRequired = qrCodeRequired;
	}

	public Boolean getReadAsQrCode(){
		return readAsQrCode; 
	}

	public void setReadAsQrCode(Boolean readAsQrCode){
		this.readAsQrCode = readAsQrCode;
	}

	public Integer getLengthMax(){
		return lengthMax; 
	}

	public void setLengthMax(Integer lengthMax){
		this.lengthMax = lengthMax;
	}

	public Integer getLengthMin(){
		return lengthMin; 
	}

	public void setLengthMin(Integer lengthMin){
		this.lengthMin = lengthMin;
	}

}
