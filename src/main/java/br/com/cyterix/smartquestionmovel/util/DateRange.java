/*
 * Mutable pair of dates forming a half-open interval: the start is included and the end is
 * excluded.
 */
package br.com.cyterix.smartquestionmovel.util;

import java.util.Date;

public class DateRange {
	private Date m_dataInicial;
	private Date m_dataFinal;
	
	public DateRange(Date p_dataInicial, Date p_dataFinal){
		setDataInicial(p_dataInicial);
		setDataFinal(p_dataFinal);
	}
	
	/**
	 * Example: a range from t to t+1h contains t but not t+1h. A null argument or a null bound
	 * throws NullPointerException.
	 */
	public boolean contem(Date p_data){
		return p_data.compareTo(getDataInicial()) >= 0 && p_data.compareTo(getDataFinal()) < 0;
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
}
