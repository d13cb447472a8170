/*
 * Serializable holder of three nullable values: a Boolean flag, a Double score and an error text.
 * Each is set on its own, with no checks.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;

public class ResultadoValidacaoFace implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boolean wrapper, so null stays distinct from false, and unboxing an unset value throws
	 * NullPointerException.
	 */
	private Boolean isIdentical;
	private Double confidence;
	private String errorMessage;

	public Boolean getIsIdentical() {
		return isIdentical;
	}
	public void setIsIdentical(Boolean isIdentical) {
		this.isIdentical = isIdentical;
	}
	public Double getConfidence() {
		return confidence;
	}
	public void setConfidence(Double confidence) {
		this.confidence = confidence;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
