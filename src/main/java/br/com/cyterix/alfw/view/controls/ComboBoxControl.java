/*
 * Shows the labels of a map in a drop-down and keeps the chosen key as the control's value, with a
 * barcode button and an optional delete button beside it. setValueMap can re-sort the map by
 * label, then hands the labels to the spinner adapter in the map's order, so a spinner position
 * and a key are matched by walking the keys in step. A user's selection reaches the value through
 * setInternalValue, while setValue goes through Control and then updateControlValue moves the
 * spinner. Every change that fires passes through the overridden fireOnValueChangedListener, so
 * the value-change listeners run first and the selected-item callbacks after them.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwSpinner;
import br.com.cyterix.alfw.view.MultiOptionsControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ComboBoxControl<T_VALUE extends Serializable> extends Control<T_VALUE>
		implements MultiOptionsControl<T_VALUE> {
	/**
	 * Request code given to the scanner activity; onActivityResult acts only on results that carry
	 * it.
	 */
	protected static final int REQUEST_SCANNER = 747;

	private final Spinner m_spinner;
	/**
	 * Keys are the control's values and map values are the labels shown; the iteration order
	 * defines the spinner positions.
	 */
	private LinkedHashMap<T_VALUE, String> m_values;
	private AlfwImageButton m_buttonBarCodeScanner;
	/**
	 * setValueMap reads this when it runs, which is why the constructor sets it before the first
	 * setValueMap call.
	 */
	private boolean m_sortValues = true;
	/**
	 * These run after the value-change listeners each time a value change fires.
	 */
	private List<ValueCallback<? super T_VALUE>> m_listSelectItemCallBack = new ArrayList<ValueCallback<? super T_VALUE>>();
	/**
	 * When set, choosing any item below position 0 moves focus to the next view.
	 */
	private boolean m_focusNextItemOnSelect = false;

	public ComboBoxControl(final int id, final BaseActivity<?> p_owner,
			String label, LinkedHashMap<T_VALUE, String> values,
			boolean sortValues, boolean showBarCodeScannerButton, boolean focusable, boolean hasDeleteButton) {
		super(id, p_owner, label);
		
		super.setHasDeleteButton(hasDeleteButton);
		setSortValues(sortValues);

		m_spinner = new AlfwSpinner(p_owner, focusable);
		if (focusable) {
			m_spinner.setFocusable(true);
			m_spinner.setFocusableInTouchMode(false);
		}
		m_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Finds the key whose index in the map equals the spinner's selected position; if
				// none matches, val stays null.
				int i = 0;
				T_VALUE val = null;
				for (Iterator<T_VALUE> it = m_values.keySet().iterator(); it
						.hasNext();) {
					T_VALUE key = it.next();
					if (i == ComboBoxControl.this.m_spinner
							.getSelectedItemPosition()) {
						val = key;
						break;
					}
					i++;
				}

				// When this selection echoes an earlier setValue, the stored value already equals
				// val, so setInternalValue does not fire the listeners a second time.
				setInternalValue(val, true);
				if( m_focusNextItemOnSelect){
					// Se não for o item de branco
					if( position > 0){
						AlfwUtil.setFocusNextView(ComboBoxControl.this);
					}
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
				setInternalValue(null, true);
			}
		});

		// This must come after the listener is attached and after setSortValues, since it reads
		// m_sortValues and resets the value to null.
		setValueMap(values);

		TableRow tableRow = new TableRow(p_owner);
		tableRow.setClipChildren(true);

		tableRow.addView(m_spinner);
		// The scanner button is always created so that showBarCodeScannerButton can toggle it;
		// when it is not wanted it is hidden with GONE.
		addBarCodeScannerButton(p_owner, tableRow);
		showBarCodeScannerButton(showBarCodeScannerButton);

		if (hasDeleteButton()) {
			addButtonDelete(p_owner, tableRow);
		}

		TableLayout tableLayout = new TableLayout(p_owner);
		// Column 0 holds the spinner, and letting it stretch and shrink gives the buttons their
		// own size while the spinner takes the rest of the row.
		tableLayout.setColumnStretchable(0, true);
		tableLayout.setColumnShrinkable(0, true);
		tableLayout.addView(tableRow);

		addView(tableLayout);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			
			View v = new View(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 4);
			v.setLayoutParams(params);
			v.setBackgroundColor(Color.GRAY);
			addView(v);
			
			
			v = new View(getContext());
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
			v.setLayoutParams(params);
			addView(v);
		}
	}
	
	public ComboBoxControl(final int id, final BaseActivity<?> p_owner,
			LinkedHashMap<T_VALUE, String> mapValues, String label,
			boolean sortValues, boolean focusable, boolean hasDeleteButton) {
		this(id, p_owner, label, mapValues, sortValues, false, focusable, hasDeleteButton);
	}

	public ComboBoxControl(final int id, final BaseActivity<?> p_owner,
			LinkedHashMap<T_VALUE, String> mapValues, String label, boolean sortValues) {
		this(id, p_owner, label, mapValues, sortValues, false, true, false);
	}
	
	/**
	 * Goes through the constructor below, so labels are sorted and no scanner button is shown.
	 */
	public ComboBoxControl(final int id, final BaseActivity<?> p_owner,
			LinkedHashMap<T_VALUE, String> mapValues, String label) {
		this(id, p_owner, mapValues, false, label);
	}

	public ComboBoxControl(final int id, final BaseActivity<?> p_owner,
			LinkedHashMap<T_VALUE, String> mapValues,
			boolean showBarCodeScannerButton, String label) {
		this(id, p_owner, label, mapValues, true, showBarCodeScannerButton, true, false);
		
	}

	public ComboBoxControl(final int id, final BaseActivity<?> p_owner,
			LinkedHashMap<T_VALUE, String> mapValues, boolean sortValues) {
		// No label, focusable, and no scanner or delete button; sorting follows sortValues.
		this(id, p_owner, mapValues, null, sortValues);
	}

	public ComboBoxControl(final int id, final BaseActivity<?> p_owner,
			LinkedHashMap<T_VALUE, String> mapValues) {
		// Passes a null label to the labelled constructor, which gives a sorted list with no label
		// and no scanner button.
		this(id, p_owner, mapValues, null);
	}

	private void addBarCodeScannerButton(final BaseActivity<?> p_owner,
			TableRow tableRow) {
		m_buttonBarCodeScanner = new AlfwImageButton(p_owner,
				br.com.cyterix.alfw.R.drawable.button_barcode, new OnClickListener() {

					public void onClick(View arg0) {
						// Both owner calls are made before the scanner starts; onActivityResult
						// below then picks out the result by REQUEST_SCANNER.
						getActivityOwner().setTreatBroughtToBackgroundByStop(
								false);
						getActivityOwner().setControlForActivityResult(
								ComboBoxControl.this);

						ActivityBarcodeVisionAPIScanner.startActivityForResult(
								p_owner, REQUEST_SCANNER);
					}
				});
		tableRow.addView(m_buttonBarCodeScanner);
	}

	private void addButtonDelete(BaseActivity<?> p_owner, TableRow tableRowMain) {
		final AlfwImageButton buttonDelete = new AlfwImageButton(p_owner,
				br.com.cyterix.alfw.R.drawable.icon_delete,
				new OnClickListener() {

					public void onClick(View v) {
						// A set value is cleared only after the user confirms, and clearing fires
						// the value-change listeners before the delete listener runs; with no
						// value set, the delete listener runs at once without asking.
						if(getValue() != null)
						{
							AlfwUtil.confirm(getContext(), getContext().getString(br.com.cyterix.alfw.R.string.CONFIRM_DELETE_ITEM),new ValueCallback<Boolean>(){

								@Override
								public void onExecute(Boolean value) {
									if(value != null && value){
										setValue(null);
										executeDeleteItemListener();
									}
								}});
						}
						else
						{
							executeDeleteItemListener();
						}						
					}
				});

		buttonDelete.setId(p_owner.getNextControlId());
		// Delete button is 75% of the default image size; setSize scales it.
		int sizeDelete = (int) (AlfwImageButton.DEFAULT_IMAGE_SIZE * 0.75);
		buttonDelete.setSize(sizeDelete, sizeDelete);

		tableRowMain.addView(buttonDelete);
	}

	public void showBarCodeScannerButton(boolean visible) {
		if (visible) {
			m_buttonBarCodeScanner.setVisibility(View.VISIBLE);
		} else {
			m_buttonBarCodeScanner.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled scans and other request codes are ignored. The scanned text is compared with
		// the labels, not the keys; a match selects the first entry with that label, and no match
		// shows a not-found message.
		if (requestCode == REQUEST_SCANNER && resultCode == Activity.RESULT_OK) {
			String barcode = ActivityBarcodeVisionAPIScanner
					.getResultFromActivityIntent(data);
			if (m_values != null && m_values.containsValue(barcode)) {
				select(barcode);
			} else {
				AlfwUtil.say(
						getContext(),
						AlfwUtil.getString(br.com.cyterix.alfw.R.string.CONTROL_BARCODE_SCANNER_RESULT_NOT_FOUND), null);
			}
		}
	}

	@Override
	protected void fireOnValueChangedListener(Control<T_VALUE> control,
			T_VALUE newValue) {
		super.fireOnValueChangedListener(control, newValue);

		fireSelectedItemCallBack(newValue);
	}

	@Override
	public void setValueMap(LinkedHashMap<T_VALUE, String> values) {
		// With sorting on, a new sorted copy replaces the caller's map; with it off, the caller's
		// map itself is kept, so later changes to it alter key lookup while the adapter keeps its
		// own copied list.
		if(m_sortValues){
			m_values = sortHashMapByValues(values);
		}else{
			m_values = values;
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
				br.com.cyterix.alfw.R.layout.alfw_multiline_spinner_adapter,
				br.com.cyterix.alfw.R.id.aflw_multiline_spinner_textview_item, new ArrayList<String>(
						m_values.values()));

		m_spinner.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		// Any earlier selection is dropped; the listeners fire only if the old value was not null.
		setInternalValue(null, true);
	}

	/**
	 * Returns a new map ordered by label, ignoring case, with a null first key kept on top.
	 * Example: {null:"Choose", 2:"beta", 1:"Alpha"} becomes {null:"", 1:"Alpha", 2:"beta"}.
	 */
	public LinkedHashMap<T_VALUE, String> sortHashMapByValues(
			Map<T_VALUE, String> passedMap) {
		List<Map.Entry<T_VALUE, String>> entryList =new ArrayList<Map.Entry<T_VALUE, String>>(passedMap.entrySet());
		LinkedHashMap<T_VALUE, String> sortedMap = new LinkedHashMap<T_VALUE, String>();


		// Only a null key in first position is taken as the blank item, and its label becomes an
		// empty string; a null key anywhere else is sorted with the rest.
		if(entryList.size() > 0 && entryList.get(0).getKey() == null)
		{
			entryList.remove(0);
			sortedMap.put(null,"");
		}

		Collections.sort(entryList, new Comparator<Map.Entry<T_VALUE, String>>() {
		    @Override
		    public int compare(Map.Entry<T_VALUE, String> lhs,
		            Map.Entry<T_VALUE, String> rhs) {
		        return lhs.getValue().compareToIgnoreCase(rhs.getValue());
		    }
		});
		
		for(Map.Entry<T_VALUE,String> entry : entryList){
			sortedMap.put(entry.getKey(), entry.getValue());
		}
		return sortedMap;
	}

	public boolean hasValues() {
		return m_values.size() > 0;
	}

	@Override
	protected void updateControlValue(T_VALUE newValue) {
		// Walks the keys in the same order as the adapter, so i is the spinner position. If
		// newValue is not among the keys, the spinner selection stays where it was.
		int i = 0;
		for (Iterator<T_VALUE> it = m_values.keySet().iterator(); it.hasNext();) {
			T_VALUE val = it.next();
			if (newValue == null) {
				if (val == null) {
					m_spinner.setSelection(i);
					break;
				}
			} else {
				if (val != null && val.equals(newValue)) {
					m_spinner.setSelection(i);
					break;
				}
			}
			i++;
		}
	}

	@Override
	public void setEnabled(boolean enable) {
		m_spinner.setEnabled(enable);
		// Disabling also removes focusability and clears focus; enabling does not make the spinner
		// focusable again.
		if (enable == false) {
			m_spinner.setFocusable(false);
			m_spinner.clearFocus();
		}

		if (m_buttonBarCodeScanner != null) {
			m_buttonBarCodeScanner.setEnabled(enable);
		}
	}

	public void setBarCodeScannerEnable(boolean enable) {
		if (m_buttonBarCodeScanner != null) {
			m_buttonBarCodeScanner.setEnabled(enable);
		}
	}

	/**
	 * Matches by label rather than by key and sets the key of the first match; a null or unknown
	 * label leaves the value unchanged.
	 */
	public void select(String value) {
		for (Iterator<Map.Entry<T_VALUE, String>> it = m_values.entrySet()
				.iterator(); it.hasNext();) {
			Map.Entry<T_VALUE, String> next = it.next();
			if (value != null && value.equals(next.getValue())) {
				setValue(next.getKey());
				break;
			}
		}
	}

	public void addSelectedItemCallBack(ValueCallback<T_VALUE> callback) {
		m_listSelectItemCallBack.add(callback);
	}

	public void removeSelectedItemCallBack(ValueCallback<? super T_VALUE> callback) {
		m_listSelectItemCallBack.remove(callback);
	}

	private void fireSelectedItemCallBack(T_VALUE value) {
		for (ValueCallback<? super T_VALUE> callback : m_listSelectItemCallBack) {
			callback.onExecute(value);
		}
	}

	public boolean getFocusNextItemOnSelect() {
		return m_focusNextItemOnSelect;
	}

	public void setFocusNextItemOnSelect(boolean m_focusNextItemOnSelect) {
		this.m_focusNextItemOnSelect = m_focusNextItemOnSelect;
	}

	public boolean isSortValues() {
		return m_sortValues;
	}

	public void setSortValues(boolean m_sortValues) {
		this.m_sortValues = m_sortValues;
	}

	@Override
	public List<T_VALUE> getAvaliableOptions() {
		// A new list of the keys in display order, including the null blank key when there is one.
		List<T_VALUE> values = new ArrayList<T_VALUE>();
		values.addAll(m_values.keySet());
		return values;
	}
}
