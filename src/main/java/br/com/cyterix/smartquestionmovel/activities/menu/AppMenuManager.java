/*
 * Inflates R.menu.app_menu, decides each item's visibility by combining caller flags with the
 * mobile configuration, the open or last work-day execution and the logged user, and routes
 * selected items to screens or actions. Visibility lives in refresh, which does nothing until
 * inflateMenu has stored the menu. Leaving kiosk mode is a chain: a confirmation dialog, a
 * password prompt, a background login as the original user, then AppUtil.sairModoKiosque only when
 * that login succeeds. While kiosk mode is enabled the about, summary and settings items are
 * hidden and the kiosk-exit item is forced visible.
 */
package br.com.cyterix.smartquestionmovel.activities.menu;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityAppProperties;
import br.com.cyterix.smartquestionmovel.activities.ActivityDetalhesPlanejamento;
import br.com.cyterix.smartquestionmovel.activities.ActivityEdicaoExecucaoDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaOrdemServico;
import br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.activities.ActivitySobre;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.SmartQuestionMovelVersion;

public class AppMenuManager {
	/**
	 * Null until inflateMenu runs; refresh returns early while it is null.
	 */
	private Menu m_menu;
	private final BaseActivity<?> m_context;
	private boolean m_isToShowSobre = true;
	private boolean m_isToShowResumo = true;
	private boolean m_isToShowConfiguracoes = true;
	private boolean m_isToShowSairModoKiosque = false;
	private boolean m_isToShowOrdemServico = true;

	/**
	 * Set only by the constructor that takes a planning; whether it is null decides both the
	 * visibility of the planning-details item and whether selecting it does anything.
	 */
	private PlanejamentoVisitaDto m_planejamentoVisitaDto;

	public AppMenuManager(BaseActivity<?> p_context) {
		m_context = p_context;
	}

	public AppMenuManager(BaseActivity<?> p_context, boolean p_isToShowSobre,
			boolean p_isToShowResumo, boolean p_isToShowConfiguracoes,
			boolean p_isToShowOrdemServico) {
		m_context = p_context;
		m_isToShowResumo = p_isToShowResumo;
		m_isToShowSobre = p_isToShowSobre;
		m_isToShowOrdemServico = p_isToShowOrdemServico;
		setToShowConfiguracoes(p_isToShowConfiguracoes);
	}

