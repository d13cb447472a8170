/*
 * Extends a criteria set with display rules for a form field: a parent field and two nullable
 * flags. One flag says whether showing the field depends on the criteria, the other whether
 * filling it is required. The class only stores these values and evaluates nothing itself.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com criterioExibicaoCampo.
  */
public class DtoInterfaceCriterioExibicaoCampo extends DtoInterfaceConjuntoCriterios {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private DtoInterfaceCampoFormulario campoFormularioPai;
	private Boolean exibicaoSubordinadaCriterio;
	private Boolean preenchimentoObrigatorio;
	// endregion Atributos

	// region Gets e Sets
	public Boolean getExibicaoSubordinadaCriterio() {
		return this.exibicaoSubordinadaCriterio;		
	}
	
	public void setExibicaoSubordinadaCriterio(Boolean exibicaoSubordinadaCriterio) {
		this.exibicaoSubordinadaCriterio = exibicaoSubordinadaCriterio;
	}
	
	public Boolean getPreenchimentoObrigatorio() {
		return this.preenchimentoObrigatorio;		
	}
	
	public void setPreenchimentoObrigatorio(Boolean preenchimentoObrigatorio) {
		this.preenchimentoObrigatorio = preenchimentoObrigatorio;
	}
	
	public DtoInterfaceCampoFormulario getCampoFormularioPai() {
		return this.campoFormularioPai;		
	}
	
	public void setCampoFormularioPai(DtoInterfaceCampoFormulario campoFormularioPai) {
		this.campoFormularioPai = campoFormularioPai;
	}
	// endregion Gets e Sets
}
