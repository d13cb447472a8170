/*
 * Collects the text that scripts append and, in show, writes it to the Android log under the ALFW
 * tag. When the script debug mode flag is on, it also displays the text to the user from a
 * background task after a two-second pause.
 */
package br.com.cyterix.alfw.util.js;

import android.os.AsyncTask;
import android.util.Log;

import br.com.cyterix.alfw.util.AlfwUtil;

public class AlfwJavaScriptDebugger {
	private StringBuilder m_stringBuilder;

	public AlfwJavaScriptDebugger() {
		reset();
	}

	public void log(Object object) {
		m_stringBuilder.append(object);
	}

	public void show() {
		if (m_stringBuilder.length() > 0) {
			final String mensagem = m_stringBuilder.toString();
			Log.d("ALFW", mensagem);

			if (AlfwJavaScript.getDebugMode()) {
				new AsyncTask<String, Void, Void>() {
					@Override
					protected Void doInBackground(String... mensagemToShow) {
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e) {
							AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
						}

						AlfwUtil.say(AlfwUtil.getCurrentActivity(), mensagemToShow[0], null);
						return null;
					}
				}.execute(new String[] { mensagem });
			}
		}
	}

	/** Limpa a lista com os logs. */
	public void reset() {
		// show does not clear the buffer, so without this the next show repeats earlier text.
		m_stringBuilder = new StringBuilder();
	}
}
