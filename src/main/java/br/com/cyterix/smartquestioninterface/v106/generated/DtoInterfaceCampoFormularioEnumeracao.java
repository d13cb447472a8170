/*
 * Extends DtoInterfaceCampoFormulario with a DtoInterfaceTipoCampoEnumeracao reference and a fifth
 * script slot, scriptFiltroOpcoes, beside the four inherited ones. Both are held exactly as passed
 * in, and either may be null, since nothing ties the script to the type.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceCampoFormularioEnumeracao extends DtoInterfaceCampoFormulario {

	private static final long serialVersionUID = 1L;

	// Members
	private DtoInterfaceTipoCampoEnumeracao tipoCampoEnumeracao;
	private DtoInterfaceScriptMobile scriptFiltroOpcoes;

	// Getters / Setters
	public DtoInterfaceTipoCampoEnumeracao getTipoCampoEnumeracao() {
	  return tipoCampoEnumeracao;
	} 
	
	public void setTipoCampoEnumeracao(DtoInterfaceTipoCampoEnumeracao tipoCampoEnumeracao) {
	  this.tipoCampoEnumeracao = tipoCampoEnumeracao;
	} 
	public DtoInterfaceScriptMobile getScriptFiltroOpcoes() {
	  return scriptFiltroOpcoes;
	} 
	
	public void setScriptFiltroOpcoes(DtoInterfaceScriptMobile scriptFiltroOpcoes) {
	  this.scriptFiltroOpcoes = scriptFiltroOpcoes;
	} 
	
}
