/*
 * Stores the mobile device's configuration as one ORMLite table row of flags, limits, timestamps
 * and three foreign references, read through plain getters. criarDomain is the way in from a
 * DtoInterfaceConfiguracaoMobile. It resolves the foreign references by original oid, then passes
 * the DTO's values by position to the long constructor. That constructor runs the setters, stamps
 * the sync dates and inserts the row with create(). Most setters first hand the old and new value
 * to the inherited checkForChanges. Two derived lists sit beside the columns: barcode formats
 * parsed lazily from formatosBarcode, and kiosk visit types queried from the database on each
 * read.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceConfiguracaoMobile;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.ConfiguracaoMobileDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameConfiguracaoMobile;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Configuração do dispositivo móvel.
 */
@DatabaseTable()
public class ConfiguracaoMobile extends OriginalDomain<DtoInterfaceConfiguracaoMobile> {

    public static final DomainFieldNameConfiguracaoMobile FIELD = new DomainFieldNameConfiguracaoMobile();

    /**
     * Columns with canBeNull = false, like this one, are declared NOT NULL by ORMLite when it
     * builds the table. The constructor therefore has to receive a value for each of them before
     * create() inserts the row. A null read from the DTO for any such column makes that insert
     * fail with an SQLException.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean apenasIniciarComPlanejamento;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean obrigatorioRealizarCicloCompleto;

    /**
     * Stored beside stringListaQrCodesUtilizados and required, like it. The constructor signature
     * takes the list string first and this separator second, the reverse of the declaration order
     * here. Positional calls such as the one in criarDomain must follow the signature, not this
     * field layout.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String separadorListaQrCodesUtilizados;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarOrdemServico;

    // Atributos
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarPlanningCalendar;

    /**
     * A required flag whose setter assigns directly, without going through checkForChanges, unlike
     * the setters of its neighbouring columns.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean modoDebug;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirDiaTrabalhoSemCiclo;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarCriarOsMovel;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean exibirDadosPontoAtendimento;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean editarDadosPontoAtendimento;

    /**
     * One of the few Boolean flags declared canBeNull = true. A null from the DTO is stored as is,
     * so code reading getApenasConsulta has to handle null as well as true and false before
     * unboxing.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private Boolean apenasConsulta;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean usarEnderecoNomePontoCriacaoPorMapa;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarExecucaoDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarFotoInicioDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean validarFotoInicioDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarFotoFimDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean validarFotoFimDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField
    private Integer destaquePrazoVencendoDias;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarAtivacaoGpsWiFi;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean alertarSincronizacaoComDiaAberto;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarCicloVisitaDiario;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean imprimirCoordenadasImagens;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarCriacaoPontoAtendimento;

    /**
     * A required flag. The distance it goes with, distanciaMinimaAtendimento just below, is
     * nullable. The flag therefore always has a value while the distance itself may be absent.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarDistMinimaAtendimento;

    /**
     * A nullable Integer paired with the required habilitarDistMinimaAtendimento flag. Code
     * comparing a measured distance against it has to check for null before unboxing, even when
     * the flag is true.
     */
    @OriginalDatabaseField
    @DatabaseField
    private Integer distanciaMinimaAtendimento;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean manterAtendimentosPendentes;

    @OriginalDatabaseField
    @DatabaseField
    private Integer larguraFotoPixel;

    @OriginalDatabaseField
    @DatabaseField
    private Integer qualidadeFoto;

    /**
     * A nullable interval column, copied from the DTO through the constructor. Nothing in this
     * class reads it, and its setter reports the change to checkForChanges like the other checked
     * setters.
     */
    @OriginalDatabaseField
    @DatabaseField
    private Integer interEnvioAtendimentos;

    @OriginalDatabaseField
    @DatabaseField
    private Integer interEnvioCoordenada;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean capturarLocalizacaoAtendimentos;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean filtrarPorEstadoCidade;

    /**
     * A required flag whose setter skips checkForChanges, so changes made through
     * setHabilitarPesquisaQrCode are only assigned.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarPesquisaQrCode;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean utilizarLocalizacaoRede;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarNaoPlanejado;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarHistoricoPosicao;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean interHistPosicaoDiaTrabalho;

    /**
     * Declared without canBeNull = false, so unlike most flags here it may hold null after being
     * copied from the DTO.
     */
    @OriginalDatabaseField
    @DatabaseField
    private Boolean solicitarSenhaRetorno;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarImpressao;

    /**
     * A required String. It is the first of the two QR-code list values in the constructor's
     * parameter order; its separator comes right after it.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String stringListaQrCodesUtilizados;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean rastrearApenasLogado;

    /**
     * Filled from the DTO through the constructor and reported to checkForChanges. The similarly
     * named permitirAlterarQrCode below is not among the constructor parameters and is kept
     * separately.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean podeAlterarQrCode;

    /**
     * Not a constructor parameter, so after criarDomain this stays null until
     * setPermitirAlterarQrCode is called. That setter assigns without checkForChanges.
     */
    @OriginalDatabaseField
    @DatabaseField
    private Boolean permitirAlterarQrCode;

    /**
     * Like permitirAlterarQrCode, this is absent from the constructor and from criarDomain. It
     * holds null on a newly built configuration and changes only through its unchecked setter or a
     * loaded row.
     */
    @OriginalDatabaseField
    @DatabaseField
    private Boolean permiteSelecionarCicloVisita;

    /**
     * The comma-separated text that getListaFormatosBarcode parses into BarcodeFormat values. It
     * is nullable; a null or blank value yields a null list rather than an empty one.
     */
    @OriginalDatabaseField
    @DatabaseField
    private String formatosBarcode;

    /**
     * The first of the required vehicle flags. The constructor receives them as a block in this
     * same order, with the two odometer flags moved after the trailer QR-code flags.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean solicitarVeiculoPrimario;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean obrigatorioVeiculoPrimario;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean qRCodeVeiculoPrimario;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean obrigatorioQRCodeVeiculoPrimario;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean solicitarOdometroVeiculoPrimario;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean obrigatorioOdometroVeiculoPrimario;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean solicitarVeiculoReboque;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean obrigatorioVeiculoReboque;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean qRCodeVeiculoReboque;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean obrigatorioQRCodeVeiculoReboque;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirLoginOffLine;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean aguardarGpsParaCapturarImagem;

    /**
     * A foreign column: the row stores the referenced object's id. The getter calls refreshMember
     * before returning it. criarDomain looks the reference up by the DTO object's original oid, or
     * leaves it null when the DTO has none.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true, foreign = true)
    private TemplateResumoMovel templateResumoMovel;

    /**
     * Another nullable foreign reference, resolved in criarDomain the same way as
     * templateResumoMovel and refreshed on every read by getCalendarioCapturaPosicao.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true, foreign = true)
    private CalendarioDiaUtil calendarioCapturaPosicao;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean solicitarSenhaSincronizacao;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirAlterarSenha;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean removerPontoOrdemServico;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean exibirAtendimentosAnteriores;

    /**
     * A required Long, copied from the DTO. The constructor takes ultimaSequenciaAtendimento
     * before this field, the reverse of the declaration order. Nothing in this class advances
     * either sequence; each setter only stores what it is given.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Long ultimaSequenciaDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Long ultimaSequenciaAtendimento;

    /**
     * A required Integer copied from the DTO. Its setter reports the change through
     * checkForChanges.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Integer numeroDispositivo;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean pontoAtendimentoPermitirCodigoRepetido;

    /**
     * The kiosk flag taken from the DTO. The separate modoKiosqueHabilitado column below is not
     * copied from it.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean modoKiosque;

    /**
     * A nullable kiosk option, so unlike the modoKiosque flag above it can be stored as null.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private Boolean loginPorAtendimentoModoKiosque;

    @DatabaseField(canBeNull = false)
    private Boolean modoKiosqueHabilitado;

    /**
     * A nullable foreign reference to the kiosk's PontoAtendimento. criarDomain resolves it by
     * original oid, and getPontoAtendimentoKiosque calls refreshMember on each read.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true, foreign = true)
    private PontoAtendimento pontoAtendimentoKiosque;

    @OriginalDatabaseField
    @DatabaseField
    private String sufixoSeparadorCampoMultiplo;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean exibirApenasCiclosDoDia;

    @DatabaseField(canBeNull = true)
    private Boolean alertarDataDiferente;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean exigirObservacaoDiaTrabalhoIncompleto;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirVisualizarVisitados;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarCampanha;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarEnderecoAlternativo;

    /**
     * A required Integer whose setter assigns without checkForChanges. A null from the DTO
     * therefore reaches create() unchecked and fails the NOT NULL insert.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Integer margemAtrasoCalculoProximoPrazoFixo;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean exibirDadosPontoFilho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean criarPlanejamentoEmHoraBloqueada;

    /**
     * A nullable Integer; getQtdMaximaHorasDiaTrabalho can return null, so callers must check
     * before doing hour arithmetic.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private Integer qtdMaximaHorasDiaTrabalho;

    /**
     * Read once, in the constructor, to derive dataAlertaSincronizacao. Changing it later through
     * setIntervaloAlertaSincronizacao does not recompute that date.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private Integer intervaloAlertaSincronizacao;

    @DatabaseField(canBeNull = true)
    private Date dataAlertaSincronizacao;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean esconderBotaoCompartilhar;

    /**
     * A nullable Integer whose setter skips checkForChanges. It is the second-to-last constructor
     * argument, so a change to the signature's tail has to keep it aligned with criarDomain.
     */
    @OriginalDatabaseField
    @DatabaseField
    private Integer validadeSincronizacaoDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean confirmarRotaAberturaDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean filtrarPorRegionalUnidade;

    /**
     * A nullable String stored as given. This class does not parse or split it.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private String camposPontoParaExibir;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean visualizarDataSemHoras;

    /**
     * Both tracking limits, this one and precisaoMaximaRastreamentoMetros, are nullable Integers
     * whose setters assign without checkForChanges.
     */
    @OriginalDatabaseField
    @DatabaseField()
    private Integer variacaoMinimaRastreamentoMetros;

    @OriginalDatabaseField
    @DatabaseField()
    private Integer precisaoMaximaRastreamentoMetros;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean habilitarEdicaoDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirCopiarAtendimento;

    @DatabaseField
    private Date verificacaoSolicitacaoEmergencial;

    /**
     * Another local timestamp like verificacaoSolicitacaoEmergencial; it is null until
     * setVerificacaoPlanejamentoVisita stores a date.
     */
    @DatabaseField
    private Date verificacaoPlanejamentoVisita;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean verificarNovosDadosAutomatico;

    /**
     * A local timestamp with the same lifecycle as the two above: null after construction, and set
     * only by its checked setter.
     */
    @DatabaseField
    private Date verificacaoOrdemServico;

