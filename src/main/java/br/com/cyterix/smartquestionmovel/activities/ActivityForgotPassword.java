/*
 * Lets a user ask for a password reset by typing an email address and pressing OK. The button runs
 * reiniciarSenha, an AsyncTask that shows a wait dialog and calls the service with the typed text
 * off the UI thread. Back on the UI thread it hides the dialog and then reports success, closing
 * the screen once the message is dismissed, or failure, returning focus to the field.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.os.AsyncTask;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Forgot password activity.
 */
public class ActivityForgotPassword extends SmartQuestionBaseActivity<Void> {

	private AlfwImageTextButton m_buttonOk;

	private EditText m_editTextEmail;

	@Override
	protected void onStart() {
		super.onStart();
		// Focuses the email field each time the screen becomes visible.
		m_editTextEmail.requestFocus();
	}

	@Override
	protected void createMembers() throws Exception {
		m_editTextEmail = new EditText(this);
		m_editTextEmail.setHint(AlfwUtil.getString(R.string.ACTIVITY_FORGOTPASSWORD_FIELD_EMAIL_HINT));
		// Text input with the email variation, so the keyboard suits an address.
		m_editTextEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

		m_buttonOk = AlfwImageTextButton.buttonOk(this, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					reiniciarSenha();
				} catch (Exception e) {
					// Puts focus back on the field so the user can correct it after the error is
					// shown.
					m_editTextEmail.requestFocus();
					AlfwUtil.treatException(ActivityForgotPassword.this, e, null);
				}
			}
		});
	}

	@Override
	protected View getActivityBody() throws Exception {
		LinearLayout result = new VLayout(this);
		result.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView textViewInstructions = new TextView(this);
		textViewInstructions.setText(R.string.ACTIVITY_FORGOTPASSWORD_INSTRUCTIONS);
		result.addView(textViewInstructions);

		result.addView(m_editTextEmail);
		result.addView(m_buttonOk);

		return result;
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_FORGOTPASSWORD_TITLE);
	}

	private void reiniciarSenha() throws Exception {
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				AlfwUtil.showWaitDialog();
			}

			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					// The text is read as typed, with no check here; an exception is handled on
					// the background thread and falls through to false.
					return AppUtil.getSmartQuestionMovelService().reiniciarSenhaUsuario(m_editTextEmail.getText().toString());
				} catch (Exception e) {
					AlfwUtil.treatException(ActivityForgotPassword.this, e, null);
				}
				// Also reached after an exception, so the user sees the reset error message.
				return false;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				super.onPostExecute(result);
				AlfwUtil.hideWaitDialog();
				// Success closes the screen after its message is dismissed; failure keeps it open
				// for another try.
				if (result) {
					AlfwUtil.say(ActivityForgotPassword.this,
							AlfwUtil.getResources().getString(R.string.ACTIVITY_LOGIN_PASSWORD_RESET_CONFIRMATION), new ValueCallback<Void>() {
								@Override
								public void onExecute(Void input) {
									finish();
								}
							});
				} else {
					AlfwUtil.say(ActivityForgotPassword.this, AlfwUtil.getResources().getString(R.string.ACTIVITY_LOGIN_PASSWORD_RESET_ERROR),
							new ValueCallback<Void>() {
								@Override
								public void onExecute(Void input) {
									m_editTextEmail.requestFocus();
								}
							});
				}
			}
		}.execute();
	}

	/**
	 * Start the activity.
	 * 
	 * @param activity
	 *            starting activity.
	 */
	public static void startActivity(BaseActivity<?> activity) {
		// The screen needs no parameters, so an empty map is passed.
		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		startActivity(activity, ActivityForgotPassword.class, parameters);
	}

}
