/*
 * Adds no state or methods to DtoInterfaceCampoExtra, only a separate concrete type.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoExtraSimples extends DtoInterfaceCampoExtra {

	private static final long serialVersionUID = 1L;

}
