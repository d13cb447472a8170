/*
 * Builds the login screen: two text fields and a login button inside a group panel, with an
 * optional logo above and a background behind. createMembers creates the widgets and must run
 * before getActivityBody, which places them and any views queued through addButton. Pressing the
 * button, or submitting from the password keyboard, reads both fields and runs doLogin on a
 * background task behind a wait dialog. The activity finishes only when that task reports success.
 * onResume refills the login field with the default value and clears the password each time the
 * screen returns.
 */
package br.com.cyterix.alfw.activity;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.GroupPanel;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.VLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class AlfwActivityLogin extends BaseActivity<Void> {

    private EditText m_editTextPassword;
    private AlfwImageTextButton m_buttonLogin;
    private EditText m_editTextLogin;

    /**
     * The path is fixed when the class loads. A file at this path replaces the bundled logo.
     */
    private static final String CUSTOM_LOGO_PATH = Environment.getExternalStorageDirectory() + "/customlogo.png";

    /**
     * Views queued by addButton are read only when getActivityBody builds the layout, so views
     * added after that point are never shown.
     */
    private List<View> m_listButtonsToAdd = new ArrayList<View>();
    private String m_defaultLogin = "";
    /**
     * Applied on every onResume; false disables the login field and moves focus to the password
     * field.
     */
    private Boolean m_enableLogin = true;
    private Integer m_logoImageResource;
    private Integer m_backgroundResource;

    protected abstract void handleFirstApplicationUse();

    protected abstract boolean isFirstApplicationUse();

    /**
     * Creates a new AlfwActivityLogin
     * 
     * @param p_logoImageResource
     *            the logo image resource
     * @param p_backgroundResource
     *            the background resource
     */
    protected AlfwActivityLogin(Integer p_logoImageResource, Integer p_backgroundResource) {
        m_logoImageResource = p_logoImageResource;
        m_backgroundResource = p_backgroundResource;
    }

    /**
     * Returns true whenever login completes without throwing, and the DomainDto it returns is
     * ignored. Any exception propagates to the background task, which turns it into false.
     */
    protected boolean doLogin(String p_login, String p_password) throws Exception {
        this.login(p_login, p_password);
        return true;
    }

    @Override
    protected void createMembers() {
        m_editTextPassword = new EditText(this);
        m_editTextPassword.setId(R.id.edt_password);
        // The password input type together with the transformation method set below keeps the
        // typed characters masked.
        m_editTextPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        m_editTextPassword.setHint(AlfwUtil.getString(R.string.FIELD_PASSWORD));
        m_editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        m_editTextPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // Done, Go or a hardware Enter all go through the login button's click, so
                // keyboard submission takes the same path as a tap. Any other action returns false
                // and gets default handling.
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_GO)
                        || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    return m_buttonLogin.performClick();
                }
                return false;
            }
        });

        m_editTextLogin = new EditText(this);
        m_editTextLogin.setId(R.id.edt_login);
        m_editTextLogin.setHint(AlfwUtil.getString(R.string.FIELD_LOGIN));
        m_editTextLogin.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);

        m_buttonLogin = AlfwImageTextButton.buttonLogin(this, new View.OnClickListener() {
            public void onClick(View v) {
                // Both fields are read on the UI thread before the task starts, so the background
                // thread only receives plain strings.
                final String v_login = m_editTextLogin.getText().toString();
                final String v_passowrd = m_editTextPassword.getText().toString();

                // Locking the orientation keeps a rotation from recreating the activity while the
                // task runs. The original value is restored in onPostExecute.
                final int v_orientacaoOriginal = AlfwUtil.lockActivityOrientation(AlfwActivityLogin.this);
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected void onPreExecute() {
                        AlfwUtil.showWaitDialog();
                    }

                    @Override
                    protected Boolean doInBackground(Void... arg0) {
                        try {
                            return doLogin(v_login, v_passowrd);
                        } catch (Exception e) {
                            AlfwUtil.treatException(AlfwActivityLogin.this, e, null);
                            return false;
                        }
                    }

                    protected void onPostExecute(Boolean p_result) {
                        AlfwUtil.hideWaitDialog();
                        setRequestedOrientation(v_orientacaoOriginal);
                        // Only a successful login closes the screen; on false the user stays here
                        // to retry.
                        if (p_result) {
                            finish();
                        }
                    }
                }.execute();
                m_buttonLogin.setId(R.id.btn_login);
            }
        });
    }

    @Override
    protected View getActivityBody() {
        this.setApplyMargin(false);
        // This check runs each time the body is built, before any widget is placed.
        if (isFirstApplicationUse()) {
            handleFirstApplicationUse();
        }

        LinearLayout v_linearLayout = new VLayout(this);
        v_linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        if (m_logoImageResource != null) {
            HLayout v_linearLayoutImage = new HLayout(this);
            v_linearLayoutImage.setGravity(Gravity.CENTER_HORIZONTAL);

            ImageView v_imageView = new ImageView(this);
            v_imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The external file takes precedence, and m_logoImageResource is used only when that
            // file is absent.
            if (new File(CUSTOM_LOGO_PATH).exists()) {
                v_imageView.setImageBitmap(BitmapFactory.decodeFile(CUSTOM_LOGO_PATH));
            } else {
                v_imageView.setImageResource(m_logoImageResource);
            }
            v_linearLayoutImage.addView(v_imageView);
            v_linearLayoutImage.setPadding(10, 10, 10, 10);

            v_linearLayout.addView(v_linearLayoutImage);
        }

        GroupPanel v_groupPanelLogin = new GroupPanel(this);

        v_groupPanelLogin.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout v_linhaEdit = null;
        LinearLayout v_linhaBotoes = null;
        // Screens at most 480 px tall get a compact layout. Login and password sit side by side in
        // a horizontal row, each with weight 0.5, and the buttons stack in a vertical column below
        // them.
        if (AlfwUtil.getDisplaySize(true).y <= 480) {
            int v_largura = AlfwUtil.getDisplaySize(true).x / 3;
            LinearLayout.LayoutParams v_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 0.5F);

            m_editTextLogin.setLayoutParams(v_param);
            m_editTextPassword.setLayoutParams(v_param);

            v_linhaEdit = new HLayout(this);
            v_linhaBotoes = new VLayout(this);

            v_groupPanelLogin.addView(v_linhaEdit);
            v_groupPanelLogin.addView(v_linhaBotoes);
        } else {
            // On taller screens both aliases point at the group panel itself, so fields and
            // buttons stack in a single column.
            v_linhaEdit = v_groupPanelLogin;
            v_linhaBotoes = v_groupPanelLogin;

            // Converts 300 dp to pixels. For example, density 2.0 gives a width of 600 px.
            int largura = (int) (300.0F * getApplicationContext().getResources().getDisplayMetrics().density);

            m_editTextLogin.setWidth(largura);
            m_editTextPassword.setWidth(largura);
        }

        // These fields come from createMembers, which therefore has to have run before this
        // method.
        v_linhaEdit.addView(m_editTextLogin);
        v_linhaEdit.addView(m_editTextPassword);

        // Adiciona botão
        v_linhaBotoes.addView(m_buttonLogin);

        // Adiciona botãoes de subclasse
        for (View v : m_listButtonsToAdd) {
            v_linhaBotoes.addView(v);
        }

        v_linearLayout.addView(v_groupPanelLogin);

        // The Integer is unboxed here, so the background resource passed to the constructor must
        // be non-null.
        v_linearLayout.setBackgroundResource(m_backgroundResource);

        return v_linearLayout;
    }

    /**
     * @throws Exception the exception to be thrown
     * @param p_login
     *            the login
     * @param p_password
     *            the password
     * @return the domain dto
     */
    protected DomainDto login(String p_login, String p_password) throws Exception {
        return AlfwUtil.getController().login(p_login, p_password);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard skips the reset if resume happens before createMembers has run. Otherwise
        // every return to this screen refills the default login and clears the password.
        if ((m_editTextLogin != null) && (m_editTextPassword != null)) {
            m_editTextLogin.setText(m_defaultLogin);
            m_editTextPassword.setText("");
            m_editTextLogin.setEnabled(m_enableLogin);
            if (!m_enableLogin)
                m_editTextPassword.requestFocus();
        }
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_LOGIN_TITLE_FULL);
    }

    /**
     * Call this before getActivityBody builds the screen, because the queue is read only there.
     */
    protected void addButton(View v) {
        m_listButtonsToAdd.add(v);
    }

    /**
     * the default login
     * 
     * @param p_defaultLogin
     *            the default login
     */
    protected void setDefaultLogin(String p_defaultLogin) {
        this.m_defaultLogin = p_defaultLogin;
    }

    /**
     * @param enableLogin
     *            the enable login flag
     */
    protected void setEnableLogin(Boolean enableLogin) {
        m_enableLogin = enableLogin;
    }

    public EditText getEditTextPassword() {
        return m_editTextPassword;
    }

    public void setEditTextPassword(EditText p_editTextPassword) {
        this.m_editTextPassword = p_editTextPassword;
    }

    public AlfwImageTextButton getButtonLogin() {
        return m_buttonLogin;
    }

    public EditText getEditTextLogin() {
        return m_editTextLogin;
    }

    public void setEditTextLogin(EditText p_editTextLogin) {
        this.m_editTextLogin = p_editTextLogin;
    }
}
