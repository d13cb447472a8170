/*
 * Declares no fields or methods beyond those of DtoInterfaceUltimoValorCampo.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUltimoValorCampoHora extends DtoInterfaceUltimoValorCampo
{
	private static final long serialVersionUID = 1L;
}
