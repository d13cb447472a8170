/*
 * Settings screen that adds up to two buttons above the base properties body: one opens the
 * password change screen and one sends a test text to the print screen. createMembers builds both
 * buttons without conditions. getActivityBody adds each button only when the mobile configuration
 * allows it, so createMembers must have run before getActivityBody. createMenuItem and
 * startActivity open this page from other screens.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import br.com.cyterix.alfw.activity.ActivityPrint;
import br.com.cyterix.alfw.activity.ActivityProperties;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class ActivityAppProperties extends ActivityProperties {
	private AlfwImageTextButton m_buttonChangePassword;
	private AlfwImageTextButton m_buttonTestarImpressora;

	@Override
	protected void createMembers() {
		super.createMembers();

		m_buttonChangePassword = new AlfwImageTextButton(this, R.string.BUTTON_CHANGE_PASSWORD, R.drawable.button_mudar_usuario,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ActivityChangePassword.startActivity(ActivityAppProperties.this);
					}
				});
		m_buttonChangePassword.setWidth(200);
		m_buttonTestarImpressora = new AlfwImageTextButton(this, R.string.BUTTON_TESTE_IMPRESSAO, R.drawable.button_print,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ActivityPrint.startActivity(ActivityAppProperties.this, AlfwUtil.getString(R.string.TEXTO_TESTE_IMPRESSAO), true, null);
					}
				});
	}

	@Override
	protected View getActivityBody() throws Exception {
		VLayout vLayout = new VLayout(this);
		vLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// Both flags are read each time the body is built, so a configuration change shows up the
		// next time it is built.
		if (AppUtil.getConfiguracaoMobile().getPermitirAlterarSenha()) {
			vLayout.addView(m_buttonChangePassword);
		}
		if (AppUtil.getConfiguracaoMobile().getHabilitarImpressao()) {
			vLayout.addView(m_buttonTestarImpressora);
		}
		// The base page's own body goes last, below the optional buttons, in the same horizontally
		// centred layout.
		vLayout.addView(super.getActivityBody());
		return vLayout;
	}

	/**
	 * The item keeps p_context and uses it to open this page when clicked. imageId is passed to
	 * the item unchanged.
	 */
	public static MenuListItem createMenuItem(final Context p_context, Integer imageId) {
		return new MenuListItem(R.string.ACTIVITY_PROPERTIES_TITLE, imageId) {
			@Override
			public void onItemClick() {
				ActivityAppProperties.startActivity(p_context);
			}
		};
	}

	public static void startActivity(Context ctx) {
		ctx.startActivity(new Intent(ctx, ActivityAppProperties.class));
	}
}
