/*
 * Runs the mobile client's synchronization with the server. It uploads every kind of locally
 * pending record, wipes and rebuilds the local database from a full server snapshot, and keeps
 * only those files on external storage that the rebuilt data still points to. sincronizar drives
 * the flow under a static lock: pending attendances abort it, then the password is checked, then
 * enviarDadosAtendimento pushes points, addresses, work days, plans, reminders, notices, service
 * orders and attendances, each followed by a transaction that writes server oids back locally.
 * Inside one database transaction the server is asked for a version update, and lerDadosCompletos
 * and criarDatabase then rebuild the tables in dependency order. Requests that need credentials
 * get them from getAuthenticationInfo, which needs m_context set first.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao;

import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.domain.AlternativeTitle;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.domain.TitleDomain;
import br.com.cyterix.alfw.exceptions.AlfwNotUniqueResultException;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwLockMamanager;
import br.com.cyterix.alfw.util.AlfwNotificationType;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.DebugTimeLog;
import br.com.cyterix.alfw.util.DeviceUtil;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.alfw.util.VersionUpdater;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.DadosEnvio;
import br.com.cyterix.smartquestioninterface.v106.DadosSincronizacao;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;
import br.com.cyterix.smartquestioninterface.v106.EnvioBancoDados;
import br.com.cyterix.smartquestioninterface.v106.LfwUploadFileDto;
import br.com.cyterix.smartquestioninterface.v106.PossuiNovosDados;
import br.com.cyterix.smartquestioninterface.v106.ResultadoValidacaoFace;
import br.com.cyterix.smartquestioninterface.v106.SenhaExpiradaException;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampanhaPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampanhaTipoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampoValorRespostaEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoFormularioGrupoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoGrupoPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOpcaoUnidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOrdemServicoTipoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceBloqueioPlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCalendarioDiaUtil;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampanha;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAnexo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaArquivo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAssinatura;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAudio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFotografia;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCicloPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceConfiguracaoMobile;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioExibicaoCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioNaoConformidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfiguration;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldOption;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceDesbloqueioPlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceDiaFeriado;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEmpresa;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEndereco;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEstado;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceGrupoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceGrupoPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoAuditoriaDisp;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceInformativo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceItemPrazoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceLembretePlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMobileDomainScriptConfig;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoAlteracaoQRCode;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoConcluirLembrete;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoInativarPlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoExtraLista;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServicoProduto;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOriginalDomain;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePerfilAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoAnexos;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoImagem;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePrazoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceProduto;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceRegional;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceScriptMobile;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceSolicitacaoEmergencial;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateReciboMovel;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateResumoMovel;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoCampoEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoNaoConformidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoPontoAtendimentoTipoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVeiculo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisitaFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisitaKiosque;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUnidadeAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUnidadeAtendimentoUsuario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVeiculo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVersaoCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVersaoFormulario;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivitySincronizacao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaTipoVisita;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoValorRespostaEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCicloVisitaUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoFormularioGrupoFormulario;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoGrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoCampoEnumeracaoOpcaoPai;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoUnidade;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoTipoVisita;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.BloqueioPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.domain.CalendarioDiaUtil;
import br.com.cyterix.smartquestionmovel.domain.Campanha;
import br.com.cyterix.smartquestionmovel.domain.CampoExtra;
import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioNumerico;
import br.com.cyterix.smartquestionmovel.domain.CampoResposta;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAnexo;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaArquivo;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAssinatura;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAudio;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaFotografia;
import br.com.cyterix.smartquestionmovel.domain.CicloPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.CicloVisita;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.ConfiguracaoMobile;
import br.com.cyterix.smartquestionmovel.domain.Criterio;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfiguration;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldOption;
import br.com.cyterix.smartquestionmovel.domain.DesbloqueioPlanejamento;
import br.com.cyterix.smartquestionmovel.domain.DiaFeriado;
import br.com.cyterix.smartquestionmovel.domain.Empresa;
import br.com.cyterix.smartquestionmovel.domain.Endereco;
import br.com.cyterix.smartquestionmovel.domain.Estado;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.domain.Formulario;
import br.com.cyterix.smartquestionmovel.domain.GrupoFormulario;
import br.com.cyterix.smartquestionmovel.domain.GrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.domain.HistoricoPosicao;
import br.com.cyterix.smartquestionmovel.domain.Informativo;
import br.com.cyterix.smartquestionmovel.domain.ItemPrazoVisita;
import br.com.cyterix.smartquestionmovel.domain.LembretePlanejamento;
import br.com.cyterix.smartquestionmovel.domain.MobileDomainScriptConfig;
import br.com.cyterix.smartquestionmovel.domain.MotivoAlteracaoQRCode;
import br.com.cyterix.smartquestionmovel.domain.MotivoConcluirLembrete;
import br.com.cyterix.smartquestionmovel.domain.MotivoInativarPlanejamento;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoExtraLista;
import br.com.cyterix.smartquestionmovel.domain.OrdemCampoFormulario;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.OrdemServicoProduto;
import br.com.cyterix.smartquestionmovel.domain.OriginalDomain;
import br.com.cyterix.smartquestionmovel.domain.PerfilAtendimento;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoAnexos;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoImagem;
import br.com.cyterix.smartquestionmovel.domain.PrazoVisita;
import br.com.cyterix.smartquestionmovel.domain.Produto;
import br.com.cyterix.smartquestionmovel.domain.Regional;
import br.com.cyterix.smartquestionmovel.domain.Resposta;
import br.com.cyterix.smartquestionmovel.domain.ScriptMobile;
import br.com.cyterix.smartquestionmovel.domain.SolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.domain.TemplateReciboMovel;
import br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.domain.TipoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.TipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimentoTipoVisita;
import br.com.cyterix.smartquestionmovel.domain.TipoVeiculo;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaFormulario;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaKiosque;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampo;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimentoUsuario;
import br.com.cyterix.smartquestionmovel.domain.Usuario;
import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtra;
import br.com.cyterix.smartquestionmovel.domain.Veiculo;
import br.com.cyterix.smartquestionmovel.domain.VersaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.VersaoFormulario;
import br.com.cyterix.smartquestionmovel.enums.StatusAtendimento;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.servicos.ServicoRastreamento;
import br.com.cyterix.smartquestionmovel.sincronizacao.arquivo.SincronizarCampoRespostaAnexo;
import br.com.cyterix.smartquestionmovel.sincronizacao.arquivo.SincronizarCampoRespostaAudio;
import br.com.cyterix.smartquestionmovel.sincronizacao.arquivo.SincronizarCampoRespostaFotografia;
import br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.EnviadorAtendimentos;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.SmartQuestionMovelVersion;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Instance state: credentials built by the constructor, the context and progress logger set by
 * sincronizar or iniciarServicosBackground, and notification types built on first use. Only
 * sincronizar takes the shared lock; the other public methods, including the background checks and
 * the single-item downloads, run without it.
 */
public class SincronizacaoDados {
	/**
	 * 660000 ms (11 * 60 * 1000). This is the timeout handed to the service for every upload call
	 * in this class, from whole lists of points to a single photo and the face validation request.
	 */
	public static final int TIME_OUT_ENVIO_DADOS = 11 * 60 * 1000;
	/**
	 * 600000 ms. Used for the full snapshot download and also for the lighter checks for new
	 * plans, emergency requests, service orders and scheduled plan changes.
	 */
	private static final int TIME_OUT_LEITURA_DADOS_COMPLETOS = 10 * 60 * 1000;
	/**
	 * 30000 ms for the expired password check, which runs before any upload in sincronizar.
	 */
	private static final int TIME_OUT_VERIFICACAO_SENHA = 30 * 1000;
	/**
	 * 15000 ms for verificarConexaoServidor, whose failure is reported as false rather than
	 * thrown.
	 */
	private static final int TIME_OUT_VERIFICACAO_CONEXAO_SERVIDOR = 15 * 1000;
	/**
	 * Static, so every instance shares it. sincronizar holds it for the whole run, which keeps two
	 * full syncs in this process from interleaving their uploads and database rebuilds.
	 */
	public static final Object g_lockSincronizacao = new Object();
	/**
	 * Read by getInfoDispositivo for the Android id, the app version, the MAC and the IMEI. It
	 * must be set through iniciarServicosBackground, sincronizar or setContext before any call
	 * that builds credentials.
	 */
	private Context m_context;
	/**
	 * Receives the progress messages, some wrapped in HTML bold or font tags. It stays null until
	 * sincronizar assigns it, and while it is null every logarSincronizacao call does nothing.
	 */
	private Appendable m_loggerSincronizacao;
	/**
	 * Credentials from the constructor, with the password already hashed. It is null when the
	 * constructor got a null login or password, or after reagendarServicos; getAuthenticationInfo
	 * then falls back to the logged or synchronized user.
	 */
	private AuthenticationInfo m_authenticationInfoDefault;
	/**
	 * Notification ids passed to AlfwNotificationType for service orders, emergency requests and
	 * visit plans. Distinct values keep the three kinds from replacing one another in the
	 * notification manager.
	 */
	private static final int ID_NOTIFICACAO_ORDEM_SERVICO = 1100;
	private static final int ID_NOTIFICACAO_SOLICITACAO_EMERGENCIAL = 1111;
	private static final int ID_NOTIFICACAO_PLANEJAMENTO_VISITA = 1110;
	/**
	 * Each is built on the first positive check by the matching verificarNovas method and then
	 * reused, one per notification kind.
	 */
	private AlfwNotificationType m_tipoNotificacaoOrdemServico;
	private AlfwNotificationType m_tipoNotificacaoPlanejamentoVisita;
	private AlfwNotificationType m_tipoNotificacaoSolicitacoesEmergenciais;
	/**
	 * True only when the constructor received a plain password made of digits alone. It is copied
	 * onto the local user after a successful rebuild.
	 */
	private boolean m_senhaPossuiSomenteNumeros;

	/**
	 * Accepts either a plain password, which it hashes with AlfwUtil.hashPassword, or one already
	 * hashed when p_senhaJaHasheada is true. With a null login or password it leaves no default
	 * credentials, so later requests use the logged or synchronized user instead.
	 */
	public SincronizacaoDados(String p_username, String v_userPassword, boolean p_senhaJaHasheada) {
		m_senhaPossuiSomenteNumeros = false;
		if ((p_username == null) || (v_userPassword == null)) {
			return;
		}
		m_authenticationInfoDefault = new AuthenticationInfo();
		m_authenticationInfoDefault.setUserLogin(p_username);

		// On this path the digits-only flag stays false, because only a plain password is tested.
		if (p_senhaJaHasheada) {
			m_authenticationInfoDefault.setUserPassword(v_userPassword);
		} else {
			// The digits test below uses String.matches, which must match the whole string. So
			// "4821" sets the flag, while "48a1" or an empty password leave it false.
			m_authenticationInfoDefault.setUserPassword(AlfwUtil.hashPassword(v_userPassword));

			/**
			 * Verifica se a senha possui somente números. Caso positivo, este controle será colocado para true.
			 */
			if (v_userPassword.matches("[0-9]+")) {
				m_senhaPossuiSomenteNumeros = true;
			}
		}
	}

	/**
	 * Stores the application as the context, so getInfoDispositivo can run in background sends. It
	 * then starts the tracking service and the attendance sender. Call it before any credentialed
	 * request made outside sincronizar.
	 */
	public void iniciarServicosBackground(final Application p_context) {
		this.m_context = p_context;
		ServicoRastreamento.tryStart();
		EnviadorAtendimentos.getInstance().start(p_context);
	}

