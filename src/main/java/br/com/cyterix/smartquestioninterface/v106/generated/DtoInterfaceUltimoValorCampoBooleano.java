/*
 * Adds no members; only its class type tells it apart.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUltimoValorCampoBooleano extends DtoInterfaceUltimoValorCampo
{
	private static final long serialVersionUID = 1L;
}
