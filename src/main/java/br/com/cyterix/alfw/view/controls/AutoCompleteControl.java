package br.com.cyterix.alfw.view.controls;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.MultiOptionsControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AutoComplete component control with auto-completion events and data binding
 */
public class AutoCompleteControl<T_VALUE extends Serializable> extends Control<T_VALUE> implements
        MultiOptionsControl<T_VALUE> {

	private AutoCompleteTextView m_autoCompleteTextView;

	private ProgressBar m_loadingIndicador;

	/**
	 * Map of values that should show the autoComplete function (Map)
	 */
	private LinkedHashMap<T_VALUE, String> m_values;

	/**
	 * Invokes a callback when an item is selected in the autoComplete
	 */
	private List<ValueCallback<T_VALUE>> m_listSelectItemCallBack = new ArrayList<ValueCallback<T_VALUE>>();

	/**
	 * AutoComplete builder: not adding delete button
	 * 
	 * @param id
	 *            Control ID
	 * @param context
	 *            Context
	 * @param values
	 *            Values
	 */
	public AutoCompleteControl(int id, final BaseActivity<?> context, LinkedHashMap<T_VALUE, String> values) {
		this(id, context, values, false);
	}

	/**
	 * AutoComplete builder: adding delete button
	 * 
	 * @param id
	 *            Control ID
	 * @param context
	 *            Context
	 * @param values
	 *            Values
	 * @param showDeleteButton
	 *            Shows the delete button
	 */
	public AutoCompleteControl(int id, final BaseActivity<?> context, LinkedHashMap<T_VALUE, String> values,
	        boolean showDeleteButton) {
		super(id, context);
		this.setHasDeleteButton(showDeleteButton);

		// AutoText View
		m_autoCompleteTextView = new AutoCompleteTextView(context);
		// The id is required because the loading indicator's RelativeLayout rules align to it.
		m_autoCompleteTextView.setId(context.getNextControlId());
		// Android treats a threshold below 1 as 1, so filtering starts after the first typed
		// character.
		m_autoCompleteTextView.setThreshold(0);
		m_autoCompleteTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.WRAP_CONTENT));
		m_autoCompleteTextView.setHint(AlfwUtil.getString(R.string.AUTO_COMPLETE_CONTROL_HINT));
		m_autoCompleteTextView.setTextColor(context.getResources().getColor(android.R.color.black));
		m_autoCompleteTextView.setSingleLine(false);
		m_autoCompleteTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);

		m_autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The adapter items are the map keys, so the clicked item is the T_VALUE itself.
				// The text it leaves in the field is that key's toString().
				T_VALUE selected = (T_VALUE) parent.getItemAtPosition(position);
				setInternalValue(selected, true);
				m_autoCompleteTextView.dismissDropDown();
			}

		});

		m_autoCompleteTextView.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String currentValue = m_autoCompleteTextView.getText().toString().trim();
				// Avoids that by not changing the item, the associated value is
				// lost
				if (m_values != null && m_values.entrySet().size() > 0 && !m_values.containsValue(currentValue)) {
					setInternalValue(null, true);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		m_loadingIndicador = new ProgressBar(context);
		// This is a 45 dp square pinned over the top-right corner of the text view.
		int loadingIndicatorSize = (int) AlfwUtil.convertDpToPixel(45);
		RelativeLayout.LayoutParams loLayout = new RelativeLayout.LayoutParams(loadingIndicatorSize, loadingIndicatorSize);
		loLayout.addRule(RelativeLayout.ALIGN_RIGHT, m_autoCompleteTextView.getId());
		loLayout.addRule(RelativeLayout.ALIGN_TOP, m_autoCompleteTextView.getId());
		m_loadingIndicador.setLayoutParams(loLayout);
		m_loadingIndicador.setVisibility(ProgressBar.INVISIBLE);

		// The width is the display width minus 15 dp; on a 1080 px display where 15 dp is 45 px,
		// that gives 1035 px.
		m_autoCompleteTextView.setWidth(context.getWindowManager().getDefaultDisplay().getWidth()
		        - (int) AlfwUtil.convertDpToPixel(15));

		// With no map, m_values stays null until setValueMap is called, and the text listener,
		// hasValues and getAvaliableOptions all read it.
		if (values != null) {
			setValueMap(values);
		}

		// Layout
		RelativeLayout relativeLayout = new RelativeLayout(context);
		relativeLayout.addView(m_autoCompleteTextView);
		relativeLayout.addView(m_loadingIndicador);

		// Table
		TableRow linearLayout = new TableRow(context);
		linearLayout.addView(relativeLayout);
		if (super.hasDeleteButton()) {
			addButtonDelete(context, linearLayout);
		}
		TableLayout tableLayout = new TableLayout(context);
		// Column 0 stretches and shrinks so that the delete button in the next column keeps its
		// size.
		tableLayout.setColumnStretchable(0, true);
		tableLayout.setColumnShrinkable(0, true);
		tableLayout.addView(linearLayout);
		this.addView(tableLayout);
	}

	/**
	 * Add a delete button in autoComplete
	 * 
	 * @param context
	 *            Context
	 * @param linearLayout
	 *            Layout
	 */
	private void addButtonDelete(final BaseActivity<?> context, final TableRow linearLayout) {
		AlfwImageButton scanBarCodeButton = new AlfwImageButton(context, R.drawable.icon_delete,
		        new View.OnClickListener() {

			        @Override
			        public void onClick(View v) {
				        if (getValue() != null) {
					        AlfwUtil.confirm(getContext(), getContext()
					                .getString(R.string.CONFIRM_DELETE_ITEM), new ValueCallback<Boolean>() {

						                @Override
						                public void onExecute(Boolean option) {
							                if (option != null && option) {
								                setValue(null, true);
								                AutoCompleteControl.super.executeDeleteItemListener();
							                }
						                }
					                });
				        } else {
					        AutoCompleteControl.super.executeDeleteItemListener();
				        }
			        }
		        });
		scanBarCodeButton.setId(context.getNextControlId());
		// The button is 75% of the default image size, applied to both width and height; setSize
		// scales it.
		int controlSize = (int) (AlfwImageButton.DEFAULT_IMAGE_SIZE * 0.75);
		scanBarCodeButton.setSize(controlSize, controlSize);
		linearLayout.addView(scanBarCodeButton);
	}

	@Override
	protected void fireOnValueChangedListener(Control<T_VALUE> source, T_VALUE value) {
		// The source is always reported as this control. Every value change, clears included, also
		// runs the selected-item callbacks with the new value, which may be null.
		super.fireOnValueChangedListener(this, value);
		fireSelectedItemCallBack(value);
	}

	/**
	 * Includes a listener for text changes in the autoComplete
	 */
	public void addTextChangedListener(TextWatcher textWatcher) {
		m_autoCompleteTextView.addTextChangedListener(textWatcher);
	}

	/**
	 * Test the map values if there are any
	 * 
	 * @return it true if there are values, false otherwise
	 */
	public boolean hasValues() {
		return m_values.size() > 0;
	}

	/**
	 * Sets the new value of the text field visible to the item.
	 * 
	 * @param value
	 *            Value
	 */
	@Override
	protected void updateControlValue(T_VALUE value) {
		if (value != null) {
			// Passing false stops the programmatic text from triggering filtering.
			String label = m_values != null ? m_values.get(value) : null;
			m_autoCompleteTextView.setText(label != null ? label : value.toString(), false);
		} else {
			m_autoCompleteTextView.setText(null);
		}
	}

	/**
	 * Set entry for the text view
	 * 
	 * @param enabled
	 *            Sets the field enabling based on the parameter.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		m_autoCompleteTextView.setEnabled(enabled);
		if (!enabled) {
			// Disabling removes focusability, but enabling restores only focusability in touch
			// mode.
			m_autoCompleteTextView.setFocusable(false);
			m_autoCompleteTextView.clearFocus();
		} else {
			m_autoCompleteTextView.setFocusableInTouchMode(true);
		}
	}

	/**
	 * Select an item in the control
	 * 
	 * @param value
	 *            Item to select
	 */
	public void select(T_VALUE value) {
		setValue(value);
	}

	@Override
	public void setValue(T_VALUE value, boolean notifyValueChangeListeners) {
		// The value is set before the text. The TextWatcher then clears it again, with
		// notification, when the new text is not one of the map labels.
		setInternalValue(value, notifyValueChangeListeners);
		updateControlValue(value);
	}

	/**
	 * Manages the auto-complete item selection
	 * 
	 * @param callback
	 *            Callback to be called
	 */
	public void addSelectedItemCallBack(ValueCallback<T_VALUE> callback) {
		m_listSelectItemCallBack.add(callback);
	}

	/**
	 * Removes auto-completion events from the item list
	 * 
	 * @param callback
	 *            Removes the event of the item in callback
	 */
	public void removeSelectedItemCallBack(ValueCallback<T_VALUE> callback) {
		m_listSelectItemCallBack.remove(callback);
	}

	/**
	 * Call the auto-button listener.
	 */
	private void fireSelectedItemCallBack(T_VALUE value) {
		// The list is iterated directly, so a callback must not add or remove callbacks while it
		// runs.
		for (ValueCallback<T_VALUE> callback : m_listSelectItemCallBack) {
			callback.onExecute(value);
		}
	}

	/**
	 * Enables the dropdown based on the focus
	 */
	public void showDropDownOnFocus() {
		m_autoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus opens the list only when no value is selected, while a click
				// always opens it.
				if (hasFocus && getValue() == null) {
					m_autoCompleteTextView.showDropDown();
				}
			}
		});
		m_autoCompleteTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_autoCompleteTextView.showDropDown();
			}
		});
	}

	/**
	 * Displays the dropdown button
	 */
	public void showDropDown() {
		m_autoCompleteTextView.showDropDown();
	}

	@Override
	public void setHint(String hint) {
		super.setHint(hint);
		m_autoCompleteTextView.setHint(hint);
	}

	public void showLoadingIndicator() {
		m_loadingIndicador.setVisibility(ProgressBar.VISIBLE);
	}

	public void hideLoadingIndicator() {
		m_loadingIndicador.setVisibility(ProgressBar.INVISIBLE);
	}

	/**
	 * Sets the Map value and forces the value update
	 */
    @Override
	public void setValueMap(LinkedHashMap values) {
		// The caller's map is kept rather than copied, and its labels are trimmed in place. Every
		// label must be non-null.
		m_values = values;

		// Iterates over the hash map trimming the String value
		for (Map.Entry<T_VALUE, String> entry : (Set<Map.Entry<T_VALUE, String>>) values.entrySet()) {
			entry.setValue(entry.getValue().trim());
		}

		ArrayAdapter<T_VALUE> adapter = new ArrayAdapter<T_VALUE>(this.getContext(),
		        R.layout.alfw_multiline_autocomplete_adapter, R.id.aflw_multiline_autocomplete_textview_item,
		        new ArrayList<T_VALUE>(values.keySet()));

		// Clear the current adapter forcing any list update
		m_autoCompleteTextView.setAdapter((ArrayAdapter<T_VALUE>) null);
		m_autoCompleteTextView.setAdapter(adapter);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Notify the adapter that data has changed.
		adapter.notifyDataSetChanged();
	}

	/**
	 * @return true while the text view is replacing its text with a selected
	 *         completion
	 */
	public boolean getBlockSearch() {
		return m_autoCompleteTextView.isPerformingCompletion();
	}

	@Override
	public List<T_VALUE> getAvaliableOptions() {

		List<T_VALUE> options = new ArrayList<T_VALUE>();
		// The keys are copied in the map's insertion order, so changes to the returned list do not
		// affect the control.
		options.addAll(m_values.keySet());
		return options;

	}
}
