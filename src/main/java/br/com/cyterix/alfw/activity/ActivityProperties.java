/*
 * Shows a BigTableViewPropertyDomain table as the entire screen, opened either directly through a
 * plain intent or from a menu entry; the table is refreshed when members are created and again
 * when the body is built.
 */
package br.com.cyterix.alfw.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.BigTableViewPropertyDomain;

public class ActivityProperties extends BaseActivity<Void> {

	private BigTableViewPropertyDomain m_tableView;

	@Override
	protected void createMembers() {
		m_tableView = new BigTableViewPropertyDomain(this);
		try {
			// Errors here are reported and swallowed; the second refresh in getActivityBody lets
			// them propagate instead.
			m_tableView.refresh();
		} catch (Exception ex) {
			AlfwUtil.treatException(this, ex, null);
		}
	}

	@Override
	protected View getActivityBody() throws Exception {
		m_tableView.refresh();
		return m_tableView;
	}

	public static void startActivity(Context p_context) {
		Intent intent = new Intent(p_context, ActivityProperties.class);
		p_context.startActivity(intent);
	}

	/**
	 * The menu entry opens this activity from the captured context when clicked.
	 */
	public static MenuListItem createMenuItem(final Context p_context, final Integer p_icon) {
		return new MenuListItem(R.string.ACTIVITY_PROPERTIES_TITLE, p_icon) {
			@Override
			public void onItemClick() {
				ActivityProperties.startActivity(p_context);
			}
		};
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_PROPERTIES_TITLE);
	}

}
