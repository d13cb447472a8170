/*
 * Decides where the user lands when opening the service hub and builds that hub's menu.
 * createMenuItem returns the entry whose click, when a work day is enabled and open past its
 * limit, asks the user to close it (ActivityFimDia) or, only when closing isn't compulsory, to
 * carry on. startActivity then either opens this menu or goes straight to
 * ActivityAtendimentoNaoPlanejado, and throws when neither is allowed. Once open, populateMenuList
 * adds one entry per passing check and sizes the grid from that count. The tem* helpers query
 * configuration and the controller on every call, so the same queries can run both in
 * startActivity and in populateMenuList.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.Intent;

import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ActivityAtendimentoMenu extends SmartQuestionBasicMenuActivity {
    public static final int ICON_BIG = R.drawable.icon_rota_atendimento;
    public static final int TITLE_FULL = R.string.ACTIVITY_ATENDIMENTO_MENU_TITLE_FULL;
    public static final int TITLE_SHORT = R.string.ACTIVITY_ATENDIMENTO_MENU_TITLE_SHORT;

    public static MenuListItem createMenuItem(final Context p_context) {
        final MenuListItem menuItem = new MenuListItem(TITLE_SHORT, ICON_BIG) {
            @Override
            public void onItemClick() {
                try {
                    if (AppUtil.getConfiguracaoMobile().getHabilitarExecucaoDiaTrabalho() && AppUtil.ultrapassouLimiteDiaEmAberto()) {
                        // Closing becomes compulsory when no point has unfinished service and
                        // either the full cycle isn't required or the day has no pending items. In
                        // that branch, declining the dialog does nothing, so the user cannot
                        // continue.
                        if (AppUtil.getMainDatabase().getDaoPontoAtendimento().listarPontosAtendimentoComAtendimentoNaoFinalizado().size() == 0
                            && (!AppUtil.getConfiguracaoMobile().getObrigatorioRealizarCicloCompleto() || !AppUtil.getController().diaTrabalhoPossuiPendencias())) {
                            AlfwUtil.confirm(p_context, AlfwUtil.getString(R.string.MENSAGEM_DIA_TRABALHO_EM_ABERTO_ALEM_DO_LIMITE_OBRIGATORIO_FECHAR),
                                new ValueCallback<Boolean>() {
                                    @Override
                                    public void onExecute(Boolean p_parameter) {
                                        // The callback value may be null, so only an explicit true
                                        // opens ActivityFimDia.
                                        if (p_parameter != null && p_parameter) {
                                            ActivityAtendimentoMenu.startActivity(p_context, ActivityFimDia.class, null);
                                        }
                                    }
                                });
                        } else {
                            AlfwUtil.confirm(p_context, AlfwUtil.getString(R.string.MENSAGEM_DIA_TRABALHO_EM_ABERTO_ALEM_DO_LIMITE),
                                new ValueCallback<Boolean>() {
                                    @Override
                                    public void onExecute(Boolean p_parameter) {
                                        if (p_parameter != null && p_parameter) {
                                            ActivityAtendimentoMenu.startActivity(p_context, ActivityFimDia.class, null);
                                        } else {
                                            // Declining means carrying on with the open day.
                                            // startActivity may throw when no kind of service is
                                            // possible, so the error is shown here rather than
                                            // escaping the callback.
                                            try {
                                                ActivityAtendimentoMenu.startActivity(p_context);
                                            } catch (Exception e) {
                                                AlfwUtil.treatException(p_context, e, null);
                                            }
                                        }
                                    }
                                });
                        }
                    } else {
                        ActivityAtendimentoMenu.startActivity(p_context);
                    }
                } catch (Exception e1) {
                    // Query or navigation failures are shown to the user instead of leaving
                    // onItemClick.
                    AlfwUtil.treatException(p_context, e1, null);
                }
            }
        };
        return menuItem;
    }

    /**
     * Opens this menu when any work source exists or the planning calendar is enabled. Otherwise
     * it opens the unplanned-service screen if that screen or consult-only mode is enabled, and
     * throws EXCECAO_NAO_POSSIVEL_FAZER_ATENDIMENTOS if not.
     */
    public static void startActivity(Context p_context) throws Exception {
        Intent myIntent = null;
        AlfwUtil.showWaitDialog();
        // The conditions are evaluated left to right and stop at the first true one. Because
        // temAtendimentoRecente only reads the work-day flag, enabling work-day execution always
        // leads to this menu.
        if (temAtendimentoPendente() || temSolicitacaoEmergencial() || temAtendimentoNaoFinalizado() || temCicloVisita() || temPlanejamentoVisita() || AppUtil.getConfiguracaoMobile().getHabilitarPlanningCalendar() || temOrdemServico() || temAtendimentoRecente()) {
            myIntent = new Intent(p_context, ActivityAtendimentoMenu.class);
        } else {
            if (AppUtil.getConfiguracaoMobile().getHabilitarNaoPlanejado() || AppUtil.getConfiguracaoMobile().getApenasConsulta()) {
                myIntent = new Intent(p_context, ActivityAtendimentoNaoPlanejado.class);
            } else {
                throw new Exception(AlfwUtil.getString(R.string.EXCECAO_NAO_POSSIVEL_FAZER_ATENDIMENTOS));
            }
        }
        p_context.startActivity(myIntent);
    }

    /**
     * Depends on configuration alone, not on any stored record: it is true exactly when work-day
     * execution is enabled.
     */
    private static boolean temAtendimentoRecente() {
        return AppUtil.getConfiguracaoMobile().getHabilitarExecucaoDiaTrabalho();
    }

    @Override
    protected void populateMenuList() {
        try {
            // Counts the entries added; it drives the error below and the column layout.
            int t = 0;
            // In consult-only mode only the unplanned entry is added and every other check is
            // skipped, so t ends at 1.
            if(AppUtil.getConfiguracaoMobile().getApenasConsulta()){
                addMenuListItem(ActivityAtendimentoNaoPlanejado.createMenuItem(this));
                t++;
            }else{
                if (temAtendimentoNaoFinalizado()) {
                    addMenuListItem(ActivityAtendimentoNaoFinalizados.createMenuItem(this));
                    t++;
                }
                if (temSolicitacaoEmergencial()) {
                    addMenuListItem(ActivityListaAtendimentoEmergencial.createMenuItem(this));
                    t++;
                }
                if (temCicloVisita()) {
                    addMenuListItem(ActivityAtendimentoCicloVisita.createMenuItem(this));
                    t++;
                }
                if (temAtendimentoPendente()) {
                    addMenuListItem(ActivityAtendimentoPendencias.createMenuItem(this));
                    t++;
                }
                // The planning calendar replaces the visit-planning entry; temPlanejamentoVisita
                // is queried only when the calendar is off.
                if (AppUtil.getConfiguracaoMobile().getHabilitarPlanningCalendar()) {
                    addMenuListItem(ActivityCalendarioPlanejamento.createMenuItem(this));
                    t++;
                } else {
                    if (temPlanejamentoVisita()) {
                        addMenuListItem(ActivityAtendimentoPlanejamentoVisita.createMenuItem(this));
                        t++;
                    }
                }
                if (AppUtil.getConfiguracaoMobile().getHabilitarNaoPlanejado()) {
                    addMenuListItem(ActivityAtendimentoNaoPlanejado.createMenuItem(this));
                    t++;
                }
                if (temAtendimentoRecente()) {
                    addMenuListItem(ActivityListaAtendimentosRecentes.createMenuItem(this));
                    t++;
                }
                // This entry depends on the flag alone, whereas startActivity's temOrdemServico
                // also checks mobile creation or existing orders.
                if (AppUtil.getConfiguracaoMobile().getHabilitarOrdemServico()) {
                    addMenuListItem(ActivityListaOrdemServico.createMenuItem(this));
                    t++;
                }
            }

            // With no entries the exception is caught below and shown through treatException, and
            // the grid is not configured.
            if (t == 0) {
                throw new Exception(AlfwUtil.getString(R.string.EXCECAO_NENHUM_ATENDIMENTO_POSSIVEL_DE_REALIZAR));
            }

            // Worked example: t=2 gives 3 columns horizontally and 1 vertically; t=4 gives 2 and
            // 2; t=5 gives 3 and 2.
            setNumberColumnsHorizontalOrientation(3);
            if (t == 4) {
                setNumberColumnsHorizontalOrientation(2);
            }
            if (t > 3) {
                setNumberColumnsVerticalOrientatio(2);
            } else {
                setNumberColumnsVerticalOrientatio(1);
            }
        } catch (Exception e) {
            AlfwUtil.treatException(this, e, null);
        }
    }

    private static boolean temPlanejamentoVisita() throws SQLException {
        // Only whether the result is non-empty matters. It filters by
        // StatusPlanejamentoVisita.AGENDADO and leaves the other filters null or empty.
        return AppUtil.getController().fetchPlanejamentoVisita(null, null, null, null,
                null, null, null, null, null, new ArrayList(), StatusPlanejamentoVisita.AGENDADO, null, null, 0, 1).size() > 0;
    }

    private static boolean temCicloVisita() throws Exception {
        // Requests just the cycle-version field. The result is true only when an open work-day
        // execution exists and its cycle version is set.
        ExecucaoDiaTrabalhoDto v_execucaoDia = AppUtil.getController().getExecucaoDiaTrabalhoEmAberto(new DomainFieldName[]{ExecucaoDiaTrabalhoDto.FIELD.VERSAOCICLOVISITA()});
        return v_execucaoDia != null && v_execucaoDia.getVersaoCicloVisita() != null;
    }

    public static boolean temOrdemServico() throws Exception {
        // With both flags on it returns true without touching the database; otherwise at least one
        // stored order is needed, and only when service orders are enabled.
        if (AppUtil.getConfiguracaoMobile().getHabilitarOrdemServico() && AppUtil.getConfiguracaoMobile().getHabilitarCriarOsMovel()){
            return true;
        }
        return AppUtil.getConfiguracaoMobile().getHabilitarOrdemServico() && AppUtil.getController().fetchOrdemServico(0, 1, null, null,
                null, null, null, null, null, null, null, null, null, null).getFetchedList().size() > 0;
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_MENU_TITLE_FULL);
    }

    private static boolean temSolicitacaoEmergencial() throws Exception {
        // A null field list is passed through to fetchDomain; any stored emergency request makes
        // this true.
        List<SolicitacaoEmergencialDto> temEmergencial = applyFilterSolicitacoesEmergenciais(null);
        return temEmergencial.size() > 0;
    }

    private static boolean temAtendimentoNaoFinalizado() throws SQLException {
        List<PontoAtendimentoDto> temAtendimento = AppUtil.getController().listarPontosAtendimentoComAtendimentoNaoFinalizado(null);
        return temAtendimento.size() > 0;
    }

    private static boolean temAtendimentoPendente() throws Exception {
        // Both configuration flags must be on before the pending-execution list is queried.
        return AppUtil.getConfiguracaoMobile().getHabilitarExecucaoDiaTrabalho() && AppUtil.getConfiguracaoMobile().getManterAtendimentosPendentes() && AppUtil.getController().listarExecucaoTrabalhoPendente().size() > 0;
    }

    protected static List<SolicitacaoEmergencialDto> applyFilterSolicitacoesEmergenciais(final List<DomainFieldName> p_fieldNames) throws Exception {
        return AppUtil.getController().fetchDomain(SolicitacaoEmergencialDto.class, p_fieldNames);
    }

    @Override
    protected int getHeaderHeight() {
        return 60;
    }

    @Override
    protected void updateMenuStates() {
    }
}
