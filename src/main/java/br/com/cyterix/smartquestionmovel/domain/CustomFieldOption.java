/*
 * Maps one named option of a custom field configuration to an ORMLite table, and converts it to
 * and from its interface DTO. criarDomain looks up the parent configuration by its original oid.
 * It then passes the name, the parent and the oid to the full constructor, which sets the fields
 * before calling create(). Reads of the parent go through refreshMember. Each setter passes the
 * old and new values to checkForChanges before it assigns. toDto and getDtoIntefaceClass link the
 * entity to its generated DTO types.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldOption;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldOptionDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCustomFieldOption;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class CustomFieldOption extends OriginalDomain<DtoInterfaceCustomFieldOption> {
	public static final DomainFieldNameCustomFieldOption FIELD = new DomainFieldNameCustomFieldOption(); 
	
	/*****************************************************************************************************************
	 ********************************************** Constructors *****************************************************
	 *****************************************************************************************************************/
	@Deprecated
	public CustomFieldOption() {
	}
	
	/**
	 * Passes null as the second base-constructor argument, where the other entities pass the DTO's
	 * custom fields. create() runs last, so it sees the name and parent already set.
	 */
	public CustomFieldOption(String name, CustomFieldConfigurationOption customFieldConfiguration, Integer originalOid) throws SQLException {
		super(originalOid, null);
		this.name = name;
		this.customFieldConfiguration = customFieldConfiguration;
		this.create();
	}
	
	@Override
	public String getDefaultDescription() {
		// The option's name also serves as its display description.
		return getName();
	}
	
	/*****************************************************************************************************************
	 *************************************************** fields ******************************************************
	 *****************************************************************************************************************/
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String name;
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String value) {
		// checkForChanges gets the stored value first and the new one second, so it runs before
		// the field is overwritten.
		checkForChanges(this.name, value);
		this.name = value;
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private CustomFieldConfigurationOption customFieldConfiguration;
	
	public CustomFieldConfigurationOption getCustomFieldConfiguration() {
		// ORMLite fills a foreign field that is not auto-refreshed with only its id, so the getter
		// calls refreshMember on it before returning it.
		this.refreshMember(this.customFieldConfiguration);
		return this.customFieldConfiguration;
	}
	
	public void setCustomFieldConfiguration(CustomFieldConfigurationOption value) {
		checkForChanges(this.customFieldConfiguration, value);
		this.customFieldConfiguration = value;
	}
	
	/*****************************************************************************************************************
	 ********************************************* converters ********************************************************
	 *****************************************************************************************************************/
	public static CustomFieldOption criarDomain(DtoInterfaceCustomFieldOption obj) throws SQLException{
		// The DTO must carry a configuration reference, because it is read here with no null
		// check. The lookup result is cast to CustomFieldConfigurationOption.
		CustomFieldConfigurationOption customFieldConfiguration = (CustomFieldConfigurationOption) CustomFieldConfigurationOption.getByOriginalOid(obj.getCustomFieldConfiguration().getOriginalOid());
		return new CustomFieldOption(obj.getName(), customFieldConfiguration, obj.getOriginalOid());
	}

	/**
	 * Typed wrapper over the generic OriginalDomain lookup by original oid.
	 */
	protected static CustomFieldOption getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(CustomFieldOption.class, originalOid);
	}
	
	@Override
	protected Class<DtoInterfaceCustomFieldOption> getDtoIntefaceClass() {
		return DtoInterfaceCustomFieldOption.class;
	}

	@Override
	public CustomFieldOptionDto toDto(DomainFieldName[] fieldNames, boolean lazy) throws Exception {
		return CustomFieldOptionDto.FromDomain(this, fieldNames, lazy);
	}
}
