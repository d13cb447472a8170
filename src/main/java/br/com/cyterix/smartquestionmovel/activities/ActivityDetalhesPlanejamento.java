/*
 * Shows a visit plan's text summary together with its campaigns, its file-type custom fields and
 * an optional map button, and lets the user attach files, save or start the visit. startActivity
 * passes the plan's info text under m_text, along with the plan itself. createMembers builds the
 * buttons, reloads the plan's fields and loads the custom-field configurations, and
 * getActivityBody later turns each configuration into one file control. Each file control's change
 * listener sets m_teveAlteracao, which salvar checks before persisting. The attend button exists
 * only for plans in AGENDADO status and opens the service-point screen.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityTextPanel;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.ButtonOk;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.MapsUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton.TitlePosition;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.LfwUploadFileDto;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.CampanhaDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationFileDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.CustomFieldFileControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ActivityDetalhesPlanejamento extends ActivityTextPanel {

	private AlfwImageTextButton m_buttonCancelar;
	private PlanejamentoVisitaDto m_planejamentoVisitaDto;
	private AlfwImageTextButton m_buttonSalvar;
	/**
	 * Set by the file-control listeners. While it is false, salvar skips the controller call.
	 */
	private boolean m_teveAlteracao = false;
	/**
	 * Filled by carregarCustomFieldConfiguration, or set to an empty list when loading fails, so
	 * getActivityBody can iterate it without a null check.
	 */
	private ArrayList<CustomFieldConfigurationDto> m_listaCustomFieldConfig;
	/**
	 * Stays null unless the plan is AGENDADO. getActivityHeader puts an empty spacer in its place.
	 */
	private AlfwImageTextButton m_buttonAtender = null;

	public static void startActivity(BaseActivity<?> p_origin, PlanejamentoVisitaDto p_planejamentoVisitaDto) {
		HashMap<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("m_text", p_planejamentoVisitaDto.getInfoPlanejamentoVisita());
		params.put("m_planejamentoVisitaDto", p_planejamentoVisitaDto);
		BaseActivity.startActivity(p_origin, ActivityDetalhesPlanejamento.class, params);
	}

	@Override
	protected void createMembers() {
		super.createMembers();

		m_planejamentoVisitaDto = (PlanejamentoVisitaDto) getParameter("m_planejamentoVisitaDto");

		m_buttonSalvar = new AlfwImageTextButton(this, R.string.BUTTON_SAVE, R.drawable.button_salvar, new OnClickListener() {
			@Override
			public void onClick(View el) {
				try {
					salvar();
				}
				catch (Exception e) {
					AlfwUtil.treatException(ActivityDetalhesPlanejamento.this, e, null);
				}
			}
		});
		m_buttonSalvar.setTitlePosition(TitlePosition.LEFT);
		m_buttonCancelar = AlfwImageTextButton.buttonBack(this, new OnClickListener() {
			@Override
			public void onClick(View el) {
				try {
					finishCanceled();
				}
				catch (Exception e) {
					AlfwUtil.treatException(ActivityDetalhesPlanejamento.this, e, null);
				}
			}
		});

		// The status string must equal the enum constant's toString exactly for the attend button
		// to appear.
		if (m_planejamentoVisitaDto.getStatus().equals(StatusPlanejamentoVisita.AGENDADO.toString())) {
			m_buttonAtender = new AlfwImageTextButton(this, R.string.BIG_TABLE_VIEW_ORDEM_SERVICO_ATENDER_COLUMN_TITLE, R.drawable.button_abrir_atendimento, new OnClickListener() {
				@Override
				public void onClick(View el) {
					atender();
				}
			});
		}

		// If either call throws, the configuration list becomes empty and the error is shown, but
		// the screen still opens without file controls. A failed reload also leaves the plan
		// object passed in place.
		try {
			m_planejamentoVisitaDto = AppUtil.getController().carregarCamposPlanejamento(m_planejamentoVisitaDto, false);
			carregarCustomFieldConfiguration();
		}
		catch (Exception e) {
			m_listaCustomFieldConfig = new ArrayList<CustomFieldConfigurationDto>();
			AlfwUtil.treatException(ActivityDetalhesPlanejamento.this, e, null);
		}
	}

	/**
	 * A plan starting today opens the service-point screen directly, with request code 0.
	 * Otherwise the user sees today's date and the plan date, both formatted DDMMYYYY, and only an
	 * explicit true proceeds; false or null does nothing.
	 */
	protected void atender() {
		if (AlfwDateUtil.isSameDay(new Date(), m_planejamentoVisitaDto.getDataInicio())) {
			ActivityDadosPontoAtendimento.startActivityForResult(ActivityDetalhesPlanejamento.this, m_planejamentoVisitaDto, false, 0);
		}
		else {
			AlfwUtil.confirm(this, AlfwUtil.getString(R.string.PLANEJAMENTO_DATE_DIFERENTE_ATUAL, AlfwDateUtil.format(new Date(), AlfwDateFormat.DDMMYYYY), AlfwDateUtil
					.format(m_planejamentoVisitaDto.getDataInicio(), AlfwDateFormat.DDMMYYYY)), new ValueCallback<Boolean>() {
				@Override
				public void onExecute(Boolean ret) {
					if (ret != null && ret) {
						ActivityDadosPontoAtendimento.startActivityForResult(ActivityDetalhesPlanejamento.this, m_planejamentoVisitaDto, false, 0);
					}
				}
			});
		}
	}

	/**
	 * finish runs after the try/catch, so the screen closes whether or not a save happened or
	 * failed.
	 */
	protected void salvar() {
		if (m_teveAlteracao) {
			try {
				AppUtil.getController().salvarCustomFieldPlanejamento(m_planejamentoVisitaDto);
			}
			catch (Exception e) {
				AlfwUtil.treatException(ActivityDetalhesPlanejamento.this, e, null);
			}
		}
		finish();
	}

	@Override
	protected View getActivityHeader() throws Exception {
		TableRow buttonBar = new TableRow(this);
		TableLayout headerLayout = new TableLayout(this);
		// Stretches the middle column, which holds either the attend button or an empty TextView.
		headerLayout.setColumnStretchable(1, true);
		buttonBar.addView(m_buttonCancelar);
		if (this.m_buttonAtender == null) {
			buttonBar.addView(new TextView(this));
		}
		else {
			buttonBar.addView(m_buttonAtender);
		}
		buttonBar.addView(m_buttonSalvar);
		headerLayout.addView(buttonBar);
		return headerLayout;
	}

	@Override
	protected String getActivityTitle() {
		return null;
	}

	@Override
	protected ButtonOk createButtonOk() {
		return null;
	}

	@Override
	protected View getActivityBody() {
		// Relies on the base class building its body as a VLayout, because the controls added
		// below go into it.
		VLayout vLayout = (VLayout) super.getActivityBody();

		// Builds an HTML list item with a bold label, then every campaign name followed by "; ".
		// For example, campaigns A and B give "A; B; ".
		if ((m_planejamentoVisitaDto.getListaCampanhas() != null) && (m_planejamentoVisitaDto.getListaCampanhas().size() > 0)) {
			StringBuffer textoCampanhas = new StringBuffer();
			textoCampanhas.append("<font size='2'>");
			textoCampanhas.append("<ul>");
			textoCampanhas.append("<li><b>" + AlfwUtil.getString(R.string.PLANJAMENTO_VISITA_LISTA_CAMPANHA) + ": </b>");
			for (CampanhaDto campanha : m_planejamentoVisitaDto.getListaCampanhas()) {
				textoCampanhas.append(campanha.getNome());
				textoCampanhas.append("; ");
			}
			textoCampanhas.append("</li>");
			textoCampanhas.append("</ul></font>");
			super.addText(textoCampanhas.toString());
		}

		// Guarantees a list exists so that newly created field values can be appended to the plan
		// below.
		if (m_planejamentoVisitaDto.getCustomFields() == null) {
			m_planejamentoVisitaDto.setCustomFields(new ArrayList<CustomField>());
		}

		// Indexes existing values by their original configuration oid. If two values share an oid,
		// the later one wins.
		HashMap<Integer, CustomField> listaConfigCustomField = new HashMap<Integer, CustomField>();
		for (CustomField customField : m_planejamentoVisitaDto.getCustomFields()) {
			listaConfigCustomField.put(customField.getCustomFieldConfigOriginalOid(), customField);
		}

		// Only file custom fields that are shown or editable on the app get a control
		for (CustomFieldConfigurationDto customFieldConfig : m_listaCustomFieldConfig) {
			if (customFieldConfig.getEditOnApp() || customFieldConfig.getShowOnApp()) {
				if (customFieldConfig instanceof CustomFieldConfigurationFileDto) {
					CustomField customFieldValue = listaConfigCustomField.get(customFieldConfig.getOriginalOid());
					// A configuration without a stored value gets a new CustomField, which is
					// added to the plan so the control has an object to write into.
					if (customFieldValue == null) {
						customFieldValue = new CustomField(customFieldConfig.getFieldName(), true, null, customFieldConfig.getCode(), true, customFieldConfig.getOriginalOid());
						m_planejamentoVisitaDto.getCustomFields().add(customFieldValue);
					}
					vLayout.addView(createFileControl(customFieldConfig, customFieldValue));
				}
			}
		}

		// The map button needs three things: the mobile configuration enabling the geographic map,
		// a callable maps app, and a latitude on the plan.
		if (AppUtil.getConfiguracaoMobile().getVerMapaGeografico() && MapsUtil.isMapsCallable() && m_planejamentoVisitaDto.getLatitude() != null) {
			vLayout.addView(new AlfwImageTextButton(ActivityDetalhesPlanejamento.this, Integer.valueOf(R.string.PONTO_ATENDIMENTO_VER_NO_MAPA), Integer.valueOf(R.drawable.button_como_chegar), new OnClickListener() {
				public void onClick(View p_v) {
					AlfwUtil.confirm(ActivityDetalhesPlanejamento.this, getString(R.string.ACTIVITY_DETALHES_PLANEJAMENTO_ABRIR_PONTO_NO_MAPA), new ValueCallback<Boolean>() {

						@Override
						public void onExecute(Boolean p_value) {
							if (p_value) {
								MapsUtil.startMapIntent(m_planejamentoVisitaDto.getLongitude(), m_planejamentoVisitaDto.getLatitude(), m_planejamentoVisitaDto.getPontoAtendimento()
										.getNome(), ActivityDetalhesPlanejamento.this);
							}
						}
					});

				}
			}));
		}

		return vLayout;
	}

	/**
	 * A configuration that is shown but not editable yields a disabled control. Any value change
	 * marks the screen, the plan and the individual field as changed, so salvar persists the plan
	 * with the changed field flagged.
	 */
	private CustomFieldFileControl createFileControl(CustomFieldConfigurationDto p_customFieldConfig, CustomField p_customFieldValue) {

		CustomFieldFileControl result = new CustomFieldFileControl(getNextControlId(), this, p_customFieldConfig.getFieldName(), m_planejamentoVisitaDto, p_customFieldValue);
		if (!p_customFieldConfig.getEditOnApp()) {
			result.setEnabled(false);
		}
		result.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<LfwUploadFileDto>>() {
			@Override
			public void onExecute(Control.ValueChangeEvent<LfwUploadFileDto> event) {
				m_teveAlteracao = true;
				m_planejamentoVisitaDto.setTemAlteracaoCustomField(true);
				p_customFieldValue.setChanged(true);
			}
		});
		return result;
	}

	/**
	 * Loads every custom-field configuration registered for PlanejamentoVisitaDto. createMembers
	 * catches anything thrown here.
	 */
	public void carregarCustomFieldConfiguration() throws Exception {
		m_listaCustomFieldConfig = AppUtil.getController().obterListaCustomFieldConfiguration(PlanejamentoVisitaDto.class);
	}
}
