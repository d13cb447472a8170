/*
 * Vertical variant of Layout: the public constructor forces vertical orientation, while the
 * attribute constructors pass straight through to Layout.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VLayout extends Layout {

	public VLayout(Context context) {
		super(context);
		this.setOrientation(LinearLayout.VERTICAL);
	}
	
	protected VLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	protected VLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
