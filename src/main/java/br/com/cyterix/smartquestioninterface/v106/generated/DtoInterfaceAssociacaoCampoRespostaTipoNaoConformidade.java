/*
 * Holds one DtoInterfaceTipoNaoConformidade and one DtoInterfaceCampoResposta side by side, with
 * no logic beyond plain accessors. Setters accept null and store references without copying, so
 * changes made through a returned object affect the one this DTO holds.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfaceTipoNaoConformidade tipoNaoConformidade;

	private DtoInterfaceCampoResposta campoResposta;

	public DtoInterfaceTipoNaoConformidade getTipoNaoConformidade(){
		return tipoNaoConformidade; 
	}

	public void setTipoNaoConformidade(DtoInterfaceTipoNaoConformidade tipoNaoConformidade){
		this.tipoNaoConformidade = tipoNaoConformidade;
	}

	public DtoInterfaceCampoResposta getCampoResposta(){
		return campoResposta; 
	}

	public void setCampoResposta(DtoInterfaceCampoResposta campoResposta){
		this.campoResposta = campoResposta;
	}

}
