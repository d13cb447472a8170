/*
 * Persisted display titles (singular, plural and gender) for a unique domain string, stored
 * through ORMLite. The four-argument constructor inserts the row immediately. Setters for domain,
 * title and plural title report changes before assigning, while the gender setter only assigns.
 * toDto always throws, so a DtoUtil.ToDto call on this type fails with that exception.
 */
package br.com.cyterix.alfw.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class TitleDomain extends Domain
{

    ////////////////////////////////////////////////////////////////////////////////////
    @Deprecated
    public TitleDomain()
    {
        super();
    }

    ////////////////////////////////////////////////////////////////////////////////////
    public TitleDomain(String p_domain, String p_title, String p_pluralTitle, String p_gender) throws SQLException
    {
        super();

        // Fields are assigned before create, so the inserted row carries them. The domain column
        // is unique and non-null.
        this.domain = p_domain;
        this.title = p_title;
        this.pluralTitle = p_pluralTitle;
        this.gender = p_gender;

        create();
    }

    //////////////////////////////////////////////////////////////////////////////
    @Override
    public String getDefaultDescription()
    {
        return domain + " = " + title;
    }

    //////////////////////////////////////////////////////////////////
    @DatabaseField(canBeNull = false, unique = true)
    private String domain;

    public String getDomain()
    {
        return domain;
    }

    public void setDomain(String p_value)
    {
        Object oldValue = this.domain;
        Object newValue = p_value;
        checkForChanges(oldValue, newValue);

        this.domain = p_value;
    }

    //////////////////////////////////////////////////////////////////
    @DatabaseField
    private String title;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String p_title)
    {
        Object oldValue = this.title;
        Object newValue = p_title;
        checkForChanges(oldValue, newValue);

        this.title = p_title;
    }

    //////////////////////////////////////////////////////////////////
    @DatabaseField
    private String pluralTitle;

    public String getPluralTitle()
    {
        return pluralTitle;
    }

    public void setPluralTitle(String p_pluralTitle)
    {
        Object oldValue = this.pluralTitle;
        Object newValue = p_pluralTitle;
        checkForChanges(oldValue, newValue);

        this.pluralTitle = p_pluralTitle;
    }

    //////////////////////////////////////////////////////////////////
    @DatabaseField
    private String gender;

    public String getGender()
    {
        return gender;
    }

    public void setGender(String p_gender)
    {
        this.gender = p_gender;
    }

    ////////////////////////////////////////////////////////////////////////////////////
    @Override
    public DomainDto toDto(DomainFieldName[] p_fieldsToLoad, boolean p_fetchedFields) throws Exception
    {
        // Thrown for every call, whatever the arguments.
        throw new Exception("TitleDomain - toDto n\u00c3\u00a3o implementado");
    }

}
