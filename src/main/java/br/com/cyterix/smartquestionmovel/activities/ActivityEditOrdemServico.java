/*
 * Provides the create/edit screen for a service order, including its text and date fields,
 * configurable custom fields, and two selectable lists: visit types and service points. The static
 * launchers first refresh a persisted order's associations and pass the originating attendance and
 * the start/finish flags as parameters. createMembers reads those parameters back. getActivityBody
 * then loads the custom field configuration, builds a scroll layout and calls addFields before
 * loadFieldValues. Selection screens return their lists through onActivityResult. validate
 * requires both lists to be non-empty, and saveOnDataBase copies the lists and date stamps into
 * the DTO before saving through the controller.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.TitleBarView;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewPontoAtendimentoOS;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewTipoVisitaOs;
import br.com.cyterix.smartquestionmovel.widgets.CustomFieldControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * OrdemServico tela de edicao.
 */
public class ActivityEditOrdemServico extends ActivityEditPage<OrdemServicoDto> {

	private static final short ID_DATA_INICIO_PLAN = 1020;
	private static final short ID_DETALHE_OS = 1019;
	private static final short ID_CODIGO_OS = 1018;

	private static final String PARAM_OS = "PARAM_OS";
	private static final String PARAM_INICIAR_OS = "PARAM_INICIAR_OS";
	private static final String PARAM_FINALIZAR_OS = "PARAM_FINALIZAR_OS";

	/**
	 * Holds the visit types of the order. Its list is replaced on load, on a selection result and
	 * by the default list, and it is read on save.
	 */
	private BigTableViewTipoVisitaOs m_tableTipoVisita;
	private BigTableViewPontoAtendimentoOS m_tablePontoAtendimento;
	private VLayout m_scroolLayout;
	/**
	 * Filled by carregarCustomFieldConfiguration before addFields runs, and later reused by
	 * saveOnDataBase to check required custom fields.
	 */
	private ArrayList<CustomFieldConfigurationDto> m_listaCustomFieldConfig;

	@Override
	protected void createMembers() {
		super.createMembers();
		// The parameter casts can yield null when a launcher passed null, which is why
		// saveOnDataBase null-checks both flags.
		m_atendimentoDefaultCriacao = (AtendimentoDto) getParameter(PARAM_OS);
		m_inicarOs = (Boolean) getParameter(PARAM_INICIAR_OS);
		m_fincalizarOs = (Boolean) getParameter(PARAM_FINALIZAR_OS);
		// Se dto é null ou dto.OrigemMobile é null, então OrigemMobile = true
		if (this.getDomainObject() != null && this.getDomainObject().getOrigemMobile() != null && !this.getDomainObject().getOrigemMobile()){
			// Only an explicit false disables editing. For example, getOrigemMobile() returning
			// null keeps m_origemMobile true and the form editable.
			m_origemMobile = false;
		}
	}

	private List<CustomFieldControl> m_listaCustomFieldControl = new ArrayList<>();
	private Boolean m_inicarOs = false;
	private Boolean m_fincalizarOs = false;
	private AtendimentoDto m_atendimentoDefaultCriacao;
	private Boolean m_origemMobile = true;

