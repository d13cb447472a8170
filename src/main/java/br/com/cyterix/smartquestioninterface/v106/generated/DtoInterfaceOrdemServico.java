/*
 * Holds scalar fields, four CustomDate values, a DtoInterfaceUsuario, two lists and a
 * DtoInterfaceAtendimento, all exposed through getters and setters with no logic between them.
 * Setters keep the exact reference passed in and getters hand it back, so lists and dates are
 * shared with whoever set them. Nothing relates the dates to each other: no check puts a start
 * before an end or ties planned dates to actual ones.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

import java.util.List;

public class DtoInterfaceOrdemServico extends DtoInterfaceOriginalDomain{

	private static final long serialVersionUID = 1L;
	/**
	 * Nullable Integer kept separate from the String codigo, and nothing keeps the two consistent.
	 */
	private Integer numeroOrdemServico;
	private String codigo;
	/**
	 * The planned pair and the actual pair (dataInicio, dataFim) are independent fields, and any
	 * of the four may be null.
	 */
	private CustomDate dataInicioPlanejada;
	private CustomDate dataFimPlanejada;
	private CustomDate dataInicio;
	private CustomDate dataFim;
	private String detalhe;
	private DtoInterfaceUsuario usuario;
	/**
	 * Stored by reference, not copied. A caller that adds to the list after setListaTipoVisita
	 * changes what getListaTipoVisita returns, and a null list stays null rather than becoming
	 * empty.
	 */
	private List<DtoInterfaceTipoVisita> listaTipoVisita;
	private List<DtoInterfacePontoAtendimento> listaPontoAtendimento;
	/**
	 * Boolean wrapper with three states: true, false, or null when never set.
	 */
	private Boolean origemMobile;
	private DtoInterfaceAtendimento atendimentoOrigem;
	
	public Integer getNumeroOrdemServico() {
		return numeroOrdemServico;
	}
	public void setNumeroOrdemServico(Integer pNumeroOrdemServico) {
		this.numeroOrdemServico = pNumeroOrdemServico;
	}
	
	public String getCodigo() {
		return codigo;
	}
	public void setCodigo(String pCodigo) {
		this.codigo = pCodigo;
	}
	
	public CustomDate getDataInicioPlanejada() {
		return dataInicioPlanejada;
	}
	public void setDataInicioPlanejada(CustomDate pDataInicioPlanejada) {
		this.dataInicioPlanejada = pDataInicioPlanejada;
	}
	
	public CustomDate getDataFimPlanejada() {
		return dataFimPlanejada;
	}
	public void setDataFimPlanejada(CustomDate pDataFimPlanejada) {
		this.dataFimPlanejada = pDataFimPlanejada;
	}
	
	public CustomDate getDataInicio() {
		return dataInicio;
	}
	public void setDataInicio(CustomDate pDataInicio) {
		this.dataInicio = pDataInicio;
	}
	
	public CustomDate getDataFim() {
		return dataFim;
	}
	public void setDataFim(CustomDate pDataFim) {
		this.dataFim = pDataFim;
	}
	
	public String getDetalhe() {
		return detalhe;
	}
	public void setDetalhe(String pDetalhe) {
		this.detalhe = pDetalhe;
	}
	public DtoInterfaceUsuario getUsuario() {
		return usuario;
	}
	public void setUsuario(DtoInterfaceUsuario pUsuario) {
		this.usuario = pUsuario;
	}
	public List<DtoInterfaceTipoVisita> getListaTipoVisita() {
		return listaTipoVisita;
	}
	public void setListaTipoVisita(List<DtoInterfaceTipoVisita> pListaTipoVisita) {
		this.listaTipoVisita = pListaTipoVisita;
	}
	public List<DtoInterfacePontoAtendimento> getListaPontoAtendimento() {
		return listaPontoAtendimento;
	}
	public void setListaPontoAtendimento(List<DtoInterfacePontoAtendimento> pListaPontoAtendimento) {
		this.listaPontoAtendimento = pListaPontoAtendimento;
	}
	public Boolean getOrigemMobile() {
		return origemMobile;
	}
	public void setOrigemMobile(Boolean pOrigemMobile) {
		this.origemMobile = pOrigemMobile;
	}
	public DtoInterfaceAtendimento getAtendimentoOrigem() {
		return atendimentoOrigem;
	}
	public void setAtendimentoOrigem(DtoInterfaceAtendimento pAtendimentoOrigem) {
		this.atendimentoOrigem = pAtendimentoOrigem;
	}
}
