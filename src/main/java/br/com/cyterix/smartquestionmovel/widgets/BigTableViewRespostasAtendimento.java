/*
 * Summary table of a visit's answers. setAtendimento stores the visit, renames the button column
 * to the view label and refreshes. applyFilter then reloads the visit and keeps only the answers
 * whose form is summarisable. setAtendimento has to come before any refresh, since applyFilter
 * reads m_atendimentoDto.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.RespostaDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BigTableViewRespostasAtendimento extends BigTableViewResposta
{
    private AtendimentoDto m_atendimentoDto;

	public BigTableViewRespostasAtendimento(BaseActivity<?> activity, boolean isRodapeSelecionavel) {
		super(activity, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_RESPOSTA_TITLE), isRodapeSelecionavel);
	}

	@Override
	protected Collection<RespostaDto> applyFilter(List<DomainFieldName> fieldNames)
			throws Exception {
		// Reloads the visit with each answer's form, nonconformity associations and summary, and
		// replaces the stored visit with the reloaded instance.
		m_atendimentoDto = AlfwUtil.getController().refreshDomain(
				m_atendimentoDto,
				AtendimentoDto.FIELD.LISTARESPOSTA().VERSAOFORMULARIO().FORMULARIO(),
				AtendimentoDto.FIELD.LISTARESPOSTA().LISTAASSOCIACAOCAMPORESPOSTATIPONAOCONFORMIDADE(),
				AtendimentoDto.FIELD.LISTARESPOSTA().RESUMO());

        List<RespostaDto> list = new ArrayList<RespostaDto>();
        // Example: of three answers, if only one belongs to a form marked resumível, the table
        // shows one row.
        for (RespostaDto resposta : m_atendimentoDto.getListaResposta()) {
            if (resposta.getVersaoFormulario().getFormulario().getResumivel())
                list.add(resposta);
        }
        return list;
	}

    public void setAtendimento(AtendimentoDto atendimento) throws Exception {
        m_atendimentoDto = atendimento;

        String label = this.getContext().getString(R.string.GRID_RESUMO_ATENDIMENTO_BOTAO_VISUALIZAR);
        setFieldRespostaTitle(label);

        this.refresh();
    }
}