    /**
     * A required flag. It sits after utilizarLocalizacaoRede in the constructor signature,
     * although that field is declared much earlier in the class.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull=false)
    private Boolean buscarPlanejamentoPorCarteira;

    /**
     * Setting this flag has a side effect beyond storing it: setPermanecerLogado calls
     * AppUtil.setarLoginAutomatico when the value is null or false.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull=false)
    private Boolean permanecerLogado;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirCadastrarFotoPonto;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean editarOrdemServicoIniciar;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean editarOrdemServicoFinalizar;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean criarPlanejamento;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean criarPlanejamentoPontoFilho;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean verMapaGeografico;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirReagendarPlanejamento;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirCancelarPlanejamento;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean impedirAtendimentoForaDistancia;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean capLocAtendimentoApenasSegundoPlano;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean obrigarAtivarGps;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean selecionarPontoFilhoOS;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean semCicloDoDiaPadrao;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean voltarAoMenuAposAtendimento;

    @OriginalDatabaseField
    @DatabaseField
    private Integer intervNotifAtendimentoPend;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirAtenderFilhoNaoPlanejado;

    //Listas a parte
    private ArrayList<BarcodeFormat> listaFormatosBarcode;
    /**
     * Not a column. getListaTipoVisitaKiosque replaces this empty list on every call, so a list
     * passed to the setter lasts only until the next read.
     */
    private List<TipoVisita> listaTipoVisitaKiosque = new ArrayList<TipoVisita>();

    // Construtores
    @Deprecated
    public ConfiguracaoMobile() {
    }

    /**
     * Builds a configuration from explicit values and inserts it as a new row. Each value goes
     * through its setter in the order below. Afterwards modoKiosqueHabilitado and
     * alertarDataDiferente are forced to false and dataUltimaSincronizacao is set to now. An alert
     * date is derived from a positive intervaloAlertaSincronizacao, and create() runs last. The
     * parameter order is not the field order, so positional callers must follow this signature
     * exactly. SQLException comes from create().
     */
    public ConfiguracaoMobile(Boolean habilitarPlanningCalendar, Boolean exibirDadosPontoAtendimento, Boolean editarDadosPontoAtendimento, Boolean usarEnderecoNomePontoCriacaoPorMapa,
                              Boolean habilitarExecucaoDiaTrabalho, Boolean habilitarFotoInicioDiaTrabalho, Boolean validarFotoInicioDiaTrabalho,
                              Boolean habilitarFotoFimDiaTrabalho, Boolean validarFotoFimDiaTrabalho, Boolean habilitarAtivacaoGpsWiFi, Boolean alertarSincronizacaoComDiaAberto,
                              Boolean habilitarCicloVisitaDiario, Boolean imprimirCoordenadasImagens, Boolean habilitarCriacaoPontoAtendimento, Boolean habilitarDistMinimaAtendimento,
                              Integer distanciaMinimaAtendimento, Boolean manterAtendimentosPendentes, Integer larguraFotoPixel, Integer qualidadeFoto, Integer interEnvioAtendimentos,
                              Integer interEnvioCoordenada, Boolean capturarLocalizacaoAtendimentos, Boolean filtrarPorEstadoCidade, Boolean habilitarPesquisaQrCode,
                              Boolean habilitarNaoPlanejado, Boolean habilitarHistoricoPosicao, Boolean interHistPosicaoDiaTrabalho, Boolean solicitarSenhaRetorno,
                              Boolean habilitarImpressao, String stringListaQrCodesUtilizados, String separadorListaQrCodesUtilizados, Boolean rastrearApenasLogado,
                              Boolean podeAlterarQrCode, Boolean apenasIniciarComPlanejamento, Boolean obrigatorioRealizarCicloCompleto, String formatosBarcode,
                              Integer destaquePrazoVencendoDias, Boolean solicitarVeiculoPrimario, Boolean obrigatorioVeiculoPrimario, Boolean qRCodeVeiculoPrimario,
                              Boolean obrigatorioQRCodeVeiculoPrimario, Boolean solicitarVeiculoReboque, Boolean obrigatorioVeiculoReboque, Boolean qRCodeVeiculoReboque,
                              Boolean obrigatorioQRCodeVeiculoReboque, Boolean solicitarOdometroVeiculoPrimario, Boolean obrigatorioOdometroVeiculoPrimario, Boolean permitirLoginOffLine,
                              Boolean aguardarGpsParaCapturarImagem, Boolean habilitarOrdemServico, Boolean habilitarCriarOsMovel,
                              TemplateResumoMovel templateResumoMovel, CalendarioDiaUtil calendarioCapturaPosicao, Boolean solicitarSenhaSincronizacao,
                              Boolean permitirAlterarSenha, Boolean removerPontoOrdemServico, Boolean exibirAtendimentosAnteriores, Boolean modoDebug, Long ultimaSequenciaAtendimento,
                              Long ultimaSequenciaDiaTrabalho, Integer numeroDispositivo, Boolean pontoAtendimentoPermitirCodigoRepetido,
                              Boolean modoKiosque, Boolean loginPorAtendimentoModoKiosque, PontoAtendimento pontoAtendimentoKiosque,
                              String sufixoSeparadorCampoMultiplo, Boolean exibirApenasCiclosDoDia, Boolean exigirObservacaoDiaTrabalhoIncompleto,
                              Boolean permitirDiaTrabalhoSemCiclo, Boolean permitirVisualizarVisitados, Boolean habilitarCampanha, Boolean habilitarEnderecoAlternativo,
                              Integer margemAtrasoCalculoProximoPrazoFixo,
                              Boolean criarPlanejamentoEmHoraBloqueada, Boolean exibirDadosPontoFilho, Integer intervaloAlertaSincronizacao,
                              Boolean filtrarPorRegionalUnidade, String camposPontoParaExibir, Boolean visualizarDataSemHoras, Integer variacaoMinimaRastreamentoMetros, Integer precisaoMaximaRastreamentoMetros,
                              Boolean habilitarEdicaoDiaTrabalho, Boolean permitirCopiarAtendimento,
                              Boolean verificarNovosDadosAutomatico, Boolean utilizarLocalizacaoRede, Boolean buscarPlanejamentoPorCarteira, Integer qtdMaximaHorasDiaTrabalho, Boolean permanecerLogado, Boolean permitirCadastrarFotoPonto,
                              Boolean editarOrdemServicoIniciar, Boolean editarOrdemServicoFinalizar, Boolean criarPlanejamento,
                              Boolean apenasConsulta, Boolean criarPlanejamentoPontoFilho, Boolean verMapaGeografico, Boolean permitirReagendarPlanejamento,
                              Boolean permitirCancelarPlanejamento, Boolean impedirAtendimentoForaDistancia, Boolean capLocAtendimentoApenasSegundoPlano,
                              ArrayList<CustomField> customFields, Boolean obrigarAtivarGps,
                              Boolean selecionarPontoFilhoOS, Boolean semCicloDoDiaPadrao, Boolean permitirAtenderFilhoNaoPlanejado, Boolean voltarAoMenuAposAtendimento,
                              Integer intervNotifAtendimentoPend, Boolean esconderBotaoCompartilhar, Integer validadeSincronizacaoDiaTrabalho,
                              Boolean confirmarRotaAberturaDiaTrabalho) throws SQLException {

        // The setters that call checkForChanges see null as the earlier value here, since nothing
        // has been assigned to the fields yet.
        setHabilitarPlanningCalendar(habilitarPlanningCalendar);
        setExibirDadosPontoAtendimento(exibirDadosPontoAtendimento);
        setEditarDadosPontoAtendimento(editarDadosPontoAtendimento);
        setUsarEnderecoNomePontoCriacaoPorMapa(usarEnderecoNomePontoCriacaoPorMapa);
        setHabilitarExecucaoDiaTrabalho(habilitarExecucaoDiaTrabalho);
        setHabilitarFotoInicioDiaTrabalho(habilitarFotoInicioDiaTrabalho);
        setValidarFotoInicioDiaTrabalho(validarFotoInicioDiaTrabalho);
        setHabilitarFotoFimDiaTrabalho(habilitarFotoFimDiaTrabalho);
        setValidarFotoFimDiaTrabalho(validarFotoFimDiaTrabalho);
        setHabilitarAtivacaoGpsWiFi(habilitarAtivacaoGpsWiFi);
        setAlertarSincronizacaoComDiaAberto(alertarSincronizacaoComDiaAberto);
        setHabilitarCicloVisitaDiario(habilitarCicloVisitaDiario);
        setImprimirCoordenadasImagens(imprimirCoordenadasImagens);
        setHabilitarCriacaoPontoAtendimento(habilitarCriacaoPontoAtendimento);
        setHabilitarDistMinimaAtendimento(habilitarDistMinimaAtendimento);
        setDistanciaMinimaAtendimento(distanciaMinimaAtendimento);
        setManterAtendimentosPendentes(manterAtendimentosPendentes);
        setLarguraFotoPixel(larguraFotoPixel);
        setQualidadeFoto(qualidadeFoto);
        setInterEnvioAtendimentos(interEnvioAtendimentos);
        setInterEnvioCoordenada(interEnvioCoordenada);
        setCapturarLocalizacaoAtendimentos(capturarLocalizacaoAtendimentos);
        setFiltrarPorEstadoCidade(filtrarPorEstadoCidade);
        setHabilitarPesquisaQrCode(habilitarPesquisaQrCode);
        setUtilizarLocalizacaoRede(utilizarLocalizacaoRede);
        setHabilitarNaoPlanejado(habilitarNaoPlanejado);
        setHabilitarHistoricoPosicao(habilitarHistoricoPosicao);
        setInterHistPosicaoDiaTrabalho(interHistPosicaoDiaTrabalho);
        setSolicitarSenhaRetorno(solicitarSenhaRetorno);
        setHabilitarImpressao(habilitarImpressao);
        // The QR-code list string is set before its separator. Nothing here ties the two together
        // or validates the text.
        setStringListaQrCodesUtilizados(stringListaQrCodesUtilizados);
        setSeparadorListaQrCodesUtilizados(separadorListaQrCodesUtilizados);
        setRastrearApenasLogado(rastrearApenasLogado);
        setPodeAlterarQrCode(podeAlterarQrCode);
        setApenasIniciarComPlanejamento(apenasIniciarComPlanejamento);
        setObrigatorioRealizarCicloCompleto(obrigatorioRealizarCicloCompleto);
        // Going through setFormatosBarcode also clears listaFormatosBarcode. The barcode list is
        // then first parsed on the first getListaFormatosBarcode call.
        setFormatosBarcode(formatosBarcode);
        setDestaquePrazoVencendoDias(destaquePrazoVencendoDias);
        setSolicitarVeiculoPrimario(solicitarVeiculoPrimario);
        setObrigatorioVeiculoPrimario(obrigatorioVeiculoPrimario);
        setQRCodeVeiculoPrimario(qRCodeVeiculoPrimario);
        setObrigatorioQRCodeVeiculoPrimario(obrigatorioQRCodeVeiculoPrimario);
        setSolicitarVeiculoReboque(solicitarVeiculoReboque);
        setObrigatorioVeiculoReboque(obrigatorioVeiculoReboque);
        setQRCodeVeiculoReboque(qRCodeVeiculoReboque);
        setObrigatorioQRCodeVeiculoReboque(obrigatorioQRCodeVeiculoReboque);
        setSolicitarOdometroVeiculoPrimario(solicitarOdometroVeiculoPrimario);
        setObrigatorioOdometroVeiculoPrimario(obrigatorioOdometroVeiculoPrimario);
        setPermitirLoginOffLine(permitirLoginOffLine);
        setAguardarGpsParaCapturarImagem(aguardarGpsParaCapturarImagem);
        setHabilitarOrdemServico(habilitarOrdemServico);
        setHabilitarCriarOsMovel(habilitarCriarOsMovel);
        // The three foreign references arrive already resolved by the caller. A null is stored as
        // null, and the getters later call refreshMember on whatever is held.
        setTemplateResumoMovel(templateResumoMovel);
        setCalendarioCapturaPosicao(calendarioCapturaPosicao);
        setSolicitarSenhaSincronizacao(solicitarSenhaSincronizacao);
        setPermitirAlterarSenha(permitirAlterarSenha);
        setRemoverPontoOrdemServico(removerPontoOrdemServico);
        setExibirAtendimentosAnteriores(exibirAtendimentosAnteriores);
        setModoDebug(modoDebug);
        setUltimaSequenciaAtendimento(ultimaSequenciaAtendimento);
        setUltimaSequenciaDiaTrabalho(ultimaSequenciaDiaTrabalho);
        setNumeroDispositivo(numeroDispositivo);
        setPontoAtendimentoPermitirCodigoRepetido(pontoAtendimentoPermitirCodigoRepetido);
        setModoKiosque(modoKiosque);
        setLoginPorAtendimentoModoKiosque(loginPorAtendimentoModoKiosque);
        setPontoAtendimentoKiosque(pontoAtendimentoKiosque);
        // Not taken from the DTO: a newly built configuration always starts with this flag off,
        // independent of the modoKiosque argument stored two lines above.
        setModoKiosqueHabilitado(false);
        setSufixoSeparadorCampoMultiplo(sufixoSeparadorCampoMultiplo);
        setExibirApenasCiclosDoDia(exibirApenasCiclosDoDia);
        setExigirObservacaoDiaTrabalhoIncompleto(exigirObservacaoDiaTrabalhoIncompleto);
        setPermitirDiaTrabalhoSemCiclo(permitirDiaTrabalhoSemCiclo);
        setPermitirVisualizarVisitados(permitirVisualizarVisitados);
        setHabilitarCampanha(habilitarCampanha);
        setHabilitarEnderecoAlternativo(habilitarEnderecoAlternativo);
        setMargemAtrasoCalculoProximoPrazoFixo(margemAtrasoCalculoProximoPrazoFixo);
        setExibirDadosPontoFilho(exibirDadosPontoFilho);
        setCriarPlanejamentoEmHoraBloqueada(criarPlanejamentoEmHoraBloqueada);
        setIntervaloAlertaSincronizacao(intervaloAlertaSincronizacao);
        setEsconderBotaoCompartilhar(esconderBotaoCompartilhar);
        setValidadeSincronizacaoDiaTrabalho(validadeSincronizacaoDiaTrabalho);
        setConfirmarRotaAberturaDiaTrabalho(confirmarRotaAberturaDiaTrabalho);
        // Assigned directly, with no setter and no checkForChanges, to the construction time. This
        // class offers no setter for the field, so this line and loaded rows are its only sources.
        this.dataUltimaSincronizacao = new Date();
        // The null test runs before > 0, so a null interval is never unboxed. For example, 24
        // passes AddToDate a fresh current time, Calendar.HOUR_OF_DAY and 24. A value of 0, a
        // negative value or null leaves dataAlertaSincronizacao null. The two new Date() calls are
        // separate, so the two timestamps may differ by a few milliseconds.
        if (intervaloAlertaSincronizacao != null && intervaloAlertaSincronizacao > 0)
            setDataAlertaSincronizacao(AlfwDateUtil.AddToDate(new Date(), Calendar.HOUR_OF_DAY, intervaloAlertaSincronizacao));
        setFiltrarPorRegionalUnidade(filtrarPorRegionalUnidade);
        setCamposPontoParaExibir(camposPontoParaExibir);
        setVisualizarDataSemHoras(visualizarDataSemHoras);
        setVariacaoMinimaRastreamentoMetros(variacaoMinimaRastreamentoMetros);
        setPrecisaoMaximaRastreamentoMetros(precisaoMaximaRastreamentoMetros);
        setHabilitarEdicaoDiaTrabalho(habilitarEdicaoDiaTrabalho);
        setPermitirCopiarAtendimento(permitirCopiarAtendimento);
        setVerificarNovosDadosAutomatico(verificarNovosDadosAutomatico);
        setBuscarPlanejamentoPorCarteira(buscarPlanejamentoPorCarteira);
        setQtdMaximaHorasDiaTrabalho(qtdMaximaHorasDiaTrabalho);
        // When permanecerLogado is null or false, this setter also calls
        // AppUtil.setarLoginAutomatico. Building a configuration therefore has an effect outside
        // this row before create() runs.
        setPermanecerLogado(permanecerLogado);
        setPermitirCadastrarFotoPonto(permitirCadastrarFotoPonto);
        setEditarOrdemServicoIniciar(editarOrdemServicoIniciar);
        setEditarOrdemServicoFinalizar(editarOrdemServicoFinalizar);
        setCriarPlanejamento(criarPlanejamento);
        // The custom fields go to the inherited setCustomField. They are the only constructor
        // argument with no field declared in this class.
        setCustomField(customFields);
        // Not a parameter: a new configuration always starts with alertarDataDiferente false,
        // regardless of the DTO.
        setAlertarDataDiferente(false);
        setApenasConsulta(apenasConsulta);
        setCriarPlanejamentoPontoFilho(criarPlanejamentoPontoFilho);
        setVerMapaGeografico(verMapaGeografico);
        setPermitirReagendarPlanejamento(permitirReagendarPlanejamento);
        setPermitirCancelarPlanejamento(permitirCancelarPlanejamento);
        setImpedirAtendimentoForaDistancia(impedirAtendimentoForaDistancia);
        setCapLocAtendimentoApenasSegundoPlano(capLocAtendimentoApenasSegundoPlano);
        setObrigarAtivarGps(obrigarAtivarGps);
        setSelecionarPontoFilhoOS(selecionarPontoFilhoOS);
        setSemCicloDoDiaPadrao(semCicloDoDiaPadrao);
        setPermitirAtenderFilhoNaoPlanejado(permitirAtenderFilhoNaoPlanejado);
        setVoltarAoMenuAposAtendimento(voltarAoMenuAposAtendimento);
        setIntervNotifAtendimentoPend(intervNotifAtendimentoPend);

        // Inserts the row last, after all the assignments above, so the stored row holds the final
        // values. An SQLException here leaves the constructor, and through it criarDomain, without
        // a returned object.
        this.create();
    }

