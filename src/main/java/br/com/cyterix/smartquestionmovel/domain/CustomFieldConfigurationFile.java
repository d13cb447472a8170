/*
 * Maps a file-type custom field configuration to its own ORMLite table with only the inherited
 * columns. The full constructor hands the shared settings to the base class and calls create().
 * criarDomain copies a DtoInterfaceCustomFieldConfigurationFile into that constructor, and
 * getByOriginalOid finds a stored row by its original oid through OriginalDomain. toDto delegates
 * to the generated CustomFieldConfigurationFileDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationFile;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationFileDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCustomFieldConfigurationFile;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class CustomFieldConfigurationFile extends CustomFieldConfiguration<DtoInterfaceCustomFieldConfigurationFile> {

	public static final DomainFieldNameCustomFieldConfigurationFile FIELD = new DomainFieldNameCustomFieldConfigurationFile();

	/**
	 * Used by ORMLite when it reads rows; it sets no fields and skips create().
	 */
	@Deprecated
	public CustomFieldConfigurationFile() {
		super();
	}

	public CustomFieldConfigurationFile(String p_fieldName, String p_fieldHint, String p_domainClassName, String p_code, 
			Boolean p_editOnApp, Boolean p_required, Boolean p_filterOnApp, Boolean p_showOnApp, Boolean p_showOnListGridOnApp, 
			Integer p_indexOnBigListGrid, Integer p_originalOid)
			throws SQLException {
		super(p_fieldName, p_fieldHint, p_domainClassName, p_code, p_editOnApp, p_required, p_filterOnApp, p_showOnApp,
				p_showOnListGridOnApp, p_indexOnBigListGrid, p_originalOid);

		// Called last so the base constructor has already filled every field.
		create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}
	
	/**
	 * Getter results are passed positionally, so their order must match the constructor's
	 * parameter list; several adjacent parameters share the Boolean type, and swapping two of them
	 * would still compile.
	 */
	public static CustomFieldConfiguration<?> criarDomain(DtoInterfaceCustomFieldConfigurationFile dtoInterface) throws SQLException {
		return new CustomFieldConfigurationFile(
				dtoInterface.getFieldName(),
				dtoInterface.getFieldHint(), dtoInterface.getDomainClassName(),
				dtoInterface.getCode(), dtoInterface.getEditOnApp(), 
				dtoInterface.getRequired(), dtoInterface.getFilterOnApp(), 
				dtoInterface.getShowOnApp(), dtoInterface.getShowOnListGridOnApp(), 
				dtoInterface.getIndexOnBigListGrid(), dtoInterface.getOriginalOid());
	}

	protected static CustomFieldConfiguration<?> getByOriginalOid(Integer validOriginalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(CustomFieldConfigurationFile.class, validOriginalOid);
	}

	@Override
	protected Class<DtoInterfaceCustomFieldConfigurationFile> getDtoIntefaceClass() {
		return DtoInterfaceCustomFieldConfigurationFile.class;
	}

	/**
	 * Passes domainPathToFill and onlyInitialize through unchanged; the return type is narrowed to
	 * the file DTO.
	 */
	@Override
	public CustomFieldConfigurationFileDto toDto(DomainFieldName[] domainPathToFill, boolean onlyInitialize) throws Exception{
		return CustomFieldConfigurationFileDto.FromDomain(this, domainPathToFill, onlyInitialize);
	}
}
