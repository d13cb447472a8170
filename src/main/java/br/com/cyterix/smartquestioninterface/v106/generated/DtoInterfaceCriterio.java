package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.TipoCriterio;

/**
  * Dto que representa a interface com criterio.
  */
public class DtoInterfaceCriterio extends DtoInterfaceOriginalDomain {

	/**
	 * Each subclass adds one value field; nothing here keeps tipoCriterio consistent with the
	 * subclass chosen.
	 */
	private static final long serialVersionUID = 1L;
	// region Atributos
	private TipoCriterio tipoCriterio;
	private DtoInterfaceConjuntoCriterios conjuntoCriterios;
	// endregion Atributos

	// region Gets e Sets
	public TipoCriterio getTipoCriterio() {
		return this.tipoCriterio;		
	}
	
	public void setTipoCriterio(TipoCriterio tipoCriterio) {
		this.tipoCriterio = tipoCriterio;
	}
	
	public DtoInterfaceConjuntoCriterios getConjuntoCriterios() {
		return this.conjuntoCriterios;		
	}
	
	/**
	 * Setting this back reference is the only way the criterion is linked to its set.
	 */
	public void setConjuntoCriterios(DtoInterfaceConjuntoCriterios conjuntoCriterios) {
		this.conjuntoCriterios = conjuntoCriterios;
	}
	// endregion Gets e Sets
}
