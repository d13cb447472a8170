package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com campoRespostaData.
  */
public class DtoInterfaceCampoRespostaData extends DtoInterfaceCampoResposta {

	/**
	 * Adds no fields; the value travels in the inherited valorResposta.
	 */
	private static final long serialVersionUID = 1L;
}
