/*
 * Package-private table button that uses the same drawable as TableFieldBotaoAbrirAtendimento and,
 * when clicked, opens ActivityOrdemServico for the row's service order.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityOrdemServico;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;

class TableFieldBotaoAtenderOrdemServico extends TableFieldDomainButton {

    public TableFieldBotaoAtenderOrdemServico() {
        super(R.drawable.button_abrir_atendimento);
    }

    @Override
    protected void onClick(DomainDto item) {
        // The row item must be an OrdemServicoDto; any other type fails the cast.
        ActivityOrdemServico.startActivity(getContext(), (OrdemServicoDto) item);
    }

}
