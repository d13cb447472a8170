/*
 * Lists the service points for one service order, one page at a time, with filter choices taken
 * from a filter dialog. The static launcher puts the order DTO into the activity parameters, and
 * the title, the query and the open-point action all read it back from there. onCreate builds the
 * filter before anything queries or saves state, and confirming the filter resets paging to the
 * first page and calls refresh. Each applyFilter call queries the controller from
 * m_pagingIndexStart for at most ITEMS_PER_PAGE rows, then updates the paging buttons and page
 * label on the UI thread. The header's previous and next buttons move m_pagingIndexStart by one
 * page and refresh.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewPontoAtendimento;
import br.com.cyterix.smartquestionmovel.widgets.FilterPontoAtendimento;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityListaPontoAtendimentoOrdemServico extends ActivityFilterPageBase<PontoAtendimentoDto> {

    /**
     * Parameter key under which the service order DTO is stored by startActivity and read by
     * getOrdemServicoDto.
     */
    private static final String ORDEM_SERVICO_KEY = "ORDEM_SERVICO_KEY";

    private FilterPontoAtendimento m_filtro;

    /**
     * Page size is fixed once when the class loads: 10 rows on low-resolution displays, 20
     * otherwise.
     */
    private static final int ITEMS_PER_PAGE = (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) ? 10 : 20;
    /**
     * Offset of the first row on the current page. It only changes by plus or minus ITEMS_PER_PAGE
     * or by a reset to 0, so it stays a multiple of the page size.
     */
    private Integer m_pagingIndexStart = 0;
    private TextView m_labelCurrentPage;
    private AlfwImageButton m_buttonPreviousPage;
    private AlfwImageButton m_buttonNextPage;
    private AlfwImageButton m_buttonSearch;

    public ActivityListaPontoAtendimentoOrdemServico() throws Exception {
        super(true, PontoAtendimentoDto.class);
    }

    @Override
    protected String getActivityTitle() {
        // The title is formatted with the default description of the service order passed at
        // launch.
        return AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_ORDEM_SERVICO_TITLE, this.getOrdemServicoDto().getDefaultDescription());
    }

    public static void startActivity(BaseActivity<?> p_context, OrdemServicoDto p_ordemServicoDto) {
        Map<String, Serializable> params = new HashMap<String, Serializable>();
        params.put(ORDEM_SERVICO_KEY, p_ordemServicoDto);
        ActivityListaPontoAtendimentoOrdemServico.startActivity(p_context, ActivityListaPontoAtendimentoOrdemServico.class, params);
    }

    public OrdemServicoDto getOrdemServicoDto() {
        // Returns whatever was stored under ORDEM_SERVICO_KEY at launch, so the activity must be
        // started through startActivity above.
        return (OrdemServicoDto) getParameter(ORDEM_SERVICO_KEY);
    }

    @Override
    protected Collection<PontoAtendimentoDto> applyFilter(List<DomainFieldName> fieldsToFind) throws Exception {
        // Uses the current page offset. For example, with 20 rows per page and an offset of 40,
        // this asks for rows 40 to 59.
        Collection<PontoAtendimentoDto> returnCollection = applyFilter(this.m_pagingIndexStart, ITEMS_PER_PAGE, fieldsToFind);
        // The paging buttons are refreshed from the returned rows on every query, including after
        // a filter change.
        updatePagingButtonsState(returnCollection);
        return returnCollection;
    }

    @Override
    protected Collection<PontoAtendimentoDto> applyFilter(Integer startIndex, int maxSize, List<DomainFieldName> fieldsToFind) throws SQLException {
        // Passes the order, every filter selection, the sort order, the paging window and the
        // requested fields as an array. m_filtro must already have been created in onCreate.
        return AppUtil.getController().listarPontosAtendimentoPorOrdemServico(this.getOrdemServicoDto(), this.m_filtro.getRegionalDto(),
                this.m_filtro.getUnidadeAtendimentoDto(), this.m_filtro.getEstadoDto(), this.m_filtro.getCidadeDto(),
                this.m_filtro.getTipoPontoAtendimentoDto(), this.m_filtro.getCodigoNomePontoAtendimento(), this.m_filtro.getCodigoQR(),
                this.m_filtro.getOrderBy(), startIndex, maxSize,
                fieldsToFind.toArray(new DomainFieldName[0]));
    }

    @Override
    protected BigTableView<PontoAtendimentoDto> createTableView() {
        // This subclass sends the table's open action to criarAtendimento, so the row's point is
        // opened together with this activity's service order.
        return new BigTableViewPontoAtendimento(this, true) {
            @Override
            public void abrirAtendimento(DomainDto p_dto) {
                ActivityListaPontoAtendimentoOrdemServico.this.criarAtendimento(p_dto);
            }

        };
    }

    @Override
    protected View getActivityHeader() throws Exception {

        TableLayout page = new TableLayout(this);

        // Next advances one page. It is only enabled when the last query returned a full page.
        m_buttonNextPage = AlfwImageButton.buttonNext(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityListaPontoAtendimentoOrdemServico.this.m_pagingIndexStart += ITEMS_PER_PAGE;
                ActivityListaPontoAtendimentoOrdemServico.this.refresh();
            }
        });

        m_buttonPreviousPage = AlfwImageButton.buttonPrevious(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous goes back one page. It is only enabled past page 1, so the offset does
                // not drop below 0 through the UI.
                ActivityListaPontoAtendimentoOrdemServico.this.m_pagingIndexStart -= ITEMS_PER_PAGE;
                ActivityListaPontoAtendimentoOrdemServico.this.refresh();
            }
        });


        m_buttonSearch = AlfwImageButton.buttonSearch(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows the filter. Paging is reset and the list reloaded by the filter's
                // callback built in onCreate.
                ActivityListaPontoAtendimentoOrdemServico.this.m_filtro.exibirFiltro();
            }
        });

        m_labelCurrentPage = new TextView(this);
        m_labelCurrentPage.setGravity(Gravity.CENTER);

        TableRow row = new TableRow(this);

        row.addView(m_buttonPreviousPage);
        row.addView(m_labelCurrentPage);
        row.addView(m_buttonNextPage);
        row.addView(m_buttonSearch);

        page.addView(row);

        // Column 1 holds the page label, so it absorbs the extra width while the buttons keep
        // their own size.
        page.setColumnStretchable(1, true);

        return page;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The filter's selections are written into the same bundle that onCreate hands back to
        // restoreInstaceState.
        m_filtro.saveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The filter's callback resets to the first page before refreshing, because a new
            // filter can return fewer rows than the old offset. Cancel leaves the list unchanged.
            // The DATAPROXIMAVISITA field name is passed to the filter.
            m_filtro = new FilterPontoAtendimento(this, new ValueCallbackWithCancel<Void>() {
                @Override
                public void onExecute(Void value) {
                    ActivityListaPontoAtendimentoOrdemServico.this.m_pagingIndexStart = 0;
                    ActivityListaPontoAtendimentoOrdemServico.this.refresh();
                }

                @Override
                public void onCancel() {
                }

            }, true, false,
                    PontoAtendimentoDto.FIELD.DATAPROXIMAVISITA().getName());

            // Saved filter state exists only when the activity is being recreated.
            if (savedInstanceState != null) {
                m_filtro.restoreInstaceState(savedInstanceState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void updatePagingButtonsState(final Collection<PontoAtendimentoDto> p_listaPontoAtendimento) {
        // View changes are posted to the UI thread, whatever thread applyFilter runs on.
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The page number is 1-based. For example, an offset of 40 with 20 rows per page
                // gives 40 / 20 + 1 = 3.
                int currentPage = (ActivityListaPontoAtendimentoOrdemServico.this.m_pagingIndexStart / ITEMS_PER_PAGE) + 1;
                // Next is enabled only when exactly a full page came back. A shorter or null
                // result means there are no further rows.
                ActivityListaPontoAtendimentoOrdemServico.this.m_buttonNextPage.setEnabled(p_listaPontoAtendimento != null && p_listaPontoAtendimento.size() == ITEMS_PER_PAGE);
                ActivityListaPontoAtendimentoOrdemServico.this.m_buttonPreviousPage.setEnabled(currentPage > 1);
                ActivityListaPontoAtendimentoOrdemServico.this.m_labelCurrentPage.setText(AlfwUtil.getString(R.string.TABLE_VIEW_CURRENT_PAGE, currentPage));
            }
        });
    }

    protected void criarAtendimento(DomainDto p_dto) {
        // Opens the point's data screen for this service order with request code 0.
        ActivityDadosPontoAtendimento.startActivityForResult(this, (PontoAtendimentoDto) p_dto, this.getOrdemServicoDto(), 0);
    }

    @Override
    protected Class<? extends ActivityEditPage<PontoAtendimentoDto>> getEditActivityClass() {
        // Returns null because the list has no edit activity; rows are opened through
        // criarAtendimento instead.
        return null;
    }

    @Override
    protected Class<? extends ActivitySearchPage<PontoAtendimentoDto>> getSearchActivityClass() {
        return null;
    }
}
