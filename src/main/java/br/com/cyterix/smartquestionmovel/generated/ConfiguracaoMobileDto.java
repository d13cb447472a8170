/*
 * Converts a ConfiguracaoMobile domain object into a flat, serializable-style transfer object
 * whose instance fields are all nullable references, and exposes them through getters and setters.
 * The static FromDomain factory creates the instance, keeps the source through setDomain and
 * copies values across by calling the setters. It copies the scalar settings, the barcode list and
 * the custom fields without condition. It fills the template, the calendar, the kiosk service
 * point and the kiosk visit-type list only when their names appear in the requested fieldNames.
 * All accessors except those for dataUltimaSincronizacao and confirmarRotaAberturaDiaTrabalho pass
 * the field's own name to the inherited checkFieldLoaded on read, or to markFieldAsLoaded on
 * write. That keeps the setter calls in FromDomain and later reads tied to the same name strings.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.ConfiguracaoMobile;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every instance field below is a boxed type, a String, a List, a Date or another DTO, never a
 * primitive. Anything FromDomain does not assign therefore stays null, instead of taking an
 * implicit false or zero.
 */
public class ConfiguracaoMobileDto extends OriginalDomainDto {
	/**
	 * Java serialization compares this value with the one recorded in a stream. Keeping it fixed
	 * lets older streams still be read after fields are added; fields missing from the stream come
	 * back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Created once at class initialization and shared by all callers, since it is static and
	 * final; it carries no per-instance state of this DTO.
	 */
	public static final DomainFieldNameConfiguracaoMobile FIELD = new DomainFieldNameConfiguracaoMobile();

	/**
	 * Start of a long run of Boolean switches copied one-to-one from ConfiguracaoMobile. This
	 * class attaches no behaviour to any of them, so what each one does is decided by the code
	 * that reads the getters.
	 */
	private Boolean habilitarPlanningCalendar;
	private Boolean exibirDadosPontoAtendimento;
	private Boolean exibirDadosPontoFilho;
	private Boolean editarDadosPontoAtendimento;
	private Boolean usarEnderecoNomePontoCriacaoPorMapa;
	private Boolean habilitarExecucaoDiaTrabalho;
	private Boolean habilitarEdicaoDiaTrabalho;
	private Boolean habilitarFotoInicioDiaTrabalho;
	private Boolean habilitarFotoFimDiaTrabalho;
	private Boolean validarFotoInicioDiaTrabalho;
	private Boolean validarFotoFimDiaTrabalho;
	private Boolean habilitarAtivacaoGpsWiFi;
	private Boolean alertarSincronizacaoComDiaAberto;
	private Boolean habilitarCicloVisitaDiario;
	private Boolean imprimirCoordenadasImagens;
	private Boolean aguardarGpsParaCapturarImagem;
	private Boolean habilitarCriacaoPontoAtendimento;
	private Boolean habilitarDistMinimaAtendimento;
	/**
	 * Numeric settings such as this one are boxed Integers. A null here means the domain supplied
	 * null, which is distinct from zero, and no range check or default is applied on the way in.
	 */
	private Integer distanciaMinimaAtendimento;
	private Boolean manterAtendimentosPendentes;
	/**
	 * Stored exactly as the domain returns it, with no bounds or unit conversion in this class, so
	 * a null or negative value reaches callers unchanged.
	 */
	private Integer larguraFotoPixel;
	private Integer qualidadeFoto;
	private Integer interEnvioCoordenada;
	private Integer interEnvioAtendimentos;
	private Boolean capturarLocalizacaoAtendimentos;
	private Boolean capLocAtendimentoApenasSegundoPlano;
	private Boolean filtrarPorEstadoCidade;
	private Boolean filtrarPorRegionalUnidade;
	private Boolean habilitarPesquisaQrCode;
	private Boolean habilitarNaoPlanejado;
	private Boolean habilitarHistoricoPosicao;
	private Boolean interHistPosicaoDiaTrabalho;
	private Boolean solicitarSenhaRetorno;
	private Boolean habilitarImpressao;
	/**
	 * Holds the entries as one string, with the separator kept in the next field. Nothing in this
	 * class splits one by the other; the pair is just carried together from the domain.
	 */
	private String stringListaQrCodesUtilizados;
	private String separadorListaQrCodesUtilizados;
	private Boolean rastrearApenasLogado;
	private Boolean podeAlterarQrCode;
	private Boolean apenasIniciarComPlanejamento;
	private Boolean obrigatorioRealizarCicloCompleto;
	/**
	 * Both the raw string and the list form are copied from the domain independently. Neither
	 * accessor derives one from the other, so setting one later leaves the other as it was.
	 */
	private String formatosBarcode;
	private List<BarcodeFormat> listaFormatosBarcode;
	private Integer destaquePrazoVencendoDias;
	private Boolean solicitarVeiculoPrimario;
	private Boolean obrigatorioVeiculoPrimario;
	private Boolean qRCodeVeiculoPrimario;
	private Boolean obrigatorioQRCodeVeiculoPrimario;
	private Boolean solicitarVeiculoReboque;
	private Boolean obrigatorioVeiculoReboque;
	private Boolean qRCodeVeiculoReboque;
	private Boolean obrigatorioQRCodeVeiculoReboque;
	private Boolean solicitarOdometroVeiculoPrimario;
	private Boolean obrigatorioOdometroVeiculoPrimario;
	private Boolean permitirLoginOffLine;
	private Boolean habilitarOrdemServico;
	private Boolean editarOrdemServicoIniciar;
	private Boolean editarOrdemServicoFinalizar;
	private Boolean removerPontoOrdemServico;
	private Boolean selecionarPontoFilhoOS;
	private Boolean habilitarCriarOsMovel;
	/**
	 * These two nested DTOs are assigned only when FromDomain is asked for them by name. Otherwise
	 * they stay null and their setters are never called.
	 */
	private TemplateResumoMovelDto templateResumoMovel;
	private CalendarioDiaUtilDto calendarioCapturaPosicao;
	private Boolean permitirAlterarSenha;
	private Boolean solicitarSenhaSincronizacao;
	private Boolean permitirAlterarQrCode;
	private Boolean permiteSelecionarCicloVisita;
	private Boolean exibirAtendimentosAnteriores;
	private Boolean modoDebug;
	/**
	 * Carried as read from the domain; this class never assigns a number of its own or checks
	 * uniqueness.
	 */
	private Integer numeroDispositivo;
	/**
	 * Held as Long, matching the domain getters, and only carried: nothing here increments,
	 * compares or persists these sequence values.
	 */
	private Long ultimaSequenciaAtendimento;
	private Long ultimaSequenciaDiaTrabalho;
	private Boolean pontoAtendimentoPermitirCodigoRepetido;
	private Boolean modoKiosque;
	private Boolean modoKiosqueHabilitado;
	/**
	 * The kiosk service point and the kiosk visit-type list are optional in the same way as the
	 * template and calendar. FromDomain fills them only when their names are among the requested
	 * fields.
	 */
	private PontoAtendimentoDto pontoAtendimentoKiosque;
	private List<TipoVisitaDto> listaTipoVisitaKiosque;
	private Boolean loginPorAtendimentoModoKiosque;
	/**
	 * Kept as a raw string; any parsing that uses it as a suffix or separator happens outside this
	 * class.
	 */
	private String sufixoSeparadorCampoMultiplo;
	private Boolean exibirApenasCiclosDoDia;
	private Boolean exigirObservacaoDiaTrabalhoIncompleto;
	private Boolean permitirDiaTrabalhoSemCiclo;
	private Boolean permitirVisualizarVisitados;
	private Boolean habilitarCampanha;
	private Boolean habilitarEnderecoAlternativo;
	private Integer margemAtrasoCalculoProximoPrazoFixo;
	private Boolean criarPlanejamento;
	private Boolean criarPlanejamentoPontoFilho;
	private Boolean criarPlanejamentoEmHoraBloqueada;
	private Integer intervaloAlertaSincronizacao;
	/**
	 * Date fields hold references to mutable java.util.Date objects. Whatever object the domain
	 * getter returns is the one stored here.
	 */
	private Date dataAlertaSincronizacao;
	private String camposPontoParaExibir;
	private Boolean visualizarDataSemHoras;
	private Integer variacaoMinimaRastreamentoMetros;
	private Integer precisaoMaximaRastreamentoMetros;
	private Boolean utilizarLocalizacaoRede;
	private Boolean permitirCopiarAtendimento;
	/**
	 * Three independent timestamps copied unchanged from the domain. This class never compares
	 * them with each other or with the current time.
	 */
	private Date verificacaoSolicitacaoEmergencial;
	private Date verificacaoPlanejamentoVisita;
	private Date verificacaoOrdemServico;
	private Boolean verificarNovosDadosAutomatico;
	private Boolean buscarPlanejamentoPorCarteira;
	private Integer qtdMaximaHorasDiaTrabalho;
	private Boolean permanecerLogado;
	private Boolean permitirCadastrarFotoPonto;
	private Boolean alertarDataDiferente;
	private Boolean apenasConsulta;
	private Boolean verMapaGeografico;
	private Boolean permitirReagendarPlanejamento;
	private Boolean permitirCancelarPlanejamento;
	private Boolean impedirAtendimentoForaDistancia;
	private Boolean obrigarAtivarGps;
	private Boolean semCicloDoDiaPadrao;
	private Boolean permitirAtenderFilhoNaoPlanejado;
	private Boolean voltarAoMenuAposAtendimento;
	private Integer intervNotifAtendimentoPend;
	private Boolean esconderBotaoCompartilhar;
	private Integer validadeSincronizacaoDiaTrabalho;
	/**
	 * These last two fields are read and written by accessors that skip the field-load bookkeeping
	 * the other properties use.
	 */
	private Date dataUltimaSincronizacao;
	private Boolean confirmarRotaAberturaDiaTrabalho;

	/*
	 * GETTERS AND SETTERS
	 */
	public Boolean getHabilitarPlanningCalendar() {
		// This getter and the ones like it pass a literal equal to the field's name to
		// checkFieldLoaded before returning. A misspelled literal would make the check look at a
		// different name from the one its setter marks.
		checkFieldLoaded("habilitarPlanningCalendar");
		return habilitarPlanningCalendar;
	}

