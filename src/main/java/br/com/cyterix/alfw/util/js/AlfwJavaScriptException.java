/*
 * A checked exception that AlfwJavaScript raises for setup and script errors, with an optional
 * cause.
 */
package br.com.cyterix.alfw.util.js;

public class AlfwJavaScriptException extends Exception {
	private static final long serialVersionUID = 1L;

	public AlfwJavaScriptException(String message, Throwable cause) {
		super(message, cause);
	}

	public AlfwJavaScriptException(String message) {
		super(message);
	}

}
