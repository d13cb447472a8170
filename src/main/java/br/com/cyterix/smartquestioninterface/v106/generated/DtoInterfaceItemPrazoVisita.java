/*
 * Describes one deadline item linked to a DtoInterfacePrazoVisita through a day count, two rule
 * flags and a sequence number, all stored through direct accessors with no validation.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceItemPrazoVisita extends DtoInterfaceOriginalDomain {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Any Integer is accepted here, including zero, negatives and null.
	 */
	private Integer prazoDias;
	/**
	 * The two flags are independent, so both can be true or null at once; nothing here picks one
	 * over the other.
	 */
	private Boolean aplicarDiasUteis;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePrazoVisita prazoVisita;
	private Boolean aplicarDiaFixoDoMes;
	private Integer sequencia;
	
	public Integer getSequencia() {
		return sequencia;
	}
	public void setSequencia(Integer sequencia) {
		this.sequencia = sequencia;
	}
	public Integer getPrazoDias() {
		return prazoDias;
	}
	public void setPrazoDias(Integer prazoDias) {
		this.prazoDias = prazoDias;
	}
	public Boolean getAplicarDiasUteis() {
		return aplicarDiasUteis;
	}
	public void setAplicarDiasUteis(Boolean aplicarDiasUteis) {
		this.aplicarDiasUteis = aplicarDiasUteis;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePrazoVisita getPrazoVisita() {
		return prazoVisita;
	}
	public void setPrazoVisita(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePrazoVisita prazoVisita) {
		this.prazoVisita = prazoVisita;
	}
	public Boolean getAplicarDiaFixoDoMes() {
		return aplicarDiaFixoDoMes;
	}
	public void setAplicarDiaFixoDoMes(Boolean aplicarDiaFixoDoMes) {
		this.aplicarDiaFixoDoMes = aplicarDiaFixoDoMes;
	}
    
}