	public void setHabilitarPlanningCalendar(Boolean habilitarPlanningCalendar) {
		// The name is marked before the value is assigned, so if markFieldAsLoaded throws, the
		// field keeps its previous value. A null argument goes through the same mark step as a
		// real value.
		markFieldAsLoaded("habilitarPlanningCalendar");
		this.habilitarPlanningCalendar = habilitarPlanningCalendar;
	}

	public Boolean getExibirDadosPontoAtendimento() {
		// The boxed Boolean is returned directly. Writing if
		// (dto.getExibirDadosPontoAtendimento()) unboxes it and throws NullPointerException
		// whenever the domain supplied null.
		checkFieldLoaded("exibirDadosPontoAtendimento");
		return exibirDadosPontoAtendimento;
	}

	public void setExibirDadosPontoAtendimento(Boolean exibirDadosPontoAtendimento) {
		markFieldAsLoaded("exibirDadosPontoAtendimento");
		this.exibirDadosPontoAtendimento = exibirDadosPontoAtendimento;
	}

	public Boolean getExibirDadosPontoFilho() {
		checkFieldLoaded("exibirDadosPontoFilho");
		return exibirDadosPontoFilho;
	}

	public void setExibirDadosPontoFilho(Boolean exibirDadosPontoFilho) {
		// Like every Boolean setter here, it accepts null as well as true or false, so the DTO can
		// carry a third, unset state through to its readers.
		markFieldAsLoaded("exibirDadosPontoFilho");
		this.exibirDadosPontoFilho = exibirDadosPontoFilho;
	}

	public Boolean getEditarDadosPontoAtendimento() {
		checkFieldLoaded("editarDadosPontoAtendimento");
		return editarDadosPontoAtendimento;
	}

	public void setEditarDadosPontoAtendimento(Boolean editarDadosPontoAtendimento) {
		markFieldAsLoaded("editarDadosPontoAtendimento");
		this.editarDadosPontoAtendimento = editarDadosPontoAtendimento;
	}

	public Boolean getUsarEnderecoNomePontoCriacaoPorMapa() {
		checkFieldLoaded("usarEnderecoNomePontoCriacaoPorMapa");
		return usarEnderecoNomePontoCriacaoPorMapa;
	}

	public void setUsarEnderecoNomePontoCriacaoPorMapa(Boolean usarEnderecoNomePontoCriacaoPorMapa) {
		markFieldAsLoaded("usarEnderecoNomePontoCriacaoPorMapa");
		this.usarEnderecoNomePontoCriacaoPorMapa = usarEnderecoNomePontoCriacaoPorMapa;
	}

	public Boolean getHabilitarExecucaoDiaTrabalho() {
		checkFieldLoaded("habilitarExecucaoDiaTrabalho");
		return habilitarExecucaoDiaTrabalho;
	}

	public void setHabilitarExecucaoDiaTrabalho(Boolean habilitarExecucaoDiaTrabalho) {
		markFieldAsLoaded("habilitarExecucaoDiaTrabalho");
		this.habilitarExecucaoDiaTrabalho = habilitarExecucaoDiaTrabalho;
	}

	public Boolean getHabilitarEdicaoDiaTrabalho() {
		checkFieldLoaded("habilitarEdicaoDiaTrabalho");
		return habilitarEdicaoDiaTrabalho;
	}

	public void setHabilitarEdicaoDiaTrabalho(Boolean habilitarEdicaoDiaTrabalho) {
		markFieldAsLoaded("habilitarEdicaoDiaTrabalho");
		this.habilitarEdicaoDiaTrabalho = habilitarEdicaoDiaTrabalho;
	}

	public Boolean getHabilitarFotoInicioDiaTrabalho() {
		checkFieldLoaded("habilitarFotoInicioDiaTrabalho");
		return habilitarFotoInicioDiaTrabalho;
	}

	public void setHabilitarFotoInicioDiaTrabalho(Boolean habilitarFotoInicioDiaTrabalho) {
		markFieldAsLoaded("habilitarFotoInicioDiaTrabalho");
		this.habilitarFotoInicioDiaTrabalho = habilitarFotoInicioDiaTrabalho;
	}

	public Boolean getHabilitarFotoFimDiaTrabalho() {
		checkFieldLoaded("habilitarFotoFimDiaTrabalho");
		return habilitarFotoFimDiaTrabalho;
	}

	public void setHabilitarFotoFimDiaTrabalho(Boolean habilitarFotoFimDiaTrabalho) {
		markFieldAsLoaded("habilitarFotoFimDiaTrabalho");
		this.habilitarFotoFimDiaTrabalho = habilitarFotoFimDiaTrabalho;
	}

	public Boolean getValidarFotoInicioDiaTrabalho() {
		checkFieldLoaded("validarFotoInicioDiaTrabalho");
		return validarFotoInicioDiaTrabalho;
	}

	public void setValidarFotoInicioDiaTrabalho(Boolean validarFotoInicioDiaTrabalho) {
		markFieldAsLoaded("validarFotoInicioDiaTrabalho");
		this.validarFotoInicioDiaTrabalho = validarFotoInicioDiaTrabalho;
	}

	public Boolean getValidarFotoFimDiaTrabalho() {
		checkFieldLoaded("validarFotoFimDiaTrabalho");
		return validarFotoFimDiaTrabalho;
	}

	public void setValidarFotoFimDiaTrabalho(Boolean validarFotoFimDiaTrabalho) {
		markFieldAsLoaded("validarFotoFimDiaTrabalho");
		this.validarFotoFimDiaTrabalho = validarFotoFimDiaTrabalho;
	}

	public Boolean getHabilitarAtivacaoGpsWiFi() {
		checkFieldLoaded("habilitarAtivacaoGpsWiFi");
		return habilitarAtivacaoGpsWiFi;
	}

	public void setHabilitarAtivacaoGpsWiFi(Boolean habilitarAtivacaoGpsWiFi) {
		markFieldAsLoaded("habilitarAtivacaoGpsWiFi");
		this.habilitarAtivacaoGpsWiFi = habilitarAtivacaoGpsWiFi;
	}

	public Boolean getAlertarSincronizacaoComDiaAberto() {
		checkFieldLoaded("alertarSincronizacaoComDiaAberto");
		return alertarSincronizacaoComDiaAberto;
	}

	public void setAlertarSincronizacaoComDiaAberto(Boolean alertarSincronizacaoComDiaAberto) {
		markFieldAsLoaded("alertarSincronizacaoComDiaAberto");
		this.alertarSincronizacaoComDiaAberto = alertarSincronizacaoComDiaAberto;
	}

	public Boolean getHabilitarCicloVisitaDiario() {
		checkFieldLoaded("habilitarCicloVisitaDiario");
		return habilitarCicloVisitaDiario;
	}

	public void setHabilitarCicloVisitaDiario(Boolean habilitarCicloVisitaDiario) {
		markFieldAsLoaded("habilitarCicloVisitaDiario");
		this.habilitarCicloVisitaDiario = habilitarCicloVisitaDiario;
	}

	public Boolean getImprimirCoordenadasImagens() {
		checkFieldLoaded("imprimirCoordenadasImagens");
		return imprimirCoordenadasImagens;
	}

	public void setImprimirCoordenadasImagens(Boolean imprimirCoordenadasImagens) {
		markFieldAsLoaded("imprimirCoordenadasImagens");
		this.imprimirCoordenadasImagens = imprimirCoordenadasImagens;
	}

	public Boolean getAguardarGpsParaCapturarImagem() {
		checkFieldLoaded("aguardarGpsParaCapturarImagem");
		return aguardarGpsParaCapturarImagem;
	}

	public void setAguardarGpsParaCapturarImagem(Boolean aguardarGpsParaCapturarImagem) {
		markFieldAsLoaded("aguardarGpsParaCapturarImagem");
		this.aguardarGpsParaCapturarImagem = aguardarGpsParaCapturarImagem;
	}

	public Boolean getHabilitarCriacaoPontoAtendimento() {
		checkFieldLoaded("habilitarCriacaoPontoAtendimento");
		return habilitarCriacaoPontoAtendimento;
	}

	public void setHabilitarCriacaoPontoAtendimento(Boolean habilitarCriacaoPontoAtendimento) {
		markFieldAsLoaded("habilitarCriacaoPontoAtendimento");
		this.habilitarCriacaoPontoAtendimento = habilitarCriacaoPontoAtendimento;
	}

	public Boolean getHabilitarDistMinimaAtendimento() {
		checkFieldLoaded("habilitarDistMinimaAtendimento");
		return habilitarDistMinimaAtendimento;
	}

	public void setHabilitarDistMinimaAtendimento(Boolean habilitarDistMinimaAtendimento) {
		markFieldAsLoaded("habilitarDistMinimaAtendimento");
		this.habilitarDistMinimaAtendimento = habilitarDistMinimaAtendimento;
	}

	public Integer getDistanciaMinimaAtendimento() {
		// Integer counterpart of the Boolean accessors. The value comes back boxed, so arithmetic
		// on it has to handle null before unboxing, or it throws NullPointerException.
		checkFieldLoaded("distanciaMinimaAtendimento");
		return distanciaMinimaAtendimento;
	}

	public void setDistanciaMinimaAtendimento(Integer distanciaMinimaAtendimento) {
		// No validation happens on assignment: zero, negative values and null are all stored and
		// marked the same way.
		markFieldAsLoaded("distanciaMinimaAtendimento");
		this.distanciaMinimaAtendimento = distanciaMinimaAtendimento;
	}

	public Boolean getManterAtendimentosPendentes() {
		checkFieldLoaded("manterAtendimentosPendentes");
		return manterAtendimentosPendentes;
	}

	public void setManterAtendimentosPendentes(Boolean manterAtendimentosPendentes) {
		markFieldAsLoaded("manterAtendimentosPendentes");
		this.manterAtendimentosPendentes = manterAtendimentosPendentes;
	}

	public Integer getLarguraFotoPixel() {
		checkFieldLoaded("larguraFotoPixel");
		return larguraFotoPixel;
	}

	public void setLarguraFotoPixel(Integer larguraFotoPixel) {
		markFieldAsLoaded("larguraFotoPixel");
		this.larguraFotoPixel = larguraFotoPixel;
	}

	public Integer getQualidadeFoto() {
		checkFieldLoaded("qualidadeFoto");
		return qualidadeFoto;
	}

	public void setQualidadeFoto(Integer qualidadeFoto) {
		markFieldAsLoaded("qualidadeFoto");
		this.qualidadeFoto = qualidadeFoto;
	}

