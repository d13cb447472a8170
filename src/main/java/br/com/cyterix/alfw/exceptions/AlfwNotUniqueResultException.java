/*
 * Checked ALFWException with fixed Portuguese messages: one names the field and value found in
 * several database records, the other reports a repeated key.
 */
package br.com.cyterix.alfw.exceptions;

public class AlfwNotUniqueResultException extends ALFWException {
	private static final long serialVersionUID = -4921221876275710116L;

	public AlfwNotUniqueResultException(final String fieldName, final String value) {
		super("Erro grave: existe no banco de dados mais de um registro com o campo " + fieldName + " igual a " + value);
	}

	public AlfwNotUniqueResultException() {
		super("Erro grave: existe no banco de dados mais de um registro com a mesma chave.");
	}
}
