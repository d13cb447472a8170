/*
 * Screen that closes the open work day. createMembers loads the open day with its vehicles and
 * visit cycle. It takes the odometer settings from the cycle when the cycle uses its own mobile
 * configuration, and from the global mobile configuration otherwise. The end odometer input is
 * created only when all of these settings and the day's data allow it. salvarDiaTrabalho asks the
 * user to confirm and then calls the inherited save. salvarNoBanco checks the clock, the odometer
 * and the photo, copies the form into the day record, and calls realizarFimDia before closing the
 * screen.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.widget.EditText;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.NumericControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.VeiculoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.Date;

public class ActivityFimDia extends ActivityEdicaoExecucaoDiaBase {
	public static final int TITLE_FULL = R.string.ACTIVITY_FIM_DIA_TITLE_FULL;
	public static final int TITLE_SHORT = R.string.ACTIVITY_FIM_DIA_TITLE_SHORT;
	public static final int ICON_BIG = R.drawable.icon_fim_dia;

	/**
	 * Control id given to the end odometer input.
	 */
	private static final short ID_INPUT_VEICULO_ODOMETRO = 30;

	private EditText m_editDataFimDia;
	private EditText m_editObservacao;
	private NumericControl m_inputOdometroFim;

	/**
	 * These three settings are filled in createMembers and stay false if setup fails before that
	 * point.
	 */
	private boolean m_solicitarVeiculoPrimario = false;
	private boolean m_solicitarOdometroVeiculoPrimario = false;
	private Boolean m_obrigatorioOdometroVeiculoPrimario = false;

	/**
	 * Builds the menu entry that opens this screen. Failures are reported against the calling
	 * activity.
	 */
	@SuppressWarnings("unchecked")
	public static MenuListItem createMenuItem(final BaseActivity<?> p_context) {
		MenuListItem item = new MenuListItem(ActivityFimDia.TITLE_SHORT, ActivityFimDia.ICON_BIG) {
			@Override
			public void onItemClick() {
				try {
					ActivityFimDia.startActivity(p_context, ActivityFimDia.class, null);
				} catch (Exception e) {
					AlfwUtil.treatException(p_context, e, null);
				}
			}
		};
		return item;
	}

	@Override
	protected void createMembers() {
		super.createMembers();

		// Any setup error is reported and leaves the remaining members unset; for example, a null
		// odometer input is simply not shown or checked.
		try {
			m_editDataFimDia = new EditText(this);
			m_editDataFimDia.setEnabled(false);

			m_editObservacao = new EditText(this);
			m_editObservacao.setSingleLine(false);

			// Loads the open day together with its primary vehicle, trailer vehicle and the visit
			// cycle reached through the cycle version.
			ExecucaoDiaTrabalhoDto execucaoDiaTrabalhoEmAberto = AppUtil
					.getController()
					.getExecucaoDiaTrabalhoEmAberto(
							new DomainFieldName[] { ExecucaoDiaTrabalhoDto.FIELD.VEICULOPRIMARIO(),
									ExecucaoDiaTrabalhoDto.FIELD.VEICULOREBOQUE(),
									ExecucaoDiaTrabalhoDto.FIELD.VERSAOCICLOVISITA().CICLOVISITA() });

			CicloVisitaDto cicloVisitaEmAberto = null;
			if (execucaoDiaTrabalhoEmAberto != null && execucaoDiaTrabalhoEmAberto.getVersaoCicloVisita() != null)
				cicloVisitaEmAberto = execucaoDiaTrabalhoEmAberto.getVersaoCicloVisita().getCicloVisita();

			// The cycle's own settings apply only when usarConfiguracaoMobileEspecifica is TRUE; a
			// null or false value falls back to the global configuration.
			if (cicloVisitaEmAberto == null || cicloVisitaEmAberto.getUsarConfiguracaoMobileEspecifica() == null
					|| cicloVisitaEmAberto.getUsarConfiguracaoMobileEspecifica() == false) {
				m_solicitarVeiculoPrimario = AppUtil.getConfiguracaoMobile().getSolicitarVeiculoPrimario();
				m_solicitarOdometroVeiculoPrimario = AppUtil.getConfiguracaoMobile()
						.getSolicitarOdometroVeiculoPrimario();
				m_obrigatorioOdometroVeiculoPrimario = AppUtil.getConfiguracaoMobile()
						.getObrigatorioOdometroVeiculoPrimario();
			} else {
				m_solicitarVeiculoPrimario = cicloVisitaEmAberto.getSolicitarVeiculoPrimario();
				m_solicitarOdometroVeiculoPrimario = cicloVisitaEmAberto.getSolicitarOdometroVeiculoPrimario();
				m_obrigatorioOdometroVeiculoPrimario = cicloVisitaEmAberto.getObrigatorioOdometroVeiculoPrimario();
			}

			// The odometer input exists only if a primary vehicle and its odometer are requested,
			// and the open day has a primary vehicle and a recorded start odometer.
			if (m_solicitarVeiculoPrimario)
				if (m_solicitarOdometroVeiculoPrimario)
					if (execucaoDiaTrabalhoEmAberto.getVeiculoPrimario() != null)
						if (execucaoDiaTrabalhoEmAberto.getOdometroInicioDia() != null)
							m_inputOdometroFim = new NumericControl(ID_INPUT_VEICULO_ODOMETRO, this, true, 0, false,
									999999999, 0);
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Returns null when no odometer input is shown. Otherwise the input is validated, which can
	 * throw, and its value is returned, which may still be null.
	 */
	private Double obterOdometroFimDia() throws Exception {
		Double odometroFim = null;

		if (m_inputOdometroFim != null) {
			Control.validate(m_inputOdometroFim);
			odometroFim = m_inputOdometroFim.getValue();
		}
		return odometroFim;
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_FIM_DIA_TITLE_FULL);
	}

	@Override
	protected void adicionarViewsExtras(Layout p_layout) {
		TextView label = new TextView(this);
		label.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALH_DATAFIMDIA_TITLE));
		p_layout.addView(label);
		p_layout.addView(m_editDataFimDia);

		// The end-of-day photo view is added only when it was created.
		if (fotoFimDiaTrabalho != null) {
			label = new TextView(this);
			label.setText(AlfwUtil.getString(R.string.FOTOFIMDIATRABALHO));
			p_layout.addView(label);
			p_layout.addView(fotoFimDiaTrabalho);
		}

		if (m_inputOdometroFim != null) {
			label = new TextView(this);
			label.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALHO_ODOMETRO_FINAL_TITLE));
			p_layout.addView(label);
			p_layout.addView(m_inputOdometroFim);
		}

		label = new TextView(this);
		label.setText(AlfwUtil.getString(R.string.EXECUCAODIATRABALH_OBSERVACAO_TITLE));
		p_layout.addView(label);
		p_layout.addView(m_editObservacao);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Each resume sets the read-only date field to the current moment.
		m_editDataFimDia.setText(formatarData(new Date()));
	}

	@Override
	protected boolean editarDadosIniciais() {
		return AppUtil.getConfiguracaoMobile().getHabilitarEdicaoDiaTrabalho();
	}

	@Override
	protected void salvarDiaTrabalho(final ExecucaoDiaTrabalhoDto p_execucaoDiaTrabalho) throws Exception {
		boolean possuiAtendimento = AppUtil.getController().diaTrabalhoPossuiAtendimento();
		boolean possuiPendencia = AppUtil.getController().diaTrabalhoPossuiPendencias();

		String message;
		// The message about pending items is used only when the day has attendances and pending
		// items and a complete cycle is not mandatory. All other cases get the plain confirmation.
		if (possuiAtendimento && possuiPendencia
				&& !AppUtil.getConfiguracaoMobile().getObrigatorioRealizarCicloCompleto())
			message = AlfwUtil.getString(R.string.ACTIVITY_FIM_DIA_CONFIRMACAO_PENDENCIA);
		else
			message = AlfwUtil.getString(R.string.ACTIVITY_FIM_DIA_CONFIRMACAO);

		AlfwUtil.confirm(this, message, new ValueCallback<Boolean>() {
			@Override
			public void onExecute(Boolean result) {
				// A null answer is treated the same as a refusal.
				if (Boolean.TRUE.equals(result)) {
					try {
						// Calls the inherited implementation instead of this override, so the
						// confirmation is not shown again.
						ActivityFimDia.super.salvarDiaTrabalho(p_execucaoDiaTrabalho);
					} catch (Exception e) {
						ActivityFimDia.this.treatException(e);
					}
				}
			}
		});
	}

	@Override
	public void salvarNoBanco(final ExecucaoDiaTrabalhoDto p_execucaoDiaTrabalho) throws Exception {
		// If the device clock reads earlier than the day's start, an error is shown whose callback
		// opens the date settings, and nothing is saved.
		if (getExecucaoDiaTrabalho() != null
				&& getExecucaoDiaTrabalho().getDataHoraInicioDia().after(AlfwDateUtil.getDate())) {
			AlfwUtil.treatException(
					AlfwUtil.getCurrentActivity(),
					new Exception(AlfwUtil
							.getString(R.string.MENSAGEM_FIM_DIA_DATA_ATUAL_ANTERIOR_DATA_INICIO_EXECUCAO_DIA)),
					new ValueCallback<Void>() {
						@Override
						public void onExecute(Void parameter) {
							AlfwUtil.openSettingsDate();
						}
					});
			return;
		}

		Double odometroFimDia = obterOdometroFimDia();
		String mensagemConfirmacao = null;
		// Reloads the open day to read the primary vehicle's stored odometer for comparison.
		VeiculoDto veiculoPrimarioEmUso = AppUtil
				.getController()
				.getExecucaoDiaTrabalhoEmAberto(new DomainFieldName[] { ExecucaoDiaTrabalhoDto.FIELD.VEICULOPRIMARIO() })
				.getVeiculoPrimario();
		// The odometer checks run only when the input was shown.
		if (m_solicitarVeiculoPrimario && m_solicitarOdometroVeiculoPrimario && m_inputOdometroFim != null) {
			// A missing required value throws. A value below the vehicle's stored odometer does
			// not block the save but needs confirmation: with 1500 stored, entering 1400 prompts
			// before saving.
			if (m_obrigatorioOdometroVeiculoPrimario && odometroFimDia == null) {
				setLastErrorView(m_inputOdometroFim);
				throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_INICIO_DIA_VEICULO_ODOMETRO_OBRIGATORIO));
			} else if (odometroFimDia != null && veiculoPrimarioEmUso.getOdometro() != null
					&& veiculoPrimarioEmUso.getOdometro() > odometroFimDia) {
				setLastErrorView(m_inputOdometroFim);
				mensagemConfirmacao = AlfwUtil
						.getString(R.string.ACTIVITY_INICIO_DIA_VEICULO_ODOMETRO_MENOR_QUE_ULTIMO,
								veiculoPrimarioEmUso.getOdometro());
			}
		}

		// When photo validation is enabled in the configuration, saving is blocked until an
		// end-of-day photo path exists.
		if (AppUtil.getConfiguracaoMobile().getValidarFotoFimDiaTrabalho() == true && getCaminhoFotoFimDia() == null) {
			setLastErrorView(fotoFimDiaTrabalho);
			throw new Exception(AlfwUtil.getString(R.string.VALIDARFOTOFIMDIATRABALHO));
		}

		// The record is filled before any confirmation, so these values are already set on it even
		// if the user declines.
		getExecucaoDiaTrabalho().setOdometroFimDia(odometroFimDia);
		getExecucaoDiaTrabalho().setObservacao(m_editObservacao.getText().toString());
		getExecucaoDiaTrabalho().setCaminhoFotoFimDiaTrabalho(getCaminhoFotoFimDia());

		// With a pending confirmation, the day is closed and the screen finished only on
		// acceptance; declining leaves the screen open for changes.
		if (mensagemConfirmacao != null) {
			AlfwUtil.confirm(this, mensagemConfirmacao, new ValueCallback<Boolean>() {
				@Override
				public void onExecute(Boolean accepted) {
					if (accepted != null && accepted) {
						try {
							AppUtil.getController().realizarFimDia(getExecucaoDiaTrabalho());
							finish();
						} catch (Exception e) {
							AlfwUtil.treatException(ActivityFimDia.this, e, null);
						}
					}
				}
			});
		} else {
			AppUtil.getController().realizarFimDia(getExecucaoDiaTrabalho());
			finish();
		}
	}

	/**
	 * This screen always offers the end-of-day photo.
	 */
	@Override
	protected boolean exibirFotoFimDia() {
		return true;
	}
}
