/*
 * Single-method callback that receives a new value of type R.
 */
package br.com.cyterix.alfw.util;

public interface ValueCallback<R> {

	public void onExecute(R newValue);

	
}
