/*
 * Links a DtoInterfaceOpcaoCampoEnumeracao to a DtoInterfaceCampoRespostaEnumeracao through two
 * independent fields exposed by getters and setters. Neither setter checks its argument or the
 * other field, so a half-filled pair, with one side null, can exist and must be handled by
 * readers.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoCampoValorRespostaEnumeracao extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceOpcaoCampoEnumeracao opcaoCampoEnumeracao;

	private DtoInterfaceCampoRespostaEnumeracao campoRespostaEnumeracao;

	public DtoInterfaceOpcaoCampoEnumeracao getOpcaoCampoEnumeracao(){
		return opcaoCampoEnumeracao; 
	}

	public void setOpcaoCampoEnumeracao(DtoInterfaceOpcaoCampoEnumeracao opcaoCampoEnumeracao){
		this.opcaoCampoEnumeracao = opcaoCampoEnumeracao;
	}

	public DtoInterfaceCampoRespostaEnumeracao getCampoRespostaEnumeracao(){
		return campoRespostaEnumeracao; 
	}

	public void setCampoRespostaEnumeracao(DtoInterfaceCampoRespostaEnumeracao campoRespostaEnumeracao){
		this.campoRespostaEnumeracao = campoRespostaEnumeracao;
	}

}
