/*
 * Shows a paged list of PontoAtendimentoDto records whose contents come from the subclass's fetch,
 * driven by the values held in m_filtro and by the offset m_pagingIndexStart. The header built in
 * getActivityHeader holds the paging, QR scan, search and custom buttons; paging clicks move the
 * offset by ITEMS_PER_PAGE and call refresh, which reaches applyFilter and then
 * updatePagingButtonsState. A scanned QR code is stored in the filter, and afterRefresh starts
 * service directly when exactly one record matches, then clears the code. The add button asks for
 * an UnidadeAtendimentoDto, builds a prefilled record and opens ActivityDadosPontoAtendimento,
 * whose result triggers a refresh.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.EstadoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.RegionalDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.EncodeDecodeUtil;
import br.com.cyterix.smartquestionmovel.util.SelecionadorUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewPontoAtendimento;
import br.com.cyterix.smartquestionmovel.widgets.FilterPontoAtendimento;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class ActivityListaPontoAtendimentoBase extends ActivityBackAtendimentoMenuAbstract<PontoAtendimentoDto> {
    /**
     * Page size sent to fetch and used to decide whether a next page exists: 10 on low-resolution
     * displays, otherwise 20.
     */
    private static final int ITEMS_PER_PAGE = AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION ? 10 : 20;
    protected static final int REQUEST_SCANNER = 97;
    /**
     * Offset of the first record of the current page; it is reset to 0 whenever the filter is
     * applied or a QR or code search starts, and the page number shown is offset / ITEMS_PER_PAGE
     * + 1, e.g. 40 / 20 + 1 = 3.
     */
    private int m_pagingIndexStart = 0;
    protected boolean m_permitirAtender;

    private AlfwImageButton m_buttonSearch;
    private AlfwImageButton m_buttonSearchByQRCode;
    private AlfwImageButton m_buttonPreviousPage;
    private AlfwImageButton m_buttonNextPage;
    private TextView m_labelCurrentPage;
    private FilterPontoAtendimento m_filtro;

    /**
     * Subclasses return the page starting at pagingIndexStart using all filter values; applyFilter
     * is the only caller shown and passes ITEMS_PER_PAGE as itemsPerPage.
     */
    protected abstract List<PontoAtendimentoDto> fetch(int pagingIndexStart, List<DomainFieldName> listaCamposFilhosJaCarregados, int itemsPerPage, String nomePontoAtendimento,
                                                       EstadoDto estadoDto,
                                                       CidadeDto cidade, String bairro, RegionalDto regionalDto, UnidadeAtendimentoDto unidadeAtendimento,
                                                       TipoPontoAtendimentoDto tipoPontoAtendimentoDto, String codigoQR, PontoAtendimentoDto pontoAtendimentoPaiDto,
                                                       String orderBy, List<Map.Entry<CustomFieldConfigurationDto, Serializable>> hashCustomFieldToValue) throws Exception;

    @Override
    protected BigTableView<PontoAtendimentoDto> createBigTableView() {
        BigTableView<PontoAtendimentoDto> bigTableView = new BigTableViewPontoAtendimento(this, true);
        // The table gets an unbounded page size so it shows the whole list returned by fetch;
        // paging is done here by changing the fetch offset, not by the table.
        bigTableView.setItemsPerPage(Integer.MAX_VALUE);
        return bigTableView;
    }

    private AppMenuManager m_appMenuManager;

    /**
     * Set once in the constructor; the out-of-route button appears only when this is true and the
     * logged user has at least one UnidadeAtendimento.
     */
    private final boolean m_mostrarBotaoAtendimentoNaoPlanejado;

    public ActivityListaPontoAtendimentoBase(boolean mostrarBotaoAtendimentoNaoPlanejado) throws Exception {
        super(true, PontoAtendimentoDto.class);
        m_mostrarBotaoAtendimentoNaoPlanejado = mostrarBotaoAtendimentoNaoPlanejado;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an explicit FALSE parameter turns this off; a missing (null) or TRUE parameter
        // leaves it true.
        m_permitirAtender = !Boolean.FALSE.equals(getParameter("p_permitirAtender"));
        try {
            // Confirming the filter restarts at the first page so an offset from the old result
            // set is not applied to the new one; cancelling leaves list and offset unchanged.
            m_filtro = criarFiltro(new ValueCallbackWithCancel<Void>() {
                @Override
                public void onExecute(Void value) {
                    m_pagingIndexStart = 0;
                    refresh();
                }

                @Override
                public void onCancel() {
                }
            });
        } catch (Exception e) {
            AlfwUtil.treatException(this, e, null);
        }
    }

    protected FilterPontoAtendimento criarFiltro(ValueCallbackWithCancel<Void> callback) throws Exception {
        // The last argument passes the name of the DATAPROXIMAVISITA field to the filter;
        // subclasses may override this method to build a different filter.
        return new FilterPontoAtendimento(this, callback, true, false, PontoAtendimentoDto.FIELD.DATAPROXIMAVISITA().getName());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Filter state is restored only when a saved bundle exists, matching what
        // onSaveInstanceState stored.
        if (savedInstanceState != null) {
            m_filtro.restoreInstaceState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        m_filtro.saveInstanceState(outState);
    }

    @Override
    protected View getActivityHeader() throws Exception {
        // The user is reloaded with LISTAUNIDADEATENDIMENTO filled so the size check below sees
        // the current units.
        UsuarioDto usuario = AppUtil.getController().refreshDomain(AppUtil.getLoggedUser(),
                UsuarioDto.FIELD.LISTAUNIDADEATENDIMENTO());

        TableLayout rootLayout = new TableLayout(this);
        if (usuario.getListaUnidadeAtendimento().size() > 0 && m_mostrarBotaoAtendimentoNaoPlanejado) {

            Button buttonAtendimentoNaoPlanejado = new AlfwImageTextButton(this, R.string.ACTIVITY_ROTA_BUTTON_ATENDIMENTO_FORA_ROTA, R.drawable.button_atendimento_fora_rota, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ActivityAtendimentoNaoPlanejado.startActivity(ActivityListaPontoAtendimentoBase.this);
                    } catch (Exception e) {
                        AlfwUtil.treatException(ActivityListaPontoAtendimentoBase.this, e, null);
                    }
                }
            });
            buttonAtendimentoNaoPlanejado.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLayout.addView(buttonAtendimentoNaoPlanejado);
        }

        this.m_buttonNextPage = AlfwImageButton.buttonNext(this, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is enabled only after a full page, so this step always lands on an offset
                // that may still hold records.
                m_pagingIndexStart = m_pagingIndexStart + ITEMS_PER_PAGE;
                refresh();
            }
        });
        this.m_buttonPreviousPage = AlfwImageButton.buttonPrevious(this, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous is enabled only when the page number is above 1, so from the UI the
                // offset cannot drop below 0.
                m_pagingIndexStart = m_pagingIndexStart - ITEMS_PER_PAGE;
                refresh();
            }
        });
        this.m_labelCurrentPage = new TextView(this);
        this.m_labelCurrentPage.setGravity(Gravity.CENTER);

        TableRow linhaBotoes = new TableRow(this);
        linhaBotoes.addView(this.m_buttonPreviousPage);
        // The page label is left out on low-resolution screens and when the font scale is above
        // normal; updatePagingButtonsState still sets its text.
        if (AlfwUtil.getDisplayResolutionType() != DisplayResolutionType.LOW_RESOLUTION) {//em celulares de baixa resolução, elimina a label para não ficar muito apertado.
            if (!AlfwUtil.isFontScaleLargerThanNormal()) {
                linhaBotoes.addView(this.m_labelCurrentPage);
            }
        }
        linhaBotoes.addView(this.m_buttonNextPage);
        if (AppUtil.getConfiguracaoMobile().getHabilitarPesquisaQrCode()) {
            this.m_buttonSearchByQRCode = new AlfwImageButton(this, R.drawable.button_barcode, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The base class's stop-as-background handling is switched off before the
                    // scanner activity covers this one; the scan result comes back through
                    // onActivityResult with REQUEST_SCANNER.
                    setTreatBroughtToBackgroundByStop(false);
                    ActivityBarcodeVisionAPIScanner.startActivityForResult(ActivityListaPontoAtendimentoBase.this, REQUEST_SCANNER);
                }
            });
            linhaBotoes.addView(this.m_buttonSearchByQRCode);
        }
        if (this.getShowSearchButton()) {
            this.m_buttonSearch = AlfwImageButton.buttonSearch(this, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_filtro.exibirFiltro();
                }
            });
            linhaBotoes.addView(this.m_buttonSearch);
        }
        // Extra buttons from getCustomButtons go after the search button; by default this is the
        // add button when creation is enabled.
        for (View customButton : getCustomButtons()) {
            linhaBotoes.addView(customButton);
        }
        rootLayout.addView(linhaBotoes);
        // Stretches the second column of the button row, which holds the page label when it is
        // shown and otherwise the next button.
        rootLayout.setColumnStretchable(1, true);

        // Subclasses may add one more header row by overriding getExtraHeaderRow; null adds
        // nothing.
        View extraRow = getExtraHeaderRow();
        if (extraRow != null) {
            rootLayout.addView(extraRow);
        }

        return rootLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The raw scanner text is first reduced by extrairQrCodePontoAtendimento; a null result is
        // ignored in searchByQRCode.
        if (requestCode == REQUEST_SCANNER && resultCode == RESULT_OK) {
            String qrCode = ActivityBarcodeVisionAPIScanner.getResultFromActivityIntent(data);
            qrCode = AppUtil.extrairQrCodePontoAtendimento(qrCode);
            searchByQRCode(qrCode);
        }
        // A record created through criarNovoPontoAtendimento reports RESULT_OK here, and the
        // refresh makes it appear in the list.
        if (requestCode == REQUEST_CODE_NOVO_PONTO && resultCode == RESULT_OK) {
            refresh();
        }
    }

    protected void searchByQRCode(String qrCode) {
        if (qrCode == null) {
            return;
        }
        // The search starts from the first page; the code stored in the filter is what
        // afterRefresh later checks.
        this.m_pagingIndexStart = 0;
        m_filtro.setCodigoQR(qrCode);
    }

    @Override
    protected void afterRefresh() {
        super.afterRefresh();
        // A QR code still set in the filter means this refresh came from a scan, so a single match
        // starts service at once.
        if (m_filtro.getCodigoQR() != null) {
            iniciaAtendimentoSeForUnico();
        }
        // The code is cleared after every refresh so later paging or filtering does not repeat the
        // QR search or the auto start.
        m_filtro.setCodigoQR(null);
    }

    /**
     * The code is split at the position returned by getTolkenPos for '_': e.g. "ABC_123" gives
     * "ABC" before and "123" after, and each part is decoded; no separator shows the invalid QR
     * message.
     */
    protected void searchByQRCodeUsingCompanyAndCode(String qrCode) {
        //Verifica se o Qr code é valido
        if (qrCode == null) {
            return;
        }
        //Busca a primeira ocorrencia de "_" na string
        List<Character> lstSeparators = new ArrayList<>();
        lstSeparators.add('_');
        EncodeDecodeUtil u = new EncodeDecodeUtil(lstSeparators);
        int indexOfFirstToken = u.getTolkenPos(qrCode, '_');
        if (indexOfFirstToken == -1) {
            AlfwUtil.say(this, AlfwUtil.getString(R.string.MENSAGEM_QRCODE_INVALIDO), null);
            return;
        }
        String nomeEmpresa = qrCode.substring(0, indexOfFirstToken);
        nomeEmpresa = u.decode(nomeEmpresa);

        String codigoPontoAtendimento = qrCode.substring(indexOfFirstToken + 1, qrCode.length());
        codigoPontoAtendimento = u.decode(codigoPontoAtendimento);

        searchByEmpresaAndPontoAtendimento(nomeEmpresa, codigoPontoAtendimento);
    }

    /**
     * The name/code filter is set only for this one refresh and then cleared, so the table data
     * read by iniciaAtendimentoSeForUnico is the result of this search; only
     * codigoPontoAtendimento reaches the filter.
     */
    protected void searchByEmpresaAndPontoAtendimento(String nomeEmpresa, String codigoPontoAtendimento) {
        this.m_pagingIndexStart = 0;
        m_filtro.setCodigoNomePontoAtendimento(codigoPontoAtendimento);
        refresh();
        m_filtro.setCodigoNomePontoAtendimento(null);
        iniciaAtendimentoSeForUnico();
    }

    /**
     * With no rows the not-found message is shown, with more than one the list stays on screen for
     * the user to choose, and with exactly one service starts directly.
     */
    protected void iniciaAtendimentoSeForUnico() {
        int quantidadePonto = getBigTableView().getData().size();

        if (quantidadePonto == 0) {
            AlfwUtil.say(ActivityListaPontoAtendimentoBase.this, AlfwUtil.getString(R.string.QR_CODE_NAO_ENCONTRADO), null);
            return;
        } else if (quantidadePonto != 1) {
            return;
        }

        // Se tem somente 1 registro, não exibe a tela, já inicia o atendimento.
        PontoAtendimentoDto ponto = ((DomainTableRecord<PontoAtendimentoDto>) getBigTableView().getData().get(0)).getDomain();
        if (ponto != null) {
            iniciarAtendimento(ponto);
        }
    }

    protected void iniciarAtendimento(PontoAtendimentoDto ponto) {
        // Opens the record with true and request code 0; onActivityResult here handles no result
        // for code 0.
        ActivityDadosPontoAtendimento.startActivityForResult(this, ponto, true, 0);
    }

    /**
     * Returns no buttons when creation of records is disabled in the mobile configuration;
     * otherwise one add button that first asks for an UnidadeAtendimento and then opens the new
     * record.
     */
    protected Collection<? extends View> getCustomButtons() {
        if (!AppUtil.getConfiguracaoMobile().getHabilitarCriacaoPontoAtendimento()) {
            return Collections.emptyList();
        }
        Collection<? extends View> customButtons = Arrays.asList(
                new AlfwImageButton(this, R.drawable.button_add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            SelecionadorUnidadeAtendimento selecionador = new SelecionadorUnidadeAtendimento();
                            selecionador.selecionar(ActivityListaPontoAtendimentoBase.this, new ValueCallback<UnidadeAtendimentoDto>() {
                                @Override
                                public void onExecute(UnidadeAtendimentoDto ua) {
                                    try {
                                        PontoAtendimentoDto pontoAtendimentoDto = getNewPontoAtendimento(ua);
                                        criarNovoPontoAtendimento(pontoAtendimentoDto);
                                    } catch (Exception e) {
                                        AlfwUtil.treatException(ActivityListaPontoAtendimentoBase.this, e, null);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            AlfwUtil.treatException(ActivityListaPontoAtendimentoBase.this, e, null);
                        }
                    }
                }));
        return customButtons;
    }

    public FilterPontoAtendimento getFiltro() {
        return m_filtro;
    }

    /**
     * The new record starts active with a counter of 0, takes the parent from the filter, gets the
     * chosen unit reloaded with REGIONAL.EMPRESA filled, and takes the filtered city only when
     * state/city filtering is enabled and a city is selected.
     */
    public PontoAtendimentoDto getNewPontoAtendimento(UnidadeAtendimentoDto ua) throws Exception {
        PontoAtendimentoDto pontoAtendimentoDto = new PontoAtendimentoDto();
        pontoAtendimentoDto.setAtivo(true);
        pontoAtendimentoDto.setContadorAtendimentos(0);
        pontoAtendimentoDto.setPontoAtendimentoPai(getFiltro().getPontoAtendimentoPai());

        UnidadeAtendimentoDto unidadeAtendimentoDto = AlfwUtil.getController().refreshDomain(ua, UnidadeAtendimentoDto.FIELD.REGIONAL().EMPRESA());
        pontoAtendimentoDto.setUnidadeAtendimento(unidadeAtendimentoDto);

        if (AppUtil.getConfiguracaoMobile().getFiltrarPorEstadoCidade()) {
            if (getFiltro().getCidadeDto() != null) {
                pontoAtendimentoDto.setCidade(getFiltro().getCidadeDto());
            }
        }
        return pontoAtendimentoDto;
    }

    protected void criarNovoPontoAtendimento(PontoAtendimentoDto pontoAtendimentoDto) {
        // Opened with false and REQUEST_CODE_NOVO_PONTO so onActivityResult refreshes the list
        // when it returns RESULT_OK.
        ActivityDadosPontoAtendimento.startActivityForResult(this, pontoAtendimentoDto, false, REQUEST_CODE_NOVO_PONTO);
    }

    /**
     * Public and non-final, so it can be changed; its value 100 differs from REQUEST_SCANNER (97),
     * keeping the two results apart in onActivityResult.
     */
    public int REQUEST_CODE_NOVO_PONTO = 100;

    @Override
    protected Collection<PontoAtendimentoDto> applyFilter(List<DomainFieldName> listaCamposFilhosJaCarregados) throws Exception {
        // Every filter value plus the current offset and ITEMS_PER_PAGE is passed, so each refresh
        // fetches exactly the current page under the current filter.
        final List<PontoAtendimentoDto> listaPontoAtendimento = fetch(this.m_pagingIndexStart, listaCamposFilhosJaCarregados, ITEMS_PER_PAGE, m_filtro.getCodigoNomePontoAtendimento(), m_filtro.getEstadoDto(), m_filtro.getCidadeDto(), m_filtro.getBairro(), m_filtro.getRegionalDto(), m_filtro.getUnidadeAtendimentoDto(), m_filtro.getTipoPontoAtendimentoDto(), m_filtro.getCodigoQR(), m_filtro.getPontoAtendimentoPai(), m_filtro.getOrderBy(), m_filtro.getHashCustomFieldToValue());
        // View state is changed through runOnUiThread because Android views may only be changed on
        // the UI thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                updatePagingButtonsState(listaPontoAtendimento);
            }
        });
        return listaPontoAtendimento;
    }

    protected void updatePagingButtonsState(List<PontoAtendimentoDto> listaPontoAtendimento) {
        // Integer division gives the 1-based page: offset 0 is page 1, offset 20 with 20 per page
        // is page 2.
        int currentPageNumber = this.m_pagingIndexStart / ITEMS_PER_PAGE + 1;
        // The buttons and label are created in getActivityHeader, so each is checked for null
        // before use.
        if (this.m_buttonNextPage != null) {
            // A full page means more records may follow: with 20 per page, 20 results enable next
            // and 19 disable it; a null list also disables it.
            this.m_buttonNextPage.setEnabled((listaPontoAtendimento != null) && (listaPontoAtendimento.size() == ITEMS_PER_PAGE));
        }
        if (this.m_buttonPreviousPage != null) {
            this.m_buttonPreviousPage.setEnabled(currentPageNumber > 1);
        }
        if (this.m_labelCurrentPage != null) {
            this.m_labelCurrentPage.setText(AlfwUtil.getString(R.string.TABLE_VIEW_CURRENT_PAGE, currentPageNumber));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // m_appMenuManager is created in onCreateOptionsMenu, which supplies the items handled
        // here.
        return m_appMenuManager.executeItem(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        m_appMenuManager = new AppMenuManager(this, true, true, true, true);
        m_appMenuManager.inflateMenu(menu);
        return true;
    }

    @Override
    protected Class<? extends ActivityEditPage<PontoAtendimentoDto>> getEditActivityClass() {
        // No separate edit page class is returned for this list; records are opened through
        // ActivityDadosPontoAtendimento.
        return null;
    }

    @Override
    protected Class<? extends ActivitySearchPage<PontoAtendimentoDto>> getSearchActivityClass() {
        // No separate search page class is returned; searching is done through m_filtro and the
        // header buttons.
        return null;
    }

    /**
     * Hook for subclasses; a non-null view is added as the last header row.
     */
    protected View getExtraHeaderRow() {
        return null;
    }

    /**
     * Hook for subclasses; returning false leaves out the button that opens the filter.
     */
    protected boolean getShowSearchButton() {
        return true;
    }

}