    // Implementações
    @Override
    protected Class<DtoInterfaceConfiguracaoMobile> getDtoIntefaceClass() {
        // Returns the same DTO interface that appears as the OriginalDomain type argument in the
        // class declaration. Change both together if the mapping ever moves.
        return DtoInterfaceConfiguracaoMobile.class;
    }

    @Override
    public String getDefaultDescription() {
        // No default description exists for this configuration, so callers always receive null and
        // must handle it.
        return null;
    }

    public Boolean getExibirDadosPontoAtendimento() {
        return exibirDadosPontoAtendimento;
    }

    public void setExibirDadosPontoAtendimento(Boolean exibirDadosPontoAtendimento) {
        // Gives the incoming and the current value to the inherited checkForChanges before the
        // field is overwritten. The earlier value is therefore still available when the change is
        // examined.
        this.checkForChanges(exibirDadosPontoAtendimento, this.exibirDadosPontoAtendimento);
        this.exibirDadosPontoAtendimento = exibirDadosPontoAtendimento;
    }

    public Boolean getEditarDadosPontoAtendimento() {
        return editarDadosPontoAtendimento;
    }

    public void setEditarDadosPontoAtendimento(Boolean editarDadosPontoAtendimento) {
        this.checkForChanges(this.editarDadosPontoAtendimento, editarDadosPontoAtendimento);
        this.editarDadosPontoAtendimento = editarDadosPontoAtendimento;
    }

