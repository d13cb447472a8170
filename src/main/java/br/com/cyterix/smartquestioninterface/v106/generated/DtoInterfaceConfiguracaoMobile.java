/*
 * Carries a large set of settings as wrapper-typed fields, mostly Boolean, plus Integer, Long and
 * String values and three nested DTO references. Each field is read and written through one plain
 * getter and setter. No accessor validates, converts or derives anything, so every field is null
 * until set and holds exactly the value last stored. Callers that unbox a Boolean, Integer or Long
 * field must handle null, since unboxing null throws NullPointerException. Nested DTOs are held by
 * reference, so changes made through a returned object are seen here too.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceConfiguracaoMobile extends DtoInterfaceOriginalDomain {
	/**
	 * A fixed version constant means Java serialization does not compute one from the class shape.
	 * Streams written before a field was added can still be read, with that field left null.
	 */
	private static final long serialVersionUID = 1L; 

	/**
	 * Boolean wrapper: null, false and true are three distinct stored states, and nothing here
	 * maps null to a default.
	 */
	private Boolean apenasIniciarComPlanejamento;

	/**
	 * Independent of apenasIniciarComPlanejamento; setting one leaves the other unchanged.
	 */
	private Boolean obrigatorioRealizarCicloCompleto;

	/**
	 * Stored as given. No method here splits stringListaQrCodesUtilizados or any other field with
	 * it.
	 */
	private String separadorListaQrCodesUtilizados;

	private Boolean habilitarOrdemServico;

	private Boolean habilitarPlanningCalendar;

	/**
	 * Only stored. No accessor in this class reads it to change how the other fields are handled.
	 */
	private Boolean modoDebug;

	private Boolean permitirDiaTrabalhoSemCiclo;

	private Boolean habilitarCriarOsMovel;

	private Boolean exibirDadosPontoAtendimento;

	private Boolean editarDadosPontoAtendimento;

	/**
	 * Setting this locks no setter; every field stays writable whatever this holds.
	 */
	private Boolean apenasConsulta;

	private Boolean usarEnderecoNomePontoCriacaoPorMapa;

	private Boolean habilitarExecucaoDiaTrabalho;

	/**
	 * This and validarFotoInicioDiaTrabalho are separate fields, and nothing forces the validation
	 * flag to false when this one is false or null.
	 */
	private Boolean habilitarFotoInicioDiaTrabalho;

	private Boolean validarFotoInicioDiaTrabalho;

	/**
	 * Same pairing as the start-of-day flags: habilitar and validar for the end are stored
	 * independently.
	 */
	private Boolean habilitarFotoFimDiaTrabalho;

	private Boolean validarFotoFimDiaTrabalho;

	/**
	 * Integer with no range check, so zero, negative numbers and null are all stored unchanged.
	 */
	private Integer destaquePrazoVencendoDias;

	private Boolean habilitarAtivacaoGpsWiFi;

	/**
	 * Plain flag with no link to any timer or counter in this class.
	 */
	private Boolean alertarSincronizacaoComDiaAberto;

	private Boolean habilitarCicloVisitaDiario;

	private Boolean imprimirCoordenadasImagens;

	private Boolean habilitarCriacaoPontoAtendimento;

	/**
	 * The flag and distanciaMinimaAtendimento are independent, so a distance may be stored while
	 * this flag is false or null.
	 */
	private Boolean habilitarDistMinimaAtendimento;

	/**
	 * Integer with no bounds. A negative value is accepted as readily as a positive one.
	 */
	private Integer distanciaMinimaAtendimento;

	private Boolean manterAtendimentosPendentes;

	/**
	 * No limit is enforced here, and any Integer, including zero or null, is kept.
	 */
	private Integer larguraFotoPixel;

	/**
	 * Stored without clamping. A caller that needs a bounded value must check it itself.
	 */
	private Integer qualidadeFoto;

	/**
	 * The class records no unit for these two values; each is a plain Integer set and read as
	 * given.
	 */
	private Integer interEnvioAtendimentos;

	private Integer interEnvioCoordenada;

	private Boolean capturarLocalizacaoAtendimentos;

	/**
	 * Independent of filtrarPorRegionalUnidade; both may be true at once, and nothing here picks
	 * one.
	 */
	private Boolean filtrarPorEstadoCidade;

	private Boolean habilitarPesquisaQrCode;

	private Boolean utilizarLocalizacaoRede;

	private Boolean habilitarNaoPlanejado;

	private Boolean habilitarHistoricoPosicao;

	/**
	 * Declared Boolean, unlike the Integer fields near it, and its accessors take and return
	 * Boolean.
	 */
	private Boolean interHistPosicaoDiaTrabalho;

	private Boolean solicitarSenhaRetorno;

	private Boolean habilitarImpressao;

	/**
	 * Plain String. Any list inside it is left for the reader to parse, since no accessor splits
	 * it.
	 */
	private String stringListaQrCodesUtilizados;

	private Boolean rastrearApenasLogado;

	/**
	 * podeAlterarQrCode and permitirAlterarQrCode are two separate fields with separate accessors,
	 * and writing one leaves the other unchanged.
	 */
	private Boolean podeAlterarQrCode;

	private Boolean permitirAlterarQrCode;

	private Boolean permiteSelecionarCicloVisita;

	/**
	 * One String. Any structure inside it is not parsed or checked here.
	 */
	private String formatosBarcode;

	/**
	 * These ten vehicle flags share names with fields of DtoInterfaceCicloVisita. This class holds
	 * no cycle reference and merges nothing with it.
	 */
	private Boolean solicitarVeiculoPrimario;

	private Boolean obrigatorioVeiculoPrimario;

	/**
	 * The q is lower case and the R upper case. Because the getter is getQRCodeVeiculoPrimario,
	 * JavaBeans introspection keeps the two leading capitals and names the property
	 * QRCodeVeiculoPrimario, while field-based mapping sees qRCodeVeiculoPrimario.
	 */
	private Boolean qRCodeVeiculoPrimario;

	private Boolean obrigatorioQRCodeVeiculoPrimario;

	/**
	 * The odometer flags are independent of the vehicle flags above; requesting an odometer does
	 * not set solicitarVeiculoPrimario.
	 */
	private Boolean solicitarOdometroVeiculoPrimario;

	private Boolean obrigatorioOdometroVeiculoPrimario;

	private Boolean solicitarVeiculoReboque;

	private Boolean obrigatorioVeiculoReboque;

	/**
	 * Same capitalisation as qRCodeVeiculoPrimario, with the same difference between bean property
	 * name and field name.
	 */
	private Boolean qRCodeVeiculoReboque;

	private Boolean obrigatorioQRCodeVeiculoReboque;

	/**
	 * Stored only. Nothing here ties it to permanecerLogado or solicitarSenhaRetorno.
	 */
	private Boolean permitirLoginOffLine;

	private Boolean aguardarGpsParaCapturarImagem;

	/**
	 * Shared reference. DtoInterfaceCicloVisita has a field of the same type and name, and nothing
	 * here reconciles the two.
	 */
	private DtoInterfaceTemplateResumoMovel templateResumoMovel;

	/**
	 * Held by reference; the calendar object is not copied or checked.
	 */
	private DtoInterfaceCalendarioDiaUtil calendarioCapturaPosicao;

	/**
	 * Independent of solicitarSenhaRetorno and permitirAlterarSenha, each its own stored flag.
	 */
	private Boolean solicitarSenhaSincronizacao;

	private Boolean permitirAlterarSenha;

	private Boolean removerPontoOrdemServico;

	private Boolean exibirAtendimentosAnteriores;

	/**
	 * Long wrapper holding whatever value was last set. This class never increments it, so a new
	 * sequence value must be stored through the setter.
	 */
	private Long ultimaSequenciaDiaTrabalho;

	/**
	 * Kept apart from ultimaSequenciaDiaTrabalho; updating one leaves the other as it was.
	 */
	private Long ultimaSequenciaAtendimento;

	/**
	 * Integer with no uniqueness or range check.
	 */
	private Integer numeroDispositivo;

	private Boolean pontoAtendimentoPermitirCodigoRepetido;

	/**
	 * modoKiosque, loginPorAtendimentoModoKiosque and pontoAtendimentoKiosque are independent, so
	 * the point may be set or null whatever modoKiosque holds.
	 */
	private Boolean modoKiosque;

	private Boolean loginPorAtendimentoModoKiosque;

	/**
	 * Nested DTO kept by reference, so edits through the getter change the object this
	 * configuration holds.
	 */
	private DtoInterfacePontoAtendimento pontoAtendimentoKiosque;

	/**
	 * Stored as given, including an empty string or null. No method here appends it to anything.
	 */
	private String sufixoSeparadorCampoMultiplo;

	private Boolean exibirApenasCiclosDoDia;

	private Boolean exigirObservacaoDiaTrabalhoIncompleto;

	private Boolean permitirVisualizarVisitados;

	private Boolean habilitarCampanha;

	private Boolean habilitarEnderecoAlternativo;

	/**
	 * Integer with no bounds; zero and negative values are stored unchanged.
	 */
	private Integer margemAtrasoCalculoProximoPrazoFixo;

	private Boolean exibirDadosPontoFilho;

	private Boolean criarPlanejamentoEmHoraBloqueada;

	/**
	 * No limit is applied here. A null value must be checked before it is unboxed for arithmetic.
	 */
	private Integer qtdMaximaHorasDiaTrabalho;

	/**
	 * This interval and validadeSincronizacaoDiaTrabalho are separate Integers, and neither is
	 * compared with the other here.
	 */
	private Integer intervaloAlertaSincronizacao;

	private Boolean esconderBotaoCompartilhar;

	private Integer validadeSincronizacaoDiaTrabalho;

	private Boolean confirmarRotaAberturaDiaTrabalho;

	private Boolean filtrarPorRegionalUnidade;

	/**
	 * Plain String. Nothing here splits it or checks its entries against any field name.
	 */
	private String camposPontoParaExibir;

	private Boolean visualizarDataSemHoras;

	/**
	 * Both metre values are unchecked Integers, and nothing enforces an ordering between them.
	 */
	private Integer variacaoMinimaRastreamentoMetros;

	private Integer precisaoMaximaRastreamentoMetros;

	private Boolean habilitarEdicaoDiaTrabalho;

	private Boolean permitirCopiarAtendimento;

	private Boolean verificarNovosDadosAutomatico;

	private Boolean buscarPlanejamentoPorCarteira;

	private Boolean permanecerLogado;

	private Boolean permitirCadastrarFotoPonto;

	private Boolean editarOrdemServicoIniciar;

	private Boolean editarOrdemServicoFinalizar;

	/**
	 * criarPlanejamento, criarPlanejamentoPontoFilho and criarPlanejamentoEmHoraBloqueada are
	 * stored separately, so a child-point flag may be true while this one is false.
	 */
	private Boolean criarPlanejamento;

	private Boolean criarPlanejamentoPontoFilho;

	private Boolean verMapaGeografico;

	/**
	 * Reschedule and cancel flags are independent of each other and of criarPlanejamento.
	 */
	private Boolean permitirReagendarPlanejamento;

	private Boolean permitirCancelarPlanejamento;

	/**
	 * Independent of habilitarDistMinimaAtendimento and distanciaMinimaAtendimento; nothing here
	 * combines them.
	 */
	private Boolean impedirAtendimentoForaDistancia;

	private Boolean capLocAtendimentoApenasSegundoPlano;

	private Boolean obrigarAtivarGps;

	private Boolean selecionarPontoFilhoOS;

	private Boolean semCicloDoDiaPadrao;

	private Boolean voltarAoMenuAposAtendimento;

	/**
	 * Integer like the other intervals, stored with no unit or range.
	 */
	private Integer intervNotifAtendimentoPend;

	/**
	 * Last field of the class. A stream from a class version without it leaves it null when read
	 * back.
	 */
	private Boolean permitirAtenderFilhoNaoPlanejado;

	/**
	 * Returns the stored wrapper itself, so if (getApenasIniciarComPlanejamento()) throws
	 * NullPointerException while the field is unset.
	 */
	public Boolean getApenasIniciarComPlanejamento(){
		return apenasIniciarComPlanejamento; 
	}

	/**
	 * Stores the argument without checks, so passing null clears the setting.
	 */
	public void setApenasIniciarComPlanejamento(Boolean apenasIniciarComPlanejamento){
		this.apenasIniciarComPlanejamento = apenasIniciarComPlanejamento;
	}

	public Boolean getObrigatorioRealizarCicloCompleto(){
		return obrigatorioRealizarCicloCompleto; 
	}

	public void setObrigatorioRealizarCicloCompleto(Boolean obrigatorioRealizarCicloCompleto){
		this.obrigatorioRealizarCicloCompleto = obrigatorioRealizarCicloCompleto;
	}

	/**
	 * Returns the String as stored; null stays null and is not turned into an empty string.
	 */
	public String getSeparadorListaQrCodesUtilizados(){
		return separadorListaQrCodesUtilizados; 
	}

	public void setSeparadorListaQrCodesUtilizados(String separadorListaQrCodesUtilizados){
		this.separadorListaQrCodesUtilizados = separadorListaQrCodesUtilizados;
	}

	public Boolean getHabilitarOrdemServico(){
		return habilitarOrdemServico; 
	}

	public void setHabilitarOrdemServico(Boolean habilitarOrdemServico){
		this.habilitarOrdemServico = habilitarOrdemServico;
	}

	public Boolean getHabilitarPlanningCalendar(){
		return habilitarPlanningCalendar; 
	}

	public void setHabilitarPlanningCalendar(Boolean habilitarPlanningCalendar){
		this.habilitarPlanningCalendar = habilitarPlanningCalendar;
	}

	public Boolean getModoDebug(){
		return modoDebug; 
	}

	public void setModoDebug(Boolean modoDebug){
		this.modoDebug = modoDebug;
	}

	public Boolean getPermitirDiaTrabalhoSemCiclo(){
		return permitirDiaTrabalhoSemCiclo; 
	}

	public void setPermitirDiaTrabalhoSemCiclo(Boolean permitirDiaTrabalhoSemCiclo){
		this.permitirDiaTrabalhoSemCiclo = permitirDiaTrabalhoSemCiclo;
	}

	public Boolean getHabilitarCriarOsMovel(){
		return habilitarCriarOsMovel; 
	}

	public void setHabilitarCriarOsMovel(Boolean habilitarCriarOsMovel){
		this.habilitarCriarOsMovel = habilitarCriarOsMovel;
	}

	public Boolean getExibirDadosPontoAtendimento(){
		return exibirDadosPontoAtendimento; 
	}

	public void setExibirDadosPontoAtendimento(Boolean exibirDadosPontoAtendimento){
		this.exibirDadosPontoAtendimento = exibirDadosPontoAtendimento;
	}

	public Boolean getEditarDadosPontoAtendimento(){
		return editarDadosPontoAtendimento; 
	}

	public void setEditarDadosPontoAtendimento(Boolean editarDadosPontoAtendimento){
		this.editarDadosPontoAtendimento = editarDadosPontoAtendimento;
	}

	public Boolean getApenasConsulta(){
		return apenasConsulta; 
	}

	public void setApenasConsulta(Boolean apenasConsulta){
		this.apenasConsulta = apenasConsulta;
	}

	public Boolean getUsarEnderecoNomePontoCriacaoPorMapa(){
		return usarEnderecoNomePontoCriacaoPorMapa; 
	}

	public void setUsarEnderecoNomePontoCriacaoPorMapa(Boolean usarEnderecoNomePontoCriacaoPorMapa){
		this.usarEnderecoNomePontoCriacaoPorMapa = usarEnderecoNomePontoCriacaoPorMapa;
	}

	public Boolean getHabilitarExecucaoDiaTrabalho(){
		return habilitarExecucaoDiaTrabalho; 
	}

	public void setHabilitarExecucaoDiaTrabalho(Boolean habilitarExecucaoDiaTrabalho){
		this.habilitarExecucaoDiaTrabalho = habilitarExecucaoDiaTrabalho;
	}

	public Boolean getHabilitarFotoInicioDiaTrabalho(){
		return habilitarFotoInicioDiaTrabalho; 
	}

	public void setHabilitarFotoInicioDiaTrabalho(Boolean habilitarFotoInicioDiaTrabalho){
		this.habilitarFotoInicioDiaTrabalho = habilitarFotoInicioDiaTrabalho;
	}

	public Boolean getValidarFotoInicioDiaTrabalho(){
		return validarFotoInicioDiaTrabalho; 
	}

	public void setValidarFotoInicioDiaTrabalho(Boolean validarFotoInicioDiaTrabalho){
		this.validarFotoInicioDiaTrabalho = validarFotoInicioDiaTrabalho;
	}

	public Boolean getHabilitarFotoFimDiaTrabalho(){
		return habilitarFotoFimDiaTrabalho; 
	}

	public void setHabilitarFotoFimDiaTrabalho(Boolean habilitarFotoFimDiaTrabalho){
		this.habilitarFotoFimDiaTrabalho = habilitarFotoFimDiaTrabalho;
	}

	public Boolean getValidarFotoFimDiaTrabalho(){
		return validarFotoFimDiaTrabalho; 
	}

	public void setValidarFotoFimDiaTrabalho(Boolean validarFotoFimDiaTrabalho){
		this.validarFotoFimDiaTrabalho = validarFotoFimDiaTrabalho;
	}

	/**
	 * Returns the Integer as stored. Writing int d = getDestaquePrazoVencendoDias() throws when it
	 * is null.
	 */
	public Integer getDestaquePrazoVencendoDias(){
		return destaquePrazoVencendoDias; 
	}

	public void setDestaquePrazoVencendoDias(Integer destaquePrazoVencendoDias){
		this.destaquePrazoVencendoDias = destaquePrazoVencendoDias;
	}

	public Boolean getHabilitarAtivacaoGpsWiFi(){
		return habilitarAtivacaoGpsWiFi; 
	}

	public void setHabilitarAtivacaoGpsWiFi(Boolean habilitarAtivacaoGpsWiFi){
		this.habilitarAtivacaoGpsWiFi = habilitarAtivacaoGpsWiFi;
	}

	public Boolean getAlertarSincronizacaoComDiaAberto(){
		return alertarSincronizacaoComDiaAberto; 
	}

	public void setAlertarSincronizacaoComDiaAberto(Boolean alertarSincronizacaoComDiaAberto){
		this.alertarSincronizacaoComDiaAberto = alertarSincronizacaoComDiaAberto;
	}

	public Boolean getHabilitarCicloVisitaDiario(){
		return habilitarCicloVisitaDiario; 
	}

	public void setHabilitarCicloVisitaDiario(Boolean habilitarCicloVisitaDiario){
		this.habilitarCicloVisitaDiario = habilitarCicloVisitaDiario;
	}

	public Boolean getImprimirCoordenadasImagens(){
		return imprimirCoordenadasImagens; 
	}

	public void setImprimirCoordenadasImagens(Boolean imprimirCoordenadasImagens){
		this.imprimirCoordenadasImagens = imprimirCoordenadasImagens;
	}

	public Boolean getHabilitarCriacaoPontoAtendimento(){
		return habilitarCriacaoPontoAtendimento; 
	}

	public void setHabilitarCriacaoPontoAtendimento(Boolean habilitarCriacaoPontoAtendimento){
		this.habilitarCriacaoPontoAtendimento = habilitarCriacaoPontoAtendimento;
	}

	public Boolean getHabilitarDistMinimaAtendimento(){
		return habilitarDistMinimaAtendimento; 
	}

	public void setHabilitarDistMinimaAtendimento(Boolean habilitarDistMinimaAtendimento){
		this.habilitarDistMinimaAtendimento = habilitarDistMinimaAtendimento;
	}

	/**
	 * Returns only the distance. Whether habilitarDistMinimaAtendimento is set must be read
	 * separately.
	 */
	public Integer getDistanciaMinimaAtendimento(){
		return distanciaMinimaAtendimento; 
	}

	public void setDistanciaMinimaAtendimento(Integer distanciaMinimaAtendimento){
		this.distanciaMinimaAtendimento = distanciaMinimaAtendimento;
	}

	public Boolean getManterAtendimentosPendentes(){
		return manterAtendimentosPendentes; 
	}

	public void setManterAtendimentosPendentes(Boolean manterAtendimentosPendentes){
		this.manterAtendimentosPendentes = manterAtendimentosPendentes;
	}

	public Integer getLarguraFotoPixel(){
		return larguraFotoPixel; 
	}

	public void setLarguraFotoPixel(Integer larguraFotoPixel){
		this.larguraFotoPixel = larguraFotoPixel;
	}

	public Integer getQualidadeFoto(){
		return qualidadeFoto; 
	}

	public void setQualidadeFoto(Integer qualidadeFoto){
		this.qualidadeFoto = qualidadeFoto;
	}

	public Integer getInterEnvioAtendimentos(){
		return interEnvioAtendimentos; 
	}

	public void setInterEnvioAtendimentos(Integer interEnvioAtendimentos){
		this.interEnvioAtendimentos = interEnvioAtendimentos;
	}

	public Integer getInterEnvioCoordenada(){
		return interEnvioCoordenada; 
	}

	public void setInterEnvioCoordenada(Integer interEnvioCoordenada){
		this.interEnvioCoordenada = interEnvioCoordenada;
	}

	public Boolean getCapturarLocalizacaoAtendimentos(){
		return capturarLocalizacaoAtendimentos; 
	}

	public void setCapturarLocalizacaoAtendimentos(Boolean capturarLocalizacaoAtendimentos){
		this.capturarLocalizacaoAtendimentos = capturarLocalizacaoAtendimentos;
	}

	public Boolean getFiltrarPorEstadoCidade(){
		return filtrarPorEstadoCidade; 
	}

	public void setFiltrarPorEstadoCidade(Boolean filtrarPorEstadoCidade){
		this.filtrarPorEstadoCidade = filtrarPorEstadoCidade;
	}

	public Boolean getHabilitarPesquisaQrCode(){
		return habilitarPesquisaQrCode; 
	}

	public void setHabilitarPesquisaQrCode(Boolean habilitarPesquisaQrCode){
		this.habilitarPesquisaQrCode = habilitarPesquisaQrCode;
	}

	public Boolean getUtilizarLocalizacaoRede(){
		return utilizarLocalizacaoRede; 
	}

	public void setUtilizarLocalizacaoRede(Boolean utilizarLocalizacaoRede){
		this.utilizarLocalizacaoRede = utilizarLocalizacaoRede;
	}

	public Boolean getHabilitarNaoPlanejado(){
		return habilitarNaoPlanejado; 
	}

	public void setHabilitarNaoPlanejado(Boolean habilitarNaoPlanejado){
		this.habilitarNaoPlanejado = habilitarNaoPlanejado;
	}

	public Boolean getHabilitarHistoricoPosicao(){
		return habilitarHistoricoPosicao; 
	}

	public void setHabilitarHistoricoPosicao(Boolean habilitarHistoricoPosicao){
		this.habilitarHistoricoPosicao = habilitarHistoricoPosicao;
	}

	/**
	 * Returns Boolean even though the nearby interval getters return Integer.
	 */
	public Boolean getInterHistPosicaoDiaTrabalho(){
		return interHistPosicaoDiaTrabalho; 
	}

	public void setInterHistPosicaoDiaTrabalho(Boolean interHistPosicaoDiaTrabalho){
		this.interHistPosicaoDiaTrabalho = interHistPosicaoDiaTrabalho;
	}

	public Boolean getSolicitarSenhaRetorno(){
		return solicitarSenhaRetorno; 
	}

	public void setSolicitarSenhaRetorno(Boolean solicitarSenhaRetorno){
		this.solicitarSenhaRetorno = solicitarSenhaRetorno;
	}

	public Boolean getHabilitarImpressao(){
		return habilitarImpressao; 
	}

	public void setHabilitarImpressao(Boolean habilitarImpressao){
		this.habilitarImpressao = habilitarImpressao;
	}

	public String getStringListaQrCodesUtilizados(){
		return stringListaQrCodesUtilizados; 
	}

	public void setStringListaQrCodesUtilizados(String stringListaQrCodesUtilizados){
		this.stringListaQrCodesUtilizados = stringListaQrCodesUtilizados;
	}

	public Boolean getRastrearApenasLogado(){
		return rastrearApenasLogado; 
	}

	public void setRastrearApenasLogado(Boolean rastrearApenasLogado){
		this.rastrearApenasLogado = rastrearApenasLogado;
	}

	public Boolean getPodeAlterarQrCode(){
		return podeAlterarQrCode; 
	}

	public void setPodeAlterarQrCode(Boolean podeAlterarQrCode){
		this.podeAlterarQrCode = podeAlterarQrCode;
	}

	/**
	 * Reads only permitirAlterarQrCode. podeAlterarQrCode has its own getter.
	 */
	public Boolean getPermitirAlterarQrCode(){
		return permitirAlterarQrCode; 
	}

	public void setPermitirAlterarQrCode(Boolean permitirAlterarQrCode){
		this.permitirAlterarQrCode = permitirAlterarQrCode;
	}

	public Boolean getPermiteSelecionarCicloVisita(){
		return permiteSelecionarCicloVisita; 
	}

	public void setPermiteSelecionarCicloVisita(Boolean permiteSelecionarCicloVisita){
		this.permiteSelecionarCicloVisita = permiteSelecionarCicloVisita;
	}

	public String getFormatosBarcode(){
		return formatosBarcode; 
	}

	public void setFormatosBarcode(String formatosBarcode){
		this.formatosBarcode = formatosBarcode;
	}

	public Boolean getSolicitarVeiculoPrimario(){
		return solicitarVeiculoPrimario; 
	}

	public void setSolicitarVeiculoPrimario(Boolean solicitarVeiculoPrimario){
		this.solicitarVeiculoPrimario = solicitarVeiculoPrimario;
	}

	public Boolean getObrigatorioVeiculoPrimario(){
		return obrigatorioVeiculoPrimario; 
	}

	public void setObrigatorioVeiculoPrimario(Boolean obrigatorioVeiculoPrimario){
		this.obrigatorioVeiculoPrimario = obrigatorioVeiculoPrimario;
	}

	/**
	 * Getter name starts with QR, so bean tools call this property QRCodeVeiculoPrimario, not
	 * qRCodeVeiculoPrimario.
	 */
	public Boolean getQRCodeVeiculoPrimario(){
		return qRCodeVeiculoPrimario; 
	}

	public void setQRCodeVeiculoPrimario(Boolean qRCodeVeiculoPrimario){
		this.qRCodeVeiculoPrimario = qRCodeVeiculoPrimario;
	}

	public Boolean getObrigatorioQRCodeVeiculoPrimario(){
		return obrigatorioQRCodeVeiculoPrimario; 
	}

	public void setObrigatorioQRCodeVeiculoPrimario(Boolean obrigatorioQRCodeVeiculoPrimario){
		this.obrigatorioQRCodeVeiculoPrimario = obrigatorioQRCodeVeiculoPrimario;
	}

	public Boolean getSolicitarOdometroVeiculoPrimario(){
		return solicitarOdometroVeiculoPrimario; 
	}

	public void setSolicitarOdometroVeiculoPrimario(Boolean solicitarOdometroVeiculoPrimario){
		this.solicitarOdometroVeiculoPrimario = solicitarOdometroVeiculoPrimario;
	}

	public Boolean getObrigatorioOdometroVeiculoPrimario(){
		return obrigatorioOdometroVeiculoPrimario; 
	}

	public void setObrigatorioOdometroVeiculoPrimario(Boolean obrigatorioOdometroVeiculoPrimario){
		this.obrigatorioOdometroVeiculoPrimario = obrigatorioOdometroVeiculoPrimario;
	}

	public Boolean getSolicitarVeiculoReboque(){
		return solicitarVeiculoReboque; 
	}

	public void setSolicitarVeiculoReboque(Boolean solicitarVeiculoReboque){
		this.solicitarVeiculoReboque = solicitarVeiculoReboque;
	}

	public Boolean getObrigatorioVeiculoReboque(){
		return obrigatorioVeiculoReboque; 
	}

	public void setObrigatorioVeiculoReboque(Boolean obrigatorioVeiculoReboque){
		this.obrigatorioVeiculoReboque = obrigatorioVeiculoReboque;
	}

	/**
	 * Bean tools name this property QRCodeVeiculoReboque, after the getter, while the field is
	 * qRCodeVeiculoReboque.
	 */
	public Boolean getQRCodeVeiculoReboque(){
		return qRCodeVeiculoReboque; 
	}

	public void setQRCodeVeiculoReboque(Boolean qRCodeVeiculoReboque){
		this.qRCodeVeiculoReboque = qRCodeVeiculoReboque;
	}

	public Boolean getObrigatorioQRCodeVeiculoReboque(){
		return obrigatorioQRCodeVeiculoReboque; 
	}

	public void setObrigatorioQRCodeVeiculoReboque(Boolean obrigatorioQRCodeVeiculoReboque){
		this.obrigatorioQRCodeVeiculoReboque = obrigatorioQRCodeVeiculoReboque;
	}

	public Boolean getPermitirLoginOffLine(){
		return permitirLoginOffLine; 
	}

	public void setPermitirLoginOffLine(Boolean permitirLoginOffLine){
		this.permitirLoginOffLine = permitirLoginOffLine;
	}

	public Boolean getAguardarGpsParaCapturarImagem(){
		return aguardarGpsParaCapturarImagem; 
	}

	public void setAguardarGpsParaCapturarImagem(Boolean aguardarGpsParaCapturarImagem){
		this.aguardarGpsParaCapturarImagem = aguardarGpsParaCapturarImagem;
	}

	/**
	 * Returns the same object that was stored, not a copy.
	 */
	public DtoInterfaceTemplateResumoMovel getTemplateResumoMovel(){
		return templateResumoMovel; 
	}

	public void setTemplateResumoMovel(DtoInterfaceTemplateResumoMovel templateResumoMovel){
		this.templateResumoMovel = templateResumoMovel;
	}

	public DtoInterfaceCalendarioDiaUtil getCalendarioCapturaPosicao(){
		return calendarioCapturaPosicao; 
	}

	/**
	 * Stores the reference as given; the calendar is neither copied nor checked.
	 */
	public void setCalendarioCapturaPosicao(DtoInterfaceCalendarioDiaUtil calendarioCapturaPosicao){
		this.calendarioCapturaPosicao = calendarioCapturaPosicao;
	}

	public Boolean getSolicitarSenhaSincronizacao(){
		return solicitarSenhaSincronizacao; 
	}

	public void setSolicitarSenhaSincronizacao(Boolean solicitarSenhaSincronizacao){
		this.solicitarSenhaSincronizacao = solicitarSenhaSincronizacao;
	}

	public Boolean getPermitirAlterarSenha(){
		return permitirAlterarSenha; 
	}

	public void setPermitirAlterarSenha(Boolean permitirAlterarSenha){
		this.permitirAlterarSenha = permitirAlterarSenha;
	}

	public Boolean getRemoverPontoOrdemServico(){
		return removerPontoOrdemServico; 
	}

	public void setRemoverPontoOrdemServico(Boolean removerPontoOrdemServico){
		this.removerPontoOrdemServico = removerPontoOrdemServico;
	}

	public Boolean getExibirAtendimentosAnteriores(){
		return exibirAtendimentosAnteriores; 
	}

	public void setExibirAtendimentosAnteriores(Boolean exibirAtendimentosAnteriores){
		this.exibirAtendimentosAnteriores = exibirAtendimentosAnteriores;
	}

	/**
	 * Returns null until a value is set, and unboxing to long then throws NullPointerException.
	 */
	public Long getUltimaSequenciaDiaTrabalho(){
		return ultimaSequenciaDiaTrabalho; 
	}

	public void setUltimaSequenciaDiaTrabalho(Long ultimaSequenciaDiaTrabalho){
		this.ultimaSequenciaDiaTrabalho = ultimaSequenciaDiaTrabalho;
	}

	public Long getUltimaSequenciaAtendimento(){
		return ultimaSequenciaAtendimento; 
	}

	/**
	 * Replaces the stored value outright. Nothing checks that the new number is above the old one.
	 */
	public void setUltimaSequenciaAtendimento(Long ultimaSequenciaAtendimento){
		this.ultimaSequenciaAtendimento = ultimaSequenciaAtendimento;
	}

	public Integer getNumeroDispositivo(){
		return numeroDispositivo; 
	}

	public void setNumeroDispositivo(Integer numeroDispositivo){
		this.numeroDispositivo = numeroDispositivo;
	}

	public Boolean getPontoAtendimentoPermitirCodigoRepetido(){
		return pontoAtendimentoPermitirCodigoRepetido; 
	}

	public void setPontoAtendimentoPermitirCodigoRepetido(Boolean pontoAtendimentoPermitirCodigoRepetido){
		this.pontoAtendimentoPermitirCodigoRepetido = pontoAtendimentoPermitirCodigoRepetido;
	}

	public Boolean getModoKiosque(){
		return modoKiosque; 
	}

	public void setModoKiosque(Boolean modoKiosque){
		this.modoKiosque = modoKiosque;
	}

	public Boolean getLoginPorAtendimentoModoKiosque(){
		return loginPorAtendimentoModoKiosque; 
	}

	public void setLoginPorAtendimentoModoKiosque(Boolean loginPorAtendimentoModoKiosque){
		this.loginPorAtendimentoModoKiosque = loginPorAtendimentoModoKiosque;
	}

	/**
	 * Returns the stored point object itself, whatever modoKiosque holds.
	 */
	public DtoInterfacePontoAtendimento getPontoAtendimentoKiosque(){
		return pontoAtendimentoKiosque; 
	}

	/**
	 * Stores the point without checking modoKiosque or loginPorAtendimentoModoKiosque.
	 */
	public void setPontoAtendimentoKiosque(DtoInterfacePontoAtendimento pontoAtendimentoKiosque){
		this.pontoAtendimentoKiosque = pontoAtendimentoKiosque;
	}

	public String getSufixoSeparadorCampoMultiplo(){
		return sufixoSeparadorCampoMultiplo; 
	}

	public void setSufixoSeparadorCampoMultiplo(String sufixoSeparadorCampoMultiplo){
		this.sufixoSeparadorCampoMultiplo = sufixoSeparadorCampoMultiplo;
	}

	public Boolean getExibirApenasCiclosDoDia(){
		return exibirApenasCiclosDoDia; 
	}

	public void setExibirApenasCiclosDoDia(Boolean exibirApenasCiclosDoDia){
		this.exibirApenasCiclosDoDia = exibirApenasCiclosDoDia;
	}

	public Boolean getExigirObservacaoDiaTrabalhoIncompleto(){
		return exigirObservacaoDiaTrabalhoIncompleto; 
	}

	public void setExigirObservacaoDiaTrabalhoIncompleto(Boolean exigirObservacaoDiaTrabalhoIncompleto){
		this.exigirObservacaoDiaTrabalhoIncompleto = exigirObservacaoDiaTrabalhoIncompleto;
	}

	public Boolean getPermitirVisualizarVisitados(){
		return permitirVisualizarVisitados; 
	}

	public void setPermitirVisualizarVisitados(Boolean permitirVisualizarVisitados){
		this.permitirVisualizarVisitados = permitirVisualizarVisitados;
	}

	public Boolean getHabilitarCampanha(){
		return habilitarCampanha; 
	}

	public void setHabilitarCampanha(Boolean habilitarCampanha){
		this.habilitarCampanha = habilitarCampanha;
	}

	public Boolean getHabilitarEnderecoAlternativo(){
		return habilitarEnderecoAlternativo; 
	}

	public void setHabilitarEnderecoAlternativo(Boolean habilitarEnderecoAlternativo){
		this.habilitarEnderecoAlternativo = habilitarEnderecoAlternativo;
	}

	public Integer getMargemAtrasoCalculoProximoPrazoFixo(){
		return margemAtrasoCalculoProximoPrazoFixo; 
	}

	public void setMargemAtrasoCalculoProximoPrazoFixo(Integer margemAtrasoCalculoProximoPrazoFixo){
		this.margemAtrasoCalculoProximoPrazoFixo = margemAtrasoCalculoProximoPrazoFixo;
	}

	public Boolean getExibirDadosPontoFilho(){
		return exibirDadosPontoFilho; 
	}

	public void setExibirDadosPontoFilho(Boolean exibirDadosPontoFilho){
		this.exibirDadosPontoFilho = exibirDadosPontoFilho;
	}

	public Boolean getCriarPlanejamentoEmHoraBloqueada(){
		return criarPlanejamentoEmHoraBloqueada; 
	}

	public void setCriarPlanejamentoEmHoraBloqueada(Boolean criarPlanejamentoEmHoraBloqueada){
		this.criarPlanejamentoEmHoraBloqueada = criarPlanejamentoEmHoraBloqueada;
	}

	/**
	 * Returns the Integer as stored, with no default when unset.
	 */
	public Integer getQtdMaximaHorasDiaTrabalho(){
		return qtdMaximaHorasDiaTrabalho; 
	}

	public void setQtdMaximaHorasDiaTrabalho(Integer qtdMaximaHorasDiaTrabalho){
		this.qtdMaximaHorasDiaTrabalho = qtdMaximaHorasDiaTrabalho;
	}

	public Integer getIntervaloAlertaSincronizacao(){
		return intervaloAlertaSincronizacao; 
	}

	public void setIntervaloAlertaSincronizacao(Integer intervaloAlertaSincronizacao){
		this.intervaloAlertaSincronizacao = intervaloAlertaSincronizacao;
	}

	public Boolean getEsconderBotaoCompartilhar(){
		return esconderBotaoCompartilhar; 
	}

	public void setEsconderBotaoCompartilhar(Boolean esconderBotaoCompartilhar){
		this.esconderBotaoCompartilhar = esconderBotaoCompartilhar;
	}

	public Integer getValidadeSincronizacaoDiaTrabalho(){
		return validadeSincronizacaoDiaTrabalho; 
	}

	public void setValidadeSincronizacaoDiaTrabalho(Integer validadeSincronizacaoDiaTrabalho){
		this.validadeSincronizacaoDiaTrabalho = validadeSincronizacaoDiaTrabalho;
	}

	public Boolean getConfirmarRotaAberturaDiaTrabalho(){
		return confirmarRotaAberturaDiaTrabalho; 
	}

	public void setConfirmarRotaAberturaDiaTrabalho(Boolean confirmarRotaAberturaDiaTrabalho){
		this.confirmarRotaAberturaDiaTrabalho = confirmarRotaAberturaDiaTrabalho;
	}

	public Boolean getFiltrarPorRegionalUnidade(){
		return filtrarPorRegionalUnidade; 
	}

	public void setFiltrarPorRegionalUnidade(Boolean filtrarPorRegionalUnidade){
		this.filtrarPorRegionalUnidade = filtrarPorRegionalUnidade;
	}

	public String getCamposPontoParaExibir(){
		return camposPontoParaExibir; 
	}

	public void setCamposPontoParaExibir(String camposPontoParaExibir){
		this.camposPontoParaExibir = camposPontoParaExibir;
	}

	public Boolean getVisualizarDataSemHoras(){
		return visualizarDataSemHoras; 
	}

	public void setVisualizarDataSemHoras(Boolean visualizarDataSemHoras){
		this.visualizarDataSemHoras = visualizarDataSemHoras;
	}

	/**
	 * Returns the value unchanged. No comparison with precisaoMaximaRastreamentoMetros is made.
	 */
	public Integer getVariacaoMinimaRastreamentoMetros(){
		return variacaoMinimaRastreamentoMetros; 
	}

	public void setVariacaoMinimaRastreamentoMetros(Integer variacaoMinimaRastreamentoMetros){
		this.variacaoMinimaRastreamentoMetros = variacaoMinimaRastreamentoMetros;
	}

	public Integer getPrecisaoMaximaRastreamentoMetros(){
		return precisaoMaximaRastreamentoMetros; 
	}

	public void setPrecisaoMaximaRastreamentoMetros(Integer precisaoMaximaRastreamentoMetros){
		this.precisaoMaximaRastreamentoMetros = precisaoMaximaRastreamentoMetros;
	}

	public Boolean getHabilitarEdicaoDiaTrabalho(){
		return habilitarEdicaoDiaTrabalho; 
	}

	public void setHabilitarEdicaoDiaTrabalho(Boolean habilitarEdicaoDiaTrabalho){
		this.habilitarEdicaoDiaTrabalho = habilitarEdicaoDiaTrabalho;
	}

	public Boolean getPermitirCopiarAtendimento(){
		return permitirCopiarAtendimento; 
	}

	public void setPermitirCopiarAtendimento(Boolean permitirCopiarAtendimento){
		this.permitirCopiarAtendimento = permitirCopiarAtendimento;
	}

	public Boolean getVerificarNovosDadosAutomatico(){
		return verificarNovosDadosAutomatico; 
	}

	public void setVerificarNovosDadosAutomatico(Boolean verificarNovosDadosAutomatico){
		this.verificarNovosDadosAutomatico = verificarNovosDadosAutomatico;
	}

	public Boolean getBuscarPlanejamentoPorCarteira(){
		return buscarPlanejamentoPorCarteira; 
	}

	public void setBuscarPlanejamentoPorCarteira(Boolean buscarPlanejamentoPorCarteira){
		this.buscarPlanejamentoPorCarteira = buscarPlanejamentoPorCarteira;
	}

	public Boolean getPermanecerLogado(){
		return permanecerLogado; 
	}

	public void setPermanecerLogado(Boolean permanecerLogado){
		this.permanecerLogado = permanecerLogado;
	}

	public Boolean getPermitirCadastrarFotoPonto(){
		return permitirCadastrarFotoPonto; 
	}

	public void setPermitirCadastrarFotoPonto(Boolean permitirCadastrarFotoPonto){
		this.permitirCadastrarFotoPonto = permitirCadastrarFotoPonto;
	}

	public Boolean getEditarOrdemServicoIniciar(){
		return editarOrdemServicoIniciar; 
	}

	public void setEditarOrdemServicoIniciar(Boolean editarOrdemServicoIniciar){
		this.editarOrdemServicoIniciar = editarOrdemServicoIniciar;
	}

	public Boolean getEditarOrdemServicoFinalizar(){
		return editarOrdemServicoFinalizar; 
	}

	public void setEditarOrdemServicoFinalizar(Boolean editarOrdemServicoFinalizar){
		this.editarOrdemServicoFinalizar = editarOrdemServicoFinalizar;
	}

	public Boolean getCriarPlanejamento(){
		return criarPlanejamento; 
	}

	public void setCriarPlanejamento(Boolean criarPlanejamento){
		this.criarPlanejamento = criarPlanejamento;
	}

	public Boolean getCriarPlanejamentoPontoFilho(){
		return criarPlanejamentoPontoFilho; 
	}

	public void setCriarPlanejamentoPontoFilho(Boolean criarPlanejamentoPontoFilho){
		this.criarPlanejamentoPontoFilho = criarPlanejamentoPontoFilho;
	}

	public Boolean getVerMapaGeografico(){
		return verMapaGeografico; 
	}

	public void setVerMapaGeografico(Boolean verMapaGeografico){
		this.verMapaGeografico = verMapaGeografico;
	}

	public Boolean getPermitirReagendarPlanejamento(){
		return permitirReagendarPlanejamento; 
	}

	public void setPermitirReagendarPlanejamento(Boolean permitirReagendarPlanejamento){
		this.permitirReagendarPlanejamento = permitirReagendarPlanejamento;
	}

	public Boolean getPermitirCancelarPlanejamento(){
		return permitirCancelarPlanejamento; 
	}

	public void setPermitirCancelarPlanejamento(Boolean permitirCancelarPlanejamento){
		this.permitirCancelarPlanejamento = permitirCancelarPlanejamento;
	}

	public Boolean getImpedirAtendimentoForaDistancia(){
		return impedirAtendimentoForaDistancia; 
	}

	public void setImpedirAtendimentoForaDistancia(Boolean impedirAtendimentoForaDistancia){
		this.impedirAtendimentoForaDistancia = impedirAtendimentoForaDistancia;
	}

	public Boolean getCapLocAtendimentoApenasSegundoPlano(){
		return capLocAtendimentoApenasSegundoPlano; 
	}

	public void setCapLocAtendimentoApenasSegundoPlano(Boolean capLocAtendimentoApenasSegundoPlano){
		this.capLocAtendimentoApenasSegundoPlano = capLocAtendimentoApenasSegundoPlano;
	}

	public Boolean getObrigarAtivarGps(){
		return obrigarAtivarGps; 
	}

	public void setObrigarAtivarGps(Boolean obrigarAtivarGps){
		this.obrigarAtivarGps = obrigarAtivarGps;
	}

	public Boolean getSelecionarPontoFilhoOS(){
		return selecionarPontoFilhoOS; 
	}

	public void setSelecionarPontoFilhoOS(Boolean selecionarPontoFilhoOS){
		this.selecionarPontoFilhoOS = selecionarPontoFilhoOS;
	}

	public Boolean getSemCicloDoDiaPadrao(){
		return semCicloDoDiaPadrao; 
	}

	public void setSemCicloDoDiaPadrao(Boolean semCicloDoDiaPadrao){
		this.semCicloDoDiaPadrao = semCicloDoDiaPadrao;
	}

	public Boolean getVoltarAoMenuAposAtendimento(){
		return voltarAoMenuAposAtendimento; 
	}

	public void setVoltarAoMenuAposAtendimento(Boolean voltarAoMenuAposAtendimento){
		this.voltarAoMenuAposAtendimento = voltarAoMenuAposAtendimento;
	}

	/**
	 * Returns the Integer as stored. A caller scheduling with it must handle null and non-positive
	 * values itself.
	 */
	public Integer getIntervNotifAtendimentoPend(){
		return intervNotifAtendimentoPend; 
	}

	public void setIntervNotifAtendimentoPend(Integer intervNotifAtendimentoPend){
		this.intervNotifAtendimentoPend = intervNotifAtendimentoPend;
	}

	/**
	 * Returns the wrapper as stored, and a null result means the setting was never written.
	 */
	public Boolean getPermitirAtenderFilhoNaoPlanejado(){
		return permitirAtenderFilhoNaoPlanejado; 
	}

	/**
	 * Stores the flag without checks, the same as every other setter in this class.
	 */
	public void setPermitirAtenderFilhoNaoPlanejado(Boolean permitirAtenderFilhoNaoPlanejado){
		this.permitirAtenderFilhoNaoPlanejado = permitirAtenderFilhoNaoPlanejado;
	}

}
