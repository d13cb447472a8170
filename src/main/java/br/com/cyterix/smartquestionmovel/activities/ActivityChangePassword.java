/*
 * Lets a user change a password: createMembers builds the login, current, new and confirmation
 * fields plus an OK button, getActivityBody lays them out, and onStart and getActivityBody read
 * fields that createMembers creates, so they depend on it having run first. A click runs
 * verificaCampos, then sends the change to the remote service on a background task. On success, if
 * the login matches the locally kept original user, that record gets the new plain password, its
 * hash and a digits-only flag, is set as logged user and saved, and the screen closes after the
 * message. On failure the password fields are cleared and focus returns to the current password.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.os.AsyncTask;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.ChangePasswordInfo;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.HashMap;

public class ActivityChangePassword extends BaseActivity<Void>
{
  /**
   * Prefilled and disabled when a user is logged in; onStart reads its enabled state to choose
   * where focus goes.
   */
  private EditText m_editTextLoginUsuario;
  private EditText m_editTextCurrentPassword;
  private EditText m_editTextNewPassword;
  private EditText m_editTextNewPasswordConfirmation;
  private AlfwImageTextButton m_buttonOk;
  private AppMenuManager m_appMenuManager;

  @Override
  public boolean onCreateOptionsMenu(final Menu menu)
  {
    // The manager is created only here, and onOptionsItemSelected uses this same instance.
    m_appMenuManager = new AppMenuManager(this, true, false, true, false);
    m_appMenuManager.inflateMenu(menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item)
  {
    // Every item selection is delegated to the manager built when the menu was inflated.
    return m_appMenuManager.executeItem(item);
  }

  @Override
  protected void onStart()
  {
    super.onStart();
    // Focus goes to the first field the user can edit: the login when nobody is logged in,
    // otherwise the current password.
    if (m_editTextLoginUsuario.isEnabled())
    {
      m_editTextLoginUsuario.requestFocus();
    }
    else
    {
      m_editTextCurrentPassword.requestFocus();
    }
  }

  @Override
  protected void createMembers() throws Exception
  {
    m_editTextLoginUsuario = new EditText(this);
    m_editTextLoginUsuario.setHint(AlfwUtil.getString(R.string.FIELD_LOGIN));
    // With a logged user the login is fixed to that account, so the change can only target it.
    final UsuarioDto v_usuarioLogado = AppUtil.getLoggedUser();
    if (v_usuarioLogado != null)
    {
      m_editTextLoginUsuario.setText(v_usuarioLogado.getLogin());
      m_editTextLoginUsuario.setEnabled(false);
    }
    m_editTextCurrentPassword = new EditText(this);
    // The input type marks the text as a password, and the transformation method masks the typed
    // characters.
    m_editTextCurrentPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
    m_editTextCurrentPassword
        .setHint(AlfwUtil.getString(R.string.FIELD_CURRENT_PASSWORD));
    m_editTextCurrentPassword.setTransformationMethod(PasswordTransformationMethod
        .getInstance());
    m_editTextNewPassword = new EditText(this);
    m_editTextNewPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
    m_editTextNewPassword.setHint(AlfwUtil.getString(R.string.FIELD_NEW_PASSWORD));
    m_editTextNewPassword.setTransformationMethod(PasswordTransformationMethod
        .getInstance());
    m_editTextNewPasswordConfirmation = new EditText(this);
    m_editTextNewPasswordConfirmation
        .setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
    m_editTextNewPasswordConfirmation
        .setHint(AlfwUtil.getString(R.string.FIELD_PASSWORD_CONFIRMATION));
    m_editTextNewPasswordConfirmation.setTransformationMethod(PasswordTransformationMethod
        .getInstance());
    m_buttonOk = AlfwImageTextButton.buttonOk(this, new OnClickListener()
    {
      @Override
      public void onClick(View arg0)
      {
        // verificaCampos already shows the message and focuses the offending field, so the click
        // just stops here.
        if (!verificaCampos())
        {
          return;
        }
        // Values are read from the views here on the UI thread and captured in final locals for
        // the task; the current password is hashed, the new one stays plain.
        final String v_senhaAtual = AlfwUtil.hashPassword(m_editTextCurrentPassword
            .getText().toString());
        final String v_novaSenha = m_editTextNewPassword.getText().toString();
        final String v_login = m_editTextLoginUsuario.getText().toString();
        // doInBackground runs off the UI thread, and its Boolean result is handed to onPostExecute
        // on the UI thread.
        new AsyncTask<Void, Void, Boolean>()
        {
          @Override
          protected void onPostExecute(Boolean v_sucesso)
          {
            // The wait dialog is dismissed before either outcome is reported.
            AlfwUtil.hideWaitDialog();
            try
            {
              // Comparing with Boolean.TRUE sends a null result, which doInBackground returns
              // after an exception, to the error branch.
              if (Boolean.TRUE.equals(v_sucesso))
              {
                // Only the locally kept original user is updated, and only when its login equals
                // the one sent to the service.
                final UsuarioDto v_usuario = AppUtil.getController().getUsuarioOriginal();
                // Atualiza o objeto local, porem interessante somente
                // se o usuário alterando a senha seja o mesmo logado no
                // momento.
                if (v_usuario != null && (v_usuario.getLogin().equals(v_login)))
                {
                  // Guarda se a senha é numérica
                  final boolean v_isSenhaSenhaSomenteNumeros =
                      v_novaSenha.matches("[0-9]+");
                  // The digits-only flag comes from matching the plain new password against
                  // [0-9]+: "1234" gives true, "12a4" or "" gives false.
                  v_usuario.setSenhaNaoCriptografada(v_novaSenha);
                  v_usuario.setSenha(AlfwUtil.hashPassword(v_novaSenha));
                  v_usuario.setSenhaSomenteNumeros(v_isSenhaSenhaSomenteNumeros);
                  AlfwUtil.setLoggedUser(v_usuario);
                  AlfwUtil.getController().saveDomain(v_usuario);
                }
                AlfwUtil.say(
                    ActivityChangePassword.this,
                    AlfwUtil.getResources().getString(
                        R.string.ACTIVITY_CHANGE_PASSWORD_PASSWORD_SUCCESS), new ValueCallback<Void>()
                    {
                      @Override
                      public void onExecute(Void value)
                      {
                        // The screen closes only after the user dismisses the success message.
                        finish();
                      }
                    });
              }
              else
              {
                AlfwUtil.say(
                    ActivityChangePassword.this,
                    AlfwUtil.getResources().getString(
                        R.string.ACTIVITY_CHANGE_PASSWORD_PASSWORD_ERROR), new ValueCallback<Void>()
                    {
                      @Override
                      public void onExecute(Void value)
                      {
                        // Clearing and refocusing are posted to the UI thread because they touch
                        // views.
                        runOnUiThread(new Runnable()
                        {
                          @Override
                          public void run()
                          {
                            m_editTextCurrentPassword.setText("");
                            m_editTextNewPassword.setText("");
                            m_editTextNewPasswordConfirmation.setText("");
                            m_editTextCurrentPassword.requestFocus();
                          }
                        });
                      }
                    });
              }
            }
            catch (Exception e)
            {
              AlfwUtil.treatException(ActivityChangePassword.this, e, null);
            }
          }

          @Override
          protected Boolean doInBackground(Void... params)
          {
            try
            {
              // Authenticates with the login and hashed current password, and passes that hash
              // with the plain new password; the service's Boolean decides success.
              return AppUtil.getSmartQuestionMovelService().alterarSenhaUsuario(
                  new AuthenticationInfo(v_login, v_senhaAtual),
                  new ChangePasswordInfo(v_senhaAtual, v_novaSenha));
            }
            catch (Exception e)
            {
              AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
            }
            // Reached only after an exception was handled; null makes onPostExecute show the error
            // message.
            return null;
          }

          @Override
          protected void onPreExecute()
          {
          }
        }.execute();
      }
    });
  }

  /**
   * Checks run in order: login, current password (newValue), new password (confirm), and whether
   * the new password equals the confirmation. The first failure shows a message, focuses that
   * field and returns false. For example, new "abc" with confirmation "abd" fails the last check
   * and focuses the new-password field.
   */
  protected boolean verificaCampos()
  {
    final String v_login = m_editTextLoginUsuario.getText().toString();
    final String newValue = m_editTextCurrentPassword.getText().toString();
    final String confirm = m_editTextNewPassword.getText().toString();
    final String confirmConf = m_editTextNewPasswordConfirmation.getText().toString();
    if ((v_login == null) || (v_login.length() == 0))
    {
      AlfwUtil.say(this, AlfwUtil.getString(R.string.ACTIVITY_CHANGE_PASSWORD_LOGIN_MANDATORY), null);
      m_editTextLoginUsuario.requestFocus();
      return false;
    }
    if ((newValue == null) || (newValue.length() == 0))
    {
      AlfwUtil.say(
          this,
          AlfwUtil.getResources().getString(
              R.string.ACTIVITY_CHANGE_PASSWORD_PASSWORD_MANDATORY), null);
      m_editTextCurrentPassword.requestFocus();
      return false;
    }
    if ((confirm == null) || (confirm.length() == 0))
    {
      AlfwUtil.say(this, AlfwUtil.getResources().getString(
          R.string.ACTIVITY_CHANGE_PASSWORD_NEW_PASSWORD_MANDATORY), null);
      m_editTextNewPassword.requestFocus();
      return false;
    }
    if (!confirm.equals(confirmConf))
    {
      AlfwUtil.say(
          this,
          AlfwUtil.getResources().getString(
              R.string.ACTIVITY_CHANGE_PASSWORD_PASSWORD_CONFIRMATION), null);
      m_editTextNewPassword.requestFocus();
      return false;
    }
    return true;
  }

  /**
   * Opens this screen from the given activity with an empty parameter map.
   */
  public static void startActivity(BaseActivity<?> activity)
  {
    startActivity(activity, ActivityChangePassword.class, new HashMap<>());
  }

  @Override
  protected View getActivityBody() throws Exception
  {
    // Views are stacked vertically as label/field pairs, with the OK button last.
    LinearLayout mainLayout = new VLayout(this);
    mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);

    final TextView lblLogin = new TextView(this);
    lblLogin.setText(R.string.FIELD_LOGIN);
    final TextView lblCurrentPassword = new TextView(this);
    lblCurrentPassword.setText(R.string.FIELD_CURRENT_PASSWORD);
    final TextView lblNewPassword = new TextView(this);
    lblNewPassword.setText(R.string.FIELD_NEW_PASSWORD);
    final TextView lblNewPasswordConfirmation = new TextView(this);
    lblNewPasswordConfirmation.setText(R.string.FIELD_PASSWORD_CONFIRMATION);

    mainLayout.addView(lblLogin);
    mainLayout.addView(m_editTextLoginUsuario);
    mainLayout.addView(lblCurrentPassword);
    mainLayout.addView(m_editTextCurrentPassword);
    mainLayout.addView(lblNewPassword);
    mainLayout.addView(m_editTextNewPassword);
    mainLayout.addView(lblNewPasswordConfirmation);
    mainLayout.addView(m_editTextNewPasswordConfirmation);
    mainLayout.addView(m_buttonOk);

    return mainLayout;
  }

  @Override
  protected String getActivityTitle()
  {
    return AlfwUtil.getString(R.string.ACTIVITY_CHANGEPASSWORD_TITLE);
  }
}
