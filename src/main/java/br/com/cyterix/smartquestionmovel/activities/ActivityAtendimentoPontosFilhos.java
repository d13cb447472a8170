/*
 * Lists the child service points of a parent visit so the user can start a visit at each child and
 * then either finalize or save and leave. startActivityForResult packs the parent AtendimentoDto
 * and the read-only flag into the intent. getAtendimentoDto and getSomenteLeitura read them back
 * to choose buttons and to build the filter, the table, the fetch and the title. fetch keeps both
 * the FetchResult, used for the pagination title, and the fetched list, which onActivityResult
 * edits to auto-open the next child without a visit. Both exit paths return RESULT_OK with an
 * ActivityRespostaResult under EXTRA_RETURN_VALUE and differ only in its second constructor flag.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.EstadoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.RegionalDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.FetchResult;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewPontosFilhos;
import br.com.cyterix.smartquestionmovel.widgets.FilterPontoAtendimento;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ActivityAtendimentoPontosFilhos extends ActivityListaPontoAtendimentoBase {

    /**
     * Bundle keys used by startActivityForResult to store the parent visit and the read-only flag;
     * getAtendimentoDto and getSomenteLeitura look the values up by these same keys.
     */
    private static final String ATENDIMENTO_PAI_KEY = "ATENDIMENTO_PAI_KEY";
    private static final String SOMENTE_LEITURA = "SOMENTE_LEITURA";

    /**
     * onActivityResult auto-advances to the next child only for results that carry this request
     * code.
     */
    public static final int NOVO_ATENDIMENTO_FILHO_REQUEST_CODE = 665;

    private AlfwImageTextButton m_buttonContinuar;
    private AlfwImageTextButton m_buttonSalvarESair;
    private AlfwImageTextButton m_buttonVoltar;
    /**
     * Result of the latest fetch, null until the first one; updatePagingButtonsState reads its row
     * counters.
     */
    private FetchResult m_fetchResult;
    private BigTableViewPontosFilhos m_tableView;
    /**
     * Latest fetched rows; onActivityResult removes the finished point from this list in place and
     * then scans it for the next point without a visit.
     */
    private List<PontoAtendimentoDto> m_listaPontoAtendimento;

    /**
     * The resultCode argument is passed on as the request code that the caller's onActivityResult
     * receives. somenteLeitura is unboxed in if tests elsewhere, so callers pass a non-null value.
     */
    public static void startActivityForResult(BaseActivity<?> activity, AtendimentoDto atendimentoPai, int resultCode, Boolean somenteLeitura) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ATENDIMENTO_PAI_KEY, atendimentoPai);
        bundle.putSerializable(SOMENTE_LEITURA, somenteLeitura);

        Intent activityIntent = new Intent(activity, ActivityAtendimentoPontosFilhos.class);
        activityIntent.putExtras(bundle);

        activity.startActivityForResult(activityIntent, resultCode);
    }

    public ActivityAtendimentoPontosFilhos() throws Exception {
        super(false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected FilterPontoAtendimento criarFiltro(ValueCallbackWithCancel<Void> callback) throws Exception {
        // The filter is scoped to the parent visit's own service point through
        // setPontoAtendimentoPai.
        FilterPontoAtendimento filter = new FilterPontoAtendimento(this, callback, true, true, PontoAtendimentoDto.FIELD.DATAULTIMAVISITA().getName());
        filter.setPontoAtendimentoPai(getAtendimentoDto().getPontoAtendimento());
        return filter;
    }

    @Override
    protected void createMembers() {
        super.createMembers();

        // By default the main button reads as finalize; in read-only mode it becomes "next", but
        // both labels run continuar.
        int buttonFinalizarText = R.string.BUTTON_FINALIZAR;
        int buttonFinalizarIcon = R.drawable.button_save_and_continue;

        if (getSomenteLeitura()) {
            buttonFinalizarText = R.string.BUTTON_NEXT;
            buttonFinalizarIcon = R.drawable.button_next;
        }

        // Buttons
        m_buttonContinuar = new AlfwImageTextButton(this, buttonFinalizarText, buttonFinalizarIcon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continuar();
            }
        });
        m_buttonContinuar.setTitlePosition(AlfwImageTextButton.TitlePosition.LEFT);

        m_buttonVoltar = AlfwImageTextButton.buttonBack(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishCanceled();
            }
        });

        // The save-and-exit button is created only when kiosk mode is off, the visit type does not
        // require finalization and the screen is not read-only; otherwise the field stays null,
        // and getActivityHeader checks it to pick its layout.
        if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() == false &&
                getAtendimentoDto().getTipoVisita().getFinalizacaoObrigatoria() == false) {

            if (getSomenteLeitura() == false) {

                m_buttonSalvarESair = new AlfwImageTextButton(this, R.string.ACTIVITY_RESPOSTA_BUTTON_SALVAR_E_SAIR, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlfwUtil.confirm(ActivityAtendimentoPontosFilhos.this, AlfwUtil.getString(R.string.ACTIVITY_RESPOSTA_MENSAGEM_CONFIRMAR_SAIR_E_SALVAR),
                                new ValueCallback<Boolean>() {
                                    @Override
                                    public void onExecute(Boolean confirmed) {
                                        if (confirmed == false) {
                                            return;
                                        }

                                        salvarSemFinalizar();
                                    }
                                });
                    }
                });

                m_buttonSalvarESair.setTitlePosition(AlfwImageTextButton.TitlePosition.LEFT);

                // With three buttons in the row, the back and continue titles are dropped on
                // medium or lower resolutions, or when the font scale is above normal.
                if (AlfwUtil.getDisplayResolutionType().ordinal() <= DisplayResolutionType.MEDIUM_RESOLUTION.ordinal()) {
                    m_buttonVoltar.setTextTitle(null);
                    m_buttonContinuar.setTextTitle(null);
                } else if (m_buttonSalvarESair != null && AlfwUtil.isFontScaleLargerThanNormal()) {
                    m_buttonVoltar.setTextTitle(null);
                    m_buttonContinuar.setTextTitle(null);
                }

            }
        }
    }

    /**
     * Returns without calling verificarAtendimentosFilhos, unlike continuar, and sets the result's
     * second flag to true where continuar uses false.
     */
    protected void salvarSemFinalizar() {
        AlfwUtil.getApplication().traceActivity(this, "finishSuccess", null);
        ActivityResposta.ActivityRespostaResult resposta = new ActivityResposta.ActivityRespostaResult(null, true, false);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_RETURN_VALUE", resposta);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected List<PontoAtendimentoDto> fetch(int startRow, List<DomainFieldName> currentSortFields, int rowCount, String textoPesquisa, EstadoDto estado,
                                              CidadeDto cidade, String bairro, RegionalDto regional, UnidadeAtendimentoDto unidadeAtendimento,
                                              TipoPontoAtendimentoDto tipoPontoAtendimento, String codigo,
                                              PontoAtendimentoDto pai, String numero, List<Map.Entry<CustomFieldConfigurationDto, Serializable>> customFieldFilters) throws Exception {

        // The parent visit itself is sent to the controller, and the other filter values are
        // forwarded with fixed boolean flags.
        m_fetchResult = AppUtil.getController().listarPontosFilhosParaAtendimento(currentSortFields,
                textoPesquisa, estado, cidade, bairro, regional, unidadeAtendimento, tipoPontoAtendimento, true,
                codigo, getAtendimentoDto(), false, numero, startRow, rowCount, customFieldFilters, false);

        m_listaPontoAtendimento = m_fetchResult.getFetchedList();
        return m_listaPontoAtendimento;
    }

    @Override
    protected BigTableView<PontoAtendimentoDto> createBigTableView() {
        m_tableView = new BigTableViewPontosFilhos(this, getAtendimentoDto(), getSomenteLeitura());
        // Integer.MAX_VALUE items per page makes the table show every loaded row on a single page.
        m_tableView.setItemsPerPage(Integer.MAX_VALUE);
        return m_tableView;
    }

    @Override
    protected String getActivityTitle() {
        // The title is formatted with the default description of the parent visit's service point.
        return AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_PONTOS_FILHOS_TITLE, getAtendimentoDto().getPontoAtendimento().getDefaultDescription());
    }

    public AtendimentoDto getAtendimentoDto() {
        return (AtendimentoDto) getParameter(ATENDIMENTO_PAI_KEY);
    }

    public Boolean getSomenteLeitura() {
        return (Boolean) getParameter(SOMENTE_LEITURA);
    }

    @Override
    protected View getActivityHeader() throws Exception {
        // Row layout is back, spacer, optional save-and-exit plus spacer, then continue. Column 3,
        // or column 1 when save-and-exit is absent, is the spacer right before continue, so
        // stretching it pushes continue to the right edge. The base header goes underneath.
        TableRow tableRow = new TableRow(this);
        TableLayout tableLayout = new TableLayout(this);

        tableRow.addView(m_buttonVoltar);

        tableRow.addView(new TextView(this));

        if (m_buttonSalvarESair != null) {
            tableRow.addView(m_buttonSalvarESair);
            tableRow.addView(new TextView(this));
            tableLayout.setColumnStretchable(3, true);
        } else {
            tableLayout.setColumnStretchable(1, true);
        }

        tableRow.addView(m_buttonContinuar);

        tableLayout.addView(tableRow);
        tableLayout.addView(super.getActivityHeader());

        return tableLayout;
    }

    @Override
    protected boolean getShowSearchButton() {
        return true;
    }

    /**
     * After confirmation, the controller checks the child visits. If that check throws,
     * treatException handles it and the screen stays open; only a passing check leads to finish
     * with RESULT_OK.
     */
    private void continuar() {
        String confirmMessage = AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_PONTO_FILHOS_CONFIRMAR_FINALIZACAO);
        AlfwUtil.confirm(this, confirmMessage, new ValueCallback<Boolean>() {
            @Override
            public void onExecute(Boolean confirmed) {
                if (confirmed == false) {
                    return;
                }

                try {
                    AppUtil.getController().verificarAtendimentosFilhos(getAtendimentoDto());
                } catch (Exception e) {
                    AlfwUtil.treatException(ActivityAtendimentoPontosFilhos.this, e, null);
                    return;
                }

                AlfwUtil.getApplication().traceActivity(ActivityAtendimentoPontosFilhos.this, "finishSuccess", null);
                ActivityResposta.ActivityRespostaResult resposta = new ActivityResposta.ActivityRespostaResult(null, false, false);
                Intent intent = new Intent();
                intent.putExtra("EXTRA_RETURN_VALUE", resposta);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void criarNovoPontoAtendimento(PontoAtendimentoDto pontoAtendimento) {
        // A new point is created with the parent visit attached, under the base class's
        // REQUEST_CODE_NOVO_PONTO.
        ActivityDadosPontoAtendimento.startActivityForResult(this, pontoAtendimento, getAtendimentoDto(), REQUEST_CODE_NOVO_PONTO);
    }

    @Override
    protected Collection<? extends View> getCustomButtons() {
        // Read-only mode hides every custom button from the base class.
        if (!getSomenteLeitura()) {
            return super.getCustomButtons();
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Base handling runs first. Auto-advance then needs the visit type's auto-start flag, this
        // request code and RESULT_OK. It also needs a fetched list and a visit returned in the
        // intent, and otherwise it does nothing.
        super.onActivityResult(requestCode, resultCode, intent);

        if (getAtendimentoDto().getTipoVisita().getIniciarAtendimentoProximoFilhoAutomatico() &&
                requestCode == NOVO_ATENDIMENTO_FILHO_REQUEST_CODE &&
                resultCode == RESULT_OK) {
            AtendimentoDto atendimentoDto = ActivityAtendimento.getResultFromActivityIntent(intent);
            if (m_listaPontoAtendimento == null || atendimentoDto == null)
                return;
            // The finished point is dropped from the cached list first, so the scan below does not
            // pick it again.
            removerPontoAtendimento(atendimentoDto.getPontoAtendimento());
            PontoAtendimentoDto proximoPontoAtendimentoSemAtendimento = obterProximoPontoSemAtendimento();
            if (proximoPontoAtendimentoSemAtendimento != null) {
                // Refresh on the next resume is turned off before the table opens the next point's
                // visit.
                setRefreshOnNextResume(false);
                m_tableView.abrirAtendimento(proximoPontoAtendimentoSemAtendimento);
            }
        }
    }

    /**
     * Returns the first point, in fetched order, whose getAtendimento is null, or null when every
     * point has one or the list is empty.
     */
    private PontoAtendimentoDto obterProximoPontoSemAtendimento() {
        for (PontoAtendimentoDto ponto : m_listaPontoAtendimento) {
            if (ponto.getAtendimento() == null) {
                return ponto;
            }
        }

        return null;
    }

    /**
     * Matches on oid equality, not reference, and removes only the first match. Nothing changes
     * when no oid matches.
     */
    private void removerPontoAtendimento(PontoAtendimentoDto pontoAtendimento) {
        PontoAtendimentoDto pontoAtendimentoDto = null;
        for (PontoAtendimentoDto ponto : m_listaPontoAtendimento) {
            if (ponto.getOid().equals(pontoAtendimento.getOid())) {
                pontoAtendimentoDto = ponto;
                break;
            }
        }

        if (pontoAtendimentoDto != null) {
            m_listaPontoAtendimento.remove(pontoAtendimentoDto);
        }
    }

    @Override
    protected void updatePagingButtonsState(List<PontoAtendimentoDto> loadedList) {
        super.updatePagingButtonsState(loadedList);
        // The title shows a 1-based start row. For example, a fetch with start row 0, end row 20
        // and 35 rows in total shows 1, 20, 35. An end row of 0 keeps the start at 0, and before
        // any fetch the title is left unchanged.
        int startRow = 0;
        if (m_fetchResult != null) {
            if (m_fetchResult.getEndRow() != 0) {
                startRow = m_fetchResult.getStartRow() + 1;
            }

            getBigTableView().setTitleBarViewText(
                    AlfwUtil.getString(R.string.ACTIVITY_FILTER_PAGE_PAGINATION,
                            startRow, m_fetchResult.getEndRow(), m_fetchResult.getTotalRows()));
        }
    }

    @Override
    protected void iniciarAtendimento(PontoAtendimentoDto pontoAtendimento) {
        // Request code 0 differs from NOVO_ATENDIMENTO_FILHO_REQUEST_CODE, so the auto-advance
        // branch in onActivityResult does not act on results of this launch.
        ActivityDadosPontoAtendimento.startActivityForResult(this, pontoAtendimento, getAtendimentoDto(), true, 0);
    }
}
