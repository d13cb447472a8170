/*
 * Lists the attendances of the current work day one page at a time, with the paging handled here
 * rather than by the table. The header's previous and next buttons shift m_pagingIndexStart by
 * ITEMS_PER_PAGE and call the inherited refresh. applyFilter fetches the page at that offset and
 * then updates the buttons and page label from the result. Options menu creation and clicks go
 * through an AppMenuManager created in onCreateOptionsMenu.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewAtendimentoRecente;

import java.util.Collection;
import java.util.List;

public class ActivityListaAtendimentosRecentes extends ActivityFilterPage<AtendimentoDto> {

    /**
     * Page size is 30 rows on low-resolution displays and 100 otherwise. It is a long so it can be
     * added directly to the offset.
     */
    private static final long ITEMS_PER_PAGE = (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION ? 30L
            : 100L);

    private static final Integer TITLE_SHORT = R.string.ACTIVITY_LISTA_ATENDIMENTOS_RECENTES;
    private static final Integer ICON_BIG = R.drawable.icon_atendimentos_recentes;

    private AppMenuManager m_appMenuManager;

    /**
     * Offset of the first row of the current page. It starts at 0 and moves in steps of
     * ITEMS_PER_PAGE.
     */
    private Long m_pagingIndexStart = 0l;
    private AlfwImageButton m_buttonNextPage;
    private AlfwImageButton m_buttonPreviousPage;
    private TextView m_labelCurrentPage;

    public ActivityListaAtendimentosRecentes() throws Exception {
        super(true, AtendimentoDto.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A new manager is built each time the options menu is created, and onOptionsItemSelected
        // uses the latest one.
        m_appMenuManager = new AppMenuManager(this, true, true, true, true);
        m_appMenuManager.inflateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem p_item) {
        // Relies on onCreateOptionsMenu having run first, because m_appMenuManager is assigned
        // only there.
        return m_appMenuManager.executeItem(p_item);
    }

    @Override
    protected Collection<AtendimentoDto> applyFilter(List<DomainFieldName> p_fieldsToFetch) throws Exception {
        // Fetches at most ITEMS_PER_PAGE rows starting at the current offset.
        final Collection<AtendimentoDto> result = AppUtil.getController().fetchAtendimentosDiaTrabalho(m_pagingIndexStart,
                ITEMS_PER_PAGE, p_fieldsToFetch);

        // Button state depends on this page's size, so it is refreshed on every fetch.
        updatePagingButtonsState(result);

        return result;
    }

    @Override
    protected BigTableView<AtendimentoDto> createBigTableView() {
        final BigTableViewAtendimentoRecente result = new BigTableViewAtendimentoRecente(this);
        // The table's own page size is made effectively unlimited, so every row of a fetched page
        // shows at once and only this activity's buttons page.
        result.setItemsPerPage(Integer.MAX_VALUE);
        return result;
    }

    @Override
    protected View getActivityHeader() throws Exception {
        final TableLayout tablePaging = new TableLayout(this);

        // Advances one page, for example offset 100 becomes 200 when the page size is 100, then
        // reloads.
        m_buttonNextPage = AlfwImageButton.buttonNext(this, new View.OnClickListener() {
            public void onClick(View v) {
                m_pagingIndexStart = m_pagingIndexStart + ITEMS_PER_PAGE;
                ActivityListaAtendimentosRecentes.this.refresh();
            }
        });

        m_buttonPreviousPage = AlfwImageButton.buttonPrevious(this, new View.OnClickListener() {
            public void onClick(View v) {
                // Goes back one page. The button is enabled only when the page index is above 1,
                // so the offset does not drop below 0 through this button.
                m_pagingIndexStart = m_pagingIndexStart - ITEMS_PER_PAGE;
                ActivityListaAtendimentosRecentes.this.refresh();
            }
        });

        m_labelCurrentPage = new TextView(this);
        m_labelCurrentPage.setGravity(Gravity.CENTER);

        final TableRow tableRowPaging = new TableRow(this);
        tableRowPaging.addView(m_buttonPreviousPage);
        tableRowPaging.addView(m_labelCurrentPage);
        tableRowPaging.addView(m_buttonNextPage);

        tablePaging.addView(tableRowPaging);
        // Column 1 holds the page label. Stretching it pushes the previous and next buttons to the
        // edges.
        tablePaging.setColumnStretchable(1, true);

        return tablePaging;

    }

    private void updatePagingButtonsState(final Collection<AtendimentoDto> p_listaPontoAtendimento) {
        // Views are changed through runOnUiThread because Android allows view updates only on the
        // UI thread, whichever thread applyFilter runs on.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Converts the offset into a 1-based page number, for example offset 200 with 100
                // rows per page gives page 3.
                final long pageIndex = (m_pagingIndexStart / ITEMS_PER_PAGE) + 1l;
                // Next is enabled only when a full page came back. If the last page is exactly
                // full, next stays enabled, and the following fetch returns fewer rows and
                // disables it.
                m_buttonNextPage.setEnabled(p_listaPontoAtendimento != null && p_listaPontoAtendimento.size() == ITEMS_PER_PAGE);
                m_buttonPreviousPage.setEnabled(pageIndex > 1);
                m_labelCurrentPage.setText(AlfwUtil.getString(R.string.TABLE_VIEW_CURRENT_PAGE, pageIndex));
            }
        });
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_LISTA_ATENDIMENTOS_RECENTES);
    }

    public static void startActivity(BaseActivity<?> fromActivity) {
        // Passes null as the parameter map, because this list takes no input.
        startActivity(fromActivity, ActivityListaAtendimentosRecentes.class, null);
    }

    public static MenuListItem createMenuItem(final BaseActivity<?> p_context) {
        // Clicking the menu entry opens this list from the given activity.
        return new MenuListItem(TITLE_SHORT, ICON_BIG) {

            @Override
            public void onItemClick() {
                ActivityListaAtendimentosRecentes.startActivity(p_context);
            }
        };
    }

    @Override
    protected Class<? extends ActivityEditPage<AtendimentoDto>> getEditActivityClass() {
        // Returns null: no edit page class is given for these attendances.
        return null;
    }

    @Override
    protected Class<? extends ActivitySearchPage<AtendimentoDto>> getSearchActivityClass() {
        // Returns null: no search page class is given.
        return null;
    }

}
