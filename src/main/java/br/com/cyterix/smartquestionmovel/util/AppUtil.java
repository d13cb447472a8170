/*
 * Static helpers around global state that init creates once: the database, the controller, the
 * properties, the cached mobile configuration, the background sync and the map of domain scripts.
 * The other methods read these statics, so init must finish before they are used;
 * getConfiguracaoMobile returns null until then. The script map is rebuilt into a fresh local map
 * and only then assigned, and it is set to null while a sync runs. Several of the UI helpers act
 * on getCurrentActivity and report failures through treatException instead of throwing to their
 * caller.
 */
package br.com.cyterix.smartquestionmovel.util;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackRunnable;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.ResultadoLogin;
import br.com.cyterix.smartquestioninterface.v106.SmartQuestionMovelService;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovel;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.activities.ActivityLogin;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPermissions;
import br.com.cyterix.smartquestionmovel.activities.ActivityReagendarPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.application.SmartQuestionApplication;
import br.com.cyterix.smartquestionmovel.controller.Controller;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.domain.MobileDomainScriptConfig;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.ScriptMobile;
import br.com.cyterix.smartquestionmovel.domain.TemplateMovel;
import br.com.cyterix.smartquestionmovel.domain.TemplateReciboMovel;
import br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.enums.EnumPermissions;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.exceptions.SmartQuestionMovelBusinessException;
import br.com.cyterix.smartquestionmovel.generated.ConfiguracaoMobileDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDateDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationNumberDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationTimeDto;
import br.com.cyterix.smartquestionmovel.generated.MotivoInativarPlanejamentoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.servicos.ServicoRastreamento;
import br.com.cyterix.smartquestionmovel.sincronizacao.SincronizacaoDados;
import br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.servicos.EnviarAtendimentosService;
import br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.servicos.SmartQuestionServiceBase;
import br.com.cyterix.smartquestionmovel.widgets.SmartQuestionCameraControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

/**
 * The app's entry to the framework state (database, controller, properties) and the glue the
 * screens and the core share: server access, login, mobile configuration, kiosk mode, planning
 * actions and device helpers.
 */
public class AppUtil extends AlfwUtil {

	/**
	 * Used by getDefaultImageQuality when the configuration has no photo quality.
	 */
	private static final int QUALIDADE_IMAGEM_PADRAO = 65;
	/**
	 * Name of the secure preference store that holds the automatic login and password.
	 */
	private static final String PREFERENCIAS_LOGIN_AUTOMATICO = "loginAutomatico";

	/**
	 * Set after login and sync, cleared once the informatives are marked as notified.
	 */
	public static boolean EXIBIR_INFORMATIVOS = false;

	/**
	 * Set once in init; getMainDatabase returns null before that.
	 */
	private static AppDatabase g_database;
	/**
	 * Replaced only by refreshConfiguraoMobile; the tracking service reads it on every record.
	 */
	private static ConfiguracaoMobileDto g_configuracaoMobile;
	/**
	 * Created in init and kept for the whole process; getAutomaticSync hands out this one
	 * instance.
	 */
	private static SincronizacaoDados g_sincronizacao;
	/**
	 * Domain scripts by server DTO class name. Null while a sync runs, so no trigger runs then.
	 */
	private static HashMap<String, List<MobileDomainScriptConfig>> g_scriptsPorDomain;

	protected AppUtil() {
	}

	/**
	 * The order matters: AlfwUtil.init needs the database, controller and properties; the
	 * configuration and the script map read the database; the sync is created and its background
	 * services started last, after both are loaded.
	 */
	public static void init(SmartQuestionApplication p_application) throws Exception {
		initApp(p_application);
		setApplicationStringResourceClass(R.string.class);
		AppProperties v_propriedades = new AppProperties(p_application);
		g_database = new AppDatabase(p_application, "");
		AlfwUtil.init(g_database, new Controller(), p_application, v_propriedades, true, true);
		// Needs AlfwUtil.init first: the new properties find their DAO through it.
		v_propriedades.migrarDadosBancoAntigo(p_application);
		// An exception from here on aborts init before the sync is created, and getAutomaticSync
		// then returns null.
		refreshConfiguraoMobile();
		iniciarHashMobileDomainScriptConfig();
		g_sincronizacao = new SincronizacaoDados(null, null, false);
		g_sincronizacao.iniciarServicosBackground(p_application);
	}

