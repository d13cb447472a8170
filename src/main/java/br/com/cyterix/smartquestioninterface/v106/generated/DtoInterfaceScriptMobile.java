/*
 * Holds a named script as plain text together with two Boolean flags, modoDebug and
 * executarAoAtualizarTela.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceScriptMobile extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	/**
	 * Stored as given; nothing here parses or runs the text.
	 */
	private String script;

	/**
	 * Both flags are Boolean wrappers, so an unset flag is null rather than false.
	 */
	private Boolean modoDebug;

	private Boolean executarAoAtualizarTela;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getScript(){
		return script; 
	}

	public void setScript(String script){
		this.script = script;
	}

	public Boolean getModoDebug(){
		return modoDebug; 
	}

	public void setModoDebug(Boolean modoDebug){
		this.modoDebug = modoDebug;
	}

	public Boolean getExecutarAoAtualizarTela(){
		return executarAoAtualizarTela; 
	}

	public void setExecutarAoAtualizarTela(Boolean executarAoAtualizarTela){
		this.executarAoAtualizarTela = executarAoAtualizarTela;
	}

}
