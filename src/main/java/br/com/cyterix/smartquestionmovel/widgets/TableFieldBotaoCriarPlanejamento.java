/*
 * Table button that turns a LembretePlanejamentoDto row into a new PlanejamentoVisitaDto and opens
 * it for editing in ActivityCriarPlanejamentoVisita. The new plan has status AGENDADO, is active
 * and not attended, and belongs to the logged user. It has an empty observation and the
 * default-address flag set. Its start date, service point and visit type are copied from the
 * reminder, and the reminder itself is linked to the plan.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityCriarPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;

class TableFieldBotaoCriarPlanejamento extends TableFieldDomainButton {

	public TableFieldBotaoCriarPlanejamento() {
		super(R.drawable.icon_criar_planejamento);
	}

	@Override
	protected void onClick(DomainDto domain) {

		LembretePlanejamentoDto lembrete = (LembretePlanejamentoDto) domain;

		PlanejamentoVisitaDto planejamento = new PlanejamentoVisitaDto();

		planejamento.setAtendida(false);
		planejamento.setAtivo(true);
		planejamento.setStatus(StatusPlanejamentoVisita.AGENDADO.toString());
		// The cast assumes the logged user is a UsuarioDto; any other type throws
		// ClassCastException.
		planejamento.setUsuario((UsuarioDto) AlfwUtil.getLoggedUser());
		planejamento.setObservacao("");
		planejamento.setDataInicio(lembrete.getDataSugerida());
		planejamento.setPontoAtendimento(lembrete.getPontoAtendimento());
		planejamento.setTipoVisita(lembrete.getTipoVisita());
		planejamento.setUsarEnderecoPadrao(true);
		planejamento.setLembretePlanejamento(lembrete);

		ActivityEditPage.startActivityForEdit(getContext(), ActivityCriarPlanejamentoVisita.class, planejamento, null, 0);
	}
}
