/*
 * Joins a DtoInterfaceCriterio to a DtoInterfaceCriterioNaoConformidade, storing each in its own
 * field behind plain accessors. The class adds no behaviour to DtoInterfaceOriginalDomain; setters
 * keep the given reference, including null.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoCriterioNaoConformidade extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceCriterio criterio;

	private DtoInterfaceCriterioNaoConformidade criterioNaoConformidade;

	public DtoInterfaceCriterio getCriterio(){
		return criterio; 
	}

	public void setCriterio(DtoInterfaceCriterio criterio){
		this.criterio = criterio;
	}

	public DtoInterfaceCriterioNaoConformidade getCriterioNaoConformidade(){
		return criterioNaoConformidade; 
	}

	public void setCriterioNaoConformidade(DtoInterfaceCriterioNaoConformidade criterioNaoConformidade){
		this.criterioNaoConformidade = criterioNaoConformidade;
	}

}
