/*
 * A screen that takes a photo at a service point and checks it with the server's face validation,
 * then returns an ActivityValidarFaceResult to the caller. Callers open it with
 * startActivityForResult and pass the point and the visit type. createMembers reads both, reloads
 * the point together with its image list and, if the configuration allows adding point photos and
 * the point has none, offers to open the photo screen. The next button requires a photo. It then
 * either validates online in an AsyncTask or, when there is no network or the call fails, asks
 * whether to go on and validate later. Every path that goes on ends in one of the two
 * finishSuccess overloads, and the back button finishes as canceled.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.TitleBarView;
import br.com.cyterix.smartquestioninterface.v106.ResultadoValidacaoFace;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.SmartQuestionCameraControl;

import java.io.Serializable;
import java.util.HashMap;

public class ActivityValidarFacePontoAtendimento extends SmartQuestionBaseActivity<ActivityValidarFacePontoAtendimento.ActivityValidarFaceResult> {

	/**
	 * After createMembers this holds the refreshed copy with the image list loaded, and that copy
	 * is what is sent for validation.
	 */
	private PontoAtendimentoDto m_pontoAtendimentoDto;
	private SmartQuestionCameraControl m_fotoPontoControl;
	private TipoVisitaDto m_tipoVisitaDto;
	private AlfwImageTextButton m_buttonValidar;
	private AlfwImageTextButton m_buttonCancelar;

	/**
	 * The map keys must match the names read by getParameter in createMembers.
	 */
	public static void startActivityForResult(BaseActivity<?> context, PontoAtendimentoDto p_pontoAtendimentoDto,
			TipoVisitaDto p_tipoVisitaDto, int p_requestCode) {
		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		parameters.put("m_pontoAtendimentoDto", p_pontoAtendimentoDto);
		parameters.put("m_tipoVisitaDto", p_tipoVisitaDto);
		ActivityValidarFacePontoAtendimento.startActivityForResult(context,
				ActivityValidarFacePontoAtendimento.class, parameters, p_requestCode);
	}

	@Override
	protected void createMembers() throws Exception {
		m_tipoVisitaDto = (TipoVisitaDto) getParameter("m_tipoVisitaDto");

		m_buttonValidar = new AlfwImageTextButton(this, R.string.BUTTON_NEXT, R.drawable.button_next,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							validarEContinuar();
						} catch (Exception e) {
							AlfwUtil.treatException(ActivityValidarFacePontoAtendimento.this, e, null);
						}
					}
				});
		m_buttonValidar.setTitlePosition(AlfwImageTextButton.TitlePosition.LEFT);

		m_buttonCancelar = AlfwImageTextButton.buttonBack(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					finishCanceled();
				} catch (Exception e) {
					AlfwUtil.treatException(ActivityValidarFacePontoAtendimento.this, e, null);
				}
			}
		});

		// The control's value is the photo that validarEContinuar requires and that both
		// finishSuccess overloads place in the result.
		m_fotoPontoControl = AppUtil.createCameraControl(getNextControlId(), this, false, false, false);

		m_pontoAtendimentoDto = (PontoAtendimentoDto) getParameter("m_pontoAtendimentoDto");
		// The refresh asks for LISTAPONTOATENDIMENTOIMAGEM so the image list used in the size
		// check below is loaded.
		m_pontoAtendimentoDto = AppUtil.getController().refreshDomain(m_pontoAtendimentoDto,
				PontoAtendimentoDto.FIELD.LISTAPONTOATENDIMENTOIMAGEM());

		if (AppUtil.getConfiguracaoMobile().getPermitirCadastrarFotoPonto()
				&& m_pontoAtendimentoDto.getListaPontoAtendimentoImagem().size() == 0) {
			// The answer comes back in the callback; a null or false answer leaves this screen as
			// it is, and true opens the photo screen from here.
			AlfwUtil.confirm(
					this,
					AlfwUtil.getString(R.string.ACTIVITY_VALIDAR_FACE_PONTO_SEM_FOTO_DESEJA_CADASTRAR),
					new ValueCallback<Boolean>() {
						@Override
						public void onExecute(Boolean p_confirm) {
							if (p_confirm != null && p_confirm) {
								ActivityFotosPontoAtendimento.startActivity(ActivityValidarFacePontoAtendimento.this, m_pontoAtendimentoDto);
							}
						}
					});
		}
	}

	/**
	 * A missing photo stops here with a message. Otherwise the network check only decides whether
	 * to try the server at all, and server failures are handled later in onPostExecute.
	 */
	protected void validarEContinuar() {

		if (m_fotoPontoControl.getValue() == null) {
			AlfwUtil.say(this, AlfwUtil.getString(R.string.ACTIVITY_VALIDAR_FACE_FOTO_OBRIGATORIA), null);
			return;
		}

		if (!AlfwUtil.isNetworkAvailable(this)) {
			acessoAoServidorNaoDisponivel();
		} else {
			inciarValidacaoOnline();
		}
	}

	/**
	 * Confirming goes on without server validation through finishSuccess(), which marks the result
	 * for later validation. Declining keeps the screen open so the user can retry.
	 */
	protected void acessoAoServidorNaoDisponivel() {
		AlfwUtil.confirm(this, AlfwUtil.getString(R.string.ACTIVITY_VALIDAR_FACE_INTERNET_INDISPONIVEL),
				new ValueCallback<Boolean>() {
					@Override
					public void onExecute(Boolean p_confirm) {
						if (p_confirm != null && p_confirm) {
							finishSuccess();
						}

					}
				});
	}

	private void inciarValidacaoOnline() {
		// validarFace runs on a background thread, while onPreExecute and onPostExecute run on the
		// main thread and show and hide the wait dialog around it.
		new AsyncTask<Void, Void, ResultadoValidacaoFace>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				AlfwUtil.showWaitDialog();
			}

			@Override
			protected ResultadoValidacaoFace doInBackground(Void... params) {
				try {
					ResultadoValidacaoFace result = AppUtil.getAutomaticSync().validarFace(m_pontoAtendimentoDto,
							m_fotoPontoControl.getValue());
					return result;
				} catch (Exception e) {
					// Any exception becomes null, which onPostExecute treats the same as having no
					// network.
					return null;
				}
			}

			@Override
			protected void onPostExecute(final ResultadoValidacaoFace p_result) {
				super.onPostExecute(p_result);
				AlfwUtil.hideWaitDialog();

				if (p_result == null) {
					acessoAoServidorNaoDisponivel();
				} else {
					// There are three outcomes. A true getIsIdentical shows a success message and
					// then finishes. A false one asks whether to go on anyway. A null one shows
					// the server's error message and asks the same question.
					if (p_result.getIsIdentical() != null) {
						if (!p_result.getIsIdentical()) {
							AlfwUtil.confirm(
									ActivityValidarFacePontoAtendimento.this,
									AlfwUtil.getString(R.string.MENSAGEM_ERRO_VALIDACAO_FACES_DIFERENTES),
									new ValueCallback<Boolean>() {
										@Override
										public void onExecute(Boolean p_confirm) {
											if (p_confirm != null && p_confirm) {
												finishSuccess(p_result);
											}
										}
									});
						} else {
							AlfwUtil.say(ActivityValidarFacePontoAtendimento.this,
									AlfwUtil.getString(R.string.MENSAGEM_ERRO_VALIDACAO_FACES_SUCESSO),
									new ValueCallback<Void>() {
										@Override
										public void onExecute(Void p_confirm) {
											finishSuccess(p_result);
										}
									});
						}
					} else {
						AlfwUtil.confirm(
								ActivityValidarFacePontoAtendimento.this,
								AlfwUtil.getString(R.string.MENSAGEM_ERRO_VALIDACAO_FACE, p_result.getErrorMessage()),
								new ValueCallback<Boolean>() {
									@Override
									public void onExecute(Boolean p_confirm) {
										if (p_confirm != null && p_confirm) {
											finishSuccess(p_result);
										}
									}
								});
					}
				}
			}
		}.execute();
	}

	/**
	 * Copies the server's match flag, confidence and error message into the result;
	 * validarPosteriormente keeps its default of false.
	 */
	protected void finishSuccess(ResultadoValidacaoFace p_resultadoValidacao) {
		ActivityValidarFaceResult result = new ActivityValidarFaceResult();
		result.setTipoVisitaDto(m_tipoVisitaDto);
		result.setArquivoFoto(m_fotoPontoControl.getValue());
		result.setIsIdentical(p_resultadoValidacao.getIsIdentical());
		result.setConfidence(p_resultadoValidacao.getConfidence());
		result.setMsgErroValidacao(p_resultadoValidacao.getErrorMessage());
		finishSuccess(result);
	}

	/**
	 * Used when no server answer exists: the result carries only the visit type and photo, with
	 * isIdentical and confidence left null and validarPosteriormente set to true.
	 */
	protected void finishSuccess() {
		ActivityValidarFaceResult result = new ActivityValidarFaceResult();
		result.setTipoVisitaDto(m_tipoVisitaDto);
		result.setArquivoFoto(m_fotoPontoControl.getValue());
		result.setValidarPosteriormente(true);
		finishSuccess(result);
	}

	@Override
	protected View getActivityHeader() throws Exception {
		// The empty TextView sits in column 1, which is stretchable, so it pushes the next button
		// to the right and leaves the back button on the left.
		TableRow actionsRow = new TableRow(this);
		TableLayout headerTable = new TableLayout(this);
		headerTable.setColumnStretchable(1, true);
		actionsRow.addView(m_buttonCancelar);
		actionsRow.addView(new TextView(this));
		actionsRow.addView(m_buttonValidar);
		headerTable.addView(actionsRow);
		return headerTable;
	}

	@Override
	protected View getActivityBody() throws Exception {
		// On low-resolution displays the screen goes full screen and the instruction text is drawn
		// smaller further down.
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
			setFullScreen(true);
		}

		TableLayout tableLayout = new TableLayout(this);

		TitleBarView titleBarFoto = new TitleBarView(this,
				AlfwUtil.getString(R.string.ACTIVITY_VALIDAR_FACE_CAMPO_FOTO_TITLE));
		tableLayout.addView(titleBarFoto);

		TextView txtInstrucao = new TextView(this);
		txtInstrucao.setText(AlfwUtil.getString(R.string.ACTIVITY_VALIDAR_FACE_CAMPO_FOTO_INSTRUCAO));
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
			txtInstrucao.setTextSize(11);
		}
		tableLayout.addView(txtInstrucao);
		tableLayout.setColumnStretchable(0, true);
		tableLayout.addView(m_fotoPontoControl);

		// Shrinkable columns let long instruction text wrap instead of widening the table past the
		// screen.
		tableLayout.setShrinkAllColumns(true);

		ScrollView scroll = new ScrollView(this);
		scroll.addView(tableLayout);
		// FOCUS_BEFORE_DESCENDANTS gives the scroll view the first chance at focus before its
		// children.
		scroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

		return scroll;
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_VALIDAR_FACE_PONTO_ATENDIMENTO_TITLE);
	}

	/**
	 * Holds what the caller gets back. It implements Serializable so it can be returned as the
	 * activity result. m_validarPosteriormente starts as false and only the no-server path sets it
	 * to true.
	 */
	public static class ActivityValidarFaceResult implements Serializable {
		private static final long serialVersionUID = -7615385448913744887L;
		private String m_arquivoFoto;
		private Boolean m_isIdentical;
		private Double m_confidence;
		private String m_msgErroValidacao;
		private TipoVisitaDto m_tipoVisitaDto;
		private Boolean m_validarPosteriormente = false;

		public String getArquivoFoto() {
			return m_arquivoFoto;
		}

		public void setArquivoFoto(String p_arquivoFoto) {
			m_arquivoFoto = p_arquivoFoto;
		}

		public Boolean getIsIdentical() {
			return m_isIdentical;
		}

		public void setIsIdentical(Boolean p_isIdentical) {
			m_isIdentical = p_isIdentical;
		}

		public Double getConfidence() {
			return m_confidence;
		}

		public void setConfidence(Double p_confidence) {
			m_confidence = p_confidence;
		}

		public String getMsgErroValidacao() {
			return m_msgErroValidacao;
		}

		public void setMsgErroValidacao(String p_msgErroValidacao) {
			m_msgErroValidacao = p_msgErroValidacao;
		}

		public TipoVisitaDto getTipoVisitaDto() {
			return m_tipoVisitaDto;
		}

		public void setTipoVisitaDto(TipoVisitaDto p_tipoVisitaDto) {
			m_tipoVisitaDto = p_tipoVisitaDto;
		}

		public Boolean getValidarPosteriormente() {
			return m_validarPosteriormente;
		}

		public void setValidarPosteriormente(Boolean p_validarPosteriormente) {
			m_validarPosteriormente = p_validarPosteriormente;
		}
	}

	/**
	 * Caller-side helper that casts the result read from the activity result intent to this
	 * screen's result type.
	 */
	public static ActivityValidarFaceResult getResultFromActivityIntent(Intent p_intent) {
		return (ActivityValidarFaceResult) BaseActivity.getResultFromActivityIntent(p_intent);
	}
}
