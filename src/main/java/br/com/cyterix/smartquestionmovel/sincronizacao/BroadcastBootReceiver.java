/*
 * Android broadcast receiver whose onReceive does nothing, so every broadcast delivered here is
 * ignored.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
