/*
 * Lists the service points still pending for one workday execution chosen by the user. The chosen
 * execution is held in a field that is saved with the instance state, read back in createMembers
 * and, when absent, picked through selecionarExecucaoDia. fetch returns nothing until an execution
 * is set, then asks the controller for that execution's pending points; the screen offers no
 * custom buttons.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.EstadoDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.RegionalDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ActivityAtendimentoPendencias extends ActivityListaPontoAtendimentoBase {

	public static final int ICON_BIG = R.drawable.icon_atendimento_pendente;
	public static final int TITLE_SHORT = R.string.ACTIVITY_ATENDIMENTO_PENDENTE_TITLE_SHORT;
	public static final int TITLE_FULL = R.string.ACTIVITY_ATENDIMENTO_PENDENTE_TITLE_FULL;

	public static MenuListItem createMenuItem(final Context p_context) {
		return new MenuListItem(TITLE_SHORT, ICON_BIG) {
			@Override
			public void onItemClick() {
				ActivityAtendimentoPendencias.startActivity(p_context);
			}
		};
	}

	/**
	 * Shared key for saving the chosen execution and for reading it back in createMembers.
	 */
	private static final String EXECUCAO_DIA_KEY = "m_execucaoDiaTrabalhoDto";

	/**
	 * Null until an execution is restored or chosen; fetch returns null while it stays null.
	 */
	private ExecucaoDiaTrabalhoDto m_execucaoDiaTrabalhoDto = null;

	@Override
	protected void onSaveInstanceState(Bundle p_outState) {
		super.onSaveInstanceState(p_outState);
		// Saved under the same key that createMembers reads with getParameter.
		p_outState.putSerializable(EXECUCAO_DIA_KEY, m_execucaoDiaTrabalhoDto);
	}

	@Override
	protected void createMembers() {
		super.createMembers();
		m_execucaoDiaTrabalhoDto = (ExecucaoDiaTrabalhoDto) getParameter(EXECUCAO_DIA_KEY);

		// Without a stored execution, the user must choose one before the list has content.
		if (m_execucaoDiaTrabalhoDto == null) {
			try {
				selecionarExecucaoDia();
			} catch (Exception ex) {
				AlfwUtil.treatException(this, ex, null);
			}
		}
	}

	public static void startActivity(Context p_context) {
		Intent intent = new Intent(p_context, ActivityAtendimentoPendencias.class);
		p_context.startActivity(intent);
	}

	public ActivityAtendimentoPendencias() throws Exception {
		super(false);
	}

	@Override
	protected List<PontoAtendimentoDto> fetch(int p_firstResult, List<DomainFieldName> p_fildNames, int maxResults,
			String p_caracter, EstadoDto p_estado, CidadeDto p_cidade, String p_bairro, RegionalDto p_regional,
			UnidadeAtendimentoDto p_unidadeAtendimento, TipoPontoAtendimentoDto p_tipoPontoAtendimento,
			String p_identificador, PontoAtendimentoDto p_pontoAtendimentoPai, String p_descricao,
			List<Map.Entry<CustomFieldConfigurationDto, Serializable>> p_camposCustomizados) throws Exception {
		// Returns null rather than an empty list while no execution is chosen.
		if (getExecucaoDiaTrabalho() == null) {
			return null;
		} else {
			return AppUtil.getController().fetchPontoAtendimentoExecucaoPendente(p_firstResult, maxResults, p_fildNames,
					p_caracter, p_estado, p_cidade, p_bairro, p_regional, p_unidadeAtendimento, p_tipoPontoAtendimento,
					getExecucaoDiaTrabalho(), p_identificador, p_camposCustomizados);
		}
	}

	@Override
	protected Collection<? extends View> getCustomButtons() {
		// Returns an empty list, so this screen shows no extra buttons, including none from the
		// base class.
		return Collections.emptyList();
	}

	public void selecionarExecucaoDia() throws Exception {
		final List<ExecucaoDiaTrabalhoDto> v_listaExecucaoPendente = AppUtil.getController().listarExecucaoTrabalhoPendente();

		// Exactly one pending execution is taken without a dialog and without a refresh. With zero
		// or several, a chooser lists each one by its visit cycle version description. Example:
		// two pending executions give two titles, and tapping index 1 selects the second and
		// reloads the list.
		if (v_listaExecucaoPendente.size() == 1) {
			m_execucaoDiaTrabalhoDto = v_listaExecucaoPendente.get(0);
			return;
		} else {
			List<String> v_titulos = new ArrayList<String>();
			for (ExecucaoDiaTrabalhoDto v_exec : v_listaExecucaoPendente) {
				v_titulos.add(v_exec.getVersaoCicloVisita().getDefaultDescription());
			}

			AlfwUtil.choose(null, v_titulos, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface p_dialog, int p_which) {
					// p_which indexes v_titulos, which was built in the same order as
					// v_listaExecucaoPendente.
					m_execucaoDiaTrabalhoDto = v_listaExecucaoPendente.get(p_which);
					ActivityAtendimentoPendencias.this.refresh();
				}
			});
		}
	}

	public ExecucaoDiaTrabalhoDto getExecucaoDiaTrabalho() {
		return m_execucaoDiaTrabalhoDto;
	}
	
	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(TITLE_FULL);
	}
}