	public Integer getInterEnvioCoordenada() {
		checkFieldLoaded("interEnvioCoordenada");
		return interEnvioCoordenada;
	}

	public void setInterEnvioCoordenada(Integer interEnvioCoordenada) {
		markFieldAsLoaded("interEnvioCoordenada");
		this.interEnvioCoordenada = interEnvioCoordenada;
	}

	public Integer getInterEnvioAtendimentos() {
		checkFieldLoaded("interEnvioAtendimentos");
		return interEnvioAtendimentos;
	}

	public void setInterEnvioAtendimentos(Integer interEnvioAtendimentos) {
		markFieldAsLoaded("interEnvioAtendimentos");
		this.interEnvioAtendimentos = interEnvioAtendimentos;
	}

	public Boolean getCapturarLocalizacaoAtendimentos() {
		checkFieldLoaded("capturarLocalizacaoAtendimentos");
		return capturarLocalizacaoAtendimentos;
	}

	public void setCapturarLocalizacaoAtendimentos(Boolean capturarLocalizacaoAtendimentos) {
		markFieldAsLoaded("capturarLocalizacaoAtendimentos");
		this.capturarLocalizacaoAtendimentos = capturarLocalizacaoAtendimentos;
	}

	public Boolean getCapLocAtendimentoApenasSegundoPlano() {
		checkFieldLoaded("capLocAtendimentoApenasSegundoPlano");
		return capLocAtendimentoApenasSegundoPlano;
	}

	public void setCapLocAtendimentoApenasSegundoPlano(Boolean capLocAtendimentoApenasSegundoPlano) {
		markFieldAsLoaded("capLocAtendimentoApenasSegundoPlano");
		this.capLocAtendimentoApenasSegundoPlano = capLocAtendimentoApenasSegundoPlano;
	}

	public Boolean getFiltrarPorEstadoCidade() {
		checkFieldLoaded("filtrarPorEstadoCidade");
		return filtrarPorEstadoCidade;
	}

	public void setFiltrarPorEstadoCidade(Boolean filtrarPorEstadoCidade) {
		markFieldAsLoaded("filtrarPorEstadoCidade");
		this.filtrarPorEstadoCidade = filtrarPorEstadoCidade;
	}

	public Boolean getFiltrarPorRegionalUnidade() {
		checkFieldLoaded("filtrarPorRegionalUnidade");
		return filtrarPorRegionalUnidade;
	}

	public void setFiltrarPorRegionalUnidade(Boolean filtrarPorRegionalUnidade) {
		markFieldAsLoaded("filtrarPorRegionalUnidade");
		this.filtrarPorRegionalUnidade = filtrarPorRegionalUnidade;
	}

	public Boolean getHabilitarPesquisaQrCode() {
		checkFieldLoaded("habilitarPesquisaQrCode");
		return habilitarPesquisaQrCode;
	}

	public void setHabilitarPesquisaQrCode(Boolean habilitarPesquisaQrCode) {
		markFieldAsLoaded("habilitarPesquisaQrCode");
		this.habilitarPesquisaQrCode = habilitarPesquisaQrCode;
	}

	public Boolean getHabilitarNaoPlanejado() {
		checkFieldLoaded("habilitarNaoPlanejado");
		return habilitarNaoPlanejado;
	}

	public void setHabilitarNaoPlanejado(Boolean habilitarNaoPlanejado) {
		markFieldAsLoaded("habilitarNaoPlanejado");
		this.habilitarNaoPlanejado = habilitarNaoPlanejado;
	}

	public Boolean getHabilitarHistoricoPosicao() {
		checkFieldLoaded("habilitarHistoricoPosicao");
		return habilitarHistoricoPosicao;
	}

	public void setHabilitarHistoricoPosicao(Boolean habilitarHistoricoPosicao) {
		markFieldAsLoaded("habilitarHistoricoPosicao");
		this.habilitarHistoricoPosicao = habilitarHistoricoPosicao;
	}

	public Boolean getInterHistPosicaoDiaTrabalho() {
		checkFieldLoaded("interHistPosicaoDiaTrabalho");
		return interHistPosicaoDiaTrabalho;
	}

	public void setInterHistPosicaoDiaTrabalho(Boolean interHistPosicaoDiaTrabalho) {
		markFieldAsLoaded("interHistPosicaoDiaTrabalho");
		this.interHistPosicaoDiaTrabalho = interHistPosicaoDiaTrabalho;
	}

	public Boolean getSolicitarSenhaRetorno() {
		checkFieldLoaded("solicitarSenhaRetorno");
		return solicitarSenhaRetorno;
	}

	public void setSolicitarSenhaRetorno(Boolean solicitarSenhaRetorno) {
		markFieldAsLoaded("solicitarSenhaRetorno");
		this.solicitarSenhaRetorno = solicitarSenhaRetorno;
	}

	public Boolean getHabilitarImpressao() {
		checkFieldLoaded("habilitarImpressao");
		return habilitarImpressao;
	}

	public void setHabilitarImpressao(Boolean habilitarImpressao) {
		markFieldAsLoaded("habilitarImpressao");
		this.habilitarImpressao = habilitarImpressao;
	}

	public String getStringListaQrCodesUtilizados() {
		// Returns the whole stored string. Callers who want individual entries split it
		// themselves, using the value from getSeparadorListaQrCodesUtilizados.
		checkFieldLoaded("stringListaQrCodesUtilizados");
		return stringListaQrCodesUtilizados;
	}

	public void setStringListaQrCodesUtilizados(String stringListaQrCodesUtilizados) {
		markFieldAsLoaded("stringListaQrCodesUtilizados");
		this.stringListaQrCodesUtilizados = stringListaQrCodesUtilizados;
	}

	public String getSeparadorListaQrCodesUtilizados() {
		// May be null if the domain had none. Passing a null separator to String.split throws
		// NullPointerException, so callers check it first.
		checkFieldLoaded("separadorListaQrCodesUtilizados");
		return separadorListaQrCodesUtilizados;
	}

	public void setSeparadorListaQrCodesUtilizados(String separadorListaQrCodesUtilizados) {
		markFieldAsLoaded("separadorListaQrCodesUtilizados");
		this.separadorListaQrCodesUtilizados = separadorListaQrCodesUtilizados;
	}

	public Boolean getRastrearApenasLogado() {
		checkFieldLoaded("rastrearApenasLogado");
		return rastrearApenasLogado;
	}

	public void setRastrearApenasLogado(Boolean rastrearApenasLogado) {
		markFieldAsLoaded("rastrearApenasLogado");
		this.rastrearApenasLogado = rastrearApenasLogado;
	}

	public Boolean getPodeAlterarQrCode() {
		checkFieldLoaded("podeAlterarQrCode");
		return podeAlterarQrCode;
	}

	public void setPodeAlterarQrCode(Boolean podeAlterarQrCode) {
		markFieldAsLoaded("podeAlterarQrCode");
		this.podeAlterarQrCode = podeAlterarQrCode;
	}

	public Boolean getApenasIniciarComPlanejamento() {
		checkFieldLoaded("apenasIniciarComPlanejamento");
		return apenasIniciarComPlanejamento;
	}

	public void setApenasIniciarComPlanejamento(Boolean apenasIniciarComPlanejamento) {
		markFieldAsLoaded("apenasIniciarComPlanejamento");
		this.apenasIniciarComPlanejamento = apenasIniciarComPlanejamento;
	}

	public Boolean getObrigatorioRealizarCicloCompleto() {
		checkFieldLoaded("obrigatorioRealizarCicloCompleto");
		return obrigatorioRealizarCicloCompleto;
	}

	public void setObrigatorioRealizarCicloCompleto(Boolean obrigatorioRealizarCicloCompleto) {
		markFieldAsLoaded("obrigatorioRealizarCicloCompleto");
		this.obrigatorioRealizarCicloCompleto = obrigatorioRealizarCicloCompleto;
	}

	public String getFormatosBarcode() {
		// Returns the raw text form only; the parsed BarcodeFormat values live separately in
		// listaFormatosBarcode.
		checkFieldLoaded("formatosBarcode");
		return formatosBarcode;
	}

	public void setFormatosBarcode(String formatosBarcode) {
		markFieldAsLoaded("formatosBarcode");
		this.formatosBarcode = formatosBarcode;
	}

	public List<BarcodeFormat> getListaFormatosBarcode() {
		// Hands out the stored list itself, not a copy, so add or remove calls on the result
		// change this DTO's list. For DTOs built by FromDomain that list is a separate ArrayList,
		// so the domain's own list container is not affected.
		checkFieldLoaded("listaFormatosBarcode");
		return listaFormatosBarcode;
	}

	public void setListaFormatosBarcode(List<BarcodeFormat> listaFormatosBarcode) {
		// Keeps the caller's list reference exactly as given, so later changes the caller makes to
		// that list are visible through the getter.
		markFieldAsLoaded("listaFormatosBarcode");
		this.listaFormatosBarcode = listaFormatosBarcode;
	}

	public Integer getDestaquePrazoVencendoDias() {
		checkFieldLoaded("destaquePrazoVencendoDias");
		return destaquePrazoVencendoDias;
	}

	public void setDestaquePrazoVencendoDias(Integer destaquePrazoVencendoDias) {
		markFieldAsLoaded("destaquePrazoVencendoDias");
		this.destaquePrazoVencendoDias = destaquePrazoVencendoDias;
	}

	public Boolean getSolicitarVeiculoPrimario() {
		checkFieldLoaded("solicitarVeiculoPrimario");
		return solicitarVeiculoPrimario;
	}

	public void setSolicitarVeiculoPrimario(Boolean solicitarVeiculoPrimario) {
		markFieldAsLoaded("solicitarVeiculoPrimario");
		this.solicitarVeiculoPrimario = solicitarVeiculoPrimario;
	}

	public Boolean getObrigatorioVeiculoPrimario() {
		checkFieldLoaded("obrigatorioVeiculoPrimario");
		return obrigatorioVeiculoPrimario;
	}

	public void setObrigatorioVeiculoPrimario(Boolean obrigatorioVeiculoPrimario) {
		markFieldAsLoaded("obrigatorioVeiculoPrimario");
		this.obrigatorioVeiculoPrimario = obrigatorioVeiculoPrimario;
	}

