/*
 * Table of the child answers of a mother answer. setRespostaMae stores the mother and refreshes,
 * and applyFilter reloads it and returns its children unfiltered.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.RespostaDto;

import java.util.Collection;
import java.util.List;

public class BigTableViewRespostasFilhas extends BigTableViewResposta
{
    private RespostaDto m_respostaMae;

	public BigTableViewRespostasFilhas(BaseActivity<?> activity, boolean isRodapeSelecionavel) {
		super(activity, AlfwUtil.getString(R.string.ACTIVITY_RESPOSTA_TITLE_BAR_FORMULARIOS_FILHOS), isRodapeSelecionavel);
	}

    public void setRespostaMae(RespostaDto respostaMae) {
        m_respostaMae = respostaMae;

        // Refresh errors go to the framework's handler, so the setter itself does not throw.
        try {
            this.refresh();
        } catch (Exception e) {
            AlfwUtil.treatException(getContext(), e, null);
        }
    }

    @Override
    protected Collection<RespostaDto> applyFilter(List<DomainFieldName> fieldNames) throws Exception
    {
        // Reloads the mother with each child's nonconformity associations and summary, replacing
        // the stored instance before its child list is returned.
        m_respostaMae = AlfwUtil.getController().refreshDomain(m_respostaMae,
                RespostaDto.FIELD.LISTARESPOSTASFILHAS().LISTAASSOCIACAOCAMPORESPOSTATIPONAOCONFORMIDADE(),
                RespostaDto.FIELD.LISTARESPOSTASFILHAS().RESUMO());
        return m_respostaMae.getListaRespostasFilhas();
    }
}
