/*
 * Stores a numeric custom field configuration that persists maxValue, minValue, integerDigits and
 * fractionalDigits besides the inherited columns. The full constructor assigns those four directly
 * after the base constructor and then calls create(). The public setters route every later change
 * through checkForChanges with the old and new values before overwriting. criarDomain copies a
 * DtoInterfaceCustomFieldConfigurationNumber into the constructor, getByOriginalOid looks a row up
 * through OriginalDomain, and toDto delegates to the generated CustomFieldConfigurationNumberDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationNumber;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationNumberDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCustomFieldConfigurationNumber;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class CustomFieldConfigurationNumber extends CustomFieldConfiguration<DtoInterfaceCustomFieldConfigurationNumber> {

	public static final DomainFieldNameCustomFieldConfigurationNumber FIELD = new DomainFieldNameCustomFieldConfigurationNumber();

	/**
	 * All four numeric columns are nullable Long or Integer wrappers; nothing in this class checks
	 * that minValue does not exceed maxValue or that the digit counts are non-negative.
	 */
	@OriginalDatabaseField
    @DatabaseField
    private Long maxValue;

	@OriginalDatabaseField
    @DatabaseField
    private Long minValue;

	@OriginalDatabaseField
    @DatabaseField
    private Integer integerDigits;

	@OriginalDatabaseField
    @DatabaseField
    private Integer fractionalDigits;

	@Deprecated
	public CustomFieldConfigurationNumber() {
		super();
	}

	/**
	 * The four numeric parameters sit between p_showOnApp and p_showOnListGridOnApp, not at the
	 * end, so callers must place them there.
	 */
	public CustomFieldConfigurationNumber(String p_fieldName, String p_fieldHint, String p_domainClassName, String p_code,
            Boolean p_editOnApp, Boolean p_required, Boolean p_filterOnApp, Boolean p_showOnApp,
            Long p_maxValue, Long p_minValue, Integer p_integerDigits, Integer p_fractionalDigits,
            Boolean p_showOnListGridOnApp, Integer p_indexOnBigListGrid, Integer p_originalOid) throws SQLException {
		super(p_fieldName, p_fieldHint, p_domainClassName, p_code, p_editOnApp, p_required, p_filterOnApp, p_showOnApp,
				p_showOnListGridOnApp, p_indexOnBigListGrid, p_originalOid);
		// Fields are assigned directly rather than through the setters, so checkForChanges is not
		// called for these initial values; create() follows only once all four are set.
		this.maxValue = p_maxValue;
		this.minValue = p_minValue;
		this.integerDigits = p_integerDigits;
		this.fractionalDigits = p_fractionalDigits;
		create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	public static CustomFieldConfiguration<?> criarDomain(DtoInterfaceCustomFieldConfigurationNumber dtoInterface) throws SQLException {
		return new CustomFieldConfigurationNumber(
				dtoInterface.getFieldName(), dtoInterface.getFieldHint(), dtoInterface.getDomainClassName(), 
				dtoInterface.getCode(), dtoInterface.getEditOnApp(), dtoInterface.getRequired(), dtoInterface.getFilterOnApp(), 
				dtoInterface.getShowOnApp(), dtoInterface.getMaxValue(), dtoInterface.getMinValue(), 
				dtoInterface.getIntegerDigits(), dtoInterface.getFractionalDigits(), 
				dtoInterface.getShowOnListGridOnApp(), dtoInterface.getIndexOnBigListGrid(), dtoInterface.getOriginalOid());
	}

	protected static CustomFieldConfiguration<?> getByOriginalOid(Integer validOriginalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(CustomFieldConfigurationNumber.class, validOriginalOid);
	}

	@Override
	protected Class<DtoInterfaceCustomFieldConfigurationNumber> getDtoIntefaceClass() {
		return DtoInterfaceCustomFieldConfigurationNumber.class;
	}

	@Override
	public CustomFieldConfigurationNumberDto toDto(DomainFieldName[] domainPathToFill, boolean onlyInitialize) throws Exception{
		return CustomFieldConfigurationNumberDto.FromDomain(this, domainPathToFill, onlyInitialize);
	}

	public Long getMaxValue() {
		return maxValue;
	}

	/**
	 * checkForChanges receives the current value before it is overwritten; reversing these two
	 * lines would hand it the new value twice.
	 */
	public void setMaxValue(Long p_maxValue) {
		checkForChanges(maxValue, p_maxValue);
		this.maxValue = p_maxValue;
	}

	public Long getMinValue() {
		return minValue;
	}

	public void setMinValue(Long p_minValue) {
		checkForChanges(minValue, p_minValue);
		this.minValue = p_minValue;
	}

	public Integer getIntegerDigits() {
		return integerDigits;
	}

	public void setIntegerDigits(Integer p_integerDigits) {
		checkForChanges(integerDigits, p_integerDigits);
		this.integerDigits = p_integerDigits;
	}

	public Integer getFractionalDigits() {
		return fractionalDigits;
	}

	public void setFractionalDigits(Integer p_fractionalDigits) {
		checkForChanges(fractionalDigits, p_fractionalDigits);
		this.fractionalDigits = p_fractionalDigits;
	}
}