	public Boolean getQRCodeVeiculoPrimario() {
		// The name checked is the field spelling qRCodeVeiculoPrimario. The java.beans
		// introspector would derive the property name QRCodeVeiculoPrimario from this getter,
		// because it keeps a name unchanged when its first two letters are capitals, so
		// property-name-based tools see a different spelling.
		checkFieldLoaded("qRCodeVeiculoPrimario");
		return qRCodeVeiculoPrimario;
	}

	public void setQRCodeVeiculoPrimario(Boolean qRCodeVeiculoPrimario) {
		markFieldAsLoaded("qRCodeVeiculoPrimario");
		this.qRCodeVeiculoPrimario = qRCodeVeiculoPrimario;
	}

	public Boolean getObrigatorioQRCodeVeiculoPrimario() {
		checkFieldLoaded("obrigatorioQRCodeVeiculoPrimario");
		return obrigatorioQRCodeVeiculoPrimario;
	}

	public void setObrigatorioQRCodeVeiculoPrimario(Boolean obrigatorioQRCodeVeiculoPrimario) {
		markFieldAsLoaded("obrigatorioQRCodeVeiculoPrimario");
		this.obrigatorioQRCodeVeiculoPrimario = obrigatorioQRCodeVeiculoPrimario;
	}

	public Boolean getSolicitarVeiculoReboque() {
		checkFieldLoaded("solicitarVeiculoReboque");
		return solicitarVeiculoReboque;
	}

	public void setSolicitarVeiculoReboque(Boolean solicitarVeiculoReboque) {
		markFieldAsLoaded("solicitarVeiculoReboque");
		this.solicitarVeiculoReboque = solicitarVeiculoReboque;
	}

	public Boolean getObrigatorioVeiculoReboque() {
		checkFieldLoaded("obrigatorioVeiculoReboque");
		return obrigatorioVeiculoReboque;
	}

	public void setObrigatorioVeiculoReboque(Boolean obrigatorioVeiculoReboque) {
		markFieldAsLoaded("obrigatorioVeiculoReboque");
		this.obrigatorioVeiculoReboque = obrigatorioVeiculoReboque;
	}

	public Boolean getQRCodeVeiculoReboque() {
		// Same split between the field spelling used for the load check and the bean property name
		// derived from getQRCodeVeiculoReboque.
		checkFieldLoaded("qRCodeVeiculoReboque");
		return qRCodeVeiculoReboque;
	}

	public void setQRCodeVeiculoReboque(Boolean qRCodeVeiculoReboque) {
		markFieldAsLoaded("qRCodeVeiculoReboque");
		this.qRCodeVeiculoReboque = qRCodeVeiculoReboque;
	}

	public Boolean getObrigatorioQRCodeVeiculoReboque() {
		checkFieldLoaded("obrigatorioQRCodeVeiculoReboque");
		return obrigatorioQRCodeVeiculoReboque;
	}

	public void setObrigatorioQRCodeVeiculoReboque(Boolean obrigatorioQRCodeVeiculoReboque) {
		markFieldAsLoaded("obrigatorioQRCodeVeiculoReboque");
		this.obrigatorioQRCodeVeiculoReboque = obrigatorioQRCodeVeiculoReboque;
	}

	public Boolean getSolicitarOdometroVeiculoPrimario() {
		checkFieldLoaded("solicitarOdometroVeiculoPrimario");
		return solicitarOdometroVeiculoPrimario;
	}

	public void setSolicitarOdometroVeiculoPrimario(Boolean solicitarOdometroVeiculoPrimario) {
		markFieldAsLoaded("solicitarOdometroVeiculoPrimario");
		this.solicitarOdometroVeiculoPrimario = solicitarOdometroVeiculoPrimario;
	}

	public Boolean getObrigatorioOdometroVeiculoPrimario() {
		checkFieldLoaded("obrigatorioOdometroVeiculoPrimario");
		return obrigatorioOdometroVeiculoPrimario;
	}

	public void setObrigatorioOdometroVeiculoPrimario(Boolean obrigatorioOdometroVeiculoPrimario) {
		markFieldAsLoaded("obrigatorioOdometroVeiculoPrimario");
		this.obrigatorioOdometroVeiculoPrimario = obrigatorioOdometroVeiculoPrimario;
	}

	public Boolean getPermitirLoginOffLine() {
		checkFieldLoaded("permitirLoginOffLine");
		return permitirLoginOffLine;
	}

	public void setPermitirLoginOffLine(Boolean permitirLoginOffLine) {
		markFieldAsLoaded("permitirLoginOffLine");
		this.permitirLoginOffLine = permitirLoginOffLine;
	}

	public Boolean getHabilitarOrdemServico() {
		checkFieldLoaded("habilitarOrdemServico");
		return habilitarOrdemServico;
	}

	public void setHabilitarOrdemServico(Boolean habilitarOrdemServico) {
		markFieldAsLoaded("habilitarOrdemServico");
		this.habilitarOrdemServico = habilitarOrdemServico;
	}

	public Boolean getEditarOrdemServicoIniciar() {
		checkFieldLoaded("editarOrdemServicoIniciar");
		return editarOrdemServicoIniciar;
	}

	public void setEditarOrdemServicoIniciar(Boolean editarOrdemServicoIniciar) {
		markFieldAsLoaded("editarOrdemServicoIniciar");
		this.editarOrdemServicoIniciar = editarOrdemServicoIniciar;
	}

	public Boolean getEditarOrdemServicoFinalizar() {
		checkFieldLoaded("editarOrdemServicoFinalizar");
		return editarOrdemServicoFinalizar;
	}

	public void setEditarOrdemServicoFinalizar(Boolean editarOrdemServicoFinalizar) {
		markFieldAsLoaded("editarOrdemServicoFinalizar");
		this.editarOrdemServicoFinalizar = editarOrdemServicoFinalizar;
	}

	public Boolean getRemoverPontoOrdemServico() {
		checkFieldLoaded("removerPontoOrdemServico");
		return removerPontoOrdemServico;
	}

	public void setRemoverPontoOrdemServico(Boolean removerPontoOrdemServico) {
		markFieldAsLoaded("removerPontoOrdemServico");
		this.removerPontoOrdemServico = removerPontoOrdemServico;
	}

	public Boolean getSelecionarPontoFilhoOS() {
		checkFieldLoaded("selecionarPontoFilhoOS");
		return selecionarPontoFilhoOS;
	}

	public void setSelecionarPontoFilhoOS(Boolean selecionarPontoFilhoOS) {
		markFieldAsLoaded("selecionarPontoFilhoOS");
		this.selecionarPontoFilhoOS = selecionarPontoFilhoOS;
	}

	public Boolean getHabilitarCriarOsMovel() {
		checkFieldLoaded("habilitarCriarOsMovel");
		return habilitarCriarOsMovel;
	}

	public void setHabilitarCriarOsMovel(Boolean habilitarCriarOsMovel) {
		markFieldAsLoaded("habilitarCriarOsMovel");
		this.habilitarCriarOsMovel = habilitarCriarOsMovel;
	}

	public TemplateResumoMovelDto getTemplateResumoMovel() {
		// Only a FromDomain call with templateResumoMovel among its fieldNames assigns this field.
		// Without that, the setter never runs, so the field is not marked and holds null.
		checkFieldLoaded("templateResumoMovel");
		return templateResumoMovel;
	}

	public void setTemplateResumoMovel(TemplateResumoMovelDto templateResumoMovel) {
		// Stores the nested DTO reference as given, so this DTO and whoever produced the nested
		// one, such as the result of DtoUtil.FetchDomainField, hold the same object.
		markFieldAsLoaded("templateResumoMovel");
		this.templateResumoMovel = templateResumoMovel;
	}

	public CalendarioDiaUtilDto getCalendarioCapturaPosicao() {
		// Follows the same on-request rule as the template: the calendar is present only when
		// calendarioCapturaPosicao was requested at conversion time.
		checkFieldLoaded("calendarioCapturaPosicao");
		return calendarioCapturaPosicao;
	}

	public void setCalendarioCapturaPosicao(CalendarioDiaUtilDto calendarioCapturaPosicao) {
		markFieldAsLoaded("calendarioCapturaPosicao");
		this.calendarioCapturaPosicao = calendarioCapturaPosicao;
	}

	public Boolean getPermitirAlterarSenha() {
		checkFieldLoaded("permitirAlterarSenha");
		return permitirAlterarSenha;
	}

	public void setPermitirAlterarSenha(Boolean permitirAlterarSenha) {
		markFieldAsLoaded("permitirAlterarSenha");
		this.permitirAlterarSenha = permitirAlterarSenha;
	}

	public Boolean getSolicitarSenhaSincronizacao() {
		checkFieldLoaded("solicitarSenhaSincronizacao");
		return solicitarSenhaSincronizacao;
	}

	public void setSolicitarSenhaSincronizacao(Boolean solicitarSenhaSincronizacao) {
		markFieldAsLoaded("solicitarSenhaSincronizacao");
		this.solicitarSenhaSincronizacao = solicitarSenhaSincronizacao;
	}

	public Boolean getPermitirAlterarQrCode() {
		checkFieldLoaded("permitirAlterarQrCode");
		return permitirAlterarQrCode;
	}

	public void setPermitirAlterarQrCode(Boolean permitirAlterarQrCode) {
		markFieldAsLoaded("permitirAlterarQrCode");
		this.permitirAlterarQrCode = permitirAlterarQrCode;
	}

	public Boolean getPermiteSelecionarCicloVisita() {
		checkFieldLoaded("permiteSelecionarCicloVisita");
		return permiteSelecionarCicloVisita;
	}

	public void setPermiteSelecionarCicloVisita(Boolean permiteSelecionarCicloVisita) {
		markFieldAsLoaded("permiteSelecionarCicloVisita");
		this.permiteSelecionarCicloVisita = permiteSelecionarCicloVisita;
	}

	public Boolean getExibirAtendimentosAnteriores() {
		checkFieldLoaded("exibirAtendimentosAnteriores");
		return exibirAtendimentosAnteriores;
	}

	public void setExibirAtendimentosAnteriores(Boolean exibirAtendimentosAnteriores) {
		markFieldAsLoaded("exibirAtendimentosAnteriores");
		this.exibirAtendimentosAnteriores = exibirAtendimentosAnteriores;
	}

	public Boolean getModoDebug() {
		checkFieldLoaded("modoDebug");
		return modoDebug;
	}

	public void setModoDebug(Boolean modoDebug) {
		markFieldAsLoaded("modoDebug");
		this.modoDebug = modoDebug;
	}

