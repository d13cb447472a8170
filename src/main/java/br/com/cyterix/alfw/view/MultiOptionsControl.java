/*
 * Contract for controls that offer a set of serializable options: they expose the available
 * options and take a map from each option to its display text, and that map keeps insertion order.
 */
package br.com.cyterix.alfw.view;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public interface MultiOptionsControl<T_OBJECT extends Serializable> {

	public List<T_OBJECT> getAvaliableOptions();

	public void setValueMap(LinkedHashMap<T_OBJECT, String> p_valueMap);
}
