/*
 * Shows a paged, filterable list of emergency service requests. onCreate builds the
 * FilterPontoAtendimento held in m_filtro and restores its state when the activity is recreated.
 * The search button added by addButtons opens that filter. Confirming it calls the inherited
 * applyNewFilter, and applyFilter then reads every criterion from m_filtro to query the controller
 * for the requested page. m_filtro is assigned only in onCreate, and applyFilter,
 * onSaveInstanceState and the search click all dereference it.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewSolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.widgets.FilterPontoAtendimento;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ActivityListaAtendimentoEmergencial extends ActivityFilterPageBase<SolicitacaoEmergencialDto> {

    public static final int ICON_BIG = R.drawable.icon_atendimento_emergencial;
    public static final int TITLE_SHORT = R.string.ACTIVITY_ATENDIMENTO_EMERGENCIAL_TITLE_SHORT;
    public static final int TITLE_FULL = R.string.ACTIVITY_ATENDIMENTO_EMERGENCIAL_TITLE_FULL;
    /**
     * Search button appended to the inherited button row by addButtons.
     */
    private AlfwImageButton m_buttonSearch;

    /**
     * Table instance returned by createTableView, kept so this activity holds a reference to it.
     */
    private BigTableViewSolicitacaoEmergencial m_bigTableViewSolicitacaoEmergencial;
    /**
     * Filter criteria and dialog. This stays null until onCreate assigns it, and stays null if
     * building it throws.
     */
    private FilterPontoAtendimento m_filtro;

    /**
     * Builds a menu entry that opens this list. The context is cast to BaseActivity inside the
     * click handler. Any exception there, including a failed cast, goes to AlfwUtil.treatException
     * instead of propagating.
     */
    public static MenuListItem createMenuItem(final Context p_context) {
        final MenuListItem result = new MenuListItem(ActivityListaAtendimentoEmergencial.TITLE_SHORT,
                ActivityListaAtendimentoEmergencial.ICON_BIG) {
            @Override
            public void onItemClick() {
                try {
                    ActivityListaAtendimentoEmergencial.startActivity((BaseActivity<?>) p_context);
                } catch (Exception e) {
                    AlfwUtil.treatException(p_context, e, null);
                }
            }
        };
        return result;
    }

    public static void startActivity(final BaseActivity<?> activity) {
        // Starts with an empty parameter map, because this list needs no input beyond its filter.
        BaseActivity.startActivity(activity, ActivityListaAtendimentoEmergencial.class, new HashMap<String, Serializable>());
    }

    public ActivityListaAtendimentoEmergencial() throws Exception {
        super(true, SolicitacaoEmergencialDto.class);
    }

    @Override
    protected Collection<SolicitacaoEmergencialDto> applyFilter(Integer p_pageIndexStart, int p_rowsCount,
                                                                List<DomainFieldName> p_fieldsToFetch) throws SQLException {
        // Passes the page start and row count straight through and reads every criterion from
        // m_filtro at call time, so a changed filter takes effect on the next fetch. The
        // controller's collection is copied into a new ArrayList.
        return new ArrayList<SolicitacaoEmergencialDto>(AppUtil.getController().fetchSolicitacaoEmergencial(
                p_pageIndexStart, p_rowsCount, p_fieldsToFetch, m_filtro.getCodigoNomePontoAtendimento(), m_filtro.getEstadoDto(),
                m_filtro.getCidadeDto(), m_filtro.getBairro(), m_filtro.getRegionalDto(), m_filtro.getUnidadeAtendimentoDto(),
                m_filtro.getTipoPontoAtendimentoDto(), m_filtro.getCodigoQR(), m_filtro.getHashCustomFieldToValue()));
    }

    @Override
    protected BigTableView<SolicitacaoEmergencialDto> createTableView() {
        m_bigTableViewSolicitacaoEmergencial = new BigTableViewSolicitacaoEmergencial(this);
        return m_bigTableViewSolicitacaoEmergencial;
    }

    @Override
    protected void addButtons(TableRow p_tableRow) {
        // Inherited buttons go first, so the search button ends up last in the row.
        super.addButtons(p_tableRow);

        m_buttonSearch = AlfwImageButton.buttonSearch(this, new View.OnClickListener() {
            public void onClick(View v) {
                // Only opens the filter UI. The query runs later, when the filter confirms through
                // onExecute.
                m_filtro.exibirFiltro();
            }
        });

        p_tableRow.addView(m_buttonSearch);

    }

    @Override
    protected void onSaveInstanceState(Bundle p_outState) {
        super.onSaveInstanceState(p_outState);
        // Stores the filter's criteria with the activity state so that onCreate can restore them
        // after recreation.
        m_filtro.saveInstanceState(p_outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Confirming the filter reloads the list through applyNewFilter, and cancelling leaves
            // the current list as it is. The last argument is the name of PontoAtendimentoDto's
            // DATAPROXIMAVISITA field.
            m_filtro = new FilterPontoAtendimento(this, new ValueCallbackWithCancel<Void>() {
                @Override
                public void onExecute(Void value) {
                    applyNewFilter();
                }

                @Override
                public void onCancel() {
                }
            }, true, false, PontoAtendimentoDto.FIELD.DATAPROXIMAVISITA().getName());

            // A saved bundle exists only on recreation. On a first start the filter keeps whatever
            // state its constructor gave it.
            if (savedInstanceState != null) {
                m_filtro.restoreInstaceState(savedInstanceState);
            }
        } catch (Exception e) {
            // Failures are only printed. The activity keeps running, and m_filtro may still be
            // null.
            e.printStackTrace();
        }
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_EMERGENCIAL_TITLE_FULL);
    }

    @Override
    protected Class<? extends ActivityEditPage<SolicitacaoEmergencialDto>> getEditActivityClass() {
        // Returns null: no edit page class is given for emergency requests.
        return null;
    }

    @Override
    protected Class<? extends ActivitySearchPage<SolicitacaoEmergencialDto>> getSearchActivityClass() {
        // Returns null: no search page class is given either, since searching goes through
        // m_filtro.
        return null;
    }

}
