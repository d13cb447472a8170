/*
 * Narrows the point-selection picker to the child points of one parent atendimento. createMembers
 * reads that AtendimentoDto from the intent parameters. fetch passes it, together with the filter
 * values and the paging window, to the controller's child-point query and returns the fetched
 * list. The extra header row is removed, and the title is the same as the parent picker's.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.View;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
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

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ActivitySelecionarPontoFilho extends ActivitySelecionarPontoAtendimento {
    public ActivitySelecionarPontoFilho() throws Exception {
        super();
    }

    // //////////////////////////////////////
    // Chaves usadas para obter parametros.
    // //////////////////////////////////////

    public static final String ATENDIMENTO_PAI_KEY = "ATENDIMENTO_PAI_KEY";

    /**
     * Request code that callers match in onActivityResult for this child-point picker.
     */
    public static final int REQUEST_CODE_SELECIONAR_PONTO_FILHO = 2222;

    /**
     * The parent atendimento whose child points are listed. It is set in createMembers and read by
     * every fetch.
     */
    private AtendimentoDto m_atendimentoPaiDto;

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_SELECIONAR_PONTO_ATENDIMENTO_TITLE);
    }

    @Override
    protected void createMembers() {
        // Assigned before super.createMembers() runs, so it is already in place if the base set-up
        // leads to a fetch.
        m_atendimentoPaiDto = (AtendimentoDto) getParameter(ATENDIMENTO_PAI_KEY);
        super.createMembers();
    }

    @Override
    protected List<PontoAtendimentoDto> fetch(int rowStart, List<DomainFieldName> fieldNamesOrderBy, int rowsPerPage,
            String nomeCodigoWord, EstadoDto estadoDto, CidadeDto cidadeDto, String bairroString,
            RegionalDto regionalDto, UnidadeAtendimentoDto unidadeAtendimentoDto,
            TipoPontoAtendimentoDto tipoPontoAtendimentoDto, String codigo, PontoAtendimentoDto pontoPaiDto,
            String bairro, List<Map.Entry<CustomFieldConfigurationDto, Serializable>> listaCustomFields) throws Exception {

        // The pontoPaiDto argument is not forwarded; the parent comes from m_atendimentoPaiDto
        // instead. rowStart and rowsPerPage give the window, so rowStart 0 with rowsPerPage 20
        // asks for the first twenty rows.
        return AppUtil.getController().listarPontosFilhosParaAtendimento(fieldNamesOrderBy, nomeCodigoWord, estadoDto,
                cidadeDto, bairroString, regionalDto, unidadeAtendimentoDto, tipoPontoAtendimentoDto, true, codigo,
                m_atendimentoPaiDto, false, bairro, rowStart, rowsPerPage, listaCustomFields, true).getFetchedList();
    }

    @Override
    protected View getExtraHeaderRow() {
        // Returning null leaves no extra header row above the table.
        return null;
    }
}
