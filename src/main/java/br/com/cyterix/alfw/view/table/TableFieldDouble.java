/*
 * Column formatting a number with the default locale's NumberFormat in a multi-line TextView, with
 * smaller text on low-resolution displays.
 */
package br.com.cyterix.alfw.view.table;

import android.widget.TextView;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;

import java.text.NumberFormat;

public class TableFieldDouble extends TableField<TextView> {

	@Override
	protected TextView createView() {
		TextView view = new TextView(this.getContext());

		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION)
			view.setTextSize(12);
		
		view.setSingleLine(false);

		return view;
	}

	@Override
	protected void setViewValue(TextView view, Object value, TableRecord record) {
		// null clears the text to empty. NumberFormat.format throws IllegalArgumentException for a
		// value that is not a Number.
		view.setText(value == null ? "" : NumberFormat.getInstance().format(value));
	}
}