	/**
	 * Full synchronization. It uploads everything pending and then, unless the server offers an
	 * app update, replaces the local database with the server snapshot. Any exception propagates
	 * to the caller after the finally block has released the locks, restarted tracking and written
	 * the timing log.
	 */
	public void sincronizar(final Context p_context, Appendable p_loggerSincronizacao) throws Exception {
		// Held until the finally block ends, so a second caller on this lock waits for the whole
		// run, uploads and rebuild included.
		synchronized (g_lockSincronizacao) {
			try {
				// Tracking is stopped for the duration of the run and restarted in the finally
				// block, whatever the outcome.
				ServicoRastreamento.stop();
				// The timing marks logged during the run are written out by DebugTimeLog.write in
				// the finally block.
				DebugTimeLog.getInstance().start();
				AppUtil.limparHashScripts();
				// Locks taken here are released in the finally block, even when a step below
				// throws.
				AlfwLockMamanager.getInstance().getLocks(p_context);

				// The logger and context are stored before the first message. The checks that
				// follow run in order and each can abort the run: pending attendances throw, an
				// expired password throws, and only then are local changes uploaded. An upload
				// call that throws stops the run before the database is reset.
				this.m_loggerSincronizacao = p_loggerSincronizacao;
				this.m_context = p_context;
				this.logarSincronizacao("<b>" + AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_SINCRONIZACAO_INICIO)
						+ "</b>");

				/* Verifica se há atendimentos pendentes */
				verificarAtendimentosPendentes();

				/* Verificar se a senha do usuário expirou */
				verificarSenhaUsuario();

				/* Enviar dados do atendimento */
				enviarDadosAtendimento();

				/* Enviar auditoria dispositivo */
				enviarAuditoriaDispositivo();

				/* Enviar histórico de Posição */
				enviarHistoricoPosicao(false);

				// The version check, the snapshot download and the rebuild all run inside one
				// callInTransaction on the main database.
				AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
					public Void call() throws Exception {
						/* Ao iniciar a sincronizacao sempre consulta o servidor para ver se existe atualizacao de versao a ser feita */
						final String v_urlAtualizacaoVersao = AppUtil.getSmartQuestionMovelService()
								.getUrlAtualizacaoVersao(new SmartQuestionMovelVersion(p_context).toDto());

						// A non-null URL means an update exists. The local database is reset and
						// the updater is started, and the callable returns without downloading the
						// snapshot or logging success.
						if (v_urlAtualizacaoVersao != null) {
							AppUtil.getMainDatabase().reset(false);
							logarSincronizacao(R.string.SINCRONIZACAO_DADOS_ATUALIZANDO_VERSAO);
							new VersionUpdater().update(v_urlAtualizacaoVersao);
							return null;
						}

						logarSincronizacao(R.string.SINCRONIZACAO_DADOS_APAGANDO_BANCO_DADOS);

						DebugTimeLog.getInstance().log("lerDadosCompletos Inicio");
						// Downloaded before criarDatabase touches any table, so a failed download
						// throws while the old rows are still there.
						DadosSincronizacao v_dadosSincronizacao = lerDadosCompletos();
						// Taken after the download, so the total logged at the end measures the
						// rebuild, the file cleanup, the rescheduling and the login, not the
						// transfer.
						Date v_serverTimestamp = new Date();
						DebugTimeLog.getInstance().log("lerDadosCompletos Fim");

						// Resets the database and recreates every table from the snapshot. The map
						// of points it returns is not needed here.
						criarDatabase(v_dadosSincronizacao);

						// Titles are reloaded only after criarDatabase has recreated the title
						// entries, so they reflect the new snapshot.
						AlfwUtil.loadTitlesDomains();
						AlfwUtil.loadAlternativeTitles();

						DebugTimeLog.getInstance().log("loadTitlesDomains");
						// The keep list has to be built after the rebuild, because it comes from
						// the new rows. Building it also rewrites their file fields to point at
						// the local copies it finds.
						List<String> v_lstCaminhosArquivos = obterListaNomeArquivosAssociadosJaExistente();
						DebugTimeLog.getInstance().log("obterListaNomeArquivosAssociadosJaExistente");
						// Deletes every file in the app folder that is not on the keep list, so
						// files of records absent from the snapshot are removed.
						manterArquivos(v_lstCaminhosArquivos);
						DebugTimeLog.getInstance().log("manterArquivos");
						// Reschedules the automatic sync services once the new data is in place.
						AppUtil.getAutomaticSync().reagendarServicos();
						DebugTimeLog.getInstance().log("reagendarServicos");

						logarSincronizacao("<font color='green'><b>"
								+ AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_SINCRONIZACAO_REALIZADA_COM_SUCESSO)
								+ "</b></font>");

						// Logs in with the current credentials through the controller, then
						// fetches the local user by the returned original oid. This needs the user
						// table that was just rebuilt.
						Usuario v_user = Usuario.getByOriginalOid(AppUtil
								.getController()
								.login(getAuthenticationInfo().getUserLogin(), getAuthenticationInfo().getUserPassword())
								.getOriginalOid());
						// Stores on the user whether the typed password was digits only. The value
						// is false when the constructor received a hashed password.
						v_user.setSenhaSomenteNumeros(m_senhaPossuiSomenteNumeros);
						DebugTimeLog.getInstance().log("login");
						logarSincronizacao("<b>"
								+ AlfwUtil
										.getString(R.string.SINCRONIZACAO_DADOS_SINCRONIZACAO_SOLICITACAO_EMERGENCIAL_INICIO)
								+ "</b>");

						logarSincronizacao("<font color='green'><b>"
								+ AlfwUtil
										.getString(R.string.SINCRONIZACAO_DADOS_SINCRONIZACAO_SOLICITACAO_EMERGENCIAL_REALIZADA_COM_SUCESSO)
								+ "</b></font>");

						Date v_serverTimestampFim = new Date();
						// Elapsed seconds as a double. With 42500 ms between v_serverTimestamp and
						// now, 42500 / 1000d logs 42.5.
						logarSincronizacao("<b>"
								+ AlfwUtil.getString(R.string.SINCRONIZACAO_PROCESSAMENTO_TOTAL,
										(v_serverTimestampFim.getTime() - v_serverTimestamp.getTime()) / 1000d)
								+ "</b>");
						return null;
					}
				});
			} finally {
				// Runs whether the sync succeeded, threw, or returned early for a version update.
				AlfwLockMamanager.getInstance().releaseLocks(p_context);
				AppUtil.iniciarHashMobileDomainScriptConfig();
				ServicoRastreamento.tryStart();

				// Runs in the finally block, still under the sync lock, so image downloads are
				// attempted even after a failed sync.
				AppUtil.getAutomaticSync().fazerDownloadImagensOpcaoEnum();
				DebugTimeLog.getInstance().log("sincronizar Fim");
				DebugTimeLog.getInstance().write();
			}
		}
	}

	/**
	 * Envia ao servidor o histórico de posição pendente
	 * 
	 * @throws Exception
	 */
	public void enviarHistoricoPosicao(boolean ignoreDates) throws Exception {
		// ignoreDates is passed straight to HistoricoPosicao.enviarHistoricoPendente; sincronizar
		// passes false.
		HistoricoPosicao.enviarHistoricoPendente(getAuthenticationInfo(), ignoreDates);
	}

	/**
	 * Verifica se há atendimentos pendentes
	 * 
	 * @throws SQLException
	 * @throws Exception
	 */
	private void verificarAtendimentosPendentes() throws SQLException, Exception {
		/* Verifica se há atendimentos pendentes */
		List<Atendimento> v_atendimentos = AppUtil.getMainDatabase().getDaoAtendimento().queryForAll();
		// Builds one line for each PENDENTE attendance from its default description. Any such
		// attendance makes the method throw, which aborts sincronizar before anything is sent or
		// reset. With two pending attendances A and B, the message receives A, a newline, B and a
		// newline.
		String v_listaPontosPendentes = "";
		for (Atendimento v_tmp : v_atendimentos) {
			if (v_tmp.getStatusAtendimento() == StatusAtendimento.PENDENTE) {
				v_listaPontosPendentes += v_tmp.getDefaultDescription() + "\n";
			}
		}

		/* Se foi encontrado pontos pendentes, interrompe com uma mensagem ao usuário */
		if (!v_listaPontosPendentes.equals("")) {
			throw new Exception(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ATENDIMENTOS_PENDENTES,
					v_listaPontosPendentes));
		}
	}

	/**
	 * A single service call using the ten-minute timeout. The returned snapshot is the only input
	 * criarDatabase uses.
	 */
	private DadosSincronizacao lerDadosCompletos() throws Exception {
		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_INICIO_LEITURA_DADOS, getAuthenticationInfo()
				.getUserLogin()));
		/* Ler dados completos do servidor */
		AuthenticationInfo v_authenticationInfo = getAuthenticationInfo();
		DadosSincronizacao v_dadosSincronizacao = AppUtil.getSmartQuestionMovelService(TIME_OUT_LEITURA_DADOS_COMPLETOS).lerDadosCompletos(v_authenticationInfo);
		logarSincronizacao(R.string.SINCRONIZACAO_DADOS_LEITURA_DADOS_COM_SUCESSO);
		return v_dadosSincronizacao;
	}

	/**
	 * Converts the DTO to its domain object and builds the interface DTO that carries the
	 * validation photo for p_username. It then sends pending point changes, so the validation
	 * request comes after them, and returns the server's result unchanged.
	 */
	public ResultadoValidacaoFace validarFace(PontoAtendimentoDto p_atendimentoMobile, String p_username)
			throws Exception {
		PontoAtendimento v_ponto = (PontoAtendimento) DtoUtil.GetDomain(p_atendimentoMobile);

		DtoInterfacePontoAtendimento v_ponto2 = v_ponto.toDtoInterfaceComFotoValidacaoFace(p_username);
		enviarPontosAtendimento();
		return AppUtil.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS).validarFacePontoAtendimento(
				getAuthenticationInfo(),
				v_ponto2);
	}

	/**
	 * Upload order: points and their photos, alternate addresses, work days, visit plans,
	 * reminders, notices, then service orders in two passes around the attendances, then child
	 * attendances, and last the custom field files. Each step records its server oids locally
	 * before the next step starts.
	 */
	public void enviarDadosAtendimento() throws SQLException, Exception {
		/*
		 * Enviar pontos de atendimento alterados
		 */
		enviarPontosAtendimento();

		/*
		 * Enviar endereços de check-in / check-out alternativos ao servidor
		 */
		enviarEnderecosSecundarios();

		/*
		 * Enviar ExecucaoDiaTrabalho
		 */
		enviarExecucaoDiaTrabalhoPendentesTransmissao();

		/*
		 * Enviar Planejamento de visitas
		 */
		enviarPlanejamentoVisita();

		enviarLembretePlanejamento();

		enviarInformativoNotificado();

		/*
		 * Enviar OrdemServico
		 */
		enviarOrdemServicoPendentesTransmissao(true);

		/*
		 * Enviar atendimentos
		 */
		while (enviarAtendimentos());

		// The loop above sends one attendance chain per call until enviarAtendimentos returns
		// false. This second pass over service orders comes after the attendances:
		// atualizarOrdemServico now writes false to precisaRetransmitir on the returned orders,
		// while the first pass wrote true.
		enviarOrdemServicoPendentesTransmissao(false);

		/*
		 * Enviar atendimentos filhos
		 */
		enviarAtendimentosFilhos();

		// Logged unconditionally once the attendance loops end.
		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ENVIO_DADOS_NAO_HA_DADOS));
		// Custom field files go last, after the plans and points that own them have been sent.
		enviarCustomFieldFile();

	}

	/**
	 * Enviar endereços secundários ao servidor
	 * 
	 * @throws Exception
	 */
	private void enviarEnderecosSecundarios() throws Exception {

		List<DtoInterfaceEndereco> lst_enderecoParaEnvioAtendimento = getListaEnderecoParaEnvio();

		/* Se houver endereço de check in check out alternativo para envio, envia ao servidor */
		if (lst_enderecoParaEnvioAtendimento.size() > 0) {
			// All addresses go in one request. The response lists each address with its mobile and
			// server oids, which atualizarOidEnderecos uses.
			DadosEnvio v_dadosEnvio = new DadosEnvio();
			v_dadosEnvio.setListaEndereco(lst_enderecoParaEnvioAtendimento);
			DadosEnvio v_dadosEnvioEnderecosRetorno = AppUtil.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS)
					.enviarDadosEnderecos(getAuthenticationInfo(), v_dadosEnvio);

			atualizarOidEnderecos(v_dadosEnvioEnderecosRetorno);
		}
	}

	/**
	 * Obtem a lista de endereços secundários para check in / check out que devem ser enviados ao servidor
	 * 
	 * @throws Exception
	 */
	private List<DtoInterfaceEndereco> getListaEnderecoParaEnvio() throws Exception {
		// Every pending address is converted, with no filtering here. An empty result makes
		// enviarEnderecosSecundarios skip the request.
		List<Endereco> lst_endereco = AppUtil.getMainDatabase().getDaoEndereco().listarPendentesEnvio();
		List<DtoInterfaceEndereco> lst_enderecoParaEnvioAtendimento = new ArrayList<DtoInterfaceEndereco>();
		for (Endereco v_enderecoParaEnvio : lst_endereco) {
			lst_enderecoParaEnvioAtendimento.add(v_enderecoParaEnvio.toDtoInterface());
		}
		return lst_enderecoParaEnvioAtendimento;
	}

	/**
	 * Enviar filhos de atendimentos que já foram enviados
	 * 
	 * @throws Exception
	 */
	private void enviarAtendimentosFilhos() throws Exception {
		// Walks every attendance listed as already sent and drains its unsent children through
		// enviarFilhos. Entries that are null or not flagged as sent are skipped.
		List<Atendimento> listaAtenmentosEnviados = AppUtil.getMainDatabase().getDaoAtendimento()
				.getListarAtendimentosEnviados();
		for (Atendimento v_atendimento : listaAtenmentosEnviados) {
			if ((v_atendimento != null) && (v_atendimento.getEnviado())) {
				enviarFilhos(v_atendimento);
			}
		}
	}

	/**
	 * Enviar ordens de serviço pendentes de transmissão para o servidor
	 * 
	 * @throws Exception
	 */
	private void enviarOrdemServicoPendentesTransmissao(boolean p_ignorarOSComItens) throws Exception {
		// p_ignorarOSComItens does not filter the list. It only decides the value written to
		// precisaRetransmitir on each order the server returns.
		List<DtoInterfaceOrdemServico> lst_ordemServicoParaEnvio = getListaOrdemServicoPendenteTransmissao();

		if (lst_ordemServicoParaEnvio.size() > 0) {
			DadosEnvio v_dadosEnvio = new DadosEnvio();
			v_dadosEnvio.setListaOrdemServico(lst_ordemServicoParaEnvio);
			DadosEnvio v_dadosEnvioOrdemServicoRetorno = AppUtil.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS)
					.enviarDadosOrdemServico(getAuthenticationInfo(), v_dadosEnvio);

			atualizarOrdemServico(p_ignorarOSComItens, v_dadosEnvioOrdemServicoRetorno);
		}

	}

	/**
	 * Enviar as informações persistidas nas tabelas de lembrete para o servidor
	 * 
	 * @throws Exception
	 */
	private void enviarLembretePlanejamento() throws Exception {
		/* Obtem listagem de lembretes que devem ser enviados ao servidor */
		List<DtoInterfaceLembretePlanejamento> listaLembretePlanejamentoParaEnvio = getListaLembretePlanejamento();

		// Skipped when no reminder is pending. Otherwise one request carries them all, and the
		// response drives atualizarOidLembretePlanejamento.
		if (listaLembretePlanejamentoParaEnvio.size() > 0) {
			/* Popula a classe de envio de dados para o servidor com a lista a ser enviada */
			DadosEnvio dadosEnvio = new DadosEnvio();
			dadosEnvio.setListaLembretePlanejamento(listaLembretePlanejamentoParaEnvio);

			/* Envia dados ao servidor e captura o objeto de retorno para atualizar os mobileOid x originalOid */
			DadosEnvio dadosEnvioLembretePlanejamentoRetorno = AppUtil.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS)
			.enviarDadosLembretePlanejamento(getAuthenticationInfo(), dadosEnvio);

			atualizarOidLembretePlanejamento(dadosEnvioLembretePlanejamentoRetorno);
		}
	}

	/**
	 * Enviar ao servidor os informativos notificados pendentes de envio
	 * 
	 * @throws Exception
	 */
	private void enviarInformativoNotificado() throws Exception {
		/* Obtem listagem de informativos que devem ser enviados ao servidor */
		List<Informativo> listaInformativoParaEnvio = AppUtil.getMainDatabase().getDaoInformativo()
				.listarPendentesEnvio();
		// The domain list is kept next to the DTO list because it is what gets flagged as sent
		// after the request.
		List<DtoInterfaceInformativo> listaInformativoLembrarDepoisParaEnvio = getListaInformativoNotificado(listaInformativoParaEnvio);

		if (listaInformativoLembrarDepoisParaEnvio.size() > 0) {
			/* Popula a classe de envio de dados para o servidor com a lista a ser enviada */
			DadosEnvio dadosEnvio = new DadosEnvio();
			dadosEnvio.setListaInformativo(listaInformativoLembrarDepoisParaEnvio);

			/* Envia dados ao servidor e marca os informativos como enviados */
			AppUtil.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS).enviarInformativoNotificado(getAuthenticationInfo(), dadosEnvio);
			// Flags the locally read objects, not the server response, so every notice in the
			// request is marked once the call returns without an exception.
			atualizarInformativoEnviado(listaInformativoParaEnvio);
		}
	}

	/**
	 * Marcar como enviados ao servidor os informativos notificados
	 * 
	 * @throws Exception
	 */
	private void atualizarInformativoEnviado(final List<Informativo> p_listaInformativosNotificados) throws Exception {
		/* Chama o atualizador em transação para em falha voltar os dados */
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			public List<Void> call() throws Exception {
				for (Informativo v_inf : p_listaInformativosNotificados) {
					v_inf.setEnviadoServidor(true);
				}
				return null;
			}
		});
	}

	/**
	 * Enviar as informações persistidas nas tabelas de planejamento para o servidor
	 * 
	 * @throws Exception
	 */
	private void enviarPlanejamentoVisita() throws Exception {
		/* Obtem listagem de planejamentos que devem ser enviados ao servidor */
		List<DtoInterfacePlanejamentoVisita> listaPlanejamentoParaEnvio = getListaPlanejamentoVisita();

		// getListaPlanejamentoVisita has already sorted the plans so rescheduled ones come after
		// the rest within this single request.
		if (listaPlanejamentoParaEnvio.size() > 0) {
			/* Popula a classe de envio de dados para o servidor com a lista a ser enviada */
			DadosEnvio dadosEnvio = new DadosEnvio();
			dadosEnvio.setListaPlanejamentoVisita(listaPlanejamentoParaEnvio);

			/* Envia dados ao servidor e captura o objeto de retorno para atualizar os mobileOid x originalOid */
			DadosEnvio dadosEnvioPlanejamentoVisitaRetorno = AppUtil.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS)
					.enviarDadosPlanejamentoVisita(getAuthenticationInfo(), dadosEnvio);

			// Writes the server oids and numbers back onto the pending plans. The returned list is
			// not used here.
			atualizarOidPlanejamentoVisita(dadosEnvioPlanejamentoVisitaRetorno);
		}
	}

	/**
	 * Collects the visit plans and points flagged with custom field changes. For each changed file
	 * field that holds a value, it sends one request whose DTO carries only that field, then
	 * clears the field's changed flag as the response dictates. The origin's change flag is
	 * cleared afterwards, whether or not any file was sent.
	 */
	private void enviarCustomFieldFile() throws Exception {
		List<OriginalDomain<?>> origens = new ArrayList<OriginalDomain<?>>();
		origens.addAll(AppUtil.getMainDatabase().getDaoPlanejamentoVisita().listarComAlteracaoCustomField());
		origens.addAll(AppUtil.getMainDatabase().getDaoPontoAtendimento().listarComAlteracaoCustomField());
		for (OriginalDomain<?> v_origem : origens) {
			DtoInterfaceOriginalDomain origemDto = v_origem.toDtoInterface();
			if (v_origem.getCustomFields() != null) {
				for (CustomField v_customField : v_origem.getCustomFields()) {
					// Only file fields that are marked changed and hold a value are uploaded;
					// other changed fields are not sent by this method.
					if (v_customField.getFile() && v_customField.getChanged() && v_customField.getFieldValue() != null) {
						// Replaces the DTO's custom field list with a one-element list. A plan
						// with three changed files therefore makes three separate requests.
						origemDto.setCustomFields(createCustomFieldFileToServer(v_customField));
						DtoInterfaceOriginalDomain v_dadosEnvioOrdemServicoRetorno = AppUtil
								.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS).enviarCustomFieldFileValue(
										getAuthenticationInfo(), origemDto);

						atualizarCustomFieldChanged(v_origem, v_dadosEnvioOrdemServicoRetorno);
					}

				}
			}
			// Cleared even for origins whose field list is null or holds no changed file.
			atualizarTemAlteracaoCustomField(v_origem, false);
		}
	}

	/**
	 * Reloads the row by oid through the DAO for the object's runtime class, writes the flag on
	 * that copy, and saves it with forceUpdate inside a transaction.
	 */
	private void atualizarTemAlteracaoCustomField(final OriginalDomain<?> p_originalDomain, final boolean p_temAlteracao) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			public List<Void> call() throws Exception {
				OriginalDomain<?> v_origem = (OriginalDomain<?>) AppUtil.getMainDatabase()
						.getDao(p_originalDomain.getClass()).queryForId(p_originalDomain.getOid());
				v_origem.setTemAlteracaoCustomField(p_temAlteracao);
				v_origem.forceUpdate();
				return null;
			}
		});
	}

	/**
	 * Clears the local changed flag only for fields that the server returned with changed set to
	 * false. Fields missing from the response, or returned still changed, keep their flag.
	 */
	private void atualizarCustomFieldChanged(final OriginalDomain<?> p_originalDomain,
			final DtoInterfaceOriginalDomain p_dtoInterfaceRetorno) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			public List<Void> call() throws Exception {
				OriginalDomain<?> v_origem = (OriginalDomain<?>) AppUtil.getMainDatabase()
						.getDao(p_originalDomain.getClass()).queryForId(p_originalDomain.getOid());
				// Keys the response fields by configuration original oid. If two fields share a
				// key, the later one wins.
				HashMap<Integer, CustomField> camposPorConfiguracao = new HashMap<Integer, CustomField>();
				for (CustomField v_cf : p_dtoInterfaceRetorno.getCustomFields()) {
					camposPorConfiguracao.put(v_cf.getCustomFieldConfigOriginalOid(), v_cf);
				}
				ArrayList<CustomField> v_camposLocal = v_origem.getCustomFields();
				for (CustomField v_customFieldLocal : v_camposLocal) {
					CustomField v_customFieldRetorno = camposPorConfiguracao.get(v_customFieldLocal.getCustomFieldConfigOriginalOid());
					if (v_customFieldRetorno != null && !v_customFieldRetorno.getChanged()) {
						v_customFieldLocal.setChanged(false);
					}
				}
				// The edited list is set back on the reloaded origin before forceUpdate writes it.
				v_origem.setCustomField(v_camposLocal);
				v_origem.forceUpdate();
				return null;
			}
		});
	}

	/**
	 * When the upload DTO has a file path, the file's bytes are read into its content before
	 * sending. The field itself is wrapped in a new single-element list.
	 */
	private ArrayList<CustomField> createCustomFieldFileToServer(CustomField pCustomFieldLocal) {
		// Recupera os dados do arquivo ou imagem e converte em binário
		LfwUploadFileDto v_file = (LfwUploadFileDto) pCustomFieldLocal.getFieldValue();
		if (v_file != null) {
			if (v_file.getFilePath() != null) {
				byte[] v_dadosArquivo = FileUtil.fileToByteArray(v_file.getFilePath());
				v_file.setFileContent(v_dadosArquivo);
			}
		}
		ArrayList<CustomField> v_customField = new ArrayList<CustomField>();
		v_customField.add(pCustomFieldLocal);
		return v_customField;
	}

	/**
	 * Enviar os pontos de atendimentos que foram alterados após a ultima sincronização com o servidor.
	 * 
	 * @throws Exception
	 */
	public void enviarPontosAtendimento() throws Exception {
		// Sends all changed points in one request when there are any. Point photos are handled
		// afterwards in either case.
		List<DtoInterfacePontoAtendimento> lst_pontoAtendimentoParaEnvioAtendimento = getListaPontoAtendimentoAtualizados();

		// The size is 0 on this branch and is passed only to fill in the message.
		if (lst_pontoAtendimentoParaEnvioAtendimento.size() == 0) {
			logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ENVIO_DADOS_NAO_HA_PONTOS_ALTERADOS,
					lst_pontoAtendimentoParaEnvioAtendimento.size()));
		} else {
			List<DtoInterfacePontoAtendimento> lst_pontoAtendimento = AppUtil.getSmartQuestionMovelService(
					TIME_OUT_ENVIO_DADOS).enviarPontoAtendimento(getAuthenticationInfo(),
							lst_pontoAtendimentoParaEnvioAtendimento);

			/*
			 * Marca os pontos de atendimento para não precisarem mais enviar ao servidor novamente
			 */
			atualizarOidPontoAtendimentos(lst_pontoAtendimento);
			logarSincronizacao(AlfwUtil.getString(
					R.string.SINCRONIZACAO_DADOS_ENVIO_PONTOS_ATENDIMETNO_REALIZADO_COM_SUCESSO,
					lst_pontoAtendimentoParaEnvioAtendimento.size()));
		}
		// Runs even when no point changed, because photos have their own pending list.
		enviarFotoPontoAtendimento();
	}

	/**
	 * Enviar as imagens dos pontos de atendimento pendentes de envio para o servidor
	 * 
	 * @throws Exception
	 */
	private void enviarFotoPontoAtendimento() throws Exception {
		/*
		 * Obetem lista de pontos de atendimentos que possuem fotos a serem enviadas
		 */
		List<PontoAtendimentoImagem> l_dao = AppUtil.getMainDatabase().getDaoPontoAtendimentoImagem()
				.listarPendentesEnvio();

		// One request per image, with a progress message such as 2 of 5 logged before each send.
		int respostas = l_dao.size();
		if (respostas > 0) {
			int i = 1;
			for (PontoAtendimentoImagem v_imagem : l_dao) {
				logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ENVIO_FOTOS, i++, respostas));

				// A missing attachment is only logged; the image is still converted and sent.
				if (v_imagem.getAnexo() == null) {
					logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_FOTO_NAO_ENCONTRADA));
				}

				DtoInterfacePontoAtendimentoImagem v_imagemDto = v_imagem.toDtoInterface();
				DadosEnvio v_dados = new DadosEnvio();
				v_dados.setFotoPonto(v_imagemDto);
				AuthenticationInfo v_autentication = getAuthenticationInfo();
				DadosEnvio v_resultEnvio = AppUtil.getSmartQuestionMovelService(
						TIME_OUT_ENVIO_DADOS).enviarFotoPonto(v_autentication, v_dados);

				// The server's answer carries the image's mobile oid, which is used to find and
				// flag the local row.
				atualizarEnvioFotoPonto(v_resultEnvio);

				/*
				 * Tenta fazer o garbage collector do coletar lixo da memória para não ter problema de falta de memória.
				 */
				System.gc();
			}
		}
	}

	/**
	 * Atualizar a imagem do ponto de atendimento como enviada quando enviado com sucesso ao servidor
	 * 
	 * @param p_result
	 * @throws Exception
	 */
	private void atualizarEnvioFotoPonto(final DadosEnvio p_result) throws Exception {
		// Looks up the image by the mobile oid echoed in the response, marks it sent, stores the
		// server oid, and saves it with forceUpdate.
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			public List<Void> call() throws Exception {
				PontoAtendimentoImagem v_pontoAtendimentoImagem = AppUtil.getMainDatabase()
						.getDaoPontoAtendimentoImagem().queryForId(p_result.getFotoPonto().getMobileOid());
				v_pontoAtendimentoImagem.setEnviado(true);
				v_pontoAtendimentoImagem.setOriginalOid(p_result.getFotoPonto().getOriginalOid());
				v_pontoAtendimentoImagem.forceUpdate();
				return null;
			}
		});
	}

	/**
	 * Enviar as execuções de dia de trabalho pendentes de transmissão e as fotos pendentes das mesmas
	 * 
	 * @throws Exception
	 */
	public void enviarExecucaoDiaTrabalhoPendentesTransmissao() throws Exception {
		// The pending list includes executions that only have photos to send. The loop below keeps
		// those out of the DTO list, but the request is still made even if the DTO list ends up
		// empty.
		List<ExecucaoDiaTrabalho> v_lstExecucaoParaEnvio = getListaExecucaoDiaTrabalhoPendentesTransmissao();

		if (v_lstExecucaoParaEnvio.size() > 0) {
			DadosEnvio v_dadosEnvio = new DadosEnvio();
			List<DtoInterfaceExecucaoDiaTrabalho> v_lstExecucaoDto = new ArrayList<DtoInterfaceExecucaoDiaTrabalho>();
			for (ExecucaoDiaTrabalho v_execucao : v_lstExecucaoParaEnvio) {
				/* Execuções que só possuem fotos pendentes não são reenviadas */
				if (v_execucao.getOriginalOid() == null
						|| (v_execucao.getPrecisaRetransmitir() != null && v_execucao.getPrecisaRetransmitir())
						|| (v_execucao.getTemAlteracaoCustomField() != null && v_execucao
								.getTemAlteracaoCustomField())) {
					v_lstExecucaoDto.add(v_execucao.toDtoInterface());
				}
			}
			v_dadosEnvio.setListaExecucaoDiaTrabalho(v_lstExecucaoDto);
			DadosEnvio v_dadosEnvioExecucaoRetorno = AppUtil.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS)
					.enviarDadosExecucaoDiaTrabalho(getAuthenticationInfo(), v_dadosEnvio);

			atualizarOidExecucaoDiaTrabalho(v_dadosEnvioExecucaoRetorno);
			// Photos go after the oid update and use the full pending list, photo-only executions
			// included.
			enviarFotos(v_lstExecucaoParaEnvio);
		}
	}

	/**
	 * Counts the pending start and end photos first, so progress reads as index of total. For
	 * example, one execution needing both photos and one needing only the end photo give a total
	 * of 3, sent as 1, 2 and 3.
	 */
	public void enviarFotos(List<ExecucaoDiaTrabalho> p_lstExecucao) throws SQLException, Exception {
		int v_quantidadeFotoPendente = getQuantidadeFotoPendente(p_lstExecucao);
		if (v_quantidadeFotoPendente > 0) {
			int v_indiceFoto = 1;
			for (ExecucaoDiaTrabalho v_execucao : p_lstExecucao) {
				if (v_execucao.precisaTransmitirFotoInicioDia()) {
					enviarFotoDiaTrabalho(v_execucao, true, false, v_indiceFoto++, v_quantidadeFotoPendente);
				}
				if (v_execucao.precisaTransmitirFotoFimDia()) {
					enviarFotoDiaTrabalho(v_execucao, false, true, v_indiceFoto++, v_quantidadeFotoPendente);
				}
			}
		}
	}

	/**
	 * Reloads the execution by oid to build a DTO that carries only the requested photo. Any
	 * exception is caught and logged as a missing file, so one failed photo does not stop the
	 * others or the sync. If the failure happens before atualizarEnvioFotoDiaTrabalho, the sent
	 * flag stays unset.
	 */
	private void enviarFotoDiaTrabalho(ExecucaoDiaTrabalho p_execucao, boolean p_fotoInicio, boolean p_fotoFim,
			int p_indiceFoto, int p_quantidadeFotos) {
		try {
			DadosEnvio v_dados = new DadosEnvio();
			v_dados.setDiaTrabalhoComFoto(AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho()
					.queryForId(p_execucao.getOid()).toDtoInterfaceComFoto(p_fotoInicio, p_fotoFim));
			AuthenticationInfo v_authentication = getAuthenticationInfo();
			DadosEnvio v_resultEnvio = AppUtil.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS)
					.enviarFotoDiaTrabalho(v_authentication, v_dados);

			atualizarEnvioFotoDiaTrabalho(v_resultEnvio, p_fotoInicio, p_fotoFim);

			/*
			 * Tenta fazer o garbage collector do coletar lixo da memória para não ter problema de falta de memória.
			 */
			System.gc();
			logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ENVIO_FOTOS, p_indiceFoto,
					p_quantidadeFotos));
		} catch (Exception ex) {
			logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_ARQUIVO_NAO_ENCONTRADO));
		}
	}

	/**
	 * Marcar as fotos de início e/ou fim do dia de trabalho como enviadas
	 * 
	 * @param p_result
	 * @throws Exception
	 */
	private void atualizarEnvioFotoDiaTrabalho(final DadosEnvio p_result, final boolean p_fotoInicio,
			final boolean p_fotoFim) throws Exception {
		// Sets only the flag of the photo actually sent. The execution is found by the mobile oid
		// in the response.
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			public List<Void> call() throws Exception {
				ExecucaoDiaTrabalho v_execucao = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho()
						.queryForId(p_result.getDiaTrabalhoComFoto().getMobileOid());
				if (p_fotoInicio) {
					v_execucao.setFotoInicioMobileEnviada(true);
				}
				if (p_fotoFim) {
					v_execucao.setFotoFimMobileEnviada(true);
				}
				v_execucao.forceUpdate();
				return null;
			}
		});
	}

	/**
	 * Uses the same two tests as enviarFotos, so the total matches the number of sends that
	 * enviarFotos attempts.
	 */
	private int getQuantidadeFotoPendente(List<ExecucaoDiaTrabalho> p_lstExecucao) {
		int v_quantidade = 0;
		for (ExecucaoDiaTrabalho v_execucao : p_lstExecucao) {
			if (v_execucao.precisaTransmitirFotoInicioDia()) {
				v_quantidade++;
			}
			if (v_execucao.precisaTransmitirFotoFimDia()) {
				v_quantidade++;
			}
		}
		return v_quantidade;
	}

	/**
	 * Envia o próximo atendimento não enviado
	 * 
	 * @return true se algum atendimento foi enviado
	 * @throws Exception
	 */
	public boolean enviarAtendimentos() throws Exception {
		// Each call handles one attendance, or the chain of originals leading to it, together with
		// its children. Callers loop until it returns false.
		logarSincronizacao(R.string.SINCRONIZACAO_DADOS_INICIO_ENVIO_DADOS);
		return enviarAtendimento(getProximoAtendimentoNaoEnviado());
	}

	/**
	 * Sends the first unsent attendance of a chain. If the given attendance has an unsent
	 * original, it recurses into that original first, so originals reach the server before the
	 * attendances derived from them. It returns false for null or an already sent attendance.
	 * Otherwise it posts the attendance, records its oids, sends its files, and drains its unsent
	 * children, each of which goes through this same method.
	 */
	private boolean enviarAtendimento(Atendimento p_atendimento) throws SQLException, Exception {
		/* Se o atendimento original ainda não foi enviado, segue a cadeia de atendimentos originais */
		if ((p_atendimento != null) && (p_atendimento.getAtendimentoOriginal() != null)
				&& !p_atendimento.getAtendimentoOriginal().getEnviado()) {
			// Example: C derived from unsent B, which is derived from unsent A. This call sends A
			// and returns true; B and C are left for later calls.
			return enviarAtendimento(p_atendimento.getAtendimentoOriginal());
		}

		DtoInterfaceAtendimento v_atendimentoDto = null;
		if ((p_atendimento != null) && !p_atendimento.getEnviado()) {
			v_atendimentoDto = p_atendimento.toDtoInterface();
		}

		if (v_atendimentoDto == null) {
			// The three file synchronizers are still called, with a null DTO, before the method
			// returns false.
			enviarArquivos(v_atendimentoDto);
			return false;
		}

		DadosEnvio v_dadosEnvio = new DadosEnvio();
		v_dadosEnvio.setAtendimento(v_atendimentoDto);
		// The attendance is sent alone, with an empty work-day list.
		v_dadosEnvio.setListaExecucaoDiaTrabalho(new ArrayList<DtoInterfaceExecucaoDiaTrabalho>());
		AuthenticationInfo v_authentication = getAuthenticationInfo();
		DadosEnvio v_resultEnvio = AppUtil.getSmartQuestionMovelService(TIME_OUT_ENVIO_DADOS)
				.enviarDadosAtendimento(v_authentication, v_dadosEnvio);

		// Oids are recorded before the files are sent, so the local rows already carry server oids
		// when the file synchronizers run.
		atualizarEnvioAtendimentos(v_resultEnvio);
		enviarArquivos(v_atendimentoDto);
		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ENVIO_DADOS_REALIZADO_COM_SUCESSO,
				v_atendimentoDto.getPontoAtendimento().getCodigo()));

		/*
		 * Tenta fazer o garbage collector do coletar lixo da memória para não ter problema de falta de memória.
		 */
		System.gc();
		// Children are drained only after the parent has been marked sent.
		enviarFilhos(p_atendimento);
		return true;
	}

	/**
	 * Loops until listarFilhoNaoEnviado yields nothing. Each child sent may in turn drain its own
	 * children through enviarAtendimento.
	 */
	private void enviarFilhos(Atendimento p_atendimento) throws SQLException, Exception {
		while (enviarAtendimentoFilho(p_atendimento));
	}

	private boolean enviarAtendimentoFilho(Atendimento p_atendimento) throws Exception {
		return enviarAtendimento(AppUtil.getMainDatabase().getDaoAtendimento().listarFilhoNaoEnviado(p_atendimento));
	}

	/**
	 * Photos first, then audio, then attachments. Each synchronizer is given this instance.
	 */
	private void enviarArquivos(DtoInterfaceAtendimento p_atendimento) throws SQLException, Exception {
		new SincronizarCampoRespostaFotografia(this).send(p_atendimento);
		new SincronizarCampoRespostaAudio(this).send(p_atendimento);
		new SincronizarCampoRespostaAnexo(this).send(p_atendimento);
	}

	/**
	 * Gravar os originalOid do atendimento e dos campos de resposta de arquivo retornados pelo servidor e marcar o atendimento como enviado
	 * 
	 * @param p_result
	 * @throws Exception
	 */
	public void atualizarEnvioAtendimentos(final DadosEnvio p_result) throws Exception {
		// Within one transaction, copies server oids onto the local photo, audio and attachment
		// answer fields, each found by mobile oid. It then stores the attendance's server oid and
		// marks it sent. Answer fields of other types are left alone, and a response without an
		// attendance changes nothing.
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			public List<Void> call() throws Exception {
				if (p_result.getAtendimento() != null) {
					Atendimento v_atendimento = AppUtil.getMainDatabase().getDaoAtendimento()
							.queryForId(p_result.getAtendimento().getMobileOid());
					for (DtoInterfaceResposta v_resposta : p_result.getAtendimento().getListaResposta()) {
						for (DtoInterfaceCampoResposta v_campo : v_resposta.getListaCampoResposta()) {
							if (v_campo instanceof DtoInterfaceCampoRespostaFotografia) {
								CampoRespostaFotografia v_fotografia = AppUtil.getMainDatabase()
										.getDaoCampoRespostaFotografia().queryForId(v_campo.getMobileOid());
								v_fotografia.setOriginalOid(v_campo.getOriginalOid());
								v_fotografia.forceUpdate();
							} else if (v_campo instanceof DtoInterfaceCampoRespostaAudio) {
								CampoRespostaAudio v_audio = AppUtil.getMainDatabase().getDaoCampoRespostaAudio()
										.queryForId(v_campo.getMobileOid());
								v_audio.setOriginalOid(v_campo.getOriginalOid());
								v_audio.forceUpdate();
							} else if (v_campo instanceof DtoInterfaceCampoRespostaAnexo) {
								CampoRespostaAnexo v_anexo = AppUtil.getMainDatabase()
										.getDaoCampoRespostaArquivoArquivo().queryForId(v_campo.getMobileOid());
								v_anexo.setOriginalOid(v_campo.getOriginalOid());
								v_anexo.forceUpdate();
							}
						}
					}
					v_atendimento.setOriginalOid(p_result.getAtendimento().getOriginalOid());
					v_atendimento.setEnviado(true);
					v_atendimento.forceUpdate();
				}
				return null;
			}
		});
	}

	/**
	 * Atualizar os oids de endereços myMobile x OriginalOid após o mesmo ser enviado ao servidor
	 * 
	 * @param p_result
	 * @throws Exception
	 */
	private void atualizarOidEnderecos(final DadosEnvio p_result) throws Exception {
		// Maps mobile oid to server oid from the response, then walks the pending addresses read
		// again from the database. An address without a server oid gets the mapped one, or null if
		// the response left it out. Every pending address has its change flag cleared either way.
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			public Void call() throws Exception {
				HashMap<Integer, Integer> v_mapEndereco = new HashMap<Integer, Integer>();
				for (DtoInterfaceEndereco v_endereco : p_result.getListaEndereco()) {
					v_mapEndereco.put(v_endereco.getMobileOid(), v_endereco.getOriginalOid());
				}
				List<Endereco> lst_enderecoNaoEnviado = AppUtil.getMainDatabase().getDaoEndereco()
						.listarPendentesEnvio();
				for (Endereco v_endereco : lst_enderecoNaoEnviado) {
					if (v_endereco.getOriginalOid() == null) {
						v_endereco.setOriginalOid(v_mapEndereco.get(v_endereco.getOid()));
					}
					v_endereco.setTemAlteracao(false);
					v_endereco.update();
				}
				return null;
			}
		});
	}
	
	/**
	 * Builds the same mobile-to-server oid map as for addresses. Reminders not yet concluded
	 * receive the server oid when they lack one; concluded reminders are deleted locally.
	 */
	public void atualizarOidLembretePlanejamento(final DadosEnvio v_result) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			public Void call() throws Exception {
				HashMap<Integer, Integer> v_mapEndereco = new HashMap<Integer, Integer>();
				for (DtoInterfaceLembretePlanejamento v_lembretePlanejamento : v_result.getListaLembretePlanejamento()) {
					v_mapEndereco.put(v_lembretePlanejamento.getMobileOid(), v_lembretePlanejamento.getOriginalOid());
				}
				List<LembretePlanejamento> listaLembreteNaoEnviado = AppUtil.getMainDatabase().getDaoLembretePlanejamento()
						.listarPendentesEnvio();
				for (LembretePlanejamento lembretePlanejamento : listaLembreteNaoEnviado) {
					if (lembretePlanejamento.getStatusConcluido()== false) {
						if (lembretePlanejamento.getOriginalOid() == null) {
							lembretePlanejamento.setOriginalOid(v_mapEndereco.get(lembretePlanejamento.getOid()));
						}
					} else {
						lembretePlanejamento.delete();
					}
					
					lembretePlanejamento.update();
				}
				return null;
			}
		});
	}

	/**
	 * Atualizar os oids de planejamento de visitas. Os registros serão marcados para não serem mais enviados e a data da última atualização no dispositivo é limpa
	 * 
	 * @param p_result
	 * @throws Exception
	 */
	public List<PlanejamentoVisita> atualizarOidPlanejamentoVisita(final DadosEnvio p_result) throws Exception {
		// Indexes the response by mobile oid. For each pending plan it fills in a missing server
		// oid, copies the server's number, clears the mobile update date, and updates the row. It
		// returns the updated local plans.
		return AppUtil.getMainDatabase().callInTransaction(new Callable<List<PlanejamentoVisita>>() {
			public List<PlanejamentoVisita> call() throws Exception {
				HashMap<Integer, DtoInterfacePlanejamentoVisita> v_mapPlanejamentoVisita = new HashMap<Integer, DtoInterfacePlanejamentoVisita>();
				for (DtoInterfacePlanejamentoVisita v_planTmp : p_result.getListaPlanejamentoVisita()) {
					v_mapPlanejamentoVisita.put(v_planTmp.getMobileOid(), v_planTmp);
				}
				List<PlanejamentoVisita> v_lstPlanejamentoNaoEnviado = AppUtil.getMainDatabase()
						.getDaoPlanejamentoVisita().listarPendentesEnvio();
				for (PlanejamentoVisita v_planejamentoNaoEnviado : v_lstPlanejamentoNaoEnviado) {
					DtoInterfacePlanejamentoVisita v_planejamentoEnviado = v_mapPlanejamentoVisita
							.get(v_planejamentoNaoEnviado.getOid());
					if (v_planejamentoNaoEnviado.getOriginalOid() == null) {
						v_planejamentoNaoEnviado.setOriginalOid(v_planejamentoEnviado.getOriginalOid());
					}

					// The number is taken from the server even when the plan already had a server
					// oid.
					v_planejamentoNaoEnviado.setNumero(v_planejamentoEnviado.getNumero());
					v_planejamentoNaoEnviado.setDataUltimaAtualizacaoMobile(null);
					v_planejamentoNaoEnviado.update();
				}
				return v_lstPlanejamentoNaoEnviado;
			}
		});
	}

	/**
	 * Atualizar os registros de execução e ciclos transmitidos. Será gravado o OriginalOid e No ExecucaoDiaTrabalho será verificado o campoPrecisaRetransmitir e removido o
	 * mesmo.
	 * 
	 * @param p_result
	 * @throws Exception
	 */
	public void atualizarOidExecucaoDiaTrabalho(final DadosEnvio p_result) throws Exception {
		// For each returned work day, found by mobile oid, stores the server oid and clears the
		// retransmit and custom field flags, two of the conditions that
		// getListaExecucaoDiaTrabalhoPendentesTransmissao checks. The nested cycle executions also
		// receive their server oids.
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			public List<Void> call() throws Exception {
				for (DtoInterfaceExecucaoDiaTrabalho v_execucaoDiaTrabalho : p_result.getListaExecucaoDiaTrabalho()) {
					ExecucaoDiaTrabalho v_execucao = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho()
							.queryForId(v_execucaoDiaTrabalho.getMobileOid());

					v_execucao.setOriginalOid(v_execucaoDiaTrabalho.getOriginalOid());
					v_execucao.setPrecisaRetransmitir(false);
					v_execucao.setTemAlteracaoCustomField(false);
					v_execucao.update();

					for (DtoInterfaceExecucaoCicloVisita v_execucaoCiclo : v_execucaoDiaTrabalho
							.getListaExecucaoCicloVisita()) {
						ExecucaoCicloVisita v_execucaoCicloBd = AppUtil.getMainDatabase()
								.getDaoExecucaoCicloVisita().queryForId(v_execucaoCiclo.getMobileOid());
						v_execucaoCicloBd.setOriginalOid(v_execucaoCiclo.getOriginalOid());
					}

				}
				return null;
			}
		});
	}

	/**
	 * Atualizar os registros de ordem de serviço transmitidos. Será gravado o OriginalOid e Gerado o codigo da ordem de serviço
	 * 
	 * @param p_ignorarOSComItens
	 * 
	 * @param p_result
	 * @throws Exception
	 */
	public void atualizarOrdemServico(final boolean p_ignorarOSComItens, final DadosEnvio p_result)
			throws Exception {
		// Stores the server oid and order number on each returned order. precisaRetransmitir
		// receives the caller's flag: true on the first pass of enviarDadosAtendimento and false
		// on the second.
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			public List<Void> call() throws Exception {
				for (DtoInterfaceOrdemServico v_ordemEnviado : p_result.getListaOrdemServico()) {
					OrdemServico v_ordemNaoEnviado = AppUtil.getMainDatabase().getDaoOrdemServico()
							.queryForId(v_ordemEnviado.getMobileOid());
					v_ordemNaoEnviado.setOriginalOid(v_ordemEnviado.getOriginalOid());
					v_ordemNaoEnviado.setNumeroOrdemServico(v_ordemEnviado.getNumeroOrdemServico());
					v_ordemNaoEnviado.setPrecisaRetransmitir(p_ignorarOSComItens);
					v_ordemNaoEnviado.update();
				}
				return null;
			}
		});
	}

	/**
	 * For each saved point returned, found by mobile oid, clears the changes flag and stores the
	 * server oid.
	 */
	public void atualizarOidPontoAtendimentos(final List<DtoInterfacePontoAtendimento> v_pontosSalvos) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			public List<Void> call() throws Exception {
				for (DtoInterfacePontoAtendimento v_ponto : v_pontosSalvos) {
					PontoAtendimento v_pontoAtendimento = AppUtil.getMainDatabase().getDaoPontoAtendimento()
							.queryForId(v_ponto.getMobileOid());
					v_pontoAtendimento.setTemAlteracoes(false);
					v_pontoAtendimento.setOriginalOid(v_ponto.getOriginalOid());
				}
				return null;
			}
		});
	}

	/**
	 * Any exception is printed and turned into false, so callers cannot tell a failed request from
	 * a server that answered false.
	 */
	public Boolean verificarConexaoServidor() {
		Boolean conexao = false;
		try {
			conexao = AppUtil.getSmartQuestionMovelService(TIME_OUT_VERIFICACAO_CONEXAO_SERVIDOR)
					.verificarConexaoServidor();
		} catch (Exception ex) {
			ex.printStackTrace();

		}
		return conexao;
	}

	/**
	 * With default credentials, it fills them with device details and returns the same object each
	 * time. Without them, it builds new credentials from the logged user, or else the synchronized
	 * user, on every call.
	 */
	public AuthenticationInfo getAuthenticationInfo() {
		if (m_authenticationInfoDefault == null) {
			UsuarioDto v_usuario = AppUtil.getLoggedUser();
			if (v_usuario == null) {
				v_usuario = AppUtil.getSynchronizedUser();
			}
			if (v_usuario != null) {
				AuthenticationInfo v_authentication = new AuthenticationInfo(v_usuario.getLogin(),
						v_usuario.getSenha());
				getInfoDispositivo(v_authentication);
				return v_authentication;
			}
		}
		getInfoDispositivo(m_authenticationInfoDefault);
		return m_authenticationInfoDefault;
	}

	/**
	 * Loads every execution and keeps those that have no server oid, are flagged for
	 * retransmission, have custom field changes, or have a photo to send. A null Boolean flag
	 * counts as false.
	 */
	protected List<ExecucaoDiaTrabalho> getListaExecucaoDiaTrabalhoPendentesTransmissao() throws Exception {
		List<ExecucaoDiaTrabalho> v_lstExecucao = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho()
				.queryForAll();
		List<ExecucaoDiaTrabalho> v_lstExecucaoParaEnvio = new ArrayList<ExecucaoDiaTrabalho>();
		for (ExecucaoDiaTrabalho v_execucaoParaEnvio : v_lstExecucao) {
			if (v_execucaoParaEnvio.getOriginalOid() == null
					|| (v_execucaoParaEnvio.getPrecisaRetransmitir() != null && v_execucaoParaEnvio
							.getPrecisaRetransmitir())
							|| (v_execucaoParaEnvio.getTemAlteracaoCustomField() != null && v_execucaoParaEnvio
							.getTemAlteracaoCustomField())
							|| v_execucaoParaEnvio.getPossuiFotoParaTransmitir()) {
				v_lstExecucaoParaEnvio.add(v_execucaoParaEnvio);
			}
		}
		return v_lstExecucaoParaEnvio;
	}

	/**
	 * Converts each order returned by listarPendentesTransmissao; the selection is made entirely
	 * by that query.
	 */
	protected List<DtoInterfaceOrdemServico> getListaOrdemServicoPendenteTransmissao() throws Exception {
		List<OrdemServico> v_lst_ordemServicoParaEnvioAtendimento = AppUtil.getMainDatabase().getDaoOrdemServico()
				.listarPendentesTransmissao();
		List<DtoInterfaceOrdemServico> v_lst_ordemServicoParaEnvioAtendimentoDto = new ArrayList<DtoInterfaceOrdemServico>();
		for (OrdemServico v_ordemServicoParaEnvio : v_lst_ordemServicoParaEnvioAtendimento) {
			v_lst_ordemServicoParaEnvioAtendimentoDto.add(v_ordemServicoParaEnvio.toDtoInterface());
		}
		return v_lst_ordemServicoParaEnvioAtendimentoDto;
	}

	/**
	 * Consulta as informações persistidas nas tabelas de lembrete e popular entidades de lembretes para transferência para servidor
	 * 
	 * @return Listagem dos itens de lembrete registrados no mobile
	 * @throws Exception
	 */
	private List<DtoInterfaceLembretePlanejamento> getListaLembretePlanejamento() throws Exception {
		List<LembretePlanejamento> listaLembretePlanejamentoParaEnvio = AppUtil.getMainDatabase()
				.getDaoLembretePlanejamento().listarPendentesEnvio();
		List<DtoInterfaceLembretePlanejamento> listaLembretePlanejamentoParaEnvioDto = new ArrayList<DtoInterfaceLembretePlanejamento>();
		for (LembretePlanejamento lembretePlanejamentoParaEnvio : listaLembretePlanejamentoParaEnvio) {
			listaLembretePlanejamentoParaEnvioDto.add(lembretePlanejamentoParaEnvio.toDtoInterface());
		}
		return listaLembretePlanejamentoParaEnvioDto;
	}

	/**
	 * Converte os informativos informados em entidades para transferência para o servidor
	 * 
	 * @return Listagem dos informativos para envio
	 * @throws Exception
	 */
	private List<DtoInterfaceInformativo> getListaInformativoNotificado(List<Informativo> pListaInformativo)
			throws Exception {
		List<DtoInterfaceInformativo> listaInformativoLembrarDepoisParaEnvioDto = new ArrayList<DtoInterfaceInformativo>();
		for (Informativo informativoParaEnvio : pListaInformativo) {
			listaInformativoLembrarDepoisParaEnvioDto.add(informativoParaEnvio.toDtoInterface());
		}
		return listaInformativoLembrarDepoisParaEnvioDto;
	}

	/**
	 * Sorts rescheduled plans to the end before conversion. Collections.sort is stable, so the
	 * list R1, A, R2, B becomes A, B, R1, R2.
	 */
	protected List<DtoInterfacePlanejamentoVisita> getListaPlanejamentoVisita() throws Exception {
		List<PlanejamentoVisita> v_lst_visitaParaEnvio = AppUtil.getMainDatabase().getDaoPlanejamentoVisita()
				.listarPendentesEnvio();
		Collections.sort(v_lst_visitaParaEnvio, new Comparator<PlanejamentoVisita>() {
			public int compare(PlanejamentoVisita arg0, PlanejamentoVisita arg1) {
				boolean v_reagendado0 = (arg0.getStatus() != null)
						&& arg0.getStatus().equals(StatusPlanejamentoVisita.REAGENDADO.toString());
				boolean v_reagendado1 = (arg1.getStatus() != null)
						&& arg1.getStatus().equals(StatusPlanejamentoVisita.REAGENDADO.toString());
				// Two plans in the same status class compare as 0. Otherwise the REAGENDADO one is
				// greater and moves later. A null status counts as not rescheduled.
				if (v_reagendado0 == v_reagendado1) {
					return 0;
				}
				return v_reagendado0 ? 1 : -1;
			}
		});
		List<DtoInterfacePlanejamentoVisita> v_lst_visitaParaEnvioDto = new ArrayList<DtoInterfacePlanejamentoVisita>();
		for (PlanejamentoVisita v_planejamentoVisitaParaEnvio : v_lst_visitaParaEnvio) {
			v_lst_visitaParaEnvioDto.add(v_planejamentoVisitaParaEnvio.toDtoInterface());
		}
		return v_lst_visitaParaEnvioDto;
	}

	/**
	 * Obtem a lista de todos os pontos de atendimento que precisam ser enviados ao servidor, por terem sido alterados.
	 * 
	 * @return Lista de pontos a ser atualizados no servidor
	 * @throws Exception
	 */
	private List<DtoInterfacePontoAtendimento> getListaPontoAtendimentoAtualizados() throws Exception {
		List<PontoAtendimento> lst_pontoAtendimentoParaEnvioAtendimento = AppUtil.getMainDatabase()
				.getDaoPontoAtendimento().listarAlterados();
		List<DtoInterfacePontoAtendimento> lst_dadosPontoAtendimentoDtoParaEnvioAtendimento = new ArrayList<DtoInterfacePontoAtendimento>();
		for (PontoAtendimento v_pontoAtendimentoParaEnvio : lst_pontoAtendimentoParaEnvioAtendimento) {
			lst_dadosPontoAtendimentoDtoParaEnvioAtendimento.add(v_pontoAtendimentoParaEnvio.toDtoInterface());
		}
		return lst_dadosPontoAtendimentoDtoParaEnvioAtendimento;
	}

	/**
	 * Loga uma mensagem informando qual operação está sendo executada durante o processo de sincronização
	 * 
	 * @param p_id
	 */
	private void logarSincronizacao(int p_id) {
		// Checks the logger first, so the resource string is not looked up when no logger is set.
		if (m_loggerSincronizacao != null) {
			logarSincronizacao(AlfwUtil.getString(p_id));
		}
	}

	/**
	 * Loga uma mensagem informando qual operação está sendo executada durante o processo de sincronização
	 * 
	 * @param v_msg
	 */
	public void logarSincronizacao(String v_msg) {
		// An IOException from the logger is written to logcat and swallowed, so the step that
		// logged continues.
		if (m_loggerSincronizacao != null) {
			try {
				m_loggerSincronizacao.append(v_msg);
			} catch (IOException ex) {
				Log.w(this.getClass().getName(), "Logger da sincronizaÃ§Ã£o lanÃ§ou exceÃ§Ã£o " + ex);
			}
		}
	}

	/**
	 * Obtem o proximo atendimento a ser enviado.
	 * 
	 * @return Proximo atendimento a ser enviado
	 * @throws Exception
	 */
	private Atendimento getProximoAtendimentoNaoEnviado() throws Exception {
		// The selection and order of the next attendance come from the DAO query.
		return AppUtil.getMainDatabase().getDaoAtendimento().getProximoAtendimentoNaoEnviado();
	}

	/**
	 * Resets the database and recreates the snapshot in a fixed order in which referenced rows
	 * come first: users before units, forms before their fields, points before the extra values,
	 * cycle executions and deadlines that receive the point map, and attendances before answers.
	 * Title entries come first, and each DAO is committed at the end.
	 */
	private SparseArray<PontoAtendimento> criarDatabase(DadosSincronizacao p_dados) throws Exception {
		logarSincronizacao(R.string.SINCRONIZACAO_DADOS_INICIO_CRIACAO_DADOS);
		DebugTimeLog.getInstance().log("criarDatabase Inicio");

		AppUtil.getMainDatabase().reset(false);
		DebugTimeLog.getInstance().log("reset");

		// clearCacheDomain runs here and again after the final commits, so it brackets the whole
		// rebuild.
		OriginalDomain.clearCacheDomain();
		DebugTimeLog.getInstance().log("clearCacheDomain");

		criarTitulosAlternativos(p_dados.getMapTitulosAlternativos());

		criarTitleDomain(p_dados.getMapTitulosDomain(), p_dados.getMapTitulosPluralDomain(),
				p_dados.getMapGenerosTitulosDomain());
		DebugTimeLog.getInstance().log("criarTitleDomain");

		criarScriptsMobile(p_dados.getListScriptMobile());
		DebugTimeLog.getInstance().log("criarScriptsMobile");

		criarMobileDomainScriptConfig(p_dados.getListaMobileDomainScriptConfig());
		DebugTimeLog.getInstance().log("criarMobileDomainScriptConfig");

		criarTemplatesReciboMovel(p_dados.getListTemplateReciboMovel());
		DebugTimeLog.getInstance().log("criarTemplatesReciboMovel");

		criarTemplatesResumoMovel(p_dados.getListTemplateResumoMovel());
		DebugTimeLog.getInstance().log("criarTemplatesResumoMovel");

		criarCalendarioDiaUtil(p_dados.getListCalendarioDiaUtil(), p_dados.getListDiaFeriado());
		DebugTimeLog.getInstance().log("criarCalendarioDiaUtil");

		criarPerfisAtendimento(p_dados.getListPerfilAtendimento());
		DebugTimeLog.getInstance().log("criarPerfisAtendimento");

		criarUsuarios(p_dados.getListUsuario());
		DebugTimeLog.getInstance().log("criarUsuarios");

		criarEmpresas(p_dados.getListEmpresa());
		DebugTimeLog.getInstance().log("criarEmpresas");

		criarRegionais(p_dados.getListRegional());
		DebugTimeLog.getInstance().log("criarRegionais");

		criarUnidadesAtendimento(p_dados.getListUnidadeAtendimento());
		DebugTimeLog.getInstance().log("criarUnidadesAtendimento");

		criarTiposVisita(p_dados.getListTipoVisita());
		DebugTimeLog.getInstance().log("criarTiposVisita");

		criarTipoVisitaKiosque(p_dados.getListTipoVisitaKiosque());
		DebugTimeLog.getInstance().log("criarTipoVisitaKiosque");

		criarTipoCampoEnumeracao(p_dados.getListTipoCampoEnumeracao());
		DebugTimeLog.getInstance().log("criarTipoCampoEnumeracao");

		criarFormularios(p_dados.getListFormulario());
		DebugTimeLog.getInstance().log("criarFormularios");

		criarCampoFormulario(p_dados.getListCampoFormularios());
		DebugTimeLog.getInstance().log("criarCampoFormulario");

		// Needs the forms and form fields created above, because it looks both up by original oid.
		associarCamposQuantidadesGrupoFormulario(p_dados.getListFormulario(), p_dados.getListCampoFormularios());
		DebugTimeLog.getInstance().log("associarCamposQuantidadesGrupoFormulario");

		criarAssociacaoFormularioGrupoFormulario(p_dados.getListFormulario());
		DebugTimeLog.getInstance().log("criarAssociacaoFormularioGrupoFormulario");

		criarAssociacoesTipoVisitaFormulario(p_dados.getListAssociacaoTipoVisitaFormulario());
		DebugTimeLog.getInstance().log("criarAssociacoesTipoVisitaFormulario");

		criarTipoPontoAtendimento(p_dados.getListTipoPontoAtendimento());
		DebugTimeLog.getInstance().log("criarTipoPontoAtendimento");

		criarTipoPontoAtendimentoTipoVisita(p_dados.getListTipoPontoAtendimentoTipoVisita());
		DebugTimeLog.getInstance().log("criarTipoPontoAtendimentoTipoVisita");

		criarVersoesFormularios(p_dados.getListVersaoFormulario());
		DebugTimeLog.getInstance().log("criarVersoesFormularios");

		criarEstados(p_dados.getListEstados());
		DebugTimeLog.getInstance().log("criarEstados");

		criarCidades(p_dados.getListCidade());
		DebugTimeLog.getInstance().log("criarCidades");

		// The units found through user links are collected here and passed to
		// criarPontosAtendimento.
		List<UnidadeAtendimento> v_unidadeUsuario = criarUnidadesAtendimentoUsuario(p_dados
				.getListUnidadeAtendimentoUsuario());
		DebugTimeLog.getInstance().log("criarUnidadesAtendimentoUsuario");

		// Filled by criarPontosAtendimento, keyed by point original oid, and reused by later steps
		// that create records tied to points.
		SparseArray<PontoAtendimento> v_pontosCriados = new SparseArray<PontoAtendimento>();
		criarPontosAtendimento(p_dados.getListPontoAtendimento(), v_pontosCriados, v_unidadeUsuario);
		DebugTimeLog.getInstance().log("criarPontosAtendimento");

		criarEndereco(p_dados.getListaEnderecoAlternativo());
		DebugTimeLog.getInstance().log("criarEndereco");

		criarPontoAtendimentoAnexos(p_dados.getListaPontoAtendimentoAnexos());
		DebugTimeLog.getInstance().log("criarPontoAtendimentoAnexos");

		criarPontoAtendimentoImagem(p_dados.getListaPontoAtendimentoImagem());
		DebugTimeLog.getInstance().log("criarPontoAtendimentoImagem");

		// The configuration is created with the snapshot's sync date and refreshed in AppUtil
		// right away, before the remaining steps run.
		criarConfiguracaoMobile(p_dados.getConfiguracaoMobile(), p_dados.getDataSincronizacao());
		DebugTimeLog.getInstance().log("criarConfiguracaoMobile");
		AppUtil.refreshConfiguraoMobile();

		criarOrdemCampoFormularios(p_dados.getListOrdemCampoFormularios());
		DebugTimeLog.getInstance().log("criarOrdemCampoFormularios");

		criarOpcaoCampoEnumeracao(p_dados.getListOpcaoCampoEnumeracao());
		DebugTimeLog.getInstance().log("criarOpcaoCampoEnumeracao");

		criarAssociacaoOpcaoUnidade(p_dados.getListAssociacaoOpcaoUnidade());
		DebugTimeLog.getInstance().log("criarAssociacaoOpcaoUnidade");

		criarAssociacaoOpcaoEnumPai(p_dados.getListAssociacaoOpcaoEnumPai());
		DebugTimeLog.getInstance().log("criarAssociacaoOpcaoEnumPai");

		criarUltimosValoresCampos(p_dados.getListUltimosValoresCampos());
		DebugTimeLog.getInstance().log("criarUltimosValoresCampos");

		criarCamposExtras(p_dados.getListCampoExtra());
		DebugTimeLog.getInstance().log("criarCamposExtras");

		criarOpcoesCampoExtraLista(p_dados.getListOpcaoCampoExtraLista());
		DebugTimeLog.getInstance().log("criarOpcoesCampoExtraLista");

		criarValoresCampoExtra(p_dados.getListValorCampoExtra(), v_pontosCriados);
		DebugTimeLog.getInstance().log("criarValoresCampoExtra");

		criarTipoNaoConformidades(p_dados.getListTipoNaoConformidade());
		DebugTimeLog.getInstance().log("criarTipoNaoConformidades");

		criarCriterioNaoConformidade(p_dados.getListCriterioNaoConformidade());
		DebugTimeLog.getInstance().log("criarCriterioNaoConformidade");

		criarCriterioExibicaoCampo(p_dados.getListCriterioExibicaoCampo());
		DebugTimeLog.getInstance().log("criarCriterioExibicaoCampo");

		criarCriterio(p_dados.getListCriterio());
		DebugTimeLog.getInstance().log("criarCriterio");

		criarCiclosVisita(p_dados.getListCicloVisita());
		DebugTimeLog.getInstance().log("criarCiclosVisita");

		criarAssociacaoCicloVisitaUnidadeAtendimento(p_dados.getListaAssociacaoCicloVisitaUnidadeAtendimento());
		DebugTimeLog.getInstance().log("criarAssociacaoCicloVisitaUnidadeAtendimento");

		criarVersaoCicloVisita(p_dados.getListVersaoCicloVisita());
		DebugTimeLog.getInstance().log("criarVersaoCicloVisita");

		criarCicloPontoAtendimento(p_dados.getListCicloPontoAtendimento());
		DebugTimeLog.getInstance().log("criarCicloPontoAtendimento");

		criarTiposVeiculo(p_dados.getListTipoVeiculo());
		DebugTimeLog.getInstance().log("criarTiposVeiculo");

		criarVeiculos(p_dados.getListVeiculo());
		DebugTimeLog.getInstance().log("criarVeiculos");

		criarPlanejamentoCicloVisita(p_dados.getListPlanejamentoCicloVisita());
		DebugTimeLog.getInstance().log("criarPlanejamentoCicloVisita");

		criarExecucaoDiaTrabalho(p_dados.getListExecucaoDiaTrabalho());
		DebugTimeLog.getInstance().log("criarExecucaoDiaTrabalho");

		// Executions whose point was not created are skipped, using the same point map.
		criarExecucaoCicloVisita(p_dados.getListExecucaoCicloVisitas(), v_pontosCriados);
		DebugTimeLog.getInstance().log("criarExecucaoCicloVisita");

		criarGrupoPontoAtendimento(p_dados.getListGrupoPontoAtendimento());
		DebugTimeLog.getInstance().log("criarGrupoPontoAtendimento");

		criarAssociacaoGrupoPontoAtendimento(p_dados.getListAssociacaoGrupoPontoAtendimentos());
		DebugTimeLog.getInstance().log("criarAssociacaoGrupoPontoAtendimento");

		criarSolicitacaoesEmergenciais(p_dados.getListSolicitacaoEmergencial());
		DebugTimeLog.getInstance().log("criarSolicitacaoesEmergenciais");

		criarPlanejamentoVisita(p_dados.getListPlanejamentoVisita());
		DebugTimeLog.getInstance().log("criarPlanejamentoVisita");

		criarMotivosAlteracaoQRCode(p_dados.getListMotivoAlteracaoQRCode());
		DebugTimeLog.getInstance().log("criarMotivosAlteracaoQRCode");

		criarProduto(p_dados.getListProduto());
		DebugTimeLog.getInstance().log("criarProduto");

		criarOrdemServico(p_dados.getListOrdemServico());
		DebugTimeLog.getInstance().log("criarOrdemServico");

		criarOrdemServicoProduto(p_dados.getListOrdemServicoProduto());
		DebugTimeLog.getInstance().log("criarOrdemServicoProduto");

		// Attendances are created before the answers, which criarRespostas builds next.
		criarAtendimento(p_dados.getListAtendimentos());
		DebugTimeLog.getInstance().log("criarAtendimento - fim");

		criarRespostas(p_dados);
		DebugTimeLog.getInstance().log("criarResposta - fim");

		criarPrazoVisita(p_dados.getListPrazoVisita(), p_dados.getListItemPrazoVisita(), v_pontosCriados);
		DebugTimeLog.getInstance().log("criarPrazoVisita");

		criarAssociacaoOrdemServicoTipoVisita(p_dados.getListAssociacaoOrdemServicoTipoVisita());
		DebugTimeLog.getInstance().log("criarAssociacaoOrdemServicoTipoVisita");

		criarAssociacaoOrdemServicoPontoAtendimento(p_dados.getListAssociacaoOrdemServicoPontoAtendimento());
		DebugTimeLog.getInstance().log("criarAssociacaoOrdemServicoPontoAtendimento");

		criarCustomFieldConfiguration(p_dados.getListCustomFieldConfiguration());
		DebugTimeLog.getInstance().log("criarCustomFieldConfiguration");

		criarCustomFieldOption(p_dados.getListCustomFieldOption());
		DebugTimeLog.getInstance().log("criarCustomFieldOption");

		criarCampanha(p_dados.getListCampanha());
		DebugTimeLog.getInstance().log("criarCampanha");

		criarAssociacaoCampanhaPontoAtendimento(p_dados.getListAssociacaoCampanhaPontoAtendimento());
		DebugTimeLog.getInstance().log("criarAssociacaoCampanhaPontoAtendimento");

		criarAssociacaoCampanhaTipoVisita(p_dados.getListAssociacaoCampanhaTipoVisita());
		DebugTimeLog.getInstance().log("criarAssociacaoCampanhaTipoVisita");

		criarMotivoInativarPlanejamento(p_dados.getListaMotivoInativarPlanejamento());
		DebugTimeLog.getInstance().log("criarMotivoInativarPlanejamento");

		criarBloqueioPlanejamentoVisita(p_dados.getListaBloqueioPlanejamentoVisita());
		DebugTimeLog.getInstance().log("criarBloqueioPlanejamentoVisita");

		criarDesbloqueioPlanejamento(p_dados.getListaDesbloqueioPlanejamento());
		DebugTimeLog.getInstance().log("criarDesbloqueioPlanejamento");
		
		criarLembretePlanejamento(p_dados.getListaLembretePlanejamento());
		DebugTimeLog.getInstance().log("criarLembretePlanejamento");
		
		criarMotivoConcluirLembrete(p_dados.getListaMotivoConcluirLembrete());
		DebugTimeLog.getInstance().log("criarMotivoConcluirLembrete");

		criarInformativo(p_dados.getListaInformativo());
		DebugTimeLog.getInstance().log("criarInformativo");

		// Every DAO is committed after the last table has been filled.
		for (final AlfwDao<?> dao : AppUtil.getMainDatabase().getListDaos()) {
			dao.commit();
		}
		OriginalDomain.clearCacheDomain();
		DebugTimeLog.getInstance().log("clearCacheDomain");

		return v_pontosCriados;
	}

	/**
	 * A null list is skipped without logging. Otherwise one domain is created per DTO, and the
	 * count logged is the list size.
	 */
	private void criarAssociacaoOpcaoUnidade(List<DtoInterfaceAssociacaoOpcaoUnidade> p_list)
			throws AlfwNotUniqueResultException, SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceAssociacaoOpcaoUnidade v_tmpAssociacao : p_list) {
			AssociacaoOpcaoUnidade.criarDomain(v_tmpAssociacao);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACAO_OPCAO_UNIDADE)));
	}

	private void criarInformativo(List<DtoInterfaceInformativo> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceInformativo v_tmpInformativo : p_list) {
			Informativo.criarDomain(v_tmpInformativo);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_INFORMATIVO_CONCLUIR_LEMBRETE)));
	}
	
	private void criarLembretePlanejamento(List<DtoInterfaceLembretePlanejamento> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceLembretePlanejamento v_tmpLembretePlanejamento : p_list) {
			LembretePlanejamento.criarDomain(v_tmpLembretePlanejamento);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_LEMBRETE_PLANEJAMENTO)));
	}
	

	private void criarMotivoConcluirLembrete(List<DtoInterfaceMotivoConcluirLembrete> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceMotivoConcluirLembrete v_tmpLembrete : p_list) {
			MotivoConcluirLembrete.criarDomain(v_tmpLembrete);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_MOTIVO_CONCLUIR_LEMBRETE)));
	}

	/**
	 * Creates answers, then their fields, then the enum value links, in that order. lerAtendimento
	 * also uses it to add the answers of a single attendance.
	 */
	private void criarRespostas(DadosSincronizacao p_dados) throws Exception {
		criarResposta(p_dados.getListRespostas());
		DebugTimeLog.getInstance().log("criarResposta");

		criarCampoResposta(p_dados.getListCamposRespostas());
		DebugTimeLog.getInstance().log("criarResposta - criarCampoResposta");

		criarAssociacoesCampoValorRespostaEnumeracao(p_dados.getListAssociacaoCampoValorRespostaEnumeracao());
		DebugTimeLog.getInstance().log("criarResposta - criarAssociacoesCampoValorRespostaEnumeracao");
	}

	private void criarPontoAtendimentoAnexos(List<DtoInterfacePontoAtendimentoAnexos> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfacePontoAtendimentoAnexos v_tmpAnexos : p_list) {
			PontoAtendimentoAnexos.criarDomain(v_tmpAnexos);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_PONTO_ATENDIMENTO_ANEXOS)));
	}

	private void criarPontoAtendimentoImagem(List<DtoInterfacePontoAtendimentoImagem> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfacePontoAtendimentoImagem v_tmpImagem : p_list) {
			PontoAtendimentoImagem.criarDomain(v_tmpImagem);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_PONTO_ATENDIMENTO_IMAGEM)));
	}

	private void criarAssociacaoCicloVisitaUnidadeAtendimento(
			List<DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento v_tmpAssociacao : p_list) {
			AssociacaoCicloVisitaUnidadeAtendimento.criarDomain(v_tmpAssociacao);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACAO_CICLO_UNIDADE)));
	}

	private void criarMobileDomainScriptConfig(List<DtoInterfaceMobileDomainScriptConfig> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceMobileDomainScriptConfig v_tmpConfig : p_list) {
			MobileDomainScriptConfig.criarDomain(v_tmpConfig);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_MOBILE_DOMAIN_SCRIPT_CONFIG)));
	}

	private void criarMotivoInativarPlanejamento(List<DtoInterfaceMotivoInativarPlanejamento> p_list)
			throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceMotivoInativarPlanejamento v_tmpMotivo : p_list) {
			MotivoInativarPlanejamento.criarDomain(v_tmpMotivo);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_MOTIVO_INATIVAR_PLANEJAMENTOO)));
	}

	private void criarBloqueioPlanejamentoVisita(List<DtoInterfaceBloqueioPlanejamentoVisita> p_list)
			throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceBloqueioPlanejamentoVisita v_tmpBloqueio : p_list) {
			BloqueioPlanejamentoVisita.criarDomain(v_tmpBloqueio);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_BLOQUEIO_PLANEJAMENTO_VISITA)));
	}

	private void criarDesbloqueioPlanejamento(List<DtoInterfaceDesbloqueioPlanejamento> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceDesbloqueioPlanejamento v_tmpDesbloqueio : p_list) {
			DesbloqueioPlanejamento.criarDomain(v_tmpDesbloqueio);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_DESBLOQUEIO_PLANEJAMENTO)));
	}

	private void criarEndereco(List<DtoInterfaceEndereco> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceEndereco v_tmpenderecoAlternativo : p_list) {
			Endereco.criarDomain(v_tmpenderecoAlternativo);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ENDERECO)));
	}

	private void criarCampanha(List<DtoInterfaceCampanha> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceCampanha v_tmpCampanha : p_list) {
			Campanha.criarDomain(v_tmpCampanha);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CAMPANHA)));
	}

	private void criarAssociacaoCampanhaPontoAtendimento(
			List<DtoInterfaceAssociacaoCampanhaPontoAtendimento> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceAssociacaoCampanhaPontoAtendimento v_tmpAssociacao : p_list) {
			AssociacaoCampanhaPontoAtendimento.criarDomain(v_tmpAssociacao);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACAO_CAMPANHA_PONTO_ATENDIMENTO)));
	}

	private void criarAssociacaoCampanhaTipoVisita(
			List<DtoInterfaceAssociacaoCampanhaTipoVisita> p_list) throws SQLException {
		if (p_list == null) {
			return;
		}
		for (final DtoInterfaceAssociacaoCampanhaTipoVisita v_tmpAssociacao : p_list) {
			AssociacaoCampanhaTipoVisita.criarDomain(v_tmpAssociacao);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACAO_CAMPANHA_TIPO_VISITA)));
	}

	/**
	 * Unlike the null-guarded creators above, this loop needs a non-null list.
	 */
	private void criarScriptsMobile(List<DtoInterfaceScriptMobile> p_listScriptMobile) throws SQLException {
		for (final DtoInterfaceScriptMobile v_scriptTmp : p_listScriptMobile) {
			ScriptMobile.criarDomain(v_scriptTmp);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_listScriptMobile.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_SCRIPT_MOBILE)));
	}

	private void criarAssociacaoOpcaoEnumPai(List<DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai> p_list)
			throws AlfwNotUniqueResultException, SQLException {
		for (final DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai v_tmpAssociacao : p_list) {
			AssociacaoOpcaoCampoEnumeracaoOpcaoPai.criarDomain(v_tmpAssociacao);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACAO_OPCAO_OPCAO_PAI)));
	}

	private void criarTipoCampoEnumeracao(List<DtoInterfaceTipoCampoEnumeracao> p_list) throws SQLException {
		for (final DtoInterfaceTipoCampoEnumeracao v_tmpTipoCampoEnumeracao : p_list) {
			TipoCampoEnumeracao.criarDomain(v_tmpTipoCampoEnumeracao);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_TIPO_CAMPO_ENUMERACAO)));
	}

	private void criarAssociacaoOrdemServicoPontoAtendimento(
			List<DtoInterfaceAssociacaoOrdemServicoPontoAtendimento> p_list) throws SQLException {
		for (final DtoInterfaceAssociacaoOrdemServicoPontoAtendimento v_tmpAssociacao : p_list) {
			AssociacaoOrdemServicoPontoAtendimento.criarDomain(v_tmpAssociacao);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACAO_OS_PONTO_ATENDIMENTO)));
	}

	private void criarAssociacaoOrdemServicoTipoVisita(List<DtoInterfaceAssociacaoOrdemServicoTipoVisita> p_list)
			throws SQLException {
		for (final DtoInterfaceAssociacaoOrdemServicoTipoVisita v_tmpAssociacao : p_list) {
			AssociacaoOrdemServicoTipoVisita.criarDomain(v_tmpAssociacao);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACAO_OS_TIPO_VISITA)));

	}

	private void criarOrdemServico(List<DtoInterfaceOrdemServico> p_list) throws SQLException {
		for (final DtoInterfaceOrdemServico v_tmpOrdemServico : p_list) {
			OrdemServico.criarDomain(v_tmpOrdemServico);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ORDEM_SERVICO)));

	}

	private void criarProduto(List<DtoInterfaceProduto> p_list) throws SQLException {
		for (final DtoInterfaceProduto v_tmpProduto : p_list) {
			Produto.criarDomain(v_tmpProduto);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_PRODUTO)));
	}

	private void criarOrdemServicoProduto(List<DtoInterfaceOrdemServicoProduto> p_list) throws SQLException {
		for (final DtoInterfaceOrdemServicoProduto v_tmpOrdemServicoProduto : p_list) {
			OrdemServicoProduto.criarDomain(v_tmpOrdemServicoProduto);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ORDEMSERVICOPRODUTO)));
	}

	private void criarTiposVeiculo(List<DtoInterfaceTipoVeiculo> p_list) throws SQLException {
		for (final DtoInterfaceTipoVeiculo v_tmpTipoVeiculo : p_list) {
			TipoVeiculo.criarDomain(v_tmpTipoVeiculo);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_TIPO_VEICULO)));
	}

	private void criarVeiculos(List<DtoInterfaceVeiculo> p_list) throws SQLException {
		for (final DtoInterfaceVeiculo v_tmpVeiculo : p_list) {
			Veiculo.criarDomain(v_tmpVeiculo);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_VEICULOS)));
	}

	/**
	 * The holiday list is read only when the business-day list is not null. The message reports 1
	 * or 0 created, not the number of rows.
	 */
	private void criarCalendarioDiaUtil(List<DtoInterfaceCalendarioDiaUtil> p_listDia, List<DtoInterfaceDiaFeriado> p_listFeriado) throws SQLException {
		if (p_listDia != null) {
			for (final DtoInterfaceCalendarioDiaUtil v_tmpCalendarioDiaUtil : p_listDia) {
				CalendarioDiaUtil.criarDomain(v_tmpCalendarioDiaUtil);
			}
			for (final DtoInterfaceDiaFeriado v_tmpDiaFeriado : p_listFeriado) {
				DiaFeriado.criarDomain(v_tmpDiaFeriado);
			}

		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_listDia == null ? 0 : 1,
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CALENDARIO_DIA_UTIL)));
	}

	/**
	 * Creates the deadlines first, then their items. Nothing is logged.
	 */
	private void criarPrazoVisita(List<DtoInterfacePrazoVisita> p_list, List<DtoInterfaceItemPrazoVisita> p_listItens, SparseArray<PontoAtendimento> p_pontosCriados)
			throws SQLException {
		List<PrazoVisita> v_list = new ArrayList<PrazoVisita>();

		for (final DtoInterfacePrazoVisita v_tmpPrazoVisita : p_list) {
			v_list.add(PrazoVisita.criarDomain(v_tmpPrazoVisita));
		}

		for (final DtoInterfaceItemPrazoVisita v_tmpItem : p_listItens) {
			ItemPrazoVisita.criarDomain(v_tmpItem);
		}
	}

	private void criarPerfisAtendimento(List<DtoInterfacePerfilAtendimento> p_list) throws SQLException {
		for (final DtoInterfacePerfilAtendimento v_tmpPerfilAtendimento : p_list) {
			PerfilAtendimento.criarDomain(v_tmpPerfilAtendimento);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_PERFIL_ATENDIMENTO)));
	}

	private void criarUltimosValoresCampos(List<DtoInterfaceUltimoValorCampo> p_list) throws SQLException {
		for (final DtoInterfaceUltimoValorCampo v_tmpUltimoValorCampo : p_list) {
			UltimoValorCampo.criarDomainHerdado(v_tmpUltimoValorCampo);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ULTIMOS_VALORES_CAMPO)));
	}

	/**
	 * Creates one AlternativeTitle per map entry through its constructor.
	 */
	private void criarTitulosAlternativos(HashMap<String, String> p_List) throws SQLException {
		Set<Map.Entry<String, String>> v_set = p_List.entrySet();
		for (Map.Entry<String, String> v_tit : v_set) {
			new AlternativeTitle(v_tit.getKey(), v_tit.getValue());
		}
	}

	/**
	 * Keys come from the singular title map. Plural and gender are looked up by the same key and
	 * are null where those maps lack it.
	 */
	private void criarTitleDomain(HashMap<String, String> p_listTitulos, HashMap<String, String> p_listTitulosPlural,
			HashMap<String, String> p_listGenerosTitulos) throws SQLException {
		Set<String> v_List = p_listTitulos.keySet();

		for (String v_titulo : v_List) {
			new TitleDomain(v_titulo, p_listTitulos.get(v_titulo), p_listTitulosPlural.get(v_titulo),
					p_listGenerosTitulos.get(v_titulo));
		}
	}

	private void criarMotivosAlteracaoQRCode(List<DtoInterfaceMotivoAlteracaoQRCode> p_list) throws Exception {
		for (final DtoInterfaceMotivoAlteracaoQRCode v_tmpMotivoAlteracaoQRCode : p_list) {
			MotivoAlteracaoQRCode.criarDomain(v_tmpMotivoAlteracaoQRCode);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_MOTIVO_ALTERACAO_QRCODE)));
	}

	private void criarPlanejamentoVisita(List<DtoInterfacePlanejamentoVisita> p_list) throws SQLException {
		for (final DtoInterfacePlanejamentoVisita v_tmpPlanejamentoVisita : p_list) {
			PlanejamentoVisita.criarDomain(v_tmpPlanejamentoVisita);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_PLANEJAMENTO_VISITA)));

	}

	private void criarAssociacaoGrupoPontoAtendimento(List<DtoInterfaceAssociacaoGrupoPontoAtendimento> p_list)
			throws SQLException {
		for (final DtoInterfaceAssociacaoGrupoPontoAtendimento v_tmpAssociacaoGrupoPontoAtendimento : p_list) {
			AssociacaoGrupoPontoAtendimento.criarDomain(v_tmpAssociacaoGrupoPontoAtendimento);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACAO_GRUPO_PONTO_ATENDIMENTO)));
	}

	private void criarGrupoPontoAtendimento(List<DtoInterfaceGrupoPontoAtendimento> p_list) throws SQLException {
		for (final DtoInterfaceGrupoPontoAtendimento v_tmpGrupoPontoAtendimento : p_list) {
			GrupoPontoAtendimento.criarDomain(v_tmpGrupoPontoAtendimento);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_GRUPO_PONTO_ATENDIMENTO)));
	}

	/**
	 * For each group form, looks up the group and its captured and total quantity fields by
	 * original oid and sets them. A reference missing from the DTO sets null.
	 */
	private void associarCamposQuantidadesGrupoFormulario(List<DtoInterfaceFormulario> p_listFormularios,
			List<DtoInterfaceCampoFormulario> p_listCampoFormularios) throws SQLException {
		for (final DtoInterfaceFormulario v_tmpFormulario : p_listFormularios) {
			// instanceof also accepts subclasses of the group DTO, unlike the exact class test in
			// criarAssociacaoFormularioGrupoFormulario.
			if (v_tmpFormulario instanceof DtoInterfaceGrupoFormulario) {
				final DtoInterfaceGrupoFormulario v_tmpDto = (DtoInterfaceGrupoFormulario) v_tmpFormulario;
				GrupoFormulario v_tempGrupoFormulario = GrupoFormulario.getByOriginalOid(v_tmpFormulario
						.getOriginalOid());
				CampoFormularioNumerico v_tempCampoEnumCapturada = null;
				CampoFormularioNumerico v_tempCampoEnumtotal = null;
				if (v_tmpDto.getCampoQuantidadeCapturada() != null) {
					v_tempCampoEnumCapturada = CampoFormularioNumerico.getByOriginalOid(v_tmpDto
							.getCampoQuantidadeCapturada().getOriginalOid());
				}
				if (v_tmpDto.getCampoQuantidadeTotal() != null) {
					v_tempCampoEnumtotal = CampoFormularioNumerico
							.getByOriginalOid(v_tmpDto.getCampoQuantidadeTotal().getOriginalOid());
				}
				v_tempGrupoFormulario.setCampoQuantidadeCapturada(v_tempCampoEnumCapturada);
				v_tempGrupoFormulario.setCampoQuantidadeTotal(v_tempCampoEnumtotal);
			}
		}
	}

	/**
	 * The list is not guarded against null, and no message is logged.
	 */
	private void criarTipoPontoAtendimentoTipoVisita(List<DtoInterfaceTipoPontoAtendimentoTipoVisita> p_list)
			throws SQLException {
		for (final DtoInterfaceTipoPontoAtendimentoTipoVisita v_tmpTipoPontoAtendimentoTipoVisita : p_list) {
			TipoPontoAtendimentoTipoVisita.criarDomain(v_tmpTipoPontoAtendimentoTipoVisita);
		}
	}

	private void criarTemplatesReciboMovel(List<DtoInterfaceTemplateReciboMovel> p_list) throws SQLException {
		for (final DtoInterfaceTemplateReciboMovel v_tmpTemplatesReciboMovel : p_list) {
			TemplateReciboMovel.criarDomain(v_tmpTemplatesReciboMovel);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_TEMPLATE_RECIBO_MOVEL)));
	}

	private void criarTemplatesResumoMovel(List<DtoInterfaceTemplateResumoMovel> p_list) throws SQLException {
		for (final DtoInterfaceTemplateResumoMovel v_tmpTemplatesResumoMovel : p_list) {
			TemplateResumoMovel.criarDomain(v_tmpTemplatesResumoMovel);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_TEMPLATE_RESUMO_MOVEL)));
	}

	private void criarTipoPontoAtendimento(List<DtoInterfaceTipoPontoAtendimento> p_list) throws SQLException {
		if (p_list != null) {
			for (final DtoInterfaceTipoPontoAtendimento v_tmpTipoPontoAtendimento : p_list) {
				TipoPontoAtendimento.criarDomain(v_tmpTipoPontoAtendimento);
			}
		}
	}

	private void criarVersaoCicloVisita(List<DtoInterfaceVersaoCicloVisita> p_list) throws SQLException {
		for (final DtoInterfaceVersaoCicloVisita v_tmpVersaoCicloVisita : p_list) {
			VersaoCicloVisita.criarDomain(v_tmpVersaoCicloVisita);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_VERSAO_CICLO_VISITA)));
	}

	private void criarCicloPontoAtendimento(List<DtoInterfaceCicloPontoAtendimento> p_list) throws SQLException {
		for (final DtoInterfaceCicloPontoAtendimento v_tmpCicloPontoAtendimento : p_list) {
			CicloPontoAtendimento.criarDomain(v_tmpCicloPontoAtendimento);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CICLO_PONTO_ATENDIMENTO)));
	}

	private void criarCiclosVisita(List<DtoInterfaceCicloVisita> p_list) throws SQLException {
		for (final DtoInterfaceCicloVisita v_tmpCiclosVisita : p_list) {
			CicloVisita.criarDomain(v_tmpCiclosVisita);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CICLO_VISITA)));
	}

	/**
	 * Counts only executions whose point is in p_pontosCriados. For example, 5 DTOs of which 3
	 * have known points log 3.
	 */
	private void criarExecucaoCicloVisita(List<DtoInterfaceExecucaoCicloVisita> p_list,
			SparseArray<PontoAtendimento> p_pontosCriados) throws SQLException {
		int v_qtdsCriadas = 0;
		for (final DtoInterfaceExecucaoCicloVisita v_tmpCicloVisitas : p_list) {
			if (p_pontosCriados.get(v_tmpCicloVisitas.getPontoAtendimento().getOriginalOid()) != null) {
				ExecucaoCicloVisita.criarDomain(v_tmpCicloVisitas);
				v_qtdsCriadas++;
			}
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, v_qtdsCriadas,
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_EXECUCAO_CICLO_VISITA)));
	}

	private void criarExecucaoDiaTrabalho(List<DtoInterfaceExecucaoDiaTrabalho> p_list) throws SQLException {
		if (p_list != null) {
			for (final DtoInterfaceExecucaoDiaTrabalho v_tmpExecucaoDiaTrabalho : p_list) {
				ExecucaoDiaTrabalho.criarDomain(v_tmpExecucaoDiaTrabalho);
			}

			logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
					AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_EXECUCAO_DIA_TRABALHO)));
		}
	}

	/**
	 * Only DTOs whose class is exactly DtoInterfaceGrupoFormulario contribute associations. Null
	 * association lists are skipped.
	 */
	private void criarAssociacaoFormularioGrupoFormulario(List<DtoInterfaceFormulario> p_listFormularios)
			throws SQLException {
		for (final DtoInterfaceFormulario v_tmpFormulario : p_listFormularios) {
			if (v_tmpFormulario.getClass().equals(DtoInterfaceGrupoFormulario.class)) {
				DtoInterfaceGrupoFormulario v_tmpGrupoFormulario = (DtoInterfaceGrupoFormulario) v_tmpFormulario;
				if (v_tmpGrupoFormulario.getListaAssociacaoFormularioGrupoFormularios() != null) {
					for (final DtoInterfaceAssociacaoFormularioGrupoFormulario v_tmpAssociacao : v_tmpGrupoFormulario
							.getListaAssociacaoFormularioGrupoFormularios()) {
						AssociacaoFormularioGrupoFormulario.criarDomain(v_tmpAssociacao);
					}
				}
			}
		}
	}

	/**
	 * The point map is handed to ValorCampoExtra.criarDomain along with each DTO.
	 */
	private void criarValoresCampoExtra(List<DtoInterfaceValorCampoExtra> p_list,
			SparseArray<PontoAtendimento> p_pontosCriados) throws SQLException {
		for (final DtoInterfaceValorCampoExtra v_tmpValorCampoExtra : p_list) {
			ValorCampoExtra.criarDomain(v_tmpValorCampoExtra, p_pontosCriados);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_VALORES_CAMPOS_EXTRAS)));
	}

	private void criarOpcoesCampoExtraLista(List<DtoInterfaceOpcaoCampoExtraLista> p_list) throws SQLException {
		for (final DtoInterfaceOpcaoCampoExtraLista v_tmpOpcaoCampoExtraLista : p_list) {
			OpcaoCampoExtraLista.criarDomain(v_tmpOpcaoCampoExtraLista);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_OPCOES_CAMPOS_EXTRAS)));
	}

	private void criarCamposExtras(List<DtoInterfaceCampoExtra> p_list) throws SQLException {
		for (final DtoInterfaceCampoExtra v_tmpCampoExtra : p_list) {
			CampoExtra.criarDomain(v_tmpCampoExtra);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CAMPOS_EXTRAS)));
	}

	private void criarSolicitacaoesEmergenciais(List<DtoInterfaceSolicitacaoEmergencial> p_list) throws SQLException {
		for (final DtoInterfaceSolicitacaoEmergencial v_tmpSolicitacaoEmergencial : p_list) {
			SolicitacaoEmergencial.criarDomain(v_tmpSolicitacaoEmergencial);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_SOLICITACOES_EMERGENCIAIS)));
	}

	protected List<OpcaoCampoEnumeracao> criarOpcaoCampoEnumeracao(List<DtoInterfaceOpcaoCampoEnumeracao> p_list)
			throws SQLException {
		List<OpcaoCampoEnumeracao> v_list = new ArrayList<OpcaoCampoEnumeracao>();

		for (final DtoInterfaceOpcaoCampoEnumeracao v_tmpOpcaoCampoEnumeracao : p_list) {

			v_list.add(OpcaoCampoEnumeracao.criarDomain(v_tmpOpcaoCampoEnumeracao));
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_OPCOES_CAMPOS_ENUMERACAO)));

		return v_list;
	}

	protected void criarOrdemCampoFormularios(List<DtoInterfaceOrdemCampoFormulario> p_list) throws SQLException {
		for (final DtoInterfaceOrdemCampoFormulario v_tmpOrdemCampoFormulario : p_list) {
			OrdemCampoFormulario.criarDomain(v_tmpOrdemCampoFormulario);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ORDENS_CAMPOS_FORMULARIO)));
	}

	protected void criarCampoFormulario(List<DtoInterfaceCampoFormulario> p_list) throws SQLException {
		for (final DtoInterfaceCampoFormulario v_tmpCampoFormulario : p_list) {
			CampoFormulario.criarDomainHerdado(v_tmpCampoFormulario);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CAMPOS_FORMULARIOS)));
	}

	protected void criarCustomFieldConfiguration(List<DtoInterfaceCustomFieldConfiguration> p_list) throws SQLException {
		for (final DtoInterfaceCustomFieldConfiguration v_tmpDtoInterfaceCustomFieldConfiguration : p_list) {
			CustomFieldConfiguration.criarDomainHerdado(v_tmpDtoInterfaceCustomFieldConfiguration);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CUSTOM_FIELD_CONFIG)));
	}

	protected void criarCustomFieldOption(List<DtoInterfaceCustomFieldOption> p_list) throws SQLException {
		for (final DtoInterfaceCustomFieldOption v_tmpDtoInterfaceCustomFieldOption : p_list) {
			CustomFieldOption.criarDomain(v_tmpDtoInterfaceCustomFieldOption);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CUSTOM_FIELD_OPTION)));
	}

	/**
	 * Works in two passes. The first creates each point once, skipping repeated original oids
	 * through p_pontosCriados. The second sets parents, so a parent listed after its child already
	 * exists when the link is made.
	 */
	protected void criarPontosAtendimento(List<DtoInterfacePontoAtendimento> p_listPontosAtendimento,
			SparseArray<PontoAtendimento> p_pontosCriados, List<UnidadeAtendimento> p_unidadeUsuario)
					throws SQLException {
		/* Cria os pontos de atendimento sem estabelecer campo pai */
		for (final DtoInterfacePontoAtendimento v_tmpPontoAtendimento : p_listPontosAtendimento) {
			if (p_pontosCriados.get(v_tmpPontoAtendimento.getOriginalOid()) == null) {
				final PontoAtendimento v_pontoCriado = PontoAtendimento.criarDomain(v_tmpPontoAtendimento);
				p_pontosCriados.append(v_pontoCriado.getOriginalOid(), v_pontoCriado);

				// A point that belongs to the user marks its service unit as belonging to the user
				// too.
				if (v_pontoCriado.getPertenceUsuario() && !v_pontoCriado.getUnidadeAtendimento().getPertenceUsuario()) {
					v_pontoCriado.getUnidadeAtendimento().setPertenceUsuario(true);
				}
			}
		}

		/*
		 * Atualiza os pontos de atendimento criados definindo o valor de campo pai
		 */
		for (final DtoInterfacePontoAtendimento v_tmpPontoAtendimento : p_listPontosAtendimento) {
			PontoAtendimento.atualizarCampoPai(v_tmpPontoAtendimento);
		}

		// The count logged is the DTO list size, repeats included.
		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_listPontosAtendimento
				.size(), AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_PONTOS_ATENDIMENTOS)));

	}

	/**
	 * With a null DTO nothing is created and the message reports 0. Otherwise the three check
	 * dates start at the server's sync date, so the later checks for new data ask from that
	 * moment.
	 */
	protected void criarConfiguracaoMobile(DtoInterfaceConfiguracaoMobile p_dtoConfiguracaoMobile, Date p_dataServidor)
			throws SQLException {
		/*
		 * Cria a configuração mobile e inicializa as datas de verificação com a data da sincronização
		 */
		if (p_dtoConfiguracaoMobile != null) {
			final ConfiguracaoMobile v_tmpConfiguracaoMobile = ConfiguracaoMobile.criarDomain(p_dtoConfiguracaoMobile);
			v_tmpConfiguracaoMobile.setVerificacaoSolicitacaoEmergencial(p_dataServidor);
			v_tmpConfiguracaoMobile.setVerificacaoPlanejamentoVisita(p_dataServidor);
			v_tmpConfiguracaoMobile.setVerificacaoOrdemServico(p_dataServidor);
		}
		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO,
				p_dtoConfiguracaoMobile == null ? 0 : 1,
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CONFIGURACAO_MOBILE)));
	}

	protected void criarCidades(List<DtoInterfaceCidade> p_list) throws SQLException {
		for (final DtoInterfaceCidade v_tmpCidade : p_list) {
			Cidade.criarDomain(v_tmpCidade);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CIDADES)));
	}

	protected void criarEstados(List<DtoInterfaceEstado> p_list) throws SQLException {
		for (final DtoInterfaceEstado v_tmpEstado : p_list) {
			Estado.criarDomain(v_tmpEstado);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ESTADOS)));
	}

	protected void criarVersoesFormularios(List<DtoInterfaceVersaoFormulario> p_list) throws SQLException {
		for (final DtoInterfaceVersaoFormulario v_tmpVersaoFormulario : p_list) {
			VersaoFormulario.criarDomain(v_tmpVersaoFormulario);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_VERSOES_FORMULARIOS)));
	}

	protected void criarAssociacoesTipoVisitaFormulario(List<DtoInterfaceTipoVisitaFormulario> p_list)
			throws SQLException {
		for (final DtoInterfaceTipoVisitaFormulario v_tmpTipoVisitaFormulario : p_list) {
			TipoVisitaFormulario.criarDomain(v_tmpTipoVisitaFormulario);
		}

		logarSincronizacao(AlfwUtil
				.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
						AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACOES_TIPO_VISITA_FORMULARIO)));
	}

	protected void criarFormularios(List<DtoInterfaceFormulario> p_list) throws SQLException {
		for (final DtoInterfaceFormulario v_tmpFormulario : p_list) {
			Formulario.criarDomain(v_tmpFormulario);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_FORMULARIOS)));
	}

	/**
	 * Skips types whose original oid already exists locally. The logged count is the list size,
	 * not the number created.
	 */
	protected void criarTiposVisita(List<DtoInterfaceTipoVisita> p_list) throws SQLException {
		if (p_list != null) {
			for (final DtoInterfaceTipoVisita v_tmpTipoVisita : p_list) {
				if (TipoVisita.getByOriginalOid(v_tmpTipoVisita.getOriginalOid()) == null) {
					TipoVisita.criarDomain(v_tmpTipoVisita);
				}
			}
			logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
					AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_TIPOS_VISITA)));
		}
	}

	/**
	 * A kiosk entry is created only when its visit type is set and already exists locally, so
	 * criarTiposVisita must run first.
	 */
	protected void criarTipoVisitaKiosque(List<DtoInterfaceTipoVisitaKiosque> p_list) throws SQLException {
		if (p_list != null) {
			for (final DtoInterfaceTipoVisitaKiosque v_tmpTipoVisitaKiosque : p_list) {
				if ((v_tmpTipoVisitaKiosque.getTipoVisita() != null)
						&& (TipoVisita.getByOriginalOid(v_tmpTipoVisitaKiosque.getTipoVisita().getOriginalOid()) != null)) {
					TipoVisitaKiosque.criarDomain(v_tmpTipoVisitaKiosque);
				}
			}
			logarSincronizacao(AlfwUtil
					.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
							AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_TIPOS_VISITA_KIOSQUE)));
		}
	}

	/**
	 * Skips regionals that already exist by original oid. The logged count is the list size.
	 */
	protected void criarRegionais(List<DtoInterfaceRegional> p_list) throws SQLException {
		if (p_list != null) {
			for (final DtoInterfaceRegional v_tmpRegional : p_list) {
				if (Regional.getByOriginalOid(v_tmpRegional.getOriginalOid()) == null) {
					Regional.criarDomain(v_tmpRegional);
				}
			}
			logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
					AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_REGIONAIS)));
		}
	}

	protected List<UnidadeAtendimento> criarUnidadesAtendimento(List<DtoInterfaceUnidadeAtendimento> p_list)
			throws SQLException {
		List<UnidadeAtendimento> v_list = new ArrayList<UnidadeAtendimento>();
		for (final DtoInterfaceUnidadeAtendimento v_tmpUnidadeAtendimento : p_list) {
			v_list.add(UnidadeAtendimento.criarDomain(v_tmpUnidadeAtendimento));
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_UNIDADES_ATENDIMENTO)));

		return v_list;
	}

	/**
	 * Returns the unit of each user link, one entry per DTO, so a unit linked twice appears twice.
	 */
	protected List<UnidadeAtendimento> criarUnidadesAtendimentoUsuario(List<DtoInterfaceUnidadeAtendimentoUsuario> p_list)
			throws SQLException {
		ArrayList<UnidadeAtendimento> v_list = new ArrayList<UnidadeAtendimento>();
		for (final DtoInterfaceUnidadeAtendimentoUsuario v_tmpUnidadeAtendimentoUsuario : p_list) {
			UnidadeAtendimentoUsuario v_unidadeUsuario = UnidadeAtendimentoUsuario
					.criarDomain(v_tmpUnidadeAtendimentoUsuario);
			v_list.add(v_unidadeUsuario.getUnidadeAtendimento());
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_UNIDADES_ATENDIMENTO_USUARIO)));
		return v_list;
	}

	/**
	 * Para cada empresa enviada pelo servidor, cria-a caso ainda não exista.
	 * 
	 * @param p_listEmpresasDto
	 *            - Lista de empresas.
	 * @throws SQLException
	 *             - Exceção para insersão no banco de dados
	 */
	protected void criarEmpresas(List<DtoInterfaceEmpresa> p_listEmpresasDto) throws SQLException {
		if (p_listEmpresasDto != null) {
			for (DtoInterfaceEmpresa v_tmpEmpresaDto : p_listEmpresasDto) {
				// Companies already found by the DTO's original oid are not created again. The
				// logged count is still the list size.
				Empresa v_empresa = Empresa.getByOriginalOid(v_tmpEmpresaDto);
				if (v_empresa == null) {
					Empresa.criarDomain(v_tmpEmpresaDto);
				}
			}
			logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_listEmpresasDto
					.size(), AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_EMPRESAS)));
		}
	}

	private void criarUsuarios(List<DtoInterfaceUsuario> p_listUsuariosDto) throws SQLException {
		for (final DtoInterfaceUsuario v_tmpUsuarioDto : p_listUsuariosDto) {
			Usuario.criarDomain(v_tmpUsuarioDto);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_listUsuariosDto.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_USUARIOS)));
	}

	private void criarTipoNaoConformidades(List<DtoInterfaceTipoNaoConformidade> p_list) throws SQLException {
		for (final DtoInterfaceTipoNaoConformidade v_tmpTipoNaoConformidade : p_list) {
			TipoNaoConformidade.criarDomain(v_tmpTipoNaoConformidade);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_TIPO_NAO_CONFORMIDADE)));
	}

	private void criarCriterioNaoConformidade(List<DtoInterfaceCriterioNaoConformidade> p_list) throws SQLException {

		for (final DtoInterfaceCriterioNaoConformidade v_tmpCriterioNaoConformidade : p_list) {
			CriterioNaoConformidade.criarDomain(v_tmpCriterioNaoConformidade);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRITERIO_NAO_CONFORMIDADE)));
	}

	private void criarCriterioExibicaoCampo(List<DtoInterfaceCriterioExibicaoCampo> p_list) throws SQLException {
		for (final DtoInterfaceCriterioExibicaoCampo v_tmpCriterioExibicaoCampo : p_list) {
			CriterioExibicaoCampo.criarDomain(v_tmpCriterioExibicaoCampo);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRITERIO_EXIBICAO_CAMPO)));
	}

	private void criarCriterio(List<DtoInterfaceCriterio> p_list) throws SQLException {
		for (final DtoInterfaceCriterio v_tmpCriterio : p_list) {
			Criterio.criarDomainHerdado(v_tmpCriterio);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRITERIO)));
	}

	/**
	 * Fills the credentials with the Android id, manufacturer, model, OS release, app version, MAC
	 * and IMEI. It needs m_context.
	 */
	public void getInfoDispositivo(AuthenticationInfo p_authentication) {
		String v_androidId = Settings.Secure.getString(m_context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		p_authentication.setAndroidId(v_androidId);
		p_authentication.setFabricanteDispositivo(Build.MANUFACTURER);
		p_authentication.setModeloDispositivo(Build.MODEL);
		p_authentication.setVersaoAndroid(Build.VERSION.RELEASE);
		p_authentication.setVersaoSmartQuestion(new SmartQuestionMovelVersion(m_context).getFormatedVersion());
		p_authentication.setMac(DeviceUtil.getMacAddress(m_context.getApplicationContext()));
		p_authentication.setImei(DeviceUtil.getIMEI(m_context.getApplicationContext()));

	}

	/**
	 * Drops the default credentials, so every later request builds them from the logged or
	 * synchronized user, then reschedules the attendance sender.
	 */
	public void reagendarServicos() {
		m_authenticationInfoDefault = null;
		EnviadorAtendimentos.getInstance().updateServiceSchedule();
	}

	/**
	 * Works in three passes: create every attendance, then set parents, then set originals. This
	 * way the links work whatever the list order.
	 */
	private void criarAtendimento(List<DtoInterfaceAtendimento> p_list) throws SQLException {
		for (final DtoInterfaceAtendimento v_tmpAtendimento : p_list) {
			Atendimento.criarDomain(v_tmpAtendimento);
		}
		DebugTimeLog.getInstance().log("criarAtendimento");

		/* Atualiza o campo atendimento pai e atendimento original */
		for (final DtoInterfaceAtendimento v_tmpAtendimento : p_list) {
			Atendimento.atualizarCampoPai(v_tmpAtendimento);
		}

		DebugTimeLog.getInstance().log("criarAtendimento - atualizarCampoPai");

		for (final DtoInterfaceAtendimento v_tmpAtendimento : p_list) {
			Atendimento.atualizarCampoOriginal(v_tmpAtendimento);
		}

		DebugTimeLog.getInstance().log("criarAtendimento - atualizarCampoOriginal");

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ATENDIMENTO)));
	}

	private void criarResposta(List<DtoInterfaceResposta> p_list) throws SQLException {
		for (final DtoInterfaceResposta v_tmpResposta : p_list) {
			Resposta.criarDomain(v_tmpResposta);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_RESPOSTA)));
	}

	/**
	 * File answer fields are gathered while they are created, then pointed at existing local files
	 * or marked as pending. The returned path list is not kept here.
	 */
	private void criarCampoResposta(List<DtoInterfaceCampoResposta> p_list) throws Exception {
		List<CampoRespostaArquivo<?>> listaCamposRespostasArquivo = new ArrayList<CampoRespostaArquivo<?>>();

		CampoResposta v_tmpCampoResposta;
		for (final DtoInterfaceCampoResposta v_tmpDtoInterfaceCampoResposta : p_list) {
			v_tmpCampoResposta = CampoResposta.criarDomainHerdado(v_tmpDtoInterfaceCampoResposta);

			// isAssignableFrom matches every subclass of CampoRespostaArquivo.
			if (CampoRespostaArquivo.class.isAssignableFrom(v_tmpCampoResposta.getClass())) {
				listaCamposRespostasArquivo.add((CampoRespostaArquivo<?>) v_tmpCampoResposta);
			}
		}

		processarCampoRespostaArquivo(listaCamposRespostasArquivo);

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADA, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CAMPO_RESPOSTA)));
	}

	protected void criarAssociacoesCampoValorRespostaEnumeracao(
			List<DtoInterfaceAssociacaoCampoValorRespostaEnumeracao> p_list) throws SQLException,
			AlfwNotUniqueResultException {

		for (final DtoInterfaceAssociacaoCampoValorRespostaEnumeracao v_tmpAssociacaoCampoValorRespostaEnumeracao : p_list) {
			AssociacaoCampoValorRespostaEnumeracao.criarDomain(v_tmpAssociacaoCampoValorRespostaEnumeracao);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_ASSOCIACOES_CAMPO_VALOR_RESPOSTA_ENUMERACAO)));
	}

	private void criarPlanejamentoCicloVisita(List<DtoInterfacePlanejamentoCicloVisita> p_list) throws SQLException {
		for (final DtoInterfacePlanejamentoCicloVisita v_tmpPlanejamentoCicloVisita : p_list) {
			PlanejamentoCicloVisita.criarDomain(v_tmpPlanejamentoCicloVisita);
		}

		logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_CRIADO, p_list.size(),
				AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_DOMAIN_PLANEJAMENTO_CICLO_VISITA)));
	}

	/**
	 * Builds the list of absolute paths that manterArquivos keeps. For file answers, point images
	 * and enum option images it checks the app folder. A file that is found has its path written
	 * onto the record and added to the list; missing answer and point files get the pending
	 * download marker instead.
	 */
	private List<String> obterListaNomeArquivosAssociadosJaExistente() throws Exception {
		List<CampoRespostaArquivo<?>> v_listaArquivos = new ArrayList<CampoRespostaArquivo<?>>();

		List<CampoRespostaFotografia> v_listaCampoRespostaFotografia = AppUtil.getMainDatabase()
				.getDaoCampoRespostaFotografia().queryForAll();
		v_listaArquivos.addAll(v_listaCampoRespostaFotografia);
		// The counts logged are cumulative: after photos and signatures, the second message shows
		// both added together.
		DebugTimeLog.getInstance().log(
				"getDaoCampoRespostaFotografia().queryForAll() - Qtd: " + v_listaArquivos.size());

		List<CampoRespostaAssinatura> v_ListaCampoRespostaAssinatura = AppUtil.getMainDatabase()
				.getDaoCampoRespostaAssinatura().queryForAll();
		v_listaArquivos.addAll(v_ListaCampoRespostaAssinatura);
		DebugTimeLog.getInstance().log(
				"getDaoCampoRespostaAssinatura().queryForAll() - Qtd: " + v_listaArquivos.size());

		List<CampoRespostaAudio> v_listaResostaAudio = AppUtil.getMainDatabase().getDaoCampoRespostaAudio()
				.queryForAll();
		v_listaArquivos.addAll(v_listaResostaAudio);
		DebugTimeLog.getInstance().log(
				"getDaoCampoRespostaAudio().queryForAll() - Qtd: " + v_listaArquivos.size());

		List<CampoRespostaAnexo> v_listaRespostaArquivo = AppUtil.getMainDatabase()
				.getDaoCampoRespostaArquivoArquivo().queryForAll();
		v_listaArquivos.addAll(v_listaRespostaArquivo);
		DebugTimeLog.getInstance().log(
				"getDaoCampoRespostaArquivoArquivo().queryForAll() - Qtd: " + v_listaArquivos.size());

		List<String> v_lstCaminhoResposta = processarCampoRespostaArquivo(v_listaArquivos);
		DebugTimeLog.getInstance().log("processarCampoRespostaArquivo");
		List<PontoAtendimentoImagem> lstPontoAtendimentoImagem = AppUtil
				.getMainDatabase().getDaoPontoAtendimentoImagem().queryForAll();
		DebugTimeLog.getInstance().log(
				"getDaoPontoAtendimentoImagem().queryForAll() - Qtd: " + lstPontoAtendimentoImagem.size());
		for (PontoAtendimentoImagem v_pontoAtendimentoImagem : lstPontoAtendimentoImagem) {
			File v_arquivo = verificarExistenciaArquivo(v_pontoAtendimentoImagem.getNomeArquivo());
			if (v_arquivo != null) {
				v_pontoAtendimentoImagem.setAnexo(v_arquivo.getAbsolutePath());
				v_lstCaminhoResposta.add(v_arquivo.getAbsolutePath());
			} else {
				// The marker is followed by the server oid, for example ArquivoPendenteDownload;42
				// for oid 42.
				v_pontoAtendimentoImagem.setAnexo("ArquivoPendenteDownload;" + v_pontoAtendimentoImagem.getOriginalOid());
			}
		}
		DebugTimeLog.getInstance().log("PontoAtendimentoImagem processados");
		/* Mantém o caminho das imagens das opções de enumeração que já existem no dispositivo */
		List<OpcaoCampoEnumeracao> v_lstOpcoesEnum = AppUtil.getMainDatabase().getDaoOpcaoCampoEnumeracao()
				.listarComImagem();
		DebugTimeLog.getInstance().log(
				"getDaoOpcaoCampoEnumeracao().listarComImagem() - Qtd: " + v_lstOpcoesEnum.size());
		for (OpcaoCampoEnumeracao v_opcaoEnum : v_lstOpcoesEnum) {
			// Option images are named by the original oid followed by the image name; for example,
			// 7 and a.png give 7a.png, the same name fazerDownloadImagensOpcaoEnum saves under.
			// Options with no local file are left unchanged.
			File v_arquivo = verificarExistenciaArquivo(v_opcaoEnum.getOriginalOid()
					+ v_opcaoEnum.getImagem());

			if (v_arquivo != null) {
				v_opcaoEnum.setImagem(v_arquivo.getAbsolutePath());
				v_opcaoEnum.setDownloadCompletado(true);
				v_lstCaminhoResposta.add(v_arquivo.getAbsolutePath());
			}
		}
		DebugTimeLog.getInstance().log("OpcaoCampoEnumeracao processados");

		return v_lstCaminhoResposta;
	}

	/**
	 * Only fields that report an existing file are touched. Returns the paths found, which
	 * obterListaNomeArquivosAssociadosJaExistente adds to the keep list.
	 */
	private List<String> processarCampoRespostaArquivo(List<CampoRespostaArquivo<?>> p_listaCamposRespostasArquivo)
			throws Exception {

		List<String> v_lstCaminho = new ArrayList<String>();

		for (CampoRespostaArquivo<?> v_tmpCampoRespostaArquivo : p_listaCamposRespostasArquivo) {
			if (v_tmpCampoRespostaArquivo.getExisteArquivo()) {
				File v_arquivo = verificarExistenciaArquivo(v_tmpCampoRespostaArquivo.getNomeArquivo());
				if (v_arquivo != null) {
					v_tmpCampoRespostaArquivo.setValorRespostaArquivo(v_arquivo.getAbsolutePath());
					v_lstCaminho.add(v_arquivo.getAbsolutePath());
				} else {
					v_tmpCampoRespostaArquivo.setValorRespostaArquivo("ArquivoPendenteDownload;"
							+ v_tmpCampoRespostaArquivo.getOriginalOid());
				}
			}
		}

		return v_lstCaminho;
	}

	/**
	 * Signatures go through receberAssinaturaAtendimento. Any other field is cast to a photo DTO
	 * and sent to receberFotoAtendimento.
	 */
	public byte[] solicitarArquivo(CampoRespostaArquivo<?> p_campoResposta) throws Exception {
		AuthenticationInfo v_authentication = getAuthenticationInfo();
		p_campoResposta.limparDtoInterface();
		return p_campoResposta instanceof CampoRespostaAssinatura ? 
					AppUtil.getSmartQuestionMovelService().
						receberAssinaturaAtendimento(v_authentication, (DtoInterfaceCampoRespostaAssinatura) p_campoResposta.toDtoInterface()) :
					AppUtil.getSmartQuestionMovelService().
						receberFotoAtendimento(v_authentication, (DtoInterfaceCampoRespostaFotografia) p_campoResposta.toDtoInterface());
	}
	
	public byte[] solicitarFotoPonto(PontoAtendimentoImagem p_imagem) throws Exception {
		p_imagem.limparDtoInterface();
		return AppUtil.getSmartQuestionMovelService().receberFotoPonto(getAuthenticationInfo(), p_imagem.toDtoInterface());
	}

	public CustomField solicitarCustomFieldFile(Integer customFieldOriginalOid) throws Exception {
		return AppUtil.getSmartQuestionMovelService().receberCustomFieldFile(getAuthenticationInfo(),
				customFieldOriginalOid);
	}

	public byte[] solicitarAnexo(PontoAtendimentoAnexos pontoAtendimentoAnexo) throws Exception {
		AuthenticationInfo v_authentication = getAuthenticationInfo();
		return AppUtil.getSmartQuestionMovelService().receberPontoAtendimentoAnexos(v_authentication, pontoAtendimentoAnexo.toDtoInterface());
	}

	/**
	 * Looks only in the .AppFiles folder on external storage. Returns null for a null name or a
	 * file that does not exist.
	 */
	protected File verificarExistenciaArquivo(String p_nomeArquivo) throws Exception {
		if (p_nomeArquivo != null) {
			File v_dir = new File(Environment.getExternalStorageDirectory(), "/.AppFiles");
			File v_arquivo = new File(v_dir, p_nomeArquivo);

			if (v_arquivo.exists()) {
				return v_arquivo;
			}
		}

		return null;
	}

	/**
	 * Deletes each entry in .AppFiles whose absolute path is not on the list. Paths on the list
	 * come from verificarExistenciaArquivo in the same folder, so they compare equal. A missing
	 * folder or a null listing deletes nothing.
	 */
	private void manterArquivos(List<String> p_ListaCaminhoResposta) {
		File v_dir = new File(Environment.getExternalStorageDirectory(), "/.AppFiles");
		if (v_dir.exists() && v_dir.isDirectory()) {
			String[] v_arquivos = v_dir.list();
			if (v_arquivos == null) {
				return;
			}
			for (String v_arquivo : v_arquivos) {
				File v_arq = new File(v_dir, v_arquivo);
				if (!p_ListaCaminhoResposta.contains(v_arq.getAbsolutePath())) {
					v_arq.delete();
				}
			}
		}
	}

	/**
	 * Any service error is wrapped in VerificarSenhaUsuarioException. A true answer throws
	 * SenhaExpiradaException, while false or null lets the sync continue.
	 */
	private void verificarSenhaUsuario() throws Exception {
		final AuthenticationInfo v_usuario = getAuthenticationInfo();
		Boolean v_resultado = false;
		try {
			v_resultado = AppUtil.getSmartQuestionMovelService(TIME_OUT_VERIFICACAO_SENHA).verificarSenhaExpirada(
					v_usuario);
		} catch (Exception e) {
			throw new VerificarSenhaUsuarioException(e);
		}

		if ((v_resultado != null) && v_resultado) {
			throw new SenhaExpiradaException(AlfwUtil.getString(R.string.MENSAGEM_SENHA_EXPIRADA_MOSTRAR_TELA_ALTERACAO));
		}
	}

	public Context getContext() {
		return m_context;
	}

	public void setContext(Context m_context) {
		this.m_context = m_context;
	}

	/**
	 * Sends a single file answer DTO, wrapped in a list, to update its file path on the server.
	 */
	public void atualizarCampoArquivoSalvo(CampoResposta<?> p_campoResposta) throws Exception {
		AuthenticationInfo v_authentication = getAuthenticationInfo();

		List<DtoInterface> l_dto = new ArrayList<DtoInterface>();
		p_campoResposta.limparDtoInterface();
		l_dto.add((DtoInterfaceCampoRespostaArquivo) p_campoResposta.toDtoInterface());
		
		AppUtil.getSmartQuestionMovelService().atualizarCaminhoArquivosCamposResposta(v_authentication, l_dto);
	}

	public void atualizarFotoPontoSalvo(PontoAtendimentoImagem imagem) throws Exception {
		AuthenticationInfo v_authentication = getAuthenticationInfo();
		imagem.limparDtoInterface();
		final DtoInterfacePontoAtendimentoImagem foto = imagem.toDtoInterface();
		AppUtil.getSmartQuestionMovelService().atualizarCaminhoFotoPonto(v_authentication, foto);		
	}

	/**
	 * Asks whether new plans exist since the stored check date, notifies when they do, and then
	 * stores the date the server returned, even when nothing new was found. Exceptions are printed
	 * and swallowed, so a background caller is not interrupted by them.
	 */
	public void verificarNovosPlanejamentosVisita() {
		try {
			final ConfiguracaoMobile v_configuracaoMobile = AppUtil.getMainDatabase().getDaoConfiguracaoMobile()
					.getRegistroUnico();
			AuthenticationInfo v_authentication = getAuthenticationInfo();
			final PossuiNovosDados v_dados = AppUtil.getSmartQuestionMovelService(TIME_OUT_LEITURA_DADOS_COMPLETOS)
					.possuiPlanejamentoVisita(v_authentication, v_configuracaoMobile.getVerificacaoPlanejamentoVisita());
			// Only an explicit true triggers a notification; null counts as nothing new.
			if ((v_dados.getPossuiNovosDados() != null) && v_dados.getPossuiNovosDados()) {
				if (m_tipoNotificacaoPlanejamentoVisita == null) {
					m_tipoNotificacaoPlanejamentoVisita = new AlfwNotificationType(AlfwUtil.getApplication(),
							ID_NOTIFICACAO_PLANEJAMENTO_VISITA, R.drawable.icon_notificacao_planejamento,
							R.string.SINCRONIZACAO_NOVO_PLANEJAMENTO_VISITA_TITLE,
							R.string.SINCRONIZACAO_NOVO_PLANEJAMENTO_VISITA_TEXT);
				}
				AppUtil.getNotificationManager().notify(m_tipoNotificacaoPlanejamentoVisita.getId(),
						m_tipoNotificacaoPlanejamentoVisita.createNotification(ActivitySincronizacao.class));
			}

			// The new date comes from the server response, so the next check starts where this one
			// ended.
			AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
				public Void call() throws Exception {
					AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico()
					.setVerificacaoPlanejamentoVisita(v_dados.getDataVerificacao());
					return null;
				}
			});

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same flow as verificarNovosPlanejamentosVisita, for emergency requests and their own check
	 * date.
	 */
	public void verificarNovasSolicitacoesEmergenciais() {
		try {
			final ConfiguracaoMobile v_configuracaoMobile = AppUtil.getMainDatabase().getDaoConfiguracaoMobile()
					.getRegistroUnico();
			AuthenticationInfo v_authentication = getAuthenticationInfo();
			final PossuiNovosDados v_dados = AppUtil.getSmartQuestionMovelService(TIME_OUT_LEITURA_DADOS_COMPLETOS)
					.possuiSolicitacoesEmergenciais(v_authentication,
							v_configuracaoMobile.getVerificacaoSolicitacaoEmergencial());
			if ((v_dados.getPossuiNovosDados() != null) && v_dados.getPossuiNovosDados()) {
				if (m_tipoNotificacaoSolicitacoesEmergenciais == null) {
					m_tipoNotificacaoSolicitacoesEmergenciais = new AlfwNotificationType(AlfwUtil.getApplication(),
							ID_NOTIFICACAO_SOLICITACAO_EMERGENCIAL, R.drawable.icon_solicitacoes_emergenciais,
							R.string.SINCRONIZACAO_NOVA_SOLICITACAO_EMERGENCIAL_TITLE,
							R.string.SINCRONIZACAO_NOVA_SOLICITACAO_EMERGENCIAL_TEXT);
				}
				AppUtil.getNotificationManager().notify(m_tipoNotificacaoSolicitacoesEmergenciais.getId(),
						m_tipoNotificacaoSolicitacoesEmergenciais.createNotification(ActivitySincronizacao.class));
			}

			AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
				public Void call() throws Exception {
					AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico()
					.setVerificacaoSolicitacaoEmergencial(v_dados.getDataVerificacao());
					return null;
				}
			});

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same flow, for service orders and their check date.
	 */
	public void verificarNovasOrdensServico() {
		try {
			final ConfiguracaoMobile v_configuracaoMobile = AppUtil.getMainDatabase().getDaoConfiguracaoMobile()
					.getRegistroUnico();
			AuthenticationInfo v_authentication = getAuthenticationInfo();
			final PossuiNovosDados v_dados = AppUtil.getSmartQuestionMovelService(TIME_OUT_LEITURA_DADOS_COMPLETOS)
					.possuiOrdemServico(v_authentication, v_configuracaoMobile.getVerificacaoOrdemServico());
			if ((v_dados.getPossuiNovosDados() != null) && v_dados.getPossuiNovosDados()) {
				if (m_tipoNotificacaoOrdemServico == null) {
					m_tipoNotificacaoOrdemServico = new AlfwNotificationType(AlfwUtil.getApplication(),
							ID_NOTIFICACAO_ORDEM_SERVICO, R.drawable.icon_ordem_servico,
							R.string.SINCRONIZACAO_NOVA_ORDEM_SERVICO_TITLE,
							R.string.SINCRONIZACAO_NOVA_ORDEM_SERVICO_TEXT);
				}
				AppUtil.getNotificationManager().notify(m_tipoNotificacaoOrdemServico.getId(),
						m_tipoNotificacaoOrdemServico.createNotification(ActivitySincronizacao.class));
			}

			AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
				public Void call() throws Exception {
					AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico()
					.setVerificacaoOrdemServico(v_dados.getDataVerificacao());
					return null;
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Requests the full data of one attendance and adds its answers locally inside a transaction.
	 */
	public void lerAtendimento(Atendimento v_atendimento) throws Exception {
		AuthenticationInfo v_authentication = getAuthenticationInfo();
		ArrayList<DtoInterfaceAtendimento> v_listAtendimento = new ArrayList<DtoInterfaceAtendimento>();
		v_listAtendimento.add(v_atendimento.toDtoInterface());
		final DadosSincronizacao v_dados = AppUtil.getSmartQuestionMovelService().lerAtendimento(v_authentication,
				v_listAtendimento);

		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			public Void call() throws Exception {
				criarRespostas(v_dados);
				return null;
			}
		});
	}

	/**
	 * Sends the original oids of scheduled plans. The server returns those to deactivate, and each
	 * one is set inactive locally. Nothing is requested when no plan is scheduled, and errors are
	 * printed and swallowed.
	 */
	public void verificarAlteracaoPlanejamentoVisita() {
		try {
			final List<Integer> v_lstOidParaVerificar = AppUtil.getMainDatabase().getDaoPlanejamentoVisita()
					.listarOidAgendados();
			if (v_lstOidParaVerificar.size() > 0) {
				AuthenticationInfo v_authentication = getAuthenticationInfo();
				final List<Integer> v_listaOidParaApagar = AppUtil
						.getSmartQuestionMovelService(TIME_OUT_LEITURA_DADOS_COMPLETOS)
						.verificarPlanejamentosAgendados(v_authentication, v_lstOidParaVerificar);

				if ((v_listaOidParaApagar != null) && (v_listaOidParaApagar.size() > 0)) {
					AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
						public Void call() throws Exception {
							List<PlanejamentoVisita> v_listaPlanejamento = AppUtil.getMainDatabase()
									.getDaoPlanejamentoVisita().listarPorOriginalOid(v_listaOidParaApagar);

							for (PlanejamentoVisita v_planejamento : v_listaPlanejamento) {
								v_planejamento.setAtivo(false);
							}

							return null;
						}
					});
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same flow for cycle plans, using verificarPlanejamentosCicloEmAberto.
	 */
	public void verificarAlteracaoPlanejamentoCiclo() {
		try {
			final List<Integer> v_lstOidParaVerificar = AppUtil.getMainDatabase().getDaoPlanejamentoCicloVisita()
					.listarOidAgendados();
			if (v_lstOidParaVerificar.size() > 0) {
				AuthenticationInfo v_authentication = getAuthenticationInfo();
				final List<Integer> v_listaOidParaApagar = AppUtil
						.getSmartQuestionMovelService(TIME_OUT_LEITURA_DADOS_COMPLETOS)
						.verificarPlanejamentosCicloEmAberto(v_authentication, v_lstOidParaVerificar);

				if ((v_listaOidParaApagar != null) && (v_listaOidParaApagar.size() > 0)) {
					AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
						public Void call() throws Exception {
							List<PlanejamentoCicloVisita> v_listaPlanejamento = AppUtil.getMainDatabase()
									.getDaoPlanejamentoCicloVisita().listarPorOriginalOid(v_listaOidParaApagar);

							for (PlanejamentoCicloVisita v_planejamento : v_listaPlanejamento) {
								v_planejamento.setAtivo(false);
							}

							return null;
						}
					});
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Downloads each pending enum option image, decodes it, saves it with the app's image quality
	 * and encryption setting, and stores the saved path. An exception stops the remaining
	 * downloads.
	 */
	public void fazerDownloadImagensOpcaoEnum() {
		try {
			List<OpcaoCampoEnumeracao> listaNaoSincronizada = AppUtil.getMainDatabase()
					.getDaoOpcaoCampoEnumeracao().listarPendenteDownload();

			if (listaNaoSincronizada.size() > 0) {
				AuthenticationInfo v_authentication = getAuthenticationInfo();
				for (OpcaoCampoEnumeracao v_naoSyncronizado : listaNaoSincronizada) {
					final DtoInterfaceOpcaoCampoEnumeracao v_ordenspSync = v_naoSyncronizado.toDtoInterface();
					byte[] arquivo = AppUtil.getSmartQuestionMovelService().receberImagemOpcaoCampoEnum(
							v_authentication, v_ordenspSync);

					// A null answer leaves the option pending.
					if (arquivo != null) {
						String nomeArquivo = v_naoSyncronizado.getOriginalOid() + v_naoSyncronizado.getImagem();
						atualizarCaminhoImagemOpcaoCampoEnum(v_naoSyncronizado, BitmapUtil.savePicture(BitmapFactory
								.decodeByteArray(arquivo, 0, arquivo.length), AppUtil.getDefaultImageQuality(),
								AlfwUtil.isEncryptApplicationImages(), nomeArquivo, null));
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Asks the server whether to upload the database and the app files, and runs the clock
	 * difference check first. The database goes in one request. Files follow one per request, with
	 * ehUltimoArquivo set on the last one.
	 */
	public void verificarEnvioBancoDados() throws Exception {
		AuthenticationInfo v_authentication = getAuthenticationInfo();
		final EnvioBancoDados dados = AppUtil.getSmartQuestionMovelService().verificarEnvioBancoDados(
				v_authentication);
		
		verificarData(dados.getServerDate().toDate());
		
		if (dados.getEnviarBancoDados()) {
			dados.setIdentificacaoAmbiente(AppUtil.prop().URL_SERVIDOR);

			dados.setBanco(FileUtil.fileToByteArray(AlfwUtil.getApplication().getDatabasePath(
					AppUtil.getMainDatabase().getDatabasePath()).getPath()));

			// The database request is marked as last when no files will follow, either because
			// files were not requested or because the folder is empty.
			if (!envioBancoEnviarArquivos(dados) || !envioBancoPossuiArquivos()) {
				dados.setEhUltimoArquivo(true);
			}

			AppUtil.getSmartQuestionMovelService().enviarBancoDados(v_authentication, dados);
		}

		if (dados.getEnviarArquivos()) {
			// Clears the database bytes so the file requests do not carry them again.
			dados.setBanco(null);
			File dir = new File(Environment.getExternalStorageDirectory(), "/.AppFiles");
			dir.mkdirs();

			File[] listaArquivos = dir.listFiles();
			for (int i = 0; i < listaArquivos.length; i++) {
				dados.setIdentificacaoAmbiente(AppUtil.prop().URL_SERVIDOR);
				File file = listaArquivos[i];

				dados.setArquivo(FileUtil.fileToByteArray(file.getAbsolutePath()));
				dados.setNomeArquivo(file.getName());
				// With 3 files, i runs from 0 to 2 and the flag is set when i is 2.
				if (i == (listaArquivos.length - 1)) {
					dados.setEhUltimoArquivo(true);
				}

				AppUtil.getSmartQuestionMovelService().enviarArquivo(v_authentication, dados);
			}
		}
	}

	/**
	 * Compares device time with the server's and sets the alert flag when the absolute difference
	 * exceeds 3600000 ms. A device 90 minutes ahead gives 5400000 and sets the flag; 30 minutes
	 * gives 1800000 and clears it. Exactly one hour clears it too.
	 */
	private void verificarData(final Date p_serverDate) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			public Void call() throws Exception {
				ConfiguracaoMobile v_configuracaoMobile = AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico();
				long diff = AlfwDateUtil.dateDifferenceInMiliseconds(new Date(), p_serverDate);
				
				if (diff < 0) {
					diff *= -1;
				}
				
				/* Alerta quando a diferença para o horário do servidor passa de uma hora */
				if (diff > 3600000L) {
					v_configuracaoMobile.setAlertarDataDiferente(true);
				} else {
					v_configuracaoMobile.setAlertarDataDiferente(false);
				}
				
				return null;
			}
		});
		
		// Refreshed after the transaction, so the cached configuration carries the new flag.
		AppUtil.refreshConfiguraoMobile();
	}

	/**
	 * Creates the folder if it is missing, then reports whether it holds any entry.
	 */
	private boolean envioBancoPossuiArquivos() {
		File dir = new File(Environment.getExternalStorageDirectory(), "/.AppFiles");
		dir.mkdirs();

		File[] listaArquivos = dir.listFiles();
		return listaArquivos.length > 0;
	}

	private boolean envioBancoEnviarArquivos(EnvioBancoDados dados) {
		return dados.getEnviarArquivos();
	}

	/**
	 * Reloads the option by oid, writes the saved path, marks the download complete, and saves it
	 * with forceUpdate.
	 */
	private void atualizarCaminhoImagemOpcaoCampoEnum(final OpcaoCampoEnumeracao p_opcaoCampoEnumeracao,
			final String path) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			public Void call() throws Exception {
				OpcaoCampoEnumeracao newOpcaoEnum = AppUtil.getMainDatabase().getDaoOpcaoCampoEnumeracao()
				.queryForId(p_opcaoCampoEnumeracao.getOid());
				newOpcaoEnum.setImagem(path);
				newOpcaoEnum.setDownloadCompletado(true);
				newOpcaoEnum.forceUpdate();
				return null;
			}
		});

	}
	
	public LfwUploadFileDto solicitarLfwUploadFile(CampoRespostaArquivo<?> p_campoResposta) throws Exception {
		p_campoResposta.limparDtoInterface();
		return AppUtil
				.getSmartQuestionMovelService()
				.receberArquivoCampoResposta(getAuthenticationInfo(), (DtoInterfaceCampoRespostaArquivo) p_campoResposta.toDtoInterface());
	}
	
	/**
	 * Sends every audit record in one request, then deletes them one by one. A failed delete is
	 * logged and skipped; that record stays in the table, and the next call, which reads all
	 * records, sends it again.
	 */
	public void enviarAuditoriaDispositivo() throws Exception {
		List<HistoricoAuditoriaDisp> list = AppUtil.getMainDatabase().getDao(HistoricoAuditoriaDisp.class).queryForAll();
		if (list.size() > 0) {
			List<DtoInterfaceHistoricoAuditoriaDisp> dtoList = new ArrayList<DtoInterfaceHistoricoAuditoriaDisp>(list.size());
			for (HistoricoAuditoriaDisp disp : list) {
				dtoList.add(disp.toDtoInterface());
			}
			
			AppUtil.getSmartQuestionMovelService().enviarAuditoria(getAuthenticationInfo(), dtoList);
			
			for (HistoricoAuditoriaDisp disp : list) {
				try {
					disp.delete();
				} catch (Throwable t) {
					Log.e("enviarAuditoriaDispositivo", "Falha ao apagar registro oid=" + disp.getOid(), t);
				}
			}
		}
	}
}
