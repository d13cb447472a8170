/*
 * Serializable calendar-exception interval with a description and a holiday flag, plus operations
 * to merge and subtract intervals. temConflito tests for overlap, absorver widens this interval to
 * cover another, and remover subtracts another interval and returns the pieces left. Every
 * operation assumes both dates are non-null.
 */
package br.com.cyterix.smartquestionmovel.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DtoExcecaoCalendario implements Serializable{
	private static final long serialVersionUID = 3384386503741157595L;

	private Date m_dataInicial = null;
	private Date m_dataFinal = null;
	private String m_descricao = null;
	/**
	 * Defaults to false. absorver unboxes the other object's value, so a null set through the
	 * setter there throws NullPointerException.
	 */
	private Boolean m_ehFeriado = false;

	public DtoExcecaoCalendario() {
	}

	public DtoExcecaoCalendario(Date p_dataInicial, Date p_dataFinal) {
		setDataInicial(p_dataInicial);
		setDataFinal(p_dataFinal);
	}

	public DtoExcecaoCalendario(Date p_dataInicial, Date p_dataFinal, String p_descricao) {
		setDataInicial(p_dataInicial);
		setDataFinal(p_dataFinal);
		setDescricao(p_descricao);
	}

	public DtoExcecaoCalendario(Date p_dataInicial, Date p_dataFinal, String p_descricao, Boolean p_ehFeriado) {
		setDataInicial(p_dataInicial);
		setDataFinal(p_dataFinal);
		setDescricao(p_descricao);
		setEhFeriado(p_ehFeriado);
	}

	public Date getDataInicial() {
		return m_dataInicial;
	}

	public void setDataInicial(Date p_dataInicial) {
		m_dataInicial = p_dataInicial;
	}

	public Date getDataFinal() {
		return m_dataFinal;
	}

	public void setDataFinal(Date p_dataFinal) {
		m_dataFinal = p_dataFinal;
	}

	public String getDescricao() {
		return m_descricao;
	}

	public void setDescricao(String p_descricao) {
		m_descricao = p_descricao;
	}

	public Boolean getEhFeriado() {
		return m_ehFeriado;
	}

	public void setEhFeriado(Boolean p_ehFeriado) {
		m_ehFeriado = p_ehFeriado;
	}

	/**
	 * Bounds are inclusive, so touching intervals conflict. For example, 08:00–10:00 and
	 * 10:00–12:00 return true.
	 */
	public boolean temConflito(DtoExcecaoCalendario p_outro){	
		return getDataInicial().compareTo(p_outro.getDataFinal()) <= 0 
				&& getDataFinal().compareTo(p_outro.getDataInicial()) >= 0;
	}

	/**
	 * Takes the earlier start and the later end. The holiday flag can only be turned on here, and
	 * the description is kept.
	 */
	public void absorver(DtoExcecaoCalendario p_outro) {
		if (getDataInicial().compareTo(p_outro.getDataInicial()) > 0){
			setDataInicial(p_outro.getDataInicial());
		}
		if (getDataFinal().compareTo(p_outro.getDataFinal()) < 0){
			setDataFinal(p_outro.getDataFinal());
		}
		if (p_outro.getEhFeriado()){
			setEhFeriado(true);
		}
	}

	/**
	 * Example: 08–18 minus 12–14 gives two new objects, 08–12 and 14–18, which keep the
	 * description but reset the holiday flag to false. Other cases: no overlap returns this
	 * unchanged; 08–18 minus 06–12 moves the start to 12 and returns this; 08–18 minus 12–20 moves
	 * the end to 12 and returns this; 08–18 minus 06–20 returns an empty list.
	 */
	public List<DtoExcecaoCalendario> remover(DtoExcecaoCalendario p_outro) {
		List<DtoExcecaoCalendario> v_retorno = new ArrayList<DtoExcecaoCalendario>();
		if (temConflito(p_outro)){
			if (getDataInicial().compareTo(p_outro.getDataInicial()) >= 0){
				if (getDataFinal().compareTo(p_outro.getDataFinal()) > 0){
					setDataInicial(p_outro.getDataFinal());
					v_retorno.add(this);
				}
			} else {
				if (getDataFinal().compareTo(p_outro.getDataFinal()) <= 0){
					setDataFinal(p_outro.getDataInicial());
					v_retorno.add(this);
				} else {
					v_retorno.add(new DtoExcecaoCalendario(getDataInicial(), p_outro.getDataInicial(), getDescricao()));
					v_retorno.add(new DtoExcecaoCalendario(p_outro.getDataFinal(), getDataFinal(), getDescricao()));
				}
			}
		} else {
			v_retorno.add(this);
		}
		return v_retorno;
	}
}
