/*
 * Shows the closing screen of a visit (atendimento): a header with back and save buttons and, when
 * the visit type has a summary, a table of answers. Saving, or resuming a screen that has no
 * summary, runs salvarEContinuarFluxo. That either finishes the visit through the controller or,
 * for visit types that finish by QR code, asks the user, opens the scanner and compares the
 * scanned code with the service point's code. It then hands over to ActivityDataAtendimento.
 * Results from the scanner and the date screen return through onActivityResult under two private
 * request codes, and the flag m_leituraQRCodeCancelada keeps onResume from restarting the flow
 * while a QR step is pending.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewRespostasAtendimento;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class ActivityFinalAtendimento extends SmartQuestionBaseActivity<AtendimentoDto> {

	private AtendimentoDto m_atendimento;
	private BigTableViewRespostasAtendimento m_bigTableViewResposta;
	private AlfwImageTextButton m_buttonSalvarEContinuar;
	private AlfwImageTextButton m_buttonVoltar;
	/**
	 * Set to true when a QR finalization prompt starts and cleared by
	 * verificarCancelamentoEtapaPosterior; while it is true, onResume only refreshes instead of
	 * calling salvarEContinuarFluxo again.
	 */
	private Boolean m_leituraQRCodeCancelada = false;
	private Boolean m_somenteLeitura;

	@Override
	protected void createMembers() {
		m_atendimento = (AtendimentoDto) getParameter("m_atendimento");
		// Unboxed right below, so callers must pass a non-null Boolean; read-only mode only swaps
		// the button label and icon to "next".
		m_somenteLeitura = (Boolean) getParameter("m_somenteLeitura");
		m_leituraQRCodeCancelada = false;

		m_buttonSalvarEContinuar = new AlfwImageTextButton(this, m_somenteLeitura.booleanValue() ? R.string.BUTTON_NEXT : R.string.BUTTON_SAVE_AND_CONTINUE,
				m_somenteLeitura.booleanValue() ? R.drawable.button_next : R.drawable.button_save_and_continue, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							salvarEContinuarFluxo();
						} catch (Exception e) {
							AlfwUtil.treatException(ActivityFinalAtendimento.this, e, null);
						}
					}
				});
		m_buttonSalvarEContinuar.setTitlePosition(AlfwImageTextButton.TitlePosition.LEFT);

		m_buttonVoltar = AlfwImageTextButton.buttonBack(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				voltarFluxo();
			}
		});
	}

	@Override
	protected View getActivityBody() throws Exception {
		VLayout mainLayout = new VLayout(this);

		// Without a summary the body stays empty and onResume starts the save flow by itself.
		if (m_atendimento.getTipoVisita().getTemResumo()) {
			m_bigTableViewResposta = new BigTableViewRespostasAtendimento(this, false);
			m_bigTableViewResposta.setAtendimento(m_atendimento);
			mainLayout.addView(m_bigTableViewResposta);
		}

		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(mainLayout);
		return scrollView;
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_FINALIZACAO_ATENDIMENTO_TITLE);
	}

	@Override
	protected View getActivityHeader() throws Exception {
		TableRow titleLayout = new TableRow(this);
		titleLayout.addView(m_buttonVoltar);
		titleLayout.addView(new TextView(this));
		titleLayout.addView(m_buttonSalvarEContinuar);

		TableLayout result = new TableLayout(this);
		result.addView(titleLayout);
		// Column 1 is the empty TextView between the buttons, so stretching it pushes back to the
		// left and save to the right.
		result.setColumnStretchable(1, true);

		return result;
	}

	/**
	 * Start activity.
	 * 
	 * @param activity
	 *            Activity asking.
	 */
	public static void startActivityForResult(BaseActivity<?> activity, AtendimentoDto m_atendimento, Boolean m_somenteLeitura, int requestCode) throws Exception {
		// Asks the controller to refresh the visit with the visit type's summary flag and the
		// service point, which getActivityBody, onResume and verificaQRCode read later.
		AtendimentoDto atendimento = AlfwUtil.getController().refreshDomain(m_atendimento, AtendimentoDto.FIELD.TIPOVISITA().TEMRESUMO(), AtendimentoDto.FIELD.PONTOATENDIMENTO());

		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		parameters.put("m_atendimento", atendimento);
		parameters.put("m_somenteLeitura", m_somenteLeitura);

		startActivityForResult(activity, ActivityFinalAtendimento.class, parameters, requestCode);
	}

	/**
	 * Mandatory QR: yes scans and no runs the cancel check; optional QR: cancel (null) runs the
	 * cancel check, yes scans, and no goes to the date screen without a QR reading; other types
	 * finish directly.
	 */
	private void salvarEContinuarFluxo() throws Exception {
		if (m_atendimento.getTipoVisita().getFinalizarViaQRCode()) {
			m_leituraQRCodeCancelada = true;
			if (m_atendimento.getTipoVisita().getLeituraQRCodeObrigatorio()) {
				AlfwUtil.confirm(this, AlfwUtil.getString(R.string.ACTIVITY_FINAL_ATENDIMENTO_MENSAGEM_CONFIRMACAO_FINALIZACAO_QRCODE_OBRIGATORIO),
						new ValueCallback<Boolean>() {
							@Override
							public void onExecute(Boolean result) {
								if (result) {
									lerQrCodeParaFinalizarAtendimento();
								} else {
									verificarCancelamentoEtapaPosterior();
								}
							}
						});
			} else {
				AlfwUtil.confirmAllowCancel(this, AlfwUtil.getString(R.string.ACTIVITY_FINAL_ATENDIMENTO_MENSAGEM_CONFIRMACAO_FINALIZACAO),
						new ValueCallback<Boolean>() {
							@Override
							public void onExecute(Boolean result) {
								if (result == null) {
									verificarCancelamentoEtapaPosterior();

								} else if (result) {
									lerQrCodeParaFinalizarAtendimento();
								} else {
									finalizarAtendimentoComQrCode(false, null);
								}
							}
						});
			}
		} else {
			finalizarAtendimento();
		}
	}

	/**
	 * Also used without a QR reading, as (false, null), both when the user declines the optional
	 * scan and when the visit dates are editable; the outcome returns under
	 * REQUEST_CODE_FINALIZAR_COM_QR_CODE.
	 */
	private void finalizarAtendimentoComQrCode(Boolean leituraQRCodeRealizada, Date dataLeitura) {
		try {
			ActivityDataAtendimento.startActivityForResult(this, m_atendimento, m_somenteLeitura, leituraQRCodeRealizada, dataLeitura, REQUEST_CODE_FINALIZAR_COM_QR_CODE);
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	private static final int REQUEST_SCANNER = 99;

	private void lerQrCodeParaFinalizarAtendimento() {
		ActivityBarcodeVisionAPIScanner.startActivityForResult(this, REQUEST_SCANNER);
	}

	private static final int REQUEST_CODE_FINALIZAR_COM_QR_CODE = 100;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// RESULT_OK finishes this screen with the visit returned by the date screen; any other
		// result runs the cancel check.
		if (requestCode == REQUEST_CODE_FINALIZAR_COM_QR_CODE) {
			AtendimentoDto atendimentoFinalizado = ActivityDataAtendimento.getResultFromActivityIntent(data);
			if (resultCode == RESULT_OK) {
				finishSuccess(atendimentoFinalizado);
			} else {
				verificarCancelamentoEtapaPosterior();
			}
		} else if (requestCode == REQUEST_SCANNER) {
			// A scanner result other than OK is ignored here, so the flag stays set and onResume
			// only refreshes.
			if (resultCode == RESULT_OK) {
				String result = ActivityBarcodeVisionAPIScanner.getResultFromActivityIntent(data);
				result = AppUtil.extrairQrCodePontoAtendimento(result);
				verificaQRCode(result);
			}
		}
	}

	public void verificaQRCode(String result) {
		if (result == null) {
			verificarCancelamentoEtapaPosterior();
		} else if (m_atendimento.getPontoAtendimento().getCodigoQR() != null && (result.compareTo(m_atendimento.getPontoAtendimento().getCodigoQR())) == 0) {
			finalizarAtendimentoComQrCode(true, AlfwDateUtil.getDate());
		} else {
			AlfwUtil.say(this, AlfwUtil.getString(R.string.MENSAGEM_QRCODE_DIVERGENTE), new ValueCallback<Void>() {
				@Override
				public void onExecute(Void input) {
					verificarCancelamentoEtapaPosterior();
				}
			});
		}
	}

	protected void finalizarAtendimento() throws Exception {
		// If either date may be edited on the device, the user is routed through the date screen
		// without a QR reading.
		if (m_atendimento.getTipoVisita().getEditarDataFimMobile() || m_atendimento.getTipoVisita().getEditarDataInicioMobile()) {
			finalizarAtendimentoComQrCode(false, null);
		} else {
			try {
				// A start date later than the device clock shows both times and opens the date
				// settings instead of finishing.
				if (m_atendimento.getDataInicio().after(AlfwDateUtil.getDate())) {
					AlfwUtil.say(this,
							AlfwUtil.getString(R.string.MENSAGEM_DATA_ATUAL_ANTERIOR_DATA_INICIO_ATENDIMENTO,
									AlfwDateUtil.formatDateTime(AlfwDateUtil.getDate()), AlfwDateUtil.formatDateTime(m_atendimento.getDataInicio())),
							new ValueCallback<Void>() {
								@Override
								public void onExecute(Void value) {
									AlfwUtil.openSettingsDate();
								}
							});
				} else {
					// The controller returns the finalized visit, which becomes this activity's
					// result.
					m_atendimento = AppUtil.getController().finalizarAtendimento(m_atendimento);
					finishSuccess(m_atendimento);
					m_leituraQRCodeCancelada = false;
				}

			} catch (Exception e) {
				// On failure, the activity finishes as canceled once the error has been handled.
				AlfwUtil.treatException(this, e, new ValueCallback<Void>() {
					@Override
					public void onExecute(Void value) {
						finishCanceled();
					}
				});
			}
		}
	}

	private void voltarFluxo() {
		finishCanceled();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Returning from the scanner or a dialog with the flag set, or having a summary, only
			// refreshes the table, which exists only when there is a summary.
			if (m_atendimento.getTipoVisita().getTemResumo() || m_leituraQRCodeCancelada) {
				if (m_bigTableViewResposta != null) {
					m_bigTableViewResposta.refresh();
				}
			} else {
				salvarEContinuarFluxo();
			}
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Without a summary the screen has nothing to show, so backing out of a later step closes it
	 * as canceled; with a summary the user stays here.
	 */
	public void verificarCancelamentoEtapaPosterior() {
		if (!m_atendimento.getTipoVisita().getTemResumo()) {
			voltarFluxo();
		}
		m_leituraQRCodeCancelada = false;
	}

	/**
	 * Gets the result returned by this activity.
	 * 
	 * @param intent
	 *            the intent
	 * @return the result from activity intent
	 */
	public static AtendimentoDto getResultFromActivityIntent(Intent intent) {
		return (AtendimentoDto) BaseActivity.getResultFromActivityIntent(intent);
	}

	/**
	 * Finishes the given activity as canceled when the callback receives true; false leaves it
	 * open.
	 */
	static class FinalAtendimentoCallback implements ValueCallback<Boolean> {
		final ActivityFinalAtendimento activity;

		FinalAtendimentoCallback(ActivityFinalAtendimento act) {
			activity = act;
		}

		@Override
		public void onExecute(Boolean result) {
			if (result) {
				activity.finishCanceled();
			}
		}
	}
}