    /**
     * Builds and persists a new configuration from the DTO. The three foreign references are
     * resolved first, each through its type's getByOriginalOid, and are null when the DTO holds no
     * reference. The other values come straight from the DTO getters. Arguments are positional and
     * many share the Boolean type, so the order has to track the constructor signature exactly,
     * because a swap still compiles. The returned object has already been inserted by the
     * constructor.
     */
    public static ConfiguracaoMobile criarDomain(DtoInterfaceConfiguracaoMobile configuracaoMobile) throws SQLException {
        // A null DTO reference short-circuits to null without any lookup. Otherwise the local
        // object is found by the reference's original oid; this is repeated for the calendar and
        // the kiosk point.
        TemplateResumoMovel templateResumoMovel = configuracaoMobile.getTemplateResumoMovel() != null ? TemplateResumoMovel.getByOriginalOid(configuracaoMobile.getTemplateResumoMovel().getOriginalOid()) : null;
        CalendarioDiaUtil calendarioDiaUtil = configuracaoMobile.getCalendarioCapturaPosicao() != null ? CalendarioDiaUtil.getByOriginalOid(configuracaoMobile.getCalendarioCapturaPosicao().getOriginalOid()) : null;
        PontoAtendimento pontoAtendimentoKiosque = configuracaoMobile.getPontoAtendimentoKiosque() != null ? PontoAtendimento.getByOriginalOid(configuracaoMobile.getPontoAtendimentoKiosque().getOriginalOid()) : null;

        // Follows the constructor signature, not the field order. For instance,
        // getUtilizarLocalizacaoRede comes after getVerificarNovosDadosAutomatico, and
        // getUltimaSequenciaAtendimento precedes getUltimaSequenciaDiaTrabalho.
        return new ConfiguracaoMobile(
                configuracaoMobile.getHabilitarPlanningCalendar(),
                configuracaoMobile.getExibirDadosPontoAtendimento(),
                configuracaoMobile.getEditarDadosPontoAtendimento(),
                configuracaoMobile.getUsarEnderecoNomePontoCriacaoPorMapa(),
                configuracaoMobile.getHabilitarExecucaoDiaTrabalho(),
                configuracaoMobile.getHabilitarFotoInicioDiaTrabalho(),
                configuracaoMobile.getValidarFotoInicioDiaTrabalho(),
                configuracaoMobile.getHabilitarFotoFimDiaTrabalho(),
                configuracaoMobile.getValidarFotoFimDiaTrabalho(),
                configuracaoMobile.getHabilitarAtivacaoGpsWiFi(),
                configuracaoMobile.getAlertarSincronizacaoComDiaAberto(),
                configuracaoMobile.getHabilitarCicloVisitaDiario(),
                configuracaoMobile.getImprimirCoordenadasImagens(),
                configuracaoMobile.getHabilitarCriacaoPontoAtendimento(),
                configuracaoMobile.getHabilitarDistMinimaAtendimento(),
                configuracaoMobile.getDistanciaMinimaAtendimento(),
                configuracaoMobile.getManterAtendimentosPendentes(),
                configuracaoMobile.getLarguraFotoPixel(),
                configuracaoMobile.getQualidadeFoto(),
                configuracaoMobile.getInterEnvioAtendimentos(),
                configuracaoMobile.getInterEnvioCoordenada(),
                configuracaoMobile.getCapturarLocalizacaoAtendimentos(),
                configuracaoMobile.getFiltrarPorEstadoCidade(),
                configuracaoMobile.getHabilitarPesquisaQrCode(),
                configuracaoMobile.getHabilitarNaoPlanejado(),
                configuracaoMobile.getHabilitarHistoricoPosicao(),
                configuracaoMobile.getInterHistPosicaoDiaTrabalho(),
                configuracaoMobile.getSolicitarSenhaRetorno(),
                configuracaoMobile.getHabilitarImpressao(),
                configuracaoMobile.getStringListaQrCodesUtilizados(),
                configuracaoMobile.getSeparadorListaQrCodesUtilizados(),
                configuracaoMobile.getRastrearApenasLogado(),
                configuracaoMobile.getPodeAlterarQrCode(),
                configuracaoMobile.getApenasIniciarComPlanejamento(),
                configuracaoMobile.getObrigatorioRealizarCicloCompleto(),
                configuracaoMobile.getFormatosBarcode(),
                configuracaoMobile.getDestaquePrazoVencendoDias(),
                configuracaoMobile.getSolicitarVeiculoPrimario(),
                configuracaoMobile.getObrigatorioVeiculoPrimario(),
                configuracaoMobile.getQRCodeVeiculoPrimario(),
                configuracaoMobile.getObrigatorioQRCodeVeiculoPrimario(),
                configuracaoMobile.getSolicitarVeiculoReboque(),
                configuracaoMobile.getObrigatorioVeiculoReboque(),
                configuracaoMobile.getQRCodeVeiculoReboque(),
                configuracaoMobile.getObrigatorioQRCodeVeiculoReboque(),
                configuracaoMobile.getSolicitarOdometroVeiculoPrimario(),
                configuracaoMobile.getObrigatorioOdometroVeiculoPrimario(),
                configuracaoMobile.getPermitirLoginOffLine(),
                configuracaoMobile.getAguardarGpsParaCapturarImagem(),
                configuracaoMobile.getHabilitarOrdemServico(),
                configuracaoMobile.getHabilitarCriarOsMovel(),
                templateResumoMovel,
                calendarioDiaUtil,
                configuracaoMobile.getSolicitarSenhaSincronizacao(),
                configuracaoMobile.getPermitirAlterarSenha(),
                configuracaoMobile.getRemoverPontoOrdemServico(),
                configuracaoMobile.getExibirAtendimentosAnteriores(),
                configuracaoMobile.getModoDebug(),
                configuracaoMobile.getUltimaSequenciaAtendimento(),
                configuracaoMobile.getUltimaSequenciaDiaTrabalho(),
                configuracaoMobile.getNumeroDispositivo(),
                configuracaoMobile.getPontoAtendimentoPermitirCodigoRepetido(),
                configuracaoMobile.getModoKiosque(),
                configuracaoMobile.getLoginPorAtendimentoModoKiosque(),
                pontoAtendimentoKiosque,
                configuracaoMobile.getSufixoSeparadorCampoMultiplo(),
                configuracaoMobile.getExibirApenasCiclosDoDia(),
                configuracaoMobile.getExigirObservacaoDiaTrabalhoIncompleto(),
                configuracaoMobile.getPermitirDiaTrabalhoSemCiclo(),
                configuracaoMobile.getPermitirVisualizarVisitados(),
                configuracaoMobile.getHabilitarCampanha(),
                configuracaoMobile.getHabilitarEnderecoAlternativo(),
                configuracaoMobile.getMargemAtrasoCalculoProximoPrazoFixo(),
                configuracaoMobile.getCriarPlanejamentoEmHoraBloqueada(),
                configuracaoMobile.getExibirDadosPontoFilho(),
                configuracaoMobile.getIntervaloAlertaSincronizacao(),
                configuracaoMobile.getFiltrarPorRegionalUnidade(),
                configuracaoMobile.getCamposPontoParaExibir(),
                configuracaoMobile.getVisualizarDataSemHoras(),
                configuracaoMobile.getVariacaoMinimaRastreamentoMetros(),
                configuracaoMobile.getPrecisaoMaximaRastreamentoMetros(),
                configuracaoMobile.getHabilitarEdicaoDiaTrabalho(),
                configuracaoMobile.getPermitirCopiarAtendimento(),
                configuracaoMobile.getVerificarNovosDadosAutomatico(),
                configuracaoMobile.getUtilizarLocalizacaoRede(),
                configuracaoMobile.getBuscarPlanejamentoPorCarteira(),
                configuracaoMobile.getQtdMaximaHorasDiaTrabalho(),
                configuracaoMobile.getPermanecerLogado(),
                configuracaoMobile.getPermitirCadastrarFotoPonto(),
                configuracaoMobile.getEditarOrdemServicoIniciar(),
                configuracaoMobile.getEditarOrdemServicoFinalizar(),
                configuracaoMobile.getCriarPlanejamento(),
                configuracaoMobile.getApenasConsulta(),
                configuracaoMobile.getCriarPlanejamentoPontoFilho(),
                configuracaoMobile.getVerMapaGeografico(),
                configuracaoMobile.getPermitirReagendarPlanejamento(),
                configuracaoMobile.getPermitirCancelarPlanejamento(),
                configuracaoMobile.getImpedirAtendimentoForaDistancia(),
                configuracaoMobile.getCapLocAtendimentoApenasSegundoPlano(),
                configuracaoMobile.getCustomFields(),
                configuracaoMobile.getObrigarAtivarGps(),
                configuracaoMobile.getSelecionarPontoFilhoOS(),
                configuracaoMobile.getSemCicloDoDiaPadrao(),
                configuracaoMobile.getPermitirAtenderFilhoNaoPlanejado(),
                configuracaoMobile.getVoltarAoMenuAposAtendimento(),
                configuracaoMobile.getIntervNotifAtendimentoPend(),
                configuracaoMobile.getEsconderBotaoCompartilhar(),
                configuracaoMobile.getValidadeSincronizacaoDiaTrabalho(),
                configuracaoMobile.getConfirmarRotaAberturaDiaTrabalho());

    }

    public Boolean getHabilitarExecucaoDiaTrabalho() {
        return habilitarExecucaoDiaTrabalho;
    }

    public void setHabilitarExecucaoDiaTrabalho(Boolean habilitarExecucaoDiaTrabalho) {
        // Reports the change to checkForChanges before assigning. The photo and validation setters
        // that follow use the same two-step pattern.
        this.checkForChanges(habilitarExecucaoDiaTrabalho, this.habilitarExecucaoDiaTrabalho);
        this.habilitarExecucaoDiaTrabalho = habilitarExecucaoDiaTrabalho;
    }

    public Boolean getHabilitarFotoInicioDiaTrabalho() {
        return habilitarFotoInicioDiaTrabalho;
    }

    public void setHabilitarFotoInicioDiaTrabalho(Boolean habilitarFotoInicioDiaTrabalho) {
        this.checkForChanges(habilitarFotoInicioDiaTrabalho, this.habilitarFotoInicioDiaTrabalho);
        this.habilitarFotoInicioDiaTrabalho = habilitarFotoInicioDiaTrabalho;
    }

    public Boolean getHabilitarFotoFimDiaTrabalho() {
        return habilitarFotoFimDiaTrabalho;
    }

    public void setHabilitarFotoFimDiaTrabalho(Boolean habilitarFotoFimDiaTrabalho) {
        this.checkForChanges(habilitarFotoFimDiaTrabalho, this.habilitarFotoFimDiaTrabalho);
        this.habilitarFotoFimDiaTrabalho = habilitarFotoFimDiaTrabalho;
    }

    public Boolean getValidarFotoInicioDiaTrabalho() {
        return validarFotoInicioDiaTrabalho;
    }

    public void setValidarFotoInicioDiaTrabalho(Boolean validarFotoInicioDiaTrabalho) {
        this.checkForChanges(validarFotoInicioDiaTrabalho, this.validarFotoInicioDiaTrabalho);
        this.validarFotoInicioDiaTrabalho = validarFotoInicioDiaTrabalho;
    }

    public Boolean getValidarFotoFimDiaTrabalho() {
        return validarFotoFimDiaTrabalho;
    }

    public void setValidarFotoFimDiaTrabalho(Boolean validarFotoFimDiaTrabalho) {
        this.checkForChanges(validarFotoFimDiaTrabalho, this.validarFotoFimDiaTrabalho);
        this.validarFotoFimDiaTrabalho = validarFotoFimDiaTrabalho;
    }

    public Boolean getHabilitarAtivacaoGpsWiFi() {
        return habilitarAtivacaoGpsWiFi;
    }

    public void setHabilitarAtivacaoGpsWiFi(Boolean habilitarAtivacaoGpsWiFi) {
        this.checkForChanges(habilitarAtivacaoGpsWiFi, this.habilitarAtivacaoGpsWiFi);
        this.habilitarAtivacaoGpsWiFi = habilitarAtivacaoGpsWiFi;
    }

    public Boolean getAlertarSincronizacaoComDiaAberto() {
        return alertarSincronizacaoComDiaAberto;
    }

    public void setAlertarSincronizacaoComDiaAberto(Boolean alertarSincronizacaoComDiaAberto) {
        // Uses the same checkForChanges-then-assign pattern, with the current value given first in
        // this call.
        this.checkForChanges(this.alertarSincronizacaoComDiaAberto, alertarSincronizacaoComDiaAberto);
        this.alertarSincronizacaoComDiaAberto = alertarSincronizacaoComDiaAberto;
    }

    public Boolean getHabilitarCicloVisitaDiario() {
        return habilitarCicloVisitaDiario;
    }

    public void setHabilitarCicloVisitaDiario(Boolean habilitarCicloVisitaDiario) {
        this.checkForChanges(habilitarCicloVisitaDiario, this.habilitarCicloVisitaDiario);
        this.habilitarCicloVisitaDiario = habilitarCicloVisitaDiario;
    }

    public Boolean getImprimirCoordenadasImagens() {
        return imprimirCoordenadasImagens;
    }

    public void setImprimirCoordenadasImagens(Boolean imprimirCoordenadasImagens) {
        this.checkForChanges(imprimirCoordenadasImagens, this.imprimirCoordenadasImagens);
        this.imprimirCoordenadasImagens = imprimirCoordenadasImagens;
    }

    public Boolean getHabilitarCriacaoPontoAtendimento() {
        return habilitarCriacaoPontoAtendimento;
    }

    public void setHabilitarCriacaoPontoAtendimento(Boolean habilitarCriacaoPontoAtendimento) {
        this.checkForChanges(habilitarCriacaoPontoAtendimento, this.habilitarCriacaoPontoAtendimento);
        this.habilitarCriacaoPontoAtendimento = habilitarCriacaoPontoAtendimento;
    }

    public Boolean getHabilitarDistMinimaAtendimento() {
        return habilitarDistMinimaAtendimento;
    }

    public void setHabilitarDistMinimaAtendimento(Boolean habilitarDistMinimaAtendimento) {
        this.checkForChanges(habilitarDistMinimaAtendimento, this.habilitarDistMinimaAtendimento);
        this.habilitarDistMinimaAtendimento = habilitarDistMinimaAtendimento;
    }

    public Integer getDistanciaMinimaAtendimento() {
        return distanciaMinimaAtendimento;
    }

    /**
     * Stores the distance with change reporting. This class does not check it against
     * habilitarDistMinimaAtendimento; the two are set independently.
     */
    public void setDistanciaMinimaAtendimento(Integer distanciaMinimaAtendimento) {
        this.checkForChanges(distanciaMinimaAtendimento, this.distanciaMinimaAtendimento);
        this.distanciaMinimaAtendimento = distanciaMinimaAtendimento;
    }

    public Boolean getManterAtendimentosPendentes() {
        return manterAtendimentosPendentes;
    }

    public void setManterAtendimentosPendentes(Boolean manterAtendimentosPendentes) {
        this.checkForChanges(manterAtendimentosPendentes, this.manterAtendimentosPendentes);
        this.manterAtendimentosPendentes = manterAtendimentosPendentes;
    }

