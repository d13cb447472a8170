package br.com.cyterix.smartquestioninterface.v106.generated;

import java.util.Collection;

/**
  * Dto que representa a interface com campoRespostaEnumeracao.
  */
public class DtoInterfaceCampoRespostaEnumeracao extends DtoInterfaceCampoResposta {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private Collection<DtoInterfaceOpcaoCampoEnumeracao> listaValorRespostaEnumeracao;
	// endregion Atributos

	// region Gets e Sets
	public Collection<DtoInterfaceOpcaoCampoEnumeracao> getListaValorRespostaEnumeracao() {
		return this.listaValorRespostaEnumeracao;		
	}
	
	/**
	 * Keeps the passed collection itself, not a copy. Null is accepted, and later changes by the
	 * caller show through the getter.
	 */
	public void setListaValorRespostaEnumeracao(Collection<DtoInterfaceOpcaoCampoEnumeracao> listaValorRespostaEnumeracao) {
		this.listaValorRespostaEnumeracao = listaValorRespostaEnumeracao;
	}
	// endregion Gets e Sets
}
