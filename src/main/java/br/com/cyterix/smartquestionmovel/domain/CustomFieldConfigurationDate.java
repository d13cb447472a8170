/*
 * Maps a date-type custom field configuration to its own ORMLite table, adding no columns beyond
 * the inherited configuration ones. The full constructor passes all common settings to the base
 * class and then calls create(). criarDomain builds one from any configuration DTO by copying its
 * getters in constructor order. getByOriginalOid looks a stored row up through OriginalDomain by
 * this class, and toDto hands the object to the generated CustomFieldConfigurationDateDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfiguration;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationDate;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDateDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCustomFieldConfigurationDate;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class CustomFieldConfigurationDate extends CustomFieldConfiguration<DtoInterfaceCustomFieldConfigurationDate> {
    public static final DomainFieldNameCustomFieldConfigurationDate FIELD = new DomainFieldNameCustomFieldConfigurationDate();

    /**
     * No-argument constructor for ORMLite, which instantiates the rows it reads by reflection;
     * unlike the full constructor it sets nothing and does not call create().
     */
    @Deprecated
    public CustomFieldConfigurationDate() {
        super();
    }

    public CustomFieldConfigurationDate(String p_fieldName, String p_fieldHint, String p_domainClassName, String p_code,
            Boolean p_editOnApp, Boolean p_required, Boolean p_filterOnApp, Boolean p_showOnApp,
            Boolean p_showOnListGridOnApp, Integer p_indexOnBigListGrid, Integer p_originalOid)
            throws SQLException {
        super(p_fieldName, p_fieldHint, p_domainClassName, p_code, p_editOnApp, p_required, p_filterOnApp,
                p_showOnApp, p_showOnListGridOnApp, p_indexOnBigListGrid, p_originalOid);
        // create() runs only after super has assigned every field, so it sees the finished object
        // rather than a half-built one.
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    /**
     * Accepts the general DtoInterfaceCustomFieldConfiguration rather than the date-specific
     * interface, since a date configuration needs only the shared getters; the constructor's
     * SQLException propagates to the caller unchanged.
     */
    public static CustomFieldConfiguration<?> criarDomain(
            DtoInterfaceCustomFieldConfiguration dtoInterface)
            throws SQLException {
        return new CustomFieldConfigurationDate(
                dtoInterface.getFieldName(),
                dtoInterface.getFieldHint(), dtoInterface
                        .getDomainClassName(), dtoInterface.getCode(),
                dtoInterface.getEditOnApp(), dtoInterface.getRequired(),
                dtoInterface.getFilterOnApp(), dtoInterface.getShowOnApp(),
                dtoInterface.getShowOnListGridOnApp(),
                dtoInterface.getIndexOnBigListGrid(),
                dtoInterface.getOriginalOid());
    }

    protected static CustomFieldConfiguration<?> getByOriginalOid(
            Integer validOriginalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(
                CustomFieldConfigurationDate.class, validOriginalOid);
    }

    @Override
    protected Class<DtoInterfaceCustomFieldConfigurationDate> getDtoIntefaceClass() {
        return DtoInterfaceCustomFieldConfigurationDate.class;
    }

    /**
     * Passes domainPathToFill and onlyInitialize through untouched; the return type is narrowed to
     * the date DTO so callers need no cast.
     */
    @Override
    public CustomFieldConfigurationDateDto toDto(
            DomainFieldName[] domainPathToFill, boolean onlyInitialize)
            throws Exception {
        return CustomFieldConfigurationDateDto.FromDomain(this,
                domainPathToFill, onlyInitialize);
    }
}
