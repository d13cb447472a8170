/*
 * Base activity that builds the options menu through AppMenuManager. It shows the summary entry
 * only when a work day exists, a summary template loads and a user is logged in, and it lets
 * subclasses hide the settings entry.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public abstract class SmartQuestionBaseActivity<T_Result> extends BaseActivity<T_Result> {

	private AppMenuManager m_appMenuManager;

	public SmartQuestionBaseActivity() {
		super();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Uses the open work day, or the last one if none is open, and returns false when neither
	 * exists. A lookup that throws is only logged and does not count as absent, so the method goes
	 * on to the template and login check.
	 */
	protected boolean isToShowResumo() {
		ExecucaoDiaTrabalhoDto resultTemp = null;
		boolean toShow = false;
		try {
			ExecucaoDiaTrabalhoDto execucaoDiaTrabalhoEmAberto = AppUtil.getController()
					.getExecucaoDiaTrabalhoEmAberto(null);
			if (execucaoDiaTrabalhoEmAberto == null) {
				ExecucaoDiaTrabalhoDto ultimaExecucaoDiaTrabalho = AppUtil.getController()
						.getUltimaExecucaoDiaTrabalho(null);
				resultTemp = ultimaExecucaoDiaTrabalho;
			} else {
				resultTemp = execucaoDiaTrabalhoEmAberto;
			}

			if (resultTemp == null) {
				return false;
			}

		} catch (Exception e1) {
			Log.e("MenuResumo", "Erro em getExecucaoDiaTrabalhoEmAberto()", e1);
		}

		TemplateResumoMovel resumo = null;
		try {
			resumo = AppUtil.getController().getTemplateResumo();
		} catch (Exception e) {
			Log.e("MenuResumo", "Erro em getTemplateResumo()", e);
		}

		toShow = (AppUtil.getLoggedUser() != null && resumo != null);
		return toShow;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu p_menu) {
		// The manager is created here, and onPrepareOptionsMenu and onOptionsItemSelected use it
		// without a null check, so they rely on this method or setAppMenuManager having run first.
		m_appMenuManager = new AppMenuManager(this, true, isToShowResumo(), isToShowConfiguracoes(), true);
		m_appMenuManager.inflateMenu(p_menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Both flags are worked out again each time the menu is prepared, so changes to the login
		// or work-day state show up without rebuilding the menu.
		m_appMenuManager.setToShowConfiguracoes(isToShowConfiguracoes());
		m_appMenuManager.setToShowResumo(isToShowResumo());
		m_appMenuManager.refresh();

		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Always true here; subclasses override it to hide the settings entry.
	 */
	protected boolean isToShowConfiguracoes() {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem p_item) {
		return m_appMenuManager.executeItem(p_item);
	}

	public void setAppMenuManager(AppMenuManager p_appMenuManager) {
		m_appMenuManager = p_appMenuManager;
	}
}
