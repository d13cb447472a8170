/*
 * Holds one table row as a map from field name to value; the table reads each cell by its field
 * name, and search scans every value.
 */
package br.com.cyterix.alfw.view.table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TableRecord {
	private HashMap<String, Object> m_hashFieldNameToFieldValue = new HashMap<String, Object>();

	public void setAttribute(String p_attributeName, Object p_value) {
		m_hashFieldNameToFieldValue.put(p_attributeName, p_value);
	}

	public Object getAttribute(String p_attributeName) {
		return m_hashFieldNameToFieldValue.get(p_attributeName);
	}

	public List<Object> getAllValues() {
		return new ArrayList<Object>(m_hashFieldNameToFieldValue.values());
	}
}
