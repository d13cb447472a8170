/*
 * Column showing a Boolean as the yes or no label from string resources, or empty text for null.
 * The cell is a multi-line TextView with smaller text on low-resolution displays.
 */
package br.com.cyterix.alfw.view.table;

import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;

public class TableFieldBoolean extends TableField<TextView> {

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
		// A value that is not a Boolean throws ClassCastException here.
		Boolean p_valor = (Boolean) value;

		if (p_valor == null) {
			view.setText("");
		} else {
			if (p_valor)
				view.setText(AlfwUtil.getString(R.string.TABLE_VIEW_BOOLEAN_LABEL_YES));
			else
				view.setText(AlfwUtil.getString(R.string.TABLE_VIEW_BOOLEAN_LABEL_NO));
		}
	}
}
