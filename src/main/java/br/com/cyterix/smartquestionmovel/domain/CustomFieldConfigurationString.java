/*
 * Stores a text custom field configuration, adding the lengthMax, lengthMin, readAsQrCode and
 * qrCodeRequired columns to the inherited ones. The full constructor assigns the two lengths
 * directly, sets the two QR flags through their setters, and only then calls create(). Every
 * public setter passes the old and new values to checkForChanges before overwriting the field.
 * criarDomain copies a DtoInterfaceCustomFieldConfigurationString into the constructor,
 * getByOriginalOid looks a row up through OriginalDomain, and toDto delegates to the generated
 * CustomFieldConfigurationStringDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationString;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationStringDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCustomFieldConfigurationString;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class CustomFieldConfigurationString extends CustomFieldConfiguration<DtoInterfaceCustomFieldConfigurationString> {
	
	public static final DomainFieldNameCustomFieldConfigurationString FIELD = new DomainFieldNameCustomFieldConfigurationString();
	
	/**
	 * The four extra columns are nullable wrappers; this class does not compare lengthMin with
	 * lengthMax or relate the two QR flags to each other.
	 */
	@OriginalDatabaseField
	@DatabaseField
	private Boolean qrCodeRequired;
	
	@OriginalDatabaseField
	@DatabaseField
	private Boolean readAsQrCode;
	
	@OriginalDatabaseField
	@DatabaseField
	private Integer lengthMax;
	
	@OriginalDatabaseField
	@DatabaseField
	private Integer lengthMin;

	@Deprecated
	public CustomFieldConfigurationString() {
		super();
	}
	
	/**
	 * The extra parameters come between p_showOnApp and p_showOnListGridOnApp in the order
	 * lengthMax, lengthMin, readAsQrCode, qrCodeRequired, which differs from the field declaration
	 * order.
	 */
	public CustomFieldConfigurationString(
			String p_fieldName, String p_fieldHint,
			String p_domainClassName, String p_code,
			Boolean p_editOnApp, Boolean p_required, Boolean p_filterOnApp, Boolean p_showOnApp, Integer p_lengthMax,
			Integer p_lengthMin, Boolean p_readAsQrCode, Boolean p_qrCodeRequired, Boolean p_showOnListGridOnApp,
            Integer p_indexOnBigListGrid, Integer p_originalOid) throws SQLException {
		super(p_fieldName, p_fieldHint, p_domainClassName, p_code, p_editOnApp, p_required, p_filterOnApp, 
				p_showOnApp, p_showOnListGridOnApp, p_indexOnBigListGrid, p_originalOid);
		// The lengths are assigned without checkForChanges, while the QR flags on the next lines
		// go through the setters and so are reported to it.
		this.lengthMax = p_lengthMax;
		this.lengthMin = p_lengthMin;
		this.setReadAsQrCode(p_readAsQrCode);
		this.setQrCodeRequired(p_qrCodeRequired);
		create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	/**
	 * Positional copy of the DTO getters; the two Integer lengths and the two Boolean QR flags are
	 * adjacent pairs, so swapping either pair would compile but store wrong values.
	 */
	public static CustomFieldConfiguration<?> criarDomain(
			DtoInterfaceCustomFieldConfigurationString dtoInterface)
			throws SQLException {
		return new CustomFieldConfigurationString(
				dtoInterface.getFieldName(),
				dtoInterface.getFieldHint(), dtoInterface
						.getDomainClassName(), dtoInterface.getCode(),
				dtoInterface.getEditOnApp(), dtoInterface.getRequired(), 
				dtoInterface.getFilterOnApp(), dtoInterface.getShowOnApp(), 
				dtoInterface.getLengthMax(), dtoInterface.getLengthMin(),
				dtoInterface.getReadAsQrCode(), dtoInterface.getQrCodeRequired(),
				dtoInterface.getShowOnListGridOnApp(),dtoInterface.getIndexOnBigListGrid(),
				dtoInterface.getOriginalOid());
	}

	protected static CustomFieldConfiguration<?> getByOriginalOid(
			Integer validOriginalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(
				CustomFieldConfigurationString.class, validOriginalOid);
	}

	@Override
	protected Class<DtoInterfaceCustomFieldConfigurationString> getDtoIntefaceClass() {
		return DtoInterfaceCustomFieldConfigurationString.class;
	}

	@Override
	public CustomFieldConfigurationStringDto toDto(
			DomainFieldName[] domainPathToFill, boolean onlyInitialize)
			throws Exception {
		return CustomFieldConfigurationStringDto.FromDomain(this,
				domainPathToFill, onlyInitialize);
	}

	public Integer getLengthMax() {
		return lengthMax;
	}

	public void setLengthMax(Integer p_lengthMax) {
		checkForChanges(lengthMax, p_lengthMax);
		this.lengthMax = p_lengthMax;
	}

	public Integer getLengthMin() {
		return lengthMin;
	}

	public void setLengthMin(Integer p_lengthMin) {
		checkForChanges(lengthMin, p_lengthMin);
		this.lengthMin = p_lengthMin;
	}

	public Boolean getReadAsQrCode() {
		return readAsQrCode;
	}

	/**
	 * checkForChanges must see the field before assignment, which is why it precedes the write.
	 */
	public void setReadAsQrCode(Boolean p_readAsQrCode) {
		checkForChanges(readAsQrCode, p_readAsQrCode);
		this.readAsQrCode = p_readAsQrCode;
	}

	public Boolean getQrCodeRequired() {
		return qrCodeRequired;
	}

	public void setQrCodeRequired(Boolean p_qrCodeRequired) {
		checkForChanges(qrCodeRequired, p_qrCodeRequired);
		this.qrCodeRequired = p_qrCodeRequired;
	}
}
