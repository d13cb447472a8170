/*
 * Extends the form-field answer with file details: a text value, a file name, a presence flag and
 * a path, each stored as a plain reference. Attachment, signature, audio and photo answers inherit
 * it without adding fields.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

/**
  * Dto que representa a interface com campoRespostaArquivo.
  */
public class DtoInterfaceCampoRespostaArquivo extends DtoInterfaceCampoResposta {

	private static final long serialVersionUID = 1L;
	// region Atributos
	private String valorRespostaArquivo;
	private String nomeArquivo;
	/**
	 * A Boolean rather than a boolean, so it can be null, meaning not set, as well as true or
	 * false; unboxing it without a null check throws.
	 */
	private Boolean existeArquivo;
	private String caminhoArquivo;
	// endregion Atributos

	// region Gets e Sets
	public String getValorRespostaArquivo() {
		return this.valorRespostaArquivo;		
	}
	
	public void setValorRespostaArquivo(String valorRespostaArquivo) {
		this.valorRespostaArquivo = valorRespostaArquivo;
	}
	
	public String getNomeArquivo() {
		return this.nomeArquivo;		
	}
	
	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}
	
	public Boolean getExisteArquivo() {
		return this.existeArquivo;		
	}
	
	public void setExisteArquivo(Boolean existeArquivo) {
		this.existeArquivo = existeArquivo;
	}
	
	public String getCaminhoArquivo() {
		return this.caminhoArquivo;		
	}
	
	public void setCaminhoArquivo(String caminhoArquivo) {
		this.caminhoArquivo = caminhoArquivo;
	}
	// endregion Gets e Sets
}
