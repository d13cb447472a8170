/*
 * Groups criteria attached to a form field under one logical operator and a script. The
 * DtoInterfaceCriterio class holds a reference to a set like this one, while the set keeps no list
 * of its criteria. The grouping is therefore navigated from each criterion to its set.
 * Field-display and non-conformity criteria sets extend this class.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.TipoOperadorLogico;

/**
  * Dto que representa a interface com conjuntoCriterios.
  */
public class DtoInterfaceConjuntoCriterios extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private DtoInterfaceCampoFormulario campoFormulario;
	private TipoOperadorLogico operadorLogico;
	private DtoInterfaceScriptMobile scriptCriterio;
	// endregion Atributos

	// region Gets e Sets
	public DtoInterfaceCampoFormulario getCampoFormulario() {
		return this.campoFormulario;		
	}
	
	public void setCampoFormulario(DtoInterfaceCampoFormulario campoFormulario) {
		this.campoFormulario = campoFormulario;
	}
	
	public TipoOperadorLogico getOperadorLogico() {
		return this.operadorLogico;		
	}
	
	public void setOperadorLogico(TipoOperadorLogico operadorLogico) {
		this.operadorLogico = operadorLogico;
	}
	
	public DtoInterfaceScriptMobile getScriptCriterio() {
		return this.scriptCriterio;		
	}
	
	public void setScriptCriterio(DtoInterfaceScriptMobile scriptCriterio) {
		this.scriptCriterio = scriptCriterio;
	}
	// endregion Gets e Sets
}
