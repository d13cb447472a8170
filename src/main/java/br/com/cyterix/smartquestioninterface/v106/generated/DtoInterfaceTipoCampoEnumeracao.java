/*
 * Holds a String nome and five Boolean display options, each read and written through its own
 * accessor pair with no logic between them.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceTipoCampoEnumeracao extends DtoInterfaceOriginalDomain{

	private static final long serialVersionUID = 1L;
	private String nome;
	/**
	 * The five flags are independent, and nothing here stops several from being true at once. Each
	 * is null rather than false until set, so callers must handle null before unboxing.
	 */
	private Boolean exibirComoCheckBoxes;
	private Boolean usarAutoCompletar;
	private Boolean usarTelaPesquisa;
	private Boolean exibirComoGaleriaImagens;
	private Boolean autoAjustar;

	public String getNome() {
		return nome;
	}
	public void setNome(String pNome) {
		this.nome = pNome;
	}
	
	public Boolean getExibirComoCheckBoxes() {
		return exibirComoCheckBoxes;
	}
	public void setExibirComoCheckBoxes(Boolean pExibirComoCheckBoxes) {
		this.exibirComoCheckBoxes = pExibirComoCheckBoxes;
	}
	
	public Boolean getUsarAutoCompletar() {
		return usarAutoCompletar;
	}
	public void setUsarAutoCompletar(Boolean pUsarAutoCompletar) {
		this.usarAutoCompletar = pUsarAutoCompletar;
	}
	
	public Boolean getUsarTelaPesquisa() {
		return usarTelaPesquisa;
	}
	public void setUsarTelaPesquisa(Boolean pUsarTelaPesquisa) {
		this.usarTelaPesquisa = pUsarTelaPesquisa;
	}
	
	public Boolean getExibirComoGaleriaImagens() {
		return exibirComoGaleriaImagens;
	}
	public void setExibirComoGaleriaImagens(Boolean pExibirComoGaleriaImagens) {
		this.exibirComoGaleriaImagens = pExibirComoGaleriaImagens;
	}
	
	public Boolean getAutoAjustar() {
		return autoAjustar;
	}
	public void setAutoAjustar(Boolean pAutoAjustar) {
		this.autoAjustar = pAutoAjustar;
	}
}
