/*
 * Start-of-workday screen built on ActivityEdicaoExecucaoDiaBase. The menu entry first checks
 * whether the last sync is too old; if so, it alerts the user and opens the sync screen instead.
 * When opened, it preselects the suggested route. Saving may ask to continue without a route and,
 * if configured, to confirm the route before delegating to the base salvarDiaTrabalho.
 * salvarNoBanco records the day start through the controller and closes the screen.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.ConfiguracaoMobileDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.Calendar;
import java.util.Date;

public class ActivityInicioDia extends ActivityEdicaoExecucaoDiaBase {
    public static final int ICON_BIG = R.drawable.icon_inicio_dia;
    public static final int TITLE_FULL = R.string.ACTIVITY_INICIO_DIA_TITLE_FULL;
    public static final int TITLE_SHORT = R.string.ACTIVITY_INICIO_DIA_TITLE_SHORT;

    public static MenuListItem createMenuItem(final BaseActivity<?> p_context) {
        return new MenuListItem(TITLE_SHORT, ICON_BIG) {
            @Override
            public void onItemClick() {
                // If a sync is required, the alert's callback turns off the password request on
                // resume and opens the sync screen.
                if (obrigarSincronismo(p_context)) {
                    AlfwUtil.say(p_context, p_context.getResources().getString(R.string.ALERTA_NECESSIDADE_SINCRONIZACAO_INICIO_TRABALHO), new ValueCallback<Void>() {
                        public void onExecute(Void p_value) {
                            AppUtil.setSolicitarSenhaOnResume(false);
                            ActivitySincronizacao.startActivity(p_context, false);
                        }
                    });
                } else {
                    ActivityInicioDia.startActivity(p_context, ActivityInicioDia.class, null);
                }
            }
        };
    }

    /**
     * Example: validity 60, now 10:00, so the deadline is 9:00; a last sync at 8:30 returns true,
     * one at 9:15 returns false. A null or non-positive validity, or no network, returns false.
     */
    private static boolean obrigarSincronismo(Context p_context) {
        Integer delay3G = AppUtil.getConfiguracaoMobile().getValidadeSincronizacaoDiaTrabalho();
        ConfiguracaoMobileDto configuracaoMobileDto = AppUtil.getConfiguracaoMobile();
        if (delay3G != null && delay3G > 0 && AlfwUtil.isNetworkAvailable(p_context)) {
            Calendar dataHora = Calendar.getInstance();
            dataHora.setTime(new Date());
            dataHora.add(Calendar.MINUTE, -(delay3G));
            Date prazoLimite = dataHora.getTime();

            if (configuracaoMobileDto.getDataUltimaSincronizacao().before(prazoLimite)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void salvarNoBanco(ExecucaoDiaTrabalhoDto p_execucaoDiaTrabalho) throws Exception {
        // Sends the object returned by getExecucaoDiaTrabalho() to the controller, then closes.
        AppUtil.getController().realizarInicioDia(getExecucaoDiaTrabalho());

        this.finish();
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(TITLE_FULL);
    }

    @Override
    protected void adicionarViewsExtras(Layout p_layout) {
        // Used only to preselect the route; no view is added.
        selecionarRotaDoDia();
    }

    private void selecionarRotaDoDia() {
        try {
            // Works only when the route combo exists; the suggestion is selected by its
            // description text.
            if (getComboBoxRota() != null) {
                DomainDto rotaSugerida = AppUtil.getController().obterRotaDoDia();
                if (rotaSugerida != null) {
                    getComboBoxRota().select(rotaSugerida.getDefaultDescription());
                }
            }
        } catch (Exception e) {
            AlfwUtil.treatException(this, e, null);
        }
    }

    @Override
    protected boolean exibirFotoFimDia() {
        return false;
    }

    @Override
    protected boolean editarDadosIniciais() {
        return true;
    }

    @Override
    protected void salvarDiaTrabalho(final ExecucaoDiaTrabalhoDto p_execucaoDiaTrabalho) throws Exception {
        final DomainDto rota = validarRota();

        // A combo with no route chosen asks whether to go on without one; a yes continues with a
        // null route. Without a combo, it continues directly with whatever validarRota returned.
        if (getComboBoxRota() != null && rota == null) {
            AlfwUtil.confirm(this, AlfwUtil.getString(R.string.ACTIVITY_INICIO_DIA_CONFIRMACAO_SEM_CICLO), new ValueCallback<Boolean>() {
                @Override
                public void onExecute(Boolean p_value) {
                    if (Boolean.TRUE.equals(p_value)) {
                        try {
                            vericaConfirmacaoRota(p_execucaoDiaTrabalho, null);
                        } catch (Exception e) {
                            treatException(e);
                        }
                    }
                }
            });
        } else {
            vericaConfirmacaoRota(p_execucaoDiaTrabalho, rota);
        }
    }

    private void vericaConfirmacaoRota(final ExecucaoDiaTrabalhoDto p_execucaoDiaTrabalho, DomainDto rota) {
        // An empty description is shown in the confirmation when no route is set.
        String rotaDescricao = rota != null ? rota.getDefaultDescription() : "";
        // When the configuration demands route confirmation, the save happens only on a yes;
        // otherwise it happens at once. Both paths end in the base salvarDiaTrabalho.
        if (AppUtil.getConfiguracaoMobile().getConfirmarRotaAberturaDiaTrabalho()) {

            AlfwUtil.confirm(
                    this,
                    AlfwUtil.getString(R.string.ACTIVITY_INICIO_DIA_CONFIRMACAO_ROTA, rotaDescricao),
                    new ValueCallback<Boolean>() {
                        @Override
                        public void onExecute(Boolean p_value) {
                            if (p_value != null && p_value) {
                                try {
                                    // Qualified super reaches the base implementation; calling
                                    // salvarDiaTrabalho plainly would rerun this class's route
                                    // checks.
                                    ActivityInicioDia.super.salvarDiaTrabalho(p_execucaoDiaTrabalho);
                                } catch (Exception e) {
                                    ActivityInicioDia.this.treatException(e);
                                }
                            }
                        }
                    });
        } else {
            try {
                ActivityInicioDia.super.salvarDiaTrabalho(p_execucaoDiaTrabalho);
            } catch (Exception e) {
                treatException(e);
            }
        }
    }
}
