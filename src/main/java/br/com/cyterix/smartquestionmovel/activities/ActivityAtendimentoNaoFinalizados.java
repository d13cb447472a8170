/*
 * Lists points of service whose service is unfinished, reusing the list screen from
 * ActivityListaPontoAtendimentoBase. applyFilter asks the controller for the full list, and fetch
 * pages that in-memory result. selecionarExecucaoDia picks the pending work-day execution,
 * directly when there is exactly one, otherwise through a chooser dialog whose selection triggers
 * refresh. The chosen execution is kept in m_execucaoDiaTrabalhoDto and exposed by
 * getExecucaoDiaTrabalho.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.EstadoDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.RegionalDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ActivityAtendimentoNaoFinalizados extends ActivityListaPontoAtendimentoBase {
    public static final int ICON_BIG = R.drawable.icon_atendimento_nao_finalizado;
    public static final int TITLE_FULL = R.string.ACTIVITY_ATENDIMENTO_NAO_FINALIZADOS_TITLE_SHORT;
    public static final int TITLE_SHORT = R.string.ACTIVITY_ATENDIMENTO_NAO_FINALIZADOS_TITLE_SHORT;
    /**
     * Null until selecionarExecucaoDia sets it; with several pending executions it stays null
     * until the user picks one.
     */
    private ExecucaoDiaTrabalhoDto m_execucaoDiaTrabalhoDto = null;

    public static MenuListItem createMenuItem(final Context p_context) {
        return new MenuListItem(TITLE_SHORT, ICON_BIG) {
            @Override
            public void onItemClick() {
                ActivityAtendimentoNaoFinalizados.startActivity(p_context);
            }
        };
    }

    public static void startActivity(Context p_context) {
        Intent myIntent = new Intent(p_context, ActivityAtendimentoNaoFinalizados.class);
        p_context.startActivity(myIntent);
    }

    public ActivityAtendimentoNaoFinalizados() throws Exception {
        super(false);
    }

    @Override
    protected List<PontoAtendimentoDto> applyFilter(List<DomainFieldName> p_fieldNames) throws Exception {
        // p_fieldNames must not be null, since it is converted to an array for the controller
        // call.
        return AppUtil.getController().listarPontosAtendimentoComAtendimentoNaoFinalizado(p_fieldNames.toArray(new DomainFieldName[0]));

    }

    @Override
    protected List<PontoAtendimentoDto> fetch(int p_firstResult, List<DomainFieldName> p_fieldNames, int p_maxResults, String p_orderBy, EstadoDto p_estado,
            CidadeDto p_cidade, String p_bairro, RegionalDto p_regional, UnidadeAtendimentoDto p_unidadeAtendimento, TipoPontoAtendimentoDto p_tipoPontoAtendimento,
            String p_agendaNaData, PontoAtendimentoDto p_stackHierarquia, String p_order,
            List<Map.Entry<CustomFieldConfigurationDto, Serializable>> p_filtrosListas) throws Exception {
        // Every page re-runs the full query and then slices it; the location, type, date and
        // ordering filters are ignored here.
        List<PontoAtendimentoDto> data = applyFilter(p_fieldNames);
        // Example: with 25 rows, firstResult 20 and maxResults 10, the slice is subList(20, 25),
        // i.e. 5 rows. A firstResult greater than the row count makes subList throw.
        return data.subList(p_firstResult, Math.min(p_maxResults + p_firstResult, data.size()));
    }

    @Override
    protected Collection<View> getCustomButtons() {
        // This list adds no extra buttons to the base screen.
        return Collections.emptyList();
    }

    public void selecionarExecucaoDia() throws Exception {
        final List<ExecucaoDiaTrabalhoDto> v_listaExecucaoPendente = AppUtil.getController().listarExecucaoTrabalhoPendente();

        // A single pending execution is taken synchronously without refresh. An empty list falls
        // into the chooser branch, which then has no options.
        if (v_listaExecucaoPendente.size() == 1) {
            m_execucaoDiaTrabalhoDto = v_listaExecucaoPendente.get(0);

        } else {
            List<String> v_lCiclo = new ArrayList<String>();
            for (ExecucaoDiaTrabalhoDto v_e : v_listaExecucaoPendente) {
                // Every pending execution needs a cycle version here. Labels are added in list
                // order, so a chooser position indexes the same execution in
                // v_listaExecucaoPendente.
                v_lCiclo.add(v_e.getVersaoCicloVisita().getDefaultDescription());
            }
            AlfwUtil.choose(null, v_lCiclo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface p_dialog, int p_position) {
                    // Selection arrives asynchronously, so the list is refreshed only after the
                    // field is set.
                    m_execucaoDiaTrabalhoDto = v_listaExecucaoPendente.get(p_position);
                    refresh();
                }
            });
        }

    }

    public ExecucaoDiaTrabalhoDto getExecucaoDiaTrabalho() {
        return m_execucaoDiaTrabalhoDto;
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_NAO_FINALIZADOS_TITLE_SHORT);
    }
}
