package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com campoRespostaAudio.
  */
public class DtoInterfaceCampoRespostaAudio extends DtoInterfaceCampoRespostaArquivo {

	/**
	 * Adds no fields; the subclass type alone marks this kind of file answer.
	 */
	private static final long serialVersionUID = 1L;
}
