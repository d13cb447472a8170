/*
 * LinearLayout that lays out its children in a single horizontal row.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.widget.LinearLayout;

public class HLayout extends Layout {

	public HLayout(Context p_context) {
		super(p_context);
		this.setOrientation(LinearLayout.HORIZONTAL);
	}
}