	public Integer getNumeroDispositivo() {
		checkFieldLoaded("numeroDispositivo");
		return numeroDispositivo;
	}

	public void setNumeroDispositivo(Integer numeroDispositivo) {
		markFieldAsLoaded("numeroDispositivo");
		this.numeroDispositivo = numeroDispositivo;
	}

	public Long getUltimaSequenciaAtendimento() {
		// A boxed Long. Comparing two such values with == compares references and only matches
		// reliably for the small range Long.valueOf caches, so use equals, or unbox after a null
		// check.
		checkFieldLoaded("ultimaSequenciaAtendimento");
		return ultimaSequenciaAtendimento;
	}

	public void setUltimaSequenciaAtendimento(Long ultimaSequenciaAtendimento) {
		markFieldAsLoaded("ultimaSequenciaAtendimento");
		this.ultimaSequenciaAtendimento = ultimaSequenciaAtendimento;
	}

	public Long getUltimaSequenciaDiaTrabalho() {
		checkFieldLoaded("ultimaSequenciaDiaTrabalho");
		return ultimaSequenciaDiaTrabalho;
	}

	public void setUltimaSequenciaDiaTrabalho(Long ultimaSequenciaDiaTrabalho) {
		markFieldAsLoaded("ultimaSequenciaDiaTrabalho");
		this.ultimaSequenciaDiaTrabalho = ultimaSequenciaDiaTrabalho;
	}

	public Boolean getPontoAtendimentoPermitirCodigoRepetido() {
		checkFieldLoaded("pontoAtendimentoPermitirCodigoRepetido");
		return pontoAtendimentoPermitirCodigoRepetido;
	}

	public void setPontoAtendimentoPermitirCodigoRepetido(Boolean pontoAtendimentoPermitirCodigoRepetido) {
		markFieldAsLoaded("pontoAtendimentoPermitirCodigoRepetido");
		this.pontoAtendimentoPermitirCodigoRepetido = pontoAtendimentoPermitirCodigoRepetido;
	}

	public Boolean getModoKiosque() {
		// modoKiosque and modoKiosqueHabilitado are two separate flags, each copied on its own
		// from the domain. This class does not derive or enforce any relation between them.
		checkFieldLoaded("modoKiosque");
		return modoKiosque;
	}

	public void setModoKiosque(Boolean modoKiosque) {
		markFieldAsLoaded("modoKiosque");
		this.modoKiosque = modoKiosque;
	}

	public Boolean getModoKiosqueHabilitado() {
		checkFieldLoaded("modoKiosqueHabilitado");
		return modoKiosqueHabilitado;
	}

	public void setModoKiosqueHabilitado(Boolean modoKiosqueHabilitado) {
		markFieldAsLoaded("modoKiosqueHabilitado");
		this.modoKiosqueHabilitado = modoKiosqueHabilitado;
	}

	public PontoAtendimentoDto getPontoAtendimentoKiosque() {
		// Filled only on request, like the other nested DTOs, and cast by FromDomain from the
		// generic fetch result.
		checkFieldLoaded("pontoAtendimentoKiosque");
		return pontoAtendimentoKiosque;
	}

	public void setPontoAtendimentoKiosque(PontoAtendimentoDto pontoAtendimentoKiosque) {
		markFieldAsLoaded("pontoAtendimentoKiosque");
		this.pontoAtendimentoKiosque = pontoAtendimentoKiosque;
	}

	public List<TipoVisitaDto> getListaTipoVisitaKiosque() {
		// For DTOs from FromDomain this is a new ArrayList, in domain order. Its entries may be
		// the same TipoVisitaDto instances that other conversions of those visit types already
		// cached and returned.
		checkFieldLoaded("listaTipoVisitaKiosque");
		return listaTipoVisitaKiosque;
	}

	public void setListaTipoVisitaKiosque(List<TipoVisitaDto> listaTipoVisitaKiosque) {
		// Stores the reference as given and marks the field. FromDomain calls this even when the
		// domain list is null, so a null here can still be a marked value.
		markFieldAsLoaded("listaTipoVisitaKiosque");
		this.listaTipoVisitaKiosque = listaTipoVisitaKiosque;
	}

	public Boolean getLoginPorAtendimentoModoKiosque() {
		checkFieldLoaded("loginPorAtendimentoModoKiosque");
		return loginPorAtendimentoModoKiosque;
	}

	public void setLoginPorAtendimentoModoKiosque(Boolean loginPorAtendimentoModoKiosque) {
		markFieldAsLoaded("loginPorAtendimentoModoKiosque");
		this.loginPorAtendimentoModoKiosque = loginPorAtendimentoModoKiosque;
	}

	public String getSufixoSeparadorCampoMultiplo() {
		// The string is returned untouched; no trimming or default is applied when the domain
		// value is null or empty.
		checkFieldLoaded("sufixoSeparadorCampoMultiplo");
		return sufixoSeparadorCampoMultiplo;
	}

	public void setSufixoSeparadorCampoMultiplo(String sufixoSeparadorCampoMultiplo) {
		markFieldAsLoaded("sufixoSeparadorCampoMultiplo");
		this.sufixoSeparadorCampoMultiplo = sufixoSeparadorCampoMultiplo;
	}

	public Boolean getExibirApenasCiclosDoDia() {
		checkFieldLoaded("exibirApenasCiclosDoDia");
		return exibirApenasCiclosDoDia;
	}

	public void setExibirApenasCiclosDoDia(Boolean exibirApenasCiclosDoDia) {
		markFieldAsLoaded("exibirApenasCiclosDoDia");
		this.exibirApenasCiclosDoDia = exibirApenasCiclosDoDia;
	}

	public Boolean getExigirObservacaoDiaTrabalhoIncompleto() {
		checkFieldLoaded("exigirObservacaoDiaTrabalhoIncompleto");
		return exigirObservacaoDiaTrabalhoIncompleto;
	}

	public void setExigirObservacaoDiaTrabalhoIncompleto(Boolean exigirObservacaoDiaTrabalhoIncompleto) {
		markFieldAsLoaded("exigirObservacaoDiaTrabalhoIncompleto");
		this.exigirObservacaoDiaTrabalhoIncompleto = exigirObservacaoDiaTrabalhoIncompleto;
	}

	public Boolean getPermitirDiaTrabalhoSemCiclo() {
		checkFieldLoaded("permitirDiaTrabalhoSemCiclo");
		return permitirDiaTrabalhoSemCiclo;
	}

	public void setPermitirDiaTrabalhoSemCiclo(Boolean permitirDiaTrabalhoSemCiclo) {
		markFieldAsLoaded("permitirDiaTrabalhoSemCiclo");
		this.permitirDiaTrabalhoSemCiclo = permitirDiaTrabalhoSemCiclo;
	}

	public Boolean getPermitirVisualizarVisitados() {
		checkFieldLoaded("permitirVisualizarVisitados");
		return permitirVisualizarVisitados;
	}

	public void setPermitirVisualizarVisitados(Boolean permitirVisualizarVisitados) {
		markFieldAsLoaded("permitirVisualizarVisitados");
		this.permitirVisualizarVisitados = permitirVisualizarVisitados;
	}

	public Boolean getHabilitarCampanha() {
		checkFieldLoaded("habilitarCampanha");
		return habilitarCampanha;
	}

	public void setHabilitarCampanha(Boolean habilitarCampanha) {
		markFieldAsLoaded("habilitarCampanha");
		this.habilitarCampanha = habilitarCampanha;
	}

	public Boolean getHabilitarEnderecoAlternativo() {
		checkFieldLoaded("habilitarEnderecoAlternativo");
		return habilitarEnderecoAlternativo;
	}

	public void setHabilitarEnderecoAlternativo(Boolean habilitarEnderecoAlternativo) {
		markFieldAsLoaded("habilitarEnderecoAlternativo");
		this.habilitarEnderecoAlternativo = habilitarEnderecoAlternativo;
	}

	public Integer getMargemAtrasoCalculoProximoPrazoFixo() {
		checkFieldLoaded("margemAtrasoCalculoProximoPrazoFixo");
		return margemAtrasoCalculoProximoPrazoFixo;
	}

	public void setMargemAtrasoCalculoProximoPrazoFixo(Integer margemAtrasoCalculoProximoPrazoFixo) {
		markFieldAsLoaded("margemAtrasoCalculoProximoPrazoFixo");
		this.margemAtrasoCalculoProximoPrazoFixo = margemAtrasoCalculoProximoPrazoFixo;
	}

	public Boolean getCriarPlanejamento() {
		checkFieldLoaded("criarPlanejamento");
		return criarPlanejamento;
	}

	public void setCriarPlanejamento(Boolean criarPlanejamento) {
		markFieldAsLoaded("criarPlanejamento");
		this.criarPlanejamento = criarPlanejamento;
	}

	public Boolean getCriarPlanejamentoPontoFilho() {
		checkFieldLoaded("criarPlanejamentoPontoFilho");
		return criarPlanejamentoPontoFilho;
	}

	public void setCriarPlanejamentoPontoFilho(Boolean criarPlanejamentoPontoFilho) {
		markFieldAsLoaded("criarPlanejamentoPontoFilho");
		this.criarPlanejamentoPontoFilho = criarPlanejamentoPontoFilho;
	}

	public Boolean getCriarPlanejamentoEmHoraBloqueada() {
		checkFieldLoaded("criarPlanejamentoEmHoraBloqueada");
		return criarPlanejamentoEmHoraBloqueada;
	}

	public void setCriarPlanejamentoEmHoraBloqueada(Boolean criarPlanejamentoEmHoraBloqueada) {
		markFieldAsLoaded("criarPlanejamentoEmHoraBloqueada");
		this.criarPlanejamentoEmHoraBloqueada = criarPlanejamentoEmHoraBloqueada;
	}

	public Integer getIntervaloAlertaSincronizacao() {
		checkFieldLoaded("intervaloAlertaSincronizacao");
		return intervaloAlertaSincronizacao;
	}

	public void setIntervaloAlertaSincronizacao(Integer intervaloAlertaSincronizacao) {
		markFieldAsLoaded("intervaloAlertaSincronizacao");
		this.intervaloAlertaSincronizacao = intervaloAlertaSincronizacao;
	}

	public Date getDataAlertaSincronizacao() {
		// Returns the stored mutable Date itself. Calling setTime on the result changes the value
		// this DTO holds, without going through the setter or its marking.
		checkFieldLoaded("dataAlertaSincronizacao");
		return dataAlertaSincronizacao;
	}

