/*
 * Persisted key/value setting with a declared data type, stored through ORMLite with a unique
 * non-null key. The two-argument constructor inserts the row at once. The display description is
 * resolved lazily from a string resource named after the key, and the readable value turns Boolean
 * settings into yes/no labels. toDto copies the fields by hand into the generated DTO, and every
 * update is also passed to the property service.
 */
package br.com.cyterix.alfw.domain;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.generated.PropertyDomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class PropertyDomain extends Domain
{

    //////////////////////////////////////////////////////////////////
    private static final String PROPERTY_TITLE_PREFIX = "PROPERTY_";
    /**
     * Not a column; it holds the resolved resource text once it has been found.
     */
    private String description;

    @DatabaseField
    private String value;

    /**
     * getValueReadable computes its result from value and dataType rather than reading this field.
     */
    private String valueReadable;

    ////////////////////////////////////////////////////////////////////////////////////
    @Deprecated
    public PropertyDomain()
    {
        super();
    }

    ////////////////////////////////////////////////////////////////////////////////////
    public PropertyDomain(String p_key, String p_dataType) throws SQLException
    {
        super();

        // Both fields are set before create, so the insert includes them. Creating a second
        // property with an existing key breaks the unique column.
        key = p_key;
        dataType = p_dataType;

        create();
    }

    //////////////////////////////////////////////////////////////////////////////
    @Override
    public String getDefaultDescription()
    {
        return key + " = " + value;
    }

    //////////////////////////////////////////////////////////////////
    @DatabaseField(canBeNull = false, unique = true)
    private String key;

    public String getKey()
    {
        return key;
    }

    public void setKey(String p_value)
    {
        Object oldValue = this.key;
        Object newValue = p_value;
        // Change tracking is called before the assignment, so it sees the old value.
        checkForChanges(oldValue, newValue);

        this.key = p_value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String p_value)
    {
        Object oldValue = this.value;
        Object newValue = p_value;
        checkForChanges(oldValue, newValue);

        this.value = p_value;
    }

    public String getDescription()
    {
        if (description == null)
        {
            // Example: the key "timeout" looks up the string resource "PROPERTY_TIMEOUT".
            String title = PROPERTY_TITLE_PREFIX + key.toUpperCase();
            // 1- Pega o recurso
            int resId = AlfwUtil.getResources().getIdentifier(R.class.getPackage().getName() + ":string/" + title,
                    null, null);

            // Android's getIdentifier returns 0 when no resource matches, so the app's root
            // package is tried next.
            if (resId == 0)
            {
                resId = AlfwUtil.getResources().getIdentifier(BeanUtil.GetAppRootPackage() + ":string/" + title, null,
                        null);
            }

            // When neither package has the resource, description stays null and the lookup runs
            // again on the next call.
            if (resId != 0)
            {
                description = AlfwUtil.getString(resId);
            }
        }

        return description;
    }

    //////////////////////////////////////////////////////////////////////////////
    public void setDescription(String p_description)
    {
        description = p_description;
    }

    /////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void beforeUpdate() throws Exception
    {
        super.beforeUpdate();

        // Runs after the base hook on each update.
        AlfwUtil.prop().updatePropertyValue(this);
    }

    //////////////////////////////////////////////////////////////////
    @DatabaseField(canBeNull = false)
    private String dataType;

    public String getDataType()
    {
        return dataType;
    }

    public void setDataType(String p_dataType)
    {
        this.dataType = p_dataType;
    }

    ////////////////////////////////////////////////////////////////////////////////////
    @Override
    public PropertyDomainDto toDto(DomainFieldName[] p_fieldsToLoad, boolean p_fetchedFields) throws Exception
    {
        // Every field is copied whatever paths or flag are passed.
        PropertyDomainDto result = new PropertyDomainDto();

        result.setDataType(getDataType());
        result.setDefaultDescription(getDefaultDescription());
        result.setDescription(getDescription());
        result.setKey(getKey());
        result.setOid(getOid());
        result.setValueReadable(getValueReadable());
        result.setValue(getValue());

        return result;
    }

    ////////////////////////////////////////////////////////////////////////////////
    public String getValueReadable()
    {
        if (dataType.equals("Boolean"))
        {
            // Any non-null value other than exactly "false" counts as yes, so "true", "1" and
            // "False" all give the yes label. A null value or "false" gives the no label.
            if (getValue() != null && !getValue().equals("false")) // true
            {
                return AlfwUtil.getString(R.string.YES_NO_CONTROL_LABEL_YES);
            }
            else
            // false ou null
            {
                return AlfwUtil.getString(R.string.YES_NO_CONTROL_LABEL_NO);
            }
        }
        else
        {
            return getValue();
        }
    }

    //////////////////////////////////////////////////////////////////
    public void setValueReadable(String p_value)
    {
        this.valueReadable = p_value;
    }

}
