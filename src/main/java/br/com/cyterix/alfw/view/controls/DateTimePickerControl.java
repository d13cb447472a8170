/*
 * Combines a date picker and a time picker, side by side, into one control whose value is a single
 * Date. Each child's change listener rebuilds the combined value from the child that changed and
 * the current state of the other side. In the other direction, updateControlValue pushes a
 * combined Date down into both children. The date listener reads m_timePickerControl, which the
 * constructor assigns right after creating the date picker.
 */
package br.com.cyterix.alfw.view.controls;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.ValueCallback;

import java.sql.Time;
import java.util.Calendar;
import java.util.Date;

public class DateTimePickerControl extends Control<Date> {
	private DatePickerControl m_datePickerControl;
	private TimePickerControl m_timePickerControl;

	public DateTimePickerControl(int controlId, BaseActivity<?> context) {
		this(controlId, context, false);
	}

	public DateTimePickerControl(int controlId, BaseActivity<?> context,
			boolean showDatePickerCleanButton) {
		this(controlId, context, null, showDatePickerCleanButton);
	}

	public DateTimePickerControl(int controlId, BaseActivity<?> context,
			String caption, boolean showDatePickerCleanButton) {
		super(controlId, context, caption);
		int temp = 11;
		m_datePickerControl = new DatePickerControl(context.getNextControlId(),
				context, showDatePickerCleanButton);
		m_datePickerControl.setTextSize(temp);
		m_datePickerControl
				.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Date>>() {
					@Override
					public void onExecute(ValueChangeEvent<Date> parameter) {
						// Clearing the date clears the whole value, even when a time is still
						// selected.
						if (parameter == null || parameter.getValue() == null) {
							setInternalValue(null, true);
							return;
						}

						Calendar calendar = Calendar.getInstance();

						// The value starts at the beginning of the picked day and then takes its
						// time of day from the time picker. For example, a picked day with the
						// time picker at 14:30:05 gives that day at 14:30:05. With no time picked,
						// the value stays at midnight.
						Date dateToSet = AlfwDateUtil.BeginOfDay(parameter
								.getValue());
						calendar.setTime(dateToSet);

						if (m_timePickerControl.getValue() != null) {
							Calendar timeCalendar = Calendar.getInstance();
							timeCalendar.setTime(m_timePickerControl.getValue());
							calendar.set(Calendar.HOUR_OF_DAY,
									timeCalendar.get(Calendar.HOUR_OF_DAY));
							calendar.set(Calendar.MINUTE,
									timeCalendar.get(Calendar.MINUTE));
							calendar.set(Calendar.SECOND,
									timeCalendar.get(Calendar.SECOND));
						}

						setInternalValue(calendar.getTime(), true);
					}
				});
		m_timePickerControl = new TimePickerControl(
				context.getNextControlId(), context,
				showDatePickerCleanButton);
		m_timePickerControl.setTextSize(temp);
		m_timePickerControl
				.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Time>>() {
					@SuppressWarnings("deprecation")
					@Override
					public void onExecute(ValueChangeEvent<Time> parameter) {
						// A time picked before any date is ignored, because there is no day to
						// attach it to. Otherwise year, month and day come from the current value
						// and hours, minutes and seconds come from the picked Time.
						if (DateTimePickerControl.this.getValue() != null) {
							setInternalValue(
									new Date(getValue().getYear(),
											getValue().getMonth(),
											getValue().getDate(), parameter
													.getValue().getHours(),
											parameter.getValue().getMinutes(),
											parameter.getValue().getSeconds()),
									true);
						}
					}
				});

		// Both pickers sit in one table row with stretchable and shrinkable columns, so they share
		// the full width.
		TableLayout table = new TableLayout(context);
		table.setGravity(Gravity.CENTER);
		table.setStretchAllColumns(true);

		table.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		TableRow tableRow = new TableRow(context);
		table.addView(tableRow);

		tableRow.addView(m_datePickerControl);
		tableRow.addView(m_timePickerControl);

		table.setShrinkAllColumns(true);
		addView(table);
	}

	@Override
	protected void updateControlValue(Date text) {
		m_datePickerControl.setValue(text);
		// The Time is built from the same millisecond instant, so the time picker shows the time
		// of day of text. A null value clears both pickers.
		m_timePickerControl.setValue((text == null) ? null : new Time(
				text.getTime()));
	}

	@Override
	public void setEnabled(boolean enabled) {
		m_datePickerControl.setEnabled(enabled);
		m_timePickerControl.setEnabled(enabled);
		// Disabling also drops focusability and current focus. Enabling does not restore
		// focusability here.
		if (!enabled) {
			m_datePickerControl.setFocusable(false);
			m_timePickerControl.setFocusable(false);
			m_datePickerControl.clearFocus();
			m_timePickerControl.clearFocus();
		}
	}
}
