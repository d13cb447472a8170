/*
 * Base checked exception for the framework; its constructors pass message and cause straight to
 * Exception, and the framework's exceptions extend it.
 */
package br.com.cyterix.alfw.exceptions;

public class ALFWException extends Exception {

	private static final long serialVersionUID = -1302178266193199364L;

	public ALFWException() {
		super();
	}

	public ALFWException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ALFWException(String detailMessage) {
		super(detailMessage);
	}

	public ALFWException(Throwable throwable) {
		super(throwable);
	}

}
