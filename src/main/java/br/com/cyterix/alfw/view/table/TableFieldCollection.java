/*
 * Column showing a collection's elements in a multi-line TextView, one element per line, with
 * smaller text on low-resolution displays.
 */
package br.com.cyterix.alfw.view.table;

import android.widget.TextView;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;

import java.util.Collection;
import java.util.Iterator;

public class TableFieldCollection extends TableField<TextView> {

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
		// A null value leaves whatever text the view already had.
		if (value != null) {
			Collection<?> p_valor = (Collection<?>) value;

			String text = "";
			Iterator<?> itListaValores = p_valor.iterator();

			while (itListaValores.hasNext()) {
				// Each element's toString is followed by a newline. For example, elements a and b
				// give a, newline, b, newline. An empty collection gives empty text, and a null
				// element throws.
				text += itListaValores.next().toString() + "\n";
			}
			view.setText(text);
		}
	}
}