	@Override
	protected void addFields() {
		FormField<String> codigo = addTextField(ID_CODIGO_OS, OrdemServicoDto.FIELD.CODIGO(), AlfwUtil.getString(R.string.ORDEM_SERVICO_CODIGO_TITLE));
		// Orders that did not originate on mobile are read-only here: the code, planned date and
		// detail fields are disabled.
		codigo.setEnabled(m_origemMobile);
		FormField<Date> dataInicioPlanejada = addDateField(ID_DATA_INICIO_PLAN, OrdemServicoDto.FIELD.DATAINICIOPLANEJADA(), AlfwUtil.getString(R.string.ORDEM_SERVICO_DATA_PLANEJADA_TITLE));
		dataInicioPlanejada.setEnabled(m_origemMobile);
		if (m_origemMobile) {
			// A new date is set only for mobile-origin orders, and loadFieldValues runs afterwards
			// in getActivityBody.
			dataInicioPlanejada.setValue(new Date());
		}
		FormField<String> detalhe = addTextField(ID_DETALHE_OS, OrdemServicoDto.FIELD.DETALHE(), AlfwUtil.getString(R.string.ORDEM_SERVICO_DETALHES_TITLE));
		detalhe.setEnabled(m_origemMobile);

		// Custom fields go into the scroll layout below the form fields, so m_scroolLayout must
		// already exist (getActivityBody creates it before calling addFields).
		adicionarCustomFields(m_scroolLayout);
		// //////Lista de Tipo de Visita
		if (m_origemMobile) {
			AlfwImageTextButton cmdAdicionarTipoVisita = new AlfwImageTextButton(this, R.string.ACTIVITY_EDITAR_OS_ASSOCIAR_TIPO_VISITA_TITLE, R.drawable.button_novo_atendimento,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							HashMap<String, Serializable> parametros = new HashMap<String, Serializable>();
							// The current list is passed so the selection screen opens with the
							// present choices. The request code must match onActivityResult.
							parametros.put("LISTA_REGISTROS_SELECIONADOS_KEY", (Serializable) ActivityEditOrdemServico.this.m_tableTipoVisita.getDomainList());

							startActivityForResult(ActivityEditOrdemServico.this, ActivitySelecionarTipoVisita.class, parametros, ActivitySelecionarTipoVisita.REQUEST_CODE_SELECIONAR_TIPO_VISITA);
						}
					});
			m_scroolLayout.addView(cmdAdicionarTipoVisita);
		} else {
			TitleBarView tlbTipoVisita = new TitleBarView(this, AlfwUtil.getString(R.string.TIPO_VISITA_TITLE));
			m_scroolLayout.addView(tlbTipoVisita);
		}
		m_tableTipoVisita = new BigTableViewTipoVisitaOs(this) {
			@Override
			protected void populateFields() {
				// Delete buttons are shown only for mobile-origin orders, matching the disabled
				// selection buttons.
				this.setShowDeleteButton(m_origemMobile);
				super.populateFields();
			}
		};
		m_tableTipoVisita.setDomainList(new ArrayList<TipoVisitaDto>());
		m_scroolLayout.addView(m_tableTipoVisita);
		// //////Lista de Pontos de Atendimento
		if (m_origemMobile) {
			AlfwImageTextButton cmdAdicionarPontoAtendimento = new AlfwImageTextButton(this, R.string.ACTIVITY_EDITAR_OS_ASSOCIAR_PONTO_ATENDIMENTO_TITLE,
					R.drawable.button_novo_atendimento, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							HashMap<String, Serializable> parametros = new HashMap<String, Serializable>();
							parametros.put("LISTA_PONTOS_SELECIONADOS_KEY", (Serializable) ActivityEditOrdemServico.this.m_tablePontoAtendimento.getDomainList());
							// The current selection is sent so the ponto screen starts from it.
							// The child-point option comes from the mobile configuration.
							parametros.put("SHOW_FILTRO_PONTO_PAI_KEY", true);
							parametros.put("LISTAR_PONTOS_FILHOS_KEY", AppUtil.getConfiguracaoMobile().getSelecionarPontoFilhoOS());
							startActivityForResult(ActivityEditOrdemServico.this, ActivitySelecionarPontoAtendimento.class,
									parametros, ActivitySelecionarPontoAtendimento.REQUEST_CODE_SELECIONAR_PONTO_ATENDIMENTO);
						}
					});
			m_scroolLayout.addView(cmdAdicionarPontoAtendimento);
		} else {
			TitleBarView tlbPontoAtendimento = new TitleBarView(this, AlfwUtil.getString(R.string.PONTOATENDIMENTO_TITLE));
			m_scroolLayout.addView(tlbPontoAtendimento);
		}
		m_tablePontoAtendimento = new BigTableViewPontoAtendimentoOS(this) {
			@Override
			protected void populateFields() {
				this.setShowDeleteButton(m_origemMobile);
				super.populateFields();
			}
		};
		ArrayList<PontoAtendimentoDto> listaPontoAtendimento = new ArrayList<PontoAtendimentoDto>();
		// When created from an attendance, its service point is preselected so validate's
		// non-empty check can pass without user action.
		if (m_atendimentoDefaultCriacao != null) {
			listaPontoAtendimento.add(m_atendimentoDefaultCriacao.getPontoAtendimento());
		}
		m_tablePontoAtendimento.setDomainList(listaPontoAtendimento);
		m_scroolLayout.addView(m_tablePontoAtendimento);
		try {
			// Replaces the empty list set earlier with the controller's default visit types. If
			// that call throws, the table keeps the empty list and the exception is handled by
			// treatException.
			List<TipoVisitaDto> listaTipoVisitaPadrao = (List<TipoVisitaDto>) AppUtil.getController().listarTiposVisitaPadraoOrdemServico();
			m_tableTipoVisita.setDomainList(listaTipoVisitaPadrao);
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}

	}

	@Override
	protected OrdemServicoDto saveOnDataBase(OrdemServicoDto ordemServico) throws Exception {
		// Required custom fields are checked first, so a failure stops the save before the DTO is
		// changed.
		CustomFieldControl.validarCamposObrigatorios(m_listaCustomFieldConfig, ordemServico, this);
		ordemServico.setListaPontoAtendimento(this.m_tablePontoAtendimento.getDomainList());
		ordemServico.setListaTipoVisita(this.m_tableTipoVisita.getDomainList());
		// Start and end stamps are set only when the screen was opened through inicarOrdemServico
		// or finalizarOrdemServico. Both flags are null-safe.
		if (m_inicarOs != null && m_inicarOs) {
			ordemServico.setDataInicio(new Date());
		}
		if (m_fincalizarOs != null && m_fincalizarOs) {
			ordemServico.setDataFim(new Date());
		}
		// Always assigned, so an edit opened without an attendance sets it to null.
		ordemServico.setAtendimentoOrigem(m_atendimentoDefaultCriacao);
		ordemServico = AppUtil.getController().salvarOrdemServico(ordemServico);
		return ordemServico;
	}

	@Override
	protected boolean validate() {
		// The super result is kept and each empty list adds its own message. With both lists
		// empty, two messages are shown and false is returned.
		boolean result = super.validate();
		if (m_tablePontoAtendimento.getDomainList().size() == 0) {
			AlfwUtil.say(this, AlfwUtil.getString(R.string.MENSAGEM_CRIAR_OS_NECESSARIO_SELECIONAR_PONTO_ATENDIMENTO),
					null);
			result = false;
		}
		if (m_tableTipoVisita.getDomainList().size() == 0) {
			AlfwUtil.say(this, AlfwUtil.getString(R.string.MENSAGEM_CRIAR_OS_NECESSARIO_SELECIONAR_TIPO_VISITA),
					null);
			result = false;
		}
		return result;
	}

	@Override
	protected void onDomainDtoLoaded(OrdemServicoDto domainDto) {
		super.onDomainDtoLoaded(domainDto);
		// The loaded DTO's lists overwrite the defaults set in addFields, so an existing order
		// shows its own selections.
		this.m_tableTipoVisita.setDomainList(domainDto.getListaTipoVisita());
		this.m_tablePontoAtendimento.setDomainList(domainDto.getListaPontoAtendimento());
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.EDIT_PAGE_ORDEM_SERVICO_TITLE);
	}

	@Override
	protected View getActivityBody() {
		// Configuration must load before addFields, which iterates it. The order of steps after
		// that also matters: the buttons, then the scroll layout, then the fields, then the
		// values.
		carregarCustomFieldConfiguration();
		addButtons(getRootLayout());
		ScrollView rootScrool = new ScrollView(this);
		addViewToRootLayout(rootScrool);
		m_scroolLayout = new VLayout(this);
		m_scroolLayout.addView(getFormLayout());
		rootScrool.addView(m_scroolLayout);

		addFields();

		loadFieldValues();
		return getRootLayout();
	}

	@Override
	protected void addButtons(LinearLayout linearLayout) {
		TableRow line = new TableRow(this);

		TableLayout buttoLayout = new TableLayout(this);

		line.addView(getButtonCancel());
		// The empty TextView fills column 1, which is stretchable, pushing Save to the right edge
		// and leaving Cancel on the left.
		line.addView(new TextView(this));
		buttoLayout.setColumnStretchable(1, true);
		line.addView(getButtonSave());

		buttoLayout.addView(line);
		linearLayout.addView(buttoLayout);
	}

	/**
	 * Evento disparado após voltar das telas que selecionam/adicionam informações
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// This code comes from the ponto selection button. A non-OK result leaves the current list
			// unchanged.
			if (requestCode == ActivitySelecionarPontoAtendimento.REQUEST_CODE_SELECIONAR_PONTO_ATENDIMENTO) {
				// A canceled ponto selection returns early and leaves the table unchanged.
				if (resultCode != RESULT_OK) {
					return;
				} else {
					List<PontoAtendimentoDto> listarPontoAtendimento =
							(List<PontoAtendimentoDto>) data.getSerializableExtra("LISTA_PONTOS_SELECIONADOS_KEY");
					m_tablePontoAtendimento.setDomainList(listarPontoAtendimento);
				}
			} else {
				// Visit type results are applied only on RESULT_OK. Other request codes are
				// ignored.
				if (requestCode == ActivitySelecionarTipoVisita.REQUEST_CODE_SELECIONAR_TIPO_VISITA && resultCode == RESULT_OK) {
					List<TipoVisitaDto> listarTipoVisitas = (List<TipoVisitaDto>) data.getSerializableExtra("LISTA_REGISTROS_SELECIONADOS_KEY");
					m_tableTipoVisita.setDomainList(listarTipoVisitas);
				}
			}
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	private void adicionarCustomFields(LinearLayout linearLayout) {
		for (CustomFieldConfigurationDto customFieldConfig : m_listaCustomFieldConfig) {
			// Fields that are neither shown nor editable on the app are skipped entirely and get
			// no control.
			if (customFieldConfig.getShowOnApp() || customFieldConfig.getEditOnApp()) {
				CustomFieldControl control = new CustomFieldControl(customFieldConfig, this.getDomainObject());
				m_listaCustomFieldControl.add(control);
				this.adicionarCustomFieldNaTela(linearLayout, control);
			}
		}
	}

	private void adicionarCustomFieldNaTela(LinearLayout linearLayout, CustomFieldControl control) {
		TextView textView = new TextView(this);
		SpannableString spanString = new SpannableString(control.getCustomFieldConfigDto().getFieldName());
		// Only fields that are both required and editable get a bold label.
		if (control.getCustomFieldConfigDto().getRequired() && control.getCustomFieldConfigDto().getEditOnApp()) {
			spanString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, spanString.length(), 0);
		}
		textView.setText(spanString);
		linearLayout.addView(textView);
		linearLayout.addView(control.obterControl(this));
	}

	@Override
	protected TableLayout getTitleRow() {
		return null;
	}

	public void carregarCustomFieldConfiguration() {
		try {
			m_listaCustomFieldConfig = AppUtil.getController().obterListaCustomFieldConfiguration(
					OrdemServicoDto.class);
		} catch (Exception e) {
			// On failure an empty list is kept instead of null, so adicionarCustomFields and
			// saveOnDataBase still receive a list.
			m_listaCustomFieldConfig = new ArrayList<>();
			AlfwUtil.treatException(this, e, null);
		}
	}

	public static void startActivityForEdit(BaseActivity<?> parent, OrdemServicoDto domainObject, int requestCode) {
		startActivityForEdit(parent, domainObject, null, false, false, requestCode);
	}

	public static void startActivityForEdit(BaseActivity<?> parent, OrdemServicoDto domainObject, AtendimentoDto defaultDto,
			int requestCode) {
		startActivityForEdit(parent, domainObject, defaultDto, false, false, requestCode);
	}

	public static void inicarOrdemServico(BaseActivity<?> parent, OrdemServicoDto domainObject) {
		// Passes request code 0, and only the start flag is set.
		startActivityForEdit(parent, domainObject, null, true, false, 0);
	}

	public static void finalizarOrdemServico(BaseActivity<?> parent, OrdemServicoDto domainObject) {
		startActivityForEdit(parent, domainObject, null, false, true, 0);
	}

	public static void startActivityForEdit(BaseActivity<?> parent, OrdemServicoDto domainObject, AtendimentoDto defaultDto,
			Boolean iniciarOS, Boolean finalizarOS, int requestCode) {
		domainObject = refreshOrdemServico(parent, domainObject);
		 HashMap<String, Serializable> parameters = new HashMap<String, Serializable>(); 
		 parameters.put(PARAM_OS, defaultDto);
		 parameters.put(PARAM_INICIAR_OS, iniciarOS);
		 parameters.put(PARAM_FINALIZAR_OS, finalizarOS);
		 startActivityForEdit(parent, ActivityEditOrdemServico.class, domainObject, parameters, requestCode);
	}

	@SuppressWarnings("unchecked")
	private static OrdemServicoDto refreshOrdemServico(BaseActivity<?> parent, OrdemServicoDto ordemServico) {
		try {
			// Only persisted orders (non-null oid) are refreshed, loading the visit types, the
			// service points and the points' unit, city and type so the tables can display them.
			if (ordemServico != null && ordemServico.getOid() != null) {
				ordemServico = AppUtil.getController().refreshDomain(
						ordemServico,
						OrdemServicoDto.FIELD.LISTATIPOVISITA(),
						OrdemServicoDto.FIELD.LISTAPONTOATENDIMENTO(),
						OrdemServicoDto.FIELD.LISTAPONTOATENDIMENTO().UNIDADEATENDIMENTO(),
						OrdemServicoDto.FIELD.LISTAPONTOATENDIMENTO().CIDADE(),
						OrdemServicoDto.FIELD.LISTAPONTOATENDIMENTO().TIPOPONTOATENDIMENTO()
						);
			}
		} catch (Exception e) {
			// On failure the unrefreshed object is returned and the screen still opens.
			AlfwUtil.treatException(parent, e, null);
		}
		return ordemServico;
	}
}
