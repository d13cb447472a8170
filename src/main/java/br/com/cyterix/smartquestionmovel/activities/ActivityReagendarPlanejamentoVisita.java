/*
 * Reuses the create-planning screen to reschedule a visit plan. It changes the title, saves
 * through the controller's reagendarPlanejamento, and returns false for getExibirPontoAtendimento.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class ActivityReagendarPlanejamentoVisita extends ActivityCriarPlanejamentoVisita {

	@Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_REAGENDAMENTO_PLANEJAMENTO_VISITA_TITLE);
    }

    @Override
    protected PlanejamentoVisitaDto saveOnDataBase(PlanejamentoVisitaDto p_dto) throws Exception {
        // The controller's result replaces the DTO that the base flow goes on to use.
        return AppUtil.getController().reagendarPlanejamento(p_dto);
    }

	@Override
	protected boolean getExibirPontoAtendimento() {
		return false;
	}
}
