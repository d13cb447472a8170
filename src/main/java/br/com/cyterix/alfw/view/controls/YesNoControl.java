/*
 * Represents a three-state Boolean (true, false or null) with two checkboxes acting as mutually
 * exclusive yes and no options. Checking one box unchecks the other, and every change recomputes
 * the value from both boxes and stores it with setInternalValue. updateControlValue sets the boxes
 * from a value, leaving both unchecked for null. An optional delete button clears the value after
 * confirmation and then fires the parent's delete-item listener.
 */
package br.com.cyterix.alfw.view.controls;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.Layout;

/**
 * Classe para seleção de Booleanos (sim/não)
 */
public class YesNoControl extends Control<Boolean> {

	/**
	 * Text size for both labels, passed to setTextSize in its default unit.
	 */
	private static final float FONT_SIZE = 16;

	private CheckBox m_checkBoxNo;
	private CheckBox m_checkBoxYes;
	private TextView m_textViewYes;
	private TextView m_textViewNo;

	public YesNoControl(final int id, final BaseActivity<?> owner) {
		this(id, owner, false);
	}

	public YesNoControl(final int id, final BaseActivity<?> owner, boolean showDeleteButton) {
		super(id, owner);
		super.setHasDeleteButton(showDeleteButton);

		m_checkBoxYes = new CheckBox(owner);
		m_checkBoxYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				AlfwUtil.hideSoftKeyboard(m_checkBoxYes);
				// Only a check clears the other box; unchecking yes leaves no unchanged, so both
				// unchecked yields null.
				if (isChecked) {
					m_checkBoxNo.setChecked(false);
				}
				// Also runs when updateControlValue calls setChecked, because a CompoundButton
				// notifies its listener on programmatic changes too.
				updateInternalValue();
			}
		});
		m_checkBoxNo = new CheckBox(owner);
		m_checkBoxNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				AlfwUtil.hideSoftKeyboard(m_checkBoxNo);
				if (isChecked) {
					m_checkBoxYes.setChecked(false);
				}
				updateInternalValue();
			}
		});

		m_textViewYes = new TextView(owner);
		// The trailing spaces keep the yes label apart from the no checkbox.
		m_textViewYes.setText(AlfwUtil.getString(R.string.YES_NO_CONTROL_LABEL_YES) + "    ");
		m_textViewYes.setTextSize(FONT_SIZE);
		m_textViewNo = new TextView(owner);
		m_textViewNo.setText(AlfwUtil.getString(R.string.YES_NO_CONTROL_LABEL_NO));
		m_textViewNo.setTextSize(FONT_SIZE);

		Layout horizontalLayout = new HLayout(owner);
		horizontalLayout.addView(m_checkBoxYes);
		horizontalLayout.addView(m_textViewYes);
		horizontalLayout.addView(m_checkBoxNo);
		horizontalLayout.addView(m_textViewNo);

		// The delete button is added only when the constructor asked for it.
		if (super.hasDeleteButton()) {
			addButtonDelete(owner, horizontalLayout);
		}

		this.addView(horizontalLayout);
	}

	private void addButtonDelete(final BaseActivity<?> owner, Layout horizontalLayout) {
		//Create the button
		final AlfwImageButton button = new AlfwImageButton(owner, R.drawable.icon_delete, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Asks for confirmation only when there is a value to lose; with null it fires the
				// delete-item listener at once.
				if (getValue() != null) {
					AlfwUtil.confirm(getContext(), getContext().getString(R.string.CONFIRM_DELETE_ITEM), new ValueCallback<Boolean>() {
						@Override
						public void onExecute(Boolean value) {
							if ((value != null) && value) {
								setValue(null, true);
								// Runs after the value is cleared and the change event dispatched,
								// so the listener sees a null value.
								YesNoControl.super.executeDeleteItemListener();
							}
						}
					});
				} else {
					YesNoControl.super.executeDeleteItemListener();
				}
			}
		});
		button.setId(owner.getNextControlId());
		// Three quarters of the default size; setSize scales it.
		int imgSize = (int) (AlfwImageButton.DEFAULT_IMAGE_SIZE * 0.75);
		button.setSize(imgSize, imgSize);
		horizontalLayout.addView(button);
	}

	@Override
	public void setFocusable(boolean isFocusable) {
		super.setFocusable(isFocusable);
		// Forwarded to both checkboxes so they follow the control's own focus setting.
		m_checkBoxNo.setFocusable(isFocusable);
		m_checkBoxYes.setFocusable(isFocusable);
	}

	@Override
	public void setFocusableInTouchMode(boolean isFocusable) {
		super.setFocusableInTouchMode(isFocusable);
		m_checkBoxNo.setFocusableInTouchMode(isFocusable);
		m_checkBoxYes.setFocusableInTouchMode(isFocusable);
	}

	private void updateInternalValue() {
		Boolean value = null;
		// Yes wins if both were somehow checked; with neither checked the value stays null.
		if (m_checkBoxYes.isChecked()) {
			value = true;
		} else if (m_checkBoxNo.isChecked()) {
			value = false;
		}
		this.setInternalValue(value, true);
	}

	@Override
	protected void updateControlValue(Boolean value) {
		// null leaves both unchecked, true checks only yes, and false checks only no.
		m_checkBoxYes.setChecked((value != null) && value);
		m_checkBoxNo.setChecked((value != null) && !value);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the checkboxes are toggled; the delete button keeps its state.
		m_checkBoxNo.setEnabled(enabled);
		m_checkBoxYes.setEnabled(enabled);
	}

}
