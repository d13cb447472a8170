/*
 * Wraps a dotted field path such as "a.b.c", turning null into "". FilterByFieldName strips a
 * leading segment to get the nested paths below it. IsInDomainFieldNameList tests whether a name,
 * or any path below it, is in a list. Equality and hash depend only on the name.
 */
package br.com.cyterix.alfw.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DomainFieldName implements Serializable {

	private static final long serialVersionUID = 8365853397328122867L;

	public static final DomainFieldName[] EMPTY_LIST = {};

	private final String m_Name;

	public DomainFieldName(String name) {
		if (name == null)
			name = "";
		m_Name = name;
	}

	public String getName() {
		return m_Name;
	}

	public int hashCode() {
		return m_Name.hashCode();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof DomainFieldName))
			return false;
		return m_Name.equals(((DomainFieldName) other).m_Name);
	}

	public static DomainFieldName[] FilterByFieldName(DomainFieldName[] fieldsToLoad, String fieldName) {

		// The method returns null, not an empty array, both for null or empty input and when
		// nothing matches.
		if ((fieldsToLoad == null) || (fieldsToLoad.length == 0))
			return null;

		List<DomainFieldName> fieldsFiltered = new ArrayList<DomainFieldName>();

		for (DomainFieldName field : fieldsToLoad) {
			// The length test comes first so charAt stays in range. For "address" with
			// ["address.city", "address", "addressee.x"], only "address.city" qualifies (charAt(7)
			// is '.'), and substring(8) yields "city".
			if ((field.getName().length() > fieldName.length()) && (field.getName().charAt(fieldName.length()) == '.') && field.getName().startsWith(fieldName)) {

				String newFieldName = field.getName().substring(fieldName.length() + 1);
				fieldsFiltered.add(new DomainFieldName(newFieldName));
			}
		}

		if (fieldsFiltered.size() == 0)
			return null;
		else {
			DomainFieldName[] result = new DomainFieldName[fieldsFiltered.size()];
			return fieldsFiltered.toArray(result);
		}
	}

	/**
	 * A null or empty list returns false.
	 */
	public static boolean IsInDomainFieldNameList(DomainFieldName[] fieldsToLoad, String fieldName) {
		if (fieldsToLoad == null)
			return false;


		for (DomainFieldName field : fieldsToLoad) {
			if (ImmediateFieldNameEquals(field, fieldName))
				return true;
		}

		return false;
	}

	private static boolean ImmediateFieldNameEquals(DomainFieldName field, String fieldName) {
		// "address" matches "address" and "address.city" but not "addressee". When the name is
		// shorter than fieldName, startsWith fails first, so charAt never runs.
		return field.getName().startsWith(fieldName) && ((field.getName().length() == fieldName.length()) || (field.getName().charAt(fieldName.length()) == '.'));
	}

	public String toString() {
		return this.getName();
	}

	/**
	 * No '.' is inserted, so a name "a" and a fieldName "b" give "ab"; an empty name returns
	 * fieldName unchanged.
	 */
	protected String getCompleteDomainFieldName(String fieldName) {
		if (this.getName().equals("")) {
			return fieldName;
		} else {
			return this.getName() + fieldName;
		}
	}
}
