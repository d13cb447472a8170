/*
 * Checked ALFWException subclass that carries only a message and takes no cause.
 */
package br.com.cyterix.alfw.exceptions;

public class AlfwImporterWarningException extends ALFWException {

	private static final long serialVersionUID = 1910559954991992230L;

	public AlfwImporterWarningException(final String detailMessage) {
		super(detailMessage);
	}

}
