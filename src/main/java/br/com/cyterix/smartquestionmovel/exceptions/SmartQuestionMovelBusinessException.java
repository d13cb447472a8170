/*
 * Subtype of SmartQuestionMovelException that passes its default message through unchanged, so
 * callers can catch it apart from its parent.
 */
package br.com.cyterix.smartquestionmovel.exceptions;

public class SmartQuestionMovelBusinessException extends SmartQuestionMovelException {
    private static final long serialVersionUID = -8622099433110513229L;

    public SmartQuestionMovelBusinessException(String defaultMessage) {
        super(defaultMessage);
    }
}
