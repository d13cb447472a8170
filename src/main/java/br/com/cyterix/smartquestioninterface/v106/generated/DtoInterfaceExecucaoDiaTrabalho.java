/*
 * Carries one work-day execution as a plain data holder in which every accessor pair reads or
 * writes one field directly, with no validation, defaulting or copying. The object sits at the
 * centre of a reference graph: it holds collections of visit-cycle entries, attendances and user
 * journeys, while DtoInterfaceExecucaoCicloVisita and DtoInterfaceJornadaUsuario point back to it,
 * so the graph contains cycles that any recursive walk over it must handle. Start and end data
 * come in matching pairs (date-time, odometer, user, photo name and photo value), and nothing here
 * checks that a pair is consistent.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import java.util.Collection;

public class DtoInterfaceExecucaoDiaTrabalho extends DtoInterfaceOriginalDomain {
	
	/**
	 * The fixed value matters only under Java serialization, where changing it makes previously
	 * serialized instances of this class unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long numero;
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataHoraInicioDia;
	private br.com.cyterix.smartquestioninterface.v106.CustomDate dataHoraFimDia;
	private String observacao;
	/**
	 * Adding an entry here does not set that entry's back-reference through
	 * setExecucaoDiaTrabalho, nor the reverse, so callers keep both sides in step.
	 */
	private Collection<DtoInterfaceExecucaoCicloVisita> listaExecucaoCicloVisita;
	/**
	 * Kept separate from usuarioFimDia; the two may refer to the same user object or to different
	 * ones, and either may be null.
	 */
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario usuario;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario usuarioFimDia;
	private Boolean pendente;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVersaoCicloVisita versaoCicloVisita;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoCicloVisita planejamentoCicloVisita;
	private Collection<DtoInterfaceAtendimento> listaAtendimento;
	private Collection<DtoInterfaceJornadaUsuario> listaJornadaUsuario;
	/**
	 * Stored independently of listaAtendimento, so it is not recomputed when that collection
	 * changes and can disagree with its size; null means no value was supplied.
	 */
	private Integer totalAtendimentosRealizados;
	/**
	 * veiculoReboque may be null while veiculoPrimario is set, and nothing here requires either
	 * one.
	 */
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVeiculo veiculoPrimario;
	private br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVeiculo veiculoReboque;
	/**
	 * Boxed Double with no range check: a fim value lower than the inicio value, or a null on
	 * either side, is accepted as is, so any distance computed from the pair must guard against
	 * both.
	 */
	private Double odometroInicioDia;
	private Double odometroFimDia;
	private String nomeFotoInicioMobile;
	private String nomeFotoFimMobile;
	/**
	 * Typed as Object, so any payload can be stored; the matching nomeFoto field is kept
	 * separately and nothing ties the name to this value.
	 */
	private Object valorFotoInicioMobile;
	private Object valorFotoFimMobile;
	
	public Long getNumero() {
		return numero;
	}
	public void setNumero(Long numero) {
		this.numero = numero;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataHoraInicioDia() {
		return dataHoraInicioDia;
	}
	public void setDataHoraInicioDia(br.com.cyterix.smartquestioninterface.v106.CustomDate dataHoraInicioDia) {
		this.dataHoraInicioDia = dataHoraInicioDia;
	}
	public br.com.cyterix.smartquestioninterface.v106.CustomDate getDataHoraFimDia() {
		return dataHoraFimDia;
	}
	public void setDataHoraFimDia(br.com.cyterix.smartquestioninterface.v106.CustomDate dataHoraFimDia) {
		this.dataHoraFimDia = dataHoraFimDia;
	}
	public String getObservacao() {
		return observacao;
	}
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	public Collection<DtoInterfaceExecucaoCicloVisita> getListaExecucaoCicloVisita() {
		return listaExecucaoCicloVisita;
	}
	/**
	 * The caller's collection is stored by reference, not copied, so later changes made through
	 * either reference are seen by both.
	 */
	public void setListaExecucaoCicloVisita(Collection<DtoInterfaceExecucaoCicloVisita> listaExecucaoCicloVisita) {
		this.listaExecucaoCicloVisita = listaExecucaoCicloVisita;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario getUsuario() {
		return usuario;
	}
	public void setUsuario(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario usuario) {
		this.usuario = usuario;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario getUsuarioFimDia() {
		return usuarioFimDia;
	}
	public void setUsuarioFimDia(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario usuarioFimDia) {
		this.usuarioFimDia = usuarioFimDia;
	}
	public Boolean getPendente() {
		return pendente;
	}
	public void setPendente(Boolean pendente) {
		this.pendente = pendente;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVersaoCicloVisita getVersaoCicloVisita() {
		return versaoCicloVisita;
	}
	public void setVersaoCicloVisita(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVersaoCicloVisita versaoCicloVisita) {
		this.versaoCicloVisita = versaoCicloVisita;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoCicloVisita getPlanejamentoCicloVisita() {
		return planejamentoCicloVisita;
	}
	public void setPlanejamentoCicloVisita(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoCicloVisita planejamentoCicloVisita) {
		this.planejamentoCicloVisita = planejamentoCicloVisita;
	}
	public Collection<DtoInterfaceAtendimento> getListaAtendimento() {
		return listaAtendimento;
	}
	public void setListaAtendimento(Collection<DtoInterfaceAtendimento> listaAtendimento) {
		this.listaAtendimento = listaAtendimento;
	}
	public Collection<DtoInterfaceJornadaUsuario> getListaJornadaUsuario() {
		return listaJornadaUsuario;
	}
	public void setListaJornadaUsuario(Collection<DtoInterfaceJornadaUsuario> listaJornadaUsuario) {
		this.listaJornadaUsuario = listaJornadaUsuario;
	}
	public Integer getTotalAtendimentosRealizados() {
		return totalAtendimentosRealizados;
	}
	public void setTotalAtendimentosRealizados(Integer totalAtendimentosRealizados) {
		this.totalAtendimentosRealizados = totalAtendimentosRealizados;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVeiculo getVeiculoPrimario() {
		return veiculoPrimario;
	}
	public void setVeiculoPrimario(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVeiculo veiculoPrimario) {
		this.veiculoPrimario = veiculoPrimario;
	}
	public br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVeiculo getVeiculoReboque() {
		return veiculoReboque;
	}
	public void setVeiculoReboque(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVeiculo veiculoReboque) {
		this.veiculoReboque = veiculoReboque;
	}
	public Double getOdometroInicioDia() {
		return odometroInicioDia;
	}
	public void setOdometroInicioDia(Double odometroInicioDia) {
		this.odometroInicioDia = odometroInicioDia;
	}
	public Double getOdometroFimDia() {
		return odometroFimDia;
	}
	public void setOdometroFimDia(Double odometroFimDia) {
		this.odometroFimDia = odometroFimDia;
	}
	public String getNomeFotoInicioMobile() {
		return nomeFotoInicioMobile;
	}
	public void setNomeFotoInicioMobile(String nomeFotoInicioMobile) {
		this.nomeFotoInicioMobile = nomeFotoInicioMobile;
	}
	public String getNomeFotoFimMobile() {
		return nomeFotoFimMobile;
	}
	public void setNomeFotoFimMobile(String nomeFotoFimMobile) {
		this.nomeFotoFimMobile = nomeFotoFimMobile;
	}
	public Object getValorFotoInicioMobile() {
		return valorFotoInicioMobile;
	}
	public void setValorFotoInicioMobile(Object valorFotoInicioMobile) {
		this.valorFotoInicioMobile = valorFotoInicioMobile;
	}
	public Object getValorFotoFimMobile() {
		return valorFotoFimMobile;
	}
	public void setValorFotoFimMobile(Object valorFotoFimMobile) {
		this.valorFotoFimMobile = valorFotoFimMobile;
	}
	
    
}
