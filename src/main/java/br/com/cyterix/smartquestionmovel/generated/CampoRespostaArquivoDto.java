/*
 * Abstract base holding the file-related answer fields shared by the attachment and signature
 * answer DTOs. Each getter calls checkFieldLoaded and each setter calls markFieldAsLoaded with the
 * field's name. It has no FromDomain of its own; the subclasses' FromDomain methods fill these
 * fields through the setters.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestionmovel.domain.CampoRespostaArquivo;

public abstract class CampoRespostaArquivoDto extends CampoRespostaDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Because it is static, CampoRespostaAnexoDto.FIELD and CampoRespostaAssinaturaDto.FIELD hide
	 * this field rather than override it. Which one is read depends on the class named at the
	 * access.
	 */
	public static final DomainFieldNameCampoRespostaArquivo FIELD = new DomainFieldNameCampoRespostaArquivo();

	private String valorRespostaArquivo;
	private Boolean enviado;
	private Boolean fileLock;
	private String nomeArquivo;
	private Boolean existeArquivo;
	private String caminhoArquivo;

	public CampoRespostaArquivoDto() {
		super();
	}

	public String getValorRespostaArquivo() {
		this.checkFieldLoaded("valorRespostaArquivo");
		return valorRespostaArquivo;
	}

	public void setValorRespostaArquivo(String value) {
		this.markFieldAsLoaded("valorRespostaArquivo");
		this.valorRespostaArquivo = value;
	}

	public Boolean getEnviado() {
		this.checkFieldLoaded("enviado");
		return enviado;
	}

	public void setEnviado(Boolean value) {
		this.markFieldAsLoaded("enviado");
		this.enviado = value;
	}

	public Boolean getFileLock() {
		this.checkFieldLoaded("fileLock");
		return fileLock;
	}

	public void setFileLock(Boolean value) {
		this.markFieldAsLoaded("fileLock");
		this.fileLock = value;
	}

	public String getNomeArquivo() {
		this.checkFieldLoaded("nomeArquivo");
		return nomeArquivo;
	}

	public void setNomeArquivo(String value) {
		this.markFieldAsLoaded("nomeArquivo");
		this.nomeArquivo = value;
	}

	public Boolean getExisteArquivo() {
		this.checkFieldLoaded("existeArquivo");
		return existeArquivo;
	}

	public void setExisteArquivo(Boolean value) {
		this.markFieldAsLoaded("existeArquivo");
		this.existeArquivo = value;
	}

	public String getCaminhoArquivo() {
		this.checkFieldLoaded("caminhoArquivo");
		return caminhoArquivo;
	}

	public void setCaminhoArquivo(String value) {
		this.markFieldAsLoaded("caminhoArquivo");
		this.caminhoArquivo = value;
	}

	/**
	 * Narrows the stored domain by cast; each subclass's own override narrows further to its
	 * concrete type.
	 */
	@Override
	public CampoRespostaArquivo getDomain() {
		return (CampoRespostaArquivo) super.getDomain();
	}
}
