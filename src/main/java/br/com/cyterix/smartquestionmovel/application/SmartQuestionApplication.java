/*
 * Re-asks for the password when the app returns from background, and holds a list of enumeration
 * options that other screens can share. Going to background sets m_foiProBackground only when
 * AppUtil requires a password on return and a user is logged in. Coming back opens ActivityLogin
 * once if every condition holds, then resets the flags. m_foiSolicitadaSenha stays true until
 * setLoginFinalizado is called, so the login screen is not launched again while a prompt is
 * pending.
 */
package br.com.cyterix.smartquestionmovel.application;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDex;

import br.com.cyterix.alfw.activity.AlfwApplication;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.activities.ActivityLogin;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.ArrayList;

public class SmartQuestionApplication extends AlfwApplication {

	/**
	 * Reset to true on every return to foreground, so setting it to false skips the prompt for one
	 * return only.
	 */
	private boolean m_solicitarSenha = true;
	private boolean m_foiSolicitadaSenha = false;
	private boolean m_foiProBackground = false;

	private ArrayList<OpcaoCampoEnumeracaoDto> m_listaOpcaoCampoEnumeracao;

	@Override
	protected void callAppUtilInit() throws Exception {
		AppUtil.init(this);
	}

	@Override
	public void traceActivity(Activity activity, String methodName, String text) {
	}

	@Override
	public void onSentToBackground(BaseActivity<?> activity) {
		if (AppUtil.solicitarSenhaRetorno() && AppUtil.getLoggedUser() != null) {
			m_foiProBackground = true;
		}
		super.onSentToBackground(activity);
	}

	@Override
	public void onBroughtToForeground(BaseActivity<?> activity) {

		try {

			// Example: a logged-in user leaves the app with solicitarSenhaRetorno true, which sets
			// m_foiProBackground. On return, with no prompt pending and m_solicitarSenha true,
			// login starts, and m_foiSolicitadaSenha blocks a second launch.
			if (!m_foiSolicitadaSenha && m_solicitarSenha && AppUtil.getController() != null && AppUtil.getController().getUsuarioOriginal() != null && AppUtil.solicitarSenhaRetorno() && m_foiProBackground) {
				m_foiSolicitadaSenha = true;
				ActivityLogin.startActivity(activity, false);
			}
			// These resets sit inside the try block, so an exception thrown by the checks above
			// leaves both flags unchanged.
			m_solicitarSenha = true;
			m_foiProBackground = false;

		} catch (Exception ex) {
			AlfwUtil.treatException(this, ex, null);
		}
		super.onBroughtToForeground(activity);
	}

	public boolean isSolicitarSenha() {
		return m_solicitarSenha;
	}

	public void setSolicitarSenha(boolean solicitarSenha) {
		this.m_solicitarSenha = solicitarSenha;
	}

	public void setLoginFinalizado() {
		m_foiSolicitadaSenha = false;
	}

	public ArrayList<OpcaoCampoEnumeracaoDto> getListaOpcaoCampoEnumeracao() {
		return m_listaOpcaoCampoEnumeracao;
	}

	public void setListaOpcaoCampoEnumeracao(ArrayList<OpcaoCampoEnumeracaoDto> listaOpcaoCampoEnumeracao) {
		this.m_listaOpcaoCampoEnumeracao = listaOpcaoCampoEnumeracao;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs after super.attachBaseContext, so the base context is already attached when
		// MultiDex installs.
		MultiDex.install(this);
	}

}
