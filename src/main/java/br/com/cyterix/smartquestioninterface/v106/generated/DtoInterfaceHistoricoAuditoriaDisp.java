/*
 * Records one audit history event as an event type, a String value and a timestamp, with plain
 * accessors and no validation.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceHistoricoAuditoriaDisp extends DtoInterfaceOriginalDomain {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive long, unlike the CustomDate timestamps in the other classes, so it cannot be
	 * null and reads 0 until set.
	 */
	private long timestamp;
	private br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria tipoEventoAuditoria;
	private String valor;
	
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria getTipoEventoAuditoria() {
		return tipoEventoAuditoria;
	}
	public void setTipoEventoAuditoria(br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria tipoEventoAuditoria) {
		this.tipoEventoAuditoria = tipoEventoAuditoria;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String valor) {
		this.valor = valor;
	}
    
}
