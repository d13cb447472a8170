/*
 * Table button that opens ActivityAtendimento for an AtendimentoDto row. If the row's visit type
 * blocks mobile viewing, it only shows a message naming that type. Otherwise it asks the
 * controller to load the record from the server. In the callback it opens the screen when no
 * exception came back, or reports the exception.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimento;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class TableFieldBotaoEditarAtendimento extends TableFieldDomainButton {

	public TableFieldBotaoEditarAtendimento() {
		super(R.drawable.button_editar_atendimento);
	}

	@Override
	protected void onClick(DomainDto domain) {

		final AtendimentoDto v_atendimentoDto = (AtendimentoDto) domain;

		if (v_atendimentoDto.getTipoVisita().getBloquearVisualizacaoMobile()) {
			AlfwUtil.say(getContext(), getContext().getString(R.string.BIG_TABLE_VIEW_ATENDIMENTO_MENSAGEM_VISUALIZACAO_BLOQUEADA, v_atendimentoDto.getTipoVisita().getNome()), null);
			return;
		}
		
		AppUtil.getController().carregarAtendimentoDoServidor(getContext(), v_atendimentoDto, new ValueCallback<Exception>() {

			@Override
			public void onExecute(Exception exception) {
				// The screen opens only when the load finished with a null exception, so a record
				// whose load failed is never shown.
				if (exception == null) {
					ActivityAtendimento.startActivity(getContext(), v_atendimentoDto);
				} else {
					AlfwUtil.treatException(getContext(), exception, null);
				}
			}
		});

	}
}
