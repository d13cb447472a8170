/*
 * Pairs the Date of a check with a Boolean telling whether new data exists. Because the flag is a
 * wrapper it can be null as well as true or false, and it is null after the no-argument
 * constructor.
 */
package br.com.cyterix.smartquestioninterface.v106;

import java.io.Serializable;
import java.util.Date;

public class PossuiNovosDados implements Serializable {
	private static final long serialVersionUID = 2505607829036481049L;

	private Date m_dataVerificacao;
	private Boolean m_possuiNovosDados;

	public PossuiNovosDados() {
	}

	public PossuiNovosDados(Date dataVerificacao, Boolean possuiNovosDados) {
		super();
		setDataVerificacao(dataVerificacao);
		setPossuiNovosDados(possuiNovosDados);
	}

	public Date getDataVerificacao() {
		return m_dataVerificacao;
	}

	public void setDataVerificacao(Date dataVerificacao) {
		this.m_dataVerificacao = dataVerificacao;
	}

	public Boolean getPossuiNovosDados() {
		return m_possuiNovosDados;
	}

	public void setPossuiNovosDados(Boolean possuiNovosDados) {
		this.m_possuiNovosDados = possuiNovosDados;
	}
}
