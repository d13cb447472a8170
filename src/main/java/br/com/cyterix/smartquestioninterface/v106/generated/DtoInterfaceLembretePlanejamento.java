/*
 * Represents a planning reminder for a service point: a suggested date, an end date, a visit type,
 * a linked planning, and completion data made of a status flag, a reason and a free-text note.
 * Each accessor reads or writes its field directly, so no state transition is enforced and a
 * caller can set any combination of values.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceLembretePlanejamento extends DtoInterfaceOriginalDomain {
	
	private static final long serialVersionUID = 1L;
	
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento pontoAtendimento;
	/**
	 * dataSugerida and dataFim are stored independently; nothing orders them, and either may be
	 * null.
	 */
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataSugerida;
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataFim;
	/**
	 * Not tied to motivoConclusao: a reminder can be marked concluded with no reason, or carry a
	 * reason while this flag is false or null, so readers must check both.
	 */
	private Boolean statusConcluido;
	/**
	 * Free text with no length limit or trimming applied here.
	 */
	private String observacao;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita tipoVisita;
	/**
	 * The link to DtoInterfacePlanejamentoVisita is one-way here; assigning it does not register
	 * this reminder with that planning object.
	 */
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita planejamento;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoConcluirLembrete motivoConclusao;
	
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento getPontoAtendimento() {
		return pontoAtendimento;
	}
	public void setPontoAtendimento(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento pontoAtendimento) {
		this.pontoAtendimento = pontoAtendimento;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataSugerida() {
		return dataSugerida;
	}
	public void setDataSugerida(br.com.cyterix.smartquestioninterface.v106.CustomDate dataSugerida) {
		this.dataSugerida = dataSugerida;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataFim() {
		return dataFim;
	}
	public void setDataFim(br.com.cyterix.smartquestioninterface.v106.CustomDate dataFim) {
		this.dataFim = dataFim;
	}
	public Boolean getStatusConcluido() {
		return statusConcluido;
	}
	public void setStatusConcluido(Boolean statusConcluido) {
		this.statusConcluido = statusConcluido;
	}
	public String getObservacao() {
		return observacao;
	}
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita getTipoVisita() {
		return tipoVisita;
	}
	public void setTipoVisita(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita tipoVisita) {
		this.tipoVisita = tipoVisita;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita getPlanejamento() {
		return planejamento;
	}
	public void setPlanejamento(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita planejamento) {
		this.planejamento = planejamento;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoConcluirLembrete getMotivoConclusao() {
		return motivoConclusao;
	}
	public void setMotivoConclusao(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoConcluirLembrete motivoConclusao) {
		this.motivoConclusao = motivoConclusao;
	}
    
}
