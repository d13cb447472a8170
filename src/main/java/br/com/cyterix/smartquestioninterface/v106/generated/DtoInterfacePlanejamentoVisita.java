/*
 * Stores scalars, CustomDate values, references to other DTO types and a Long timestampMobile,
 * with a getter and setter for each that only read or assign. The type refers to itself through
 * novoPlanejamento, so instances can be chained. Setters keep the passed reference, so linked
 * objects are shared rather than copied. No method checks that dates, status or flags agree.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

public class DtoInterfacePlanejamentoVisita extends DtoInterfaceOriginalDomain {

	private static final long serialVersionUID = 1L;
	private Integer numero;
	private CustomDate dataInicio;
	private CustomDate dataFim;
	private DtoInterfacePontoAtendimento pontoAtendimento;
	private DtoInterfaceTipoVisita tipoVisita;
	private String observacao;
	/**
	 * Kept apart from timestampMobile; nothing here converts one into the other or keeps them in
	 * step.
	 */
	private CustomDate dataUltimaAtualizacaoMobile;
	private DtoInterfaceUsuario usuario;
	/**
	 * ativo and motivoInativo are independent. Setting ativo to false does not require a
	 * motivoInativo, and a motivoInativo may be present while ativo is true or null.
	 */
	private Boolean ativo;
	private String status;
	private DtoInterfaceMotivoInativarPlanejamento motivoInativo;
	/**
	 * No method consults this flag, so endereco is stored and returned whatever usarEnderecoPadrao
	 * holds.
	 */
	private Boolean usarEnderecoPadrao;
	private DtoInterfaceEndereco endereco;
	private Long timestampMobile;
	/**
	 * Same type as the enclosing class, so a chain can form a cycle, for example
	 * a.setNovoPlanejamento(a). Code that walks the chain or serializes it recursively must guard
	 * against that.
	 */
	private DtoInterfacePlanejamentoVisita novoPlanejamento;

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer pNumero) {
		this.numero = pNumero;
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

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String pObservacao) {
		this.observacao = pObservacao;
	}

	public CustomDate getDataUltimaAtualizacaoMobile() {
		return dataUltimaAtualizacaoMobile;
	}

	public void setDataUltimaAtualizacaoMobile(CustomDate pDataUltimaAtualizacaoMobile) {
		this.dataUltimaAtualizacaoMobile = pDataUltimaAtualizacaoMobile;
	}

	public DtoInterfaceUsuario getUsuario() {
		return usuario;
	}

	public void setUsuario(DtoInterfaceUsuario pUsuario) {
		this.usuario = pUsuario;
	}

	public Boolean getAtivo() {
		return ativo;
	}

	public void setAtivo(Boolean pAtivo) {
		this.ativo = pAtivo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String pStatus) {
		this.status = pStatus;
	}

	public DtoInterfaceMotivoInativarPlanejamento getMotivoInativo() {
		return motivoInativo;
	}

	public void setMotivoInativo(DtoInterfaceMotivoInativarPlanejamento pMotivoInativo) {
		this.motivoInativo = pMotivoInativo;
	}

	public Boolean getUsarEnderecoPadrao() {
		return usarEnderecoPadrao;
	}

	public void setUsarEnderecoPadrao(Boolean pUsarEnderecoPadrao) {
		this.usarEnderecoPadrao = pUsarEnderecoPadrao;
	}

	public DtoInterfaceEndereco getEndereco() {
		return endereco;
	}

	public void setEndereco(DtoInterfaceEndereco pEndereco) {
		this.endereco = pEndereco;
	}

	public Long getTimestampMobile() {
		return timestampMobile;
	}

	public void setTimestampMobile(Long pTimestampMobile) {
		this.timestampMobile = pTimestampMobile;
	}

	public DtoInterfacePlanejamentoVisita getNovoPlanejamento() {
		return novoPlanejamento;
	}

	public void setNovoPlanejamento(DtoInterfacePlanejamentoVisita pNovoPlanejamento) {
		this.novoPlanejamento = pNovoPlanejamento;
	}
	
}
