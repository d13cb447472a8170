/*
 * Text view with no text that serves as a filled line, two pixels high and black by default, or
 * with a height and color resource chosen by the caller.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.widget.TextView;

import br.com.cyterix.alfw.R;

public class HorizontalLine extends TextView {

	public HorizontalLine(Context context) {
		super(context);
		setHeight(2);
		setBackgroundColor(context.getResources().getColor(R.color.BLACK));
	}

	public HorizontalLine(Context context, int height, int color) {
		super(context);
		setHeight(height);
		// color is a color resource id, not a color value, since it is looked up through the
		// resources.
		setBackgroundColor(context.getResources().getColor(color));
	}
}
