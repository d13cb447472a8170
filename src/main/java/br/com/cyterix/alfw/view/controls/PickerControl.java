package br.com.cyterix.alfw.view.controls;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;

import java.io.Serializable;

public abstract class PickerControl<T_VALUE extends Serializable> extends Control<T_VALUE> {

	// Elements.
	private AlfwImageButton m_buttonClear;
	private AlfwImageButton m_buttonPicker;
	protected EditText m_editText;

	// Constructor methods.
	public PickerControl(int id, BaseActivity<?> containerActivity, int pickerImage, boolean hasClear) {
		this(id, containerActivity, pickerImage, hasClear, null);
	}

	public PickerControl(int id, BaseActivity<?> containerActivity, int pickerImage, boolean hasClear, String title) {
		super(id, containerActivity, title);

		// Initiation.
		m_editText = new EditText(containerActivity);
		// The text field cannot be edited or focused and has no input type. The value only changes
		// through the picker dialog or a clear.
		m_editText.setEnabled(false);
		m_editText.setFocusable(false);
		// The text color is set explicitly to black.
		m_editText.setTextColor(containerActivity.getResources().getColor(android.R.color.black));
		m_editText.setInputType(InputType.TYPE_NULL);

		m_buttonPicker = new AlfwImageButton(containerActivity, pickerImage, new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPickerDialog();
			}
		});

		// m_buttonClear stays null unless hasClear is true.
		if (hasClear) {
			m_buttonClear = new AlfwImageButton(containerActivity, R.drawable.icon_delete,
					new android.view.View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The soft keyboard is hidden before the confirmation dialog is shown.
							AlfwUtil.hideSoftKeyboard(m_buttonClear);
							clearSelection();
						}
					});
		}

		// Joining all together.
		TableRow tableRow = new TableRow(containerActivity);
		tableRow.addView(m_editText);
		tableRow.addView(m_buttonPicker);

		if (m_buttonClear != null) {
			tableRow.addView(m_buttonClear);
		}

		TableLayout table = new TableLayout(containerActivity);
		// Column 0 holds the text field and stretches, so the buttons keep their own width.
		table.setColumnStretchable(0, true);
		table.addView(tableRow);

		this.addView(table);
	}

	/**
	 * Verifies if there is any value. If there is, the user will receive a
	 * confirmation message. If the user confirms the clear action, null will be
	 * set as the new control value and the delete item listeners are executed.
	 * Without a value, the delete item listeners are executed directly.
	 */
	public void clearSelection() {
		if (getValue() != null) {
            AlfwUtil.confirm(getContext(), AlfwUtil.getString(R.string.CONFIRM_CLEAR_CONTROL_VALUE),
					new ValueCallback<Boolean>() {
						@Override
						public void onExecute(Boolean value) {
							if (value) {
								setValue(null);
								executeDeleteItemListener();
							}
						}
					});
		} else {
			executeDeleteItemListener();
		}
	}

	/**
	 * Replaces the click listener of the clear button.
	 */
	public void setButtonClearClickListener(View.OnClickListener listener) {
		// Only valid when the control was built with hasClear. Otherwise m_buttonClear is null.
		m_buttonClear.setOnClickListener(listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the buttons are toggled. The text field stays disabled at all times.
		if (m_buttonClear != null) {
			m_buttonClear.setEnabled(enabled);
		}
		m_buttonPicker.setEnabled(enabled);
	}

	protected abstract void showPickerDialog();

	public void setTextSize(float size) {
		m_editText.setTextSize(size);
	}
}
