/*
 * Table button that opens ActivityDadosPontoAtendimento for a PlanejamentoVisitaDto row whose
 * status is AGENDADO. getImageResource and onClick apply the same status test, so rows in any
 * other status get a null image and clicks on them do nothing. If the planned start date is today,
 * the screen opens at once. Otherwise the user must first confirm a message showing both dates,
 * and only a true answer opens it.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.content.Context;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;

import java.util.Date;

class TableFieldBotaoAtenderPlanejamento extends TableFieldDomainButton {

	/**
	 * Kept as BaseActivity because the confirm dialog and the activity start inside its callback
	 * both use it. The constructor's cast throws ClassCastException if a Context of another type
	 * is passed.
	 */
	private BaseActivity m_context;

	public TableFieldBotaoAtenderPlanejamento(Context context) {
		super(R.drawable.button_abrir_atendimento);
		m_context = (BaseActivity) context;
	}

	@Override
	protected Integer getImageResource(DomainDto domain) {
		if (StatusPlanejamentoVisita.AGENDADO.toString().equals(((PlanejamentoVisitaDto) domain).getStatus()))
			return super.getImageResource(domain);
		else
			return null;
	}

	@Override
	protected void onClick(DomainDto domain) {

		final PlanejamentoVisitaDto v_planejamentoDto = ((PlanejamentoVisitaDto) domain);

		if (!v_planejamentoDto.getStatus().equals(StatusPlanejamentoVisita.AGENDADO.toString()))
			return;

		// Example: a visit planned for today opens directly, while one planned for yesterday or
		// tomorrow goes through the confirmation below.
		if (AlfwDateUtil.isSameDay(new Date(), v_planejamentoDto.getDataInicio())) {
			ActivityDadosPontoAtendimento.startActivityForResult(getContext(), v_planejamentoDto, false, 0);
		} else {
			String msg = AlfwUtil.getString(R.string.PLANEJAMENTO_DATE_DIFERENTE_ATUAL, AlfwDateUtil.format(new Date(), AlfwDateFormat.DDMMYYYY), AlfwDateUtil.format(v_planejamentoDto.getDataInicio(), AlfwDateFormat.DDMMYYYY));
			AlfwUtil.confirm(m_context, msg, new ValueCallback<Boolean>() {
				@Override
				public void onExecute(Boolean confirmado) {
					// A null answer from the dialog is treated like a refusal.
					if (confirmado != null && confirmado)
						ActivityDadosPontoAtendimento.startActivityForResult(m_context, v_planejamentoDto, false, 0);
				}
			});
		}

	}

}
