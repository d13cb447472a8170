/*
 * Relates a DtoInterfaceCicloVisita to a DtoInterfaceUnidadeAtendimento as two reference fields
 * with plain accessors. No order of calls is needed: the setters are independent, accept null and
 * keep the exact object passed in.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceCicloVisita cicloVisita;

	private DtoInterfaceUnidadeAtendimento unidadeAtendimento;

	public DtoInterfaceCicloVisita getCicloVisita(){
		return cicloVisita; 
	}

	public void setCicloVisita(DtoInterfaceCicloVisita cicloVisita){
		this.cicloVisita = cicloVisita;
	}

	public DtoInterfaceUnidadeAtendimento getUnidadeAtendimento(){
		return unidadeAtendimento; 
	}

	public void setUnidadeAtendimento(DtoInterfaceUnidadeAtendimento unidadeAtendimento){
		this.unidadeAtendimento = unidadeAtendimento;
	}

}
