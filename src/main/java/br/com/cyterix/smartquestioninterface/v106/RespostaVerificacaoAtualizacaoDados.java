/*
 * Holds three nullable values, a Boolean flag, a Date and a BigInteger code, set only through
 * setters because the class has just the default constructor.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

public class RespostaVerificacaoAtualizacaoDados implements Serializable {
	private static final long serialVersionUID = -184394883725552065L;
	private Boolean possuiNovosDados;
	private Date ultimaVerificacao;
	/**
	 * BigInteger holds codes beyond the range of long without overflow.
	 */
	private BigInteger ultimoCodigoSincronizacao;

	public void setPossuiNovosDados(Boolean possuiNovosDados) {
		this.possuiNovosDados = possuiNovosDados;
	}

	public Boolean getPossuiNovosDados() {
		return possuiNovosDados;
	}

	public void setUltimaVerificacao(Date ultimaVerificacao) {
		this.ultimaVerificacao = ultimaVerificacao;
	}

	public Date getUltimaVerificacao() {
		return ultimaVerificacao;
	}

	public BigInteger getUltimoCodigoSincronizacao() {
		return ultimoCodigoSincronizacao;
	}

	public void setUltimoCodigoSincronizacao(
			BigInteger ultimoCodigoSincronizacao) {
		this.ultimoCodigoSincronizacao = ultimoCodigoSincronizacao;
	}

}
