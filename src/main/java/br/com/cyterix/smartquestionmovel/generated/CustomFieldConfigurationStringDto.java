/*
 * Builds a DTO for a text custom-field configuration from its domain object and tracks which
 * fields have been loaded. FromDomain attaches the source, copies the two length bounds and the
 * two QR-code flags, then copies the inherited configuration fields. Each getter checks the same
 * field name that its setter marks, so the two strings must stay identical. getDomain casts the
 * attached object back to CustomFieldConfigurationString.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationString;

import java.util.ArrayList;

public class CustomFieldConfigurationStringDto extends
		CustomFieldConfigurationDto {

	private static final long serialVersionUID = 1L;
	
	/**
     * Campo lengthMax.
     */
	private Integer lengthMax;
	
	/**
     * Campo lengthMin.
     */
	private Integer lengthMin;
	
	/**
     * Campo readAsQrCode.
     */
	private Boolean readAsQrCode;
	
	/**
     * Campo qrCodeRequired.
     */
	private Boolean qrCodeRequired;

	
	/**
	 * Single static instance that every caller shares, built with the no-argument constructor.
	 */
	public static final DomainFieldNameCustomFieldConfigurationString FIELD = new DomainFieldNameCustomFieldConfigurationString();
	
	public CustomFieldConfigurationStringDto() {
	}

	@Override
	public CustomFieldConfigurationString getDomain() {
		// The cast works only if setDomain received a CustomFieldConfigurationString. Any other
		// type stored there makes this throw ClassCastException.
		return (CustomFieldConfigurationString)super.getDomain();
	}
	
	public Integer getLengthMax() {
		// This must use the same name that setLengthMax passes to markFieldAsLoaded.
		this.checkFieldLoaded("lengthMax");
		return lengthMax;
	}
	
	public void setLengthMax(Integer lengthMax) {
		// The field is marked for any argument, including null.
		this.markFieldAsLoaded("lengthMax");
		this.lengthMax = lengthMax;
	}
	public Integer getLengthMin() {
		this.checkFieldLoaded("lengthMin");
		return lengthMin;
	}
	
	public void setLengthMin(Integer lengthMin) {
		this.markFieldAsLoaded("lengthMin");
		this.lengthMin = lengthMin;
	}
	public Boolean getReadAsQrCode() {
		this.checkFieldLoaded("readAsQrCode");
		return readAsQrCode;
	}
	
	public void setReadAsQrCode(Boolean readAsQrCode) {
		this.markFieldAsLoaded("readAsQrCode");
		this.readAsQrCode = readAsQrCode;
	}
	public Boolean getQrCodeRequired() {
		this.checkFieldLoaded("qrCodeRequired");
		return qrCodeRequired;
	}
	
	public void setQrCodeRequired(Boolean qrCodeRequired) {
		this.markFieldAsLoaded("qrCodeRequired");
		this.qrCodeRequired = qrCodeRequired;
	}
	
	public static CustomFieldConfigurationStringDto FromDomain(CustomFieldConfigurationString source, DomainFieldName[] fieldsToFetch, boolean fullLoad) throws Exception {
		// A null source gives a null DTO, so callers must check the result.
		if (source == null) {
			return null;
		}
		CustomFieldConfigurationStringDto dto = new CustomFieldConfigurationStringDto();
		// The source is attached first so that getDomain can return it later.
		dto.setDomain(source);
		dto.setDefaultDescription(source.getDefaultDescription());
		// The bounds are copied unchanged; nothing here checks that lengthMin does not exceed
		// lengthMax.
		dto.setLengthMax(source.getLengthMax());
		dto.setLengthMin(source.getLengthMin());
		// Both flags are copied independently, with no rule linking qrCodeRequired to
		// readAsQrCode.
		dto.setReadAsQrCode(source.getReadAsQrCode());
		dto.setQrCodeRequired(source.getQrCodeRequired());
       /**
         * Campo fieldName.
         */ 
		dto.setFieldName(source.getFieldName());
       /**
         * Campo fieldHint.
         */ 
		dto.setFieldHint(source.getFieldHint());
       /**
         * Campo domainClassName.
         */ 
		dto.setDomainClassName(source.getDomainClassName());
       /**
         * Campo code.
         */ 
		dto.setCode(source.getCode());
       /**
         * Campo showOnApp.
         */ 
		dto.setShowOnApp(source.getShowOnApp());
       /**
         * Campo filterOnApp.
         */ 
		dto.setFilterOnApp(source.getFilterOnApp());
       /**
         * Campo editOnApp.
         */ 
		dto.setEditOnApp(source.getEditOnApp());
       /**
         * Campo required.
         */ 
		dto.setRequired(source.getRequired());
       /**
         * Campo indexOnBigListGrid.
         */ 
		dto.setIndexOnBigListGrid(source.getIndexOnBigListGrid());
       /**
         * Campo showOnListGridOnApp.
         */ 
		dto.setShowOnListGridOnApp(source.getShowOnListGridOnApp());
       /**
         * Campo originalOid.
         */ 
		dto.setOriginalOid(source.getOriginalOid());
       /**
         * Campo customFields.
         */ 
		dto.setCustomFields((source.getCustomFields() == null) ? null : new ArrayList<br.com.cyterix.smartquestioninterface.v106.CustomField>(source.getCustomFields()));
       /**
         * Campo temAlteracaoCustomField.
         */ 
		dto.setTemAlteracaoCustomField(source.getTemAlteracaoCustomField());
       /**
         * Campo oid.
         */ 
		dto.setOid(source.getOid());
		// Every field this class declares has been set unconditionally, so each is marked loaded
		// whatever fieldsToFetch holds.
		return dto;
	}
     
}
