/*
 * Unchecked error for failed remote calls, with a user-facing message and optionally the low-level
 * cause the retry test inspects.
 */
package br.com.cyterix.smartquestionmovel.util;

public class SmartQuestionMovelProxyException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SmartQuestionMovelProxyException(String p_message) {
		super(p_message);
	}

	public SmartQuestionMovelProxyException(String p_message, Exception p_e) {
		super(p_message, p_e);
	}
}
