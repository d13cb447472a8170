/*
 * Lets the user pick a service unit grouped by regional and hands the chosen UnidadeAtendimentoDto
 * to a callback. The constructor loads the units once and builds a regional-to-units map that
 * later selections read. selecionar stores the callback and context, then asks for a regional and
 * then a unit, skipping either dialog when it has exactly one option. Choices are shown sorted by
 * name, and a clicked index maps back into the sorted list it came from.
 */
package br.com.cyterix.smartquestionmovel.util;

import android.content.Context;
import android.content.DialogInterface;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.smartquestionmovel.generated.RegionalDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class SelecionadorUnidadeAtendimento {

	/**
	 * An insertion-ordered map built in the constructor. Every key has at least one unit, since a
	 * list is created only when a unit is about to be added to it.
	 */
	private LinkedHashMap<RegionalDto, List<UnidadeAtendimentoDto>> m_hashRegionalToUnidadeDoUsuario;
	private ValueCallback<UnidadeAtendimentoDto> m_callback;
	private Context m_context;

	public SelecionadorUnidadeAtendimento() throws Exception {
		m_hashRegionalToUnidadeDoUsuario = new LinkedHashMap<RegionalDto, List<UnidadeAtendimentoDto>>();

		List<DomainFieldName> fetchFieldList = new ArrayList<DomainFieldName>();
		// The fetch asks for the REGIONAL field, which the grouping below reads through
		// getRegional.
		fetchFieldList.add(UnidadeAtendimentoDto.FIELD.REGIONAL());
		List<UnidadeAtendimentoDto> v_listaUnidadesDoUsuario = AlfwUtil.getController().fetchDomain(UnidadeAtendimentoDto.class, fetchFieldList);
		for (UnidadeAtendimentoDto currentUnidade : v_listaUnidadesDoUsuario) {
			// Example: units A and C in regional R1 and B in R2 give R1 to [A, C] and R2 to [B]. A
			// unit equal to one already listed is skipped by contains.
			List<UnidadeAtendimentoDto> listaUnidadesDaRegionaDaUnidade = m_hashRegionalToUnidadeDoUsuario.get(currentUnidade.getRegional());
			if (listaUnidadesDaRegionaDaUnidade == null) {
				listaUnidadesDaRegionaDaUnidade = new ArrayList<UnidadeAtendimentoDto>();
				m_hashRegionalToUnidadeDoUsuario.put(currentUnidade.getRegional(), listaUnidadesDaRegionaDaUnidade);
			}
			if (!listaUnidadesDaRegionaDaUnidade.contains(currentUnidade)) {
				listaUnidadesDaRegionaDaUnidade.add(currentUnidade);
			}
		}
	}

	public void selecionar(Context context, ValueCallback<UnidadeAtendimentoDto> callback) {
		m_callback = callback;
		m_context = context;
		try {
			selecionarRegional();
		} catch (Exception e) {
			AlfwUtil.treatException(context, e, null);
		}
	}

	private void selecionarRegional() throws Exception {
		// The keys are copied, so sorting leaves the map untouched. With the example's two
		// regionals the dialog appears, and choosing R2 delivers B at once.
		final List<RegionalDto> v_listaRegional = new ArrayList<RegionalDto>(m_hashRegionalToUnidadeDoUsuario.keySet());
		if (v_listaRegional.size() == 1) {
			final RegionalDto v_regionalSelecionada = v_listaRegional.get(0);
			selecionarUnidadeAtendimento(v_regionalSelecionada);
			return;
		}

		Collections.sort(v_listaRegional, new Comparator<RegionalDto>() {
			@Override
			public int compare(RegionalDto lhs, RegionalDto rhs) {
				return lhs.getNome().compareTo(rhs.getNome());
			}
		});

		List<String> v_listaNomeRegional = new ArrayList<String>();
		for (RegionalDto currentRegional : v_listaRegional) {
			v_listaNomeRegional.add(currentRegional.getNome());
		}

		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				RegionalDto v_regionalSelecionada = v_listaRegional.get(which);
				try {
					selecionarUnidadeAtendimento(v_regionalSelecionada);
				} catch (Exception e) {
					// Handled with the saved context because the click runs after selecionar has
					// returned.
					AlfwUtil.treatException(m_context, e, null);
				}
			}
		};

		AlfwUtil.choose(null, v_listaNomeRegional, clickListener);
	}

	private void selecionarUnidadeAtendimento(RegionalDto v_regionalSelecionada) throws Exception {
		final List<UnidadeAtendimentoDto> v_listaUnidadesDaRegional = m_hashRegionalToUnidadeDoUsuario.get(v_regionalSelecionada);
		if (v_listaUnidadesDaRegional.size() == 1) {
			final UnidadeAtendimentoDto v_unidadeSelecionada = v_listaUnidadesDaRegional.get(0);
			setUnidadeAtendimentoSelecionada(v_unidadeSelecionada);
			return;
		}

		// Sorts the list stored in the map in place, so its order persists for later selections.
		Collections.sort(v_listaUnidadesDaRegional, new Comparator<UnidadeAtendimentoDto>() {
			@Override
			public int compare(UnidadeAtendimentoDto lhs, UnidadeAtendimentoDto rhs) {
				return lhs.getNome().compareTo(rhs.getNome());
			}
		});

		List<String> v_listaNomeUnidade = new ArrayList<String>();
		for (UnidadeAtendimentoDto currentUnidade : v_listaUnidadesDaRegional) {
			v_listaNomeUnidade.add(currentUnidade.getNome());
		}
		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				UnidadeAtendimentoDto v_unidadeSelecionada = v_listaUnidadesDaRegional.get(which);
				setUnidadeAtendimentoSelecionada(v_unidadeSelecionada);
			}
		};
		AlfwUtil.choose(null, v_listaNomeUnidade, clickListener);
	}

	private void setUnidadeAtendimentoSelecionada(UnidadeAtendimentoDto v_unidadeSelecionada) {
		m_callback.onExecute(v_unidadeSelecionada);
	}
}