	public void setDataAlertaSincronizacao(Date dataAlertaSincronizacao) {
		// Keeps the given Date reference; later changes to that object by the caller show up here
		// as well.
		markFieldAsLoaded("dataAlertaSincronizacao");
		this.dataAlertaSincronizacao = dataAlertaSincronizacao;
	}

	public String getCamposPontoParaExibir() {
		checkFieldLoaded("camposPontoParaExibir");
		return camposPontoParaExibir;
	}

	public void setCamposPontoParaExibir(String camposPontoParaExibir) {
		markFieldAsLoaded("camposPontoParaExibir");
		this.camposPontoParaExibir = camposPontoParaExibir;
	}

	public Boolean getVisualizarDataSemHoras() {
		checkFieldLoaded("visualizarDataSemHoras");
		return visualizarDataSemHoras;
	}

	public void setVisualizarDataSemHoras(Boolean visualizarDataSemHoras) {
		markFieldAsLoaded("visualizarDataSemHoras");
		this.visualizarDataSemHoras = visualizarDataSemHoras;
	}

	public Integer getVariacaoMinimaRastreamentoMetros() {
		checkFieldLoaded("variacaoMinimaRastreamentoMetros");
		return variacaoMinimaRastreamentoMetros;
	}

	public void setVariacaoMinimaRastreamentoMetros(Integer variacaoMinimaRastreamentoMetros) {
		markFieldAsLoaded("variacaoMinimaRastreamentoMetros");
		this.variacaoMinimaRastreamentoMetros = variacaoMinimaRastreamentoMetros;
	}

	public Integer getPrecisaoMaximaRastreamentoMetros() {
		checkFieldLoaded("precisaoMaximaRastreamentoMetros");
		return precisaoMaximaRastreamentoMetros;
	}

	public void setPrecisaoMaximaRastreamentoMetros(Integer precisaoMaximaRastreamentoMetros) {
		markFieldAsLoaded("precisaoMaximaRastreamentoMetros");
		this.precisaoMaximaRastreamentoMetros = precisaoMaximaRastreamentoMetros;
	}

	public Boolean getUtilizarLocalizacaoRede() {
		checkFieldLoaded("utilizarLocalizacaoRede");
		return utilizarLocalizacaoRede;
	}

	public void setUtilizarLocalizacaoRede(Boolean utilizarLocalizacaoRede) {
		markFieldAsLoaded("utilizarLocalizacaoRede");
		this.utilizarLocalizacaoRede = utilizarLocalizacaoRede;
	}

	public Boolean getPermitirCopiarAtendimento() {
		checkFieldLoaded("permitirCopiarAtendimento");
		return permitirCopiarAtendimento;
	}

	public void setPermitirCopiarAtendimento(Boolean permitirCopiarAtendimento) {
		markFieldAsLoaded("permitirCopiarAtendimento");
		this.permitirCopiarAtendimento = permitirCopiarAtendimento;
	}

	public Date getVerificacaoSolicitacaoEmergencial() {
		// All three verification timestamps follow the same pattern: a nullable Date reference,
		// checked by name on read and stored unchanged on write.
		checkFieldLoaded("verificacaoSolicitacaoEmergencial");
		return verificacaoSolicitacaoEmergencial;
	}

	public void setVerificacaoSolicitacaoEmergencial(Date verificacaoSolicitacaoEmergencial) {
		markFieldAsLoaded("verificacaoSolicitacaoEmergencial");
		this.verificacaoSolicitacaoEmergencial = verificacaoSolicitacaoEmergencial;
	}

	public Date getVerificacaoPlanejamentoVisita() {
		checkFieldLoaded("verificacaoPlanejamentoVisita");
		return verificacaoPlanejamentoVisita;
	}

	public void setVerificacaoPlanejamentoVisita(Date verificacaoPlanejamentoVisita) {
		markFieldAsLoaded("verificacaoPlanejamentoVisita");
		this.verificacaoPlanejamentoVisita = verificacaoPlanejamentoVisita;
	}

	public Date getVerificacaoOrdemServico() {
		checkFieldLoaded("verificacaoOrdemServico");
		return verificacaoOrdemServico;
	}

	public void setVerificacaoOrdemServico(Date verificacaoOrdemServico) {
		markFieldAsLoaded("verificacaoOrdemServico");
		this.verificacaoOrdemServico = verificacaoOrdemServico;
	}

	public Boolean getVerificarNovosDadosAutomatico() {
		checkFieldLoaded("verificarNovosDadosAutomatico");
		return verificarNovosDadosAutomatico;
	}

	public void setVerificarNovosDadosAutomatico(Boolean verificarNovosDadosAutomatico) {
		markFieldAsLoaded("verificarNovosDadosAutomatico");
		this.verificarNovosDadosAutomatico = verificarNovosDadosAutomatico;
	}

	public Boolean getBuscarPlanejamentoPorCarteira() {
		checkFieldLoaded("buscarPlanejamentoPorCarteira");
		return buscarPlanejamentoPorCarteira;
	}

	public void setBuscarPlanejamentoPorCarteira(Boolean buscarPlanejamentoPorCarteira) {
		markFieldAsLoaded("buscarPlanejamentoPorCarteira");
		this.buscarPlanejamentoPorCarteira = buscarPlanejamentoPorCarteira;
	}

	public Integer getQtdMaximaHorasDiaTrabalho() {
		checkFieldLoaded("qtdMaximaHorasDiaTrabalho");
		return qtdMaximaHorasDiaTrabalho;
	}

	public void setQtdMaximaHorasDiaTrabalho(Integer qtdMaximaHorasDiaTrabalho) {
		markFieldAsLoaded("qtdMaximaHorasDiaTrabalho");
		this.qtdMaximaHorasDiaTrabalho = qtdMaximaHorasDiaTrabalho;
	}

	public Boolean getPermanecerLogado() {
		checkFieldLoaded("permanecerLogado");
		return permanecerLogado;
	}

	public void setPermanecerLogado(Boolean permanecerLogado) {
		markFieldAsLoaded("permanecerLogado");
		this.permanecerLogado = permanecerLogado;
	}

	public Boolean getPermitirCadastrarFotoPonto() {
		checkFieldLoaded("permitirCadastrarFotoPonto");
		return permitirCadastrarFotoPonto;
	}

	public void setPermitirCadastrarFotoPonto(Boolean permitirCadastrarFotoPonto) {
		markFieldAsLoaded("permitirCadastrarFotoPonto");
		this.permitirCadastrarFotoPonto = permitirCadastrarFotoPonto;
	}

	public Boolean getAlertarDataDiferente() {
		checkFieldLoaded("alertarDataDiferente");
		return alertarDataDiferente;
	}

	public void setAlertarDataDiferente(Boolean alertarDataDiferente) {
		markFieldAsLoaded("alertarDataDiferente");
		this.alertarDataDiferente = alertarDataDiferente;
	}

	public Boolean getApenasConsulta() {
		checkFieldLoaded("apenasConsulta");
		return apenasConsulta;
	}

	public void setApenasConsulta(Boolean apenasConsulta) {
		markFieldAsLoaded("apenasConsulta");
		this.apenasConsulta = apenasConsulta;
	}

	public Boolean getVerMapaGeografico() {
		checkFieldLoaded("verMapaGeografico");
		return verMapaGeografico;
	}

	public void setVerMapaGeografico(Boolean verMapaGeografico) {
		markFieldAsLoaded("verMapaGeografico");
		this.verMapaGeografico = verMapaGeografico;
	}

	public Boolean getPermitirReagendarPlanejamento() {
		checkFieldLoaded("permitirReagendarPlanejamento");
		return permitirReagendarPlanejamento;
	}

	public void setPermitirReagendarPlanejamento(Boolean permitirReagendarPlanejamento) {
		markFieldAsLoaded("permitirReagendarPlanejamento");
		this.permitirReagendarPlanejamento = permitirReagendarPlanejamento;
	}

	public Boolean getPermitirCancelarPlanejamento() {
		checkFieldLoaded("permitirCancelarPlanejamento");
		return permitirCancelarPlanejamento;
	}

	public void setPermitirCancelarPlanejamento(Boolean permitirCancelarPlanejamento) {
		markFieldAsLoaded("permitirCancelarPlanejamento");
		this.permitirCancelarPlanejamento = permitirCancelarPlanejamento;
	}

	public Boolean getImpedirAtendimentoForaDistancia() {
		checkFieldLoaded("impedirAtendimentoForaDistancia");
		return impedirAtendimentoForaDistancia;
	}

	public void setImpedirAtendimentoForaDistancia(Boolean impedirAtendimentoForaDistancia) {
		markFieldAsLoaded("impedirAtendimentoForaDistancia");
		this.impedirAtendimentoForaDistancia = impedirAtendimentoForaDistancia;
	}

	public Boolean getObrigarAtivarGps() {
		checkFieldLoaded("obrigarAtivarGps");
		return obrigarAtivarGps;
	}

	public void setObrigarAtivarGps(Boolean obrigarAtivarGps) {
		markFieldAsLoaded("obrigarAtivarGps");
		this.obrigarAtivarGps = obrigarAtivarGps;
	}

	public Boolean getSemCicloDoDiaPadrao() {
		checkFieldLoaded("semCicloDoDiaPadrao");
		return semCicloDoDiaPadrao;
	}

	public void setSemCicloDoDiaPadrao(Boolean semCicloDoDiaPadrao) {
		markFieldAsLoaded("semCicloDoDiaPadrao");
		this.semCicloDoDiaPadrao = semCicloDoDiaPadrao;
	}

	public Boolean getPermitirAtenderFilhoNaoPlanejado() {
		checkFieldLoaded("permitirAtenderFilhoNaoPlanejado");
		return permitirAtenderFilhoNaoPlanejado;
	}

	public void setPermitirAtenderFilhoNaoPlanejado(Boolean permitirAtenderFilhoNaoPlanejado) {
		markFieldAsLoaded("permitirAtenderFilhoNaoPlanejado");
		this.permitirAtenderFilhoNaoPlanejado = permitirAtenderFilhoNaoPlanejado;
	}

	public Boolean getVoltarAoMenuAposAtendimento() {
		checkFieldLoaded("voltarAoMenuAposAtendimento");
		return voltarAoMenuAposAtendimento;
	}

