/*
 * Carries an informational message with its text, a validity window, a show-once flag and a
 * notified date, using direct accessors with no checks.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceInformativo extends DtoInterfaceOriginalDomain {
	
	private static final long serialVersionUID = 1L;
	
	private String texto;
	/**
	 * Nothing enforces dataInicio before dataFim, and either may be null, so any window test must
	 * handle an open or reversed range.
	 */
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataInicio;
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataFim;
	/**
	 * Boxed Boolean, so besides true and false it can be null, which callers must handle
	 * explicitly before unboxing.
	 */
	private Boolean exibirApenasUmaVez;
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataNotificado;
	
	public String getTexto() {
		return texto;
	}
	public void setTexto(String texto) {
		this.texto = texto;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataInicio() {
		return dataInicio;
	}
	public void setDataInicio(br.com.cyterix.smartquestioninterface.v106.CustomDate dataInicio) {
		this.dataInicio = dataInicio;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataFim() {
		return dataFim;
	}
	public void setDataFim(br.com.cyterix.smartquestioninterface.v106.CustomDate dataFim) {
		this.dataFim = dataFim;
	}
	public Boolean getExibirApenasUmaVez() {
		return exibirApenasUmaVez;
	}
	public void setExibirApenasUmaVez(Boolean exibirApenasUmaVez) {
		this.exibirApenasUmaVez = exibirApenasUmaVez;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataNotificado() {
		return dataNotificado;
	}
	public void setDataNotificado(br.com.cyterix.smartquestioninterface.v106.CustomDate dataNotificado) {
		this.dataNotificado = dataNotificado;
	}
    
}