    public Integer getLarguraFotoPixel() {
        return larguraFotoPixel;
    }

    public void setLarguraFotoPixel(Integer larguraFotoPixel) {
        this.checkForChanges(larguraFotoPixel, this.larguraFotoPixel);
        this.larguraFotoPixel = larguraFotoPixel;
    }

    public Integer getQualidadeFoto() {
        return qualidadeFoto;
    }

    public void setQualidadeFoto(Integer qualidadeFoto) {
        this.checkForChanges(qualidadeFoto, this.qualidadeFoto);
        this.qualidadeFoto = qualidadeFoto;
    }

    public Integer getInterEnvioCoordenada() {
        return interEnvioCoordenada;
    }

    public void setInterEnvioCoordenada(Integer interEnvioCoordenada) {
        this.checkForChanges(interEnvioCoordenada, this.interEnvioCoordenada);
        this.interEnvioCoordenada = interEnvioCoordenada;
    }

    public Integer getInterEnvioAtendimentos() {
        return interEnvioAtendimentos;
    }

    public void setInterEnvioAtendimentos(Integer interEnvioAtendimentos) {
        this.checkForChanges(interEnvioAtendimentos, this.interEnvioAtendimentos);
        this.interEnvioAtendimentos = interEnvioAtendimentos;
    }

    public Boolean getCapturarLocalizacaoAtendimentos() {
        return capturarLocalizacaoAtendimentos;
    }

    public void setCapturarLocalizacaoAtendimentos(Boolean capturarLocalizacaoAtendimentos) {
        this.checkForChanges(capturarLocalizacaoAtendimentos, this.capturarLocalizacaoAtendimentos);
        this.capturarLocalizacaoAtendimentos = capturarLocalizacaoAtendimentos;
    }

    public Boolean getFiltrarPorEstadoCidade() {
        return filtrarPorEstadoCidade;
    }

    public void setFiltrarPorEstadoCidade(Boolean filtrarPorEstadoCidade) {
        this.checkForChanges(filtrarPorEstadoCidade, this.filtrarPorEstadoCidade);
        this.filtrarPorEstadoCidade = filtrarPorEstadoCidade;
    }

    public Boolean getHabilitarPesquisaQrCode() {
        return habilitarPesquisaQrCode;
    }

    /**
     * Unlike the neighbouring setters, this one only assigns the field and never calls
     * checkForChanges.
     */
    public void setHabilitarPesquisaQrCode(Boolean habilitarPesquisaQrCode) {
        this.habilitarPesquisaQrCode = habilitarPesquisaQrCode;
    }

    public Boolean getHabilitarNaoPlanejado() {
        return habilitarNaoPlanejado;
    }

    public void setHabilitarNaoPlanejado(Boolean habilitarNaoPlanejado) {
        this.checkForChanges(this.habilitarNaoPlanejado, habilitarNaoPlanejado);
        this.habilitarNaoPlanejado = habilitarNaoPlanejado;
    }

    public Boolean getHabilitarHistoricoPosicao() {
        return habilitarHistoricoPosicao;
    }

    public void setHabilitarHistoricoPosicao(Boolean habilitarHistoricoPosicao) {
        this.checkForChanges(this.habilitarHistoricoPosicao, habilitarHistoricoPosicao);
        this.habilitarHistoricoPosicao = habilitarHistoricoPosicao;
    }

    public Boolean getInterHistPosicaoDiaTrabalho() {
        return interHistPosicaoDiaTrabalho;
    }

    public void setInterHistPosicaoDiaTrabalho(Boolean interHistPosicaoDiaTrabalho) {
        this.checkForChanges(this.interHistPosicaoDiaTrabalho, interHistPosicaoDiaTrabalho);
        this.interHistPosicaoDiaTrabalho = interHistPosicaoDiaTrabalho;
    }

    public Boolean getSolicitarSenhaRetorno() {
        return solicitarSenhaRetorno;
    }

    public void setSolicitarSenhaRetorno(Boolean solicitarSenhaRetorno) {
        this.checkForChanges(this.solicitarSenhaRetorno, solicitarSenhaRetorno);
        this.solicitarSenhaRetorno = solicitarSenhaRetorno;
    }

    public Boolean getHabilitarImpressao() {
        return habilitarImpressao;
    }

    public void setHabilitarImpressao(Boolean habilitarImpressao) {
        this.checkForChanges(habilitarImpressao, this.habilitarImpressao);
        this.habilitarImpressao = habilitarImpressao;
    }

    public String getStringListaQrCodesUtilizados() {
        return stringListaQrCodesUtilizados;
    }

    /**
     * The QR-code list text is stored as is. Parsing, if any, happens outside this class, and
     * nothing here pairs it with the separator.
     */
    public void setStringListaQrCodesUtilizados(String stringListaQrCodesUtilizados) {
        this.checkForChanges(this.stringListaQrCodesUtilizados, stringListaQrCodesUtilizados);
        this.stringListaQrCodesUtilizados = stringListaQrCodesUtilizados;
    }

    public String getSeparadorListaQrCodesUtilizados() {
        return separadorListaQrCodesUtilizados;
    }

    public void setSeparadorListaQrCodesUtilizados(String separadorListaQrCodesUtilizados) {
        this.checkForChanges(this.separadorListaQrCodesUtilizados, separadorListaQrCodesUtilizados);
        this.separadorListaQrCodesUtilizados = separadorListaQrCodesUtilizados;
    }

    public Boolean getRastrearApenasLogado() {
        return rastrearApenasLogado;
    }

    public void setRastrearApenasLogado(Boolean rastrearApenasLogado) {
        this.checkForChanges(this.rastrearApenasLogado, rastrearApenasLogado);
        this.rastrearApenasLogado = rastrearApenasLogado;
    }

    public Boolean getPodeAlterarQrCode() {
        return podeAlterarQrCode;
    }

    public void setPodeAlterarQrCode(Boolean podeAlterarQrCode) {
        this.checkForChanges(podeAlterarQrCode, this.podeAlterarQrCode);
        this.podeAlterarQrCode = podeAlterarQrCode;
    }

    public Boolean getApenasIniciarComPlanejamento() {
        return apenasIniciarComPlanejamento;
    }

    public void setApenasIniciarComPlanejamento(Boolean apenasIniciarComPlanejamento) {
        this.checkForChanges(apenasIniciarComPlanejamento, this.apenasIniciarComPlanejamento);
        this.apenasIniciarComPlanejamento = apenasIniciarComPlanejamento;
    }

    public Boolean getObrigatorioRealizarCicloCompleto() {
        return obrigatorioRealizarCicloCompleto;
    }

    public void setObrigatorioRealizarCicloCompleto(Boolean obrigatorioRealizarCicloCompleto) {
        this.checkForChanges(obrigatorioRealizarCicloCompleto, this.obrigatorioRealizarCicloCompleto);
        this.obrigatorioRealizarCicloCompleto = obrigatorioRealizarCicloCompleto;
    }

    public String getFormatosBarcode() {
        return formatosBarcode;
    }

    /**
     * Clears the cached barcode list after storing the string, so the next getListaFormatosBarcode
     * call parses the new value. Without this reset, the list would keep describing the previous
     * text.
     */
    public void setFormatosBarcode(String formatosBarcode) {
        this.checkForChanges(formatosBarcode, this.formatosBarcode);
        this.formatosBarcode = formatosBarcode;
        this.listaFormatosBarcode = null;
    }

    /**
     * Parses formatosBarcode lazily and caches the result until setFormatosBarcode clears it. The
     * string is split on commas, and each piece goes untrimmed to BarcodeFormat.valueOf; a piece
     * that throws is dropped. For example, with two pieces where only the first is accepted, the
     * cached list holds one entry. A null or blank string returns null and caches nothing.
     */
    public ArrayList<BarcodeFormat> getListaFormatosBarcode() {
        // Parsing runs only when nothing is cached and the string has content beyond whitespace. A
        // cached empty list, where every piece was rejected, is returned later without reparsing.
        if (listaFormatosBarcode == null && this.formatosBarcode != null && !this.formatosBarcode.trim().equals("")) {
            listaFormatosBarcode = new ArrayList<BarcodeFormat>();
            // Pieces keep any surrounding spaces. Text such as one name, a comma, a space and
            // another name hands the second name to valueOf with a leading space.
            String[] itensFormato = this.formatosBarcode.split(",");
            for (String formato : itensFormato) {
                try {
                    listaFormatosBarcode.add(BarcodeFormat.valueOf(formato));
                } catch (Exception e) {
                    // formato desconhecido é ignorado
                }
            }
        }
        return listaFormatosBarcode;
    }

    /**
     * Replaces the cache directly without touching formatosBarcode, so the stored column keeps its
     * old text. The next setFormatosBarcode call discards this list.
     */
    public void setListaFormatosBarcode(ArrayList<BarcodeFormat> listaFormatosBarcode) {
        this.listaFormatosBarcode = listaFormatosBarcode;
    }

    public Integer getDestaquePrazoVencendoDias() {
        return destaquePrazoVencendoDias;
    }

    /**
     * Reports the change, then stores the nullable day count unchanged; no range is enforced here.
     */
    public void setDestaquePrazoVencendoDias(Integer destaquePrazoVencendoDias) {
        this.checkForChanges(this.destaquePrazoVencendoDias, destaquePrazoVencendoDias);
        this.destaquePrazoVencendoDias = destaquePrazoVencendoDias;
    }

    public Boolean getSolicitarVeiculoPrimario() {
        return solicitarVeiculoPrimario;
    }

    /**
     * The vehicle setters from here to the odometer flags all report to checkForChanges, passing
     * the current value first, then assign.
     */
    public void setSolicitarVeiculoPrimario(Boolean solicitarVeiculoPrimario) {
        this.checkForChanges(this.solicitarVeiculoPrimario, solicitarVeiculoPrimario);
        this.solicitarVeiculoPrimario = solicitarVeiculoPrimario;
    }

    public Boolean getObrigatorioVeiculoPrimario() {
        return obrigatorioVeiculoPrimario;
    }

    public void setObrigatorioVeiculoPrimario(Boolean obrigatorioVeiculoPrimario) {
        this.checkForChanges(this.obrigatorioVeiculoPrimario, obrigatorioVeiculoPrimario);
        this.obrigatorioVeiculoPrimario = obrigatorioVeiculoPrimario;
    }

    public Boolean getQRCodeVeiculoPrimario() {
        return qRCodeVeiculoPrimario;
    }

    public void setQRCodeVeiculoPrimario(Boolean qRCodeVeiculoPrimario) {
        this.checkForChanges(this.qRCodeVeiculoPrimario, qRCodeVeiculoPrimario);
        this.qRCodeVeiculoPrimario = qRCodeVeiculoPrimario;
    }

    public Boolean getObrigatorioQRCodeVeiculoPrimario() {
        return obrigatorioQRCodeVeiculoPrimario;
    }

    public void setObrigatorioQRCodeVeiculoPrimario(Boolean obrigatorioQRCodeVeiculoPrimario) {
        this.checkForChanges(this.obrigatorioQRCodeVeiculoPrimario, obrigatorioQRCodeVeiculoPrimario);
        this.obrigatorioQRCodeVeiculoPrimario = obrigatorioQRCodeVeiculoPrimario;
    }

    public Boolean getSolicitarVeiculoReboque() {
        return solicitarVeiculoReboque;
    }

