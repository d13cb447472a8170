/*
 * Application-level base exception that extends ALFWException and hands its default message
 * straight to that superclass constructor.
 */
package br.com.cyterix.smartquestionmovel.exceptions;

import br.com.cyterix.alfw.exceptions.ALFWException;

public class SmartQuestionMovelException extends ALFWException {
    private static final long serialVersionUID = -2167342494079947618L;

    public SmartQuestionMovelException(String defaultMessage) {
        super(defaultMessage);
    }
}
