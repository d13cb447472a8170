/*
 * Vertical panel that fills its parent's width, wraps its content's height and draws a group
 * background, with less padding on low-resolution displays; setWidth and setHeight can later
 * override either dimension.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;

public class GroupPanel extends VLayout {

	public GroupPanel(Context p_context) {
		super(p_context);

		LayoutParams v_layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(v_layoutParams);
		setBackgroundResource(R.drawable.group_panel);

		// Padding is 15 px on each side, or 5 px when the display is classed as low resolution.
		int padding = 15;
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION)
			padding = 5;

		setPadding(padding, padding, padding, padding);
	}

	public void setWidth(int p_width) {
		// Reuses the params set in the constructor so only the width changes; setting them again
		// makes the view request a new layout.
		LayoutParams v_layoutParams = (LayoutParams) getLayoutParams();
		v_layoutParams.width = p_width;
		this.setLayoutParams(v_layoutParams);
	}

	public void setHeight(int p_height) {
		LayoutParams v_layoutParams = (LayoutParams) getLayoutParams();
		v_layoutParams.height = p_height;
		this.setLayoutParams(v_layoutParams);
	}
}
