/*
 * Adds no members; its value still lives in the inherited Object field.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUltimoValorCampoTexto extends DtoInterfaceUltimoValorCampo
{
	private static final long serialVersionUID = 1L;
}
