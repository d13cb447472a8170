/*
 * Builds dotted property paths that name the fields of a configuration object, so a field, or a
 * field of a nested object, can be referred to through a method call instead of a hand-typed
 * string. An instance holds a base path. The public constructor starts with an empty base, and
 * each accessor returns a fresh DomainFieldName whose name is either the bare field segment or the
 * base, a dot and the segment. Four accessors return typed DomainFieldName subclasses built with
 * the longer path, so a caller can keep navigating from there. The accessors only read the base
 * and assign no fields, so they can be called in any order and as often as needed.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

// Each accessor returns the field's name, prefixed with this name's path when it is not empty.
public class DomainFieldNameConfiguracaoMobile extends DomainFieldName {
  /**
   * Fixing the identifier at 1 means serialized instances are matched by this value rather than by
   * one computed from the class shape; it has an effect only if the DomainFieldName chain is
   * Serializable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates the root navigator, whose accessors return bare segments such as "oid" with no leading
   * path.
   */
  public DomainFieldNameConfiguracaoMobile() {
    // Delegates to the protected constructor so that both ways of creating an instance reach super
    // through a single call, with the empty string marking the root.
    this("");
  }

  /**
   * Being protected, this constructor can be called from this package or from a subclass, which
   * can then start from a non-empty base such as "cfg", after which every accessor yields
   * "cfg.<segment>".
   */
  protected DomainFieldNameConfiguracaoMobile(final String name) {
    // Every accessor below relies on getName() returning the base given here; the accessors never
    // change it, so each instance's prefix stays fixed for its lifetime.
    super(name);
  }

  /**
   * Example with the root base "" gives "habilitarPlanningCalendar", while base "cfg" gives
   * "cfg.habilitarPlanningCalendar"; the empty check is what keeps a root path from starting with
   * ".habilitarPlanningCalendar".
   */
  public DomainFieldName HABILITARPLANNINGCALENDAR() {
    // equals compares content, so only a base of exactly zero characters counts as root; a base of
    // " " yields " .habilitarPlanningCalendar", and a null from getName() would make this equals
    // call throw NullPointerException.
    return new DomainFieldName(getName().equals("") ? "habilitarPlanningCalendar"
        : (getName() + ".habilitarPlanningCalendar"));
  }

  /**
   * Each call constructs a new object, so two calls on the same instance return distinct objects
   * and == between them is false even though both carry the same path string.
   */
  public DomainFieldName EXIBIRDADOSPONTOATENDIMENTO() {
    return new DomainFieldName(getName().equals("") ? "exibirDadosPontoAtendimento"
        : (getName() + ".exibirDadosPontoAtendimento"));
  }

  /**
   * The segment literal appears twice, once in each branch of the conditional, and both copies
   * must match; editing only one makes root paths and prefixed paths name different fields.
   */
  public DomainFieldName EXIBIRDADOSPONTOFILHO() {
    return new DomainFieldName(getName().equals("") ? "exibirDadosPontoFilho"
        : (getName() + ".exibirDadosPontoFilho"));
  }

  /**
   * getName() is called twice, once in the test and once in the concatenation, and the result is
   * consistent only because the base does not change between those two calls.
   */
  public DomainFieldName EDITARDADOSPONTOATENDIMENTO() {
    return new DomainFieldName(getName().equals("") ? "editarDadosPontoAtendimento"
        : (getName() + ".editarDadosPontoAtendimento"));
  }

  /**
   * The base is neither split nor checked, so a base of "a.b" simply grows to
   * "a.b.usarEnderecoNomePontoCriacaoPorMapa", a three-segment path, and any dots already inside
   * the base pass through untouched.
   */
  public DomainFieldName USARENDERECONOMEPONTOCRIACAOPORMAPA() {
    return new DomainFieldName(getName().equals("") ? "usarEnderecoNomePontoCriacaoPorMapa"
        : (getName() + ".usarEnderecoNomePontoCriacaoPorMapa"));
  }

  /**
   * Paths are built by plain string concatenation, so the cost grows with the length of the base.
   * Nothing is cached between calls.
   */
  public DomainFieldName HABILITAREXECUCAODIATRABALHO() {
    return new DomainFieldName(getName().equals("") ? "habilitarExecucaoDiaTrabalho"
        : (getName() + ".habilitarExecucaoDiaTrabalho"));
  }

  public DomainFieldName HABILITAREDICAODIATRABALHO() {
    return new DomainFieldName(getName().equals("") ? "habilitarEdicaoDiaTrabalho"
        : (getName() + ".habilitarEdicaoDiaTrabalho"));
  }

  public DomainFieldName HABILITARFOTOINICIODIATRABALHO() {
    return new DomainFieldName(getName().equals("") ? "habilitarFotoInicioDiaTrabalho"
        : (getName() + ".habilitarFotoInicioDiaTrabalho"));
  }

  public DomainFieldName HABILITARFOTOFIMDIATRABALHO() {
    return new DomainFieldName(getName().equals("") ? "habilitarFotoFimDiaTrabalho"
        : (getName() + ".habilitarFotoFimDiaTrabalho"));
  }

  public DomainFieldName VALIDARFOTOINICIODIATRABALHO() {
    return new DomainFieldName(getName().equals("") ? "validarFotoInicioDiaTrabalho"
        : (getName() + ".validarFotoInicioDiaTrabalho"));
  }

  public DomainFieldName VALIDARFOTOFIMDIATRABALHO() {
    return new DomainFieldName(getName().equals("") ? "validarFotoFimDiaTrabalho"
        : (getName() + ".validarFotoFimDiaTrabalho"));
  }

  /**
   * The segment "habilitarAtivacaoGpsWiFi" keeps mixed case inside it, so a path cannot be rebuilt
   * by lowercasing the method name, which would give "habilitarativacaogpswifi" and match nothing.
   */
  public DomainFieldName HABILITARATIVACAOGPSWIFI() {
    return new DomainFieldName(getName().equals("") ? "habilitarAtivacaoGpsWiFi"
        : (getName() + ".habilitarAtivacaoGpsWiFi"));
  }

  public DomainFieldName ALERTARSINCRONIZACAOCOMDIAABERTO() {
    return new DomainFieldName(getName().equals("") ? "alertarSincronizacaoComDiaAberto"
        : (getName() + ".alertarSincronizacaoComDiaAberto"));
  }

  public DomainFieldName HABILITARCICLOVISITADIARIO() {
    return new DomainFieldName(getName().equals("") ? "habilitarCicloVisitaDiario"
        : (getName() + ".habilitarCicloVisitaDiario"));
  }

  public DomainFieldName IMPRIMIRCOORDENADASIMAGENS() {
    return new DomainFieldName(getName().equals("") ? "imprimirCoordenadasImagens"
        : (getName() + ".imprimirCoordenadasImagens"));
  }

  public DomainFieldName AGUARDARGPSPARACAPTURARIMAGEM() {
    return new DomainFieldName(getName().equals("") ? "aguardarGpsParaCapturarImagem"
        : (getName() + ".aguardarGpsParaCapturarImagem"));
  }

  public DomainFieldName HABILITARCRIACAOPONTOATENDIMENTO() {
    return new DomainFieldName(getName().equals("") ? "habilitarCriacaoPontoAtendimento"
        : (getName() + ".habilitarCriacaoPontoAtendimento"));
  }

  public DomainFieldName HABILITARDISTMINIMAATENDIMENTO() {
    return new DomainFieldName(getName().equals("") ? "habilitarDistMinimaAtendimento"
        : (getName() + ".habilitarDistMinimaAtendimento"));
  }

  /**
   * The returned DomainFieldName carries only a path string, and nothing here records the type of
   * the field it names; this accessor builds paths the same way whatever that type is.
   */
  public DomainFieldName DISTANCIAMINIMAATENDIMENTO() {
    return new DomainFieldName(getName().equals("") ? "distanciaMinimaAtendimento"
        : (getName() + ".distanciaMinimaAtendimento"));
  }

  public DomainFieldName MANTERATENDIMENTOSPENDENTES() {
    return new DomainFieldName(getName().equals("") ? "manterAtendimentosPendentes"
        : (getName() + ".manterAtendimentosPendentes"));
  }

  /**
   * Like the other plain accessors, this returns the base class DomainFieldName, so no further
   * typed navigation below "larguraFotoPixel" is offered from here.
   */
  public DomainFieldName LARGURAFOTOPIXEL() {
    return new DomainFieldName(getName().equals("") ? "larguraFotoPixel"
        : (getName() + ".larguraFotoPixel"));
  }

  public DomainFieldName QUALIDADEFOTO() {
    return new DomainFieldName(getName().equals("") ? "qualidadeFoto"
        : (getName() + ".qualidadeFoto"));
  }

  public DomainFieldName INTERENVIOCOORDENADA() {
    return new DomainFieldName(getName().equals("") ? "interEnvioCoordenada"
        : (getName() + ".interEnvioCoordenada"));
  }

  public DomainFieldName INTERENVIOATENDIMENTOS() {
    return new DomainFieldName(getName().equals("") ? "interEnvioAtendimentos"
        : (getName() + ".interEnvioAtendimentos"));
  }

  public DomainFieldName CAPTURARLOCALIZACAOATENDIMENTOS() {
    return new DomainFieldName(getName().equals("") ? "capturarLocalizacaoAtendimentos"
        : (getName() + ".capturarLocalizacaoAtendimentos"));
  }

  /**
   * The segment is copied exactly as written, "capLocAtendimentoApenasSegundoPlano", including its
   * internal capitals; consumers that match the path by string need that exact spelling.
   */
  public DomainFieldName CAPLOCATENDIMENTOAPENASSEGUNDOPLANO() {
    return new DomainFieldName(getName().equals("") ? "capLocAtendimentoApenasSegundoPlano"
        : (getName() + ".capLocAtendimentoApenasSegundoPlano"));
  }

  public DomainFieldName FILTRARPORESTADOCIDADE() {
    return new DomainFieldName(getName().equals("") ? "filtrarPorEstadoCidade"
        : (getName() + ".filtrarPorEstadoCidade"));
  }

  public DomainFieldName FILTRARPORREGIONALUNIDADE() {
    return new DomainFieldName(getName().equals("") ? "filtrarPorRegionalUnidade"
        : (getName() + ".filtrarPorRegionalUnidade"));
  }

  public DomainFieldName HABILITARPESQUISAQRCODE() {
    return new DomainFieldName(getName().equals("") ? "habilitarPesquisaQrCode"
        : (getName() + ".habilitarPesquisaQrCode"));
  }

  public DomainFieldName HABILITARNAOPLANEJADO() {
    return new DomainFieldName(getName().equals("") ? "habilitarNaoPlanejado"
        : (getName() + ".habilitarNaoPlanejado"));
  }

  public DomainFieldName HABILITARHISTORICOPOSICAO() {
    return new DomainFieldName(getName().equals("") ? "habilitarHistoricoPosicao"
        : (getName() + ".habilitarHistoricoPosicao"));
  }

  public DomainFieldName INTERHISTPOSICAODIATRABALHO() {
    return new DomainFieldName(getName().equals("") ? "interHistPosicaoDiaTrabalho"
        : (getName() + ".interHistPosicaoDiaTrabalho"));
  }

  public DomainFieldName SOLICITARSENHARETORNO() {
    return new DomainFieldName(getName().equals("") ? "solicitarSenhaRetorno"
        : (getName() + ".solicitarSenhaRetorno"));
  }

  public DomainFieldName HABILITARIMPRESSAO() {
    return new DomainFieldName(getName().equals("") ? "habilitarImpressao"
        : (getName() + ".habilitarImpressao"));
  }

  /**
   * This accessor and the next produce sibling paths under the same base, for example
   * "cfg.stringListaQrCodesUtilizados" and "cfg.separadorListaQrCodesUtilizados"; neither depends
   * on the other being called first.
   */
  public DomainFieldName STRINGLISTAQRCODESUTILIZADOS() {
    return new DomainFieldName(getName().equals("") ? "stringListaQrCodesUtilizados"
        : (getName() + ".stringListaQrCodesUtilizados"));
  }

  public DomainFieldName SEPARADORLISTAQRCODESUTILIZADOS() {
    return new DomainFieldName(getName().equals("") ? "separadorListaQrCodesUtilizados"
        : (getName() + ".separadorListaQrCodesUtilizados"));
  }

  public DomainFieldName RASTREARAPENASLOGADO() {
    return new DomainFieldName(getName().equals("") ? "rastrearApenasLogado"
        : (getName() + ".rastrearApenasLogado"));
  }

  public DomainFieldName PODEALTERARQRCODE() {
    return new DomainFieldName(getName().equals("") ? "podeAlterarQrCode"
        : (getName() + ".podeAlterarQrCode"));
  }

  public DomainFieldName APENASINICIARCOMPLANEJAMENTO() {
    return new DomainFieldName(getName().equals("") ? "apenasIniciarComPlanejamento"
        : (getName() + ".apenasIniciarComPlanejamento"));
  }

  public DomainFieldName OBRIGATORIOREALIZARCICLOCOMPLETO() {
    return new DomainFieldName(getName().equals("") ? "obrigatorioRealizarCicloCompleto"
        : (getName() + ".obrigatorioRealizarCicloCompleto"));
  }

  /**
   * "formatosBarcode" here and "listaFormatosBarcode" in the next accessor are two unrelated
   * segments; neither path is a prefix of the other, so they never collide.
   */
  public DomainFieldName FORMATOSBARCODE() {
    return new DomainFieldName(getName().equals("") ? "formatosBarcode"
        : (getName() + ".formatosBarcode"));
  }

  public DomainFieldName LISTAFORMATOSBARCODE() {
    return new DomainFieldName(getName().equals("") ? "listaFormatosBarcode"
        : (getName() + ".listaFormatosBarcode"));
  }

  public DomainFieldName DESTAQUEPRAZOVENCENDODIAS() {
    return new DomainFieldName(getName().equals("") ? "destaquePrazoVencendoDias"
        : (getName() + ".destaquePrazoVencendoDias"));
  }

  public DomainFieldName SOLICITARVEICULOPRIMARIO() {
    return new DomainFieldName(getName().equals("") ? "solicitarVeiculoPrimario"
        : (getName() + ".solicitarVeiculoPrimario"));
  }

  public DomainFieldName OBRIGATORIOVEICULOPRIMARIO() {
    return new DomainFieldName(getName().equals("") ? "obrigatorioVeiculoPrimario"
        : (getName() + ".obrigatorioVeiculoPrimario"));
  }

  /**
   * The segment starts "qRCode" with a lowercase q, while the obligatory variant below uses
   * "obrigatorioQRCode"; casing differs between related segments, so copy each literal exactly
   * when adding similar accessors.
   */
  public DomainFieldName QRCODEVEICULOPRIMARIO() {
    return new DomainFieldName(getName().equals("") ? "qRCodeVeiculoPrimario"
        : (getName() + ".qRCodeVeiculoPrimario"));
  }

  public DomainFieldName OBRIGATORIOQRCODEVEICULOPRIMARIO() {
    return new DomainFieldName(getName().equals("") ? "obrigatorioQRCodeVeiculoPrimario"
        : (getName() + ".obrigatorioQRCodeVeiculoPrimario"));
  }

  public DomainFieldName SOLICITARVEICULOREBOQUE() {
    return new DomainFieldName(getName().equals("") ? "solicitarVeiculoReboque"
        : (getName() + ".solicitarVeiculoReboque"));
  }

  public DomainFieldName OBRIGATORIOVEICULOREBOQUE() {
    return new DomainFieldName(getName().equals("") ? "obrigatorioVeiculoReboque"
        : (getName() + ".obrigatorioVeiculoReboque"));
  }

  /**
   * Mirrors the primary-vehicle accessor above with the same "qRCode" casing; with base "cfg" it
   * returns "cfg.qRCodeVeiculoReboque".
   */
  public DomainFieldName QRCODEVEICULOREBOQUE() {
    return new DomainFieldName(getName().equals("") ? "qRCodeVeiculoReboque"
        : (getName() + ".qRCodeVeiculoReboque"));
  }

  public DomainFieldName OBRIGATORIOQRCODEVEICULOREBOQUE() {
    return new DomainFieldName(getName().equals("") ? "obrigatorioQRCodeVeiculoReboque"
        : (getName() + ".obrigatorioQRCodeVeiculoReboque"));
  }

  public DomainFieldName SOLICITARODOMETROVEICULOPRIMARIO() {
    return new DomainFieldName(getName().equals("") ? "solicitarOdometroVeiculoPrimario"
        : (getName() + ".solicitarOdometroVeiculoPrimario"));
  }

  public DomainFieldName OBRIGATORIOODOMETROVEICULOPRIMARIO() {
    return new DomainFieldName(getName().equals("") ? "obrigatorioOdometroVeiculoPrimario"
        : (getName() + ".obrigatorioOdometroVeiculoPrimario"));
  }

  public DomainFieldName PERMITIRLOGINOFFLINE() {
    return new DomainFieldName(getName().equals("") ? "permitirLoginOffLine"
        : (getName() + ".permitirLoginOffLine"));
  }

  public DomainFieldName HABILITARORDEMSERVICO() {
    return new DomainFieldName(getName().equals("") ? "habilitarOrdemServico"
        : (getName() + ".habilitarOrdemServico"));
  }

  public DomainFieldName EDITARORDEMSERVICOINICIAR() {
    return new DomainFieldName(getName().equals("") ? "editarOrdemServicoIniciar"
        : (getName() + ".editarOrdemServicoIniciar"));
  }

  public DomainFieldName EDITARORDEMSERVICOFINALIZAR() {
    return new DomainFieldName(getName().equals("") ? "editarOrdemServicoFinalizar"
        : (getName() + ".editarOrdemServicoFinalizar"));
  }

  public DomainFieldName REMOVERPONTOORDEMSERVICO() {
    return new DomainFieldName(getName().equals("") ? "removerPontoOrdemServico"
        : (getName() + ".removerPontoOrdemServico"));
  }

  public DomainFieldName SELECIONARPONTOFILHOOS() {
    return new DomainFieldName(getName().equals("") ? "selecionarPontoFilhoOS"
        : (getName() + ".selecionarPontoFilhoOS"));
  }

  public DomainFieldName HABILITARCRIAROSMOVEL() {
    return new DomainFieldName(getName().equals("") ? "habilitarCriarOsMovel"
        : (getName() + ".habilitarCriarOsMovel"));
  }

  /**
   * One of four accessors that return a typed subclass, here DomainFieldNameTemplateResumoMovel,
   * which is constructed with the extended path so that navigation continues from
   * "templateResumoMovel" or "<base>.templateResumoMovel".
   */
  public DomainFieldNameTemplateResumoMovel TEMPLATERESUMOMOVEL() {
    // The same empty-base rule chooses the nested object's base, so navigation started from the
    // root never produces a path beginning with a dot.
    return new DomainFieldNameTemplateResumoMovel(getName().equals("") ? "templateResumoMovel"
        : (getName() + ".templateResumoMovel"));
  }

  /**
   * The nested navigator is built with base "calendarioCapturaPosicao" at the root, or
   * "cfg.calendarioCapturaPosicao" when this instance's base is "cfg".
   */
  public DomainFieldNameCalendarioDiaUtil CALENDARIOCAPTURAPOSICAO() {
    return new DomainFieldNameCalendarioDiaUtil(getName().equals("") ? "calendarioCapturaPosicao"
        : (getName() + ".calendarioCapturaPosicao"));
  }

  public DomainFieldName PERMITIRALTERARSENHA() {
    return new DomainFieldName(getName().equals("") ? "permitirAlterarSenha"
        : (getName() + ".permitirAlterarSenha"));
  }

  public DomainFieldName SOLICITARSENHASINCRONIZACAO() {
    return new DomainFieldName(getName().equals("") ? "solicitarSenhaSincronizacao"
        : (getName() + ".solicitarSenhaSincronizacao"));
  }

  public DomainFieldName PERMITIRALTERARQRCODE() {
    return new DomainFieldName(getName().equals("") ? "permitirAlterarQrCode"
        : (getName() + ".permitirAlterarQrCode"));
  }

  public DomainFieldName PERMITESELECIONARCICLOVISITA() {
    return new DomainFieldName(getName().equals("") ? "permiteSelecionarCicloVisita"
        : (getName() + ".permiteSelecionarCicloVisita"));
  }

  public DomainFieldName EXIBIRATENDIMENTOSANTERIORES() {
    return new DomainFieldName(getName().equals("") ? "exibirAtendimentosAnteriores"
        : (getName() + ".exibirAtendimentosAnteriores"));
  }

  /**
   * Same logic as the other accessors, written on one line: base "" gives "modoDebug", base "x"
   * gives "x.modoDebug".
   */
  public DomainFieldName MODODEBUG() {
    return new DomainFieldName(getName().equals("") ? "modoDebug" : (getName() + ".modoDebug"));
  }

  public DomainFieldName NUMERODISPOSITIVO() {
    return new DomainFieldName(getName().equals("") ? "numeroDispositivo"
        : (getName() + ".numeroDispositivo"));
  }

  /**
   * This accessor and the next build two separate leaf paths; the method does not check that a
   * segment is unique, so two accessors holding the same literal would silently return equal
   * paths.
   */
  public DomainFieldName ULTIMASEQUENCIAATENDIMENTO() {
    return new DomainFieldName(getName().equals("") ? "ultimaSequenciaAtendimento"
        : (getName() + ".ultimaSequenciaAtendimento"));
  }

  public DomainFieldName ULTIMASEQUENCIADIATRABALHO() {
    return new DomainFieldName(getName().equals("") ? "ultimaSequenciaDiaTrabalho"
        : (getName() + ".ultimaSequenciaDiaTrabalho"));
  }

  public DomainFieldName PONTOATENDIMENTOPERMITIRCODIGOREPETIDO() {
    return new DomainFieldName(getName().equals("") ? "pontoAtendimentoPermitirCodigoRepetido"
        : (getName() + ".pontoAtendimentoPermitirCodigoRepetido"));
  }

  public DomainFieldName MODOKIOSQUE() {
    return new DomainFieldName(getName().equals("") ? "modoKiosque"
        : (getName() + ".modoKiosque"));
  }

  public DomainFieldName MODOKIOSQUEHABILITADO() {
    return new DomainFieldName(getName().equals("") ? "modoKiosqueHabilitado"
        : (getName() + ".modoKiosqueHabilitado"));
  }

  /**
   * Chaining example: from base "cfg", this returns a DomainFieldNamePontoAtendimento built with
   * "cfg.pontoAtendimentoKiosque", and any further segment is appended after that path.
   */
  public DomainFieldNamePontoAtendimento PONTOATENDIMENTOKIOSQUE() {
    return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimentoKiosque"
        : (getName() + ".pontoAtendimentoKiosque"));
  }

  /**
   * The path for this collection-typed accessor is the plain segment with no index or element
   * marker, so the typed navigator it returns is built with "listaTipoVisitaKiosque" or
   * "<base>.listaTipoVisitaKiosque" exactly.
   */
  public DomainFieldNameTipoVisita LISTATIPOVISITAKIOSQUE() {
    return new DomainFieldNameTipoVisita(getName().equals("") ? "listaTipoVisitaKiosque"
        : (getName() + ".listaTipoVisitaKiosque"));
  }

  public DomainFieldName LOGINPORATENDIMENTOMODOKIOSQUE() {
    return new DomainFieldName(getName().equals("") ? "loginPorAtendimentoModoKiosque"
        : (getName() + ".loginPorAtendimentoModoKiosque"));
  }

  public DomainFieldName SUFIXOSEPARADORCAMPOMULTIPLO() {
    return new DomainFieldName(getName().equals("") ? "sufixoSeparadorCampoMultiplo"
        : (getName() + ".sufixoSeparadorCampoMultiplo"));
  }

  public DomainFieldName EXIBIRAPENASCICLOSDODIA() {
    return new DomainFieldName(getName().equals("") ? "exibirApenasCiclosDoDia"
        : (getName() + ".exibirApenasCiclosDoDia"));
  }

  public DomainFieldName EXIGIROBSERVACAODIATRABALHOINCOMPLETO() {
    return new DomainFieldName(getName().equals("") ? "exigirObservacaoDiaTrabalhoIncompleto"
        : (getName() + ".exigirObservacaoDiaTrabalhoIncompleto"));
  }

  public DomainFieldName PERMITIRDIATRABALHOSEMCICLO() {
    return new DomainFieldName(getName().equals("") ? "permitirDiaTrabalhoSemCiclo"
        : (getName() + ".permitirDiaTrabalhoSemCiclo"));
  }

  public DomainFieldName PERMITIRVISUALIZARVISITADOS() {
    return new DomainFieldName(getName().equals("") ? "permitirVisualizarVisitados"
        : (getName() + ".permitirVisualizarVisitados"));
  }

  public DomainFieldName HABILITARCAMPANHA() {
    return new DomainFieldName(getName().equals("") ? "habilitarCampanha"
        : (getName() + ".habilitarCampanha"));
  }

  public DomainFieldName HABILITARENDERECOALTERNATIVO() {
    return new DomainFieldName(getName().equals("") ? "habilitarEnderecoAlternativo"
        : (getName() + ".habilitarEnderecoAlternativo"));
  }

  /**
   * Long segment names add no special handling; the full literal
   * "margemAtrasoCalculoProximoPrazoFixo" is appended after a single dot.
   */
  public DomainFieldName MARGEMATRASOCALCULOPROXIMOPRAZOFIXO() {
    return new DomainFieldName(getName().equals("") ? "margemAtrasoCalculoProximoPrazoFixo"
        : (getName() + ".margemAtrasoCalculoProximoPrazoFixo"));
  }

  public DomainFieldName CRIARPLANEJAMENTO() {
    return new DomainFieldName(getName().equals("") ? "criarPlanejamento"
        : (getName() + ".criarPlanejamento"));
  }

  public DomainFieldName CRIARPLANEJAMENTOPONTOFILHO() {
    return new DomainFieldName(getName().equals("") ? "criarPlanejamentoPontoFilho"
        : (getName() + ".criarPlanejamentoPontoFilho"));
  }

  public DomainFieldName CRIARPLANEJAMENTOEMHORABLOQUEADA() {
    return new DomainFieldName(getName().equals("") ? "criarPlanejamentoEmHoraBloqueada"
        : (getName() + ".criarPlanejamentoEmHoraBloqueada"));
  }

  /**
   * Paired with the next accessor, it gives two distinct siblings under one base,
   * "intervaloAlertaSincronizacao" and "dataAlertaSincronizacao".
   */
  public DomainFieldName INTERVALOALERTASINCRONIZACAO() {
    return new DomainFieldName(getName().equals("") ? "intervaloAlertaSincronizacao"
        : (getName() + ".intervaloAlertaSincronizacao"));
  }

  public DomainFieldName DATAALERTASINCRONIZACAO() {
    return new DomainFieldName(getName().equals("") ? "dataAlertaSincronizacao"
        : (getName() + ".dataAlertaSincronizacao"));
  }

  public DomainFieldName CAMPOSPONTOPARAEXIBIR() {
    return new DomainFieldName(getName().equals("") ? "camposPontoParaExibir"
        : (getName() + ".camposPontoParaExibir"));
  }

  public DomainFieldName VISUALIZARDATASEMHORAS() {
    return new DomainFieldName(getName().equals("") ? "visualizarDataSemHoras"
        : (getName() + ".visualizarDataSemHoras"));
  }

  /**
   * As with every plain accessor, the returned object depends only on this instance's base and the
   * literal, so calling it on the root twice yields two objects holding
   * "variacaoMinimaRastreamentoMetros".
   */
  public DomainFieldName VARIACAOMINIMARASTREAMENTOMETROS() {
    return new DomainFieldName(getName().equals("") ? "variacaoMinimaRastreamentoMetros"
        : (getName() + ".variacaoMinimaRastreamentoMetros"));
  }

  public DomainFieldName PRECISAOMAXIMARASTREAMENTOMETROS() {
    return new DomainFieldName(getName().equals("") ? "precisaoMaximaRastreamentoMetros"
        : (getName() + ".precisaoMaximaRastreamentoMetros"));
  }

  public DomainFieldName UTILIZARLOCALIZACAOREDE() {
    return new DomainFieldName(getName().equals("") ? "utilizarLocalizacaoRede"
        : (getName() + ".utilizarLocalizacaoRede"));
  }

  public DomainFieldName PERMITIRCOPIARATENDIMENTO() {
    return new DomainFieldName(getName().equals("") ? "permitirCopiarAtendimento"
        : (getName() + ".permitirCopiarAtendimento"));
  }

  public DomainFieldName VERIFICACAOSOLICITACAOEMERGENCIAL() {
    return new DomainFieldName(getName().equals("") ? "verificacaoSolicitacaoEmergencial"
        : (getName() + ".verificacaoSolicitacaoEmergencial"));
  }

  public DomainFieldName VERIFICACAOPLANEJAMENTOVISITA() {
    return new DomainFieldName(getName().equals("") ? "verificacaoPlanejamentoVisita"
        : (getName() + ".verificacaoPlanejamentoVisita"));
  }

  public DomainFieldName VERIFICACAOORDEMSERVICO() {
    return new DomainFieldName(getName().equals("") ? "verificacaoOrdemServico"
        : (getName() + ".verificacaoOrdemServico"));
  }

  public DomainFieldName VERIFICARNOVOSDADOSAUTOMATICO() {
    return new DomainFieldName(getName().equals("") ? "verificarNovosDadosAutomatico"
        : (getName() + ".verificarNovosDadosAutomatico"));
  }

  public DomainFieldName BUSCARPLANEJAMENTOPORCARTEIRA() {
    return new DomainFieldName(getName().equals("") ? "buscarPlanejamentoPorCarteira"
        : (getName() + ".buscarPlanejamentoPorCarteira"));
  }

  /**
   * The segment "qtdMaximaHorasDiaTrabalho" keeps its abbreviation as written; the path names the
   * field exactly as spelled here.
   */
  public DomainFieldName QTDMAXIMAHORASDIATRABALHO() {
    return new DomainFieldName(getName().equals("") ? "qtdMaximaHorasDiaTrabalho"
        : (getName() + ".qtdMaximaHorasDiaTrabalho"));
  }

  public DomainFieldName PERMANECERLOGADO() {
    return new DomainFieldName(getName().equals("") ? "permanecerLogado"
        : (getName() + ".permanecerLogado"));
  }

  public DomainFieldName PERMITIRCADASTRARFOTOPONTO() {
    return new DomainFieldName(getName().equals("") ? "permitirCadastrarFotoPonto"
        : (getName() + ".permitirCadastrarFotoPonto"));
  }

  public DomainFieldName ALERTARDATADIFERENTE() {
    return new DomainFieldName(getName().equals("") ? "alertarDataDiferente"
        : (getName() + ".alertarDataDiferente"));
  }

  public DomainFieldName APENASCONSULTA() {
    return new DomainFieldName(getName().equals("") ? "apenasConsulta"
        : (getName() + ".apenasConsulta"));
  }

  public DomainFieldName VERMAPAGEOGRAFICO() {
    return new DomainFieldName(getName().equals("") ? "verMapaGeografico"
        : (getName() + ".verMapaGeografico"));
  }

  public DomainFieldName PERMITIRREAGENDARPLANEJAMENTO() {
    return new DomainFieldName(getName().equals("") ? "permitirReagendarPlanejamento"
        : (getName() + ".permitirReagendarPlanejamento"));
  }

  public DomainFieldName PERMITIRCANCELARPLANEJAMENTO() {
    return new DomainFieldName(getName().equals("") ? "permitirCancelarPlanejamento"
        : (getName() + ".permitirCancelarPlanejamento"));
  }

  public DomainFieldName IMPEDIRATENDIMENTOFORADISTANCIA() {
    return new DomainFieldName(getName().equals("") ? "impedirAtendimentoForaDistancia"
        : (getName() + ".impedirAtendimentoForaDistancia"));
  }

  public DomainFieldName OBRIGARATIVARGPS() {
    return new DomainFieldName(getName().equals("") ? "obrigarAtivarGps"
        : (getName() + ".obrigarAtivarGps"));
  }

  /**
   * "originalOid" and the "oid" accessor at the end are separate leaves; with base "cfg" they give
   * "cfg.originalOid" and "cfg.oid", and neither path is a prefix of the other.
   */
  public DomainFieldName ORIGINALOID() {
    return new DomainFieldName(getName().equals("") ? "originalOid"
        : (getName() + ".originalOid"));
  }

  /**
   * This returns a plain DomainFieldName, so a caller wanting a path below "customFields" would
   * have to build it outside this class.
   */
  public DomainFieldName CUSTOMFIELDS() {
    return new DomainFieldName(getName().equals("") ? "customFields"
        : (getName() + ".customFields"));
  }

  public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
    return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField"
        : (getName() + ".temAlteracaoCustomField"));
  }

  /**
   * The last accessor: root gives "oid"; a base of "a.b" gives "a.b.oid", following the same
   * single-dot joining rule as every accessor above.
   */
  public DomainFieldName OID() {
    return new DomainFieldName(getName().equals("") ? "oid" : (getName() + ".oid"));
  }

}