    public void setSolicitarVeiculoReboque(Boolean solicitarVeiculoReboque) {
        this.checkForChanges(this.solicitarVeiculoReboque, solicitarVeiculoReboque);
        this.solicitarVeiculoReboque = solicitarVeiculoReboque;
    }

    public Boolean getObrigatorioVeiculoReboque() {
        return obrigatorioVeiculoReboque;
    }

    public void setObrigatorioVeiculoReboque(Boolean obrigatorioVeiculoReboque) {
        this.checkForChanges(this.obrigatorioVeiculoReboque, obrigatorioVeiculoReboque);
        this.obrigatorioVeiculoReboque = obrigatorioVeiculoReboque;
    }

    public Boolean getQRCodeVeiculoReboque() {
        return qRCodeVeiculoReboque;
    }

    public void setQRCodeVeiculoReboque(Boolean qRCodeVeiculoReboque) {
        this.checkForChanges(this.qRCodeVeiculoReboque, qRCodeVeiculoReboque);
        this.qRCodeVeiculoReboque = qRCodeVeiculoReboque;
    }

    public Boolean getObrigatorioQRCodeVeiculoReboque() {
        return obrigatorioQRCodeVeiculoReboque;
    }

    public void setObrigatorioQRCodeVeiculoReboque(Boolean obrigatorioQRCodeVeiculoReboque) {
        this.checkForChanges(this.obrigatorioQRCodeVeiculoReboque, obrigatorioQRCodeVeiculoReboque);
        this.obrigatorioQRCodeVeiculoReboque = obrigatorioQRCodeVeiculoReboque;
    }

    public Boolean getSolicitarOdometroVeiculoPrimario() {
        return solicitarOdometroVeiculoPrimario;
    }

    public void setSolicitarOdometroVeiculoPrimario(Boolean solicitarOdometroVeiculoPrimario) {
        this.checkForChanges(this.solicitarOdometroVeiculoPrimario, solicitarOdometroVeiculoPrimario);
        this.solicitarOdometroVeiculoPrimario = solicitarOdometroVeiculoPrimario;
    }

    public Boolean getObrigatorioOdometroVeiculoPrimario() {
        return obrigatorioOdometroVeiculoPrimario;
    }

    public void setObrigatorioOdometroVeiculoPrimario(Boolean obrigatorioOdometroVeiculoPrimario) {
        this.checkForChanges(this.obrigatorioOdometroVeiculoPrimario, obrigatorioOdometroVeiculoPrimario);
        this.obrigatorioOdometroVeiculoPrimario = obrigatorioOdometroVeiculoPrimario;
    }

    public Boolean getPermitirLoginOffLine() {
        return permitirLoginOffLine;
    }

    public void setPermitirLoginOffLine(Boolean permitirLoginOffLine) {
        this.checkForChanges(this.permitirLoginOffLine, permitirLoginOffLine);
        this.permitirLoginOffLine = permitirLoginOffLine;
    }

    public Boolean getAguardarGpsParaCapturarImagem() {
        return aguardarGpsParaCapturarImagem;
    }

    public void setAguardarGpsParaCapturarImagem(Boolean aguardarGpsParaCapturarImagem) {
        this.checkForChanges(this.aguardarGpsParaCapturarImagem, aguardarGpsParaCapturarImagem);
        this.aguardarGpsParaCapturarImagem = aguardarGpsParaCapturarImagem;
    }

    public Boolean getHabilitarOrdemServico() {
        return habilitarOrdemServico;
    }

    /**
     * Stores the service-order flag with change reporting. The related habilitarCriarOsMovel is
     * set separately, and neither constrains the other here.
     */
    public void setHabilitarOrdemServico(Boolean habilitarOrdemServico) {
        this.checkForChanges(this.habilitarOrdemServico, habilitarOrdemServico);
        this.habilitarOrdemServico = habilitarOrdemServico;
    }

    /**
     * Calls refreshMember on the foreign reference before returning it. ORMLite fills a foreign
     * field declared without foreignAutoRefresh with only its id, so each read goes through that
     * refresh first.
     */
    public TemplateResumoMovel getTemplateResumoMovel() {
        this.refreshMember(templateResumoMovel);
        return templateResumoMovel;
    }

    /**
     * Stores the reference as given. The refresh happens on read, not on write.
     */
    public void setTemplateResumoMovel(TemplateResumoMovel templateResumoMovel) {
        this.checkForChanges(this.templateResumoMovel, templateResumoMovel);
        this.templateResumoMovel = templateResumoMovel;
    }

    /**
     * Refreshes the foreign calendar on each read, as getTemplateResumoMovel does, before
     * returning it. A null reference is passed to refreshMember as is.
     */
    public CalendarioDiaUtil getCalendarioCapturaPosicao() {
        this.refreshMember(calendarioCapturaPosicao);
        return calendarioCapturaPosicao;
    }

    public void setCalendarioCapturaPosicao(CalendarioDiaUtil calendarioCapturaPosicao) {
        this.checkForChanges(this.calendarioCapturaPosicao, calendarioCapturaPosicao);
        this.calendarioCapturaPosicao = calendarioCapturaPosicao;
    }

    public Boolean getPermitirAlterarSenha() {
        return permitirAlterarSenha;
    }

    public void setPermitirAlterarSenha(Boolean permitirAlterarSenha) {
        this.checkForChanges(this.permitirAlterarSenha, permitirAlterarSenha);
        this.permitirAlterarSenha = permitirAlterarSenha;
    }

    public Boolean getSolicitarSenhaSincronizacao() {
        return solicitarSenhaSincronizacao;
    }

    public void setSolicitarSenhaSincronizacao(Boolean solicitarSenhaSincronizacao) {
        this.checkForChanges(this.solicitarSenhaSincronizacao, solicitarSenhaSincronizacao);
        this.solicitarSenhaSincronizacao = solicitarSenhaSincronizacao;
    }

    public Boolean getRemoverPontoOrdemServico() {
        return removerPontoOrdemServico;
    }

    /**
     * Only assigns; no change is reported to checkForChanges for this flag.
     */
    public void setRemoverPontoOrdemServico(Boolean removerPontoOrdemServico) {
        this.removerPontoOrdemServico = removerPontoOrdemServico;
    }

    public Boolean getPermitirAlterarQrCode() {
        return permitirAlterarQrCode;
    }

    /**
     * The only way this class gives permitirAlterarQrCode a value apart from a loaded row. It
     * assigns without change reporting.
     */
    public void setPermitirAlterarQrCode(Boolean permitirAlterarQrCode) {
        this.permitirAlterarQrCode = permitirAlterarQrCode;
    }

    public Boolean getPermiteSelecionarCicloVisita() {
        return permiteSelecionarCicloVisita;
    }

    /**
     * The only in-class writer for this field besides a loaded row, since the constructor leaves
     * it unset. It assigns without checkForChanges.
     */
    public void setPermiteSelecionarCicloVisita(Boolean permiteSelecionarCicloVisita) {
        this.permiteSelecionarCicloVisita = permiteSelecionarCicloVisita;
    }

    public Boolean getHabilitarCriarOsMovel() {
        return habilitarCriarOsMovel;
    }

    public void setHabilitarCriarOsMovel(Boolean habilitarCriarOsMovel) {
        this.checkForChanges(this.habilitarCriarOsMovel, habilitarCriarOsMovel);
        this.habilitarCriarOsMovel = habilitarCriarOsMovel;
    }

    public Boolean getExibirAtendimentosAnteriores() {
        return exibirAtendimentosAnteriores;
    }

    /**
     * Only assigns; the nullable flag may be set to null here without any check.
     */
    public void setExibirAtendimentosAnteriores(Boolean exibirAtendimentosAnteriores) {
        this.exibirAtendimentosAnteriores = exibirAtendimentosAnteriores;
    }

    public Boolean getModoDebug() {
        return modoDebug;
    }

    /**
     * Assigns without checkForChanges, so toggling debug mode through this method is not reported.
     */
    public void setModoDebug(Boolean modoDebug) {
        this.modoDebug = modoDebug;
    }

    public Integer getNumeroDispositivo() {
        return numeroDispositivo;
    }

    public void setNumeroDispositivo(Integer numeroDispositivo) {
        this.checkForChanges(numeroDispositivo, this.numeroDispositivo);
        this.numeroDispositivo = numeroDispositivo;
    }

    public Long getUltimaSequenciaAtendimento() {
        return ultimaSequenciaAtendimento;
    }

    /**
     * Stores the sequence with change reporting. This class never increments it, so callers that
     * allocate sequence numbers must store the new value through this setter.
     */
    public void setUltimaSequenciaAtendimento(Long ultimaSequenciaAtendimento) {
        this.checkForChanges(ultimaSequenciaAtendimento, this.ultimaSequenciaAtendimento);
        this.ultimaSequenciaAtendimento = ultimaSequenciaAtendimento;
    }

    public Long getUltimaSequenciaDiaTrabalho() {
        return ultimaSequenciaDiaTrabalho;
    }

    public void setUltimaSequenciaDiaTrabalho(Long ultimaSequenciaDiaTrabalho) {
        this.checkForChanges(ultimaSequenciaDiaTrabalho, this.ultimaSequenciaDiaTrabalho);
        this.ultimaSequenciaDiaTrabalho = ultimaSequenciaDiaTrabalho;
    }

    public Boolean getPontoAtendimentoPermitirCodigoRepetido() {
        return pontoAtendimentoPermitirCodigoRepetido;
    }

    /**
     * Only assigns. The required column has no change reporting here, though a null still fails
     * when the row is written.
     */
    public void setPontoAtendimentoPermitirCodigoRepetido(Boolean pontoAtendimentoPermitirCodigoRepetido) {
        this.pontoAtendimentoPermitirCodigoRepetido = pontoAtendimentoPermitirCodigoRepetido;
    }

    @Override
    public ConfiguracaoMobileDto toDto(DomainFieldName[] domainFields, boolean fullSync) throws Exception {
        // Delegates to the generated ConfiguracaoMobileDto.FromDomain, passing this object, the
        // requested field names and the fullSync flag through unchanged.
        return ConfiguracaoMobileDto.FromDomain(this, domainFields, fullSync);
    }

    public Boolean getModoKiosque() {
        return modoKiosque;
    }

    public void setModoKiosque(Boolean modoKiosque) {
        // Changing modoKiosque here does not touch modoKiosqueHabilitado; the two flags are stored
        // independently.
        this.checkForChanges(this.modoKiosque, modoKiosque);
        this.modoKiosque = modoKiosque;
    }

    public PontoAtendimento getPontoAtendimentoKiosque() {
        // Refreshes the kiosk point before returning it, in the same way as the other two foreign
        // getters.
        this.refreshMember(pontoAtendimentoKiosque);
        return pontoAtendimentoKiosque;
    }

    public void setPontoAtendimentoKiosque(PontoAtendimento pontoAtendimentoKiosque) {
        this.checkForChanges(this.pontoAtendimentoKiosque, pontoAtendimentoKiosque);
        this.pontoAtendimentoKiosque = pontoAtendimentoKiosque;
    }

