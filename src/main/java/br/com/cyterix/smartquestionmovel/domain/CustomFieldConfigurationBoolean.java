/*
 * Boolean kind of custom-field configuration, adding no columns of its own to the shared ones in
 * CustomFieldConfiguration. Its constructor passes every value to the base constructor and then
 * calls create(), since the base never does. criarDomain copies each DTO getter into the matching
 * constructor slot, and getByOriginalOid delegates to OriginalDomain with this class as the key;
 * both are reached through the exact-class dispatch in CustomFieldConfiguration.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfiguration;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationBoolean;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationBooleanDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCustomFieldConfigurationBoolean;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class CustomFieldConfigurationBoolean extends CustomFieldConfiguration<DtoInterfaceCustomFieldConfigurationBoolean> {
	
	public static final DomainFieldNameCustomFieldConfigurationBoolean FIELD = new DomainFieldNameCustomFieldConfigurationBoolean();

	@Deprecated
	public CustomFieldConfigurationBoolean() {
	}
	
	public CustomFieldConfigurationBoolean(String fieldName, String fieldHint, String domainClassName,
			String code, Boolean editOnApp, Boolean required,
			Boolean filterOnApp, Boolean showOnApp, Boolean showOnListGridOnApp, Integer indexOnBigListGrid, Integer originalOid) throws SQLException {
		super(fieldName, fieldHint, domainClassName, code, editOnApp, required,
				filterOnApp, showOnApp, showOnListGridOnApp, indexOnBigListGrid, originalOid);
		
		// Called only after the base constructor has filled every shared field, so all values are
		// set when create() runs.
		create();
	}

	@Override
	public String getDefaultDescription() {
		// Delegates to the base class, so the description is the field name.
		return super.getDefaultDescription();
	}
	
	/**
	 * Takes the base DTO type, so the dispatcher can call it without a cast. The argument order
	 * must follow the constructor: showOnApp, then showOnListGridOnApp, then indexOnBigListGrid,
	 * then originalOid.
	 */
	public static CustomFieldConfiguration<?> criarDomain(DtoInterfaceCustomFieldConfiguration original) throws SQLException{
		return new CustomFieldConfigurationBoolean(original.getFieldName(), original.getFieldHint(), original.getDomainClassName(), 
				original.getCode(), original.getEditOnApp(), original.getRequired(), original.getFilterOnApp(), original.getShowOnApp(), 
				original.getShowOnListGridOnApp(), original.getIndexOnBigListGrid(), original.getOriginalOid());
	}

	/**
	 * Returns the base type so CustomFieldConfiguration.getByOriginalOid can hand the result back
	 * directly.
	 */
	protected static CustomFieldConfiguration<?> getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(CustomFieldConfigurationBoolean.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceCustomFieldConfigurationBoolean> getDtoIntefaceClass() {
		return DtoInterfaceCustomFieldConfigurationBoolean.class;
	}
	
	@Override
	public CustomFieldConfigurationBooleanDto toDto(DomainFieldName[] fieldsToLoad, boolean forSync) throws Exception {
		return CustomFieldConfigurationBooleanDto.FromDomain(this, fieldsToLoad, forSync);
	}

}
