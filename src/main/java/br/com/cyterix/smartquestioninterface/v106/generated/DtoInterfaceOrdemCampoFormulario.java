/*
 * Links a DtoInterfaceCampoFormulario to a DtoInterfaceVersaoFormulario with an Integer sequencia.
 * Each accessor only reads or writes its own field, so callers set the three parts independently
 * and nothing checks that all are present.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceOrdemCampoFormulario extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	/**
	 * Nullable, and nothing here checks its range or that it is unique.
	 */
	private Integer sequencia;
	private DtoInterfaceCampoFormulario campoFormulario;
	private DtoInterfaceVersaoFormulario versaoFormulario;
	public DtoInterfaceVersaoFormulario getVersaoFormulario() {
		return versaoFormulario;
	}
	public void setVersaoFormulario(DtoInterfaceVersaoFormulario pVersaoFormulario) {
		this.versaoFormulario = pVersaoFormulario;
	}
	public DtoInterfaceCampoFormulario getCampoFormulario() {
		return campoFormulario;
	}
	public void setCampoFormulario(DtoInterfaceCampoFormulario pCampoFormulario) {
		this.campoFormulario = pCampoFormulario;
	}
	public Integer getSequencia() {
		return sequencia;
	}
	public void setSequencia(Integer pSequencia) {
		this.sequencia = pSequencia;
	}
}
