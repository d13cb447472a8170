/*
 * Carries a DtoInterfacePontoAtendimento, a DtoInterfaceTipoVisita, a String detalhe and a
 * CustomDate dataCriacao, each behind a getter and setter that only read or assign.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

public class DtoInterfaceSolicitacaoEmergencial extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	private DtoInterfacePontoAtendimento pontoAtendimento;
	private DtoInterfaceTipoVisita tipoVisita;
	private String detalhe;
	/**
	 * Not filled in automatically; it stays null unless a caller passes a value to setDataCriacao.
	 */
	private CustomDate dataCriacao;

	public DtoInterfacePontoAtendimento getPontoAtendimento() {
		return pontoAtendimento;
	}

	public void setPontoAtendimento(DtoInterfacePontoAtendimento pPontoAtendimento) {
		this.pontoAtendimento = pPontoAtendimento;
	}

	public DtoInterfaceTipoVisita getTipoVisita() {
		return tipoVisita;
	}

	public void setTipoVisita(DtoInterfaceTipoVisita pTipoVisita) {
		this.tipoVisita = pTipoVisita;
	}

	public String getDetalhe() {
		return detalhe;
	}

	public void setDetalhe(String pDetalhe) {
		this.detalhe = pDetalhe;
	}

	public CustomDate getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(CustomDate pDataCriacao) {
		this.dataCriacao = pDataCriacao;
	}
}
