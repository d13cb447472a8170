/*
 * Empty spacer of a fixed 30 by 30 px that only takes up room, leaving a gap between the views
 * around it.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;

public class LayoutSeparator extends Layout {

	public LayoutSeparator(Context p_context) {
		super(p_context);
		int separator = 30;
		LayoutParams v_layoutParams = new LayoutParams(separator, separator);
		this.setLayoutParams(v_layoutParams);
	}
}
