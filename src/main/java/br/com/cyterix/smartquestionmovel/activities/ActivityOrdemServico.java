/*
 * Shows one service order and the service visits (atendimentos) linked to it, one page at a time,
 * with buttons to start or finish the order and to create a new visit. The caller passes the order
 * in through startActivity, and refreshDomain reloads it from the controller whenever the view is
 * built and on every onResume. applyFilter fetches one page using m_pagingIndexStart and
 * ITEMS_PER_PAGE, then updates the paging controls in the header. The order's start and end dates
 * drive what appears: with no end date, the header has a create-visit button and the footer has
 * the start/finish buttons, and refreshButtons picks between start and finish based on the start
 * date. Starting or finishing goes through a confirmation, then either an edit screen or a direct
 * controller call, depending on mobile configuration.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewAtendimentoRecente;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityOrdemServico extends
        ActivityFilterPage<AtendimentoDto> {

    private AlfwImageButton m_buttonNextPage;
    private AlfwImageButton m_buttonPreviousPage;
    private TextView m_labelCurrentPage;
    /**
     * Evaluated once, when the class loads: 10 rows per page on low-resolution displays, otherwise
     * 30.
     */
    private static final long ITEMS_PER_PAGE = (AlfwUtil
            .getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) ? 10
            : 30;
    /**
     * Zero-based offset of the first visit on the current page. The next and previous buttons move
     * it by ITEMS_PER_PAGE, for example 0, 30, 60 with 30 per page.
     */
    private Long m_pagingIndexStart = 0L;

    private static final String ORDEM_SERVICO_KEY = "ORDEM_SERVICO_KEY";

    private OrdemServicoDto m_ordemServico;

    private AppMenuManager m_appMenuManager;

    private AlfwImageTextButton m_buttonCriarAtendimento;

    private AlfwImageTextButton m_buttonIniciarOs;

    private AlfwImageTextButton m_buttonFinalizarOs;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu manager exists only after Android has created the options menu, and
        // onOptionsItemSelected relies on that order.
        m_appMenuManager = new AppMenuManager(this, true, true, true, false);
        m_appMenuManager.inflateMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return m_appMenuManager.executeItem(item);
    }

    public ActivityOrdemServico() throws Exception {
        super(true, AtendimentoDto.class);
    }

    @Override
    protected Collection<AtendimentoDto> applyFilter(List<DomainFieldName> p_fields)
            throws Exception {
        // The controller returns at most ITEMS_PER_PAGE visits starting at m_pagingIndexStart, and
        // only the requested fields are loaded.
        Collection<AtendimentoDto> listaPontoAtendimento = AppUtil.getController().fetchAtendimentosPorOrdemServico(m_ordemServico, m_pagingIndexStart, ITEMS_PER_PAGE, p_fields);

        // The returned page size decides whether the next button is enabled, so this runs on every
        // fetch.
        updatePagingButtonsState(listaPontoAtendimento);

        return listaPontoAtendimento;
    }

    @Override
    protected BigTableView<AtendimentoDto> createBigTableView() {
        BigTableViewAtendimentoRecente bigTableViewAtendimentoRecente = new BigTableViewAtendimentoRecente(this);
        bigTableViewAtendimentoRecente.setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_ATENDIMENTO_ORDEM_SERVICO_EMPTY_DATA_MESSAGE));
        // The table itself never splits rows into pages. Paging is done by this activity through
        // the offset and limit passed to the controller.
        bigTableViewAtendimentoRecente.setItemsPerPage(Integer.MAX_VALUE);

        return bigTableViewAtendimentoRecente;
    }

    @Override
    protected void createMembers() {
        super.createMembers();
        // The order comes from the parameters that startActivity stored under ORDEM_SERVICO_KEY.
        m_ordemServico = (OrdemServicoDto) getParameter(ORDEM_SERVICO_KEY);

        m_buttonIniciarOs = new AlfwImageTextButton(
                this, R.string.ACTIVITY_ORDEM_SERVICO_BUTTON_INICIAR_OS, R.drawable.button_play, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    iniciarOrdemServico();
                } catch (Exception e) {
                    AlfwUtil.treatException(ActivityOrdemServico.this, e, null);
                }
            }
        });

        m_buttonFinalizarOs = new AlfwImageTextButton(
                this, R.string.ACTIVITY_ORDEM_SERVICO_BUTTON_FINALIZAR_OS, R.drawable.button_stop, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    finalizarOrdemServico();
                } catch (Exception e) {
                    AlfwUtil.treatException(ActivityOrdemServico.this, e, null);
                }
            }
        });

        // Applies the initial visibility. onResume calls this again after the order is reloaded.
        refreshButtons();

    }

    /**
     * Finish is hidden by default and becomes visible, replacing Start, once the order has a start
     * date. With no start date, Start's visibility is left as it is.
     */
    private void refreshButtons() {
        m_buttonFinalizarOs.setVisibility(View.GONE);
        if (m_ordemServico.getDataInicio() != null) {
            m_buttonFinalizarOs.setVisibility(View.VISIBLE);
            m_buttonIniciarOs.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getActivityView() throws Exception {
        // Reloads the order first, so the header and footer below see its current end date and
        // list of service points.
        refreshDomain();

        RelativeLayout baseLayout = new RelativeLayout(this);
        baseLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        baseLayout.setGravity(Gravity.FILL);

        final RelativeLayout headerLayout = new RelativeLayout(this);
        // The header and footer need ids so the body's ABOVE and BELOW rules can anchor to them,
        // keeping the body between the pinned header and footer.
        headerLayout.setId(1111111);

        RelativeLayout.LayoutParams headerLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        baseLayout.addView(headerLayout, headerLayoutParams);

        final RelativeLayout footerLayout = new RelativeLayout(this);
        footerLayout.setId(2222222);

        RelativeLayout.LayoutParams footerLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        footerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        baseLayout.addView(footerLayout, footerLayoutParams);

        LinearLayout bodyLayout = new LinearLayout(this);
        bodyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bodyLayout.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout.LayoutParams bodyLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        bodyLayoutParams.addRule(RelativeLayout.ABOVE, footerLayout.getId());
        bodyLayoutParams.addRule(RelativeLayout.BELOW, headerLayout.getId());
        baseLayout.addView(bodyLayout, bodyLayoutParams);

        // The body is created before the header, and each section is added only if it is non-null.
        // The footer is null once the order has an end date.
        View activityBodyView = getActivityBody();
        final View activityHeaderView = getActivityHeader();
        View activityFooterView = getActivityFooter();

        if (activityHeaderView != null)
            headerLayout.addView(activityHeaderView);

        if (activityBodyView != null)
            bodyLayout.addView(activityBodyView);

        if (activityFooterView != null)
            footerLayout.addView(activityFooterView);

        baseLayout.setPadding(2, 5, 2, 2);
        return baseLayout;
    }

    private void refreshDomain() {
        try {
            // Loads the order again together with its custom fields and its list of service
            // points, which the create-visit button reads. On failure the error is reported and
            // the previous instance is kept.
            m_ordemServico = AppUtil.getController().refreshDomain(m_ordemServico, OrdemServicoDto.FIELD.CUSTOMFIELDS(), OrdemServicoDto.FIELD.LISTAPONTOATENDIMENTO());
        } catch (Exception ex) {
            AlfwUtil.treatException(this, ex, null);
        }
    }

    private View getActivityFooter() {
        // A finished order (end date set) gets no footer, so neither start nor finish is offered.
        if (m_ordemServico.getDataFim() == null) {


            TableLayout tableLayout = new TableLayout(this);
            TableRow tableRow = new TableRow(this);

            tableRow.addView(m_buttonIniciarOs);
            TableRow tableRow2 = new TableRow(this);

            tableRow2.addView(m_buttonFinalizarOs);

            tableLayout.addView(tableRow);
            tableLayout.addView(tableRow2);

            // The cast works only because the button has already been added to a TableRow, which
            // gives it TableRow.LayoutParams. Moving these lines above addView would break it.
            TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) m_buttonIniciarOs.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            m_buttonIniciarOs.setLayoutParams(layoutParams);

            TableRow.LayoutParams layoutParams1 = (TableRow.LayoutParams) m_buttonFinalizarOs.getLayoutParams();
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            m_buttonFinalizarOs.setLayoutParams(layoutParams1);

            // Stretching column 0 makes both single-cell rows fill the width, so each button spans
            // the screen.
            tableLayout.setColumnStretchable(0, true);

            return tableLayout;
        }
        return null;
    }

    protected void iniciarOrdemServico() throws Exception {
        AlfwUtil.confirm(this, AlfwUtil.getString(R.string.ACTIVITY_ORDEM_SERVICO_MENSAGEM_INICIAR), new ValueCallback<Boolean>() {
            @Override
            public void onExecute(Boolean p_p_sim) {
                if (p_p_sim != null && p_p_sim) {
                    // Mobile configuration decides whether starting opens the edit screen or
                    // starts the order directly. In the direct case, onResume reloads the order so
                    // the Finish button appears.
                    if (AppUtil.getConfiguracaoMobile().getEditarOrdemServicoIniciar()) {
                        ActivityEditOrdemServico.inicarOrdemServico(ActivityOrdemServico.this, m_ordemServico);
                    } else {
                        try {
                            AppUtil.getController().iniciarOrdemServico(m_ordemServico);
                            onResume();
                        } catch (Exception e) {
                            AlfwUtil.treatException(ActivityOrdemServico.this, e, null);
                        }
                    }
                }
            }
        });
    }

    protected void finalizarOrdemServico() throws Exception {
        AlfwUtil.confirm(this, AlfwUtil.getString(R.string.ACTIVITY_ORDEM_SERVICO_MENSAGEM_FINALIZAR), new ValueCallback<Boolean>() {
            @Override
            public void onExecute(Boolean p_p_sim) {
                if (p_p_sim != null && p_p_sim) {
                    // Both paths close this screen after finishing. In the edit path, the edit
                    // screen is only launched here, and this activity finishes right away.
                    if (AppUtil.getConfiguracaoMobile().getEditarOrdemServicoFinalizar()) {
                        ActivityEditOrdemServico.finalizarOrdemServico(ActivityOrdemServico.this, m_ordemServico);
                        finish();
                    } else {
                        try {
                            AppUtil.getController().finalizarOrdemServico(m_ordemServico);
                            finish();
                        } catch (Exception e) {
                            AlfwUtil.treatException(ActivityOrdemServico.this, e, null);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected View getActivityHeader() throws Exception {
        TableLayout headerTableLayout = new TableLayout(this);

        if (m_ordemServico.getDataFim() == null) {

            m_buttonCriarAtendimento = new AlfwImageTextButton(
                    this, R.string.ACTIVITY_LISTA_ATENDIMENTO_BUTTON_NOVO, R.drawable.button_novo_atendimento, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With exactly one service point, the visit goes straight to that point. It
                    // opens the point's data screen if the point still has pending visits or if
                    // configuration does not remove served points; otherwise a message says the
                    // points are served. With zero or several points, or a null list, the user
                    // picks one from the list screen.
                    if (m_ordemServico.getListaPontoAtendimento() != null && m_ordemServico.getListaPontoAtendimento().size() == 1) {
                        PontoAtendimentoDto pontoSelecionado = m_ordemServico.getListaPontoAtendimento().get(0);
                        if (m_ordemServico.getDomain().getListaPontoAtendimentoPendente(Arrays.asList(pontoSelecionado.getDomain())).size() > 0
                                || !AppUtil.getConfiguracaoMobile().getRemoverPontoOrdemServico()) {

                            ActivityDadosPontoAtendimento.startActivityForResult(ActivityOrdemServico.this, pontoSelecionado, m_ordemServico, 0);
                        } else {
                            AlfwUtil.say(ActivityOrdemServico.this, getString(R.string.ACTIVITY_ORDEM_SERVICO_MENSAGEM_PONTOS_ATENDIDOS), null);
                        }
                    } else {
                        ActivityListaPontoAtendimentoOrdemServico.startActivity(ActivityOrdemServico.this, m_ordemServico);
                    }
                }
            });
            TableRow headerRow = new TableRow(this);

            headerRow.addView(m_buttonCriarAtendimento);
            headerTableLayout.addView(headerRow);

            TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) m_buttonCriarAtendimento.getLayoutParams();
            // A span of 3 lets the create button cover the three columns of the paging row below
            // (previous, label, next).
            layoutParams.span = 3;
            m_buttonCriarAtendimento.setLayoutParams(layoutParams);
            m_buttonCriarAtendimento.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        m_buttonNextPage = AlfwImageButton.buttonNext(this,
                new OnClickListener() {
                    public void onClick(View v) {
                        // Moving the offset and calling refresh triggers applyFilter again for the
                        // new page.
                        m_pagingIndexStart += ITEMS_PER_PAGE;
                        refresh();
                    }
                });

        m_buttonPreviousPage = AlfwImageButton.buttonPrevious(this,
                new OnClickListener() {
                    public void onClick(View v) {
                        m_pagingIndexStart -= ITEMS_PER_PAGE;
                        refresh();
                    }
                });

        m_labelCurrentPage = new TextView(this);
        m_labelCurrentPage.setGravity(Gravity.CENTER);

        TableRow headerPaginationRow = new TableRow(this);
        headerPaginationRow.addView(m_buttonPreviousPage);
        headerPaginationRow.addView(m_labelCurrentPage);
        headerPaginationRow.addView(m_buttonNextPage);

        headerTableLayout.addView(headerPaginationRow);

        // Column 1 holds the page label, and stretching it pushes the arrows to the edges.
        headerTableLayout.setColumnStretchable(1, true);

        return headerTableLayout;

    }

    private void updatePagingButtonsState(final Collection<AtendimentoDto> p_listaPontoAtendimento) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Converts the offset to a one-based page number, for example offset 60 with 30
                // per page gives page 3. Next is enabled only when a full page came back, so a
                // final page of exactly 30 still enables Next, and the page after it is empty.
                long currentPage = m_pagingIndexStart / ITEMS_PER_PAGE + 1;
                m_buttonNextPage.setEnabled(
                        p_listaPontoAtendimento != null &&
                                p_listaPontoAtendimento.size() == ITEMS_PER_PAGE);

                m_buttonPreviousPage.setEnabled(currentPage > 1);

                m_labelCurrentPage.setText(AlfwUtil.getString(
                        R.string.TABLE_VIEW_CURRENT_PAGE, currentPage));
            }
        });
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_ORDEM_SERVICO_TITLE, m_ordemServico.getDefaultDescription());
    }

    public static void startActivity(BaseActivity<?> p_baseActivity, OrdemServicoDto p_ordemServico) {
        Map<String, Serializable> parameters = new HashMap<String, Serializable>();
        parameters.put(ORDEM_SERVICO_KEY, p_ordemServico);
        startActivity(p_baseActivity, ActivityOrdemServico.class, parameters);
    }

    @Override
    protected void onResume() {
        // Coming back from the edit or visit screens reloads the order and re-applies the
        // start/finish button visibility.
        super.onResume();
        refreshDomain();
        refreshButtons();
    }

    @Override
    protected Class<? extends ActivitySearchPage<AtendimentoDto>> getSearchActivityClass() {
        // This page offers no search screen and no edit screen of its own, so both hooks return
        // null.
        return null;
    }

    @Override
    protected Class<? extends ActivityEditPage<AtendimentoDto>> getEditActivityClass() {
        return null;
    }

}
