/*
 * Base for filter-page screens that close themselves on resume when the mobile configuration
 * enables returning to the menu after a visit and a shared-preference flag is set. The flag is
 * reset before finish, so a single set flag closes only the first of these screens to resume.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.SharedPreferences;

import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public abstract class ActivityBackAtendimentoMenuAbstract<T_Domain extends DomainDto> extends ActivityFilterPage<T_Domain> {

    /**
     * Boolean key in the SHARED_PREFERENCES_NAME preferences file; it is public so other code can
     * set it.
     */
    public static final String BACK_ATENDIMENTO_MENU = "ActivityListaAtendimentos.BACK_ATENDIMENTO_MENU";
    public static final String SHARED_PREFERENCES_NAME = "ACTIVITY_ATENDIMENTO";

    public ActivityBackAtendimentoMenuAbstract(boolean autoFillFilter, Class<? extends T_Domain> domainClass) {
        super(autoFillFilter, domainClass);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtil.getConfiguracaoMobile().getVoltarAoMenuAposAtendimento() == false) {
            return;
        }

        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFERENCES_NAME, MODE_PRIVATE);
        boolean backAtendimentoMenu = sharedPreferences.getBoolean(BACK_ATENDIMENTO_MENU, false);

        if (backAtendimentoMenu == false) {
            return;
        }

        // The flag is cleared before finishing so that later resumes do not close again until the
        // flag is set anew.
        sharedPreferences.edit().putBoolean(BACK_ATENDIMENTO_MENU, false).apply();

        finish();
    }
}