	public static AppDatabase getMainDatabase() {
		return g_database;
	}

	public static Controller getController() {
		return (Controller) AlfwUtil.getController();
	}

	public static AppProperties prop() {
		return (AppProperties) AlfwUtil.prop();
	}

	public static UsuarioDto getLoggedUser() {
		return (UsuarioDto) AlfwUtil.getLoggedUser();
	}

	public static SmartQuestionApplication getSmartQuestionApplication() {
		return (SmartQuestionApplication) getApplication();
	}

	public static NotificationManager getNotificationManager() {
		return (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public static ConfiguracaoMobileDto getConfiguracaoMobile() {
		return g_configuracaoMobile;
	}

	public static void refreshConfiguraoMobile() throws Exception {
		// Converts the single configuration row to a DTO and fills in the summary template, the
		// position calendar and the kiosk service point with its type; callers must run this again
		// after the row changes to see the new values.
		g_configuracaoMobile = getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico().toDto(
				new DomainFieldName[] { ConfiguracaoMobileDto.FIELD.TEMPLATERESUMOMOVEL(),
						ConfiguracaoMobileDto.FIELD.CALENDARIOCAPTURAPOSICAO(), ConfiguracaoMobileDto.FIELD.PONTOATENDIMENTOKIOSQUE().TIPOPONTOATENDIMENTO() }, false);
	}

	public static int getDefaultImageQuality() {
		Integer v_qualidade = getConfiguracaoMobile().getQualidadeFoto();
		// Example: an unset quality gives 65, and a configured 80 stays 80.
		return v_qualidade != null ? v_qualidade : QUALIDADE_IMAGEM_PADRAO;
	}

	/**********************************************************************************************
	 * SERVIDOR / SINCRONIZACAO
	 **********************************************************************************************/
	public static SmartQuestionMovelService getSmartQuestionMovelService() {
		// A new proxy is built on each call, against URL_SERVIDOR from the properties; the
		// overload below also passes a timeout in milliseconds.
		return SmartQuestionMovelProxy.createSmartQuestionMovelServiceInstance(prop().URL_SERVIDOR, getApplicationContext(), null);
	}

	public static SmartQuestionMovelService getSmartQuestionMovelService(int p_timeoutMs) {
		return SmartQuestionMovelProxy.createSmartQuestionMovelServiceInstance(prop().URL_SERVIDOR, getApplicationContext(), null, p_timeoutMs);
	}

	public static SincronizacaoDados getAutomaticSync() {
		return g_sincronizacao;
	}

	/**
	 * Starts a send run now. The run takes the sync lock and reschedules itself.
	 */
	public static void enviarAtendimentos() {
		getApplicationContext().startService(new Intent(getApplicationContext(), EnviarAtendimentosService.class));
	}

	public static void sincronizarNovosDados(final int p_mensagemResId) {
		// The toast is posted to the UI thread, so this can be called from a background thread;
		// the send run starts at once and does not wait for the toast.
		RunOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getCurrentActivity(), getString(p_mensagemResId), Toast.LENGTH_LONG).show();
			}
		});
		enviarAtendimentos();
	}

	public static UsuarioDto getSynchronizedUser() {
		// Any failure reading the synchronized user is reported as null, the same as having no
		// user, which makes the tracking service record nothing.
		try {
			return getController().obterUsuarioSincronizado();
		} catch (Exception e) {
			return null;
		}
	}

	public static List<MobileDomainScriptConfig> obterListaScriptsPorDomain(String p_nomeDtoServidor) {
		// Reads the field once into a local, so a limparHashScripts running in between cannot turn
		// the lookup into a null dereference. Returns null both while a sync runs and for a class
		// with no scripts.
		HashMap<String, List<MobileDomainScriptConfig>> v_scripts = g_scriptsPorDomain;
		return v_scripts == null ? null : v_scripts.get(p_nomeDtoServidor);
	}

	public static void iniciarHashMobileDomainScriptConfig() throws Exception {
		HashMap<String, List<MobileDomainScriptConfig>> v_scripts = new HashMap<String, List<MobileDomainScriptConfig>>();
		// Groups every stored script config by domain class name, keeping the query order inside
		// each list. Example: configs for classes A, B, A give A with the first and third, and B
		// with the second.
		for (MobileDomainScriptConfig v_config : getMainDatabase().getDaoMobileDomainScriptConfig().queryForAll()) {
			if (!v_scripts.containsKey(v_config.getDomainClassName())) {
				v_scripts.put(v_config.getDomainClassName(), new ArrayList<MobileDomainScriptConfig>());
			}
			v_scripts.get(v_config.getDomainClassName()).add(v_config);
		}
		// The map is assigned only when complete, so obterListaScriptsPorDomain never sees a
		// half-filled map.
		g_scriptsPorDomain = v_scripts;
	}

	public static void limparHashScripts() {
		// Triggers stay off until iniciarHashMobileDomainScriptConfig builds the map again.
		g_scriptsPorDomain = null;
	}

	/**
	 * Debug mode: downloads again, in the background, the code of the debug scripts and
	 * templates, then tells the user.
	 */
	public static void baixarScripts() {
		// Runs on a new thread because each script and template is downloaded from the server.
		new Thread() {
			@Override
			public void run() {
				try {
					// Every download runs inside one database transaction; an exception from any
					// of them ends the whole call and goes to treatException instead of the
					// success message.
					getMainDatabase().callInTransaction(new Callable<Void>() {
						@Override
						public Void call() throws Exception {
							// Only rows with MODODEBUG true are refreshed, each fetched by its
							// original oid.
							for (ScriptMobile v_script : getMainDatabase().getDaoScriptMobile().queryForEq(ScriptMobile.FIELD.MODODEBUG().getName(), true)) {
								v_script.setScript(getSmartQuestionMovelService().getScriptMobile(v_script.getOriginalOid()));
							}
							List<TemplateMovel<?>> v_templates = new ArrayList<TemplateMovel<?>>();
							v_templates.addAll(getDao(TemplateReciboMovel.class).queryForEq(TemplateMovel.FIELD.MODODEBUG().getName(), true));
							v_templates.addAll(getDao(TemplateResumoMovel.class).queryForEq(TemplateMovel.FIELD.MODODEBUG().getName(), true));
							for (TemplateMovel<?> v_template : v_templates) {
								// Templates, unlike scripts, are fetched with the sync's
								// authentication info; the returned DTO also updates the
								// template's child records.
								DtoInterfaceTemplateMovel v_dto = getSmartQuestionMovelService().getTemplateMovel(getAutomaticSync().getAuthenticationInfo(), v_template.getOriginalOid());
								v_template.setConteudoTemplate(v_dto.getConteudoTemplate());
								v_template.atualizarFilhos(v_dto);
							}
							return null;
						}
					});
					// Reached only when the transaction returned normally.
					say(getCurrentActivity(), getString(R.string.SINCRONIZACAO_DADOS_SINCRONIZACAO_REALIZADA_COM_SUCESSO), null);
				} catch (Exception e) {
					treatException(getCurrentActivity(), e, null);
				}
			}
		}.start();
	}

	/**********************************************************************************************
	 * LOGIN
	 **********************************************************************************************/
	public static AuthenticationInfo buildAuthenticationInfo(String p_login, String p_senha) {
		// The password is sent hashed, and device details are added to the same object before it
		// goes to the server.
		AuthenticationInfo v_autenticacao = new AuthenticationInfo(p_login, hashPassword(p_senha));
		SmartQuestionServiceBase.getInfoDispositivo(v_autenticacao, getApplication());
		return v_autenticacao;
	}

	/**
	 * Asks the server. On success the local user takes the password and is reactivated. A network
	 * failure throws, so callers can fall back to the local login.
	 */
	public static boolean doOnlineLogin(String p_login, String p_senha, int p_timeoutMs) throws Exception {
		// Uses a proxy with the given timeout; any exception from the call reaches the caller
		// unchanged and leaves the local user untouched.
		ResultadoLogin v_resultado = getSmartQuestionMovelService(p_timeoutMs).validarUsuario(buildAuthenticationInfo(p_login, p_senha));
		if (v_resultado == ResultadoLogin.SUCESSO) {
			// The local user gets the password that the server just accepted.
			getController().atualizaUsuario(p_login, p_senha);
			return true;
		}
		// Every non-success result goes through tratarLogin before false is returned.
		tratarLogin(p_login, v_resultado);
		return false;
	}

	/**
	 * A user the server reports as inactive is inactivated locally, so the local login refuses it
	 * too.
	 */
	public static void tratarLogin(String p_login, ResultadoLogin p_resultado) throws Exception {
		if (p_resultado == ResultadoLogin.ERRO_USUARIO_INATIVO) {
			getController().inativarUsuario(p_login);
		}
	}

	public static void setarLoginAutomatico(String p_login, String p_senha) {
		// Both values go to the same store, encrypted with getEncryptionPassword; the two readers
		// below must use the same password and store name to read them back.
		setSecurePreferences("login", p_login, getEncryptionPassword(), PREFERENCIAS_LOGIN_AUTOMATICO);
		setSecurePreferences("senha", p_senha, getEncryptionPassword(), PREFERENCIAS_LOGIN_AUTOMATICO);
	}

	public static String obterLoginAutomatico() {
		return getSecurePreferences("login", getEncryptionPassword(), PREFERENCIAS_LOGIN_AUTOMATICO);
	}

	public static String obterSenhaAutomatico() {
		return getSecurePreferences("senha", getEncryptionPassword(), PREFERENCIAS_LOGIN_AUTOMATICO);
	}

	public static void setSolicitarSenhaOnResume(boolean p_solicitarSenha) {
		getSmartQuestionApplication().setSolicitarSenha(p_solicitarSenha);
	}

	public static boolean solicitarSenhaRetorno() {
		// A null setting counts as false.
		return Boolean.TRUE.equals(getConfiguracaoMobile().getSolicitarSenhaRetorno());
	}

	/**********************************************************************************************
	 * MODO QUIOSQUE
	 **********************************************************************************************/
	public static void iniciarModoKiosque() throws Exception {
		// The controller enters kiosk mode before the first kiosk screen opens; if that throws, no
		// screen is opened.
		getController().iniciarModoKiosque();
		exibirTelaInicialModoKiosque();
	}

	public static void sairModoKiosque() {
		try {
			// The controller leaves kiosk mode before the main screen is shown; a failure there
			// skips the navigation.
			getController().sairModoKiosque();
			Intent v_intent = new Intent(getCurrentActivity(), ActivityMain.class);
			// CLEAR_TOP with SINGLE_TOP returns to an existing main screen and closes the screens
			// above it, instead of stacking a new one.
			v_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			getCurrentActivity().startActivity(v_intent);
		} catch (Exception e) {
			treatException(getCurrentActivity(), e, null);
		}
	}

	public static void exibirTelaInicialModoKiosque() {
		// With a login per attendance, each attendance starts from the login screen; otherwise a
		// new attendance opens at once at the kiosk service point.
		if (Boolean.TRUE.equals(getConfiguracaoMobile().getLoginPorAtendimentoModoKiosque())) {
			logoffModoKiosque();
		} else {
			novoAtendimentoKiosque();
		}
	}

	public static void novoAtendimentoKiosque() {
		// Casts the current activity to BaseActivity; another activity type throws
		// ClassCastException.
		ActivityListaAtendimentos.startActivity((BaseActivity<?>) getCurrentActivity(), getConfiguracaoMobile().getPontoAtendimentoKiosque());
	}

	public static void logoffModoKiosque() {
		// The user is logged off before the login screen opens, so that screen starts without a
		// session.
		getController().logoff();
		ActivityLogin.startActivity((BaseActivity<?>) getCurrentActivity(), false);
	}

	/**********************************************************************************************
	 * QR CODE / CUSTOM FIELDS / PLANEJAMENTO / DIA DE TRABALHO
	 **********************************************************************************************/
	/**
	 * Trims the scanned text; for a URL, the code is its last path part.
	 */
	public static String extrairQrCodePontoAtendimento(String p_textoLido) {
		if (p_textoLido == null) {
			return null;
		}
		String v_codigo = p_textoLido.trim();
		// Case-insensitive http or https prefix. Example: a URL whose last path part is ABC12
		// gives ABC12, and the plain text " ABC12 " gives ABC12; a URL ending in a slash gives an
		// empty code.
		return v_codigo.matches("(?i)https?://.*") ? v_codigo.substring(v_codigo.lastIndexOf('/') + 1) : v_codigo;
	}

	/**
	 * A code is in use when the configuration lists it as used or another service point holds it.
	 */
	public static void validaQrCodeJaUtilizado(String p_novo, String p_atual) throws Exception {
		// Keeping the current code, or passing null, is never rejected.
		if (p_novo == null || p_novo.equals(p_atual)) {
			return;
		}
		ConfiguracaoMobileDto v_configuracao = getConfiguracaoMobile();
		// An unset or empty separator defaults to a semicolon.
		String v_separador = v_configuracao.getSeparadorListaQrCodesUtilizados() == null || v_configuracao.getSeparadorListaQrCodesUtilizados().isEmpty()
				? ";" : v_configuracao.getSeparadorListaQrCodesUtilizados();
		// Example: with the list A1;B2 and the default separator, B2 is rejected. Pattern.quote
		// makes a separator such as a pipe split literally instead of as a regex. The second test
		// queries the service points by QR code on every call.
		if ((v_configuracao.getStringListaQrCodesUtilizados() != null
				&& Arrays.asList(v_configuracao.getStringListaQrCodesUtilizados().split(Pattern.quote(v_separador))).contains(p_novo))
				|| !PontoAtendimento.filtrarPorQrCode(p_novo, getMainDatabase().getDaoPontoAtendimento()
						.obterQueryBuilderComFiltrosPorCodigoQR(null, null, null, null, null, null, p_novo).query()).isEmpty()) {
			throw new SmartQuestionMovelBusinessException(getString(R.string.MENSAGEM_QRCODE_INVALIDO));
		}
	}

	public static String obterValorFormatadoCustomField(CustomFieldConfigurationDto p_configuracao, Serializable p_valor) {
		// Dates and times use the framework formats; a number gets getFractionalDigits as both
		// format arguments when that is set. Anything else, including a value whose type does not
		// match its configuration, falls through to the generic format.
		if (p_configuracao instanceof CustomFieldConfigurationDateDto && p_valor instanceof Date) {
			return AlfwDateUtil.formatDate((Date) p_valor);
		} else if (p_configuracao instanceof CustomFieldConfigurationTimeDto && p_valor instanceof Date) {
			return AlfwDateUtil.formatTime((Date) p_valor);
		} else if (p_configuracao instanceof CustomFieldConfigurationNumberDto && p_valor instanceof Number
				&& ((CustomFieldConfigurationNumberDto) p_configuracao).getFractionalDigits() != null) {
			int v_casas = ((CustomFieldConfigurationNumberDto) p_configuracao).getFractionalDigits();
			return format(((Number) p_valor).doubleValue(), v_casas, v_casas);
		}
		return format(p_valor);
	}

	/**
	 * Asks for a rescheduling reason, when there are any, and opens the rescheduling screen.
	 */
	public static void reagendarPlanejamento(PlanejamentoVisitaDto p_planejamento) {
		try {
			// The service point, visit type and address are filled in before the edit screen
			// receives the DTO; the callback changes this refreshed copy, not the argument.
			final PlanejamentoVisitaDto v_planejamento = getController().refreshDomain(p_planejamento, PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO(),
					PlanejamentoVisitaDto.FIELD.TIPOVISITA(), PlanejamentoVisitaDto.FIELD.ENDERECO());
			escolherMotivo(StatusPlanejamentoVisita.REAGENDADO, new ValueCallback<MotivoInativarPlanejamentoDto>() {
				@Override
				public void onExecute(MotivoInativarPlanejamentoDto p_motivo) {
					v_planejamento.setMotivoInativo(p_motivo);
					// Runs after the user picks a reason, or at once with null when the status has
					// no reasons.
					ActivityEditPage.startActivityForEdit((BaseActivity<?>) getCurrentActivity(), ActivityReagendarPlanejamentoVisita.class, v_planejamento, null, 0);
				}
			});
		} catch (Exception e) {
			treatException(getCurrentActivity(), e, null);
		}
	}

	/**
	 * Only a confirmed cancellation runs: asks for a reason, when there are any, cancels and then
	 * calls back.
	 */
	public static void cancelarPlanejamento(final PlanejamentoVisitaDto p_planejamento, Boolean p_confirmado, final ValueCallback<Void> p_aoConcluir) {
		// A null or false confirmation returns without cancelling and without calling
		// p_aoConcluir.
		if (!Boolean.TRUE.equals(p_confirmado)) {
			return;
		}
		try {
			escolherMotivo(StatusPlanejamentoVisita.CANCELADO, new ValueCallback<MotivoInativarPlanejamentoDto>() {
				@Override
				public void onExecute(MotivoInativarPlanejamentoDto p_motivo) {
					try {
						// Status and reason are set on the caller's DTO before saving, so they
						// stay set on it even when the save throws.
						p_planejamento.setStatus(StatusPlanejamentoVisita.CANCELADO.toString());
						p_planejamento.setMotivoInativo(p_motivo);
						getController().cancelarPlanejamentoVisita(p_planejamento);
						// Called only after the cancel succeeds; a failure goes to treatException
						// and skips the callback.
						p_aoConcluir.onExecute(null);
					} catch (Exception e) {
						treatException(getCurrentActivity(), e, null);
					}
				}
			});
		} catch (Exception e) {
			treatException(getCurrentActivity(), e, null);
		}
	}

	private static void escolherMotivo(StatusPlanejamentoVisita p_status, ValueCallback<MotivoInativarPlanejamentoDto> p_callback) throws Exception {
		// The LinkedHashMap keeps the controller's order in the choice list; reasons sharing a
		// name collapse into the last one.
		LinkedHashMap<String, MotivoInativarPlanejamentoDto> v_motivos = new LinkedHashMap<String, MotivoInativarPlanejamentoDto>();
		for (MotivoInativarPlanejamentoDto v_motivo : getController().listarMotivosPorStatus(p_status)) {
			v_motivos.put(v_motivo.getNome(), v_motivo);
		}
		// Without reasons for the status, the callback runs at once with null and no dialog is
		// shown.
		if (v_motivos.isEmpty()) {
			p_callback.onExecute(null);
		} else {
			choose(getString(R.string.LEMBRETE_PLANEJAMENTO_ESCOLHA_UM_MOTIVO), v_motivos, p_callback);
		}
	}

	public static boolean ultrapassouLimiteDiaEmAberto() throws Exception {
		ExecucaoDiaTrabalho v_diaEmAberto = getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
		Integer v_horas = getConfiguracaoMobile().getQtdMaximaHorasDiaTrabalho();
		// False without an open day, or with a null or non-positive limit. Example: a limit of 10
		// h and a day opened 11 h ago give 39600000 > 36000000, so true.
		return v_diaEmAberto != null && v_horas != null && v_horas > 0
				&& AlfwDateUtil.getDate().getTime() - v_diaEmAberto.getDataHoraInicioDia().getTime() > v_horas * 60 * 60 * 1000L;
	}

	/**********************************************************************************************
	 * CAMERA / DISPOSITIVO / RASTREAMENTO
	 **********************************************************************************************/
	public static SmartQuestionCameraControl createCameraControl(short p_id, BaseActivity<?> p_activity, Boolean p_galeria,
			Boolean p_forcarHorizontal, Boolean p_forcarVertical) {
		// Shows the title by default.
		return createCameraControl(p_id, p_activity, p_galeria, p_forcarHorizontal, p_forcarVertical, true);
	}

	public static SmartQuestionCameraControl createCameraControl(short p_id, BaseActivity<?> p_activity, Boolean p_galeria,
			Boolean p_forcarHorizontal, Boolean p_forcarVertical, boolean p_showTitle) {
		// Passes no computed-text callback.
		return createCameraControl(p_id, p_activity, p_galeria, p_forcarHorizontal, p_forcarVertical, p_showTitle, null);
	}

	/**
	 * The camera follows the mobile configuration: coordinates printed on the image, network
	 * location, waiting for GPS, width and quality.
	 */
	public static SmartQuestionCameraControl createCameraControl(short p_id, BaseActivity<?> p_activity, Boolean p_galeria,
			Boolean p_forcarHorizontal, Boolean p_forcarVertical, boolean p_showTitle, ValueCallbackRunnable p_textoCalculado) {
		ConfiguracaoMobileDto v_configuracao = getConfiguracaoMobile();
		// A null gallery flag counts as false.
		SmartQuestionCameraControl v_camera = new SmartQuestionCameraControl(p_id, p_activity, Boolean.TRUE.equals(p_galeria), p_showTitle, p_textoCalculado);
		v_camera.setPrintCoordinates(v_configuracao.getImprimirCoordenadasImagens());
		v_camera.setUseNetworkProviderIfGPSUnavailable(v_configuracao.getUtilizarLocalizacaoRede());
		v_camera.setWaitGpsToCaptureImage(v_configuracao.getAguardarGpsParaCapturarImagem());
		v_camera.setForceHorizontal(p_forcarHorizontal);
		v_camera.setForceVertical(p_forcarVertical);
		// Width and quality are set only when configured, so the control keeps its own defaults
		// otherwise.
		if (v_configuracao.getLarguraFotoPixel() != null)
			v_camera.setImageWidth(v_configuracao.getLarguraFotoPixel());
		if (v_configuracao.getQualidadeFoto() != null)
			v_camera.setImageQuality(v_configuracao.getQualidadeFoto());
		return v_camera;
	}

	public static boolean isGpsServiceEnabled() {
		return ((LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	public static void toggleWiFi(boolean p_ligar) {
		((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(p_ligar);
	}

	/**
	 * With the position history enabled and the tracking stopped: starts it, or first asks for the
	 * location permission (the permission screen starts it once granted).
	 */
	public static void verificarServicoRastreamentoRodando() {
		// Does nothing when the history is disabled or the service already runs.
		if (Boolean.TRUE.equals(getConfiguracaoMobile().getHabilitarHistoricoPosicao()) && !ServicoRastreamento.isExecutando()) {
			if (checkPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
				ServicoRastreamento.start();
			} else {
				// Without the permission, the permissions screen opens with the location group in
				// the PERMISSION extra, and the service is not started here.
				Intent v_intent = new Intent(getCurrentActivity(), ActivityPermissions.class);
				v_intent.putExtra("PERMISSION", EnumPermissions.LOCATIONS);
				getCurrentActivity().startActivity(v_intent);
			}
		}
	}
}