	public AppMenuManager(BaseActivity<?> p_context, boolean p_isToShowSobre,
			boolean p_isToShowResumo, boolean p_isToShowConfiguracoes,
			boolean p_isToShowOrdemServico, PlanejamentoVisita p_planejamento) {
		this(p_context, p_isToShowSobre, p_isToShowResumo,
				p_isToShowConfiguracoes, p_isToShowOrdemServico);

		// A failed conversion is only printed, leaving the DTO null so the details item stays
		// hidden.
		if (p_planejamento != null) {
			try {
				m_planejamentoVisitaDto = (PlanejamentoVisitaDto) DtoUtil
						.ToDto(p_planejamento, false, new DomainFieldName[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Recomputes every item from current state; it runs after inflation and, in
	 * SmartQuestionBasicMenuActivity, before each menu display. Each findItem call expects the id
	 * to exist in R.menu.app_menu.
	 */
	public void refresh() {
		if (m_menu == null)
			return;
		m_menu.findItem(R.id.menu_resumo).setVisible(isToShowResumo());
		m_menu.findItem(R.id.menu_editar_dia_trabalho).setVisible(
				isToShowEditarDiaTrabalho());
		m_menu.findItem(R.id.menu_ordem_servico)
				.setTitle(
						AlfwUtil.getString(R.string.ACTIVITY_ORDEM_SERVICO_TITLE_SHORT))
				.setVisible(isToShowOrdemServico());
		m_menu.findItem(R.id.menu_sobre).setVisible(isToShowSobre());
		m_menu.findItem(R.id.menu_configuracoes).setVisible(
				isToShowConfiguracoes());
		m_menu.findItem(R.id.menu_sair_modo_kiosque).setVisible(
				isToShowSairModoKiosque());
		m_menu.findItem(R.id.menu_baixar_scripts).setVisible(isToShowDownloadScripts());
		m_menu.findItem(R.id.detalhes_planejamento).setVisible(m_planejamentoVisitaDto != null);
	}

	/**
	 * Needs the caller flag plus both service-order settings; when work-day execution is enabled a
	 * day must also be open. Example: both service-order settings true, execution enabled, no open
	 * day gives hidden. Exceptions are reported and leave the item hidden.
	 */
	private boolean isToShowOrdemServico() {
		boolean isToShowOsMenu = false;
		try {
			if (m_isToShowOrdemServico == true) {
				if (AppUtil.getConfiguracaoMobile()
						.getHabilitarOrdemServico()
						&& AppUtil.getConfiguracaoMobile()
								.getHabilitarCriarOsMovel()) {
					if (AppUtil.getConfiguracaoMobile()
							.getHabilitarExecucaoDiaTrabalho()) {
						ExecucaoDiaTrabalhoDto edt = AppUtil.getController()
								.getExecucaoDiaTrabalhoEmAberto(null);
						if (edt != null) {
							isToShowOsMenu = true;
						}
					} else {
						isToShowOsMenu = true;
					}
				}
			}
		} catch (Exception e) {
			AlfwUtil.treatException(m_context, e, null);
		}
		return isToShowOsMenu;
	}

	/**
	 * The menu is inflated and stored before refresh, and refresh errors are reported instead of
	 * breaking menu creation.
	 */
	public void inflateMenu(Menu menu) {
		m_context.getMenuInflater().inflate(R.menu.app_menu, menu);
		m_menu = menu;

		try {
			refresh();
		} catch (Exception e) {
			AlfwUtil.treatException(m_context, e, null);
		}
	}

	public boolean executeItem(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_resumo:
			mostrarResumo();
			break;
		case R.id.menu_ordem_servico:
			// When the foreground screen is an ActivityResposta, its current attendance is passed
			// on; otherwise the list opens with null.
			Activity currentActivity = AlfwUtil.getCurrentActivity();
			AtendimentoDto atendimentoCorrente = null;
			if (currentActivity instanceof ActivityResposta) {
				ActivityResposta activityResposta = (ActivityResposta) currentActivity;
				atendimentoCorrente = activityResposta.getAtendimento();
			}
			ActivityListaOrdemServico.startActivity(AlfwUtil.getCurrentActivity(), atendimentoCorrente);
			break;
		case R.id.menu_editar_dia_trabalho:
			ActivityEdicaoExecucaoDia.startActivity(m_context);
			break;
		case R.id.menu_sobre:
			ActivitySobre.startActivity(m_context, new SmartQuestionMovelVersion(
					m_context));
			break;
		case R.id.menu_configuracoes:
			ActivityAppProperties.startActivity(m_context);
			break;
		case R.id.menu_sair_modo_kiosque:
			sairModoKiosque();
			break;
		case R.id.menu_baixar_scripts:
			AppUtil.baixarScripts();
			break;
		case R.id.detalhes_planejamento:
			// Repeats the visibility condition, since selection can also come through a path that
			// skips refresh.
			if (m_planejamentoVisitaDto != null) {
				ActivityDetalhesPlanejamento.startActivity((BaseActivity<?>) AlfwUtil.getCurrentActivity(),
						m_planejamentoVisitaDto);
			}
			break;
		}

		// Returns true for every id, including ones no case handles.
		return true;
	}

	private void mostrarResumo(){
		try {
			// Falls back to the last work day when none is open; the result may still be null and
			// is passed on unchanged.
			ExecucaoDiaTrabalhoDto edt = AppUtil.getController()
					.getExecucaoDiaTrabalhoEmAberto(null);
			if (edt == null)
				edt = AppUtil.getController().getUltimaExecucaoDiaTrabalho(
						null);

			ActivityPrintTemplate
					.startActivityForResult(
							m_context,
							edt,
							AppUtil.getConfiguracaoMobile()
									.getHabilitarImpressao().booleanValue(),
							AlfwUtil.getString(R.string.RESUMO_TITULO),
							0);
		} catch (Exception e1) {
			AlfwUtil.treatException(m_context, e1, null);
		}
	}

	/**
	 * Cancelling either dialog does nothing; only a confirmed prompt and a submitted password
	 * reach the login.
	 */
	private void sairModoKiosque() {
		String message = AlfwUtil
				.getString(R.string.MENU_MANAGER_SAIR_MODO_KIOSQUE);

		AlfwUtil.confirm(AlfwUtil.getCurrentActivity(), message,
				new ValueCallback<Boolean>() {
					@Override
					public void onExecute(Boolean p_result) {
						if (p_result != null && p_result == true) {
							AlfwUtil.askForString(
									AlfwUtil.getString(R.string.MENU_MANAGER_SENHA_USUARIO_PRINCIPAL),
									"",
									new ValueCallbackWithCancel<String>() {

										@Override
										public void onExecute(String p_input) {
											try {
												doLoginSairModoKiosque(p_input);
											} catch (Exception e) {
												AlfwUtil
														.treatException(
																AlfwUtil.getCurrentActivity(),
																e, null);
											}
										}

										@Override
										public void onCancel() {

										}
									}, true);
						}
					}
				});
	}

	/**
	 * Runs the login off the UI thread with a wait dialog around it. A background exception is
	 * reported and counts as failure, and a failed login simply leaves kiosk mode on with no
	 * further message here.
	 */
	public void doLoginSairModoKiosque(final String p_password) {
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected void onPreExecute() {
				AlfwUtil.showWaitDialog();
			}

			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					UsuarioDto usuario = AppUtil.getController()
							.getUsuarioOriginal();
					// Authenticates against the original user's login, not the user currently
					// logged in.
					boolean loginResult = login(usuario.getLogin(), p_password);
					return loginResult;
				} catch (Exception e) {
					AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
				}
				return false;
			}

			@Override
			protected void onPostExecute(Boolean p_authentication) {
				AlfwUtil.hideWaitDialog();

				if (p_authentication == true) {
					AppUtil.sairModoKiosque();
				}
			}
		}.execute((Void) null);
	}

	/**
	 * Timeout in milliseconds for the online login attempt only.
	 */
	private static final int NETWORK_TIMEOUT_MS_LOGIN = 1500;

	/**
	 * With network, an online rejection returns false at once, while online success still needs a
	 * non-null local validateUser result. If the online call throws, only local validation
	 * decides. Without network, local validation alone decides. Example: network up, online true,
	 * local null gives false.
	 */
	protected boolean login(final String p_username, final String p_password)
			throws Exception {
		boolean result = false;

		boolean isNetworkAvailable = AlfwUtil.isNetworkAvailable(AlfwUtil
				.getCurrentActivity());

		if (isNetworkAvailable) {
			try {
				result = AppUtil.doOnlineLogin(p_username, p_password,
						NETWORK_TIMEOUT_MS_LOGIN);
				if (result == false)
					return result;

				result = AppUtil.getController().validateUser(p_username,
						p_password) == null ? false : true;
			} catch (Exception e) {
				result = AppUtil.getController().validateUser(p_username,
						p_password) == null ? false : true;
			}
		} else {
			result = AppUtil.getController().validateUser(p_username,
					p_password) == null ? false : true;
		}

		return result;
	}

	public boolean isToShowSobre() {
		// Kiosk mode overrides the caller's flag and hides the about item.
		if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() == true) {
			// desabilitamos ao atingir fluxo modo Kiosque
			return false;
		}
		return m_isToShowSobre;
	}