    /**
     * Rebuilds the list from the database on every call. It reads all TipoVisitaKiosque rows
     * through the main database's DAO and keeps each row's TipoVisita, skipping rows whose
     * TipoVisita is null. The field is overwritten each time, so a list given to the setter is
     * lost on the next read. The result does not depend on this configuration's own columns.
     */
    public List<TipoVisita> getListaTipoVisitaKiosque() throws SQLException {
        listaTipoVisitaKiosque = new ArrayList<TipoVisita>();
        // queryForAll reads the whole table. An empty table gives an empty list, and any database
        // error propagates as SQLException.
        List<TipoVisitaKiosque> listaTipoVisitaKiosqueBD = AppUtil.getMainDatabase().getDaoTipoVisitaKiosque().queryForAll();
        for (TipoVisitaKiosque tipoVisitaKiosque : listaTipoVisitaKiosqueBD) {
            if (tipoVisitaKiosque.getTipoVisita() != null) {
                listaTipoVisitaKiosque.add(tipoVisitaKiosque.getTipoVisita());
            }
        }
        return listaTipoVisitaKiosque;
    }

    /**
     * Stores the list only until the next getListaTipoVisitaKiosque call, which replaces it with a
     * fresh query result.
     */
    public void setListaTipoVisitaKiosque(List<TipoVisita> listaTipoVisitaKiosque) {
        this.listaTipoVisitaKiosque = listaTipoVisitaKiosque;
    }

    public Boolean getLoginPorAtendimentoModoKiosque() {
        return loginPorAtendimentoModoKiosque;
    }

    public void setLoginPorAtendimentoModoKiosque(Boolean loginPorAtendimentoModoKiosque) {
        this.checkForChanges(this.loginPorAtendimentoModoKiosque, loginPorAtendimentoModoKiosque);
        this.loginPorAtendimentoModoKiosque = loginPorAtendimentoModoKiosque;
    }

    public Boolean getModoKiosqueHabilitado() {
        return modoKiosqueHabilitado;
    }

    /**
     * The only in-class way to change modoKiosqueHabilitado after construction, which starts it at
     * false. The change goes through checkForChanges.
     */
    public void setModoKiosqueHabilitado(Boolean modoKiosqueHabilitado) {
        this.checkForChanges(this.modoKiosqueHabilitado, modoKiosqueHabilitado);
        this.modoKiosqueHabilitado = modoKiosqueHabilitado;
    }

    public String getSufixoSeparadorCampoMultiplo() {
        return sufixoSeparadorCampoMultiplo;
    }

    public void setSufixoSeparadorCampoMultiplo(String sufixoSeparadorCampoMultiplo) {
        this.checkForChanges(this.sufixoSeparadorCampoMultiplo, sufixoSeparadorCampoMultiplo);
        this.sufixoSeparadorCampoMultiplo = sufixoSeparadorCampoMultiplo;
    }

    public Boolean getExibirApenasCiclosDoDia() {
        return exibirApenasCiclosDoDia;
    }

    /**
     * From here through setPermitirVisualizarVisitados, the setters only assign, with no
     * checkForChanges call.
     */
    public void setExibirApenasCiclosDoDia(Boolean exibirApenasCiclosDoDia) {
        this.exibirApenasCiclosDoDia = exibirApenasCiclosDoDia;
    }

    public Boolean getExigirObservacaoDiaTrabalhoIncompleto() {
        return exigirObservacaoDiaTrabalhoIncompleto;
    }

    public void setExigirObservacaoDiaTrabalhoIncompleto(Boolean exigirObservacaoDiaTrabalhoIncompleto) {
        this.exigirObservacaoDiaTrabalhoIncompleto = exigirObservacaoDiaTrabalhoIncompleto;
    }

    public Boolean getPermitirDiaTrabalhoSemCiclo() {
        return permitirDiaTrabalhoSemCiclo;
    }

    public void setPermitirDiaTrabalhoSemCiclo(Boolean permitirDiaTrabalhoSemCiclo) {
        this.permitirDiaTrabalhoSemCiclo = permitirDiaTrabalhoSemCiclo;
    }

    public Boolean getPermitirVisualizarVisitados() {
        return permitirVisualizarVisitados;
    }

    public void setPermitirVisualizarVisitados(Boolean permitirVisualizarVisitados) {
        this.permitirVisualizarVisitados = permitirVisualizarVisitados;
    }

    public Boolean getHabilitarCampanha() {
        return habilitarCampanha;
    }

    public void setHabilitarCampanha(Boolean habilitarCampanha) {
        this.checkForChanges(this.habilitarCampanha, habilitarCampanha);
        this.habilitarCampanha = habilitarCampanha;
    }

    public Integer getMargemAtrasoCalculoProximoPrazoFixo() {
        return margemAtrasoCalculoProximoPrazoFixo;
    }

    /**
     * Assigns the required Integer without change reporting or a null check; a null fails only
     * when the row is written.
     */
    public void setMargemAtrasoCalculoProximoPrazoFixo(Integer margemAtrasoCalculoProximoPrazoFixo) {
        this.margemAtrasoCalculoProximoPrazoFixo = margemAtrasoCalculoProximoPrazoFixo;
    }

    public Boolean getExibirDadosPontoFilho() {
        return exibirDadosPontoFilho;
    }

    public void setExibirDadosPontoFilho(Boolean exibirDadosPontoFilho) {
        this.checkForChanges(this.exibirDadosPontoFilho, exibirDadosPontoFilho);
        this.exibirDadosPontoFilho = exibirDadosPontoFilho;
    }

    public Boolean getCriarPlanejamentoEmHoraBloqueada() {
        return criarPlanejamentoEmHoraBloqueada;
    }

    public void setCriarPlanejamentoEmHoraBloqueada(Boolean criarPlanejamentoEmHoraBloqueada) {
        this.checkForChanges(this.criarPlanejamentoEmHoraBloqueada, criarPlanejamentoEmHoraBloqueada);
        this.criarPlanejamentoEmHoraBloqueada = criarPlanejamentoEmHoraBloqueada;
    }

    public Boolean getHabilitarEnderecoAlternativo() {
        return habilitarEnderecoAlternativo;
    }

    public void setHabilitarEnderecoAlternativo(Boolean habilitarEnderecoAlternativo) {
        this.checkForChanges(this.habilitarEnderecoAlternativo, habilitarEnderecoAlternativo);
        this.habilitarEnderecoAlternativo = habilitarEnderecoAlternativo;
    }

    public Integer getIntervaloAlertaSincronizacao() {
        return intervaloAlertaSincronizacao;
    }

    /**
     * Only stores the interval. dataAlertaSincronizacao is derived from it in the constructor
     * alone, so a caller that changes the interval must also set the alert date for the two to
     * match.
     */
    public void setIntervaloAlertaSincronizacao(Integer intervaloAlertaSincronizacao) {
        this.checkForChanges(this.intervaloAlertaSincronizacao, intervaloAlertaSincronizacao);
        this.intervaloAlertaSincronizacao = intervaloAlertaSincronizacao;
    }

    public Date getDataAlertaSincronizacao() {
        return dataAlertaSincronizacao;
    }

    /**
     * Stores the alert time with change reporting. It is the only in-class writer of this date
     * other than the constructor's derived value.
     */
    public void setDataAlertaSincronizacao(Date dataAlertaSincronizacao) {
        this.checkForChanges(this.dataAlertaSincronizacao, dataAlertaSincronizacao);
        this.dataAlertaSincronizacao = dataAlertaSincronizacao;
    }

    public Boolean getFiltrarPorRegionalUnidade() {
        return filtrarPorRegionalUnidade;
    }

    /**
     * Only assigns; the filter flag is not reported to checkForChanges.
     */
    public void setFiltrarPorRegionalUnidade(Boolean filtrarPorRegionalUnidade) {
        this.filtrarPorRegionalUnidade = filtrarPorRegionalUnidade;
    }

    public String getCamposPontoParaExibir() {
        return camposPontoParaExibir;
    }

    public void setCamposPontoParaExibir(String camposPontoParaExibir) {
        this.checkForChanges(this.camposPontoParaExibir, camposPontoParaExibir);
        this.camposPontoParaExibir = camposPontoParaExibir;
    }

    public Boolean getVisualizarDataSemHoras() {
        return visualizarDataSemHoras;
    }

    public void setVisualizarDataSemHoras(Boolean visualizarDataSemHoras) {
        this.checkForChanges(this.visualizarDataSemHoras, visualizarDataSemHoras);
        this.visualizarDataSemHoras = visualizarDataSemHoras;
    }

    public Boolean getHabilitarPlanningCalendar() {
        return habilitarPlanningCalendar;
    }

    public void setHabilitarPlanningCalendar(Boolean habilitarPlanningCalendar) {
        this.checkForChanges(this.habilitarPlanningCalendar, habilitarPlanningCalendar);
        this.habilitarPlanningCalendar = habilitarPlanningCalendar;
    }

    public Integer getVariacaoMinimaRastreamentoMetros() {
        return variacaoMinimaRastreamentoMetros;
    }

    /**
     * Assigns the nullable tracking distance without checks. Zero, negative and null values are
     * all stored unchanged.
     */
    public void setVariacaoMinimaRastreamentoMetros(Integer variacaoMinimaRastreamentoMetros) {
        this.variacaoMinimaRastreamentoMetros = variacaoMinimaRastreamentoMetros;
    }

    public Integer getPrecisaoMaximaRastreamentoMetros() {
        return precisaoMaximaRastreamentoMetros;
    }

    public void setPrecisaoMaximaRastreamentoMetros(Integer precisaoMaximaRastreamentoMetros) {
        this.precisaoMaximaRastreamentoMetros = precisaoMaximaRastreamentoMetros;
    }

    public Boolean getUtilizarLocalizacaoRede() {
        return utilizarLocalizacaoRede;
    }

    /**
     * Assigns without checkForChanges. The constructor reaches it early in the call sequence,
     * though it sits near the end of the parameter list.
     */
    public void setUtilizarLocalizacaoRede(Boolean utilizarLocalizacaoRede) {
        this.utilizarLocalizacaoRede = utilizarLocalizacaoRede;
    }

    public Boolean getHabilitarEdicaoDiaTrabalho() {
        return habilitarEdicaoDiaTrabalho;
    }

    public void setHabilitarEdicaoDiaTrabalho(Boolean habilitarEdicaoDiaTrabalho) {
        this.checkForChanges(this.habilitarEdicaoDiaTrabalho, habilitarEdicaoDiaTrabalho);
        this.habilitarEdicaoDiaTrabalho = habilitarEdicaoDiaTrabalho;
    }


    public Boolean getPermitirCopiarAtendimento() {
        return permitirCopiarAtendimento;
    }

    public void setPermitirCopiarAtendimento(Boolean permitirCopiarAtendimento) {
        this.checkForChanges(this.permitirCopiarAtendimento, permitirCopiarAtendimento);
        this.permitirCopiarAtendimento = permitirCopiarAtendimento;
    }

    public Date getVerificacaoSolicitacaoEmergencial() {
        return verificacaoSolicitacaoEmergencial;
    }

    /**
     * One of three checked setters for the locally kept verification dates. Apart from loaded
     * rows, these setters are the only source of those values.
     */
    public void setVerificacaoSolicitacaoEmergencial(Date verificacaoSolicitacaoEmergencial) {
        this.checkForChanges(this.verificacaoSolicitacaoEmergencial, verificacaoSolicitacaoEmergencial);
        this.verificacaoSolicitacaoEmergencial = verificacaoSolicitacaoEmergencial;
    }

    public Date getVerificacaoPlanejamentoVisita() {
        return verificacaoPlanejamentoVisita;
    }

    public void setVerificacaoPlanejamentoVisita(Date verificacaoPlanejamentoVisita) {
        this.checkForChanges(this.verificacaoPlanejamentoVisita, verificacaoPlanejamentoVisita);
        this.verificacaoPlanejamentoVisita = verificacaoPlanejamentoVisita;
    }

