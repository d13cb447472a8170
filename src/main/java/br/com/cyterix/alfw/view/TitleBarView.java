/*
 * Builds a title bar as a bold, centred, white-text label with a dark grey background unless a
 * colour is given; the text size is 12 on low-resolution displays, otherwise
 * AlfwUtil.scalePixels(20).
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;

public class TitleBarView extends TextView {
	public TitleBarView(Context context, String title) {
		this(context, title, null);
	}
	
	public TitleBarView(Context context, String title, Integer backgroundColor) {
		super(context);
		if (backgroundColor == null) {
			backgroundColor = Color.DKGRAY;
		}
		
		String displayTitle = title;
		this.setText(displayTitle);
												
		this
				.setTextSize((AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) ? 12
						: AlfwUtil.scalePixels(20));
		this.setTypeface(Typeface.DEFAULT_BOLD);
		this.setGravity(Gravity.CENTER_HORIZONTAL);
		this.setBackgroundColor(backgroundColor);
		this.setTextColor(Color.WHITE);
	}
}
