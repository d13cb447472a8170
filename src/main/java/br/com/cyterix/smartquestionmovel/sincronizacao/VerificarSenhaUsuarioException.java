/*
 * Checked exception that only wraps another exception as its cause, adding no message or fields.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao;

public class VerificarSenhaUsuarioException extends Exception {
	private static final long serialVersionUID = 2617320747083909380L;

	public VerificarSenhaUsuarioException(Exception e) {
		super(e);
	}
}
