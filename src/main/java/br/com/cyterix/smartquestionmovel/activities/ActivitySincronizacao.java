/*
 * Android screen where the user enters a login and password, starts a synchronization with the
 * server and watches its progress in a scrolling status panel. createMembers builds the widgets
 * and decides whether the login can be edited and whether a password must be typed;
 * getActivityBody arranges them. A tap on the sync button (or the keyboard's Go action) may first
 * ask for confirmation when a work day is still open. It then saves the login and checks for a
 * newer app version on a background thread. After that, executarSincronizacao runs
 * Controller.sincronizar in an AsyncTask, whose progress text reaches setStatus through m_handler.
 * m_solicitarSenha is shared state: it starts from the mobile configuration, can be changed by
 * verificarLoginSalvo or by a VerificarSenhaUsuarioException, and is passed negated to the
 * controller.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityProperties;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.GroupPanel;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.TextPanel;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestioninterface.v106.ResultadoLogin;
import br.com.cyterix.smartquestioninterface.v106.SenhaExpiradaException;
import br.com.cyterix.smartquestioninterface.v106.VersionInfoDto;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.controller.Controller;
import br.com.cyterix.smartquestionmovel.sincronizacao.VerificarSenhaUsuarioException;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.SmartQuestionMovelVersion;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

public class ActivitySincronizacao extends SmartQuestionBaseActivity<Void> {
	public static final int ICON_BIG = R.drawable.icon_sincronizacao;
	public static final int TITLE_SHORT = R.string.MAIN_MENU_SINCRONIZACAO;

	/**
	 * Private preferences file and key that hold the last login typed; the key is read and written
	 * under this exact string, so changing it loses the saved login.
	 */
	private static final String ACTIVITY_SINCRONIZACAO_SHARED_PREFERENCES = "ACTIVITY_SINCRONIZACAO_SHARED_PREFERENCES";
	private static final String ULTIMO_LOGIN_PROPERTY = "ULTIMO_LOGIN_PPROPERTY";

	/**
	 * One-second network timeout, used only by the credential probe in verificarLoginSalvo, so
	 * that probe blocks the screen only briefly behind the wait dialog.
	 */
	private static final Integer NETWORK_TIMEOUT_MS_LOGIN_BLOQUEIO = 1 * 1000;

	// #region Members

	private Boolean m_sincronizacaoNovoUsuario;

	private TextPanel m_textViewStatusSincronizacao;
	private EditText m_editTextSenha;
	private EditText m_editTextLogin;
	private View m_buttonSincronizar;
	private View m_buttonForgotPassword;
	/**
	 * True when the user must type the password; executarSincronizacao passes its negation to the
	 * controller, and sincronizacaoFinalizada clears the password field while it is true.
	 */
	private boolean m_solicitarSenha;

	/**
	 * Sink the controller writes progress into; every append call, even a single char or a
	 * subsequence, becomes its own status line through setStatus, which is safe from the sync
	 * worker thread because setStatus goes through runOnUiThread.
	 */
	private final Appendable m_handler = new Appendable() {
		@Override
		public Appendable append(CharSequence p_arg0) throws IOException {
			setStatus(p_arg0.toString());
			return this;
		}

		@Override
		public Appendable append(CharSequence p_arg0, int p_arg1, int p_arg2) throws IOException {
			setStatus(p_arg0.subSequence(p_arg1, p_arg2).toString());
			return this;
		}

		@Override
		public Appendable append(char p_arg0) throws IOException {
			setStatus(p_arg0 + "");
			return this;
		}
	};

	/**
	 * Built on the UI thread in iniciarSincronizacao before the version-check thread starts and
	 * reads it.
	 */
	private VersionInfoDto m_smartquestionMovelVersion;

	// #endregion Members

	// #region Create

	@Override
	protected void createMembers() throws Exception {
		// Keeps the base activity from hiding the wait dialog on resume, since the sync threads
		// show and hide it themselves.
		setHideWaitDialogOnResume(false);
		this.m_sincronizacaoNovoUsuario = (Boolean) this.getParameter("m_sincronizacaoNovoUsuario");

		m_editTextSenha = new EditText(this);
		m_editTextSenha.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
		m_editTextSenha.setHint(AlfwUtil.getString(R.string.FIELD_PASSWORD));
		m_editTextSenha.setTransformationMethod(PasswordTransformationMethod.getInstance());
		m_editTextSenha.setImeOptions(EditorInfo.IME_ACTION_GO);
		// Go or Done on the password keyboard clicks the sync button, so the open-work-day
		// confirmation still applies; the button is assigned further down in this method, before
		// any key event can arrive.
		m_editTextSenha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(final TextView textView, final int id, final KeyEvent keyEvent) {
				if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_GO) {
					return m_buttonSincronizar.performClick();
				}
				return false;
			}
		});

		m_editTextLogin = new EditText(this);
		m_editTextLogin.setHint(AlfwUtil.getString(R.string.FIELD_LOGIN));
		m_editTextLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

		m_textViewStatusSincronizacao = new TextPanel(this);
		m_textViewStatusSincronizacao.setFontSize("2");
		m_textViewStatusSincronizacao.setAutoScrollToEnd(true);
		m_textViewStatusSincronizacao.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		OnClickListener onClickSincronizar = new OnClickListener() {

			public void onClick(final View arg0) {
				try {
					// Asks only when the configuration wants the alert, a user is logged in and an
					// open work day exists. Yes opens the end-of-day screen instead of syncing, No
					// syncs anyway, and a null answer does nothing.
					if (AppUtil.getConfiguracaoMobile().getAlertarSincronizacaoComDiaAberto() && AppUtil.getLoggedUser() != null
							&& AppUtil.getController().getExecucaoDiaTrabalhoEmAberto(null) != null) {
						AlfwUtil.confirm(ActivitySincronizacao.this, AlfwUtil.getString(R.string.MENSAGEM_NAO_SINCRONIZAR_COM_DIA_EM_ABERTO), new ValueCallback<Boolean>() {
							@Override
							public void onExecute(Boolean p_value) {
								if (p_value != null && p_value == true) {
									ActivitySincronizacao.startActivity(ActivitySincronizacao.this, ActivityFimDia.class, null);
								}

								else if (p_value != null && p_value == false) {
									sincronizar();
								}
							}
						});
					} else {
						sincronizar();
					}
				} catch (Exception ex) {
					AlfwUtil.treatException(ActivitySincronizacao.this, ex, null);
				}
			}

			public void sincronizar() {
				// Moves focus off the text fields onto the status panel before the sync starts.
				m_textViewStatusSincronizacao.requestFocus();
				iniciarSincronizacao();
			}
		};

		OnClickListener onClickForgotPassword = new OnClickListener() {
			public void onClick(final View arg0) {
				ActivityForgotPassword.startActivity(ActivitySincronizacao.this);
			}
		};

		// Low-resolution displays get icon-only buttons; others get buttons with icon and text.
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
			m_buttonSincronizar = new AlfwImageButton(this, R.drawable.button_sincronizar, onClickSincronizar);
			m_buttonForgotPassword = new AlfwImageButton(this, R.drawable.icon_question, onClickForgotPassword);
		} else {
			m_buttonSincronizar = new AlfwImageTextButton(this, R.string.ACTIVITY_SINCRONIZACAO_BUTTON_SINCRONIZAR, R.drawable.button_sincronizar, onClickSincronizar);
			m_buttonForgotPassword = new AlfwImageTextButton(this, R.string.BUTTON_FORGOT_PASSWORD, R.drawable.icon_question, onClickForgotPassword);
		}

		// For a new user or when nobody is logged in, the login is editable and prefilled from the
		// saved last login, falling back to the automatic login when none is saved. Otherwise it
		// is locked to the logged user's login and focus goes to the password.
		if (ehSincronizacaoNovoUsuario() || AppUtil.getLoggedUser() == null) {
			String ultimoLoginSalvo = getSharedPreferences(ACTIVITY_SINCRONIZACAO_SHARED_PREFERENCES, Context.MODE_PRIVATE).getString(ULTIMO_LOGIN_PROPERTY, "");

			if (ultimoLoginSalvo == null || ultimoLoginSalvo.length() == 0) {
				ultimoLoginSalvo = AppUtil.obterLoginAutomatico();
			}

			m_editTextLogin.setText(ultimoLoginSalvo);
			m_editTextLogin.setEnabled(true);
		} else {
			m_editTextLogin.setText(AppUtil.getLoggedUser().getLogin());
			m_editTextLogin.setEnabled(false);
			m_editTextSenha.requestFocus();
		}

		// When the configuration does not ask for a password, the saved credentials are probed,
		// and that probe may switch the screen back to asking for one.
		m_solicitarSenha = AppUtil.getConfiguracaoMobile().getSolicitarSenhaSincronizacao();
		if (!m_solicitarSenha) {
			verificarLoginSalvo();
		}
	}

	/**
	 * Probes the server with the logged user's stored credentials, or the automatic ones when
	 * nobody is logged in. It does nothing without a network or with an empty login, and the 1 s
	 * timeout keeps the wait dialog short.
	 */
	private void verificarLoginSalvo() {
		if (!AlfwUtil.isNetworkAvailable(this)) {
			return;
		}

		String login;
		String senha;
		if (AppUtil.getLoggedUser() == null) {
			login = AppUtil.obterLoginAutomatico();
			senha = AppUtil.obterSenhaAutomatico();
		} else {
			login = AppUtil.getLoggedUser().getLogin();
			senha = AppUtil.getLoggedUser().getSenhaNaoCriptografada();
		}

		if (login == null || login.length() == 0) {
			return;
		}

		new AsyncTask<String, Void, ResultadoLogin>() {
			protected void onPreExecute() {
				AlfwUtil.showWaitDialog();
			};

			@Override
			protected ResultadoLogin doInBackground(String... params) {
				try {
					// Any failure, including a timeout, yields null instead of an exception.
					ResultadoLogin result = AppUtil.getSmartQuestionMovelService(NETWORK_TIMEOUT_MS_LOGIN_BLOQUEIO).validarUsuario(AppUtil.buildAuthenticationInfo(params[0], params[1]));
					return result;
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(ResultadoLogin p_result) {
				// Only an explicit non-success answer forces a password prompt: SUCESSO gives
				// false, null (no answer) gives false, and any other result gives true, so an
				// unreachable server never forces a prompt.
				setSolicitarSenha (p_result != ResultadoLogin.SUCESSO && p_result != null);
				AlfwUtil.hideWaitDialog();
			}
		}.execute(login, senha);
	}

	/**
	 * True empties the password field and shows it. False fills the field with the logged user's
	 * stored password and hides it; with nobody logged in, it fills the field with the automatic
	 * password when one exists and leaves the visibility unchanged.
	 */
	private void setSolicitarSenha(boolean p_solicitarSenha) {
		this.m_solicitarSenha = p_solicitarSenha;
		
		if (this.m_solicitarSenha) {
			m_editTextSenha.setText("");
			m_editTextSenha.setVisibility(View.VISIBLE);
		} else {
			if (AppUtil.getLoggedUser() != null) {
				m_editTextSenha.setText(AppUtil.getLoggedUser().getSenhaNaoCriptografada());
				m_editTextSenha.setVisibility(View.GONE);
			} else {
				String senha = AppUtil.obterSenhaAutomatico();
				if (senha != null) {
					m_editTextSenha.setText(senha);
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle p_outState) {
		super.onSaveInstanceState(p_outState);
		// Keys must match those read in onRestoreInstanceState so both fields survive recreation,
		// for example on rotation.
		p_outState.putString("m_editTextLogin", m_editTextLogin.getText().toString());
		p_outState.putString("m_editTextSenha", m_editTextSenha.getText().toString());
	}

	@Override
	protected void onRestoreInstanceState(final Bundle p_savedInstanceState) {
		super.onRestoreInstanceState(p_savedInstanceState);
		m_editTextLogin.setText(p_savedInstanceState.getString("m_editTextLogin"));
		m_editTextSenha.setText(p_savedInstanceState.getString("m_editTextSenha"));
	}

	@Override
	protected View getActivityBody() throws Exception {
		GroupPanel layoutStatus = new GroupPanel(this);
		layoutStatus.addView(m_textViewStatusSincronizacao);

		Layout layoutActions;
		boolean isToShowForgotPassword = AppUtil.getConfiguracaoMobile().getPermitirAlterarSenha();

		// Low resolution: login and password share one horizontal row with equal weight 1,
		// followed by the buttons. Otherwise the fields are stacked vertically above a button row
		// where each button has weight 0.5.
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
			LinearLayout.LayoutParams lpWeight = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			lpWeight.weight = 1;
			m_editTextLogin.setLayoutParams(lpWeight);
			m_editTextSenha.setLayoutParams(lpWeight);

			layoutActions = new HLayout(this);
			layoutActions.addView(m_editTextLogin);
			layoutActions.addView(m_editTextSenha);
			layoutActions.addView(m_buttonSincronizar);
			if (isToShowForgotPassword) {
				layoutActions.addView(m_buttonForgotPassword);
			}
			layoutActions.setGravity(Gravity.CENTER_VERTICAL);
			layoutActions.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		} else {
			LinearLayout.LayoutParams paramsUserButtons = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			paramsUserButtons.weight = 1.0f / 2.0f;

			LinearLayout userButtonsLinearLayout;
			userButtonsLinearLayout = new HLayout(ActivitySincronizacao.this);

			m_buttonSincronizar.setLayoutParams(paramsUserButtons);
			userButtonsLinearLayout.addView(m_buttonSincronizar);
			if (isToShowForgotPassword) {
				m_buttonForgotPassword.setLayoutParams(paramsUserButtons);
				userButtonsLinearLayout.addView(m_buttonForgotPassword);
			}

			layoutActions = new VLayout(this);
			layoutActions.addView(m_editTextLogin);
			layoutActions.addView(m_editTextSenha);
			layoutActions.addView(userButtonsLinearLayout);
		}

		LinearLayout layoutRoot = new LinearLayout(this);
		layoutRoot.setOrientation(LinearLayout.VERTICAL);
		layoutRoot.setGravity(Gravity.CENTER_HORIZONTAL);

		// The status panel takes the height left under the actions block, which is added first so
		// it stays on top.
		layoutStatus.setHeight(LayoutParams.MATCH_PARENT);
		layoutRoot.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		layoutRoot.addView(layoutActions);
		layoutRoot.addView(layoutStatus);
		return layoutRoot;
	}

	// #endregion

	// #region Menu Item

	public static MenuListItem createMenuItem(final BaseActivity<?> p_context) {
		// Menu entry that opens this screen and passes the controller's first-use flag as the
		// new-user parameter.
		return new MenuListItem(R.string.MAIN_MENU_SINCRONIZACAO, R.drawable.icon_sincronizacao) {
			@Override
			public void onItemClick() {
				try {
					ActivitySincronizacao.startActivity(p_context, AppUtil.getController().isFirstApplicationUse());
				} catch (Exception ex) {
					AlfwUtil.treatException(p_context, ex, null);
				}
			}
		};
	}

	public static void startActivity(final BaseActivity<?> p_activity, final Boolean p_sincronizacaoNovaInstalacao) {
		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		// This key must match the getParameter call in createMembers, otherwise the flag arrives
		// as null and is treated as false.
		parameters.put("m_sincronizacaoNovoUsuario", p_sincronizacaoNovaInstalacao);
		startActivity(p_activity, ActivitySincronizacao.class, parameters);
	}

	// #endregion

	// #region Logic

	public boolean ehSincronizacaoNovoUsuario() throws Exception {
		// Caches null as false; the answer is also true whenever the controller reports first
		// application use, whatever the parameter was.
		if (m_sincronizacaoNovoUsuario == null) {
			m_sincronizacaoNovoUsuario = false;
		}

		return m_sincronizacaoNovoUsuario || AppUtil.getController().isFirstApplicationUse();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume. A missing or blank server URL, or one containing the placeholder
		// words checked here, shows a message and then opens the properties screen; coming back
		// without fixing the URL shows it again.
		if (AppUtil.prop().URL_SERVIDOR == null || AppUtil.prop().URL_SERVIDOR.trim().equals("") || AppUtil.prop().URL_SERVIDOR.contains("exemplo")
				|| AppUtil.prop().URL_SERVIDOR.contains("suaempresa")) {
			AlfwUtil.say(this, AlfwUtil.getString(R.string.CONFIGURACAO_SERVIDOR_NAO_REALIZADA), new ValueCallback<Void>() {

				@Override
				public void onExecute(Void p_value) {
					ActivityProperties.startActivity(ActivitySincronizacao.this);
				}
			});
		}
	}

	/**
	 * Appends one HTML-like line prefixed by "* ", separated from earlier text by "<br>", with no
	 * separator before the first line. Example: empty, then "A" gives "* A", then "B" gives "*
	 * A<br>* B". Posting to the UI thread lets any thread call it.
	 */
	protected void setStatus(final String p_mensagemParaAdicionar) {
		runOnUiThread(new Runnable() {
			public void run() {
				String textPre = m_textViewStatusSincronizacao.getText();
				if (textPre == null || textPre.length() == 0) {
					m_textViewStatusSincronizacao.setText("* " + p_mensagemParaAdicionar);
				} else {
					m_textViewStatusSincronizacao.setText(textPre + "<br>" + "* " + p_mensagemParaAdicionar);
				}
			}
		});
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_SINCRONIZACAO_TITLE);
	}

	private void iniciarSincronizacao() {
		SharedPreferences sharedPreferences = getSharedPreferences(ACTIVITY_SINCRONIZACAO_SHARED_PREFERENCES, Context.MODE_PRIVATE);
		// The login is saved before anything else runs, so it is kept even if the sync later
		// fails.
		sharedPreferences.edit().putString(ULTIMO_LOGIN_PROPERTY, m_editTextLogin.getText() == null ? "" : m_editTextLogin.getText().toString()).apply();

		// Paired with resumeTreatBroughtToBackgroundByStop in sincronizacaoFinalizada, which every
		// exit path of executarSincronizacao's background work reaches.
		pauseTreatBroughtToBackgroundByStop();
		m_smartquestionMovelVersion = (new SmartQuestionMovelVersion(this)).toDto();
		m_textViewStatusSincronizacao.setText("");
		(new Thread(new Runnable() {
			@Override
			public void run() {
				AlfwUtil.showWaitDialog();
				String newVersionUrl = null;
				try {
					// Errors from the version check are swallowed; newVersionUrl stays null and
					// the sync goes ahead directly.
					newVersionUrl = AppUtil.getSmartQuestionMovelService().getUrlAtualizacaoVersao(m_smartquestionMovelVersion);
				} catch (Exception p_e) {

				}
				AlfwUtil.hideWaitDialog();
				// When a newer version exists, the notice is shown on the UI thread and the sync
				// starts on a fresh thread only after the user dismisses it; the URL itself is
				// used only as this signal.
				if (newVersionUrl != null) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							AlfwUtil.say(ActivitySincronizacao.this, AlfwUtil.getString(R.string.ACTIVITY_SINCRONIZACAO_AVISO_ATUALIZACAO_VERSAO), new ValueCallback<Void>() {

								@Override
								public void onExecute(Void p_value) {
									(new Thread(new Runnable() {
										@Override
										public void run() {
											executarSincronizacao();
										}
									})).start();
								}
							});
						}
					});

				} else {
					executarSincronizacao();
				}
			}
		})).start();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void executarSincronizacao() {
		new AsyncTask<Void, Void, Void>() {
			// Remembers the requested orientation and locks it to NOSENSOR while syncing, so a
			// rotation cannot recreate the activity mid-run; onPostExecute restores it.
			private int m_originalOrientation;

			protected void onPreExecute() {
				super.onPreExecute();
				m_originalOrientation = ActivitySincronizacao.this.getRequestedOrientation();
				ActivitySincronizacao.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
				AlfwUtil.showWaitDialog();
			};

			@Override
			protected Void doInBackground(Void... params) {
				long timeStart = System.currentTimeMillis();
				try {
					Controller controller = AppUtil.getController();
					// The last two arguments are whether the password comes from storage (the
					// negation of m_solicitarSenha) and the progress sink m_handler.
					controller.sincronizar(ActivitySincronizacao.this, m_editTextLogin.getText().toString(), m_editTextSenha.getText().toString(), !m_solicitarSenha, m_handler);
					AppUtil.EXIBIR_INFORMATIVOS = true;
					// Elapsed time in seconds with fractions, e.g. 2350 ms becomes 2.35 in the
					// formatted total.
					sincronizacaoFinalizada("<p><b>" + AlfwUtil.getString(R.string.SINCRONIZACAO_TEMPO_TOTAL, ((double) (System.currentTimeMillis() - timeStart)) / 1000) + "</b>");
				} catch (final SenhaExpiradaException ex) {
					// An expired password still ends the run with the total time, then tells the
					// user and opens the change-password screen once the message is dismissed.
					sincronizacaoFinalizada("<p><b>" + AlfwUtil.getString(R.string.SINCRONIZACAO_TEMPO_TOTAL, ((double) (System.currentTimeMillis() - timeStart)) / 1000) + "</b>");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							AlfwUtil.say(ActivitySincronizacao.this, AlfwUtil.getString(R.string.MENSAGEM_SENHA_EXPIRADA_MOSTRAR_TELA_ALTERACAO), new ValueCallback<Void>() {
								@Override
								public void onExecute(Void p_value) {
									ActivityChangePassword.startActivity(ActivitySincronizacao.this);
								}
							});
						}
					});
				} catch (Exception ex) {
					// This exception makes the password field visible again and is replaced by its
					// cause, so the message below describes the underlying failure.
					if (ex instanceof VerificarSenhaUsuarioException) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								setSolicitarSenha(true);
							}
						});
						ex = (Exception) ex.getCause();
					}

					Log.e(getClass().getName(), Log.getStackTraceString(ex));
					// Text is the exception message ("null" when absent, through the + "") plus
					// the first message found on the cause or the cause's cause. Example: "Falha"
					// with cause message "timeout" gives "Falha: timeout".
					String result = ex.getMessage() + "";

					if (ex.getCause() != null) {
						if (ex.getCause().getMessage() != null) {
							result += ": " + ex.getCause().getMessage();
						} else if (ex.getCause().getCause() != null && ex.getCause().getCause().getMessage() != null) {
							result += ": " + ex.getCause().getCause().getMessage();
						}
					}

					// Failures are shown in red, followed by the same total-time line as a
					// success.
					sincronizacaoFinalizada("<font color='red'>" + result + "</font>" + "<p><b>" + AlfwUtil.getString(R.string.SINCRONIZACAO_TEMPO_TOTAL, ((double) (System.currentTimeMillis() - timeStart)) / 1000) + "</b>");
				}
				return null;
			};

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				ActivitySincronizacao.this.setRequestedOrientation(m_originalOrientation);
			};
		}.execute();
	}

	@Override
	protected void onCreate(Bundle p_savedInstanceState) {
		super.onCreate(p_savedInstanceState);
		// Keeps the screen on for as long as this activity is shown, so a long sync is not
		// interrupted by the display sleeping.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * Called from the worker thread; posting through the status view moves the work to the UI
	 * thread. The password is cleared when it must be typed, so each run needs it entered again.
	 * The scroll is posted a second time so it runs after the new text is applied.
	 */
	private void sincronizacaoFinalizada(final String p_status) {
		m_textViewStatusSincronizacao.post(new Runnable() {
			@Override
			public void run() {
				setStatus(p_status);
				if (m_solicitarSenha) {
					m_editTextSenha.setText("");
				}

				resumeTreatBroughtToBackgroundByStop();
				AlfwUtil.hideWaitDialog();

				m_textViewStatusSincronizacao.post(new Runnable() {
					@Override
					public void run() {
						m_textViewStatusSincronizacao.pageDown(true);
					}
				});
			}
		});
	}

	@Override
	protected boolean isToShowConfiguracoes() {
		// Returns true so the base activity offers its settings option on this screen.
		return true;
	}

	// #endregion
}
