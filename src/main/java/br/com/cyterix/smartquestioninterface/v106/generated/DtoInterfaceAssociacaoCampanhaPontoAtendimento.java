/*
 * Carries a link between one DtoInterfaceCampanha and one DtoInterfacePontoAtendimento as two
 * plain fields with getters and setters. Setters store the reference as given, with no checks, so
 * either side may be null.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoCampanhaPontoAtendimento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceCampanha campanha;

	private DtoInterfacePontoAtendimento pontoAtendimento;

	public DtoInterfaceCampanha getCampanha(){
		return campanha; 
	}

	public void setCampanha(DtoInterfaceCampanha campanha){
		this.campanha = campanha;
	}

	public DtoInterfacePontoAtendimento getPontoAtendimento(){
		return pontoAtendimento; 
	}

	public void setPontoAtendimento(DtoInterfacePontoAtendimento pontoAtendimento){
		this.pontoAtendimento = pontoAtendimento;
	}

}
