/*
 * Associates an image with a service point, carrying the file name, an attachment string, an
 * active flag and the raw image bytes.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfacePontoAtendimentoImagem extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private DtoInterfacePontoAtendimento pontoAtendimento;

	/**
	 * anexo and arquivoImagem are separate fields; either can be set without the other.
	 */
	private String anexo;

	private Boolean ativo;

	private String nomeArquivo;

	/**
	 * Stored by reference; the setter does not copy the array.
	 */
	private byte[] arquivoImagem;

	public DtoInterfacePontoAtendimento getPontoAtendimento(){
		return pontoAtendimento; 
	}

	public void setPontoAtendimento(DtoInterfacePontoAtendimento pontoAtendimento){
		this.pontoAtendimento = pontoAtendimento;
	}

	public String getAnexo(){
		return anexo; 
	}

	public void setAnexo(String anexo){
		this.anexo = anexo;
	}

	public Boolean getAtivo(){
		return ativo; 
	}

	public void setAtivo(Boolean ativo){
		this.ativo = ativo;
	}

	public String getNomeArquivo(){
		return nomeArquivo; 
	}

	public void setNomeArquivo(String nomeArquivo){
		this.nomeArquivo = nomeArquivo;
	}

	public byte[] getArquivoImagem(){
		return arquivoImagem; 
	}

	public void setArquivoImagem(byte[] arquivoImagem){
		this.arquivoImagem = arquivoImagem;
	}

}
