/*
 * Adds a cancel notification to a ValueCallback of type R.
 */
package br.com.cyterix.alfw.util;

public interface ValueCallbackWithCancel<R> extends ValueCallback<R> {

	public void onCancel();

}
