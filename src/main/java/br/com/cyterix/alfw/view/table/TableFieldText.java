/*
 * Supplies plain text cells for the table: each cell is a wrapping TextView whose column may
 * shrink and stretch, and the table first builds the view with createView and then fills it with
 * setViewValue.
 */
package br.com.cyterix.alfw.view.table;

import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;

public class TableFieldText extends TableField<TextView> {

	public TableFieldText() {
		super();
		this.setCanShrink(true);
		this.setCanStretch(true);
	}

	@Override
	protected TextView createView() {
		TextView v_return = new TextView(getContext());
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
			v_return.setTextSize(11);
		}
		v_return.setSingleLine(false);
		v_return.setHorizontallyScrolling(false);
		v_return.setTextColor(getContext().getResources().getColor(R.color.TABLEVIEW_TEXT_COLOR));
		return v_return;
	}
	
	@Override
	protected void setViewValue(TextView p_view, Object p_value, TableRecord p_record) {
		// A null value leaves the text unset, an enum shows its title from AlfwUtil, and any other
		// value shows its toString().
		if (p_value != null) {
			if (p_value instanceof Enum) {
				Enum v_enum = (Enum)p_value;
				p_view.setText(AlfwUtil.getEnumValueTitle(getContext(), v_enum));
			} else {
				p_view.setText(p_value.toString());
			}
		}
	}
}
