/*
 * Label preset for titles: 24 sp bold text with 10 px padding, applied after the base label has
 * built its views.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;

public class LabelTitle extends Label {

	public LabelTitle(Context p_context, String p_value) {
		super(p_context, p_value);
		applyTitleStyle();
	}

	public LabelTitle(Context p_context, int p_textId) {
		super(p_context, p_textId);
		applyTitleStyle();
	}

	public LabelTitle(Context p_context, int p_textId, int p_iconId) {
		super(p_context, p_textId, p_iconId);
		applyTitleStyle();
	}

	/**
	 * Runs after super(...), so the text views made by init exist when they are resized and made
	 * bold.
	 */
	private void applyTitleStyle() {
		this.setTextSize(24);
		this.setBold();
		this.setPadding(10, 10, 10, 10);

	}
}
