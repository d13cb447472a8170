/*
 * A checked exception, because it extends Exception, so a method that throws it must declare it
 * and callers must catch or rethrow it. It can be built with or without a message.
 */
package br.com.cyterix.smartquestioninterface.v106;

public class SenhaExpiradaException extends Exception {
	private static final long serialVersionUID = 7870314474096280665L;

	public SenhaExpiradaException() {
		super();
	}

	public SenhaExpiradaException(final String message) {
		super(message);
	}
}
