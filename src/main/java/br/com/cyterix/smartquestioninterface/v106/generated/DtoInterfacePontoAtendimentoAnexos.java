/*
 * Holds two String names, a String anexo and a reference to a DtoInterfacePontoAtendimento, each
 * set and read through a plain accessor pair.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfacePontoAtendimentoAnexos extends DtoInterfaceOriginalDomain{

	private static final long serialVersionUID = 1L;
	private String nome;
	private DtoInterfacePontoAtendimento pontoAtendimento;
	/**
	 * Kept as a plain String; nothing here checks its content. nome and nomeAnexo are separate
	 * fields with no link between them.
	 */
	private String anexo;
	private String nomeAnexo;
	
	public String getNome() {
		return nome;
	}
	public void setNome(String pNome) {
		this.nome = pNome;
	}
	
	public DtoInterfacePontoAtendimento getPontoAtendimento() {
		return pontoAtendimento;
	}
	public void setPontoAtendimento(DtoInterfacePontoAtendimento pPontoAtendimento) {
		this.pontoAtendimento = pPontoAtendimento;
	}
	
	public String getAnexo() {
		return anexo;
	}
	public void setAnexo(String pAnexo) {
		this.anexo = pAnexo;
	}
	public String getNomeAnexo() {
		return nomeAnexo;
	}
	public void setNomeAnexo(String pNomeAnexo) {
		this.nomeAnexo = pNomeAnexo;
	}
}
