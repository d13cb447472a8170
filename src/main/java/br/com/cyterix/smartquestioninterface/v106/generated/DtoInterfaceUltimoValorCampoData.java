/*
 * Adds no members; it differs from its parent only by class.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUltimoValorCampoData extends DtoInterfaceUltimoValorCampo
{
	private static final long serialVersionUID = 1L;
}
