/*
 * Auto-complete for service points that adds its own criteria to the parent's list: the typed text
 * must match either the name column without accents or the code, and points that have a parent are
 * excluded unless allowed.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.controls.DomainDtoAutoCompleteControl;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;

import java.util.List;

public class PontoAtendimentoAutoCompleteControl extends DomainDtoAutoCompleteControl<PontoAtendimentoDto> {

	private boolean m_permitirPontoFilho = false;

	public PontoAtendimentoAutoCompleteControl(int id, BaseActivity<?> context) {
		super(id, context, PontoAtendimentoDto.class, new DomainFieldName[] {}, true);
	}

	@Override
	protected List<AlfwCriterion> getAlfwCriterionList() {
		List<AlfwCriterion> crits = super.getAlfwCriterionList();
		// The name side passes the search through AlfwUtil.removerAcentos and compares it with
		// NOMESEMACENTO, while the code side uses the raw text; the two are joined with or, so
		// either match is enough.
		crits.add(AlfwCriterion.or(new AlfwCriterion(PontoAtendimentoDto.FIELD.NOMESEMACENTO(), //
				AlfwCriterion.AlfwCrietrionType.LIKE, AlfwUtil.removerAcentos(m_searchedParameter)), //
				new AlfwCriterion(PontoAtendimentoDto.FIELD.CODIGO(), //
						AlfwCriterion.AlfwCrietrionType.LIKE, m_searchedParameter)));

		// By default only points whose parent reference is null are offered.
		if (m_permitirPontoFilho == false) {
			crits.add(AlfwCriterion.isNull(PontoAtendimentoDto.FIELD.PONTOATENDIMENTOPAI()));
		}
		return crits;
	}

	/**
	 * Read each time the criteria are built, so it takes effect on the next search.
	 */
	public void setPermitirPontoFilho(boolean permitirPontoFilho) {
		m_permitirPontoFilho = permitirPontoFilho;
	}

}
