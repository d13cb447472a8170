/*
 * Shows msg as a long-duration toast on the given context.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void show(final Context context, final String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

}
