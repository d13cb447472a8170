/*
 * Associates one DtoInterfaceOpcaoCampoEnumeracao with one DtoInterfaceUnidadeAtendimento through
 * two plain fields. Each setter stores the given reference without checks or copying and each
 * getter hands back that same reference, so null stays null and edits to a returned object change
 * the shared one.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoOpcaoUnidade extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceOpcaoCampoEnumeracao opcaoCampoEnumeracao;

	private DtoInterfaceUnidadeAtendimento unidadeAtendimento;

	public DtoInterfaceOpcaoCampoEnumeracao getOpcaoCampoEnumeracao(){
		return opcaoCampoEnumeracao; 
	}

	public void setOpcaoCampoEnumeracao(DtoInterfaceOpcaoCampoEnumeracao opcaoCampoEnumeracao){
		this.opcaoCampoEnumeracao = opcaoCampoEnumeracao;
	}

	public DtoInterfaceUnidadeAtendimento getUnidadeAtendimento(){
		return unidadeAtendimento; 
	}

	public void setUnidadeAtendimento(DtoInterfaceUnidadeAtendimento unidadeAtendimento){
		this.unidadeAtendimento = unidadeAtendimento;
	}

}