    public Boolean getVerificarNovosDadosAutomatico() {
        return verificarNovosDadosAutomatico;
    }

    /**
     * Reports the change and assigns. The verification timestamps above are kept separately and
     * are not touched when this flag changes.
     */
    public void setVerificarNovosDadosAutomatico(Boolean verificarNovosDadosAutomatico) {
        this.checkForChanges(this.verificarNovosDadosAutomatico, verificarNovosDadosAutomatico);
        this.verificarNovosDadosAutomatico = verificarNovosDadosAutomatico;
    }

    public Date getVerificacaoOrdemServico() {
        return verificacaoOrdemServico;
    }

    public void setVerificacaoOrdemServico(Date verificacaoOrdemServico) {
        this.checkForChanges(this.verificacaoOrdemServico, verificacaoOrdemServico);
        this.verificacaoOrdemServico = verificacaoOrdemServico;
    }

    public Boolean getBuscarPlanejamentoPorCarteira() { return buscarPlanejamentoPorCarteira; }

    public void setBuscarPlanejamentoPorCarteira(Boolean buscarPlanejamentoPorCarteira) {
        this.checkForChanges(this.buscarPlanejamentoPorCarteira, buscarPlanejamentoPorCarteira);
        this.buscarPlanejamentoPorCarteira = buscarPlanejamentoPorCarteira;
    }

    /**
     * May return null, since the column is nullable.
     */
    public Integer getQtdMaximaHorasDiaTrabalho() { return qtdMaximaHorasDiaTrabalho; }

    public void setQtdMaximaHorasDiaTrabalho(Integer qtdMaximaHorasDiaTrabalho) {
        this.checkForChanges(this.qtdMaximaHorasDiaTrabalho, qtdMaximaHorasDiaTrabalho);
        this.qtdMaximaHorasDiaTrabalho = qtdMaximaHorasDiaTrabalho;
    }

    public Boolean getPermanecerLogado() { return permanecerLogado; }

    /**
     * Stores the flag with change reporting, then may trigger an automatic-login update through
     * AppUtil. The order keeps the field already updated when that call runs.
     */
    public void setPermanecerLogado(Boolean permanecerLogado) {
        this.checkForChanges(this.permanecerLogado, permanecerLogado);
        this.permanecerLogado = permanecerLogado;

        // A null or false value passes empty strings to AppUtil.setarLoginAutomatico. The null
        // test comes first, so a null Boolean is never unboxed by the negation, and true makes no
        // call.
        if(permanecerLogado == null || !permanecerLogado)
            AppUtil.setarLoginAutomatico("","");
    }

    public Boolean getPermitirCadastrarFotoPonto() { return permitirCadastrarFotoPonto; }

    public void setPermitirCadastrarFotoPonto(Boolean permitirCadastrarFotoPonto) {
        this.checkForChanges(this.permitirCadastrarFotoPonto, permitirCadastrarFotoPonto);
        this.permitirCadastrarFotoPonto = permitirCadastrarFotoPonto;
    }

    public Boolean getEditarOrdemServicoIniciar() {
        return editarOrdemServicoIniciar;
    }

    public void setEditarOrdemServicoIniciar(Boolean editarOrdemServicoIniciar) {
        this.checkForChanges(this.editarOrdemServicoIniciar, editarOrdemServicoIniciar);
        this.editarOrdemServicoIniciar = editarOrdemServicoIniciar;
    }

    public Boolean getEditarOrdemServicoFinalizar() {
        return editarOrdemServicoFinalizar;
    }

    public void setEditarOrdemServicoFinalizar(Boolean editarOrdemServicoFinalizar) {
        this.checkForChanges(this.editarOrdemServicoFinalizar, editarOrdemServicoFinalizar);
        this.editarOrdemServicoFinalizar = editarOrdemServicoFinalizar;
    }

    /**
     * Returns the local-only flag. New configurations hold false, while a nullable stored column
     * can read back as null.
     */
    public Boolean getAlertarDataDiferente() {
        return alertarDataDiferente;
    }

    public void setAlertarDataDiferente(Boolean alertarDataDiferente) {
        // Reports the change and assigns. This is the only in-class writer after the constructor's
        // initial false.
        this.checkForChanges(this.alertarDataDiferente, alertarDataDiferente);
        this.alertarDataDiferente = alertarDataDiferente;
    }

    public Boolean getUsarEnderecoNomePontoCriacaoPorMapa() {
        return usarEnderecoNomePontoCriacaoPorMapa;
    }

    public void setUsarEnderecoNomePontoCriacaoPorMapa(Boolean usarEnderecoNomePontoCriacaoPorMapa) {
        this.checkForChanges(this.usarEnderecoNomePontoCriacaoPorMapa, usarEnderecoNomePontoCriacaoPorMapa);
        this.usarEnderecoNomePontoCriacaoPorMapa = usarEnderecoNomePontoCriacaoPorMapa;
    }

    public Boolean getCriarPlanejamento() {
        return criarPlanejamento;
    }

    public void setCriarPlanejamento(Boolean criarPlanejamento) {
        this.checkForChanges(this.criarPlanejamento, criarPlanejamento);
        this.criarPlanejamento = criarPlanejamento;
    }

    /**
     * May return null, since apenasConsulta is one of the nullable flags.
     */
    public Boolean getApenasConsulta() {
        return apenasConsulta;
    }

    public void setApenasConsulta(Boolean apenasConsulta) {
        this.checkForChanges(this.apenasConsulta, apenasConsulta);
        this.apenasConsulta = apenasConsulta;
    }

    public Boolean getCriarPlanejamentoPontoFilho() {
        return criarPlanejamentoPontoFilho;
    }

    public void setCriarPlanejamentoPontoFilho(Boolean criarPlanejamentoPontoFilho) {
        this.checkForChanges(this.criarPlanejamentoPontoFilho, criarPlanejamentoPontoFilho);
        this.criarPlanejamentoPontoFilho = criarPlanejamentoPontoFilho;
    }

    public Boolean getVerMapaGeografico() { return verMapaGeografico; }

    public void setVerMapaGeografico(Boolean verMapaGeografico) {
        this.checkForChanges(this.verMapaGeografico, verMapaGeografico);
        this.verMapaGeografico = verMapaGeografico;
    }

    public Boolean getPermitirReagendarPlanejamento() { return permitirReagendarPlanejamento; }

    public void setPermitirReagendarPlanejamento(Boolean permitirReagendarPlanejamento) {
        this.checkForChanges(this.permitirReagendarPlanejamento, permitirReagendarPlanejamento);
        this.permitirReagendarPlanejamento = permitirReagendarPlanejamento;
    }

    public Boolean getPermitirCancelarPlanejamento() { return permitirCancelarPlanejamento; }

    public void setPermitirCancelarPlanejamento(Boolean permitirCancelarPlanejamento) {
        this.checkForChanges(this.permitirCancelarPlanejamento, permitirCancelarPlanejamento);
        this.permitirCancelarPlanejamento = permitirCancelarPlanejamento;
    }

    public Boolean getImpedirAtendimentoForaDistancia() {
        return impedirAtendimentoForaDistancia;
    }

    public void setImpedirAtendimentoForaDistancia(Boolean impedirAtendimentoForaDistancia) {
        this.checkForChanges(this.impedirAtendimentoForaDistancia, impedirAtendimentoForaDistancia);
        this.impedirAtendimentoForaDistancia = impedirAtendimentoForaDistancia;
    }

    /**
     * The setters from here to setConfirmarRotaAberturaDiaTrabalho are one-line assignments
     * without checkForChanges.
     */
    public Boolean getCapLocAtendimentoApenasSegundoPlano() { return this.capLocAtendimentoApenasSegundoPlano; }

    /**
     * Only assigns. A null reaching this required column fails only at insert or update time.
     */
    public void setCapLocAtendimentoApenasSegundoPlano(Boolean capLocAtendimentoApenasSegundoPlano) { this.capLocAtendimentoApenasSegundoPlano = capLocAtendimentoApenasSegundoPlano; }

    public Boolean getObrigarAtivarGps() { return this.obrigarAtivarGps; }

    public void setObrigarAtivarGps(Boolean obrigarAtivarGps) { this.obrigarAtivarGps = obrigarAtivarGps; }

    public Boolean getSelecionarPontoFilhoOS() { return this.selecionarPontoFilhoOS; }

    public void setSelecionarPontoFilhoOS(Boolean selecionarPontoFilhoOS) { this.selecionarPontoFilhoOS = selecionarPontoFilhoOS; }

    public Boolean getSemCicloDoDiaPadrao() { return this.semCicloDoDiaPadrao; }

    /**
     * Only assigns; the required flag has no change reporting.
     */
    public void setSemCicloDoDiaPadrao(Boolean semCicloDoDiaPadrao) { this.semCicloDoDiaPadrao = semCicloDoDiaPadrao; }

    public Boolean getPermitirAtenderFilhoNaoPlanejado() { return this.permitirAtenderFilhoNaoPlanejado; }

    public void setPermitirAtenderFilhoNaoPlanejado(Boolean permitirAtenderFilhoNaoPlanejado) { this.permitirAtenderFilhoNaoPlanejado = permitirAtenderFilhoNaoPlanejado; }

    public Boolean getVoltarAoMenuAposAtendimento() {    return this.voltarAoMenuAposAtendimento; }

    public void setVoltarAoMenuAposAtendimento(Boolean voltarAoMenuAposAtendimento) {    this.voltarAoMenuAposAtendimento = voltarAoMenuAposAtendimento; }

    public Integer getIntervNotifAtendimentoPend() { return intervNotifAtendimentoPend; }

    /**
     * Assigns the nullable notification interval as given; no range is enforced here.
     */
    public void setIntervNotifAtendimentoPend(Integer intervNotifAtendimentoPend) { this.intervNotifAtendimentoPend = intervNotifAtendimentoPend; }

    public Boolean getEsconderBotaoCompartilhar() {
        return esconderBotaoCompartilhar;
    }

    /**
     * Only assigns; the required flag is not reported to checkForChanges.
     */
    public void setEsconderBotaoCompartilhar(Boolean esconderBotaoCompartilhar) {
        this.esconderBotaoCompartilhar = esconderBotaoCompartilhar;
    }

    public Integer getValidadeSincronizacaoDiaTrabalho() {
        return validadeSincronizacaoDiaTrabalho;
    }

    /**
     * Stores the nullable validity value without change reporting or a range check.
     */
    public void setValidadeSincronizacaoDiaTrabalho(Integer validadeSincronizacaoDiaTrabalho) {
        this.validadeSincronizacaoDiaTrabalho = validadeSincronizacaoDiaTrabalho;
    }

    public Boolean getConfirmarRotaAberturaDiaTrabalho() { return confirmarRotaAberturaDiaTrabalho; }

    /**
     * Only assigns. This is the last constructor argument, so adding parameters after it has to be
     * mirrored in criarDomain.
     */
    public void setConfirmarRotaAberturaDiaTrabalho(Boolean confirmarRotaAberturaDiaTrabalho) { this.confirmarRotaAberturaDiaTrabalho = confirmarRotaAberturaDiaTrabalho; }

    /**
     * Only a getter exists. The value comes from the constructor's timestamp or from the stored
     * column when ORMLite loads the row.
     */
    public Date getDataUltimaSincronizacao() {
        return dataUltimaSincronizacao;
    }

    @DatabaseField()
    private Date dataUltimaSincronizacao;

}
