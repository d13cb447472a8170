/*
 * Lets the user pick TipoVisitaDto records from a list that the activity pages itself instead of
 * leaving paging to the table. m_pagingIndexStart holds the offset of the first row. The filter
 * callback resets it to 0, and the previous and next buttons move it by ITEMS_PER_PAGE. Each
 * change calls refresh, which leads to applyFilter querying the controller with that offset and
 * page size. applyFilter then updates the paging buttons and page label from the number of rows
 * returned. The finish button returns the selected records with RESULT_OK under
 * LISTA_REGISTROS_SELECIONADOS_KEY, the key that also carries the preselection in.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewSelecionarTipoVisita;
import br.com.cyterix.smartquestionmovel.widgets.FilterTipoVisita;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class ActivitySelecionarTipoVisita extends ActivityFilterPage<TipoVisitaDto> {

    // Activity parameters constants
    public static final String LISTA_REGISTROS_SELECIONADOS_KEY = "LISTA_REGISTROS_SELECIONADOS_KEY";

    /**
     * Page size is fixed once when the class loads: 10 rows on low-resolution displays, 20
     * otherwise.
     */
    private static final int ITEMS_PER_PAGE = AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION ? 10
            : 20;

    /**
     * Request code that callers match in onActivityResult for this picker.
     */
    public static final int REQUEST_CODE_SELECIONAR_TIPO_VISITA = 1118;

    /**
     * Zero-based row offset of the current page. Only the filter reset and the paging buttons
     * change it, so it stays a multiple of ITEMS_PER_PAGE.
     */
    private Integer m_pagingIndexStart = 0;
    private AlfwImageButton m_buttonNextPage;
    private AlfwImageButton m_buttonPreviousPage;
    private TextView m_labelCurrentPage;
    private BigTableViewSelecionarTipoVisita m_tableView;
    private AlfwImageButton m_buttonSearch;
    private FilterTipoVisita m_filtro;

    public ActivitySelecionarTipoVisita() {
        super(true, TipoVisitaDto.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            m_filtro = new FilterTipoVisita(this, new ValueCallbackWithCancel<Void>() {
                @Override
                public void onExecute(Void value) {
                    // New filter criteria start again from the first page. Otherwise a narrower
                    // search could begin past its last row.
                    m_pagingIndexStart = 0;
                    refresh();
                }

                @Override
                public void onCancel() {}
            }, true);

            // After the activity is recreated, the filter gets back the criteria it held before.
            if (savedInstanceState != null) {
                m_filtro.restoreInstaceState(savedInstanceState);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Collection<TipoVisitaDto> applyFilter(List<DomainFieldName> fieldList) throws Exception {
        Collection<TipoVisitaDto> listaFiltrada;
        // Passes the offset and page size straight to the controller. With 20 rows per page, the
        // third page asks for rows starting at offset 40.
        listaFiltrada = AppUtil.getController().listarTiposVisita(m_filtro.getCodNome(), true,
                m_filtro.getOrderBy(), m_pagingIndexStart, ITEMS_PER_PAGE, fieldList.toArray(new DomainFieldName[] {}));
        // The paging controls are updated from the returned rows before the table receives them.
        updatePagingButtonsState(listaFiltrada);
        return listaFiltrada;
    }

    @Override
    protected BigTableView<TipoVisitaDto> createBigTableView() {
        m_tableView = new BigTableViewSelecionarTipoVisita(this);
        // The query already returns exactly one page, so the table's own page size is unlimited
        // and it shows every row it gets.
        m_tableView.setItemsPerPage(Integer.MAX_VALUE);
        // Checks the rows the caller passed in as already selected.
        m_tableView.setSelectedDomainList((List<TipoVisitaDto>) getParameter(LISTA_REGISTROS_SELECIONADOS_KEY));
        return m_tableView;
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_SELECIONAR_TIPO_VISITA_TITLE);
    }

    @Override
    protected View getActivityHeader() throws Exception {
        TableLayout table = new TableLayout(this);

        m_buttonNextPage = AlfwImageButton.buttonNext(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving the offset and calling refresh re-runs applyFilter for the next page.
                m_pagingIndexStart = m_pagingIndexStart + ITEMS_PER_PAGE;
                refresh();
            }
        });

        m_buttonPreviousPage = AlfwImageButton.buttonPrevious(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous is only enabled from page 2 onward, so this subtraction stops at offset
                // 0.
                m_pagingIndexStart = m_pagingIndexStart - ITEMS_PER_PAGE;
                refresh();
            }
        });

        m_buttonSearch = AlfwImageButton.buttonSearch(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_filtro.exibirFiltro();
            }
        });

        m_labelCurrentPage = new TextView(this);
        m_labelCurrentPage.setGravity(Gravity.CENTER);

        TableRow row = new TableRow(this);
        row.addView(m_buttonPreviousPage);
        row.addView(m_labelCurrentPage);
        row.addView(m_buttonNextPage);
        row.addView(m_buttonSearch);

        AlfwImageTextButton buttonTerminarSelecao = new AlfwImageTextButton(this,
                R.string.BOTAO_TERMINAR_SELECAO_PONTO_ATENDIMENTO_TITLE, R.drawable.button_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(ActivitySelecionarTipoVisita.LISTA_REGISTROS_SELECIONADOS_KEY,
                        (Serializable) m_tableView.getSelectedDomainList());
                ActivitySelecionarTipoVisita.this.setResult(RESULT_OK, intent);
                ActivitySelecionarTipoVisita.this.finish();
            }
        });

        row.addView(buttonTerminarSelecao);

        table.addView(row);
        // Column 1 holds the page label, so it takes the spare width and the buttons keep their
        // natural size.
        table.setColumnStretchable(1, true);
        return table;
    }

    /**
     * Posts its work through runOnUiThread because it touches views, so it can be called from
     * whichever thread runs applyFilter. The page number is offset divided by page size plus one:
     * offset 40 with 20 rows per page gives page 3. Next is enabled only when a full page came
     * back, taking that as the sign that more rows may follow. Previous is enabled from page 2 on.
     */
    protected void updatePagingButtonsState(final Collection<TipoVisitaDto> p_listaFiltrada) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int currentPage = m_pagingIndexStart / ITEMS_PER_PAGE + 1;

                m_buttonNextPage.setEnabled(p_listaFiltrada != null && p_listaFiltrada.size() == ITEMS_PER_PAGE);
                m_buttonPreviousPage.setEnabled(currentPage > 1);
                m_labelCurrentPage.setText(AlfwUtil.getString(R.string.TABLE_VIEW_CURRENT_PAGE, currentPage));
            }
        });
    }

    @Override
    protected Class<? extends ActivityEditPage<TipoVisitaDto>> getEditActivityClass() {
        // There is no edit or search activity for this page, so both getters return null.
        return null;
    }

    @Override
    protected Class<? extends ActivitySearchPage<TipoVisitaDto>> getSearchActivityClass() {
        return null;
    }
}
