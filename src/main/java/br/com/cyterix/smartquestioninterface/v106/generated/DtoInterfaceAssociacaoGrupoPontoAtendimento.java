/*
 * Pairs a DtoInterfaceGrupoPontoAtendimento with a DtoInterfacePontoAtendimento as two reference
 * fields with plain getters and setters. The setters run no checks and do not depend on each
 * other, so either side may be set first, left null or replaced later.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoGrupoPontoAtendimento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceGrupoPontoAtendimento grupoPontoAtendimento;

	private DtoInterfacePontoAtendimento pontoAtendimento;

	public DtoInterfaceGrupoPontoAtendimento getGrupoPontoAtendimento(){
		return grupoPontoAtendimento; 
	}

	public void setGrupoPontoAtendimento(DtoInterfaceGrupoPontoAtendimento grupoPontoAtendimento){
		this.grupoPontoAtendimento = grupoPontoAtendimento;
	}

	public DtoInterfacePontoAtendimento getPontoAtendimento(){
		return pontoAtendimento; 
	}

	public void setPontoAtendimento(DtoInterfacePontoAtendimento pontoAtendimento){
		this.pontoAtendimento = pontoAtendimento;
	}

}
