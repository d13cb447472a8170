/*
 * Maps a time-type custom field configuration to its own ORMLite table with no columns beyond the
 * inherited ones. The full constructor hands all shared settings to the base class and calls
 * create(). criarDomain builds one from a configuration DTO, getByOriginalOid finds a stored row
 * by original oid through OriginalDomain, and toDto delegates to the generated
 * CustomFieldConfigurationTimeDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfiguration;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationTime;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationTimeDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCustomFieldConfigurationTime;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class CustomFieldConfigurationTime extends CustomFieldConfiguration<DtoInterfaceCustomFieldConfigurationTime> {

	public static final DomainFieldNameCustomFieldConfigurationTime FIELD = new DomainFieldNameCustomFieldConfigurationTime();

	/**
	 * Needed by ORMLite to instantiate the rows it reads; it sets no fields and does not call
	 * create().
	 */
	@Deprecated
	public CustomFieldConfigurationTime() {
		super();
	}

	public CustomFieldConfigurationTime(String p_fieldName, String p_fieldHint, 
			String p_domainClassName, String p_code, Boolean p_editOnApp, Boolean p_required, Boolean p_filterOnApp, 
			Boolean p_showOnApp, Boolean p_showOnListGridOnApp,	Integer p_indexOnBigListGrid, Integer p_originalOid)
			throws SQLException {
		super(p_fieldName, p_fieldHint, p_domainClassName, p_code, p_editOnApp, p_required, p_filterOnApp, p_showOnApp,p_showOnListGridOnApp, 
				p_indexOnBigListGrid, p_originalOid);

		// Runs after super has filled every field, so create() works on the complete object.
		create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}
	
	/**
	 * Takes the general DtoInterfaceCustomFieldConfiguration, not the time-specific one, because
	 * only shared getters are read; the constructor's SQLException propagates unchanged.
	 */
	public static CustomFieldConfiguration<?> criarDomain(DtoInterfaceCustomFieldConfiguration dtoInterface) throws SQLException {
		return new CustomFieldConfigurationTime(
				dtoInterface.getFieldName(),
				dtoInterface.getFieldHint(), dtoInterface.getDomainClassName(),
				dtoInterface.getCode(), dtoInterface.getEditOnApp(), 
				dtoInterface.getRequired(), dtoInterface.getFilterOnApp(), dtoInterface.getShowOnApp(),
				dtoInterface.getShowOnListGridOnApp(), dtoInterface.getIndexOnBigListGrid(), dtoInterface.getOriginalOid());
	}
	
	protected static CustomFieldConfiguration<?> getByOriginalOid(Integer validOriginalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(CustomFieldConfigurationTime.class, validOriginalOid);
	}

	/**
	 * Returns the time-specific interface class matching the generic parameter, even though
	 * criarDomain accepts the broader type.
	 */
	@Override
	protected Class<DtoInterfaceCustomFieldConfigurationTime> getDtoIntefaceClass() {
		return DtoInterfaceCustomFieldConfigurationTime.class;
	}

	@Override
	public CustomFieldConfigurationTimeDto toDto(DomainFieldName[] domainPathToFill, boolean onlyInitialize) throws Exception{
		return CustomFieldConfigurationTimeDto.FromDomain(this, domainPathToFill, onlyInitialize);
	}
}
