/*
 * Links two DtoInterfaceOpcaoCampoEnumeracao objects, each held in its own field behind plain
 * accessors that store and return references unchanged.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	/**
	 * Has the same type as opcaoCampoEnumeracao, so the two are told apart only by which setter is
	 * used; nothing here stops both referring to one instance.
	 */
	private DtoInterfaceOpcaoCampoEnumeracao opcaoPai;

	private DtoInterfaceOpcaoCampoEnumeracao opcaoCampoEnumeracao;

	public DtoInterfaceOpcaoCampoEnumeracao getOpcaoPai(){
		return opcaoPai; 
	}

	public void setOpcaoPai(DtoInterfaceOpcaoCampoEnumeracao opcaoPai){
		this.opcaoPai = opcaoPai;
	}

	public DtoInterfaceOpcaoCampoEnumeracao getOpcaoCampoEnumeracao(){
		return opcaoCampoEnumeracao; 
	}

	public void setOpcaoCampoEnumeracao(DtoInterfaceOpcaoCampoEnumeracao opcaoCampoEnumeracao){
		this.opcaoCampoEnumeracao = opcaoCampoEnumeracao;
	}

}
