/*
 * Lets the user pick a city in two steps, state and then city, and delivers the chosen CidadeDto
 * to a callback. selecionar stores the callback and context that later dialog clicks depend on, so
 * it must run before either step. Each step skips its dialog when exactly one option exists.
 * Otherwise the names go to AlfwUtil.choose, and the clicked index maps back into the same list.
 */
package br.com.cyterix.smartquestionmovel.util;

import android.content.Context;
import android.content.DialogInterface;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.EstadoDto;

import java.util.ArrayList;
import java.util.List;

public class SelecionadorCidade {

	private ValueCallback<CidadeDto> m_callback;
	private Context m_context;

	public void selecionar(Context context, ValueCallback<CidadeDto> callback) {
		m_callback = callback;
		m_context = context;
		try {
			selecionarEstado();
		} catch (Exception e) {
			AlfwUtil.treatException(context, e, null);
		}
	}

	private void selecionarEstado() throws Exception {
		List<DomainFieldName> fieldNameList = new ArrayList<DomainFieldName>();
		// The chooser follows whatever order fetchDomain returns. An empty result is not
		// special-cased and reaches the chooser with no names.
		final List<EstadoDto> v_listaEstado = AppUtil.getController().fetchDomain(EstadoDto.class, EstadoDto.FIELD.NOME(), true, fieldNameList);
		if (v_listaEstado.size() == 1) {
			final EstadoDto v_estadoSelecionado = v_listaEstado.get(0);
			selecionarCidade(v_estadoSelecionado);
			return;
		}

		List<String> v_listaNomeEstados = new ArrayList<String>();
		for (EstadoDto currentEstado : v_listaEstado) {
			v_listaNomeEstados.add(currentEstado.getNome());
		}

		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The index is valid for the DTO list because the name list was built from it in
				// the same order.
				EstadoDto v_estadoSelecionado = v_listaEstado.get(which);
				try {
					selecionarCidade(v_estadoSelecionado);
				} catch (Exception e) {
					// Errors thrown after the click are handled with the context saved by
					// selecionar, because this runs outside its try block.
					AlfwUtil.treatException(m_context, e, null);
				}
			}
		};

		AlfwUtil.choose(null, v_listaNomeEstados, clickListener);
	}

	private void selecionarCidade(EstadoDto estadoSelecionado) throws Exception {
		final List<CidadeDto> v_listaCidade = AppUtil.getController().listarCidades(estadoSelecionado);
		if (v_listaCidade.size() == 1) {
			setCidade(v_listaCidade.get(0));
			return;
		}

		List<String> v_listaNomeCidade = new ArrayList<String>();
		for (CidadeDto currentCidade : v_listaCidade) {
			v_listaNomeCidade.add(currentCidade.getNome());
		}

		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				CidadeDto v_cidadeSelecionada = v_listaCidade.get(which);
				setCidade(v_cidadeSelecionada);
			}
		};
		AlfwUtil.choose(null, v_listaNomeCidade, clickListener);
	}

	private void setCidade(CidadeDto v_cidadeSelecionada) {
		m_callback.onExecute(v_cidadeSelecionada);
	}
}