	public void setVoltarAoMenuAposAtendimento(Boolean voltarAoMenuAposAtendimento) {
		markFieldAsLoaded("voltarAoMenuAposAtendimento");
		this.voltarAoMenuAposAtendimento = voltarAoMenuAposAtendimento;
	}

	public Integer getIntervNotifAtendimentoPend() {
		checkFieldLoaded("intervNotifAtendimentoPend");
		return intervNotifAtendimentoPend;
	}

	public void setIntervNotifAtendimentoPend(Integer intervNotifAtendimentoPend) {
		markFieldAsLoaded("intervNotifAtendimentoPend");
		this.intervNotifAtendimentoPend = intervNotifAtendimentoPend;
	}

	public Boolean getEsconderBotaoCompartilhar() {
		checkFieldLoaded("esconderBotaoCompartilhar");
		return esconderBotaoCompartilhar;
	}

	public void setEsconderBotaoCompartilhar(Boolean esconderBotaoCompartilhar) {
		markFieldAsLoaded("esconderBotaoCompartilhar");
		this.esconderBotaoCompartilhar = esconderBotaoCompartilhar;
	}

	public Integer getValidadeSincronizacaoDiaTrabalho() {
		checkFieldLoaded("validadeSincronizacaoDiaTrabalho");
		return validadeSincronizacaoDiaTrabalho;
	}

	public void setValidadeSincronizacaoDiaTrabalho(Integer validadeSincronizacaoDiaTrabalho) {
		markFieldAsLoaded("validadeSincronizacaoDiaTrabalho");
		this.validadeSincronizacaoDiaTrabalho = validadeSincronizacaoDiaTrabalho;
	}

	public Date getDataUltimaSincronizacao() {
		// Unlike the accessors above, this one reads the field without calling checkFieldLoaded,
		// so it just returns whatever is stored, or null when nothing was assigned.
		return dataUltimaSincronizacao;
	}

	public void setDataUltimaSincronizacao(Date dataUltimaSincronizacao) {
		// Assigns without calling markFieldAsLoaded, so this setter never records
		// dataUltimaSincronizacao as loaded, even when FromDomain copies the value.
		this.dataUltimaSincronizacao = dataUltimaSincronizacao;
	}

	public Boolean getConfirmarRotaAberturaDiaTrabalho() {
		// Same direct access as getDataUltimaSincronizacao: no load check before returning the
		// boxed Boolean.
		return confirmarRotaAberturaDiaTrabalho;
	}

	public void setConfirmarRotaAberturaDiaTrabalho(Boolean confirmarRotaAberturaDiaTrabalho) {
		// Plain assignment with no marking; FromDomain still calls it for every domain, so the
		// value is copied even though it is never marked.
		this.confirmarRotaAberturaDiaTrabalho = confirmarRotaAberturaDiaTrabalho;
	}