	public void setToShowSobre(boolean p_isToShowSobre) {
		this.m_isToShowSobre = p_isToShowSobre;
	}

	/**
	 * Needs the caller flag, kiosk mode off, an open or last work day, a logged user and a
	 * template with content.
	 */
	public boolean isToShowResumo() {
		if (!m_isToShowResumo) {
			return false;
		}

		// desabilitamos ao atingir fluxo modo Kiosque
		if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() == true) {
			return false;
		}

		ExecucaoDiaTrabalhoDto execucaoDiaTrabalho = null;
		TemplateResumoMovel templateResumo = null;
		try {
			execucaoDiaTrabalho = AppUtil.getController()
					.getExecucaoDiaTrabalhoEmAberto(null);
			if (execucaoDiaTrabalho == null) {
				execucaoDiaTrabalho = AppUtil.getController()
						.getUltimaExecucaoDiaTrabalho(null);

			}
			// Only returns false here when both lookups succeed with null; if a lookup throws, the
			// work-day check is skipped.
			if (execucaoDiaTrabalho == null) {
				return false;
			}
		} catch (Exception e1) {

		}

		try {
			// A failing lookup leaves the template null, which hides the item below.
			templateResumo = AppUtil.getController().getTemplateResumo();
		} catch (Exception e) {

		}

		return AppUtil.getLoggedUser() == null || templateResumo == null
				|| templateResumo.getConteudoTemplate() == null ? false : true;
	}

	public void setToShowResumo(boolean p_isToShowResumo) {
		this.m_isToShowResumo = p_isToShowResumo;
	}

	public boolean isToShowConfiguracoes() {
		// desabilitamos ao atingir fluxo modo Kiosque
		if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() == true) {
			return false;
		}
		return m_isToShowConfiguracoes;
	}

	public void setToShowConfiguracoes(boolean p_isToShowConfiguracoes) {
		this.m_isToShowConfiguracoes = p_isToShowConfiguracoes;
	}

	/**
	 * Kiosk mode forces the item visible; otherwise the setter flag decides, false by default.
	 */
	public boolean isToShowSairModoKiosque() {
		// Se estiver explicitamente no modo Kiosque
		if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() != null
				&& AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() == true) {
			return true;
		}
		return m_isToShowSairModoKiosque;
	}

	public void setToShowSairModoKiosque(boolean p_isToShowSairModoKiosque) {
		this.m_isToShowSairModoKiosque = p_isToShowSairModoKiosque;
	}

	/**
	 * Needs a logged user and an open work day; lookup errors are reported and leave the item
	 * hidden.
	 */
	public boolean isToShowEditarDiaTrabalho() {
		boolean isToShowEditarDiaTrabalho = false;
		try {
			if (AppUtil.getLoggedUser() == null) {
				isToShowEditarDiaTrabalho = false;
			} else {
				ExecucaoDiaTrabalhoDto execucaoDiaTrabalho = AppUtil
						.getController().getExecucaoDiaTrabalhoEmAberto(null);
				isToShowEditarDiaTrabalho = execucaoDiaTrabalho == null ? false
						: true;
			}
		} catch (Exception e) {
			AlfwUtil.treatException(AlfwUtil.getApplicationContext(), e, null);
		}
		return isToShowEditarDiaTrabalho;
	}

	/**
	 * The script download item follows the debug-mode setting alone.
	 */
	public boolean isToShowDownloadScripts() {
		return AppUtil.getConfiguracaoMobile().getModoDebug();
	}

}
