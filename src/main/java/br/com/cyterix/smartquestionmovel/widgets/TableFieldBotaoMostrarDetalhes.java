/*
 * Table button that refreshes an OrdemServicoDto row's INFOORDEMSERVICO field through the
 * controller. It then opens ActivityInfoOrdemServico with the refreshed object.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityInfoOrdemServico;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

class TableFieldBotaoMostrarDetalhes extends TableFieldDomainButton {

	public TableFieldBotaoMostrarDetalhes() {
		super(R.drawable.icon_info);
	}

	@Override
	protected void onClick(DomainDto domain) {
		try {
			// Carrega infoOS
			OrdemServicoDto ordemServico = (OrdemServicoDto) AppUtil.getController().refreshDomain(domain, OrdemServicoDto.FIELD.INFOORDEMSERVICO());

			// Chama tela para mostrar infoOS
			ActivityInfoOrdemServico.startActivity(getContext(), ordemServico);
		} catch (Exception e) {
			// Failures in the refresh or the activity start are reported against the current
			// activity instead of the button's own context. The info screen is not opened.
			AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
		}
	}
}
