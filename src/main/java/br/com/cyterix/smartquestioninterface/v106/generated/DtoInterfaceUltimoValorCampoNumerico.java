/*
 * Adds no members; every accessor it has is inherited unchanged.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUltimoValorCampoNumerico extends DtoInterfaceUltimoValorCampo
{
	private static final long serialVersionUID = 1L;
}
