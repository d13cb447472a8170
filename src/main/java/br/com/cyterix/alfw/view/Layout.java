/*
 * Abstract base for the library's linear layouts that adds a shared padding constant and a helper
 * that applies it on all four sides.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class Layout extends LinearLayout {

	public static final int DEFAULT_PADDING = 10;

	protected Layout(Context p_context) {
		// Passes a null attribute set, as when the view is built in code rather than inflated.
		super(p_context, null);
	}

	protected Layout(Context context, AttributeSet attrs) {
		// A default style attribute of zero means no theme default is applied.
		this(context, attrs, 0);
	}

	protected Layout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setDefaultPadding() {
		this.setPadding(Layout.DEFAULT_PADDING, Layout.DEFAULT_PADDING, Layout.DEFAULT_PADDING, Layout.DEFAULT_PADDING);
	}
}
