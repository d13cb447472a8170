/*
 * Builds a filter dialog for service points (code or name, type, state, city, neighbourhood,
 * service unit, sort order, optional parent point and configurable custom fields) and keeps the
 * last applied values in a serializable DadosFiltro. The constructor creates every control once
 * and queues each label and control in m_listaFieldItens. exibirFiltro lays that list out in an
 * AlertDialog each time it is called. On Filtrar the control values are copied into m_dadosFiltro
 * and the caller's callback runs, after which the getters expose the result. Selections in type,
 * state, city or unit reload custom option lists and unit choices in the background, and the state
 * can be saved to and restored from a Bundle.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.controls.AutoCompleteControl;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.DateTimePickerControl;
import br.com.cyterix.alfw.view.controls.DomainDtoAutoCompleteControl;
import br.com.cyterix.alfw.view.controls.EditTextControl;
import br.com.cyterix.alfw.view.controls.NumericControl;
import br.com.cyterix.alfw.view.controls.TimePickerControl;
import br.com.cyterix.alfw.view.controls.YesNoControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationBooleanDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDateDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationNumberDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationOptionDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationStringDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationTimeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldOptionDto;
import br.com.cyterix.smartquestionmovel.generated.EstadoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.RegionalDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;

public class FilterPontoAtendimento {

	/**
	 * Preference file that holds the chosen sort order, with one key per hosting activity class.
	 */
	private final static String SHARED_PREFERENCES_NAME = "FilterPontoAtendimento";

	/**
	 * Hosting activity, used to create views, hand out control ids and report exceptions.
	 */
	private final BaseActivity<?> m_context;
	/**
	 * Receives onExecute(null) when Filtrar is pressed and onCancel when the dialog is cancelled.
	 */
	private final ValueCallbackWithCancel<Void> m_valueCallBack;

	private final EditText m_editCodNomePonto;
	private final DomainDtoAutoCompleteControl<PontoAtendimentoDto> m_selectPontoPai;
	private final ComboBoxControl<TipoPontoAtendimentoDto> m_selectTipoPonto;
	private final ComboBoxControl<EstadoDto> m_selectEstado;
	private final DomainDtoAutoCompleteControl<CidadeDto> m_selectCidade;
	/**
	 * Filled asynchronously by FetchPontoAtendimentoAsync, which reads it through a weak reference
	 * after the constructor returns.
	 */
	private AutoCompleteControl<String> m_selectBairro;
	private final ComboBoxControl<RegionalDto> m_selectRegional;
	private final ComboBoxControl<UnidadeAtendimentoDto> m_selectUnidadeAtendimento;
	/**
	 * Recreated on every exibirFiltro; the previous instance is kept only so its children can be
	 * detached.
	 */
	private LinearLayout m_fieldLayout;
	/**
	 * Values applied by the last Filtrar or set through the setters, separate from what the
	 * controls currently show.
	 */
	private DadosFiltro m_dadosFiltro = new DadosFiltro();
	/**
	 * Alternating label and control views in display order, built by adicionarCampo and laid out
	 * by exibirFiltro.
	 */
	private final List<View> m_listaFieldItens = new ArrayList<View>();
	private ComboBoxControl<String> m_selectOrderBy = null;
	/**
	 * Custom field configuration to its control, in insertion order; both the option refresh and
	 * restore look controls up here by configuration equality.
	 */
	private final HashMap<CustomFieldConfigurationDto, Control<?>> m_hashCustomFieldControl = new LinkedHashMap<CustomFieldConfigurationDto, Control<?>>();

	private LinkedHashMap<CidadeDto, String> m_hashCidades = new LinkedHashMap<CidadeDto, String>();
	/**
	 * When true, unit lists keep only units whose getPertenceUsuario is true.
	 */
	private boolean m_apenasGrupoUsuario = false;

	public FilterPontoAtendimento(final BaseActivity<?> p_context,
								  ValueCallbackWithCancel<Void> p_valueCallBack, final boolean p_showOrderBy,
								  boolean p_ocultarLocalizacao, String p_defaultOrderBy) throws Exception {
		super();
		m_context = p_context;
		m_valueCallBack = p_valueCallBack;

		m_editCodNomePonto = new EditText(p_context);
		this.adicionarCampo(m_editCodNomePonto, R.string.PONTO_ATENDIMENTO_CODIGO_NOME_FILTRO_TITLE);

		// Created but not queued for display until showFiltroPontoPai is called.
		m_selectPontoPai = new PontoAtendimentoAutoCompleteControl(p_context.getNextControlId(), p_context);

		m_selectTipoPonto = new ComboBoxControl<>(
				p_context.getNextControlId(), p_context, getDomainHashMap(TipoPontoAtendimentoDto.class,
				new ArrayList<DomainFieldName>(), true));
		m_selectTipoPonto.setFocusNextItemOnSelect(false);
		this.adicionarCampo(m_selectTipoPonto, R.string.TIPO_PONTO_ATENDIMENTO_TITLE);

		m_selectEstado = new ComboBoxControl<>(p_context.getNextControlId(),
				p_context, getDomainHashMap(EstadoDto.class,
				new ArrayList<DomainFieldName>(), true));
		m_selectEstado.setFocusNextItemOnSelect(false);
		// Restricts the city lookup to the chosen state: the old ESTADO criterion is always
		// removed first, so clearing the state leaves cities unrestricted.
		m_selectEstado.addSelectedItemCallBack(new ValueCallback<EstadoDto>() {
			@Override
			public void onExecute(EstadoDto dto) {
				m_selectCidade.removeFixedCriteria(CidadeDto.FIELD.ESTADO());

				if (dto != null) {
					// Keeps m_dadosFiltro in step with a state picked in the combo, and skips the
					// update when the state is already stored.
					if (!dto.equals(getEstadoDto()))
						setEstadoDto(dto);

					m_selectCidade.addFixedCriteria(CidadeDto.FIELD.ESTADO(), dto, AlfwCriterion.AlfwCrietrionType.EQ);
				}
			}
		});

		m_selectCidade = new DomainDtoAutoCompleteControl<>(
				p_context.getNextControlId(), p_context, CidadeDto.class,
				CidadeDto.FIELD.NOMESEMACENTO(), true);
		// A city pick reloads the unit combo with units that have points in that city.
		m_selectCidade.addSelectedItemCallBack(new ValueCallback<CidadeDto>() {
			@Override
			public void onExecute(CidadeDto dto) {
				atualizarOpcoesUnidadeAtendimento(dto);
			}
		});

		// Starts with no entries; the task started next fills it with the neighbourhoods found in
		// stored service points.
		m_selectBairro = new AutoCompleteControl<>(p_context.getNextControlId(), p_context, null);
		FetchPontoAtendimentoAsync asyncTask = new FetchPontoAtendimentoAsync(FilterPontoAtendimento.this);
		asyncTask.execute();

		m_selectRegional = new ComboBoxControl<>(p_context.getNextControlId(),
				p_context, getDomainHashMap(RegionalDto.class,
				new ArrayList<DomainFieldName>(), true));
		m_selectRegional.setFocusNextItemOnSelect(false);

		// Units are fetched with their REGIONAL child field, both here and in
		// atualizarOpcoesUnidadeAtendimento.
		ArrayList<DomainFieldName> criterios = new ArrayList<>();
		criterios.add(UnidadeAtendimentoDto.FIELD.REGIONAL());
		m_selectUnidadeAtendimento = new ComboBoxControl<>(
				p_context.getNextControlId(), p_context, getDomainHashMap(UnidadeAtendimentoDto.class,
				criterios, true));
		m_selectUnidadeAtendimento.setFocusNextItemOnSelect(false);

		// Hidden location controls still exist and their values are still read on Filtrar.
		// Regional is not among the queued fields; it is set only through setRegionalDto.
		if (!p_ocultarLocalizacao) {
			this.adicionarCampo(m_selectEstado, R.string.ESTADO_TITLE);
			this.adicionarCampo(m_selectCidade, R.string.CIDADE_TITLE);
			this.adicionarCampo(m_selectBairro, R.string.PONTOATENDIMENTO_BAIRRO_TITLE);
			this.adicionarCampo(m_selectUnidadeAtendimento, R.string.UNIDADE_ATENDIMENTO_TITLE);
		}

		// Keys are the sort values passed on to the caller: a plain field name sorts ascending and
		// a "-" prefix descending, e.g. "-" plus the NOME field name means name descending.
		LinkedHashMap<String, String> hashOrderBy = new LinkedHashMap<>();
		hashOrderBy.put(
				PontoAtendimentoDto.FIELD.NOME().getName(),
				AlfwUtil.getString(R.string.FILTRO_PONTO_ATENDIMENTO_ORDER_BY_NOME) + " "
						+ AlfwUtil.getString(R.string.FILTRO_ORDER_BY_CRESCENTE));
		hashOrderBy.put(
				"-" + PontoAtendimentoDto.FIELD.NOME().getName(),
				AlfwUtil.getString(R.string.FILTRO_PONTO_ATENDIMENTO_ORDER_BY_NOME) + " "
						+ AlfwUtil.getString(R.string.FILTRO_ORDER_BY_DECRESCENTE));
		hashOrderBy.put(
				PontoAtendimentoDto.FIELD.DATAPROXIMAVISITA().getName(),
				AlfwUtil.getString(R.string.FILTRO_PONTO_ATENDIMENTO_ORDER_BY_DATA_PROXIMA_VISITA) + " "
						+ AlfwUtil.getString(R.string.FILTRO_ORDER_BY_CRESCENTE));
		hashOrderBy.put("-" + PontoAtendimentoDto.FIELD.DATAPROXIMAVISITA().getName(),
				AlfwUtil.getString(R.string.FILTRO_PONTO_ATENDIMENTO_ORDER_BY_DATA_PROXIMA_VISITA) + " "
						+ AlfwUtil.getString(R.string.FILTRO_ORDER_BY_DECRESCENTE));
		hashOrderBy.put(
				PontoAtendimentoDto.FIELD.DATAULTIMAVISITA().getName(),
				AlfwUtil.getString(R.string.FILTRO_PONTO_ATENDIMENTO_ORDER_BY_DATA_ULTIMA_VISITA) + " "
						+ AlfwUtil.getString(R.string.FILTRO_ORDER_BY_CRESCENTE));
		hashOrderBy.put("-" + PontoAtendimentoDto.FIELD.DATAULTIMAVISITA().getName(),
				AlfwUtil.getString(R.string.FILTRO_PONTO_ATENDIMENTO_ORDER_BY_DATA_ULTIMA_VISITA) + " "
						+ AlfwUtil.getString(R.string.FILTRO_ORDER_BY_DECRESCENTE));

		hashOrderBy.put(
				PontoAtendimentoDto.FIELD.CODIGO().getName(),
				AlfwUtil.getString(R.string.FILTRO_PONTO_ATENDIMENTO_ORDER_BY_CODIGO) + " "
						+ AlfwUtil.getString(R.string.FILTRO_ORDER_BY_CRESCENTE));
		hashOrderBy.put(
				"-" + PontoAtendimentoDto.FIELD.CODIGO().getName(),
				AlfwUtil.getString(R.string.FILTRO_PONTO_ATENDIMENTO_ORDER_BY_CODIGO) + " "
						+ AlfwUtil.getString(R.string.FILTRO_ORDER_BY_DECRESCENTE));

		// The key is the activity's class name plus "_order_by", so each screen remembers its own
		// order, with p_defaultOrderBy when nothing is stored yet.
		final String v_sharedPreferencesKeyOrderBy = p_context.getClass().getName() + "_order_by";
		String v_orderBy = p_context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
				.getString(v_sharedPreferencesKeyOrderBy, p_defaultOrderBy);
		// Applied even when the combo is hidden, so getOrderBy returns the remembered or default
		// order.
		m_dadosFiltro.m_orderBy = v_orderBy;
		if (p_showOrderBy) {
			m_selectOrderBy = new ComboBoxControl<>(p_context.getNextControlId(),
					p_context, hashOrderBy);
			m_selectOrderBy.setValue(m_dadosFiltro.m_orderBy);

			m_selectOrderBy.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<String>>() {
				@Override
				public void onExecute(Control.ValueChangeEvent<String> p_value) {
					String v_orderbydesc = p_value.getValue();
					// Persists each non-null choice immediately, before Filtrar is pressed.
					if (v_orderbydesc != null) {
						//salvando o order by nas preferências
						SharedPreferences v_shared = AlfwUtil.getApplicationContext().getSharedPreferences(
								SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
						v_shared.edit().putString(v_sharedPreferencesKeyOrderBy, v_orderbydesc).commit();
					}
				}
			});

			this.adicionarCampo(m_selectOrderBy, R.string.FILTRO_ORDER_BY);
		}

		// Custom field controls are queued after the built-in fields, so they appear below them in
		// the dialog.
		adicionarFiltroCustomField();

		// These extra listeners refresh the option-type custom fields whenever a context selection
		// changes; the refresh looks up controls created by adicionarFiltroCustomField.
		m_selectTipoPonto.addSelectedItemCallBack(new ValueCallback<TipoPontoAtendimentoDto>() {

			@Override
			public void onExecute(TipoPontoAtendimentoDto tipo) {
				atualizarOpcoesCustomFieldLista();
			}
		});
		m_selectEstado.addSelectedItemCallBack(new ValueCallback<EstadoDto>() {

			@Override
			public void onExecute(EstadoDto estado) {
				atualizarOpcoesCustomFieldLista();
			}
		});
		m_selectCidade.addSelectedItemCallBack(new ValueCallback<CidadeDto>() {

			@Override
			public void onExecute(CidadeDto tipo) {
				atualizarOpcoesCustomFieldLista();
			}
		});
		m_selectUnidadeAtendimento.addSelectedItemCallBack(new ValueCallback<UnidadeAtendimentoDto>() {

			@Override
			public void onExecute(UnidadeAtendimentoDto a) {
				atualizarOpcoesCustomFieldLista();
			}
		});
	}

	/**
	 * Inserting the label at index 2 after the control moves the control to 3, so the pair sits
	 * right after the code/name pair at indices 0 and 1. Call it before exibirFiltro, which reads
	 * the list.
	 */
	public void showFiltroPontoPai() {
		TextView textView = new TextView(m_context);
		textView.setText(AlfwUtil.getString(R.string.PONTOATENDIMENTO_PONTO_PAI_TITLE) + ":");

		m_listaFieldItens.add(2, m_selectPontoPai);
		m_listaFieldItens.add(2, textView);
	}

	/**
	 * Asks the controller for the option configurations valid for the current type, state, city
	 * and unit. It then replaces the value maps of the matching custom controls, with a wait
	 * dialog shown while this runs.
	 */
	protected void atualizarOpcoesCustomFieldLista() {
		new AsyncTask<Void, Void, List<CustomFieldConfigurationOptionDto>>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				AlfwUtil.showWaitDialog();
			}

			@Override
			protected List<CustomFieldConfigurationOptionDto> doInBackground(Void... params) {
				// The four selections are read when the background step starts, not when the
				// refresh was requested.
				TipoPontoAtendimentoDto tipo = m_selectTipoPonto.getValue();
				EstadoDto estadoAtual = m_selectEstado.getValue();
				CidadeDto cidadeAtual = m_selectCidade.getValue();
				UnidadeAtendimentoDto unidadeAtendimento = m_selectUnidadeAtendimento.getValue();
				try {
					return AppUtil.getController().obterOpcoesCustomFieldLista(tipo, estadoAtual, cidadeAtual,
							unidadeAtendimento);
				} catch (Exception e) {
					// On failure the exception is reported and an empty list is returned, so no
					// control changes and the wait dialog still closes.
					AlfwUtil.treatException(m_context, e, null);
				}
				return new ArrayList<CustomFieldConfigurationOptionDto>();
			}

			@Override
			protected void onPostExecute(List<CustomFieldConfigurationOptionDto> result) {
				super.onPostExecute(result);
				for (CustomFieldConfigurationOptionDto opcao : result) {
					// The cast must match the control built by criarControlCustomField:
					// autocomplete gets no blank entry, the combo gets one.
					if (opcao.getShowAsAutoCompleteOnApp()) {
						LinkedHashMap<CustomFieldOptionDto, String> valueMap = obterHashOpcoes(opcao, false);
						AutoCompleteControl<CustomFieldOptionDto> control = (AutoCompleteControl<CustomFieldOptionDto>) m_hashCustomFieldControl
								.get(opcao);
						// A configuration that does not equal any stored key has no control and is
						// skipped.
						if (control != null) {
							control.setValueMap(valueMap);
						}
					} else {
						LinkedHashMap<CustomFieldOptionDto, String> valueMap = obterHashOpcoes(opcao, true);
						ComboBoxControl<CustomFieldOptionDto> control = (ComboBoxControl<CustomFieldOptionDto>) m_hashCustomFieldControl
								.get(opcao);
						if (control != null) {
							control.setValueMap(valueMap);
						}
					}
				}
				AlfwUtil.hideWaitDialog();
			}
		}.execute();
	}

	/**
	 * Rebuilds the unit combo: with no city it lists every unit, otherwise only units with points
	 * in that city, each with a leading blank entry.
	 */
	protected void atualizarOpcoesUnidadeAtendimento(CidadeDto p_cidadeDto) {
		try {
			ArrayList<DomainFieldName> criterios = new ArrayList<>();
			criterios.add(UnidadeAtendimentoDto.FIELD.REGIONAL());
			LinkedHashMap<UnidadeAtendimentoDto, String> v_hashUnidades = new LinkedHashMap<>();

			if (p_cidadeDto == null)
				v_hashUnidades = getDomainHashMap(
						UnidadeAtendimentoDto.class, criterios, true);
			else
				v_hashUnidades = getDomainHashMap(AppUtil.getController().listarUnidadesComPontosNaCidade(p_cidadeDto,
						criterios), true);


			// Removals are collected first and applied after the loop, because removing while
			// iterating entrySet throws ConcurrentModificationException. The null key of the blank
			// entry is kept.
			if (m_apenasGrupoUsuario) {
				List<UnidadeAtendimentoDto> v_listaRemover = new ArrayList<>();
				for (Entry<UnidadeAtendimentoDto, String> item : v_hashUnidades.entrySet()) {
					UnidadeAtendimentoDto v_unidadeAtendimentoDto = item.getKey();
					if (v_unidadeAtendimentoDto != null && !v_unidadeAtendimentoDto.getPertenceUsuario())
						v_listaRemover.add(v_unidadeAtendimentoDto);
				}
				for (UnidadeAtendimentoDto v_itemRemover : v_listaRemover) {
					v_hashUnidades.remove(v_itemRemover);
				}
			}

			m_selectUnidadeAtendimento.setValueMap(v_hashUnidades);
		} catch (Exception e) {
			// Any failure leaves the combo's current entries in place and only reports the error.
			AlfwUtil.treatException(m_context, e, null);
		}
	}

	/**
	 * List overload for units already fetched; unlike the generic getDomainHashMap, it trims each
	 * description, and equal DTOs collapse into one entry.
	 */
	private LinkedHashMap<UnidadeAtendimentoDto, String> getDomainHashMap(List<UnidadeAtendimentoDto> p_lista,
																		  boolean p_incluirVazio) {
		LinkedHashMap<UnidadeAtendimentoDto, String> v_hash = new LinkedHashMap<>();
		if (p_incluirVazio)
			v_hash.put(null, "");
		for (UnidadeAtendimentoDto dto : p_lista)
			v_hash.put(dto, dto.getDefaultDescription().trim());
		return v_hash;
	}

	/**
	 * Reads the custom fields configured as filters for PontoAtendimentoDto and creates one queued
	 * control for each; a failure stops the loop and is reported.
	 */
	private void adicionarFiltroCustomField() {
		try {
			List<CustomFieldConfigurationDto> v_listaConfiguracoes = AppUtil.getController()
					.listarFiltroCustomFieldConfig(PontoAtendimentoDto.class.getSimpleName());

			for (CustomFieldConfigurationDto customField : v_listaConfiguracoes)
				criarControlCustomField(customField);

		} catch (Exception e) {
			AlfwUtil.treatException(m_context, e, null);
		}
	}

	/**
	 * Chooses the control by configuration subtype: text, yes/no, numeric, date, time, or, for
	 * options, an autocomplete or combo according to getShowAsAutoCompleteOnApp. It then labels
	 * the control with the field name and registers it in m_hashCustomFieldControl.
	 */
	private void criarControlCustomField(CustomFieldConfigurationDto p_customField) {
		if (p_customField != null) {
			Control<?> control = null;
			if (p_customField instanceof CustomFieldConfigurationStringDto) {
				control = new EditTextControl(m_context.getNextControlId(), m_context);
			} else if (p_customField instanceof CustomFieldConfigurationBooleanDto) {
				control = new YesNoControl(m_context.getNextControlId(), m_context);
			} else if (p_customField instanceof CustomFieldConfigurationNumberDto) {
				control = new NumericControl(m_context.getNextControlId(), m_context,
						false, 10, false, null, null);
			} else if (p_customField instanceof CustomFieldConfigurationDateDto) {
				control = new DateTimePickerControl(m_context.getNextControlId(), m_context, true);
			} else if (p_customField instanceof CustomFieldConfigurationTimeDto) {
				control = new TimePickerControl(m_context.getNextControlId(), m_context, true);
			} else if (p_customField instanceof CustomFieldConfigurationOptionDto) {
				CustomFieldConfigurationOptionDto opcao = (CustomFieldConfigurationOptionDto) p_customField;
				if (opcao.getShowAsAutoCompleteOnApp()) {
					LinkedHashMap<CustomFieldOptionDto, String> v_hash = obterHashOpcoes(opcao, false);
					control = new AutoCompleteControl<CustomFieldOptionDto>(m_context.getNextControlId(), m_context,
							v_hash);
				} else {
					LinkedHashMap<CustomFieldOptionDto, String> v_hash = obterHashOpcoes(opcao, true);
					control = new ComboBoxControl<CustomFieldOptionDto>(m_context.getNextControlId(), m_context, v_hash);
				}
			}

			adicionarCampo(control, p_customField.getFieldName());
			m_hashCustomFieldControl.put(p_customField, control);
		}
	}

	/**
	 * Maps each option to its getName label in list order, with a null key and empty label first
	 * when p_incluirVazio is true, so a combo can show "no selection".
	 */
	private LinkedHashMap<CustomFieldOptionDto, String> obterHashOpcoes(CustomFieldConfigurationOptionDto p_opcao,
																		boolean p_incluirVazio) {
		LinkedHashMap<CustomFieldOptionDto, String> v_hash = new LinkedHashMap<CustomFieldOptionDto, String>();
		if (p_incluirVazio)
			v_hash.put(null, "");
		for (CustomFieldOptionDto v_item : p_opcao.getListOptions())
			v_hash.put(v_item, v_item.getName());
		return v_hash;
	}

	/**
	 * Resource labels get a trailing ":"; custom field names use the private overload and are
	 * shown without it.
	 */
	public void adicionarCampo(View p_view, int p_labelResId) {
		adicionarCampo(p_view, AlfwUtil.getString(p_labelResId) + ":");
	}

	/**
	 * Label and view are always appended as a pair, which the fixed indices in showFiltroPontoPai
	 * depend on.
	 */
	private void adicionarCampo(View p_view, String p_label) {
		TextView label = new TextView(m_context);
		label.setText(p_label);
		m_listaFieldItens.add(label);
		m_listaFieldItens.add(p_view);
	}

	/**
	 * Builds a fresh dialog from the queued views on every call, so fields added or inserted after
	 * construction show up on the next call.
	 */
	public void exibirFiltro() {
		AlertDialog.Builder builder = new AlertDialog.Builder(m_context);

		// Android views can have only one parent, so the old layout must release the reused
		// controls before the new layout adds them.
		if (m_fieldLayout != null)
			m_fieldLayout.removeAllViews();

		m_fieldLayout = new LinearLayout(m_context);
		m_fieldLayout.setOrientation(LinearLayout.VERTICAL);
		for (View view : m_listaFieldItens)
			m_fieldLayout.addView(view);

		m_fieldLayout.setOrientation(LinearLayout.VERTICAL);

		ScrollView scroll = new ScrollView(m_context);
		scroll.pageScroll(0);
		scroll.setBackgroundColor(Color.TRANSPARENT);
		scroll.setScrollbarFadingEnabled(true);
		scroll.setVerticalFadingEdgeEnabled(false);
		scroll.addView(m_fieldLayout);

		builder.setView(scroll);

		criarBotoes(builder);

		builder.show();

		// Puts focus on the code/name field once the dialog is shown.
		m_editCodNomePonto.requestFocus();
	}

	/**
	 * Filtrar copies every control into m_dadosFiltro before notifying the caller, so getters read
	 * the new values inside onExecute. Cancel leaves m_dadosFiltro unchanged.
	 */
	private void criarBotoes(AlertDialog.Builder p_builder) {
		p_builder.setPositiveButton(AlfwUtil.getString(R.string.BOTAO_FILTRAR_TITLE),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						m_dadosFiltro.m_cidadeDto = m_selectCidade.getValue();
						m_dadosFiltro.m_estadoDto = m_selectEstado.getValue();
						m_dadosFiltro.m_regionalDto = m_selectRegional.getValue();
						m_dadosFiltro.m_unidadeAtendimentoDto = m_selectUnidadeAtendimento.getValue();

						m_dadosFiltro.m_tipoPontoAtendimentoDto = m_selectTipoPonto.getValue();
						// Trimmed, so input that is only spaces becomes an empty string rather
						// than null.
						m_dadosFiltro.m_codigoNomePontoAtendimento = m_editCodNomePonto.getText().toString().trim();
						m_dadosFiltro.m_bairro = m_selectBairro.getValue();

						// Without the combo, the order loaded from preferences or set by
						// setOrderBy is kept.
						if (m_selectOrderBy != null)
							m_dadosFiltro.m_orderBy = m_selectOrderBy.getValue();

						// Each custom field value, null included, overwrites its entry;
						// getHashCustomFieldToValue drops the null ones later.
						for (Entry<CustomFieldConfigurationDto, Control<?>> entries : m_hashCustomFieldControl
								.entrySet())
							m_dadosFiltro.m_hashCustomFieldValue.put(entries.getKey(), entries.getValue().getValue());

						m_valueCallBack.onExecute(null);
					}
				});

		p_builder.setNegativeButton(AlfwUtil.getString(android.R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						m_valueCallBack.onCancel();
					}
				});
	}

	/**
	 * Replaces the city lookup's entries with the given cities, keyed by DTO with trimmed
	 * descriptions.
	 */
	protected void alterarFiltroCidades(List<CidadeDto> p_listacidadeDto) {
		m_hashCidades = new LinkedHashMap<CidadeDto, String>();

		for (CidadeDto dto : p_listacidadeDto)
			m_hashCidades.put(dto, dto.getDefaultDescription().trim());

		m_selectCidade.setValueMap(m_hashCidades);
	}

	public EstadoDto getEstadoDto() {
		return m_dadosFiltro.m_estadoDto;
	}

	/**
	 * A null state is stored but not pushed to the combo, so the combo keeps showing its previous
	 * choice.
	 */
	public void setEstadoDto(EstadoDto p_estadoDto) {
		m_dadosFiltro.m_estadoDto = p_estadoDto;
		if (m_dadosFiltro.m_estadoDto != null)
			m_selectEstado.setValue(m_dadosFiltro.m_estadoDto);
	}

	public CidadeDto getCidadeDto() {
		return m_dadosFiltro.m_cidadeDto;
	}

	/**
	 * A non-null city also sets its state, then selects the city in the lookup.
	 */
	public void setCidadeDto(CidadeDto p_cidadeDto) {
		m_dadosFiltro.m_cidadeDto = p_cidadeDto;
		if (m_dadosFiltro.m_cidadeDto != null) {
			setEstadoDto(m_dadosFiltro.m_cidadeDto.getEstado());
			m_selectCidade.select(m_dadosFiltro.m_cidadeDto);
		}
	}

	public RegionalDto getRegionalDto() {
		return m_dadosFiltro.m_regionalDto;
	}

	public void setRegionalDto(RegionalDto p_regionalDto) {
		m_dadosFiltro.m_regionalDto = p_regionalDto;
		if (m_dadosFiltro.m_regionalDto != null)
			m_selectRegional.setValue(m_dadosFiltro.m_regionalDto);
	}

	public UnidadeAtendimentoDto getUnidadeAtendimentoDto() {
		return m_dadosFiltro.m_unidadeAtendimentoDto;
	}

	/**
	 * A non-null unit also sets the regional from the unit's getRegional, overriding any regional
	 * set earlier.
	 */
	public void setUnidadeAtendimentoDto(UnidadeAtendimentoDto p_unidadeAtendimentoDto) {
		m_dadosFiltro.m_unidadeAtendimentoDto = p_unidadeAtendimentoDto;
		if (m_dadosFiltro.m_unidadeAtendimentoDto != null) {
			m_selectUnidadeAtendimento.setValue(m_dadosFiltro.m_unidadeAtendimentoDto);
			setRegionalDto(m_dadosFiltro.m_unidadeAtendimentoDto.getRegional());
		}
	}

	public TipoPontoAtendimentoDto getTipoPontoAtendimentoDto() {
		return m_dadosFiltro.m_tipoPontoAtendimentoDto;
	}

	public void setTipoPontoAtendimentoDto(TipoPontoAtendimentoDto p_tipoPontoAtendimentoDto) {
		m_dadosFiltro.m_tipoPontoAtendimentoDto = p_tipoPontoAtendimentoDto;
		if (m_dadosFiltro.m_tipoPontoAtendimentoDto != null)
			m_selectTipoPonto.setValue(m_dadosFiltro.m_tipoPontoAtendimentoDto);
	}

	public String getCodigoNomePontoAtendimento() {
		return m_dadosFiltro.m_codigoNomePontoAtendimento;
	}

	/**
	 * Stores only; the text in m_editCodNomePonto is not changed.
	 */
	public void setCodigoNomePontoAtendimento(String p_codigoNomePontoAtendimento) {
		m_dadosFiltro.m_codigoNomePontoAtendimento = p_codigoNomePontoAtendimento;
	}

	/**
	 * Stores only; the neighbourhood control keeps its current value.
	 */
	private void setBairro(String p_bairro) {
		m_dadosFiltro.m_bairro = p_bairro;
	}

	public String getBairro() {
		return m_dadosFiltro.m_bairro;
	}

	public String getCodigoQR() {
		return m_dadosFiltro.m_codigoQR;
	}

	public String getOrderBy() {
		return m_dadosFiltro.m_orderBy;
	}

	/**
	 * Returns the live entries whose value is non-null. Date values of date fields become
	 * java.sql.Timestamp with the same milliseconds, written back into the map, so later calls see
	 * Timestamp instances.
	 */
	public List<Entry<CustomFieldConfigurationDto, Serializable>> getHashCustomFieldToValue() {
		List<Entry<CustomFieldConfigurationDto, Serializable>> v_list = new ArrayList<>();

		for (Entry<CustomFieldConfigurationDto, Serializable> item : m_dadosFiltro.m_hashCustomFieldValue.entrySet()) {
			if (item.getValue() != null) {
				if (item.getKey() instanceof CustomFieldConfigurationDateDto)
					item.setValue(new Timestamp(((Date) item.getValue()).getTime()));
				v_list.add(item);
			}
		}

		return v_list;
	}

	public void setCodigoQR(String p_codigoQR) {
		m_dadosFiltro.m_codigoQR = p_codigoQR;
	}

	/**
	 * Updates the combo too when it exists, without writing to the preferences.
	 */
	public void setOrderBy(String p_orderBy) {
		m_dadosFiltro.m_orderBy = p_orderBy;
		if (m_selectOrderBy != null)
			m_selectOrderBy.setValue(p_orderBy);
	}

	/**
	 * Fetches every DTO of the class with the listed child fields and maps each DTO to its
	 * untrimmed default description, in fetch order, with an optional leading null/blank entry.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T extends DomainDto> LinkedHashMap<T, String> getDomainHashMap(
			Class<T> p_domainClass, ArrayList<DomainFieldName> p_childs, boolean p_incluirVazio)
			throws Exception {
		List<? extends DomainDto> lista = AppUtil.getController().fetchDomain(
				p_domainClass, p_childs);
		LinkedHashMap v_hash = new LinkedHashMap();
		if (p_incluirVazio)
			v_hash.put(null, "");
		for (DomainDto dto : lista)
			v_hash.put(dto, dto.getDefaultDescription());
		return v_hash;
	}

	/**
	 * Copies the flag and the parent point into m_dadosFiltro first, since neither is stored there
	 * on Filtrar.
	 */
	public void saveInstanceState(Bundle p_bundle) {
		m_dadosFiltro.m_apenasGrupoUsuario = m_apenasGrupoUsuario;
		m_dadosFiltro.m_pontoAtendimentoPaiDto = m_selectPontoPai.getValue();
		p_bundle.putSerializable("m_dadosFiltro", m_dadosFiltro);
	}

	/**
	 * Reapplies the saved values through the setters, which also update the controls. The order
	 * matters: the unit's regional replaces the saved regional. setApenasGrupoUsuario then reloads
	 * the unit list for the current city.
	 */
	public void restoreInstaceState(Bundle p_bundle) {
		if (p_bundle != null) {
			DadosFiltro dados = (DadosFiltro) p_bundle.getSerializable("m_dadosFiltro");
			if (dados != null) {
				setCidadeDto(dados.m_cidadeDto);
				setCodigoNomePontoAtendimento(dados.m_codigoNomePontoAtendimento);
				setBairro(dados.m_bairro);
				setEstadoDto(dados.m_estadoDto);
				setRegionalDto(dados.m_regionalDto);
				setTipoPontoAtendimentoDto(dados.m_tipoPontoAtendimentoDto);
				setUnidadeAtendimentoDto(dados.m_unidadeAtendimentoDto);
				setCodigoQR(dados.m_codigoQR);
				setOrderBy(dados.m_orderBy);
				setApenasGrupoUsuario(dados.m_apenasGrupoUsuario);
				setPontoAtendimentoPai(dados.m_pontoAtendimentoPaiDto);

				// Restored custom values go only to the controls, whose keys must equal the saved
				// configurations; m_dadosFiltro gets them on the next Filtrar.
				for (Entry<CustomFieldConfigurationDto, Serializable> item : dados.m_hashCustomFieldValue.entrySet()) {
					Control control = m_hashCustomFieldControl.get(item.getKey());
					if (control != null)
						control.setValue(item.getValue());
				}
			}
		}
	}

	/**
	 * Reloads the unit combo immediately so the user-group restriction applies to the current
	 * city.
	 */
	public void setApenasGrupoUsuario(boolean p_apenasGrupoUsuario) {
		m_apenasGrupoUsuario = p_apenasGrupoUsuario;
		atualizarOpcoesUnidadeAtendimento(m_selectCidade.getValue());
	}

	public void setPontoAtendimentoPai(PontoAtendimentoDto p_pontoAtendimentoPaiDto) {
		m_selectPontoPai.setValue(p_pontoAtendimentoPaiDto);
	}

	public PontoAtendimentoDto getPontoAtendimentoPai() {
		return m_selectPontoPai.getValue();
	}

	/**
	 * Serializable snapshot of the filter, stored in a Bundle under the key "m_dadosFiltro"; every
	 * field value must itself be serializable.
	 */
	public static class DadosFiltro implements Serializable {
		private static final long serialVersionUID = 8979980630969022650L;
		private CidadeDto m_cidadeDto;
		private EstadoDto m_estadoDto;
		private RegionalDto m_regionalDto;
		private UnidadeAtendimentoDto m_unidadeAtendimentoDto;
		private TipoPontoAtendimentoDto m_tipoPontoAtendimentoDto;
		private String m_codigoNomePontoAtendimento;
		private String m_orderBy;
		private String m_codigoQR;
		private HashMap<CustomFieldConfigurationDto, Serializable> m_hashCustomFieldValue = new LinkedHashMap<>();
		private String m_bairro;
		public PontoAtendimentoDto m_pontoAtendimentoPaiDto;
		public boolean m_apenasGrupoUsuario = false;
	}

	/**
	 * Loads neighbourhood names for the autocomplete in the background. It holds the filter only
	 * through a WeakReference, so the filter can be collected before the task finishes.
	 */
	private static class FetchPontoAtendimentoAsync extends AsyncTask<Void, Void, List<PontoAtendimentoDto>> {

		private WeakReference<FilterPontoAtendimento> m_reference;

		public FetchPontoAtendimentoAsync(FilterPontoAtendimento p_filterPontoAtendimento) {
			m_reference = new WeakReference<>(p_filterPontoAtendimento);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			AlfwUtil.showWaitDialog();
		}

		@Override
		protected List<PontoAtendimentoDto> doInBackground(Void... params) {
			try {
				// Fetches PontoAtendimentoDto records with the BAIRRO field as the lookup
				// arguments; an exception is printed and yields an empty list.
				return AlfwUtil.getController().fetchDomain(PontoAtendimentoDto.class,
						PontoAtendimentoDto.FIELD.BAIRRO(), true,
						Arrays.asList(PontoAtendimentoDto.FIELD.BAIRRO()));
			} catch (Exception e) {
				e.printStackTrace();
			}

			return new ArrayList<>();
		}

		@Override
		protected void onPostExecute(List<PontoAtendimentoDto> result) {
			super.onPostExecute(result);

			// If the filter is gone, nothing is updated, but the wait dialog is still hidden
			// below.
			if (m_reference.get() != null && m_reference.get().m_selectBairro != null) {
				LinkedHashMap<String, String> hashBairros = new LinkedHashMap<>(result.size());
				for (PontoAtendimentoDto pontoAtendimento : result) {
					// Each name is both key and label, so repeated names collapse into one entry
					// and null names are skipped.
					if (pontoAtendimento.getBairro() != null)
						hashBairros.put(pontoAtendimento.getBairro(), pontoAtendimento.getBairro());
				}
				m_reference.get().m_selectBairro.setValueMap(hashBairros);
			}

			AlfwUtil.hideWaitDialog();
		}
	}

}
