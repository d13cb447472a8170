/*
 * Date control whose value is picked in a DatePickerDialog and shown as text in the system date
 * format, with optional minimum and maximum limits that are checked when the user picks a date.
 * Every value passed to setValue is cut down to its day.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;

import java.util.Date;

public class DatePickerControl extends PickerControl<Date> {

	private Date m_maxDate = null;
	private Date m_minDate = null;

	public DatePickerControl(int id, BaseActivity<?> p_owner, boolean editable) {
		super(id, p_owner, br.com.cyterix.alfw.R.drawable.button_calendar, editable);
		// Only this constructor turns the delete button on; the labelled one leaves it off.
		super.setHasDeleteButton(true);
	}	
	
	public DatePickerControl(int id, BaseActivity<?> p_owner, boolean editable, String label) {
		super(id, p_owner, br.com.cyterix.alfw.R.drawable.button_calendar, editable, label);
	}	

	@Override
	protected void showPickerDialog() {
		// The dialog opens on the current value, or on today when there is none.
		Date initDate = getValue();

		if (initDate == null) {
			initDate = new Date();
		}

		DatePickerDialog dialog = new DatePickerDialog(getContext(),
				new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker view, int year, int month,
							int day) {
						// Date counts years from 1900 while the dialog uses full years, hence the
						// subtraction here and the addition below; months are zero-based in both.
						Date newDate = new Date(year - 1900, month, day);

						// A date outside the limits is rejected with a message and the old value
						// is kept; a limit set to null is not checked.
						if (m_minDate != null && newDate.before(m_minDate)) {
							AlfwUtil.say(
									getContext(),
									AlfwUtil.getString(
											br.com.cyterix.alfw.R.string.DATE_PICKER_MESSAGE_DATE_BEFORE_MIN_DATE,
											AlfwDateUtil
													.formatDateTime(m_minDate)), null);
						} else if (m_maxDate != null
								&& newDate.after(m_maxDate)) {
							AlfwUtil.say(
									getContext(),
									AlfwUtil.getString(
											br.com.cyterix.alfw.R.string.DATE_PICKER_MESSAGE_DATE_AFTER_MAX_DATE,
											AlfwDateUtil
													.formatDateTime(m_maxDate)), null);
						} else {
							setValue(newDate);
						}
					}
				}, (initDate.getYear() + 1900), initDate.getMonth(), initDate
						.getDate());

		dialog.show();
	}

	@Override
	protected void updateControlValue(Date newValue) {
		if (newValue != null) {
			m_editText.setText(DateFormat
					.getDateFormat(getContext()).format(newValue));
		} else {
			m_editText.setText("");
		}

	}
	
	@Override
	public void setValue(Date newDate, boolean fireOnValueChangedListener) {
		if(newDate != null){
			// Keeps only year, month and day, so the stored value is midnight of that day in the
			// default time zone.
			newDate = new Date(newDate.getYear(),newDate.getMonth(), newDate.getDate());
		}
		super.setValue(newDate, fireOnValueChangedListener);
	}

	public void setMaxDateLimit(Date maxDate) {
		this.m_maxDate = maxDate;
	}

	public void setMinDateLimit(Date minDate) {
		this.m_minDate = minDate;
	}

}
