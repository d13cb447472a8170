/*
 * Checked ALFWException subclass built from a single message, with no cause.
 */
package br.com.cyterix.alfw.exceptions;

public class AlfwLoginException extends ALFWException {
	private static final long serialVersionUID = 90213802302422141L;

	public AlfwLoginException(final String message) {
		super(message);
	}
}
