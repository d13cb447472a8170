/*
 * Lets the user pick a java.sql.Time in a dialog built from hour, minute and optional second
 * NumberPickers. showPickerDialog seeds the pickers from the current value, or from the clock when
 * there is none. Its OK button builds a Time from the pickers and hands it to setValue. setValue
 * rebuilds any incoming Time from its clock fields before passing it to the parent, and
 * updateControlValue shows the stored value in the text field formatted as HHMMSS.
 */
package br.com.cyterix.alfw.view.controls;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.NumberPicker;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.Label;

import java.sql.Time;
import java.util.Date;

/**
 * Classe base para a criação de um controle para seleção de objetos {@link java.sql.Time}.
 */
public class TimePickerControl extends PickerControl<java.sql.Time> {
	/**
	 * Defaults to true; only the constructor that takes showSeconds changes it.
	 */
	private Boolean m_showSeconds = true;

	public TimePickerControl(final int id, final BaseActivity<?> owner, final boolean required) {
		super(id, owner, R.drawable.button_time, required);
	}

	public TimePickerControl(final int id, final BaseActivity<?> owner, final boolean required, final String fieldLabel) {
		super(id, owner, R.drawable.button_time, required, fieldLabel);
	}

	public TimePickerControl(final int id, final BaseActivity<?> owner, final boolean required, final boolean showSeconds) {
		super(id, owner, R.drawable.button_time, required);
		// Only this constructor turns the delete button on.
		super.setHasDeleteButton(true);
		m_showSeconds = showSeconds;
	}

	@Override
	protected void showPickerDialog() {
		java.sql.Time time = getValue();
		if (time == null) {
			// With no value, the pickers open on the current time of day.
			time = new java.sql.Time((new Date()).getTime());
		}

		final NumberPicker hourPicker = new NumberPicker(getContext());
		hourPicker.setMaxValue(23);
		hourPicker.setMinValue(0);
		hourPicker.setValue(time.getHours());

		hourPicker.setFocusable(true);
		hourPicker.setFocusableInTouchMode(true);

		final NumberPicker minutePicker = new NumberPicker(getContext());
		minutePicker.setMaxValue(59);
		minutePicker.setMinValue(0);
		minutePicker.setValue(time.getMinutes());

		minutePicker.setFocusable(true);
		minutePicker.setFocusableInTouchMode(true);

		// Always created, but its value is read only when m_showSeconds is true; otherwise OK
		// stores 0 seconds.
		final NumberPicker secondPicker = new NumberPicker(getContext());
		secondPicker.setMaxValue(59);
		secondPicker.setMinValue(0);

		secondPicker.setFocusable(true);
		secondPicker.setValue(time.getSeconds());
		secondPicker.setFocusableInTouchMode(true);

		Label l1 = new Label(getContext(), ":");
		l1.setGravity(Gravity.CENTER);
		Label l2 = new Label(getContext(), ":");
		l2.setGravity(Gravity.CENTER);

		HLayout hl = new HLayout(getContext());
		hl.addView(hourPicker);
		hl.addView(l1);
		hl.addView(minutePicker);

		if (m_showSeconds) {
			hl.addView(l2);
			hl.addView(secondPicker);
		}
		hl.setGravity(Gravity.CENTER);

		AlertDialog ad = new AlertDialog.Builder(getContext()).create();
		ad.setIcon(android.R.drawable.ic_dialog_alert);
		ad.setButton(DialogInterface.BUTTON_POSITIVE, AlfwUtil.getString(R.string.BUTTON_OK), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Clearing focus commits a number still being typed into a picker's text field, so
				// getValue returns it.
				hourPicker.clearFocus();
				minutePicker.clearFocus();
				secondPicker.clearFocus();
				// For example, 14 and 5 chosen with seconds hidden give 14:05:00.
				int seconds = m_showSeconds ? secondPicker.getValue() : 0;
				setValue(new java.sql.Time(hourPicker.getValue(), minutePicker.getValue(), seconds));
			}
		});
		ad.setButton(DialogInterface.BUTTON_NEGATIVE, AlfwUtil.getString(R.string.CONFIRM_DIALOG_BUTTON_CANCEL), new DialogInterface.OnClickListener() {
			// Cancel closes the dialog without touching the value.
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		ad.setView(hl);
		ad.show();
	}

	@Override
	protected void updateControlValue(java.sql.Time dateTimeStr) {
		if (dateTimeStr != null) {
			m_editText.setText(AlfwDateUtil.format(dateTimeStr, AlfwDateFormat.HHMMSS));
		} else {
			m_editText.setText("");
		}
	}

	@Override
	public void setValue(Time value, boolean dispatchChangeEvent) {
		if (value != null) {
			// Keeps only hours, minutes and seconds and drops the milliseconds and the original
			// day, so two values with the same clock time compare equal.
			value = new Time(value.getHours(), value.getMinutes(), value.getSeconds());
		}
		super.setValue(value, dispatchChangeEvent);
	}
}
