/*
 * Shows an about screen with the application title, its formatted version and a fixed string
 * resource. Callers open it through startActivity or through a menu item from createMenuItem. Both
 * pass the VersionInfo as an activity parameter, which createMembers reads back before
 * getActivityBody builds the text.
 */
package br.com.cyterix.alfw.util;

import android.view.View;
import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;

import java.io.Serializable;
import java.util.HashMap;

public class ActivityAbout extends BaseActivity<Void> {
    public static final int TITLE_SHORT = R.string.ACTIVITY_ABOUT_TITLE_SHORT;
    public static final int TITLE_FULL = R.string.ACTIVITY_ABOUT_TITLE_FULL;

    private VersionInfo m_appVersioInfo;

    /**
     * The map key must be the same one createMembers reads, or m_appVersioInfo is null when
     * getActivityBody uses it.
     */
    public static void startActivity(BaseActivity<?> p_context, VersionInfo p_appVersionInfo) {
        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        params.put("m_appVersionInfo", p_appVersionInfo);
        startActivity(p_context, ActivityAbout.class, params);
    }

    public static MenuListItem createMenuItem(
            final BaseActivity<?> p_context, final VersionInfo p_appVersionInfo,
            int p_baseId) {
        // The item keeps the context and version, so a click opens this screen with them.
        return new MenuListItem(TITLE_SHORT, p_baseId) {
            @Override
            public void onItemClick() {
                ActivityAbout.startActivity(p_context, p_appVersionInfo);
            }
        };
    }

    @Override
    protected void createMembers() {
        m_appVersioInfo = (VersionInfo) getParameter("m_appVersionInfo");
    }

    @Override
    protected View getActivityBody() {
        // The text is the title and the version joined by a dash, then a blank line, then the
        // string resource.
        TextView textView = new TextView(this);
        textView.setText(m_appVersioInfo.getTitle() + " - " + m_appVersioInfo.getFormatedVersion() + " \n\n"
                + getString(R.string.about_company_logan));
        return textView;
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(TITLE_FULL);
    }
}
