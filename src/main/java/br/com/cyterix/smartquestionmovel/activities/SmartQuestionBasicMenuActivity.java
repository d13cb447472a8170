/*
 * Applies mobile configuration side effects on every resume (enabling Wi-Fi, checking the tracking
 * service, prompting to synchronize once the sync alert date has passed, prompting to change the
 * device date when it differs from the server) and hands the options menu to an AppMenuManager.
 * The manager is built in onCreateOptionsMenu, re-synced with the subclass hooks in
 * onPrepareOptionsMenu and used for item dispatch, so the other two menu callbacks depend on
 * onCreateOptionsMenu having run first.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.Menu;
import android.view.MenuItem;

import br.com.cyterix.alfw.activity.ActivityMenuTable;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.generated.ConfiguracaoMobileDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.Date;

public abstract class SmartQuestionBasicMenuActivity extends ActivityMenuTable {
	private AppMenuManager m_appMenuManager;
	/**
	 * Keeps a new sync confirmation from stacking on top of one still open when the activity
	 * resumes again; the dialog callback clears it whatever the answer.
	 */
	private boolean m_sincAlertIsUp = false;

	@Override
	protected void onResume() {
		super.onResume();

		ConfiguracaoMobileDto configuracaoMobile = AppUtil
				.getConfiguracaoMobile();

		if (configuracaoMobile.getHabilitarAtivacaoGpsWiFi() == true) {
			AppUtil.toggleWiFi(true);
		}

		AppUtil.verificarServicoRastreamentoRodando();

		// The prompt needs an alert date strictly earlier than now: a date of yesterday prompts, a
		// null date never does.
		if (configuracaoMobile.getDataAlertaSincronizacao() != null
				&& configuracaoMobile.getDataAlertaSincronizacao().before(
						new Date())) {
			if (AlfwUtil.isNetworkAvailable(this)) {
				if (m_sincAlertIsUp == false) {
					String message = getResources().getString(
							R.string.ALERTA_NECESSIDADE_SINCRONIZACAO);
					AlfwUtil.confirm(this, message,
							new ValueCallback<Boolean>() {
								@Override
								public void onExecute(Boolean p_result) {
									m_sincAlertIsUp = false;
									if (p_result != null && p_result == true) {
										ActivitySincronizacao.startActivity(
												SmartQuestionBasicMenuActivity.this,
												false);
									}
								}
							});
					// Set after confirm is called, so it stays true while the dialog is showing
					// until the callback resets it.
					m_sincAlertIsUp = true;
				}
			}
		}

		// This prompt has no guard flag, so it is shown again on every resume while the
		// configuration keeps the flag true.
		if (configuracaoMobile.getAlertarDataDiferente() != null
				&& configuracaoMobile.getAlertarDataDiferente() == true) {
			String message = AlfwUtil
					.getString(R.string.MENSAGEM_DATA_DIFERENTE_DO_SERVIDOR_DESEJA_ALTERAR);

			AlfwUtil.confirm(AlfwUtil.getCurrentActivity(), message,
					new ValueCallback<Boolean>() {
						@Override
						public void onExecute(Boolean p_result) {
							if (p_result != null && p_result == true) {
								AlfwUtil.openSettingsDate();
							}

						}
					});
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Shows the about item and hides the service-order item; the summary and settings flags
		// come from the overridable hooks.
		m_appMenuManager = new AppMenuManager(this, true,
				isToShowResumo(), isToShowConfiguracoes(), false);
		m_appMenuManager.inflateMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return m_appMenuManager.executeItem(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Re-reading the hooks before each display lets subclasses whose answers change over time
		// take effect without recreating the menu.
		m_appMenuManager.setToShowConfiguracoes(isToShowConfiguracoes());
		m_appMenuManager.setToShowResumo(isToShowResumo());
		m_appMenuManager.refresh();
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Subclasses override these to hide items; the manager still applies its own kiosk and data
	 * checks on top.
	 */
	protected boolean isToShowConfiguracoes() {
		return true;
	}

	protected boolean isToShowResumo() {
		return true;
	}

}
