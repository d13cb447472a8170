/*
 * Adds no state or methods to DtoInterfaceCampoFormulario, only a separate concrete type.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioBooleano extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

}
