/*
 * Login screen built on the framework's login activity. It adds a confirmed switch-user button, a
 * forgot-password button shown only when the configuration allows it, and a numeric-keyboard
 * checkbox whose choice is kept in private shared preferences. A launch parameter for switching
 * users decides whether the switch button appears, whether Back works and which network timeout is
 * used; kiosk mode always forces it off. doLogin tries the server first when a network is
 * available and falls back to the base login if no network is available or the online attempt
 * throws. A successful login sets the informational-messages flag and constructs a login audit
 * record, and finishing the screen tells the application that login is done.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.cyterix.alfw.activity.AlfwActivityLogin;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.controls.CheckBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.application.SmartQuestionApplication;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ActivityLogin extends AlfwActivityLogin {
    public static final int ICON_BIG = R.drawable.icon_login;
    public static final int TITLE_FULL = R.string.ACTIVITY_LOGIN_TITLE_FULL;
    public static final int TITLE_SHORT = R.string.ACTIVITY_LOGIN_TITLE_SHORT;

    /**
     * Network timeouts in milliseconds. 1500 is used when isInitialLogin is true, 1000 otherwise.
     */
    private static final int NETWORK_TIMEOUT_MS_LOGIN_INITIAL = 1500;
    private static final int NETWORK_TIMEOUT_MS_LOGIN_BLOQUEIO = 1000;
    /**
     * Name of the private preferences file that keeps the numeric-keyboard choice between
     * launches.
     */
    private static final String SHARED_PREFERENCES_NAME = "ACTIVITY_LOGIN";

    private AlfwImageTextButton m_buttonForgotPassword;
    private AlfwImageTextButton m_buttonMudarUsuario;

    /**
     * Starts false and is replaced in createMembers with the launch parameter of the same name.
     */
    private Boolean m_podeMudarUsuario = false;
    private AppMenuManager m_appMenuManager;

    private CheckBoxControl m_checkUsarTecladoNumericoLogin;

    private final static String USAR_TECLADO_NUMERICO_LOGIN = "USAR_TECLADO_NUMERICO_LOGIN";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A new menu manager is made each time the options menu is created. onOptionsItemSelected
        // relies on this having run first.
        this.m_appMenuManager = new AppMenuManager(this, true, false, true, false);
        m_appMenuManager.inflateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return m_appMenuManager.executeItem(item);
    }

    public ActivityLogin() throws Exception {
        super(R.drawable.logo_smartquestion, R.drawable.login_background);
    }

    public static MenuListItem createMenuItem(final BaseActivity<?> p_context) {
        return new MenuListItem(ActivityLogin.TITLE_SHORT, ActivityLogin.ICON_BIG) {
            @Override
            public void onItemClick() {
                // The menu entry always opens login with user switching requested. startActivity
                // still turns this off in kiosk mode.
                ActivityLogin.startActivity(p_context, true);
            }
        };
    }

    public static void startActivity(BaseActivity<?> p_context, Boolean p_usuarioPodeMudarUsuario) {
        Map<String, Serializable> params = new HashMap<String, Serializable>();
        // Kiosk mode overrides the caller and stores FALSE, so no user switch is offered there.
        params.put("m_podeMudarUsuario", AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() ? Boolean.FALSE : p_usuarioPodeMudarUsuario);
        ActivityLogin.startActivity(p_context, ActivityLogin.class, params);
    }

    protected boolean isInitialLogin() {
        // Returns the switch-user flag, so screens that allow switching get the longer timeout.
        return this.m_podeMudarUsuario;
    }

    @Override
    protected boolean doLogin(String p_login, String p_password) throws Exception {
        SharedPreferences preferencias = getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE);
        // Saves the checkbox before authenticating, so the choice is kept even when the login
        // fails. commit writes it synchronously.
        preferencias.edit().putBoolean(USAR_TECLADO_NUMERICO_LOGIN, this.m_checkUsarTecladoNumericoLogin.getValue()).commit();

        if (AlfwUtil.isNetworkAvailable(this)) {
            try {
                // Both the online check and the base login must succeed. If the server answers
                // false, false is returned with no offline attempt; only an exception falls
                // through to the base login below.
                return AppUtil.doOnlineLogin(p_login, p_password, isInitialLogin() ? NETWORK_TIMEOUT_MS_LOGIN_INITIAL : NETWORK_TIMEOUT_MS_LOGIN_BLOQUEIO)
                        && super.doLogin(p_login, p_password);
            } catch (Exception e) {
                // Ignore. It may not be possible to authenticate on the server, but
                // we may have
                // a offline authentication that may be just fine)
            }
        }

        // Reached when no network is available or the online attempt threw.
        return super.doLogin(p_login, p_password);
    }

    @Override
    protected DomainDto login(String p_login, String p_password) throws Exception {
        DomainDto loggedUser = super.login(p_login, p_password);
        // Side effects happen only for a non-null user, that is, a successful login.
        if (loggedUser != null) {
            AppUtil.EXIBIR_INFORMATIVOS = true;
            // Constructs an audit record of type LOGIN_AUD that includes the entered login name.
            new HistoricoAuditoriaDisp(TipoEventoAuditoria.LOGIN_AUD, String.format("Usu\u00c3\u00a1rio %s realizou o login", p_login));
        }
        return loggedUser;
    }

    @Override
    protected void createMembers() {
        super.createMembers();

        // One display width is applied to both full-width buttons.
        int displayWidth = AlfwUtil.getDisplaySize(true).x;

        try {
            // A failure here is reported, and the rest of the screen is still built.
            verificarTipoEntradaSenha();
        } catch (Exception e) {
            AlfwUtil.treatException(this, e, null);
        }

        // The parameter may be absent, for example when started without the static launcher; null
        // is treated as false.
        this.m_podeMudarUsuario = (Boolean) this.getParameter("m_podeMudarUsuario");
        if (this.m_podeMudarUsuario == null) {
            this.m_podeMudarUsuario = false;
        }

        if (this.m_podeMudarUsuario != null && this.m_podeMudarUsuario == true) {
            // The button text and the confirmation text both depend on whether offline login is
            // allowed.
            m_buttonMudarUsuario = new AlfwImageTextButton(this, AppUtil.getConfiguracaoMobile().getPermitirLoginOffLine() ? R.string.ACTIVITY_LOGIN_BUTTON_MUDAR_USUARIO_COM_OFFLINE : R.string.ACTIVITY_LOGIN_BUTTON_MUDAR_USUARIO_SEM_OFFLINE, R.drawable.button_mudar_usuario, new View.OnClickListener() {
                @Override
                public void onClick(View p_v) {
                    try {
                        AlfwUtil.confirm(ActivityLogin.this, AlfwUtil.getString(AppUtil.getConfiguracaoMobile().getPermitirLoginOffLine() ? R.string.ACTIVITY_LOGIN_CONFIRMAR_MUDANCA_USUARIO_COM_OFFLINE : R.string.ACTIVITY_LOGIN_CONFIRMAR_MUDANCA_USUARIO_SEM_OFFLINE), new ValueCallback<Boolean>() {
                            @Override
                            public void onExecute(Boolean p_value) {
                                if (p_value) {
                                    // Only on confirmation: the password prompt on resume is
                                    // turned off, this screen closes and synchronization starts
                                    // with true.
                                    AppUtil.setSolicitarSenhaOnResume(false);
                                    ActivityLogin.this.finish();
                                    ActivitySincronizacao.startActivity(ActivityLogin.this, true);
                                }
                            }
                        });
                    } catch (Exception e) {
                        AlfwUtil.treatException(ActivityLogin.this, e, null);
                    }
                }
            });
            m_buttonMudarUsuario.setWidth(displayWidth);
        }
        m_buttonForgotPassword = new AlfwImageTextButton(this, R.string.BUTTON_FORGOT_PASSWORD, R.drawable.icon_question, new View.OnClickListener() {
            @Override
            public void onClick(View p_v) {
                ActivityForgotPassword.startActivity(ActivityLogin.this);
            }
        });
        m_buttonForgotPassword.setWidth(displayWidth);

        // The forgot-password button is built either way but only added when password changes are
        // allowed.
        boolean permitirAlterarSenha = AppUtil.getConfiguracaoMobile().getPermitirAlterarSenha();
        // Opcao usar Teclado Numerico para login e senha
        m_checkUsarTecladoNumericoLogin = new CheckBoxControl(getNextControlId(), this);
        m_checkUsarTecladoNumericoLogin.setTitle(AlfwUtil.getString(R.string.USAR_TECLADO_NUMERICO_LOGIN));
        SharedPreferences preferencias = getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE);
        // Defaults to false when no choice was saved, which gives the text keyboard.
        boolean usarTecladoNumericoLogin = preferencias.getBoolean(USAR_TECLADO_NUMERICO_LOGIN, false);
        m_checkUsarTecladoNumericoLogin.setValue(usarTecladoNumericoLogin);
        // Applies the saved choice at once. The listener below handles later toggles.
        alterarTeclado(usarTecladoNumericoLogin);
        m_checkUsarTecladoNumericoLogin.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Boolean>>() {
            @Override
            public void onExecute(Control.ValueChangeEvent<Boolean> p_value) {
                alterarTeclado(p_value.getValue());
            }
        });

        //Colocando os botoes de mudar usuario e esqueci a senha em linha
        if(AlfwUtil.isLandscape()) {
            // A weight of 0.5 each lets the two buttons share one landscape row equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
            HLayout layout = new HLayout(this);
            // m_buttonMudarUsuario is non-null here because it is created whenever this flag is
            // true.
            if (this.m_podeMudarUsuario) {
                m_buttonMudarUsuario.setLayoutParams(params);
                layout.addView(m_buttonMudarUsuario);
            }
            if (permitirAlterarSenha) {
                m_buttonForgotPassword.setLayoutParams(params);
                layout.addView(m_buttonForgotPassword);
            }
            addButton(layout);
        } else {
            if (this.m_podeMudarUsuario != null && this.m_podeMudarUsuario == true) {
                addButton(m_buttonMudarUsuario);
            }
            if (permitirAlterarSenha) {
                addButton(m_buttonForgotPassword);
            }
        }
        // The checkbox is added last in both orientations.
        addButton(this.m_checkUsarTecladoNumericoLogin);

        /* Configuracao da navegacao de foco entre os campos e botoes */
        if (getButtonLogin().getId() == View.NO_ID) {
            // The login button needs an ID before the password field's focus chain can point to
            // it.
            getButtonLogin().setId(getNextControlId());
        }
        // Focus moves down from the password field to the login button, then to the switch-user
        // button when it exists.
        getEditTextPassword().setNextFocusDownId(getButtonLogin().getId());

        if (m_buttonMudarUsuario != null) {
            if (m_buttonMudarUsuario.getId() == View.NO_ID) {
                m_buttonMudarUsuario.setId(getNextControlId());
            }
            getButtonLogin().setNextFocusDownId(m_buttonMudarUsuario.getId());
        }
    }

    protected void alterarTeclado(boolean p_usarTecladoNumerico) {
        if (p_usarTecladoNumerico) {
            // The numeric mode uses number input for the login and numeric-password input for the
            // password. The other mode uses email-style text and text-password input.
            this.getEditTextLogin().setInputType(InputType.TYPE_CLASS_NUMBER);
            this.getEditTextPassword().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else {
            this.getEditTextLogin().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            this.getEditTextPassword().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Shows the soft keyboard again for the focused field after its input type has changed.
        View focusedView = getCurrentFocus();
        if (focusedView instanceof EditText) {
            EditText focusedEditText = (EditText) focusedView;
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(focusedEditText, 0);
            }
        }
    }

    protected void verificarTipoEntradaSenha() throws Exception {
        // The password field gets a raw numeric input type only when a stored user exists and
        // their flag is TRUE; a null user or flag leaves it unchanged. createMembers then calls
        // alterarTeclado, which sets the password input type again.
        UsuarioDto usuario = AppUtil.getController().getUsuarioOriginal();
        Boolean permitirApenasNumeros = usuario == null ? null : usuario.getSenhaSomenteNumeros();
        if (permitirApenasNumeros != null && permitirApenasNumeros) {
            this.getEditTextPassword().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
        this.getEditTextPassword().setImeOptions(EditorInfo.IME_ACTION_GO);
    }

    @Override
    protected boolean isFirstApplicationUse() {
        // Always false, so the empty handleFirstApplicationUse below is not needed.
        return false;
    }

    @Override
    protected void handleFirstApplicationUse() {
    }

    @Override
    protected void onResume() {
        try {
            // When the controller reports automatic login, this screen closes at once.
            if (AppUtil.getController().loginAutomatico()) {
                finish();
            } else if(!AppUtil.getController().isFirstApplicationUse()) {
                final UsuarioDto usuarioDto = AppUtil.getController().getUsuarioOriginal();

                // The stored user's login is pre-filled unless kiosk mode and offline login are
                // both enabled.
                if (!AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() || !AppUtil.getConfiguracaoMobile().getPermitirLoginOffLine()) {
                    setDefaultLogin(usuarioDto.getLogin());
                }

                if (!AppUtil.getConfiguracaoMobile().getPermitirLoginOffLine()) {
                    setEnableLogin(false);
                }
            }
        } catch (Exception e) {
            AlfwUtil.treatException(this, e, null);
        }

        // The base onResume runs after this setup in every case, including the automatic-login
        // finish.
        super.onResume();
    }

    @Override
    protected void treatScreenOff() {
        // Ignore
    }

    @Override
    protected void treatApplicationResume() {
        // Ignore
    }

    @Override
    protected void treatApplicationStop() {
        // Ignore
    }

    @Override
    public void onBackPressed() {
        // Back is ignored unless user switching is allowed, so the user must log in to leave.
        if (m_podeMudarUsuario) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // The application is told that login is finished after the activity finishes, on every
        // path that closes this screen.
        super.finish();
        ((SmartQuestionApplication) AlfwUtil.getApplication()).setLoginFinalizado();
    }

}
