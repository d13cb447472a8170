/*
 * Gathers the data of one attendance record: latitude and longitude with their CustomDate reading
 * time, start, end and deadline dates, links to related DTOs such as the point, user, visit type,
 * order, campaign and planning, a collection of DtoInterfaceResposta, Boolean flags, a photo byte
 * array and validation results. Every member is a private field behind a getter and setter that
 * store and return the value as is, with no checks, defaults or derived values. Because the class
 * refers to itself through atendimentoPai and atendimentoOriginal, instances can form chains or
 * trees of records.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

import java.util.Collection;

public class DtoInterfaceAtendimento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	/**
	 * longitude and latitude are boxed Doubles, so either can be null, and neither setter checks
	 * range: a value such as 200.0 is kept as given.
	 */
	private Double longitude;

	private Double latitude;

	/**
	 * Boxed Long that stays null until set; no uniqueness is enforced here.
	 */
	private Long numeroAtendimento;

	/**
	 * dataFim and dataInicio are set independently, so nothing here ensures dataFim is not before
	 * dataInicio or that either is present.
	 */
	private CustomDate dataFim;

	private CustomDate dataInicio;

	private DtoInterfacePontoAtendimento pontoAtendimento;

	private DtoInterfaceUsuario usuario;

	private DtoInterfaceTipoVisita tipoVisita;

	private CustomDate dataGps;

	/**
	 * The getter returns this same collection and the setter keeps the caller's, so adding a
	 * DtoInterfaceResposta through either side changes what this DTO holds; it may also be null
	 * rather than empty.
	 */
	private Collection<DtoInterfaceResposta> listaResposta;

	/**
	 * Free text kept apart from latitude and longitude; nothing here requires it when they are
	 * null or clears it when they are set.
	 */
	private String motivoSemCoordenadaGeografica;

	private DtoInterfaceExecucaoDiaTrabalho execucaoDiaTrabalho;

	private DtoInterfaceOrdemServico ordemServico;

	private DtoInterfaceCampanha campanha;

	/**
	 * These Boolean flags have three states, true, false and null; unboxing an unset one, as in if
	 * (getAlarmeDistanciaMinima()), throws NullPointerException.
	 */
	private Boolean alarmeDistanciaMinima;

	private Boolean iniciadoViaQRCode;

	private Boolean finalizadoViaQRCode;

	private DtoInterfaceExecucaoCicloVisita execucaoCicloVisita;

	private DtoInterfacePlanejamentoVisita planejamentoVisita;

	private DtoInterfaceSolicitacaoEmergencial solicitacaoEmergencial;

	private Boolean alarmeReciboNaoImpresso;

	private CustomDate dataPrazo;

	/**
	 * Self-references: nothing here prevents a cycle, such as an instance set as its own
	 * atendimentoPai, so code that walks these links needs its own guard against loops.
	 */
	private DtoInterfaceAtendimento atendimentoPai;

	private DtoInterfaceAtendimento atendimentoOriginal;

	/**
	 * The array is stored and returned without copying, so writing into an array a caller holds
	 * alters the bytes this DTO carries.
	 */
	private byte[] valorFotoAtendimentoPonto;

	private Boolean isIdentical;

	/**
	 * Boxed Double with no range enforced; null and any value, negative included, are kept as
	 * given.
	 */
	private Double confidence;

	private String erroValidacaoFace;

	private Boolean validarPosteriormente;

	/**
	 * Stored, not computed; nothing here keeps it equal to the number of instances whose
	 * atendimentoPai points at this one.
	 */
	private Integer totalAtendimentosFilhos;

	public Long getNumeroAtendimento(){
		return numeroAtendimento; 
	}

	public void setNumeroAtendimento(Long numeroAtendimento){
		this.numeroAtendimento = numeroAtendimento;
	}

	public DtoInterfacePontoAtendimento getPontoAtendimento(){
		return pontoAtendimento; 
	}

	public void setPontoAtendimento(DtoInterfacePontoAtendimento pontoAtendimento){
		this.pontoAtendimento = pontoAtendimento;
	}

	public DtoInterfaceUsuario getUsuario(){
		return usuario; 
	}

	public void setUsuario(DtoInterfaceUsuario usuario){
		this.usuario = usuario;
	}

	public CustomDate getDataInicio(){
		return dataInicio; 
	}

	public void setDataInicio(CustomDate dataInicio){
		this.dataInicio = dataInicio;
	}

	public CustomDate getDataFim(){
		return dataFim; 
	}

	public void setDataFim(CustomDate dataFim){
		this.dataFim = dataFim;
	}

	public Double getLatitude(){
		return latitude; 
	}

	public void setLatitude(Double latitude){
		this.latitude = latitude;
	}

	public CustomDate getDataGps(){
		return dataGps; 
	}

	public void setDataGps(CustomDate dataGps){
		this.dataGps = dataGps;
	}

	public Double getLongitude(){
		return longitude; 
	}

	public void setLongitude(Double longitude){
		this.longitude = longitude;
	}

	public String getMotivoSemCoordenadaGeografica(){
		return motivoSemCoordenadaGeografica; 
	}

	public void setMotivoSemCoordenadaGeografica(String motivoSemCoordenadaGeografica){
		this.motivoSemCoordenadaGeografica = motivoSemCoordenadaGeografica;
	}

	public DtoInterfaceTipoVisita getTipoVisita(){
		return tipoVisita; 
	}

	public void setTipoVisita(DtoInterfaceTipoVisita tipoVisita){
		this.tipoVisita = tipoVisita;
	}

	public Collection<DtoInterfaceResposta> getListaResposta(){
		return listaResposta; 
	}

	public void setListaResposta(Collection<DtoInterfaceResposta> listaResposta){
		this.listaResposta = listaResposta;
	}

	public DtoInterfaceExecucaoDiaTrabalho getExecucaoDiaTrabalho(){
		return execucaoDiaTrabalho; 
	}

	public void setExecucaoDiaTrabalho(DtoInterfaceExecucaoDiaTrabalho execucaoDiaTrabalho){
		this.execucaoDiaTrabalho = execucaoDiaTrabalho;
	}

	public DtoInterfaceOrdemServico getOrdemServico(){
		return ordemServico; 
	}

	public void setOrdemServico(DtoInterfaceOrdemServico ordemServico){
		this.ordemServico = ordemServico;
	}

	public DtoInterfaceCampanha getCampanha(){
		return campanha; 
	}

	public void setCampanha(DtoInterfaceCampanha campanha){
		this.campanha = campanha;
	}

	public Boolean getAlarmeDistanciaMinima(){
		return alarmeDistanciaMinima; 
	}

	public void setAlarmeDistanciaMinima(Boolean alarmeDistanciaMinima){
		this.alarmeDistanciaMinima = alarmeDistanciaMinima;
	}

	public Boolean getIniciadoViaQRCode(){
		return iniciadoViaQRCode; 
	}

	public void setIniciadoViaQRCode(Boolean iniciadoViaQRCode){
		this.iniciadoViaQRCode = iniciadoViaQRCode;
	}

	public Boolean getFinalizadoViaQRCode(){
		return finalizadoViaQRCode; 
	}

	public void setFinalizadoViaQRCode(Boolean finalizadoViaQRCode){
		this.finalizadoViaQRCode = finalizadoViaQRCode;
	}

	public DtoInterfaceExecucaoCicloVisita getExecucaoCicloVisita(){
		return execucaoCicloVisita; 
	}

	public void setExecucaoCicloVisita(DtoInterfaceExecucaoCicloVisita execucaoCicloVisita){
		this.execucaoCicloVisita = execucaoCicloVisita;
	}

	public DtoInterfacePlanejamentoVisita getPlanejamentoVisita(){
		return planejamentoVisita; 
	}

	public void setPlanejamentoVisita(DtoInterfacePlanejamentoVisita planejamentoVisita){
		this.planejamentoVisita = planejamentoVisita;
	}

	public DtoInterfaceSolicitacaoEmergencial getSolicitacaoEmergencial(){
		return solicitacaoEmergencial; 
	}

	public void setSolicitacaoEmergencial(DtoInterfaceSolicitacaoEmergencial solicitacaoEmergencial){
		this.solicitacaoEmergencial = solicitacaoEmergencial;
	}

	public Boolean getAlarmeReciboNaoImpresso(){
		return alarmeReciboNaoImpresso; 
	}

	public void setAlarmeReciboNaoImpresso(Boolean alarmeReciboNaoImpresso){
		this.alarmeReciboNaoImpresso = alarmeReciboNaoImpresso;
	}

	public CustomDate getDataPrazo(){
		return dataPrazo; 
	}

	public void setDataPrazo(CustomDate dataPrazo){
		this.dataPrazo = dataPrazo;
	}

	public DtoInterfaceAtendimento getAtendimentoPai(){
		return atendimentoPai; 
	}

	public void setAtendimentoPai(DtoInterfaceAtendimento atendimentoPai){
		this.atendimentoPai = atendimentoPai;
	}

	public DtoInterfaceAtendimento getAtendimentoOriginal(){
		return atendimentoOriginal; 
	}

	public void setAtendimentoOriginal(DtoInterfaceAtendimento atendimentoOriginal){
		this.atendimentoOriginal = atendimentoOriginal;
	}

	public byte[] getValorFotoAtendimentoPonto(){
		return valorFotoAtendimentoPonto; 
	}

	public void setValorFotoAtendimentoPonto(byte[] valorFotoAtendimentoPonto){
		this.valorFotoAtendimentoPonto = valorFotoAtendimentoPonto;
	}

	/**
	 * Because the getter is named getIsIdentical, JavaBeans introspection sees a property called
	 * isIdentical, not identical, which matters to tools that map properties by name.
	 */
	public Boolean getIsIdentical(){
		return isIdentical; 
	}

	public void setIsIdentical(Boolean isIdentical){
		this.isIdentical = isIdentical;
	}

	public Double getConfidence(){
		return confidence; 
	}

	public void setConfidence(Double confidence){
		this.confidence = confidence;
	}

	public String getErroValidacaoFace(){
		return erroValidacaoFace; 
	}

	public void setErroValidacaoFace(String erroValidacaoFace){
		this.erroValidacaoFace = erroValidacaoFace;
	}

	public Boolean getValidarPosteriormente(){
		return validarPosteriormente; 
	}

	public void setValidarPosteriormente(Boolean validarPosteriormente){
		this.validarPosteriormente = validarPosteriormente;
	}

	public Integer getTotalAtendimentosFilhos(){
		return totalAtendimentosFilhos; 
	}

	/**
	 * Accepts null or negative counts unchanged.
	 */
	public void setTotalAtendimentosFilhos(Integer totalAtendimentosFilhos){
		this.totalAtendimentosFilhos = totalAtendimentosFilhos;
	}

}