	/*
	 * FROM DOMAIN
	 */
	public static ConfiguracaoMobileDto FromDomain(ConfiguracaoMobile domain, DomainFieldName[] fieldNames, boolean isFetchMode)
			throws Exception {
		// A null domain gives a null DTO, not an empty one. Nothing else in the method runs, so
		// fieldNames and isFetchMode are not looked at in that case.
		if (domain == null) {
			return null;
		}

		// A new instance on every call: the configuration DTO itself is not cached here, unlike
		// the visit-type entries below, so two calls with the same domain give two distinct
		// objects.
		ConfiguracaoMobileDto d = new ConfiguracaoMobileDto();

		// infos
		d.setDomain(domain);
		// The description comes from the domain's getDefaultDescription. No property declared in
		// this class holds it, so it is set through the inherited setter.
		d.setDefaultDescription(domain.getDefaultDescription());

		// From here on, scalar settings are copied in field declaration order whatever fieldNames
		// contains. Each one goes through its setter, so a field is marked even when the copied
		// value is null.
		d.setHabilitarPlanningCalendar(domain.getHabilitarPlanningCalendar());
		d.setExibirDadosPontoAtendimento(domain.getExibirDadosPontoAtendimento());
		d.setExibirDadosPontoFilho(domain.getExibirDadosPontoFilho());
		d.setEditarDadosPontoAtendimento(domain.getEditarDadosPontoAtendimento());
		d.setUsarEnderecoNomePontoCriacaoPorMapa(domain.getUsarEnderecoNomePontoCriacaoPorMapa());
		d.setHabilitarExecucaoDiaTrabalho(domain.getHabilitarExecucaoDiaTrabalho());
		d.setHabilitarEdicaoDiaTrabalho(domain.getHabilitarEdicaoDiaTrabalho());
		d.setHabilitarFotoInicioDiaTrabalho(domain.getHabilitarFotoInicioDiaTrabalho());
		d.setHabilitarFotoFimDiaTrabalho(domain.getHabilitarFotoFimDiaTrabalho());
		d.setValidarFotoInicioDiaTrabalho(domain.getValidarFotoInicioDiaTrabalho());
		d.setValidarFotoFimDiaTrabalho(domain.getValidarFotoFimDiaTrabalho());
		d.setHabilitarAtivacaoGpsWiFi(domain.getHabilitarAtivacaoGpsWiFi());
		d.setAlertarSincronizacaoComDiaAberto(domain.getAlertarSincronizacaoComDiaAberto());
		d.setHabilitarCicloVisitaDiario(domain.getHabilitarCicloVisitaDiario());
		d.setImprimirCoordenadasImagens(domain.getImprimirCoordenadasImagens());
		d.setAguardarGpsParaCapturarImagem(domain.getAguardarGpsParaCapturarImagem());
		d.setHabilitarCriacaoPontoAtendimento(domain.getHabilitarCriacaoPontoAtendimento());
		d.setHabilitarDistMinimaAtendimento(domain.getHabilitarDistMinimaAtendimento());
		d.setDistanciaMinimaAtendimento(domain.getDistanciaMinimaAtendimento());
		d.setManterAtendimentosPendentes(domain.getManterAtendimentosPendentes());
		d.setLarguraFotoPixel(domain.getLarguraFotoPixel());
		d.setQualidadeFoto(domain.getQualidadeFoto());
		d.setInterEnvioCoordenada(domain.getInterEnvioCoordenada());
		d.setInterEnvioAtendimentos(domain.getInterEnvioAtendimentos());
		d.setCapturarLocalizacaoAtendimentos(domain.getCapturarLocalizacaoAtendimentos());
		d.setCapLocAtendimentoApenasSegundoPlano(domain.getCapLocAtendimentoApenasSegundoPlano());
		d.setFiltrarPorEstadoCidade(domain.getFiltrarPorEstadoCidade());
		d.setFiltrarPorRegionalUnidade(domain.getFiltrarPorRegionalUnidade());
		d.setHabilitarPesquisaQrCode(domain.getHabilitarPesquisaQrCode());
		d.setHabilitarNaoPlanejado(domain.getHabilitarNaoPlanejado());
		d.setHabilitarHistoricoPosicao(domain.getHabilitarHistoricoPosicao());
		d.setInterHistPosicaoDiaTrabalho(domain.getInterHistPosicaoDiaTrabalho());
		d.setSolicitarSenhaRetorno(domain.getSolicitarSenhaRetorno());
		d.setHabilitarImpressao(domain.getHabilitarImpressao());
		d.setStringListaQrCodesUtilizados(domain.getStringListaQrCodesUtilizados());
		d.setSeparadorListaQrCodesUtilizados(domain.getSeparadorListaQrCodesUtilizados());
		d.setRastrearApenasLogado(domain.getRastrearApenasLogado());
		d.setPodeAlterarQrCode(domain.getPodeAlterarQrCode());
		d.setApenasIniciarComPlanejamento(domain.getApenasIniciarComPlanejamento());
		d.setObrigatorioRealizarCicloCompleto(domain.getObrigatorioRealizarCicloCompleto());
		d.setFormatosBarcode(domain.getFormatosBarcode());
		// A null domain list stays null instead of becoming an empty list, so readers can still
		// tell that no list existed.
		if (domain.getListaFormatosBarcode() == null) {
			d.setListaFormatosBarcode(null);
		} else {
			// Copying into a new ArrayList keeps the elements in order but gives the DTO its own
			// container. For example, with a domain list of [A, B], appending C to the DTO list
			// leaves the domain list at size 2, while A and B are still the same element
			// references on both sides.
			d.setListaFormatosBarcode(new ArrayList<BarcodeFormat>(domain.getListaFormatosBarcode()));
		}
		d.setDestaquePrazoVencendoDias(domain.getDestaquePrazoVencendoDias());
		d.setSolicitarVeiculoPrimario(domain.getSolicitarVeiculoPrimario());
		d.setObrigatorioVeiculoPrimario(domain.getObrigatorioVeiculoPrimario());
		d.setQRCodeVeiculoPrimario(domain.getQRCodeVeiculoPrimario());
		d.setObrigatorioQRCodeVeiculoPrimario(domain.getObrigatorioQRCodeVeiculoPrimario());
		d.setSolicitarVeiculoReboque(domain.getSolicitarVeiculoReboque());
		d.setObrigatorioVeiculoReboque(domain.getObrigatorioVeiculoReboque());
		d.setQRCodeVeiculoReboque(domain.getQRCodeVeiculoReboque());
		d.setObrigatorioQRCodeVeiculoReboque(domain.getObrigatorioQRCodeVeiculoReboque());
		d.setSolicitarOdometroVeiculoPrimario(domain.getSolicitarOdometroVeiculoPrimario());
		d.setObrigatorioOdometroVeiculoPrimario(domain.getObrigatorioOdometroVeiculoPrimario());
		d.setPermitirLoginOffLine(domain.getPermitirLoginOffLine());
		d.setHabilitarOrdemServico(domain.getHabilitarOrdemServico());
		d.setEditarOrdemServicoIniciar(domain.getEditarOrdemServicoIniciar());
		d.setEditarOrdemServicoFinalizar(domain.getEditarOrdemServicoFinalizar());
		d.setRemoverPontoOrdemServico(domain.getRemoverPontoOrdemServico());
		d.setSelecionarPontoFilhoOS(domain.getSelecionarPontoFilhoOS());
		d.setHabilitarCriarOsMovel(domain.getHabilitarCriarOsMovel());
		// The template is fetched only when its name is in fieldNames. For example, a fieldNames
		// holding only templateResumoMovel fills this field and leaves the calendar, the kiosk
		// point and the kiosk visit types untouched, while every unconditional setting above and
		// below is still copied.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "templateResumoMovel")) {
			// The full fieldNames array and isFetchMode go through unchanged. The generic result
			// is cast to TemplateResumoMovelDto, so a non-null result of another type would throw
			// ClassCastException here.
			d.setTemplateResumoMovel((TemplateResumoMovelDto) DtoUtil.FetchDomainField("templateResumoMovel", domain.getTemplateResumoMovel(),
					fieldNames, isFetchMode));
		}
		// Same request check as the template, applied to the calendar. Requesting one of the two
		// does not bring in the other.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "calendarioCapturaPosicao")) {
			d.setCalendarioCapturaPosicao((CalendarioDiaUtilDto) DtoUtil.FetchDomainField("calendarioCapturaPosicao",
					domain.getCalendarioCapturaPosicao(), fieldNames, isFetchMode));
		}
		d.setPermitirAlterarSenha(domain.getPermitirAlterarSenha());
		d.setSolicitarSenhaSincronizacao(domain.getSolicitarSenhaSincronizacao());
		d.setPermitirAlterarQrCode(domain.getPermitirAlterarQrCode());
		d.setPermiteSelecionarCicloVisita(domain.getPermiteSelecionarCicloVisita());
		d.setExibirAtendimentosAnteriores(domain.getExibirAtendimentosAnteriores());
		d.setModoDebug(domain.getModoDebug());
		d.setNumeroDispositivo(domain.getNumeroDispositivo());
		d.setUltimaSequenciaAtendimento(domain.getUltimaSequenciaAtendimento());
		d.setUltimaSequenciaDiaTrabalho(domain.getUltimaSequenciaDiaTrabalho());
		d.setPontoAtendimentoPermitirCodigoRepetido(domain.getPontoAtendimentoPermitirCodigoRepetido());
		d.setModoKiosque(domain.getModoKiosque());
		d.setModoKiosqueHabilitado(domain.getModoKiosqueHabilitado());
		// The kiosk service point uses the shared DtoUtil path and receives the whole fieldNames
		// array, unlike the visit-type list below, which narrows the field names first.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "pontoAtendimentoKiosque")) {
			d.setPontoAtendimentoKiosque((PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimentoKiosque", domain.getPontoAtendimentoKiosque(),
					fieldNames, isFetchMode));
		}
		// The visit-type list is converted inline, element by element, instead of through
		// DtoUtil.FetchDomainField, so each TipoVisita can reuse a DTO already attached to it.
		if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaTipoVisitaKiosque")) {
			// A null domain list is stored as an explicit null, still through the setter so the
			// field is marked. An empty domain list skips the loop and yields an empty ArrayList.
			if (domain.getListaTipoVisitaKiosque() != null) {
				// The nested field names are narrowed to those under listaTipoVisitaKiosque before
				// they are passed to toDto. This is the only branch here that filters, while the
				// single-reference branches pass the whole array.
				DomainFieldName[] dtoFields = DomainFieldName.FilterByFieldName(fieldNames, "listaTipoVisitaKiosque");
				// The new list has one entry per domain element, in domain order, duplicates
				// included. If the same TipoVisita appears twice, the second visit finds the DTO
				// cached by the first, so both positions hold one shared instance.
				List<TipoVisitaDto> list = new ArrayList<TipoVisitaDto>();
				for (TipoVisita origin : domain.getListaTipoVisitaKiosque()) {
					// Looks for a DTO already stored on the visit type under the same key that the
					// store below uses, so lookup and store stay paired.
					TipoVisitaDto dto = (TipoVisitaDto) origin.getInternalDto("");
					// Only a missing cached DTO triggers conversion. For example, with three visit
					// types of which two already carry a DTO, toDto runs once and the list still
					// ends with three entries.
					if (dto == null) {
						// The DTO is built with the narrowed field names. A DTO found in the cache
						// is returned as it is, with whatever fields it was first built with,
						// whatever dtoFields holds on this call.
						dto = origin.toDto(dtoFields, isFetchMode);
						// Stores the new DTO on the domain object so later conversions that touch
						// the same TipoVisita reuse it instead of converting again.
						origin.setInternalDto(dto, "");
					}
					// The entry is appended whether it came from the cache or from toDto, which
					// keeps the list aligned position by position with the domain list.
					list.add(dto);
				}
				// The list is assigned only after the loop finishes. If toDto throws partway
				// through, the exception leaves the method, this field is never set, and DTOs
				// already cached on earlier elements stay cached.
				d.setListaTipoVisitaKiosque(list);
			} else {
				// Reached only when the field was requested and the domain list is null, so the
				// null here is a deliberate, marked value rather than an untouched field.
				d.setListaTipoVisitaKiosque(null);
			}
		}
		// Unconditional copying picks up again after the optional blocks. None of these lines
		// reads anything the optional blocks set, so their place after those blocks does not
		// affect the result.
		d.setLoginPorAtendimentoModoKiosque(domain.getLoginPorAtendimentoModoKiosque());
		d.setSufixoSeparadorCampoMultiplo(domain.getSufixoSeparadorCampoMultiplo());
		d.setExibirApenasCiclosDoDia(domain.getExibirApenasCiclosDoDia());
		d.setExigirObservacaoDiaTrabalhoIncompleto(domain.getExigirObservacaoDiaTrabalhoIncompleto());
		d.setPermitirDiaTrabalhoSemCiclo(domain.getPermitirDiaTrabalhoSemCiclo());
		d.setPermitirVisualizarVisitados(domain.getPermitirVisualizarVisitados());
		d.setHabilitarCampanha(domain.getHabilitarCampanha());
		d.setHabilitarEnderecoAlternativo(domain.getHabilitarEnderecoAlternativo());
		d.setMargemAtrasoCalculoProximoPrazoFixo(domain.getMargemAtrasoCalculoProximoPrazoFixo());
		d.setCriarPlanejamento(domain.getCriarPlanejamento());
		d.setCriarPlanejamentoPontoFilho(domain.getCriarPlanejamentoPontoFilho());
		d.setCriarPlanejamentoEmHoraBloqueada(domain.getCriarPlanejamentoEmHoraBloqueada());
		d.setIntervaloAlertaSincronizacao(domain.getIntervaloAlertaSincronizacao());
		// Copies the Date reference the domain returns; this method does not clone it.
		d.setDataAlertaSincronizacao(domain.getDataAlertaSincronizacao());
		d.setCamposPontoParaExibir(domain.getCamposPontoParaExibir());
		d.setVisualizarDataSemHoras(domain.getVisualizarDataSemHoras());
		d.setVariacaoMinimaRastreamentoMetros(domain.getVariacaoMinimaRastreamentoMetros());
		d.setPrecisaoMaximaRastreamentoMetros(domain.getPrecisaoMaximaRastreamentoMetros());
		d.setUtilizarLocalizacaoRede(domain.getUtilizarLocalizacaoRede());
		d.setPermitirCopiarAtendimento(domain.getPermitirCopiarAtendimento());
		d.setVerificacaoSolicitacaoEmergencial(domain.getVerificacaoSolicitacaoEmergencial());
		d.setVerificacaoPlanejamentoVisita(domain.getVerificacaoPlanejamentoVisita());
		d.setVerificacaoOrdemServico(domain.getVerificacaoOrdemServico());
		d.setVerificarNovosDadosAutomatico(domain.getVerificarNovosDadosAutomatico());
		d.setBuscarPlanejamentoPorCarteira(domain.getBuscarPlanejamentoPorCarteira());
		d.setQtdMaximaHorasDiaTrabalho(domain.getQtdMaximaHorasDiaTrabalho());
		d.setPermanecerLogado(domain.getPermanecerLogado());
		d.setPermitirCadastrarFotoPonto(domain.getPermitirCadastrarFotoPonto());
		d.setAlertarDataDiferente(domain.getAlertarDataDiferente());
		d.setApenasConsulta(domain.getApenasConsulta());
		d.setVerMapaGeografico(domain.getVerMapaGeografico());
		d.setPermitirReagendarPlanejamento(domain.getPermitirReagendarPlanejamento());
		d.setPermitirCancelarPlanejamento(domain.getPermitirCancelarPlanejamento());
		d.setImpedirAtendimentoForaDistancia(domain.getImpedirAtendimentoForaDistancia());
		d.setObrigarAtivarGps(domain.getObrigarAtivarGps());
		d.setSemCicloDoDiaPadrao(domain.getSemCicloDoDiaPadrao());
		d.setPermitirAtenderFilhoNaoPlanejado(domain.getPermitirAtenderFilhoNaoPlanejado());
		d.setVoltarAoMenuAposAtendimento(domain.getVoltarAoMenuAposAtendimento());
		d.setIntervNotifAtendimentoPend(domain.getIntervNotifAtendimentoPend());
		d.setEsconderBotaoCompartilhar(domain.getEsconderBotaoCompartilhar());
		d.setValidadeSincronizacaoDiaTrabalho(domain.getValidadeSincronizacaoDiaTrabalho());
		// These two setters skip the load marking, so although FromDomain copies both values,
		// neither is recorded as loaded by this call.
		d.setDataUltimaSincronizacao(domain.getDataUltimaSincronizacao());
		d.setConfirmarRotaAberturaDiaTrabalho(domain.getConfirmarRotaAberturaDiaTrabalho());
		// The original identifier is copied along with the settings, separately from the plain OID
		// set just before the return.
		d.setOriginalOid(domain.getOriginalOid());
		// Custom fields follow the same rule as the barcode list: null stays null, otherwise the
		// elements go into a new list.
		if (domain.getCustomFields() == null) {
			d.setCustomFields(null);
		} else {
			// A new ArrayList means that adding or removing custom fields on the DTO does not
			// change the domain's list, though both lists point at the same field objects.
			d.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		// The changed-custom-field flag is copied as it is; the list copy above does not reset or
		// recompute it.
		d.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		// OID
		d.setOid(domain.getOid());

		// The DTO is returned with its domain reference, its description, all unconditional
		// settings, the requested nested values and its identifiers filled in. Any exception from
		// the fetch or toDto calls has already propagated, because the method declares throws
		// Exception.
		return d;
	}

	/**
	 * Narrows the inherited domain to ConfiguracaoMobile with a cast. A null stored value comes
	 * back as null, and a stored domain of another type makes the cast throw ClassCastException.
	 */
	@Override
	public ConfiguracaoMobile getDomain() {
		return (ConfiguracaoMobile) super.getDomain();
	}
}
