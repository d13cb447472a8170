package br.com.cyterix.alfw.util;

import android.content.Context;

/**
 * HTML editor view of the alfw. All the editing commands come from
 * jp.wasabeef.richeditor.RichEditor (richeditor-android).
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

	public RichEditor(Context context) {
		super(context);
	}
}
