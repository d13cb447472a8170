/*
 * Holds one transfer chunk: raw bytes for a database and for a named file, a flag marking the last
 * file, a server date as a CustomDate, two flags choosing whether the database and the files are
 * sent, and an environment identification string.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and any change to
 * fields or methods breaks reading instances serialized before the change.
 */
public class EnvioBancoDados implements Serializable {
	private byte[] banco;
	private byte[] arquivo;
	private String nomeArquivo;
	private boolean ehUltimoArquivo;
	private CustomDate serverDate;
	private boolean enviarBancoDados;
	private boolean enviarArquivos;
	private String identificacaoAmbiente;

	public boolean getEnviarBancoDados() {
		return enviarBancoDados;
	}

	public void setEnviarBancoDados(boolean enviarBancoDados) {
		this.enviarBancoDados = enviarBancoDados;
	}

	public boolean getEnviarArquivos() {
		return enviarArquivos;
	}

	public void setEnviarArquivos(boolean enviarArquivos) {
		this.enviarArquivos = enviarArquivos;
	}

	/**
	 * Returns the stored array itself, so changes a caller makes to it show through in this
	 * object.
	 */
	public byte[] getBanco() {
		return this.banco;
	}

	public void setBanco(byte[] banco) {
		this.banco = banco;
	}

	public byte[] getArquivo() {
		return this.arquivo;
	}

	/**
	 * The array is kept by reference, with no copy and no size limit.
	 */
	public void setArquivo(byte[] arquivo) {
		this.arquivo = arquivo;
	}
	
	public String getNomeArquivo() {
		return nomeArquivo;
	}
	
	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public boolean getEhUltimoArquivo() {
		return ehUltimoArquivo;
	}

	public void setEhUltimoArquivo(boolean ehUltimoArquivo) {
		this.ehUltimoArquivo = ehUltimoArquivo;
	}

	public CustomDate getServerDate() {
		return serverDate;
	}
	
	public void setServerDate(CustomDate serverDate) {
		this.serverDate = serverDate;
	}
	
	public String getIdentificacaoAmbiente() {
		return identificacaoAmbiente;
	}
	
	public void setIdentificacaoAmbiente(String identificacaoAmbiente) {
		this.identificacaoAmbiente = identificacaoAmbiente;
	}


}
