package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com desbloqueioPlanejamento.
  */
public class DtoInterfaceDesbloqueioPlanejamento extends DtoInterfaceExcecaoPlanejamento {

	/**
	 * Adds no fields; only the type sets it apart from DtoInterfaceExcecaoPlanejamento.
	 */
	private static final long serialVersionUID = 1L;
}
