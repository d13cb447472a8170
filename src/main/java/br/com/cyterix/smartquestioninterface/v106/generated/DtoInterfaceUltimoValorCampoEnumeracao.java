/*
 * Adds no members to DtoInterfaceUltimoValorCampo; only the class type differs.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUltimoValorCampoEnumeracao extends DtoInterfaceUltimoValorCampo
{
	private static final long serialVersionUID = 1L;
}
