/*
 * Runnable base class holding a settable, raw-typed ValueCallback; subclasses supply run.
 */
package br.com.cyterix.alfw.util;

public abstract class ValueCallbackRunnable implements Runnable {

	private ValueCallback callback;

	public ValueCallback getCallback() {
		return callback;
	}

	public void setCallback(ValueCallback callback) {
		this.callback = callback;
	}

	
}
