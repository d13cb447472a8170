/*
 * Groups a DtoInterfaceVersaoCicloVisita, a CustomDate, a DtoInterfaceVeiculo, a String codigo and
 * two Boolean flags behind plain accessors. No method reads one field to compute another, so any
 * combination of values can be stored, including all null.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

public class DtoInterfacePlanejamentoCicloVisita extends DtoInterfaceOriginalDomain{

	private static final long serialVersionUID = 1L;
	private DtoInterfaceVersaoCicloVisita versaoCicloVisita;
	private CustomDate data;
	/**
	 * Both flags are Boolean wrappers. A test such as if (getExecutado()) throws
	 * NullPointerException when the value was never set.
	 */
	private Boolean executado;
	private String codigo;
	private DtoInterfaceVeiculo veiculo;
	private Boolean ativo;
	
	public CustomDate getData() {
		return data;
	}
	public void setData(CustomDate pData) {
		this.data = pData;
	}
	
	public DtoInterfaceVersaoCicloVisita getVersaoCicloVisita() {
		return versaoCicloVisita;
	}
	public void setVersaoCicloVisita(DtoInterfaceVersaoCicloVisita pVersaoCicloVisita) {
		this.versaoCicloVisita = pVersaoCicloVisita;
	}
	
	public Boolean getExecutado() {
		return executado;
	}
	public void setExecutado(Boolean pExecutado) {
		this.executado = pExecutado;
	}
	
	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String pCodigo) {
		this.codigo = pCodigo;
	}
	
	public DtoInterfaceVeiculo getVeiculo() {
		return veiculo;
	}
	public void setVeiculo(DtoInterfaceVeiculo pVeiculo) {
		this.veiculo = pVeiculo;
	}
	
	public Boolean getAtivo() {
		return ativo;
	}
	public void setAtivo(Boolean pAtivo) {
		this.ativo = pAtivo;
	}
}
