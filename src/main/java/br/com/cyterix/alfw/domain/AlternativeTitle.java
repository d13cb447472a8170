/*
 * Stores a key/value pair as a database row through ORMLite, with a unique, non-null key. The
 * two-argument constructor inserts the row at once. The setters report each change to the base
 * class, so a later update writes only when a value really differs. toDto always throws, so this
 * type has no DTO form.
 */
package br.com.cyterix.alfw.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AlternativeTitle extends Domain {

	/**
	 * Both fields are assigned before create() so that the inserted row carries them; because the
	 * key column is unique, a key already stored makes the insert fail with SQLException.
	 */
	public AlternativeTitle(String key, String value) throws SQLException {
		this.stringKey = key;
		this.stringValue = value;

		create();
	}

	/**
	 * ORMLite builds rows read from the table through a no-argument constructor.
	 */
	@Deprecated
	public AlternativeTitle() {
	}

	@DatabaseField(
	canBeNull = false,
	unique = true
	)
	private String stringKey;

	public String getStringKey() {
		return stringKey;
	}

	/**
	 * The old value is compared before assignment; after assignment the comparison could not see a
	 * difference.
	 */
	public void setStringKey(String stringKey) {
		this.checkForChanges(this.stringKey, stringKey);
		this.stringKey = stringKey;
	}

	@DatabaseField()
	private String stringValue;

	public String getStringValue() {
		return stringValue;
	}

	public void setStringValue(String stringValue) {
		this.checkForChanges(this.stringValue, stringValue);
		this.stringValue = stringValue;
	}

	@Override
	public String getDefaultDescription() {
		return stringKey + " = " + stringValue;
	}

	@Override
	public DomainDto toDto(DomainFieldName[] fieldsToLoad, boolean asSimpleDto) throws Exception {
		throw new Exception("TitleDomain - toDto n\u00c3\u00a3o implementado");
	}
}
