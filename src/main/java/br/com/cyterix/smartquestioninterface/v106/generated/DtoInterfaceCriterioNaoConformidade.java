package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com criterioNaoConformidade.
  */
public class DtoInterfaceCriterioNaoConformidade extends DtoInterfaceConjuntoCriterios {

	/**
	 * Extends the criteria set, not DtoInterfaceCriterio, so operadorLogico and scriptCriterio
	 * come along with tipoNaoConformidade.
	 */
	private static final long serialVersionUID = 1L;
	// region Atributos
	private DtoInterfaceTipoNaoConformidade tipoNaoConformidade;
	// endregion Atributos

	// region Gets e Sets
	public DtoInterfaceTipoNaoConformidade getTipoNaoConformidade() {
		return this.tipoNaoConformidade;		
	}
	
	public void setTipoNaoConformidade(DtoInterfaceTipoNaoConformidade tipoNaoConformidade) {
		this.tipoNaoConformidade = tipoNaoConformidade;
	}
	// endregion Gets e Sets
}
