/*
 * Column showing a Date on a single line as day/month/year followed by hours and minutes, with
 * smaller text on low-resolution displays.
 */
package br.com.cyterix.alfw.view.table;

import android.text.format.DateFormat;
import android.widget.TextView;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;

import java.util.Date;

public class TableFieldDate extends TableField<TextView> {

	@Override
	protected TextView createView() {
		TextView view = new TextView(this.getContext());
		
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION)
			view.setTextSize(12);
		
		view.setSingleLine(true);
		
		return view;
	}

	@Override
	protected void setViewValue(TextView view, Object value, TableRecord record) {
		// A null value leaves the view's text as it was. A value that is not a Date throws
		// ClassCastException.
		if (value != null) {
			view.setText(DateFormat.format("dd/MM/yyyy kk:mm", (Date) value));
		}
	}
}
