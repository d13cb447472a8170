package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com criterioEnumeracao.
  */
public class DtoInterfaceCriterioEnumeracao extends DtoInterfaceCriterio {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private DtoInterfaceOpcaoCampoEnumeracao valorEnumeracao;
	// endregion Atributos

	// region Gets e Sets
	public DtoInterfaceOpcaoCampoEnumeracao getValorEnumeracao() {
		return this.valorEnumeracao;		
	}
	
	/**
	 * Holds one option only, unlike DtoInterfaceCampoRespostaEnumeracao, which answers with a
	 * collection of options.
	 */
	public void setValorEnumeracao(DtoInterfaceOpcaoCampoEnumeracao valorEnumeracao) {
		this.valorEnumeracao = valorEnumeracao;
	}
	// endregion Gets e Sets
}
