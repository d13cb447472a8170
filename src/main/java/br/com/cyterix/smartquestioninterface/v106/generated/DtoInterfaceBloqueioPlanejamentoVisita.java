/*
 * Adds no fields or methods to DtoInterfaceExcecaoPlanejamento; only the type differs.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceBloqueioPlanejamentoVisita extends DtoInterfaceExcecaoPlanejamento {
	private static final long serialVersionUID = 1L; 

}
