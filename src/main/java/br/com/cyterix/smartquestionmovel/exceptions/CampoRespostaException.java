/*
 * Checked exception that carries only a message string supplied by the caller.
 */
package br.com.cyterix.smartquestionmovel.exceptions;

public class CampoRespostaException extends Exception {

	private static final long serialVersionUID = -2810924903986067380L;

	public CampoRespostaException(String string) {
		super(string);
	}
}
