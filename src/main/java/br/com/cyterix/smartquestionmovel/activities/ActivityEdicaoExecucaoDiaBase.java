/*
 * Builds the form for editing the open work day record: start date, start and end photos, route,
 * primary vehicle, trailer, starting odometer and configured custom fields. createMembers loads
 * the custom field configuration and the record, then creates every control. getActivityBody lays
 * the controls out and runs configurarRegras once; after that, each route change runs it again.
 * configurarRegras resets the vehicle and odometer flags, reads them from the route's visit cycle
 * or from the global mobile configuration, and shows, hides or enables the vehicle fields. The
 * save button copies custom field values into the record, validates in a fixed order, writes the
 * values into the record and hands it to the subclass's salvarNoBanco.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.NumericControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.VeiculoDto;
import br.com.cyterix.smartquestionmovel.generated.VersaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.CustomFieldControl;
import br.com.cyterix.smartquestionmovel.widgets.SmartQuestionCameraControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ActivityEdicaoExecucaoDiaBase extends SmartQuestionBaseActivity<Void> {

	/**
	 * Upper bound passed to the starting odometer NumericControl.
	 */
	protected static final int ODOMETRO_MAXIMO = 999999999;

	protected SmartQuestionCameraControl fotoFimDiaTrabalho;
	/**
	 * Routes from the controller; criarCampoRotas uses them to see whether the saved route still
	 * appears and to preselect a lone route for a new record.
	 */
	private List<? extends DomainDto> m_opcoesRota;

	private EditText m_editDataInicioDia;
	private EditText m_editTipoVeiculoPrimario;
	private ExecucaoDiaTrabalhoDto m_execucaoDiaTrabalho;
	private ArrayList<CustomFieldConfigurationDto> m_listaCustomFieldConfig;
	private ComboBoxControl<DomainDto> m_comboBoxRota;
	private AlfwImageTextButton m_buttonSalvar;
	private EditText m_editTipoVeiculoReboque;
	private ComboBoxControl<Serializable> m_comboVeiculo;
	private ComboBoxControl<Serializable> m_comboReboque;
	private SmartQuestionCameraControl m_fotoInicioDiaTrabalho;
	private NumericControl m_inputOdometroInicio;
	/**
	 * The three FormField wrappers are built only in getActivityBody, so they are null before it
	 * runs; exibirControle skips nulls.
	 */
	private FormField m_fieldOdometro;
	private FormField m_fieldReboque;
	private FormField m_fieldVeiculoPrimario;
	private List<CustomFieldControl> m_listaCustomFieldControl = new ArrayList<CustomFieldControl>();
	private List<DomainDto> m_listaVeiculos;

	/**
	 * The solicitar and obrigatorio flags are reset to false and recomputed by configurarRegras on
	 * every route change; the save validations and vehicle setup read them.
	 */
	private boolean m_solicitarVeiculoPrimario = false;
	private boolean m_solicitarOdometroVeiculoPrimario = false;
	private boolean m_solicitarVeiculoReboque = false;

	private Boolean m_qrCodeVeiculoPrimario = false;
	private Boolean m_obrigatorioQrCodeVeiculoReboque = false;
	private Boolean m_obrigatorioQrCodeVeiculoPrimario = false;
	private Boolean m_obrigatorioOdometroVeiculoPrimario = false;
	private Boolean m_obrigatorioVeiculoReboque = false;
	private Boolean m_obrigatorioVeiculoPrimario = false;
	private boolean m_qrCodeVeiculoReboque = false;

	@Override
	protected void createMembers() {

		// Order matters: the configuration and the record must be loaded before the fields read
		// them. The trailer combo is built before the primary vehicle combo because the primary
		// listener touches m_comboReboque. Any exception stops the remaining steps and is only
		// reported, so later controls can stay null.
		try {
			carregarCustomFieldConfiguration();
			carregarDiaTrabalho();

			criarCampoDataInicioDia();

			criarCampoFotoInicioDia();

			criarCampoFotoFimDia();

			criarCampoReboque();

			criarCampoVeiculoPrimario();

			criarCampoRotas();

			criarCampoOdometroInicial();

			criarBotaoSalvar();

		} catch (Exception exception) {
			AlfwUtil.treatException(this, exception, null);
		}
	}

	/**
	 * A record with no oid is treated as new and shows the current time. A persisted record shows
	 * its stored start. The field is disabled, so it is display only.
	 */
	protected void criarCampoDataInicioDia() {
		m_editDataInicioDia = new EditText(this);
		m_editDataInicioDia.setEnabled(false);
		Date dataInicioDia = new Date();
		if (getExecucaoDiaTrabalho() != null && getExecucaoDiaTrabalho().getOid() != null) {
			dataInicioDia = getExecucaoDiaTrabalho().getDataHoraInicioDia();
		}
		m_editDataInicioDia.setText(formatarData(dataInicioDia));
	}

	protected void criarCampoFotoInicioDia() {
		if (AppUtil.getConfiguracaoMobile().getHabilitarFotoInicioDiaTrabalho()) {
			// Created only when the mobile configuration enables a start photo; otherwise it stays
			// null and getCaminhoFotoInicioDia returns null.
			m_fotoInicioDiaTrabalho = AppUtil.createCameraControl(getNextControlId(), this, false, false, false, false);
			if (getExecucaoDiaTrabalho() != null)
				m_fotoInicioDiaTrabalho.setValue(getExecucaoDiaTrabalho().getCaminhoFotoInicioDiaTrabalho());
			m_fotoInicioDiaTrabalho.setEnabled(editarDadosIniciais());
		}
	}

	protected void criarCampoFotoFimDia() {
		// Needs both the global end photo flag and the subclass's exibirFotoFimDia; the field is
		// protected so subclasses can read it.
		if (AppUtil.getConfiguracaoMobile().getHabilitarFotoFimDiaTrabalho() && exibirFotoFimDia()) {
			fotoFimDiaTrabalho = AppUtil.createCameraControl(getNextControlId(), this, false, false, false, false);
			if (getExecucaoDiaTrabalho() != null)
				fotoFimDiaTrabalho.setValue(getExecucaoDiaTrabalho().getCaminhoFotoFimDiaTrabalho());
		}
	}

	private void criarCampoOdometroInicial() {
		// Always created; whether it is visible is decided later by configurarRegras through
		// m_fieldOdometro.
		m_inputOdometroInicio = new NumericControl(getNextControlId(), this, true, 0, false, ODOMETRO_MAXIMO, 0);

		if (getExecucaoDiaTrabalho() != null && getExecucaoDiaTrabalho().getOid() != null) {
			m_inputOdometroInicio.setValue(getExecucaoDiaTrabalho().getOdometroInicioDia());
		}

		if (!editarDadosIniciais()) {
			m_inputOdometroInicio.setEnabled(false);
		}
	}

	/**
	 * The map starts with a null key mapped to "" so that the blank choice comes first;
	 * LinkedHashMap keeps that order. A saved route missing from the available list is appended so
	 * the combo can still display it.
	 */
	private void criarCampoRotas() throws Exception {
		m_opcoesRota = AppUtil.getController().listarRotasDisponiveis();

		LinkedHashMap<DomainDto, String> rotas = new LinkedHashMap<DomainDto, String>();
		DomainDto dtoAtual = null;
		rotas.put(null, "");
		for (DomainDto dto : m_opcoesRota) {
			rotas.put(dto, dto.getDefaultDescription());
		}

		if (getExecucaoDiaTrabalho() != null && getExecucaoDiaTrabalho().getOid() != null) {
			if (getExecucaoDiaTrabalho().getPlanejamentoCicloVisita() != null) {
				if (!m_opcoesRota.contains(getExecucaoDiaTrabalho().getPlanejamentoCicloVisita())) {
					dtoAtual = getExecucaoDiaTrabalho().getPlanejamentoCicloVisita();
				}
			} else if (getExecucaoDiaTrabalho().getVersaoCicloVisita() != null) {
				if (!m_opcoesRota.contains(getExecucaoDiaTrabalho().getVersaoCicloVisita())) {
					dtoAtual = getExecucaoDiaTrabalho().getVersaoCicloVisita();
				}
			}
			if (dtoAtual != null) {
				rotas.put(dtoAtual, dtoAtual.getDefaultDescription());
			}
		}

		// The count includes the blank entry, so the combo exists only when at least one real
		// route exists. For example, one available route gives 2 values: the combo is created and,
		// for a new record, preselected at 191. With no routes, m_comboBoxRota stays null and
		// validarRota sees a null route.
		if (rotas.values().size() > 1) {
			m_comboBoxRota = new ComboBoxControl<DomainDto>(getNextControlId(), this, rotas);
			// Each selection change reruns configurarRegras, so vehicle visibility and required
			// flags follow the chosen route's cycle.
			m_comboBoxRota.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<DomainDto>>() {

				@Override
				public void onExecute(Control.ValueChangeEvent<DomainDto> event_p) {
					DomainDto obj = null;
					if (event_p != null) {
						obj = event_p.getValue();
					}

					configurarRegras(obj);
				}
			});

			// On a persisted record, the saved route is selected and the combo locked, so the
			// route cannot change after the day has started.
			if (getExecucaoDiaTrabalho() != null && getExecucaoDiaTrabalho().getOid() != null) {
				if (getExecucaoDiaTrabalho().getPlanejamentoCicloVisita() != null) {
					m_comboBoxRota.setValue(getExecucaoDiaTrabalho().getPlanejamentoCicloVisita());
				} else if (getExecucaoDiaTrabalho().getVersaoCicloVisita() != null) {
					m_comboBoxRota.setValue(getExecucaoDiaTrabalho().getVersaoCicloVisita());
				}
				m_comboBoxRota.setEnabled(false);
			} else if (m_opcoesRota.size() == 1) {
				m_comboBoxRota.setValue(m_opcoesRota.get(0));
			}

			if (!editarDadosIniciais()) {
				if (m_comboBoxRota != null)
					m_comboBoxRota.setEnabled(false);
			}
		}
	}

	/**
	 * Trailer options come from the controller, plus the record's saved trailer if it is absent,
	 * so setValue at 231 can match it.
	 */
	private void criarCampoReboque() throws Exception {
		// Campos relacionado aos veículos
		List<DomainDto> listaVeiculosReboque = AppUtil.getController().listarVeiculosReboques();
		if (getExecucaoDiaTrabalho() != null && getExecucaoDiaTrabalho().getOid() != null) {
			if (getExecucaoDiaTrabalho().getVeiculoReboque() != null && !listaVeiculosReboque.contains(getExecucaoDiaTrabalho().getVeiculoReboque())) {
				listaVeiculosReboque.add(getExecucaoDiaTrabalho().getVeiculoReboque());
			}
		}
		// m_qrCodeVeiculoReboque is read here before configurarRegras has run; the scanner button
		// is later adjusted in configurarVeiculos.
		m_comboReboque = new ComboBoxControl<Serializable>(getNextControlId(), this, AlfwUtil.getDomainHashMap(listaVeiculosReboque, true), m_qrCodeVeiculoReboque, null);
		m_comboReboque.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Serializable>>() {

			@Override
			public void onExecute(Control.ValueChangeEvent<Serializable> event_p) {

				// m_editTipoVeiculoReboque is assigned at 227, after this registration but before
				// the setValue at 231 can fire the listener.
				m_editTipoVeiculoReboque.setText("");
				if (event_p.getValue() != null) {
					// The description is replaced straight away by the vehicle type name at 220;
					// the cast expects every option to be a VeiculoDto.
					m_editTipoVeiculoReboque.setText(((DomainDto) event_p.getValue()).getDefaultDescription());

					VeiculoDto veiculoReboque = (VeiculoDto) event_p.getValue();
					m_editTipoVeiculoReboque.setText(veiculoReboque.getTipo().getNome());
				}

			}
		});
		m_comboReboque.setEnabled(false);

		m_editTipoVeiculoReboque = new EditText(this);
		m_editTipoVeiculoReboque.setEnabled(false);

		if (getExecucaoDiaTrabalho() != null && getExecucaoDiaTrabalho().getOid() != null) {
			m_comboReboque.setValue(getExecucaoDiaTrabalho().getVeiculoReboque());
		}
	}

	/**
	 * The same pattern as the trailer field: the controller list, plus the saved primary vehicle
	 * if it is absent, feeds the combo.
	 */
	private void criarCampoVeiculoPrimario() throws Exception {
		m_listaVeiculos = AppUtil.getController().listarVeiculosPrimarios();

		if (getExecucaoDiaTrabalho() != null && getExecucaoDiaTrabalho().getOid() != null) {
			if (getExecucaoDiaTrabalho().getVeiculoPrimario() != null && !m_listaVeiculos.contains(getExecucaoDiaTrabalho().getVeiculoPrimario())) {
				m_listaVeiculos.add(getExecucaoDiaTrabalho().getVeiculoPrimario());
			}
		}
		m_comboVeiculo = new ComboBoxControl<Serializable>(getNextControlId(), this, AlfwUtil.getDomainHashMap(m_listaVeiculos, true), false, null);
		m_comboVeiculo.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Serializable>>() {

			@Override
			public void onExecute(Control.ValueChangeEvent<Serializable> event_p) {
				// Choosing a primary vehicle shows its type and enables the trailer, through the
				// scanner when QR is mandatory or otherwise the combo, subject to
				// editarDadosIniciais. Clearing it disables the trailer and sets it to null.
				m_editTipoVeiculoPrimario.setText("");
				if (event_p.getValue() != null) {
					VeiculoDto vDto = (VeiculoDto) event_p.getValue();
					m_editTipoVeiculoPrimario.setText(vDto.getTipo().getNome());
					if (m_comboReboque != null) {
						if (m_obrigatorioQrCodeVeiculoReboque) {
							m_comboReboque.setBarCodeScannerEnable(editarDadosIniciais());
						} else {
							m_comboReboque.setEnabled(editarDadosIniciais());
						}
					}
				} else {
					if (m_comboReboque != null) {
						if (m_obrigatorioQrCodeVeiculoReboque) {
							m_comboReboque.setBarCodeScannerEnable(false);
						} else {
							m_comboReboque.setEnabled(false);
						}
						m_comboReboque.setValue(null);
					}
				}
			}
		});

		m_editTipoVeiculoPrimario = new EditText(this);
		m_editTipoVeiculoPrimario.setEnabled(false);

		if (getExecucaoDiaTrabalho() != null && getExecucaoDiaTrabalho().getOid() != null) {
			m_comboVeiculo.setValue(getExecucaoDiaTrabalho().getVeiculoPrimario());
		}
	}

	protected void criarBotaoSalvar() {
		// atualizarValores must run first so the custom field controls push their values into the
		// record before validation reads it.
		m_buttonSalvar = new AlfwImageTextButton(this, R.string.ACTIVITY_EDICAO_EXECUCAO_DIA_TRABALHO_BOTAO_SALVAR, 
				R.drawable.button_salvar_e_sair, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				atualizarValores();

				try {
					salvarDiaTrabalho(m_execucaoDiaTrabalho);
				} catch (Exception e) {
					treatException(e);
				}
			}
		});
	}

	/**
	 * Validation runs in this order: custom fields, route, primary vehicle, trailer, odometer,
	 * start photo. The first failure sets the error view and throws. The record is changed only
	 * after all checks pass.
	 */
	protected void salvarDiaTrabalho(ExecucaoDiaTrabalhoDto execucaoDiaTrabalho_p) throws Exception {
		// validarCamposCustomField
		CustomFieldControl.validarCamposObrigatorios(m_listaCustomFieldConfig, m_execucaoDiaTrabalho, this);

		// validar rota 
		DomainDto rota = validarRota();

		// validar veiculos		
		VeiculoDto veiculoPrimario = (VeiculoDto) validarVeiculoPrimario();
		VeiculoDto veiculoReboque = (VeiculoDto) validarVeiculoReboque();

		// validar hodômetro inicio
		String mensagemConfirmacao = null;
		// Runs the control's own validation, which can throw before the checks below.
		Double odometroInicial = obterOdometroInicioDia(veiculoPrimario);
		// Odometer rules apply only when both the primary vehicle and its odometer are requested.
		// Example: vehicle odometer 1500 and input 1200 gives 1500 > 1200, so a confirmation
		// message citing 1500 is built and saving waits on the dialog.
		if (m_solicitarVeiculoPrimario && m_solicitarOdometroVeiculoPrimario) {
			if (m_obrigatorioOdometroVeiculoPrimario && odometroInicial == null) {
				setLastErrorView(m_inputOdometroInicio);
				throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_INICIO_DIA_VEICULO_ODOMETRO_OBRIGATORIO));
			} else if (odometroInicial != null) {
				if (veiculoPrimario == null) {
					setLastErrorView(m_comboVeiculo);
					throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_INICIO_DIA_ODOMETRO_SEM_VEICULO));
				} else if (veiculoPrimario.getOdometro() != null && veiculoPrimario.getOdometro() > odometroInicial) {
					mensagemConfirmacao = AlfwUtil.getString(R.string.ACTIVITY_INICIO_DIA_VEICULO_ODOMETRO_MENOR_QUE_ULTIMO, veiculoPrimario.getOdometro());
				}
			}
		}

		// A missing photo path fails only if the record also has no mobile start photo name, so a
		// photo taken earlier still counts.
		if (AppUtil.getConfiguracaoMobile().getValidarFotoInicioDiaTrabalho() && getCaminhoFotoInicioDia() == null) {
			if (getExecucaoDiaTrabalho() == null || getExecucaoDiaTrabalho().getNomeFotoInicioMobile() == null) {
				setLastErrorView(m_fotoInicioDiaTrabalho);
				throw new Exception(AlfwUtil.getString(R.string.VALIDARFOTOINICIODIATRABALHO));
			}
		}

		// atualiza dados no dto
		getExecucaoDiaTrabalho().setVeiculoPrimario(veiculoPrimario);
		getExecucaoDiaTrabalho().setVeiculoReboque(veiculoReboque);
		getExecucaoDiaTrabalho().setOdometroInicioDia(odometroInicial);

		// The route goes into the field for its type. A null route, where that is allowed, leaves
		// both route fields as they were.
		if (rota instanceof PlanejamentoCicloVisitaDto) {
			getExecucaoDiaTrabalho().setPlanejamentoCicloVisita((PlanejamentoCicloVisitaDto) rota);
		} else if (rota instanceof VersaoCicloVisitaDto) {
			getExecucaoDiaTrabalho().setVersaoCicloVisita((VersaoCicloVisitaDto) rota);
		}

		getExecucaoDiaTrabalho().setCaminhoFotoInicioDiaTrabalho(getCaminhoFotoInicioDia());

		// salvar objeto  
		if (mensagemConfirmacao != null) {
			// The dialog is asynchronous, so exceptions from saving are handled inside the
			// callback, after salvarDiaTrabalho has returned. Only an explicit true saves.
			AlfwUtil.confirm(this, mensagemConfirmacao, new ValueCallback<Boolean>() {

				@Override
				public void onExecute(Boolean result_p) {
					if (result_p != null && result_p) {
						try {
							salvarNoBanco(getExecucaoDiaTrabalho());
						} catch (Exception exception) {
							treatException(exception);
						}
					}
				}
			});
		} else {
			salvarNoBanco(getExecucaoDiaTrabalho());
		}
	}

	/**
	 * Returns null when the combo is absent. Failing requires the vehicle to be both requested and
	 * mandatory under the current route rules.
	 */
	private DomainDto validarVeiculoPrimario() throws Exception {

		DomainDto veiculoPrimario = null;
		if (m_comboVeiculo != null) {
			veiculoPrimario = (DomainDto) m_comboVeiculo.getValue();
		}

		if (m_solicitarVeiculoPrimario && m_obrigatorioVeiculoPrimario
				&& (veiculoPrimario == null || veiculoPrimario.equals(""))) {
			setLastErrorView(m_comboVeiculo);
			throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_INICIO_DIA_VEICULO_PRIMARIO_OBRIGATORIO));
		}

		return veiculoPrimario;
	}

	/**
	 * The trailer can be mandatory only while the primary vehicle is also requested, matching how
	 * configurarRegras nests the flags.
	 */
	private DomainDto validarVeiculoReboque() throws Exception {

		DomainDto veiculoReboque = null;
		if (m_comboReboque != null) {
			veiculoReboque = (DomainDto) m_comboReboque.getValue();
		}

		if (m_solicitarVeiculoPrimario && m_solicitarVeiculoReboque && m_obrigatorioVeiculoReboque
				&& (veiculoReboque == null || veiculoReboque.equals(""))) {
			setLastErrorView(m_comboReboque);
			throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_INICIO_DIA_VEICULO_REBOQUE_OBRIGATORIO));
		}

		return veiculoReboque;
	}

	/**
	 * Each FormField pairs a label with its control so that hiding one hides both. The wrappers
	 * must exist before configurarRegras runs at 464, or the first rule pass could not hide
	 * anything. Subclass extras and custom fields are appended last.
	 */
	@Override
	protected View getActivityBody() throws Exception {

		TextView textDataInicioDia = new TextView(this);
		textDataInicioDia.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALH_DATAINICIODIA_TITLE));

		ScrollView scrollView = new ScrollView(this);

		Layout linearLayout = new VLayout(this);
		linearLayout.addView(m_buttonSalvar);
		linearLayout.addView(textDataInicioDia);
		linearLayout.addView(m_editDataInicioDia);

		if (m_fotoInicioDiaTrabalho != null) {
			TextView textFotoInicioDiaTrabalho = new TextView(this);
			textFotoInicioDiaTrabalho.setText(AlfwUtil.getString(R.string.FOTOINICIODIATRABALHO));
			linearLayout.addView(textFotoInicioDiaTrabalho);
			linearLayout.addView(m_fotoInicioDiaTrabalho);

		}

		if (m_comboBoxRota != null) {
			TextView textRotaAtividade = new TextView(this);
			textRotaAtividade.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALH_ROTA_ATIVIDADE_TITLE));
			linearLayout.addView(textRotaAtividade);
			linearLayout.addView(m_comboBoxRota);
		}

		TextView textVeiculoPrimario = new TextView(this);
		textVeiculoPrimario.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALHO_VEICULO_PRIMARIO_TITLE));
		linearLayout.addView(textVeiculoPrimario);
		linearLayout.addView(m_comboVeiculo);

		m_fieldVeiculoPrimario = new FormField(textVeiculoPrimario, m_comboVeiculo);

		TextView textTipoVeiculoPrimario = new TextView(this);
		textTipoVeiculoPrimario.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALHO_TIPO_PRIMARIO_TITLE));
		linearLayout.addView(textTipoVeiculoPrimario);
		linearLayout.addView(m_editTipoVeiculoPrimario);

		m_fieldVeiculoPrimario.setInfoField(new FormField(textTipoVeiculoPrimario, m_editTipoVeiculoPrimario));

		TextView textOdometroInicio = new TextView(this);
		textOdometroInicio.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALHO_ODOMETRO_INICIAL_TITLE));
		linearLayout.addView(textOdometroInicio);
		linearLayout.addView(m_inputOdometroInicio);

		m_fieldOdometro = new FormField(textOdometroInicio, m_inputOdometroInicio);

		TextView textVeiculoReboque = new TextView(this);
		textVeiculoReboque.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALHO_REBOQUE_TITLE));
		linearLayout.addView(textVeiculoReboque);
		linearLayout.addView(m_comboReboque);

		m_fieldReboque = new FormField(textVeiculoReboque, m_comboReboque);

		TextView textTipoVeiculoReboque = new TextView(this);
		textTipoVeiculoReboque.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALHO_TIPO_REBOQUE_TITLE));
		linearLayout.addView(textTipoVeiculoReboque);
		linearLayout.addView(m_editTipoVeiculoReboque);

		m_fieldReboque.setInfoField(new FormField(textTipoVeiculoReboque, m_editTipoVeiculoReboque));

		// The first rule pass uses the current route, which is preselected for a persisted record
		// or a lone option, or null if there is no combo.
		DomainDto obj = null;
		if (m_comboBoxRota != null) {
			obj = m_comboBoxRota.getValue();
		}

		configurarRegras(obj);

		adicionarViewsExtras(linearLayout);

		adicionarCustomFields(linearLayout);
		scrollView.addView(linearLayout);
		return scrollView;
	}

	/**
	 * Only fields shown or editable on the app get controls. Each is bound to
	 * m_execucaoDiaTrabalho and kept for atualizarValores.
	 */
	private void adicionarCustomFields(Layout linearLayout) {
		for (CustomFieldConfigurationDto customFieldConfigDto : m_listaCustomFieldConfig) {
			if (customFieldConfigDto.getShowOnApp() || customFieldConfigDto.getEditOnApp()) {
				CustomFieldControl customFieldControl = new CustomFieldControl(customFieldConfigDto, m_execucaoDiaTrabalho);
				m_listaCustomFieldControl.add(customFieldControl);
				adicionarCustomFieldNaTela(linearLayout, customFieldControl);
			}
		}
	}

	private void adicionarCustomFieldNaTela(Layout linearLayout, CustomFieldControl customFieldControl) {
		TextView labelView = new TextView(this);
		SpannableString fieldName = new SpannableString(customFieldControl.getCustomFieldConfigDto().getFieldName());
		// A bold label marks a field that is both required and editable on the app.
		if (customFieldControl.getCustomFieldConfigDto().getRequired() && customFieldControl.getCustomFieldConfigDto().getEditOnApp()) {
			fieldName.setSpan(new StyleSpan(Typeface.BOLD), 0, fieldName.length(), 0);
		}
		labelView.setText(fieldName);
		linearLayout.addView(labelView);
		linearLayout.addView(customFieldControl.obterControl(this));
	}

	/**
	 * On failure the list falls back to empty, so adicionarCustomFields and validation loop over
	 * nothing instead of hitting null.
	 */
	public void carregarCustomFieldConfiguration() {
		try {
			m_listaCustomFieldConfig = AppUtil.getController().obterListaCustomFieldConfiguration(ExecucaoDiaTrabalhoDto.class);
		} catch (Exception exception) {
			m_listaCustomFieldConfig = new ArrayList<CustomFieldConfigurationDto>();
			AlfwUtil.treatException(this, exception, null);
		}
	}

	/**
	 * Loads the open work day with its custom fields, route-to-cycle chains and both vehicles with
	 * their types, which configurarRegras and the combos read. No open day gives a new DTO with no
	 * oid, which every field treats as a new record. An exception leaves the field null.
	 */
	private void carregarDiaTrabalho() {
		try {
			m_execucaoDiaTrabalho = AppUtil.getController().getExecucaoDiaTrabalhoEmAberto(
					new DomainFieldName[] { 
							ExecucaoDiaTrabalhoDto.FIELD.CUSTOMFIELDS(),
							ExecucaoDiaTrabalhoDto.FIELD.PLANEJAMENTOCICLOVISITA().VERSAOCICLOVISITA().CICLOVISITA(),
							ExecucaoDiaTrabalhoDto.FIELD.VEICULOPRIMARIO(), ExecucaoDiaTrabalhoDto.FIELD.VEICULOPRIMARIO().TIPO(),
							ExecucaoDiaTrabalhoDto.FIELD.VEICULOREBOQUE(), ExecucaoDiaTrabalhoDto.FIELD.VEICULOREBOQUE().TIPO(),
							ExecucaoDiaTrabalhoDto.FIELD.VERSAOCICLOVISITA().CICLOVISITA() });

			if (m_execucaoDiaTrabalho == null) {
				m_execucaoDiaTrabalho = new ExecucaoDiaTrabalhoDto();
			}

		} catch (Exception exception) {
			AlfwUtil.treatException(this, exception, null);
		}
	}

	/**
	 * Subclass hook: whether the end-of-day photo is offered, together with the global flag.
	 */
	protected abstract boolean exibirFotoFimDia();

	/**
	 * Subclass hook that adds views after the vehicle fields and before the custom fields.
	 */
	protected abstract void adicionarViewsExtras(Layout linearLayout);

	/**
	 * A null date gives null text. Depending on configuration, the output is the locale date
	 * alone, or the date, a space and the locale time.
	 */
	protected String formatarData(Date data) {
		if (data == null) {
			return null;
		}
		if (AppUtil.getConfiguracaoMobile().getVisualizarDataSemHoras()) {
			return DateFormat.getDateFormat(this).format(data);
		} else {
			return DateFormat.getDateFormat(this).format(data) + " " + DateFormat.getTimeFormat(this).format(data);
		}
	}

	public ExecucaoDiaTrabalhoDto getExecucaoDiaTrabalho() {
		return m_execucaoDiaTrabalho;
	}

	public void setExecucaoDiaTrabalho(ExecucaoDiaTrabalhoDto m_execucaoDiaTrabalho_p) {
		m_execucaoDiaTrabalho = m_execucaoDiaTrabalho_p;
	}

	/**
	 * Subclass hook controlling whether start data (photo, route, vehicles, odometer) can be
	 * edited.
	 */
	protected abstract boolean editarDadosIniciais();

	/**
	 * Null when the start photo control was not created.
	 */
	protected String getCaminhoFotoInicioDia() {
		if (m_fotoInicioDiaTrabalho != null)
			return m_fotoInicioDiaTrabalho.getValue();
		else
			return null;
	}

	/**
	 * Null when the end photo control was not created.
	 */
	protected String getCaminhoFotoFimDia() {
		if (fotoFimDiaTrabalho != null)
			return fotoFimDiaTrabalho.getValue();
		else
			return null;
	}

	public ComboBoxControl<DomainDto> getComboBoxRota() {
		return m_comboBoxRota;
	}

	public void setComboBoxRota(ComboBoxControl<DomainDto> m_comboBoxRota_p) {
		m_comboBoxRota = m_comboBoxRota_p;
	}

	/**
	 * A route is required unless the configuration allows a work day without a cycle. With no
	 * combo the route is null and the same rule applies.
	 */
	protected DomainDto validarRota() throws Exception {
		DomainDto rota = null;
		if (getComboBoxRota() != null) {
			rota = getComboBoxRota().getValue();
		}
		if ((rota == null || rota.equals("")) && !AppUtil.getConfiguracaoMobile().getPermitirDiaTrabalhoSemCiclo()) {
			setLastErrorView(m_comboBoxRota);
			throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_INICIO_DIA_ROTA_OBRIGATORIA));
		}
		return rota;
	}

	/**
	 * Returns null when no odometer control exists; otherwise it validates the control first,
	 * which throws on invalid input.
	 */
	private Double obterOdometroInicioDia(VeiculoDto veiculoPrimario) throws Exception {
		Double retorno = null;
		if (m_inputOdometroInicio != null) {
			Control.validate(m_inputOdometroInicio);
			retorno = m_inputOdometroInicio.getValue();
		}

		return retorno;
	}

	/**
	 * Subclass hook that persists the validated record.
	 */
	public abstract void salvarNoBanco(ExecucaoDiaTrabalhoDto diaTrabalho_p) throws Exception;

	/**
	 * Everything starts false so that no rule from the previously selected route survives the
	 * change.
	 */
	private void configurarRegras(DomainDto obj) {

		m_solicitarVeiculoPrimario = false;
		m_solicitarOdometroVeiculoPrimario = false;
		m_solicitarVeiculoReboque = false;
		m_qrCodeVeiculoPrimario = false;
		m_obrigatorioQrCodeVeiculoReboque = false;
		m_obrigatorioQrCodeVeiculoPrimario = false;
		m_obrigatorioOdometroVeiculoPrimario = false;
		m_obrigatorioVeiculoReboque = false;
		m_obrigatorioVeiculoPrimario = false;
		m_qrCodeVeiculoReboque = false;

		// The cycle is reached through the version for a planning, directly for a version, or used
		// as given. Any other type, or null, leaves it null.
		CicloVisitaDto cicloVisitaDto = null;
		if (obj != null) {
			if (obj instanceof PlanejamentoCicloVisitaDto) {
				cicloVisitaDto = ((PlanejamentoCicloVisitaDto) obj).getVersaoCicloVisita().getCicloVisita();
			} else if (obj instanceof VersaoCicloVisitaDto) {
				cicloVisitaDto = ((VersaoCicloVisitaDto) obj).getCicloVisita();
			} else if (obj instanceof CicloVisitaDto) {
				cicloVisitaDto = (CicloVisitaDto) obj;
			}
		}

		// The cycle's own settings apply only when its flag is exactly TRUE; null or false falls
		// back to the global mobile configuration.
		boolean temCicloVisitaComConfiguracao = cicloVisitaDto != null && cicloVisitaDto.getUsarConfiguracaoMobileEspecifica() != null
				&& cicloVisitaDto.getUsarConfiguracaoMobileEspecifica();

		if (temCicloVisitaComConfiguracao) {

			// Dependent flags are read only under their parent: with the primary vehicle not
			// requested, odometer and trailer flags stay false; with the trailer not requested,
			// its QR and required flags stay false.
			m_solicitarVeiculoPrimario = cicloVisitaDto.getSolicitarVeiculoPrimario();
			if (m_solicitarVeiculoPrimario) {
				m_solicitarOdometroVeiculoPrimario = cicloVisitaDto.getSolicitarOdometroVeiculoPrimario();

				m_obrigatorioOdometroVeiculoPrimario = cicloVisitaDto.getObrigatorioOdometroVeiculoPrimario();
				m_qrCodeVeiculoPrimario = cicloVisitaDto.getQrCodeVeiculoPrimario();
				m_obrigatorioQrCodeVeiculoPrimario = cicloVisitaDto.getObrigatorioQRCodeVeiculoPrimario();
				m_obrigatorioVeiculoPrimario = cicloVisitaDto.getObrigatorioVeiculoPrimario();

				m_solicitarVeiculoReboque = cicloVisitaDto.getSolicitarVeiculoReboque();
				if (m_solicitarVeiculoReboque) {
					m_obrigatorioQrCodeVeiculoReboque = cicloVisitaDto.getObrigatorioQRCodeVeiculoReboque();
					m_obrigatorioVeiculoReboque = cicloVisitaDto.getObrigatorioVeiculoReboque();
					m_qrCodeVeiculoReboque = cicloVisitaDto.getQrCodeVeiculoReboque();
				}
			}

		} else {

			m_solicitarVeiculoPrimario = AppUtil.getConfiguracaoMobile().getSolicitarVeiculoPrimario();
			if (m_solicitarVeiculoPrimario) {
				m_solicitarOdometroVeiculoPrimario = AppUtil.getConfiguracaoMobile().getSolicitarOdometroVeiculoPrimario();

				m_qrCodeVeiculoPrimario = AppUtil.getConfiguracaoMobile().getQRCodeVeiculoPrimario();
				m_obrigatorioQrCodeVeiculoPrimario = AppUtil.getConfiguracaoMobile().getObrigatorioQRCodeVeiculoPrimario();
				m_obrigatorioOdometroVeiculoPrimario = AppUtil.getConfiguracaoMobile().getObrigatorioOdometroVeiculoPrimario();
				m_obrigatorioVeiculoPrimario = AppUtil.getConfiguracaoMobile().getObrigatorioVeiculoPrimario();

				m_solicitarVeiculoReboque = AppUtil.getConfiguracaoMobile().getSolicitarVeiculoReboque();
				if (m_solicitarVeiculoReboque) {
					m_obrigatorioQrCodeVeiculoReboque = AppUtil.getConfiguracaoMobile().getObrigatorioQRCodeVeiculoReboque();
					m_obrigatorioVeiculoReboque = AppUtil.getConfiguracaoMobile().getObrigatorioVeiculoReboque();
					m_qrCodeVeiculoReboque = AppUtil.getConfiguracaoMobile().getQRCodeVeiculoReboque();
				}

			}

		}
		// Errors from vehicle setup are reported, not rethrown, so a route change from the combo
		// listener does not propagate an exception.
		try {
			configurarVeiculos(obj);
		} catch (Exception exception) {
			AlfwUtil.treatException(this, exception, null);
		}

	}

	/**
	 * Toggles the three FormFields, which are null and skipped before getActivityBody builds them,
	 * then configures both combos.
	 */
	private void configurarVeiculos(DomainDto obj) throws Exception {

		exibirControle(m_fieldVeiculoPrimario, m_solicitarVeiculoPrimario);
		exibirControle(m_fieldOdometro, m_solicitarOdometroVeiculoPrimario);
		exibirControle(m_fieldReboque, m_solicitarVeiculoReboque);

		configurarVeiculoPrimario(obj);
		configurarVeiculoReboque();

		// This overrides the trailer scanner button visibility set at 694 from the primary
		// vehicle's flag, so the trailer's own QR flag wins.
		m_comboReboque.showBarCodeScannerButton(m_qrCodeVeiculoReboque);
	}

	private void exibirControle(FormField control, boolean exibir) {
		if (control != null) {
			if (exibir) {
				control.setVisibility(View.VISIBLE);
			} else {
				control.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The combo is enabled per editarDadosIniciais with the scanner off. When trailer QR is on,
	 * the scanner follows editarDadosIniciais, and mandatory QR disables the combo so the choice
	 * comes only from a scan.
	 */
	private void configurarVeiculoReboque() throws Exception {
		if (m_comboReboque != null) {
			m_comboReboque.setEnabled(editarDadosIniciais());
			m_comboReboque.setBarCodeScannerEnable(false);
			m_comboReboque.showBarCodeScannerButton(m_qrCodeVeiculoPrimario);
			if (m_qrCodeVeiculoReboque) {
				if (m_obrigatorioQrCodeVeiculoReboque) {
					m_comboReboque.setEnabled(false);
				}
				m_comboReboque.setBarCodeScannerEnable(editarDadosIniciais());
			}
		}
	}

	private void configurarVeiculoPrimario(DomainDto obj) throws Exception {
		if (m_comboVeiculo != null) {
			m_comboVeiculo.setEnabled(editarDadosIniciais());
			m_comboVeiculo.setBarCodeScannerEnable(false);

			// For a new record, choosing a planning route preselects that planning's vehicle; a
			// persisted record keeps its saved vehicle.
			if (obj instanceof PlanejamentoCicloVisitaDto) {
				if (m_execucaoDiaTrabalho == null || m_execucaoDiaTrabalho.getOid() == null) {
					VeiculoDto veiculo = ((PlanejamentoCicloVisitaDto) obj).getVeiculo();
					m_comboVeiculo.setValue(veiculo);
				}
			}

			// As with the trailer, mandatory QR disables manual choice and leaves only the
			// scanner, enabled per editarDadosIniciais.
			m_comboVeiculo.showBarCodeScannerButton(m_qrCodeVeiculoPrimario);
			if (m_qrCodeVeiculoPrimario) {
				if (m_obrigatorioQrCodeVeiculoPrimario) {
					m_comboVeiculo.setEnabled(false);
				}
				m_comboVeiculo.setBarCodeScannerEnable(editarDadosIniciais());
			}

		}
	}

	/**
	 * Copies each custom field control's value into the record; salvarDiaTrabalho's validation
	 * depends on this having run.
	 */
	protected void atualizarValores() {
		// Atualizando os valores dos campos
		for (CustomFieldControl customFieldControl : m_listaCustomFieldControl) {
			customFieldControl.atualizarValor();
		}

	}
}
