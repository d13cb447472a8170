/*
 * Lets the user confirm or adjust the start and end date and time of a visit record, then
 * finalizes it through the app controller and returns the updated record to the caller. The static
 * startActivityForResult refreshes the record with its PONTOATENDIMENTO and TIPOVISITA fields and
 * passes it, together with the read-only flag, the QR-code flag and a finalization date, as named
 * parameters. createMembers reads those parameters back and builds the buttons and pickers, and
 * getActivityBody fills the pickers. The finish button validates the entered dates before calling
 * finalizarAtendimento. When the visit type allows editing neither date, onCreate finalizes at
 * once without waiting for input.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton.TitlePosition;
import br.com.cyterix.alfw.view.TitleBarView;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.DatePickerControl;
import br.com.cyterix.alfw.view.controls.TimePickerControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.sql.Time;
import java.util.Date;
import java.util.HashMap;

public class ActivityDataAtendimento extends SmartQuestionBaseActivity<AtendimentoDto> {

	/**
	 * Distinct ids for the four picker controls, one per date or time field.
	 */
	private final static short ID_DATE_PICKER_DATA_INICIO_ATENDIMENTO = 10;
	private final static short ID_TIME_PICKER_HORA_INICIO_ATENDIMENTO = 20;
	private final static short ID_DATE_PICKER_DATA_FIM_ATENDIMENTO = 30;
	private final static short ID_TIME_PICKER_HORA_FIM_ATENDIMENTO = 40;

	private AtendimentoDto m_atendimento;
	/**
	 * Unboxed by the ternaries and the if in createMembers, so the caller must pass a non-null
	 * value.
	 */
	private Boolean m_somenteLeitura;
	private Boolean m_leituraQrCodeRealizada;
	private Date m_dataFinalizacao;

	private AlfwImageTextButton m_buttonFinalizar;
	private AlfwImageTextButton m_buttonVoltar;

	private DatePickerControl m_datePickerDataInicioAtendimento;
	private TimePickerControl m_timePickerHoraInicioAtendimento;
	private DatePickerControl m_datePickerDataFimAtendimento;
	private TimePickerControl m_timePickerHoraFimAtendimento;

	@Override
	protected void createMembers() {

		// These keys must match the ones put into the map by startActivityForResult.
		m_atendimento = (AtendimentoDto) getParameter("m_atendimento");
		m_somenteLeitura = (Boolean) getParameter("m_somenteLeitura");
		m_leituraQrCodeRealizada = (Boolean) getParameter("m_leituraQrCodeRealizada");
		m_dataFinalizacao = (Date) getParameter("m_dataFinalizacao");

		// In read-only mode the button gets the "next" label and icon but still runs the same
		// validation and finalization. For example, a start of 10:00 and an end of 09:30 on the
		// same day makes dataInicio.after(dataFim) true, so the message is shown through
		// treatException and nothing is saved. Equal start and end values pass, because after is
		// false for them.
		m_buttonFinalizar = new AlfwImageTextButton(this, m_somenteLeitura ? R.string.BUTTON_NEXT : R.string.ACTIVITY_DATA_FIM_ATENDIMENTO_BOTAO_FINALIZAR, m_somenteLeitura ? R.drawable.button_next
				: R.drawable.button_salvar, new OnClickListener() {
			@Override
			public void onClick(View p_v) {
				try {
					Date dataInicio = obterDataInicioEntrada();
					Date dataFim = obterDataFimEntrada();
					if (dataInicio.after(dataFim)) {
						throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_DATA_FIM_ATENDIMENTO_MENSAGEM_DATA_FIM_MENOR_DATA_INICIO));
					}
					finalizarAtendimento(dataInicio, dataFim);
				}
				catch (Exception e) {
					AlfwUtil.treatException(ActivityDataAtendimento.this, e, null);
				}
			}
		});
		m_buttonFinalizar.setTitlePosition(TitlePosition.LEFT);
		m_buttonVoltar = AlfwImageTextButton.buttonBack(this, new OnClickListener() {

			public void onClick(View v) {
				voltarFluxo();
			}
		});

		m_datePickerDataFimAtendimento = new DatePickerControl(ID_DATE_PICKER_DATA_FIM_ATENDIMENTO, this, false, AlfwUtil.getString(R.string.ACTIVITY_DATA_FIM_ATENDIMENTO_DATA_FIM));
		m_timePickerHoraFimAtendimento = new TimePickerControl(ID_TIME_PICKER_HORA_FIM_ATENDIMENTO, this, false, AlfwUtil.getString(R.string.ACTIVITY_DATA_FIM_ATENDIMENTO_HORA_FIM));

		m_datePickerDataInicioAtendimento = new DatePickerControl(ID_DATE_PICKER_DATA_INICIO_ATENDIMENTO, this, false, AlfwUtil.getString(R.string.ACTIVITY_DATA_ATENDIMENTO_DATA_INICIO));
		m_timePickerHoraInicioAtendimento = new TimePickerControl(ID_TIME_PICKER_HORA_INICIO_ATENDIMENTO, this, false, AlfwUtil.getString(R.string.ACTIVITY_DATA_ATENDIMENTO_HORA_INICIO));

		// Read-only disables all four pickers. Otherwise each start or end pair follows its own
		// edit flag on the visit type.
		if (m_somenteLeitura) {
			m_timePickerHoraInicioAtendimento.setEnabled(false);
			m_datePickerDataInicioAtendimento.setEnabled(false);

			m_timePickerHoraFimAtendimento.setEnabled(false);
			m_datePickerDataFimAtendimento.setEnabled(false);
		}
		else {
			if (!m_atendimento.getTipoVisita().getEditarDataInicioMobile()) {
				m_timePickerHoraInicioAtendimento.setEnabled(false);
				m_datePickerDataInicioAtendimento.setEnabled(false);
			}
			if (!m_atendimento.getTipoVisita().getEditarDataFimMobile()) {
				m_timePickerHoraFimAtendimento.setEnabled(false);
				m_datePickerDataFimAtendimento.setEnabled(false);
			}
		}
	}

	/**
	 * Builds the end moment from the date picker's day and the time picker's hour and minute. The
	 * seconds are forced to 59 here and in obterDataInicioEntrada, so the comparison in onClick
	 * depends only on day, hour and minute.
	 */
	protected Date obterDataFimEntrada() throws Exception {
		Date ret = m_datePickerDataFimAtendimento.getValue();
		ret.setHours(m_timePickerHoraFimAtendimento.getValue().getHours());
		ret.setMinutes(m_timePickerHoraFimAtendimento.getValue().getMinutes());
		ret.setSeconds(59);
		return ret;
	}

	/**
	 * Mirrors obterDataFimEntrada for the start pickers, also fixing the seconds at 59.
	 */
	protected Date obterDataInicioEntrada() throws Exception {
		Date ret = m_datePickerDataInicioAtendimento.getValue();
		ret.setHours(m_timePickerHoraInicioAtendimento.getValue().getHours());
		ret.setMinutes(m_timePickerHoraInicioAtendimento.getValue().getMinutes());
		ret.setSeconds(59);
		return ret;
	}

	@Override
	protected View getActivityBody() throws Exception {
		VLayout modulesLayout = new VLayout(this);
		modulesLayout.addView(new TitleBarView(this, AlfwUtil.getString(R.string.ACTIVITY_DATA_FIM_ATENDIMENTO_TITLE)));

		// The record's dataInicio must be non-null, because it fills both the date picker and the
		// time picker.
		m_datePickerDataInicioAtendimento.setValue(m_atendimento.getDataInicio());
		modulesLayout.addView(m_datePickerDataInicioAtendimento);
		m_timePickerHoraInicioAtendimento.setValue(new Time(m_atendimento.getDataInicio().getTime()));
		modulesLayout.addView(m_timePickerHoraInicioAtendimento);

		// The end pickers show the finalization date passed by the caller, or the current date
		// from AlfwDateUtil.getDate when none was given.
		Date data = m_dataFinalizacao;
		if (data == null) {
			data = AlfwDateUtil.getDate();
		}
		m_datePickerDataFimAtendimento.setValue(data);
		modulesLayout.addView(m_datePickerDataFimAtendimento);
		m_timePickerHoraFimAtendimento.setValue(new Time(data.getTime()));
		modulesLayout.addView(m_timePickerHoraFimAtendimento);

		ScrollView scroll = new ScrollView(this);
		scroll.addView(modulesLayout);
		return scroll;
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_FINALIZACAO_ATENDIMENTO_TITLE);
	}

	@Override
	protected View getActivityHeader() throws Exception {
		TableLayout headerLayout = new TableLayout(this);

		TableRow linha1 = new TableRow(this);
		linha1.addView(m_buttonVoltar);
		linha1.addView(new TextView(this));
		linha1.addView(m_buttonFinalizar);

		headerLayout.addView(linha1);

		// Column 1 is the empty TextView. Stretching it keeps the back button on the left and the
		// finish button on the right.
		headerLayout.setColumnStretchable(1, true);
		return headerLayout;
	}

	public static void startActivityForResult(BaseActivity<?> p_origin, AtendimentoDto p_atendimento, Boolean p_somenteLeitura, Boolean p_leituraQrCodeRealizada, Date p_dataFinalizacao, int p_resultCallbackId) throws Exception {
		// The refreshed record is the one passed on, because createMembers and onCreate read
		// getTipoVisita() from it.
		AtendimentoDto atendimentoRecarregado = AlfwUtil.getController().refreshDomain(p_atendimento, AtendimentoDto.FIELD.PONTOATENDIMENTO(), AtendimentoDto.FIELD.TIPOVISITA());

		HashMap<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("m_atendimento", atendimentoRecarregado);
		params.put("m_somenteLeitura", p_somenteLeitura);
		params.put("m_leituraQrCodeRealizada", p_leituraQrCodeRealizada);
		params.put("m_dataFinalizacao", p_dataFinalizacao);

		BaseActivity.startActivityForResult(p_origin, ActivityDataAtendimento.class, params, p_resultCallbackId);

	}

	/**
	 * A null argument leaves the corresponding date on the record unchanged. onCreate relies on
	 * this when it passes a null start date. On success the controller's returned record becomes
	 * the activity result. On failure the error is shown and the screen stays open.
	 */
	protected void finalizarAtendimento(Date dataInicio, Date dataFim) {
		try {
			if (dataInicio != null) {
				m_atendimento.setDataInicio(dataInicio);
			}
			if (dataFim != null) {
				m_atendimento.setDataFim(dataFim);
			}

			m_atendimento.setFinalizadoViaQRCode(m_leituraQrCodeRealizada);

			m_atendimento = AppUtil.getController().finalizarAtendimento(m_atendimento);
			finishSuccess(m_atendimento);
		}
		catch (Exception ex) {
			AlfwUtil.treatException(this, ex, null);

		}
	}

	private void voltarFluxo() {
		finishCanceled();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When no date can be edited, the visit is finished right away
		if (!m_atendimento.getTipoVisita().getEditarDataFimMobile() && !m_atendimento.getTipoVisita().getEditarDataInicioMobile()) {
			// Disabling the pickers here means that, if the automatic finalization below fails,
			// the screen remains open with nothing editable.
			m_datePickerDataFimAtendimento.setEnabled(false);
			m_timePickerHoraFimAtendimento.setEnabled(false);
			m_datePickerDataInicioAtendimento.setEnabled(false);
			m_timePickerHoraInicioAtendimento.setEnabled(false);

			// Only the visit-type flags are checked, so this also runs in read-only mode. If no
			// finalization date was passed, the record keeps its own dataFim.
			finalizarAtendimento(null, m_dataFinalizacao);
		}
	}

	/**
	 * Unwraps the record that finalizarAtendimento delivered through finishSuccess.
	 */
	public static AtendimentoDto getResultFromActivityIntent(Intent p_data) {
		return (AtendimentoDto) BaseActivity.getResultFromActivityIntent(p_data);
	}

}
