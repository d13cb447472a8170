/*
 * Reuses the unplanned-atendimento listing as a multi-select picker for PontoAtendimentoDto
 * records. Intent parameters from the caller decide three things: whether the parent-point filter
 * is shown, whether child points are listed, and which points start out selected. The table is
 * built with that preselection. The finish button returns the table's current selection with
 * RESULT_OK, under the same key that carried the preselection in.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewPontoAtendimentoSelecionar;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ActivitySelecionarPontoAtendimento extends ActivityAtendimentoNaoPlanejado {
    public ActivitySelecionarPontoAtendimento() throws Exception {
        super();
    }

    // //////////////////////////////////////
    // Chaves usadas para obter parametros.
    // //////////////////////////////////////

    public static final String SHOW_FILTRO_PONTO_PAI_KEY = "SHOW_FILTRO_PONTO_PAI_KEY";
    /**
     * LISTA_PONTOS_SELECIONADOS_KEY works in both directions: the caller uses it to pass the
     * preselection, and the result intent uses it to return the final selection.
     */
    public static final String LISTA_PONTOS_SELECIONADOS_KEY = "LISTA_PONTOS_SELECIONADOS_KEY";
    public static final String LISTAR_PONTOS_FILHOS_KEY = "LISTAR_PONTOS_FILHOS_KEY";

    /**
     * Request code that callers match in onActivityResult to recognise this picker's result.
     */
    public static final int REQUEST_CODE_SELECIONAR_PONTO_ATENDIMENTO = 1117;

    /**
     * Starts as false and is overwritten in onCreate with the caller's value. The base class reads
     * it through getListarPontosFilhos.
     */
    public Boolean m_listarPontosFilhos = false;
    private BigTableViewPontoAtendimentoSelecionar m_tableView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Boolean showFiltroPontoPai = (Boolean) getParameter(SHOW_FILTRO_PONTO_PAI_KEY);

        // The null check lets callers omit the key. Only an explicit true shows the parent-point
        // filter.
        if (showFiltroPontoPai != null && showFiltroPontoPai) {
            this.getFiltro().showFiltroPontoPai();
        }

        // Unlike the filter flag above, the caller's value is assigned as it comes.
        m_listarPontosFilhos = (Boolean) getParameter(LISTAR_PONTOS_FILHOS_KEY);
    }

    @Override
    protected Boolean getListarPontosFilhos() {
        return m_listarPontosFilhos;
    }

    @Override
    protected BigTableView<PontoAtendimentoDto> createBigTableView() {
        m_tableView = new BigTableViewPontoAtendimentoSelecionar(this);
        // An unlimited page size keeps the table from splitting the rows it receives into pages of
        // its own.
        m_tableView.setItemsPerPage(Integer.MAX_VALUE);
        // Seeds the checked rows with the list the caller passed in under
        // LISTA_PONTOS_SELECIONADOS_KEY.
        m_tableView.setSelectedDomainList((List<PontoAtendimentoDto>) getParameter(LISTA_PONTOS_SELECIONADOS_KEY));
        return m_tableView;
    }

    @Override
    protected Collection<? extends View> getCustomButtons() {
        AlfwImageTextButton buttonTerminarSelecao = new AlfwImageTextButton(this,
                R.string.BOTAO_TERMINAR_SELECAO_PONTO_ATENDIMENTO_TITLE, R.drawable.button_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The cast lets the selected list travel in the result intent's extras, which need
                // a Serializable value.
                intent.putExtra(ActivitySelecionarPontoAtendimento.LISTA_PONTOS_SELECIONADOS_KEY,
                        (Serializable) m_tableView.getSelectedDomainList());
                ActivitySelecionarPontoAtendimento.this.setResult(RESULT_OK, intent);
                // Finishing right after setResult hands the selection back to the calling
                // activity.
                ActivitySelecionarPontoAtendimento.this.finish();
            }
        });

        return Arrays.asList(buttonTerminarSelecao);
    }

    @Override
    protected void iniciaAtendimentoSeForUnico() {
        // Ao selecionar um ponto, nao precisa iniciar o atendimento.
        return;
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_SELECIONAR_PONTO_ATENDIMENTO_TITLE);
    }
}
