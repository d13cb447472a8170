/*
 * Drives the screen where a user fills in, reviews or saves one answer (RespostaDto) of a visit,
 * including group answers that own child answers. createMembers reads the launch parameters and
 * builds the header buttons. On the first onResume a chain of background tasks reloads the answer,
 * then its form version, then (for group forms) the group form, and the last step calls update().
 * update() builds one CampoFormularioControlArea row per form field into
 * m_hashCampoFormularioToControlArea, fills the rows and runs the initial scripts and criteria.
 * Value-change listeners on the controls recalculate scripts, visibility, bold labels and row
 * colours; salvar turns the control values into CampoRespostaDto items, and finishing passes
 * through the non-conformity confirmation chain before an ActivityRespostaResult goes back to the
 * caller.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.location.Location;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton.TitlePosition;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.MultiOptionsControl;
import br.com.cyterix.alfw.view.TitleBarView;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.CameraControl;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.EditTextControl;
import br.com.cyterix.alfw.view.controls.MultiCheckBoxControl;
import br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.enums.StatusAtendimento;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoCampoRespostaTipoNaoConformidadeDto;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoFormularioGrupoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioAssinaturaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioBooleanoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDataDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioHoraDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioInstrucaoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioNumericoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioRichTextDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioTextoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto;
import br.com.cyterix.smartquestionmovel.generated.GrupoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.RespostaDto;
import br.com.cyterix.smartquestionmovel.generated.ScriptMobileDto;
import br.com.cyterix.smartquestionmovel.generated.TipoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.UltimoValorCampoDto;
import br.com.cyterix.smartquestionmovel.generated.VersaoFormularioDto;
import br.com.cyterix.smartquestionmovel.scripts.ContextoValorCalculadoCampoFormulario;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewResposta;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewRespostasFilhas;
import br.com.cyterix.smartquestionmovel.widgets.CampoEnumeracaoControl;
import br.com.cyterix.smartquestionmovel.widgets.CampoFormularioControl;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.mozilla.javascript.NativeArray;

public class ActivityResposta extends SmartQuestionBaseActivity<ActivityResposta.ActivityRespostaResult> {
	/**
	 * Request code for launching a new child answer from a group answer; onActivityResult matches
	 * it to refresh the child table and to offer creating another child.
	 */
	private static final int REQUEST_CODE_NOVA_RESPOSTA_FILHA = 7544;
	/**
	 * Field paths loaded whenever the answer is refreshed or saved through the controller: form
	 * version, child answers with their forms, the group answer, the point's last field values,
	 * non-conformity associations, and the per-field visibility, scripts and nested criteria.
	 * Later code reads these relations straight from m_resposta, so a path removed here must not
	 * be needed by the screen.
	 */
	public static final DomainFieldName[] RESPOSTA_DOMAIN_FIELD_NAMES = { //
	RespostaDto.FIELD.VERSAOFORMULARIO(), //
			RespostaDto.FIELD.TIPOVISITAFORMULARIO(), //
			RespostaDto.FIELD.LISTARESPOSTASFILHAS().VERSAOFORMULARIO().FORMULARIO(), //
			RespostaDto.FIELD.RESPOSTAGRUPO(), //
			RespostaDto.FIELD.ATENDIMENTO().PONTOATENDIMENTO().LISTAULTIMOSVALORESCAMPOS(), //
			RespostaDto.FIELD.LISTAASSOCIACAOCAMPORESPOSTATIPONAOCONFORMIDADE().TIPONAOCONFORMIDADE(), //
			RespostaDto.FIELD.LISTAASSOCIACAOCAMPORESPOSTATIPONAOCONFORMIDADE().CAMPORESPOSTA(), //
			RespostaDto.FIELD.LISTACAMPORESPOSTA().VALORRESPOSTA(), //
			RespostaDto.FIELD.LISTACAMPORESPOSTA().CAMPOFORMULARIO().VISIVEL(), //
			RespostaDto.FIELD.LISTACAMPORESPOSTA().CAMPOFORMULARIO().SCRIPTVALORCALCULADO(), //
			RespostaDto.FIELD.LISTACAMPORESPOSTA().CAMPOFORMULARIO().SCRIPTVALORDEFAULT(), //
			RespostaDto.FIELD.LISTACAMPORESPOSTA().CAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPOPAI().CAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPO()
					.CAMPOFORMULARIOPAI()

	};

	/** MENU **/
	private AppMenuManager m_appMenuManager;

	// Main Layout
	private ScrollView m_scrollView;
	private TableLayout m_mainLayout;

	// Buttons
	private AlfwImageTextButton m_buttonSalvarEContinuar;
	private AlfwImageTextButton m_buttonVoltar;
	private AlfwImageTextButton m_buttonSalvarESair;
	private AlfwImageTextButton m_buttonSalvarEVoltar;
	private AlfwImageTextButton m_buttonCopiarAtendimento;
	private AlfwImageTextButton m_buttonNovaRespostaFilha;

	// Dados exibicao resposta
	private String m_titulo;
	private String m_observacao;

	// Dados armazenados
	private boolean m_descartarAoVoltar;
	/**
	 * Read-only mode: controls are created disabled, salvar persists nothing, script results are
	 * not applied and the non-conformity chain finishes at once.
	 */
	boolean m_somenteLeitura;

	// Dados transacionais
	private boolean m_isComplete;
	/**
	 * Guards update() so the form is built only once, even though each save calls
	 * refreshFormularios and the reload chain ends in update() again.
	 */
	private boolean m_ultimoFormulario;
	/**
	 * Kept false while values are loaded by code (default scripts, fillFromRespostaDto), so
	 * onControlValueChanged does not start recalculations during the load; it is switched back on
	 * in finally blocks so an error does not leave it off.
	 */
	protected boolean m_isToHandleFieldChanges = false;
	/**
	 * Partial filling: when true, save-and-continue skips the mandatory-field validation that
	 * salvar would otherwise run.
	 */
	private boolean m_preenchimentoParcial;

	// Dados transientes
	private final HashMap<Class<? extends CampoFormularioDto>, CampoFormularioOperationFactory> m_hashFormularioClasOperationFactory = new CampoFormularioOperationFactories(this);
	/**
	 * LinkedHashMap so every walk over the areas follows the order in which update() inserted the
	 * fields, which is the form order; saving, row striping and the "fields after this one" rule
	 * in atualizaCamposCalculados depend on that order.
	 */
	final Map<CampoFormularioDto, CampoFormularioControlArea> m_hashCampoFormularioToControlArea = new LinkedHashMap<CampoFormularioDto, CampoFormularioControlArea>();
	/**
	 * Starts at 0 and grows by 100 per area: the first area gets root 0 with extra controls 1, 2,
	 * and so on, the second area root 100, and so on.
	 */
	private short m_proximoIdRaiz;// ids alocados do id raiz até id raiz+99 para o campo em questão
	/**
	 * Makes onResume start the reload chain only once; later resumes, such as returning from a
	 * child answer, rely on onActivityResult instead.
	 */
	private boolean m_respostaAtualizada;

	/**
	 * Reads the launch parameters and builds the header buttons before the layout is requested. A
	 * saved answer arrives as an oid and is reloaded from the database; an unsaved one arrives
	 * serialized whole. Any exception is reported and the screen keeps whatever was built up to
	 * that point.
	 */
	@Override
	protected void createMembers() {
		try {
			Integer m_respostaOid = (Integer) getParameter("m_respostaOid");
			if (m_respostaOid != null) {
				RespostaDto dto = new RespostaDto();
				dto.setOid(m_respostaOid);

				m_resposta = AppUtil.getController().refreshDomain(dto, RespostaDto.FIELD.ATENDIMENTO().TIPOVISITA(), RespostaDto.FIELD.RESPOSTAGRUPO(),
						RespostaDto.FIELD.LISTACAMPORESPOSTA().CAMPOFORMULARIO().VISIVEL(), RespostaDto.FIELD.ATENDIMENTO().PONTOATENDIMENTO());
			} else {
				m_resposta = (RespostaDto) getParameter("m_resposta");
			}

			// Unboxed directly, so the caller must put a non-null Boolean under this key; the
			// static startActivityForResult helpers put it from their argument.
			m_somenteLeitura = (Boolean) getParameter("m_somenteLeitura");

			// Defaults to false when the caller did not set the key.
			Boolean m_descartarAoVoltar = getParameter("m_descartarAoVoltar", false);
			this.m_descartarAoVoltar = m_descartarAoVoltar;

			Boolean m_ultimoFormulario = (Boolean) getParameter("m_ultimoFormulario");
			this.m_ultimoFormulario = m_ultimoFormulario;

			// Se o valor do texto do label do controle for diferente de nulo, o formulario nao e exibido com o mesmo titulo de quando foi cadastrado
			this.m_titulo = (String) getParameter("m_titulo");
			this.m_observacao = (String) getParameter("m_observacao");
			// The static launcher turns a null argument into false before storing it, so this
			// unboxing gets a value when launched through it.
			this.m_preenchimentoParcial = (Boolean) getParameter("m_preenchimentoParcial");
			// Loads the visit domain object by oid; it becomes the context for display criteria
			// and scripts and supplies the visit planning to the options menu.
			this.m_atendimentoDomain = AppUtil.getMainDatabase().getDaoAtendimento().queryForId(m_resposta.getAtendimento().getOid());

			// The main button reads "finalize" only when editing the last form of the flow;
			// otherwise it reads "continue", or "next" in read-only mode.
			int salvarBtnName = R.string.BUTTON_CONTINUAR;
			if (!m_somenteLeitura && m_ultimoFormulario) {
				salvarBtnName = R.string.BUTTON_FINALIZAR;
			}

			// Main button: runs salvarEContinuarFluxo. On failure the processing flag is cleared
			// before reporting, so the click-ignoring set below does not block the next try.
			this.m_buttonSalvarEContinuar = //
			new AlfwImageTextButton(this, //
					m_somenteLeitura ? R.string.BUTTON_NEXT : salvarBtnName, //
					m_somenteLeitura ? R.drawable.button_next : R.drawable.button_save_and_continue, new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							try {
								salvarEContinuarFluxo();
							} catch (Exception e) {
								m_buttonSalvarEContinuar.setFinishedProcessing(false);
								AlfwUtil.treatException(ActivityResposta.this, e, null);
							}
						}
					});

			m_buttonSalvarEContinuar.setTitlePosition(TitlePosition.LEFT);

			m_buttonSalvarEContinuar.setIgnoreClickAfterProcessing(true);
			// Disabled until update() has built and filled the form (it is enabled there), so a
			// save cannot run against an empty control map.
			m_buttonSalvarEContinuar.setEnabled(false);

			// Back button: same flow as the hardware back key in onBackPressed.
			m_buttonVoltar = //
			AlfwImageTextButton.buttonBack(this, new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						voltarFluxo();
					} catch (Exception e) {
						AlfwUtil.treatException(ActivityResposta.this, e, null);
					}
				}
			});

			// In discard mode going back deletes the answer, so the button is relabelled as
			// cancel.
			if (m_descartarAoVoltar && !m_somenteLeitura) {
				m_buttonVoltar.setTextTitle(R.string.BUTTON_CANCEL_TITLE);
			}

			// Recarrega os dados do atendimento usados na verificação de quais botões exibir.
			m_resposta.setAtendimento(AppUtil.getController().refreshDomain(m_resposta.getAtendimento(), //
					AtendimentoDto.FIELD.TIPOVISITA(), // dados tipo visita.
					AtendimentoDto.FIELD.PONTOATENDIMENTO(), //
					AtendimentoDto.FIELD.PONTOATENDIMENTO().LISTAULTIMOSVALORESCAMPOS(), //
					AtendimentoDto.FIELD.PONTOATENDIMENTO().LISTAULTIMOSVALORESCAMPOS().VALORRESPOSTA(),//
					AtendimentoDto.FIELD.ATENDIMENTOPAI().STATUSATENDIMENTO()));

			// At most one of these three buttons is created: save-and-exit for an editable
			// standalone answer when kiosk mode is off and the visit type does not require
			// finalization; save for an editable answer that belongs to a form field; copy for a
			// read-only answer of a visit without a parent when copying is allowed by both the
			// configuration and the visit type.
			if (!AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() && !m_resposta.getAtendimento().getTipoVisita().getFinalizacaoObrigatoria() &&
					m_resposta.getRespostaGrupo() == null && !m_resposta.getEhRespostaFormulario() && !m_somenteLeitura) {
				this.m_buttonSalvarESair = //
				new AlfwImageTextButton(this, //
						R.string.ACTIVITY_RESPOSTA_BUTTON_SALVAR_E_SAIR, //
						null, //
						new OnClickListener() {
							@Override
							public void onClick(View view) {
								AlfwUtil
										.confirm(
												ActivityResposta.this, //
												AlfwUtil.getString(R.string.ACTIVITY_RESPOSTA_MENSAGEM_CONFIRMAR_SAIR_E_SALVAR), //
												new ValueCallback<Boolean>() {
													@Override
													public void onExecute(Boolean confirmado) {
														if (confirmado) {
															salvarSemFinalizar();
														}
													}
												});
							}
						});// / m_buttonSalvarESair

			} else if (m_resposta.getEhRespostaFormulario() && !m_somenteLeitura) {
				// With a font scale larger than normal the save button shows only its icon.
				Integer actionName = (AlfwUtil.isFontScaleLargerThanNormal()) ? null : R.string.ACTIVITY_RESPOSTA_BUTTON_SALVAR;

				this.m_buttonSalvarEVoltar = //
				new AlfwImageTextButton(this, //
						actionName, //
						R.drawable.button_salvar, //
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								salvarSemFinalizar();
							}
						});
			} else if (m_somenteLeitura && m_resposta.getAtendimento().getAtendimentoPai() == null && AppUtil.getConfiguracaoMobile().getPermitirCopiarAtendimento() &&
					m_resposta.getAtendimento().getTipoVisita().getPermitirCopiar()) {
				this.criarBotaoCopiarAtendimento(null);
			}

			/**
			 * Se o atendimento foi finalizado e o atendimento pai ainda estiver pendente, habilita o botão para copiar o atendimento para os pontos filhos.
			 */
			if (this.m_buttonCopiarAtendimento == null && this.atendimentoFinalizado() && this.atendimentoPaiPendente() && AppUtil.getConfiguracaoMobile().getPermitirCopiarAtendimento()
					&& m_resposta.getAtendimento().getTipoVisita().getPermitirCopiar()) {
				// Second way to get a copy button, only if none was created above: the visit is
				// finished while its parent visit is still pending; passing the parent makes the
				// copy target that parent's child points.
				this.criarBotaoCopiarAtendimento(m_resposta.getAtendimento().getAtendimentoPai());
			}

			/* Posiciona o título do botão à esquerda. */
			if (m_buttonSalvarEVoltar != null) m_buttonSalvarEVoltar.setTitlePosition(TitlePosition.LEFT);

			// The ordinal comparison relies on the declaration order of DisplayResolutionType: on
			// medium or lower resolution, or when save-and-exit shares the row with a large font,
			// the back and continue buttons lose their text to fit the header.
			if (AlfwUtil.getDisplayResolutionType().ordinal() <= DisplayResolutionType.MEDIUM_RESOLUTION.ordinal() || (m_buttonSalvarESair != null && AlfwUtil.isFontScaleLargerThanNormal())) {
				if (m_buttonVoltar != null) {
					m_buttonVoltar.setTextTitle(null);
				}
				if (m_buttonSalvarEContinuar != null) {
					m_buttonSalvarEContinuar.setTextTitle(null);
				}
			}

		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Copy button: after the user confirms, opens a point picker. A null parent lets the user
	 * choose among points in general; a non-null parent restricts the choice to that parent's
	 * child points.
	 */
	protected void criarBotaoCopiarAtendimento(final AtendimentoDto p_atendimentoPaiDto) {
		this.m_buttonCopiarAtendimento = new AlfwImageTextButton(this, R.string.ACTIVITY_RESPOSTA_BUTTON_COPIAR, R.drawable.button_copiar, new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				AlfwUtil.confirm(ActivityResposta.this, AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_CONFIRMACAO_COPIAR_ATENDIMENTO), new ValueCallback<Boolean>() {
					@Override
					public void onExecute(Boolean confirmado) {
						if (confirmado != null && confirmado) {
							selecionarPontosParaCopiar(p_atendimentoPaiDto);
						}
					}
				});

			}
		});
	}

	/**
	 * Verifica se possui atendimento pai e se o atendimento pai está pendente.
	 */
	private boolean atendimentoPaiPendente() {
		return this.m_resposta != null && this.m_resposta.getAtendimento() != null && this.m_resposta.getAtendimento().getAtendimentoPai() != null && this.m_resposta.getAtendimento()
				.getAtendimentoPai().getStatusAtendimento() == StatusAtendimento.PENDENTE;
	}

	/**
	 * Verifica se o atendimento atual tem status igual a finalizado.
	 */
	private boolean atendimentoFinalizado() {
		return this.m_resposta != null && this.m_resposta.getAtendimento() != null && this.m_resposta.getAtendimento().getStatusAtendimento() == StatusAtendimento.FINALIZADO;
	}

	/**
	 * The empty list under LISTA_PONTOS_SELECIONADOS_KEY is what the picker fills;
	 * onActivityResult reads the same key back and calls copiarAtendimento with true for the
	 * parent case and false otherwise.
	 */
	protected void selecionarPontosParaCopiar(final AtendimentoDto p_atendimentoPaiDto) {

		HashMap<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("LISTA_PONTOS_SELECIONADOS_KEY", new ArrayList<PontoAtendimentoDto>());

		if (p_atendimentoPaiDto != null) {
			params.put("ATENDIMENTO_PAI_KEY", p_atendimentoPaiDto);
			startActivityForResult(this, ActivitySelecionarPontoFilho.class, params, ActivitySelecionarPontoFilho.REQUEST_CODE_SELECIONAR_PONTO_FILHO);
		} else {
			startActivityForResult(this, ActivitySelecionarPontoAtendimento.class, params, ActivitySelecionarPontoAtendimento.REQUEST_CODE_SELECIONAR_PONTO_ATENDIMENTO);
		}
	}

	/**
	 * In discard mode and after confirmation, deletes the answer with its saved sub-form answers
	 * and finishes as canceled. Otherwise saves without validation (salvar decides whether
	 * anything needs persisting) and finishes as canceled; if salvar throws, the finish is not
	 * reached and the caller reports the error.
	 */
	private void voltarFluxo() throws Exception {
		if (m_descartarAoVoltar && !m_somenteLeitura) {
			AlfwUtil.confirm(ActivityResposta.this, getResources().getString(R.string.MENSAGEM_CANCELAR_FORMULARIO), new ValueCallback<Boolean>() {
				@Override
				public void onExecute(Boolean confirmado) {
					if (confirmado != null && confirmado) {
						apagar();
						finishCanceled();
					}
				}
			});

		} else {
			this.salvar(false, false);
			this.finishCanceled();
		}
	}

	/**
	 * Sub-form answers held by CampoFormularioFormularioDto controls are deleted first, and only
	 * those that have an oid; the main answer is deleted last. Errors are reported and the loop
	 * stops at the failing delete.
	 */
	protected void apagar() {
		try {
			for (Entry<CampoFormularioDto, CampoFormularioControlArea> entry : this.m_hashCampoFormularioToControlArea.entrySet()) {
				CampoFormularioDto campoFormularioDto = entry.getKey();
				for (Control<?> control : entry.getValue().getListaControl()) {
					if (campoFormularioDto instanceof CampoFormularioFormularioDto) {
						RespostaDto resp = (RespostaDto) this.m_hashFormularioClasOperationFactory.get(CampoFormularioFormularioDto.class).getResposta(campoFormularioDto, control);
						if (resp != null && resp.getOid() != null) AppUtil.getController().apagarResposta(resp);
					}

				}
			}

			AppUtil.getController().apagarResposta(m_resposta);
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Mandatory fields are validated only for answers that belong to a form field and are not in
	 * partial mode. The result marks both saved-without-finalizing and saved-and-back; only
	 * form-field answers with non-conformities go through the confirmation chain before finishing.
	 */
	private void salvarSemFinalizar() {
		try {
			this.salvar(false, m_resposta.getEhRespostaFormulario() && !m_preenchimentoParcial);
			if (m_resposta.getEhRespostaFormulario()) {
				if (m_resposta.getListaAssociacaoCampoRespostaTipoNaoConformidade().size() > 0) {
					confirmarNaoConformidades(0, false, true, true);
				} else {
					this.finishSuccess(new ActivityRespostaResult(m_resposta.getOid(), true, true));
				}
			} else {
				this.finishSuccess(new ActivityRespostaResult(m_resposta.getOid(), true, true));
			}
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Saves with continuar=true and validates mandatory fields unless in partial mode; a
	 * validation error propagates to the click handler, which reports it and keeps the screen
	 * open. With non-conformities the confirmation chain starts at index 0; otherwise the screen
	 * finishes with saved-without-finalizing false.
	 */
	private void salvarEContinuarFluxo() throws Exception {
		this.salvar(true, !m_preenchimentoParcial);
		if (m_resposta.getListaAssociacaoCampoRespostaTipoNaoConformidade().size() > 0) {
			confirmarNaoConformidades(0, false, false, false);
		} else {
			this.finishSuccess(new ActivityRespostaResult(m_resposta.getOid(), false));
		}
	}

	/**
	 * Walks the non-conformity associations recursively by index. A non-releasable one passes
	 * straight on; a releasable one is confirmed with the user, and refusing asks for a
	 * justification and releases it through the controller. When the index reaches the list size
	 * the answer is reloaded and either finishes or shows the remaining list for a final
	 * confirmation. Example: [A not releasable, B releasable]: index 0 skips A, index 1 asks about
	 * B, index 2 equals the size and triggers the reload.
	 */
	private void confirmarNaoConformidades(final int p_index, boolean liberado, final Boolean p_salvouSemFinalizar, final Boolean p_salvouEVoltou) throws Exception {

		if (m_somenteLeitura) {
			this.finishSuccess(new ActivityRespostaResult(m_resposta.getOid(), p_salvouSemFinalizar, p_salvouEVoltou));
			return;
		}

		// Marks a pending change and clears the main button's processing state, so the screen can
		// still be edited and saved again if it does not finish.
		m_temMudanca = true;
		m_buttonSalvarEContinuar.setFinishedProcessing(false);

		if (m_resposta.getListaAssociacaoCampoRespostaTipoNaoConformidade().size() == p_index) {
			// The associations are counted again on the reloaded answer; only when none remain
			// does the screen finish without the summary dialog.
			m_resposta = AppUtil.getController().refreshDomain(m_resposta, RESPOSTA_DOMAIN_FIELD_NAMES);
			this.refreshFormularios();

			if (m_resposta.getListaAssociacaoCampoRespostaTipoNaoConformidade().size() == 0) {
				this.finishSuccess(new ActivityRespostaResult(m_resposta.getOid(), p_salvouSemFinalizar, p_salvouEVoltou));
			} else {
				StringBuffer naoConformidades = new StringBuffer();
				StringBuffer naoConformidadesLog = new StringBuffer();
				for (AssociacaoCampoRespostaTipoNaoConformidadeDto associacao : m_resposta.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
					naoConformidades.append("\u00e2\u0096\u00a0 " + associacao.getDefaultDescription() + "\n");
					naoConformidadesLog.append(associacao.getDefaultDescription() + "; ");
				}

				// Records an audit entry with the visit number and the non-conformity descriptions
				// joined by "; ".
				new HistoricoAuditoriaDisp(TipoEventoAuditoria.ATENDIMENTO_AUD, String.format("Atendimento: %s. Nao conformidade(s): %s", this.m_resposta.getAtendimento()
						.getNumeroAtendimento(), naoConformidadesLog));
				// Declining keeps the screen open for editing; confirming finishes with the same
				// result flags that started the chain. Either answer is written to the audit
				// history first.
				AlfwUtil.confirm(this, getString(R.string.ACTIVITY_RESPOSTA_MENSAGEM_NAO_CONFORMIDADES, naoConformidades), new ValueCallback<Boolean>() {
					@Override
					public void onExecute(Boolean confirmado) {
						try {
							new HistoricoAuditoriaDisp(TipoEventoAuditoria.ATENDIMENTO_AUD, String.format("Atendimento %s. Resposta para as nao conformidade(s): %s", ActivityResposta.this.m_resposta
									.getAtendimento().getNumeroAtendimento(), confirmado != null && confirmado ? "N\u00c3\u00a3o rejeitada(s)" : "Rejeitada(s)"));
						} catch (SQLException e) {
							Log.e(ActivityResposta.class.getSimpleName(), e.getMessage(), e);
						}

						if (confirmado != null && confirmado) {
							ActivityResposta.this.finishSuccess(new ActivityRespostaResult(m_resposta.getOid(), p_salvouSemFinalizar, p_salvouEVoltou));
						}
					}
				});

			}
		} else {
			final AssociacaoCampoRespostaTipoNaoConformidadeDto v_associacaoCampoRespostaTipoNaoConformidadeDto = m_resposta
					.getListaAssociacaoCampoRespostaTipoNaoConformidade().get(p_index);

			// Non-releasable associations are not asked about; the walk moves on to the next
			// index.
			if (!v_associacaoCampoRespostaTipoNaoConformidadeDto.getTipoNaoConformidade().getLiberavel()) {
				confirmarNaoConformidades(p_index + 1, false, p_salvouSemFinalizar, p_salvouEVoltou);

			} else {

				AlfwUtil.confirm(this, getString(R.string.ACTIVITY_RESPOSTA_CONFIRMAR_NAO_CONFORMIDADE, v_associacaoCampoRespostaTipoNaoConformidadeDto.getDefaultDescription()),
						new ValueCallback<Boolean>() {
							@Override
							public void onExecute(Boolean confirmado) {
								// Confirming keeps the non-conformity and moves on; refusing asks
								// why and releases it.
								if (confirmado) {
									try {
										confirmarNaoConformidades(p_index + 1, false, p_salvouSemFinalizar, p_salvouEVoltou);
									} catch (Exception e) {
										AlfwUtil.treatException(ActivityResposta.this, e, null);
									}

								} else {

									// Cancelling the justification dialog stops the chain, leaving
									// the screen open and the remaining associations unvisited.
									AlfwUtil.askForString(getString(R.string.ACTIVITY_RESPOSTA_JUSTIFIQUE_LIBERACAO_NAO_CONFORMIDADE), "", new ValueCallbackWithCancel<String>() {
										@Override
										public void onExecute(String value) {
											try {
												AppUtil.getController().liberarNaoConformidade(m_resposta, v_associacaoCampoRespostaTipoNaoConformidadeDto, value);
												confirmarNaoConformidades(p_index + 1, true, p_salvouSemFinalizar, p_salvouEVoltou);
											} catch (Exception e) {
												AlfwUtil.treatException(ActivityResposta.this, e, null);
											}
										}

										@Override
										public void onCancel() {
										}
									});
								}
							}
						});
			}
		}
	}

	/**
	 * Pending-change flag: set by the value listener once monitoring is on, by extra controls and
	 * by the non-conformity chain; cleared after a successful save. salvar and onSaveInstanceState
	 * use it to decide whether to persist.
	 */
	boolean m_temMudanca = false;
	/**
	 * Stays false until fillFromRespostaDto has loaded the initial values, so that loading does
	 * not count as a user change.
	 */
	private boolean m_monitorValueChanges = false;
	private final ValueCallback<Control.ValueChangeEvent<Serializable>> m_onValueChangeListener = new ValueCallback<Control.ValueChangeEvent<Serializable>>() {

		@Override
		public void onExecute(Control.ValueChangeEvent<Serializable> event) {
			if (m_monitorValueChanges) {
				m_temMudanca = true;
			}
		}
	};

	/**
	 * Persists only when editable and at least one of these holds: continuing, validating, never
	 * saved, or changed. Each area, in form order, gives one CampoRespostaDto per control, and a
	 * field with no control still gives one built from a null control. When validating, the first
	 * control with error messages scrolls into view and aborts with an exception. Returns whether
	 * it persisted; for example salvar(false, false) on a saved, unchanged answer returns false,
	 * and the child-answer callers then open the form choice directly.
	 */
	final boolean salvar(boolean continuar, boolean validarCamposObrigatorios) throws Exception {
		boolean persistiu = false;

		if (!m_somenteLeitura && (continuar || validarCamposObrigatorios || m_resposta.getOid() == null || m_temMudanca)) {
			List<CampoRespostaDto> listaCampoResposta = new ArrayList<CampoRespostaDto>();

			for (Entry<CampoFormularioDto, CampoFormularioControlArea> entry : this.m_hashCampoFormularioToControlArea.entrySet()) {
				CampoFormularioDto campoFormularioDto = entry.getKey();
				boolean entrouRespostaUmaVez = false;
				for (Control<?> control : entry.getValue().getListaControl()) {
					if (validarCamposObrigatorios) {
						List<String> v_erros = control.getErrorMsgs();
						if (v_erros != null) {
							// Scrolls the form toward the failing control before the exception is
							// raised, so the user sees which field failed.
							m_scrollView.scrollTo(0, control.getBottom());
							throw createValidationErrorException(campoFormularioDto, control, v_erros);
						}
					}
					entrouRespostaUmaVez = true;
					createCampoResposta(listaCampoResposta, campoFormularioDto, control);
				}

				if (!entrouRespostaUmaVez) {// Resposta que não supre campo obrigatório
					createCampoResposta(listaCampoResposta, campoFormularioDto, null);
				}
			}

			m_resposta.setListaCampoResposta(listaCampoResposta);
			// The start date is set only on the first save; later saves only move the end date
			// forward.
			if (m_resposta.getDataInicio() == null) {
				// A data de início do preenchimento é a da criação da tela, mantida em memória.
				m_resposta.setDataInicio(m_dataInicioPreenchimento);
			}
			m_resposta.setDataFim(AlfwDateUtil.getDate());
			// The controller returns the reloaded answer, which replaces m_resposta.
			// refreshFormularios then reruns the reload chain: update() returns early because the
			// form is already built, but for group forms the chain also runs a pending child
			// creation flagged by m_escolherECriarRespostaFilha.
			m_resposta = AppUtil.getController().saveResposta(m_resposta, continuar, validarCamposObrigatorios, getHashRespostasAtuais(), RESPOSTA_DOMAIN_FIELD_NAMES);
			refreshFormularios();

			// The child table points at the new answer instance returned by the save.
			if (m_bigTableViewResposta != null) {
				m_bigTableViewResposta.setRespostaMae(m_resposta);
			}

			m_temMudanca = false;
			persistiu = true;
		}
		return persistiu;
	}

	/**
	 * Data de início do preenchimento, definida em memória na criação da tela.
	 */
	private final Date m_dataInicioPreenchimento = AlfwDateUtil.getDate();

	/**
	 * Maps each field code to the current values of all its controls, for script contexts and
	 * criteria evaluation. Fields with a null or blank code are left out. Example: code "A" with
	 * two controls holding 1 and 2 gives "A" -> [1, 2].
	 */
	final HashMap<String, List<Serializable>> getHashRespostasAtuais() {
		HashMap<String, List<Serializable>> hashRespostasAtuais = new HashMap<String, List<Serializable>>();

		for (CampoFormularioDto campoFormularioDto : this.m_hashCampoFormularioToControlArea.keySet()) {
			if (campoFormularioDto.getCodigo() != null && !campoFormularioDto.getCodigo().trim().equals("")) {

				CampoFormularioControlArea v_controlArea = this.m_hashCampoFormularioToControlArea.get(campoFormularioDto);
				if (v_controlArea == null) {
					continue;
				}

				List<Serializable> values = v_controlArea.getValues();

				hashRespostasAtuais.put(campoFormularioDto.getCodigo(), values);
			}
		}

		return hashRespostasAtuais;
	}

	/**
	 * The factory for the field's exact class decides the answer type; a null from it means the
	 * field stores no answer and nothing is added. A null control is passed on for fields that
	 * have no control.
	 */
	private CampoRespostaDto createCampoResposta(List<CampoRespostaDto> pListaCampoResposta, CampoFormularioDto pCampoFormularioDto, final Control<?> pControlCampo) {
		CampoRespostaDto campoRespostaDto = this.m_hashFormularioClasOperationFactory.get(pCampoFormularioDto.getClass()).createCampoResposta();

		if (campoRespostaDto != null) {
			campoRespostaDto.setCampoFormulario(pCampoFormularioDto);
			campoRespostaDto.setValorResposta(this.m_hashFormularioClasOperationFactory.get(pCampoFormularioDto.getClass()).getResposta(pCampoFormularioDto, pControlCampo));

			pListaCampoResposta.add(campoRespostaDto);
		}

		return campoRespostaDto;
	}

	/**
	 * One table row per form field: a numbered label, an optional HTML note, a vertical list of
	 * controls (multiple fields can gain extra ones) and an optional add button. It owns the
	 * listeners that start recalculation and criteria, and applies script results to its controls.
	 */
	class CampoFormularioControlArea extends TableRow {
		protected final List<Control> m_listaControl = new ArrayList<Control>();
		protected final CampoFormularioDto m_campoFormularioDto;
		private final TextView m_textViewLabel;
		private final VLayout m_layoutControls;
		private final Layout m_layoutRow;
		/**
		 * Root id of this row; extra controls take root plus m_countCampoMultiplo, which counts
		 * the extras created so far.
		 */
		private final short m_idRaiz;
		private short m_countCampoMultiplo = 0;
		/**
		 * Position number shown in the label; atualizaCamposCalculados also compares it to
		 * recalculate only rows that come after the changed one.
		 */
		private int m_countCampoFormulario;

		public CampoFormularioControlArea(Context context, int pCountCampoFormulario, CampoFormularioDto pCampoFormularioDto) throws Exception {
			super(context);

			this.m_countCampoFormulario = pCountCampoFormulario;
			this.m_campoFormularioDto = pCampoFormularioDto;

			m_layoutRow = new VLayout(context);
			m_layoutRow.setGravity(Gravity.CENTER_VERTICAL);
			/* Cria o label */
			m_textViewLabel = new TextView(context);
			// Instruction fields show no number, and update() does not advance the counter for
			// them.
			if (!(pCampoFormularioDto instanceof CampoFormularioInstrucaoDto)) {
				m_textViewLabel.setText(m_countCampoFormulario + ") " + pCampoFormularioDto.getNome());
			} else {
				m_textViewLabel.setText(pCampoFormularioDto.getNome());
			}

			// Statically mandatory fields are bold from the start;
			// aplicarRegraPreenchimentoObrigatorio switches bold on and off only for fields that
			// are not statically mandatory.
			if (pCampoFormularioDto.getObrigatorio()) {
				m_textViewLabel.setTypeface(Typeface.DEFAULT_BOLD);
			}
			m_layoutRow.addView(m_textViewLabel);

			if ((pCampoFormularioDto.getObservacao() != null) && (!pCampoFormularioDto.getObservacao().trim().equals(""))) {
				TextView observacao = new TextView(context);
				Spanned html = Html.fromHtml(pCampoFormularioDto.getObservacao());
				observacao.setText(html);
				if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
					observacao.setTextSize(11);
				}
				m_layoutRow.addView(observacao);
			}

			/* Cria o campo */
			m_layoutControls = new VLayout(context);
			m_layoutControls.setGravity(Gravity.CENTER_VERTICAL);
			m_layoutRow.addView(m_layoutControls);

			// The root is read before the first control is created and advanced by 100 once the
			// row is built, so a row's ids must stay below root + 100.
			this.m_idRaiz = m_proximoIdRaiz;
			Control<Serializable> v_controlCampo = createControl(this.m_idRaiz);

			// Add button only when editable and the field is multiple, and not for enums shown as
			// checkboxes or for sub-form fields with a calculated script (see
			// exibirBotaoCampoMultiplo).
			if (!m_somenteLeitura && pCampoFormularioDto.getMultiplo() && exibirBotaoCampoMultiplo(pCampoFormularioDto)) {
				AlfwImageButton v_buttonAddCampoMultiplo = AlfwImageButton.buttonAdd(ActivityResposta.this, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							createControlExtra();
						} catch (Exception e) {
							AlfwUtil.treatException(ActivityResposta.this, e, null);
						}
					}
				});

				Layout v_layoutButton = new HLayout(ActivityResposta.this);
				v_layoutButton.addView(v_buttonAddCampoMultiplo);
				m_layoutRow.addView(v_layoutButton);

				// Controle multiplo a partir da câmera de fotografia
				if (CameraControl.class.isAssignableFrom(v_controlCampo.getClass())) {
					// With multiple selection from the gallery, each chosen photo path becomes an
					// extra control of this row.
					CameraControl v_cameraControl = (CameraControl) (Object) v_controlCampo;
					if (v_cameraControl.getShowGalleryButton()) {
						v_cameraControl.setCanSelectMultipleFromGallery(true);
						v_cameraControl.setMultipleImageSelectCallBack(new ValueCallback<List<String>>() {
							@Override
							public void onExecute(List<String> pListaPhotoPaths) {
								if (pListaPhotoPaths != null) {
									for (String pPhotoPath : pListaPhotoPaths) {
										try {
											CampoFormularioControlArea.this.createControlExtra().setValue(pPhotoPath);
										} catch (Exception e) {
											AlfwUtil.treatException(ActivityResposta.this, e, null);
										}
									}
								}
							}
						});
					}
				}
			}

			m_proximoIdRaiz += 100;

			this.addView(m_layoutRow);

			// A field flagged as hidden starts hidden only if it is in the version's list of
			// fields with valid subordinate display criteria; any other hidden field is shown,
			// since nothing would ever make it visible.
			boolean visible = pCampoFormularioDto.getVisivel();
			if (!visible) {
				if (!m_resposta.getVersaoFormulario().getListaCampoFormularioComCriteriosExibicaoSubordinadaValidos().contains(pCampoFormularioDto)) {
					visible = true;
				}
			}
			if (!visible) {
				setVisibility(View.GONE);
			}
		}

		/**
		 * Does nothing while values are being loaded by code. A field with a code can feed
		 * scripts, so the calculated fields that come after it are recalculated; then script-only
		 * criteria and row striping are refreshed for the whole form.
		 */
		protected void onControlValueChanged() {
			if (!m_isToHandleFieldChanges) return;

			if (this.podeSerReferenciadoEmScriptsValorCalculado()) {
				atualizaCamposCalculados(true, this);
			}

			executarExibicaoObrigatoriedadeApenasPorScript();
			atualizarNumeracaoCampos();
		}

		/**
		 * No add button for enums shown as checkboxes, whose first control gathers all selections
		 * (see atualizarValorCampo), nor for sub-form fields with a calculated script, whose
		 * controls are created from the script result.
		 */
		private boolean exibirBotaoCampoMultiplo(CampoFormularioDto pCampoFormularioDto) throws Exception {
			if (this.m_campoFormularioDto instanceof CampoFormularioEnumeracaoDto && obterTipoCampoEnumeracaoRefreshedSemOpcoes(pCampoFormularioDto).getExibirComoCheckBoxes()) {
				return false;
			} else if (pCampoFormularioDto instanceof CampoFormularioFormularioDto && ((CampoFormularioFormularioDto) pCampoFormularioDto).getScriptValorCalculado() != null) {
				return false;
			}

			return true;
		}

		/**
		 * Marks a pending change, creates the next control with id root + count, and gives it
		 * every value listener registered on the first control. It needs at least one existing
		 * control, which the constructor's first createControl provides.
		 */
		protected Control createControlExtra() throws Exception {
			m_countCampoMultiplo++;
			m_temMudanca = true;

			Control<Serializable> v_controlExt = createControl((short) (this.m_idRaiz + this.m_countCampoMultiplo));
			Control firstControl = m_listaControl.get(0);
			for (ValueCallback callback : (List<ValueCallback>) firstControl.getOnValueChangedListenerList()) {
				v_controlExt.addOnValueChangedListener(callback);
			}

			return v_controlExt;
		}

		public List<Control> getListaControl() {
			return m_listaControl;
		}

		/**
		 * Builds one control through the field's factory and wires it: change tracking, disabled
		 * when read-only or calculated (except sub-form fields), a criteria listener, the
		 * recalculation listener (delayed for text), and the barcode-style listener for multiple
		 * text fields. The control is appended to the list and the layout in the same order, which
		 * the delete listener relies on when it uses the list index as the view index.
		 */
		public Control<Serializable> createControl(short idRaiz) throws Exception {
			final Control<Serializable> v_controlCampo = (Control<Serializable>) m_hashFormularioClasOperationFactory.get(m_campoFormularioDto.getClass()).createControl(idRaiz, m_campoFormularioDto);
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				v_controlCampo.setHint(this.m_campoFormularioDto.getNome());
			}

			v_controlCampo.addOnValueChangedListener(m_onValueChangeListener);
			v_controlCampo.setEnabled(!m_somenteLeitura);
			// Removal through the control's own delete button happens only while extras exist, so
			// the last remaining control is not removed this way.
			if (v_controlCampo.hasDeleteButton()) {
				v_controlCampo.setDeleteItemListener(new Control.DeleteItemListener() {
					@Override
					public void execute() {
						if (m_countCampoMultiplo > 0) {
							m_layoutControls.removeViewAt(m_listaControl.indexOf(v_controlCampo));
							m_listaControl.remove(v_controlCampo);
							m_countCampoMultiplo--;
						}
					}
				});
			}

			// Se possuir Script Valor Calculado, marcar o campo como não habilitado.
			if (m_campoFormularioDto.getScriptValorCalculado() != null && m_campoFormularioDto.getScriptValorCalculado().getScript() != null &&
					!m_campoFormularioDto.getScriptValorCalculado().getScript().trim().equals("") && !(m_campoFormularioDto instanceof CampoFormularioFormularioDto)) {
				v_controlCampo.setEnabled(false);
			}

			// Se o campo possui critérios de exibição subordinados a outros campos, já cria o listener de valor adequado
			if (m_campoFormularioDto.getListaCriterioExibicaoCampoPai() != null && m_campoFormularioDto.getListaCriterioExibicaoCampoPai().size() > 0) {
				if (criteriosPossuemCamposVersaoAtual()) {
					v_controlCampo.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Serializable>>() {
						@Override
						public void onExecute(Control.ValueChangeEvent<Serializable> event) {
							try {
								verificarCriteriosExibicaoCampoPai(event.getValue(), true, true);
							} catch (Exception e) {
								AlfwUtil.treatException(ActivityResposta.this, e, null);
							}
						}
					});
				}
			}

			if (m_campoFormularioDto instanceof CampoFormularioTextoDto || m_campoFormularioDto instanceof CampoFormularioRichTextDto) {
				v_controlCampo.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Serializable>>() {
					private int m_delayedEventCount = 0;

					@Override
					public void onExecute(Control.ValueChangeEvent<Serializable> event) {
						// adia o processamento para tratar apenas a última de várias alterações rápidas
						m_delayedEventCount++;
						// Delays recalculation for typed fields. Example: three changes within one
						// second bring the counter to 1, 2 and 3; the first two runnables bring it
						// down to 2 and 1 and do nothing; the last reaches 0 and calls
						// onControlValueChanged once, one second after the last change.
						postDelayed(new Runnable() {
							@Override
							public void run() {
								m_delayedEventCount--;
								if (m_delayedEventCount == 0) {
									onControlValueChanged();
								}
							}
						}, 1000L);
					}
				});
			} else {
				v_controlCampo.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Serializable>>() {
					@Override
					public void onExecute(Control.ValueChangeEvent<Serializable> event) {
						onControlValueChanged();
					}
				});
			}

			View v_wrapedCampo;
			// Caso o campo de texto seja multiplo e a caixa de opcao esteja checada para criar um novo campo ao adicionar um valor, adiciona um listener que cria o outro campo.
			if (m_campoFormularioDto instanceof CampoFormularioTextoDto) {
				// Barcode-style entry for multiple text fields that create a new control
				// automatically: the listener below reacts to a value ending with the configured
				// separator suffix.
				final CampoFormularioTextoDto v_campoFormularioTextoDto = (CampoFormularioTextoDto) m_campoFormularioDto;
				if (v_campoFormularioTextoDto.getMultiplo() && v_campoFormularioTextoDto.getCriarCampoMultiploAutomatico()) {

					// Only controls after the first get a remove button, since the list is still
					// empty while the first one is created.
					if (v_campoFormularioTextoDto.getApagarCampoMultiplo().booleanValue() && m_listaControl.size() > 0) {
						// Adiciona o botao para apagar os campos multiplos, exceto o primeiro campo (que não deve ser apagado).
						v_wrapedCampo = adicionarBotaoRemoverItem(v_controlCampo);
					} else {
						v_wrapedCampo = v_controlCampo;
					}

					// With no suffix configured, no automatic creation takes place even though the
					// field asks for it.
					final String v_sufixoSeparador = AppUtil.getConfiguracaoMobile().getSufixoSeparadorCampoMultiplo();
					if (v_sufixoSeparador != null && !v_sufixoSeparador.equals("")) {
						v_controlCampo.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Serializable>>() {
							private boolean m_jaExecutou = false;

							@Override
							public void onExecute(Control.ValueChangeEvent<Serializable> event) {
								if (event != null && event.getValue() != null && event.getValue().toString().endsWith(v_sufixoSeparador)) {
									if (!m_jaExecutou) {
										try {
											// String.replace removes every occurrence of the
											// suffix, not just the trailing one; with suffix "#",
											// "12#34#" becomes "1234". m_jaExecutou makes each
											// control create at most one follower.
											v_controlCampo.setValue(event.getValue().toString().replace(v_sufixoSeparador, ""), false);

											if (v_campoFormularioTextoDto.getBarcodeUnico()) {
												salvar(false, false);
											}
											Toast.makeText(ActivityResposta.this, AlfwUtil.getString(R.string.ACTIVITY_RESPOSTA_MENSAGEM_CODIGO_BARRAS_LIDO_SUCESSO), Toast.LENGTH_SHORT).show();

											// The tone generator is released by a runnable posted
											// 200 ms later, the same length as the tone.
											final ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
											toneG.startTone(93, 200);
											postDelayed(new Runnable() {
												@Override
												public void run() {
													toneG.release();
												}
											}, 200L);

											// The new extra control gets focus, so the next scan
											// goes straight into it.
											EditTextControl v_controCampoExtra = (EditTextControl) createControlExtra();
											v_controCampoExtra.focus();
											m_jaExecutou = true;
										} catch (Exception e) {
											// If any step fails the scanned value is cleared
											// before the error is reported.
											v_controlCampo.setValue("", false);
											AlfwUtil.treatException(ActivityResposta.this, e, null);
										}
									}

								}
							}
						});
					}

				} else {
					v_wrapedCampo = v_controlCampo;
				}
			} else {
				v_wrapedCampo = v_controlCampo;
			}
			// Added to the list before the layout, in the same order, so list positions and view
			// positions stay in step.
			m_listaControl.add(v_controlCampo);
			m_layoutControls.addView(v_wrapedCampo);

			return v_controlCampo;
		}

		/**
		 * Wraps the control in a RelativeLayout with a smaller remove button aligned right and the
		 * control filling the space to its left. A control that holds a value is removed only
		 * after confirmation; an empty one is removed at once.
		 */
		private View adicionarBotaoRemoverItem(final Control<Serializable> v_controlCampo) {
			final RelativeLayout v_controlItemView = new RelativeLayout(ActivityResposta.this);
			RelativeLayout.LayoutParams v_buttonLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			v_buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			AlfwImageButton v_buttonRemoveCampoMultiplo = AlfwImageButton.buttonRemove(ActivityResposta.this, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (v_controlCampo.getValue() != null) {
						String v_msgConfirmarRemoverItensCampo = AlfwUtil.getString(R.string.ACTIVITY_RESPOSTA_MENSAGEM_CONFIRMAR_REMOVER_ITEM_CAMPO_MULTIPLO);
						AlfwUtil.confirm(ActivityResposta.this, v_msgConfirmarRemoverItensCampo, new ValueCallback<Boolean>() {
							@Override
							public void onExecute(Boolean confirmado) {
								if (confirmado != null) if (confirmado) {
									m_layoutControls.removeView(v_controlItemView);
									m_listaControl.remove(v_controlCampo);
								}
							}
						});
					} else {
						m_layoutControls.removeView(v_controlItemView);
						m_listaControl.remove(v_controlCampo);
					}
				}
			});

			// The LEFT_OF rule below needs an id on the button; the current time cast to int
			// supplies it.
			v_buttonRemoveCampoMultiplo.setId((int) new Date().getTime());
			// The button is 75% of the default size; setSize scales it.
			int v_tamanhoBotao = (int) (AlfwImageButton.DEFAULT_IMAGE_SIZE * 0.75);
			v_buttonRemoveCampoMultiplo.setSize(v_tamanhoBotao, v_tamanhoBotao);

			RelativeLayout.LayoutParams v_controlLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			v_controlLayoutParams.addRule(RelativeLayout.LEFT_OF, v_buttonRemoveCampoMultiplo.getId());
			v_controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			v_controlCampo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

			v_controlItemView.addView(v_controlCampo, v_controlLayoutParams);
			v_controlItemView.addView(v_buttonRemoveCampoMultiplo, v_buttonLayoutParams);

			return v_controlItemView;
		}

		/**
		 * Only fields with a non-blank code appear in the values map that scripts read, so only
		 * they trigger recalculation of other fields.
		 */
		private boolean podeSerReferenciadoEmScriptsValorCalculado() {
			return m_campoFormularioDto.getCodigo() != null && !m_campoFormularioDto.getCodigo().trim().equals("");
		}

		/**
		 * True as soon as one parent criterion refers to a field of the answer's current form
		 * version.
		 */
		protected boolean criteriosPossuemCamposVersaoAtual() {
			boolean camposVersaoAtualExistentes = false;
			for (CriterioExibicaoCampoDto criterio : m_campoFormularioDto.getListaCriterioExibicaoCampoPai()) {
				// Verifica se o campo que o critério referencia faz parte da versão atual desse formulário
				if (m_resposta.getVersaoFormulario().getListaCampoFormulario().contains(criterio.getCampoFormulario())) {
					camposVersaoAtualExistentes = true;
					break;
				}
			}
			return camposVersaoAtualExistentes;
		}

		/**
		 * Verifica os critérios de exibição dos campos subordinados a este campo.
		 */
		public void verificarCriteriosExibicaoCampoPai(Serializable pValorCampoPai, boolean pApagarDados, boolean p_isToDo) throws SQLException, AlfwJavaScriptException {
			// Goes through the criteria in which this field is the parent. With p_isToDo true,
			// script criteria not marked to run on screen updates are skipped. A criterion can
			// drive the dependent field's visibility, its bold mandatory label, or both.
			for (CriterioExibicaoCampoDto criterio : m_campoFormularioDto.getListaCriterioExibicaoCampoPai()) {

				if (p_isToDo && criterio.getScriptCriterio() != null && !criterio.getScriptCriterio().getExecutarAoAtualizarTela()) {
					continue;
				}

				if (criterio.getExibicaoSubordinadaCriterio()) {// Critérios atrelados a exibição
					aplicarRegraExibicaoSubordinada(pValorCampoPai, criterio, pApagarDados);
				}

				if (criterio.getPreenchimentoObrigatorio()) {// style font-weight nas descrições
					aplicarRegraPreenchimentoObrigatorio(pValorCampoPai, criterio);
				}
			}
		}

		/**
		 * Criteria of this field that have no parent field and only a script marked for screen
		 * updates; they are re-run for every field on each value change through
		 * executarExibicaoObrigatoriedadeApenasPorScript.
		 */
		public void executarCriteriosExibicaoCampoApenasPorScript() throws SQLException, AlfwJavaScriptException {
			for (CriterioExibicaoCampoDto criterio : m_campoFormularioDto.getListaCriterioExibicaoCampo()) {
				if (criterio.getCampoFormularioPai() == null && criterio.getScriptCriterio() != null && criterio.getScriptCriterio().getExecutarAoAtualizarTela()) {// Regra apenas usando script
					if (criterio.getExibicaoSubordinadaCriterio()) {// Critérios atrelados a exibição
						aplicarRegraExibicaoSubordinada(null, criterio, true);
					}

					if (criterio.getPreenchimentoObrigatorio()) {// style font-weight nas descrições
						aplicarRegraPreenchimentoObrigatorio(null, criterio);
					}
				}
			}
		}

		/**
		 * Valores atuais do grupo de controles referente ao campo formulário.
		 */
		public List<Serializable> getValues() {
			// One entry per control in control order, null values included.
			List<Serializable> values = new ArrayList<Serializable>(this.m_listaControl.size());

			for (Control<?> control : this.m_listaControl) {
				values.add(control.getValue());
			}

			return values;
		}

		public boolean temCampoCalculado(boolean atualizacaoTela) throws Exception {
			return this.scriptAplicavel(atualizacaoTela, this.m_campoFormularioDto.getScriptValorCalculado());
		}

		/**
		 * A script applies when its text is not blank; for a screen update it must also be marked
		 * to run on updates. Example: a script marked false runs in the initial pass of update()
		 * (atualizacaoTela false) but not after user edits.
		 */
		protected boolean scriptAplicavel(boolean atualizacaoTela, ScriptMobileDto pScriptMobileDto) {
			return (pScriptMobileDto != null) && (pScriptMobileDto.getScript() != null) && !pScriptMobileDto.getScript().trim().equals("")
					&& (!atualizacaoTela || (atualizacaoTela && pScriptMobileDto.getExecutarAoAtualizarTela()));

		}

		public void atualizaCampoCalculado(ContextoValorCalculadoCampoFormulario pContexto) throws AlfwJavaScriptException, Exception {
			if (pContexto != null) {
				atualizaValorCampoScript(this.m_campoFormularioDto, pContexto, this.m_campoFormularioDto.getScriptValorCalculado(), true);
			}
		}

		public void atualizaCampoDefault(ContextoValorCalculadoCampoFormulario pContexto) throws AlfwJavaScriptException {
			if (pContexto == null) {
				return;
			}

			atualizaValorCampoScript(this.m_campoFormularioDto, pContexto, this.m_campoFormularioDto.getScriptValorDefault(), false);
		}

		public boolean temScriptValorDefault() {
			return ((this.m_campoFormularioDto.getScriptValorDefault() != null) && (this.m_campoFormularioDto.getScriptValorDefault().getScript() != null) && !this.m_campoFormularioDto
					.getScriptValorDefault().getScript().trim().equals(""));
		}

		/**
		 * Executa o script informado e atualiza o valor do campo com o resultado.
		 */
		public void atualizaValorCampoScript(final CampoFormularioDto p_campoFormularioDto, final ContextoValorCalculadoCampoFormulario p_contexto, final ScriptMobileDto p_scriptMobileDto,
				final boolean p_calculado) throws AlfwJavaScriptException {

			// Read-only answers never run value scripts, so loaded values stay as saved.
			if (m_somenteLeitura) {
				return;
			}

			if (p_contexto == null) {
				return;
			}

			if (p_scriptMobileDto == null || p_scriptMobileDto.getScript() == null || p_scriptMobileDto.getScript().trim().equals("")) {
				return;
			}

			// The script runs on a background thread and its result is applied in onPostExecute on
			// the UI thread, so callers get no value back and the field changes later. The result
			// type is chosen by field class; enum fields get the raw result, a String code or a
			// NativeArray of codes, which atualizarValorCampoEnumeracao maps to options. A script
			// error is reported and leaves the result null.
			new AsyncTask<Void, Void, Serializable>() {

				@Override
				protected Serializable doInBackground(Void... parametros) {

					AlfwJavaScript v_js = new AlfwJavaScript();
					Serializable v_resultadoCalculado = null;
					try {
						v_js.setRestrictMode(false);
						v_js.begin();

						// Set the context
						v_js.setContextObj(p_contexto);
						// Set the code
						v_js.setJavaScriptCode(p_scriptMobileDto.getScript());
						// Run the script
						v_js.run(p_scriptMobileDto.getNome());

						// Get the result
						if (p_campoFormularioDto instanceof CampoFormularioNumericoDto) {
							v_resultadoCalculado = v_js.getLasResultAsNumber();

						} else if (p_campoFormularioDto instanceof CampoFormularioBooleanoDto) {
							v_resultadoCalculado = v_js.getLasResultAsBoolean();

						} else if (p_campoFormularioDto instanceof CampoFormularioTextoDto || p_campoFormularioDto instanceof CampoFormularioFormularioDto) {
							v_resultadoCalculado = v_js.getLasResultAsString();

						} else if (p_campoFormularioDto instanceof CampoFormularioDataDto) {
							v_resultadoCalculado = v_js.getLasResultAsDate();

						} else if (p_campoFormularioDto instanceof CampoFormularioHoraDto) {
							v_resultadoCalculado = v_js.getLasResultAsTime();
						}

						else {
							v_resultadoCalculado = v_js.getLasResultAs(Serializable.class);
						}

					} catch (AlfwJavaScriptException ex) {
						AlfwUtil.treatException(ActivityResposta.this, ex, null);
					} finally {
						// Close the JS engine AND commit changes to the context
						v_js.finish();
					}

					return v_resultadoCalculado;
				}

				@Override
				protected void onPostExecute(Serializable pResultadoCalculado) {
					processarResultadoScriptCalculado(p_campoFormularioDto, p_calculado, pResultadoCalculado);
				}

				@Override
				protected void onPreExecute() {
				}
			}.execute((Void) null);
		}

		/**
		 * Sub-form fields expect the result text to be a JSON array of arrays, one inner array per
		 * control, creating extras when there are more inner arrays than controls; null entries
		 * are skipped. Example: "[[a],[b]]" with one control fills the existing control with [a]
		 * and an extra with [b]. Other fields set each control whose value differs from the
		 * result. Returns whether any control was changed.
		 */
		protected boolean processarResultadoScriptCalculado(CampoFormularioDto p_campoFormularioDto, final boolean p_calculado, Serializable pResultadoCalculado) {
			boolean atualizado = false;
			if (p_campoFormularioDto instanceof CampoFormularioFormularioDto) {
				if (pResultadoCalculado != null) {
					String script = "";
					try {
						script = "" + pResultadoCalculado;
						if (!script.isEmpty()) {
							JSONArray v_JSONArray = new JSONArray(script);
							if (v_JSONArray.length() > 0) {
								for (int i = 0; i < v_JSONArray.length(); i++) {
									if (!v_JSONArray.isNull(i)) {
										JSONArray v_JSONArrayInterno = v_JSONArray.getJSONArray(i);
										CampoFormularioControl control = null;
										if (this.m_listaControl.size() > i) {// já existe, buscar a referência
											control = (CampoFormularioControl) this.m_listaControl.get(i);
										} else {// nao existe, criar
											try {
												control = (CampoFormularioControl) this.createControlExtra();
											} catch (Exception e) {
												AlfwUtil.treatException(getContext(), e, null);
												control = null;
											}
										}

										if (control != null) {
											control.setValorScriptCalculado(v_JSONArrayInterno, p_calculado);
										}

									}
								}
							}
						}
					} catch (JSONException e) {
						AlfwUtil.treatException(getContext(), e, null);
					}
				}
			} else {

				for (Control v_controle : this.m_listaControl) {

					Serializable v_controleSerializable = v_controle.getValue();

					if (pResultadoCalculado == null && v_controleSerializable == null) {
						return false;
					}

					// Also covers clearing: a null result clears a control that still holds a
					// value. Enum controls map codes to options instead of taking the raw value.
					if ((pResultadoCalculado != null && !pResultadoCalculado.equals(v_controleSerializable)) || (pResultadoCalculado == null && v_controleSerializable != null)) {

						if (v_controle instanceof MultiOptionsControl) {
							atualizarValorCampoEnumeracao((MultiOptionsControl<OpcaoCampoEnumeracaoDto>) v_controle, pResultadoCalculado);
						} else {
							v_controle.setValue(pResultadoCalculado);
						}

						atualizado = true;
					}
				}
			}

			return atualizado;
		}

		/**
		 * Checkbox enums take a NativeArray of codes or a single String code and get the list of
		 * matching options, with unknown codes dropped; a null result selects nothing.
		 * Single-choice enums are cleared on null and set to the option for a String code, or to
		 * null when no option has it; other result types leave them unchanged.
		 */
		private void atualizarValorCampoEnumeracao(MultiOptionsControl<OpcaoCampoEnumeracaoDto> v_controle, Serializable pResultadoCalculado) {
			List<OpcaoCampoEnumeracaoDto> v_listaOpcoes = v_controle.getAvaliableOptions();
			if (v_controle instanceof MultiCheckBoxControl) {
				ArrayList<OpcaoCampoEnumeracaoDto> v_listaOpcoesSelecionadas = new ArrayList<OpcaoCampoEnumeracaoDto>();
				if (pResultadoCalculado != null) {
					if (pResultadoCalculado instanceof NativeArray) {
						NativeArray v_listaResultados = (NativeArray) pResultadoCalculado;
						for (Object v_valorOpcaoSelecionada : v_listaResultados.toArray()) {
							OpcaoCampoEnumeracaoDto v_opcaoEnumeracaoSelecionada = getOpcaoEnumeracaoPorCodigo(v_listaOpcoes, (String) v_valorOpcaoSelecionada);
							if (v_opcaoEnumeracaoSelecionada != null) {
								v_listaOpcoesSelecionadas.add(v_opcaoEnumeracaoSelecionada);
							}
						}
					} else if (pResultadoCalculado instanceof String) {
						OpcaoCampoEnumeracaoDto v_opcaoUnica = getOpcaoEnumeracaoPorCodigo(v_listaOpcoes, (String) pResultadoCalculado);
						if (v_opcaoUnica != null) {
							v_listaOpcoesSelecionadas.add(v_opcaoUnica);
						}
					}
				}
				((Control) v_controle).setValue(v_listaOpcoesSelecionadas);
			} else {
				if (pResultadoCalculado == null) {
					((Control) v_controle).setValue(null);

				} else if (pResultadoCalculado instanceof String) {
					OpcaoCampoEnumeracaoDto v_opcaoEnumeracao = getOpcaoEnumeracaoPorCodigo(v_listaOpcoes, (String) pResultadoCalculado);
					((Control) v_controle).setValue(v_opcaoEnumeracao);
				}
			}
		}

		/**
		 * Exact, case-sensitive match on the option code; returns null when either input is null
		 * or nothing matches.
		 */
		private OpcaoCampoEnumeracaoDto getOpcaoEnumeracaoPorCodigo(List<OpcaoCampoEnumeracaoDto> v_listaOpcoes, String p_CodigoOpcao) {

			if (p_CodigoOpcao != null && v_listaOpcoes != null) {
				for (OpcaoCampoEnumeracaoDto v_opcao : v_listaOpcoes) {

					if (v_opcao != null && v_opcao.getCodigo() != null) {
						if (v_opcao.getCodigo().equals(p_CodigoOpcao)) {
							return v_opcao;
						}
					}
				}
			}
			return null;
		}

		/**
		 * Evaluates all criteria of the dependent field, not only the one passed in, against the
		 * current values of each parent field, and shows the row when the controller reports them
		 * met. A parent with one control contributes its value; a parent with several contributes
		 * one flat list, with list values expanded (two controls holding [x, y] and [z] give [x,
		 * y, z]). A row that ends hidden with pLimpar set has every control cleared.
		 */
		protected void aplicarRegraExibicaoSubordinada(final Serializable pValorCampoPai, final CriterioExibicaoCampoDto pCriterioExibicaoCampoDto, final boolean pLimpar) {
			CampoFormularioControlArea v_controlArea = m_hashCampoFormularioToControlArea.get(pCriterioExibicaoCampoDto.getCampoFormulario());

			if (v_controlArea != null) {
				int v_visibilidade = View.GONE;

				List valoresPais = new ArrayList();
				List<CriterioExibicaoCampoDto> criterios = new ArrayList<CriterioExibicaoCampoDto>();
				for (CriterioExibicaoCampoDto criterio : pCriterioExibicaoCampoDto.getCampoFormulario().getListaCriterioExibicaoCampo()) {
					criterios.add(criterio);
					CampoFormularioControlArea campoPai = m_hashCampoFormularioToControlArea.get(criterio.getCampoFormularioPai());
					if (campoPai != null) {
						// Single-control parents contribute a bare value rather than a list.
						if (campoPai.getListaControl().size() == 1) {
							valoresPais.add(campoPai.getListaControl().get(0).getValue());
						} else {
							List valoresPai = new ArrayList();
							for (Control ctrl : campoPai.getListaControl()) {
								if (ctrl.getValue() != null && ctrl.getValue() instanceof List) {
									valoresPai.addAll((List<?>) ctrl.getValue());
								} else {
									valoresPai.add(ctrl.getValue());
								}
							}

							valoresPais.add(valoresPai);
						}
					}
				}

				try {
					boolean criteriosAtendidos = AppUtil.getController().criteriosAtendidos(criterios, valoresPais, //
							m_atendimentoDomain, getHashRespostasAtuais());

					if (criteriosAtendidos) {
						v_visibilidade = View.VISIBLE;
						// Last values are copied only when the row turns from hidden to visible
						// and the field reuses its last value, so later re-evaluations do not
						// overwrite what the user typed.
						if (!(v_controlArea.getVisibility() == View.VISIBLE) && pCriterioExibicaoCampoDto.getCampoFormulario().getReaproveitarUltimoValor()) {
							if (m_resposta.getAtendimento().getPontoAtendimento().getListaUltimosValoresCampos() != null) {
								for (UltimoValorCampoDto ultimoValor : m_resposta.getAtendimento().getPontoAtendimento().getListaUltimosValoresCampos()) {
									if (ultimoValor.getCodigoCampoFormulario().equals(pCriterioExibicaoCampoDto.getCampoFormulario().getCodigo())) {
										atualizarValorControlArea(v_controlArea, ultimoValor);
									}
								}
							}
						}
					}
				} catch (Exception e) {
					AlfwUtil.treatException(ActivityResposta.this, e, null);
				}

				// If evaluation throws, v_visibilidade keeps its initial GONE and the row is
				// hidden.
				v_controlArea.setVisibility(v_visibilidade);

				if (v_visibilidade != View.VISIBLE && pLimpar) {
					v_controlArea = m_hashCampoFormularioToControlArea.get(pCriterioExibicaoCampoDto.getCampoFormulario());

					if (v_controlArea != null) {
						v_controlArea.setValue(null);
					}
				}
			}
		}

		/**
		 * Sets the same value on every control of the row; null clears them all.
		 */
		public void setValue(Serializable value) {
			for (Control control : m_listaControl) {
				control.setValue(value);
			}
		}

		/**
		 * Aplica regras de preenchimento obrigatório de campos conforme as respostas pais e critérios do formulário.
		 */
		protected void aplicarRegraPreenchimentoObrigatorio(final Serializable pValorCampoPai, final CriterioExibicaoCampoDto pCriterioExibicaoCampoDto) throws SQLException,
				AlfwJavaScriptException {
			// Only visible fields that are not statically mandatory are touched. Unlike the
			// visibility rule, each parent always contributes a list of its control values. The
			// label is bold when the criteria are met and normal otherwise.
			CampoFormularioControlArea v_controlArea = m_hashCampoFormularioToControlArea.get(pCriterioExibicaoCampoDto.getCampoFormulario());
			if (v_controlArea != null && v_controlArea.getVisibility() == View.VISIBLE && !pCriterioExibicaoCampoDto.getCampoFormulario().getObrigatorio()) {
				Typeface v_fontWeight = Typeface.DEFAULT;// padrão

				List<Serializable> valoresPais = new ArrayList<Serializable>();
				List<CriterioExibicaoCampoDto> criterios = new ArrayList<CriterioExibicaoCampoDto>();
				for (CriterioExibicaoCampoDto criterio : pCriterioExibicaoCampoDto.getCampoFormulario().getListaCriterioExibicaoCampo()) {
					CampoFormularioControlArea campoPai = m_hashCampoFormularioToControlArea.get(criterio.getCampoFormularioPai());
					criterios.add(criterio);
					if (campoPai != null) {
						ArrayList valoresPai = new ArrayList();
						for (Control ctrl : campoPai.getListaControl()) {
							valoresPai.add(ctrl.getValue());
						}

						valoresPais.add(valoresPai);
					}
				}

				boolean criteriosAtendidos = AppUtil.getController().criteriosAtendidos(criterios, valoresPais, m_atendimentoDomain, getHashRespostasAtuais());

				if (criteriosAtendidos) {
					v_fontWeight = Typeface.DEFAULT_BOLD;
				}

				v_controlArea.getTextViewLabel().setTypeface(v_fontWeight);
			}
		}

		public TextView getTextViewLabel() {
			return m_textViewLabel;
		}
	}

	/**
	 * Atualiza os valores de todos os campos do formulário que possuem Script Valor Calculado.
	 */
	protected void atualizaCamposCalculados(final boolean atualizacaoTela, CampoFormularioControlArea p_forcarAtualizacaoApartirdoProximo) {
		// A null start recalculates every row; otherwise only rows with a higher position than the
		// given one. Example: a change in the field numbered 3 recalculates fields 4, 5 and so on;
		// fields sharing number 3 with an instruction are not included. Each row gets a context
		// with a fresh snapshot of all current values.
		try {
			for (CampoFormularioDto campoFormulario : this.m_hashCampoFormularioToControlArea.keySet()) {
				CampoFormularioControlArea v_controlArea = this.m_hashCampoFormularioToControlArea.get(campoFormulario);

				if (v_controlArea == null) {
					continue;
				}

				if (p_forcarAtualizacaoApartirdoProximo == null || (p_forcarAtualizacaoApartirdoProximo != null && v_controlArea.m_countCampoFormulario > p_forcarAtualizacaoApartirdoProximo.m_countCampoFormulario)) {

					if (v_controlArea.temCampoCalculado(atualizacaoTela)) {
						ContextoValorCalculadoCampoFormulario contexto = new ContextoValorCalculadoCampoFormulario(m_atendimentoDomain, getHashRespostasAtuais(),// Pega o Hash com todos os valores atuais
								campoFormulario.getDomain());
						v_controlArea.atualizaCampoCalculado(contexto);
					}
				}
			}

		} catch (Exception ex) {
			AlfwUtil.treatException(this, ex, null);
		}
	}

	/**
	 * Atualiza o valor de todos os controles associados aos campos do formulário que possuem Script Valor Default informado.
	 */
	protected void atualizaCamposValorDefault() // TODO: Avaliar esse processo para atualizar os demais campos depois que foi definido o valor de um campo default...
	{
		boolean primeiraEExecucao = true;
		int v_countExec = 0;
		// Field-change handling is off while default scripts are started and is switched back on
		// in finally; each script result is applied later, when its task finishes.
		m_isToHandleFieldChanges = false;
		try {
			while (primeiraEExecucao && v_countExec < 10) // No máximo, executar 10 vezes para não cair em um loop infinito.
			{
				primeiraEExecucao = false; // não repetir a execução
				try {
					for (CampoFormularioDto campoFormulario : this.m_hashCampoFormularioToControlArea.keySet()) {
						CampoFormularioControlArea v_controlArea = this.m_hashCampoFormularioToControlArea.get(campoFormulario);

						if (v_controlArea == null) {
							continue;
						}

						if (v_controlArea.temScriptValorDefault()) {
							ContextoValorCalculadoCampoFormulario contexto = new ContextoValorCalculadoCampoFormulario(m_atendimentoDomain, getHashRespostasAtuais(),
									campoFormulario.getDomain());

							v_controlArea.atualizaCampoDefault(contexto);
						}
					}
				} catch (Exception ex) {
					AlfwUtil.treatException(this, ex, null);
				}
				v_countExec++;
			}
		} finally {
			m_isToHandleFieldChanges = true;
		}
	}

	/**
	 * Stripes only the visible rows, counting from 1, so hidden rows do not break the alternation:
	 * odd positions get the alternative colour and even positions the normal one.
	 */
	protected void atualizarNumeracaoCampos() {
		int v_posicao = 1;
		int fundoNormal = getResources().getColor(R.color.TABLEVIEW_ROW_COLOR);
		int fundoAlternativo = getResources().getColor(R.color.TABLEVIEW_ALTERNATIVE_COLOR);

		for (CampoFormularioControlArea controlArea : m_hashCampoFormularioToControlArea.values()) {
			if (controlArea.getVisibility() == View.VISIBLE) {
				controlArea.setBackgroundColor(v_posicao % 2 != 0 ? fundoAlternativo : fundoNormal);// if impar color alternativa(cinza)

				v_posicao++;
			}
		}
	}

	protected void executarExibicaoObrigatoriedadeApenasPorScript() {
		for (CampoFormularioControlArea campoFormularioControlArea : m_hashCampoFormularioToControlArea.values()) {
			try {
				campoFormularioControlArea.executarCriteriosExibicaoCampoApenasPorScript();
			} catch (Exception ex) {
				AlfwUtil.treatException(this, ex, null);
			}
		}
	}

	/**
	 * Copies the fix onto the visit object held by the answer; the location must not be null.
	 */
	final void atualizarLatLongAtendimento(Location location) {
		m_resposta.getAtendimento().setLatitude(location.getLatitude());
		m_resposta.getAtendimento().setLongitude(location.getLongitude());
	}

	/**
	 * Atualiza o valor de um controle do campo do formulário.
	 * 
	 * @param pCampoFormularioControlArea
	 *            - Controle gráfico do campo do formulário.
	 * @param pUltimoValor
	 *            - Último valor do campo a ser atribuído.
	 */
	public void atualizarValorControlArea(CampoFormularioControlArea pCampoFormularioControlArea, UltimoValorCampoDto pUltimoValor) {
		// Only the first control receives the last value; setControlValue appends it when that
		// control is a checkbox list.
		setControlValue((Serializable) pUltimoValor.getValorResposta(), pCampoFormularioControlArea.getListaControl().get(0));
	}

	/**
	 * Header row: back, spacer, optional save-and-exit or save with a spacer, optional copy with a
	 * spacer, then the main button. Spacers are empty TextViews; column 3 is the spacer after the
	 * second button, and column 1 stretches only when no save button was created.
	 */
	@Override
	protected View getActivityHeader() throws Exception {
		TableRow v_tableRow = new TableRow(this);
		TableLayout v_layout = new TableLayout(this);

		v_tableRow.addView(m_buttonVoltar);
		v_tableRow.addView(new TextView(this));

		if (m_buttonSalvarESair != null) {
			v_tableRow.addView(m_buttonSalvarESair);
			v_tableRow.addView(new TextView(this));
			v_layout.setColumnStretchable(3, true);
		} else if (m_buttonSalvarEVoltar != null) {
			v_tableRow.addView(m_buttonSalvarEVoltar);
			v_tableRow.addView(new TextView(this));
			v_layout.setColumnStretchable(3, true);

		} else {
			v_layout.setColumnStretchable(1, true);
		}

		if (m_buttonCopiarAtendimento != null) {
			v_tableRow.addView(m_buttonCopiarAtendimento);
			v_tableRow.addView(new TextView(this));
			v_layout.setColumnStretchable(3, true);
		}

		v_tableRow.addView(m_buttonSalvarEContinuar);
		v_layout.addView(v_tableRow);

		return v_layout;
	}

	@Override
	protected View getActivityBody() throws Exception {
		// On low-resolution screens the status bar is hidden to free space.
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
			// Em tela pequenas, escondo statusbar
			setFullScreen(true);
		}

		m_mainLayout = new TableLayout(this);

		if ((m_observacao != null) && (!m_observacao.trim().equals(""))) {
			TextView observacao = new TextView(this);
			Spanned html = Html.fromHtml(m_observacao);
			observacao.setText(html);
			if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
				observacao.setTextSize(11);
			}
			m_mainLayout.addView(observacao);
		}
		m_mainLayout.setColumnStretchable(0, true);
		// Cria o scrollView e seta o layout dentro dele
		m_scrollView = new ScrollView(this);
		m_scrollView.addView(m_mainLayout);

		// The scroll view is focusable ahead of its children and takes focus on every touch, so
		// tapping outside a field moves focus off the current control; returning false lets the
		// scroll still handle the touch.
		m_scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
		m_scrollView.setFocusable(true);
		m_scrollView.setFocusableInTouchMode(true);
		m_scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				v.requestFocusFromTouch();
				return false;
			}
		});

		return m_scrollView;
	}

	/**
	 * Only the first resume reloads; the flag is set right after the asynchronous chain starts.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (!m_respostaAtualizada) {
			refreshResposta();

			m_respostaAtualizada = true;
		}
	}

	/**
	 * Builds the form once: the title (the passed title or else the form name), one row per field,
	 * and for group forms the child table and its button. Defaults run only for unsaved answers;
	 * saved or last values are then loaded with change handling off. Finally the striping, the
	 * main button, the initial criteria and all calculated fields are set up.
	 */
	private void update() {
		if (m_isComplete) return;
		m_isComplete = true;
		/**
		 * Usa o título informado ou, na falta dele, o nome do formulário.
		 */
		String nomeFomulario = this.m_titulo != null ? this.m_titulo : m_resposta.getVersaoFormulario().getFormulario().getNome();

		TitleBarView title = new TitleBarView(this, nomeFomulario);

		m_mainLayout.addView(title);

		// Percorro todos os campos da resposta
		int v_posicao = 1;

		// A row that fails to build is reported and left out, but the position still advances, so
		// later numbers match the form.
		for (CampoFormularioDto campoFormularioDto : m_resposta.getVersaoFormulario().getListaCampoFormulario()) {
			try {
				CampoFormularioControlArea v_controleCampo;

				if (campoFormularioDto instanceof CampoFormularioEnumeracaoDto) {
					// Enum fields get the subclass that also handles option-filter scripts.
					v_controleCampo = new CampoFormularioEnumeracaoControlArea(ActivityResposta.this, v_posicao, campoFormularioDto);
				} else {
					v_controleCampo = new CampoFormularioControlArea(ActivityResposta.this, v_posicao, campoFormularioDto);
				}
				m_hashCampoFormularioToControlArea.put(campoFormularioDto, v_controleCampo);
				m_mainLayout.addView(v_controleCampo);
				m_mainLayout.setShrinkAllColumns(true);
			} catch (Exception e) {
				AlfwUtil.treatException(this, e, null);
			}

			if (!(campoFormularioDto instanceof CampoFormularioInstrucaoDto)) {
				v_posicao++;
			}
		}

		if (this.ehGrupoFormulario()) {
			// Cria o controle para exibir as respostas filhas dessa resposta
			m_bigTableViewResposta = new BigTableViewRespostasFilhas(this, !m_somenteLeitura) {
				@Override
				protected void onDelete(DomainDto domain) throws Exception {
					super.onDelete(domain);
					if (m_resposta.getListaRespostasFilhas() != null) {
						m_resposta.getListaRespostasFilhas().remove(domain);
					}
					rodarScriptsCampos();
				}
			};

			m_buttonNovaRespostaFilha = //
			new AlfwImageTextButton(this, //
					R.string.ACTIVITY_RESPOSTA_BUTTON_NOVA_RESPOSTA_FILHA, //
					null, //
					new OnClickListener() {
						@Override
						public void onClick(View view) {
							try {
								// The flag defers child creation when salvar persists: the reload
								// started by the save ends in LoadGrupoFormularioDtoAsync, which
								// sees the flag and opens the form choice. When nothing was
								// persisted the choice opens at once.
								m_escolherECriarRespostaFilha = true;
								if (!salvar(false, false)) {
									escolherECriarRespostaFilha();
								}
							} catch (Exception e) {
								AlfwUtil.treatException(ActivityResposta.this, e, null);
							}
						}
					});

			if (!m_somenteLeitura) {
				m_mainLayout.addView(m_buttonNovaRespostaFilha);
			}
			m_mainLayout.addView(m_bigTableViewResposta);
		}

		// Default scripts run only for answers never saved, so saved values are not replaced.
		if (m_resposta.getOid() == null) {
			/**
			 * Atualiza valor default de todos os campos que possuam scriptValorDefault informado.
			 */
			this.atualizaCamposValorDefault();
		}

		// Change handling is off while saved or last values are loaded, so loading does not start
		// recalculations.
		m_isToHandleFieldChanges = false;
		try {
			fillFromRespostaDto();
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		} finally {
			m_isToHandleFieldChanges = true;
		}
		atualizarNumeracaoCampos();

		m_buttonSalvarEContinuar.setEnabled(true);

		try {
			for (CampoFormularioControlArea campoFormularioControlArea : m_hashCampoFormularioToControlArea.values()) {
				// The first pass evaluates every parent criterion with data clearing on, so a
				// dependent field hidden by its criteria loses even a saved value.
				campoFormularioControlArea.verificarCriteriosExibicaoCampoPai(null, true, false);
				campoFormularioControlArea.executarCriteriosExibicaoCampoApenasPorScript();
			}
			atualizaCamposCalculados(false, null);

		} catch (Exception ex) {
			AlfwUtil.treatException(this, ex, null);
		}
	}

	private boolean ehGrupoFormulario() {
		// Exact class comparison: only a form whose class is exactly GrupoFormularioDto counts as
		// a group.
		return m_resposta.getVersaoFormulario().getFormulario().getClass().equals(GrupoFormularioDto.class);
	}

	/**
	 * Loads the group form with its associated forms' active versions and its quantity fields,
	 * swaps it into the answer's version, calls update() and then any pending child creation. A
	 * load error is reported and a null form is set. The WeakReference keeps the task from holding
	 * the activity.
	 */
	private static class LoadGrupoFormularioDtoAsync extends AsyncTask<Void, Void, GrupoFormularioDto> {

		private final WeakReference<ActivityResposta> m_referente;

		public LoadGrupoFormularioDtoAsync(ActivityResposta referente) {
			this.m_referente = new WeakReference<ActivityResposta>(referente);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			AlfwUtil.showWaitDialog();
		}

		@Override
		protected GrupoFormularioDto doInBackground(Void... parametros) {
			// Starts from the form object currently held by the answer and replaces it with the
			// reloaded one.
			GrupoFormularioDto v_domain = (GrupoFormularioDto) m_referente.get().m_resposta.getVersaoFormulario().getFormulario();
			try {
				v_domain = AlfwUtil.getController().refreshDomain(v_domain, GrupoFormularioDto.FIELD.LISTAASSOCIACAOFORMULARIOGRUPOFORMULARIOS().FORMULARIO().VERSAOATIVA(),//
						GrupoFormularioDto.FIELD.CAMPOQUANTIDADECAPTURADA(), //
						GrupoFormularioDto.FIELD.CAMPOQUANTIDADETOTAL());
			} catch (Exception e) {
				AlfwUtil.treatException(m_referente.get(), e, null);
				v_domain = null;
			}

			return v_domain;
		}

		@Override
		protected void onPostExecute(GrupoFormularioDto pFormulario) {
			super.onPostExecute(pFormulario);

			// The wait dialog shown in onPreExecute is hidden only when the answer is still
			// present.
			if (m_referente.get().m_resposta != null) {
				AlfwUtil.hideWaitDialog();
				m_referente.get().m_resposta.getVersaoFormulario().setFormulario(pFormulario);
				m_referente.get().update();

				if (m_referente.get().m_escolherECriarRespostaFilha) {
					m_referente.get().m_escolherECriarRespostaFilha = false;
					try {
						m_referente.get().escolherECriarRespostaFilha();
					} catch (Exception e) {
						AlfwUtil.treatException(m_referente.get(), e, null);
					}
				}
			}
		}

	}

	/**
	 * Reloads the answer's form version with the field paths chosen in refreshFormularios. Group
	 * forms continue with LoadGrupoFormularioDtoAsync, which calls update(); other forms call
	 * update() directly.
	 */
	private static class RefreshFormulariosAsync extends AsyncTask<DomainFieldName, Void, VersaoFormularioDto> {

		private final WeakReference<ActivityResposta> m_referente;

		public RefreshFormulariosAsync(ActivityResposta referente) {
			this.m_referente = new WeakReference<ActivityResposta>(referente);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			AlfwUtil.showWaitDialog();
		}

		@Override
		protected VersaoFormularioDto doInBackground(DomainFieldName... params) {
			VersaoFormularioDto result = null;
			try {
				// On error the result stays null and onPostExecute still stores it on the answer.
				result = AppUtil.getController().refreshDomain(m_referente.get().m_resposta.getVersaoFormulario(), params);
			} catch (Exception e) {
				AlfwUtil.treatException(m_referente.get(), e, null);
			}
			return result;
		}

		@Override
		protected void onPostExecute(VersaoFormularioDto pVersaoFormulario) {
			super.onPostExecute(pVersaoFormulario);
			if (m_referente != null && m_referente.get() != null && m_referente.get().m_resposta != null) {
				m_referente.get().m_resposta.setVersaoFormulario(pVersaoFormulario);
				AlfwUtil.hideWaitDialog();
				// For group forms the wait dialog hidden just above is shown again by the next
				// task.
				if (m_referente.get().ehGrupoFormulario()) {
					new LoadGrupoFormularioDtoAsync(m_referente.get()).execute();
				} else {
					m_referente.get().update();
				}
			}
		}

	}

	/**
	 * First step of the reload chain for saved answers: reloads the answer with
	 * RESPOSTA_DOMAIN_FIELD_NAMES and then calls refreshFormularios.
	 */
	private static class RefreshRespostaAsync extends AsyncTask<Void, Void, RespostaDto> {

		private final WeakReference<ActivityResposta> m_referente;

		public RefreshRespostaAsync(ActivityResposta referente) {
			this.m_referente = new WeakReference<ActivityResposta>(referente);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			AlfwUtil.showWaitDialog();
		}

		@Override
		protected RespostaDto doInBackground(Void... voids) {
			RespostaDto respostaDto = null;
			try {
				if (m_referente.get() != null) {
					respostaDto = AlfwUtil.getController().refreshDomain(m_referente.get().m_resposta, RESPOSTA_DOMAIN_FIELD_NAMES);
				}
			} catch (Exception e) {
				AlfwUtil.treatException(m_referente.get(), e, null);
			}
			return respostaDto;
		}

		@Override
		protected void onPostExecute(RespostaDto respostaDto) {
			super.onPostExecute(respostaDto);
			// The reloaded answer replaces the current one only when the activity and its answer
			// are still there; the wait dialog is hidden in every case.
			if (m_referente.get() != null && m_referente.get().m_resposta != null) {
				m_referente.get().m_resposta = respostaDto;
				m_referente.get().refreshFormularios();
			}
			AlfwUtil.hideWaitDialog();
		}

	}

	/**
	 * An unsaved answer has nothing to reload from the database, so the chain starts at the form
	 * version.
	 */
	private void refreshResposta() {
		if (m_resposta.getOid() != null) {
			new RefreshRespostaAsync(this).execute();
		} else {
			refreshFormularios();
		}
	}

	/**
	 * Paths for the form version: the form, each field's visibility and value scripts, display
	 * criteria in both directions with their scripts and nested parents, and the list of fields
	 * with valid subordinate criteria that decides whether a hidden field starts hidden.
	 */
	protected void refreshFormularios() {
		DomainFieldName[] params = { //
		VersaoFormularioDto.FIELD.FORMULARIO(),//
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIOCOMCRITERIOSEXIBICAOSUBORDINADAVALIDOS(), //
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIO().VISIVEL(), //
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIO().SCRIPTVALORCALCULADO(), //
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIO().SCRIPTVALORDEFAULT(), //
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPO().CAMPOFORMULARIOPAI(), //
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPO().SCRIPTCRITERIO(), //
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPO().CAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPO().CAMPOFORMULARIOPAI(), //
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPOPAI().CAMPOFORMULARIO(), //
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPOPAI().SCRIPTCRITERIO(), //
				VersaoFormularioDto.FIELD.LISTACAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPOPAI().CAMPOFORMULARIO().LISTACRITERIOEXIBICAOCAMPO().CAMPOFORMULARIOPAI() };

		new RefreshFormulariosAsync(this).execute(params);
	}

	/**
	 * Same as the full launcher with partial filling turned off.
	 */
	public static void startActivityForResult(BaseActivity<?> source, RespostaDto respostaDto, String titulo, String observacao, Boolean somenteLeitura, int requestCode,
			Boolean descartarAoVoltar, Boolean ultimoFormulario) {
		startActivityForResult(source, respostaDto, titulo, observacao, somenteLeitura, requestCode, descartarAoVoltar, ultimoFormulario, false);
	}

	/**
	 * A saved answer travels only as its oid and is reloaded in createMembers; an unsaved one
	 * travels serialized whole. The wait dialog shown here is hidden later by the reload tasks, or
	 * on error by whatever treatException does.
	 */
	public static void startActivityForResult(BaseActivity<?> source, RespostaDto respostaDto, String titulo, String observacao, Boolean somenteLeitura, int requestCode,
			Boolean descartarAoVoltar, Boolean ultimoFormulario, Boolean pPreenchimentoParcial) {
		try {
			AlfwUtil.showWaitDialog();
			HashMap<String, Serializable> params = new HashMap<String, Serializable>();
			// The two keys are exclusive, matching the branch in createMembers.
			if (respostaDto.getOid() == null) {
				params.put("m_resposta", respostaDto);
			} else {
				params.put("m_respostaOid", respostaDto.getOid());
			}
			params.put("m_somenteLeitura", somenteLeitura);
			params.put("m_titulo", titulo);
			params.put("m_observacao", observacao);
			params.put("m_descartarAoVoltar", descartarAoVoltar);
			params.put("m_ultimoFormulario", ultimoFormulario);
			// A null partial flag is stored as false, so createMembers can unbox it.
			params.put("m_preenchimentoParcial", pPreenchimentoParcial == null ? false : pPreenchimentoParcial.booleanValue());

			startActivityForResult(source, ActivityResposta.class, params, requestCode);
		} catch (Exception e) {
			AlfwUtil.treatException(source, e, null);
		}
	}

	/**
	 * The hardware back key follows the same flow as the header back button.
	 */
	@Override
	public void onBackPressed() {
		try {
			voltarFluxo();
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Preenche os controles a partir dos campos da resposta ou, na falta deles, dos últimos valores registrados no ponto de atendimento.
	 * 
	 * @throws Exception
	 */
	private void fillFromRespostaDto() throws Exception {
		// Saved values are applied in two passes. The first pass gathers, per checkbox enum field,
		// all saved option lists into one list; the second applies that merged list to such fields
		// and every other saved value individually, so repeated values of multiple fields fill
		// extra controls. With no saved values the point's last values are used for fields that
		// reuse them.
		List<CampoFormularioDto> camposCheckBoxPreenchidos = new ArrayList<CampoFormularioDto>();

		// A null list means no saved values; an empty list still takes this branch and loads
		// nothing.
		if (m_resposta.getListaCampoResposta() != null) {
			/** Para campos enum com modo visual de caixa de seleção... **/
			HashMap<CampoFormularioDto, List<OpcaoCampoEnumeracaoDto>> hashRespostasCampoEnum = new HashMap<CampoFormularioDto, List<OpcaoCampoEnumeracaoDto>>();

			for (CampoRespostaDto respostaPreviamenteSalva : m_resposta.getListaCampoResposta()) {
				if (respostaPreviamenteSalva.getCampoFormulario() instanceof CampoFormularioEnumeracaoDto) {
					CampoFormularioEnumeracaoDto campoFormularioEnumeracaoDto = (CampoFormularioEnumeracaoDto) respostaPreviamenteSalva.getCampoFormulario();
					TipoCampoEnumeracaoDto tipoCampo = obterTipoCampoEnumeracaoRefreshedSemOpcoes(campoFormularioEnumeracaoDto);

					if (campoFormularioEnumeracaoDto.getMultiplo() && tipoCampo.getExibirComoCheckBoxes()) {
						List<OpcaoCampoEnumeracaoDto> modelRespostas = hashRespostasCampoEnum.get(campoFormularioEnumeracaoDto);
						if (modelRespostas == null) {
							modelRespostas = (List<OpcaoCampoEnumeracaoDto>) respostaPreviamenteSalva.getValorResposta();
						} else {
							modelRespostas.addAll((List<OpcaoCampoEnumeracaoDto>) respostaPreviamenteSalva.getValorResposta());
						}

						hashRespostasCampoEnum.put(campoFormularioEnumeracaoDto, modelRespostas);
					}
				}
			}

			// A checkbox enum field saved in several rows is assigned the same merged list once
			// per row; setControlValue replaces rather than appends, because the value is a list.
			for (CampoRespostaDto respostaPreviamenteSalva : m_resposta.getListaCampoResposta()) {
				boolean processed = false;

				/** Campos Enum Check Box **/
				if (respostaPreviamenteSalva.getCampoFormulario() instanceof CampoFormularioEnumeracaoDto) {
					CampoFormularioEnumeracaoDto campoFormularioEnumeracaoDto = (CampoFormularioEnumeracaoDto) respostaPreviamenteSalva.getCampoFormulario();
					TipoCampoEnumeracaoDto tipoCampo = obterTipoCampoEnumeracaoRefreshedSemOpcoes(campoFormularioEnumeracaoDto);
					if (campoFormularioEnumeracaoDto.getMultiplo() && tipoCampo.getExibirComoCheckBoxes()) {
						atualizarValorCampo(camposCheckBoxPreenchidos, respostaPreviamenteSalva.getCampoFormulario(),
								(Serializable) hashRespostasCampoEnum.get(respostaPreviamenteSalva.getCampoFormulario()));
						processed = true;
					}
				}

				/** Quaisquer outros campos de preenchimento: enum (check box) tratado acima... **/
				if (!processed) {
					Control<Serializable> v_controle = atualizarValorCampo(camposCheckBoxPreenchidos, respostaPreviamenteSalva.getCampoFormulario(),
							(Serializable) respostaPreviamenteSalva.getValorResposta());

					// The semicolon-separated codes are parsed once, on the first non-checkbox
					// value; "A;B" gives {"A", "B"}.
					if (m_codigoCamposParaDesabilitar == null) {
						m_codigoCamposParaDesabilitar = new HashSet<String>();
						if (m_resposta.getCodigoCamposDesabilitados() != null) {
							for (String codigo : m_resposta.getCodigoCamposDesabilitados().split(";")) {
								m_codigoCamposParaDesabilitar.add(codigo);
							}
						}
					}
					// Controls of listed fields are disabled after their value is set, so the user
					// cannot edit them.
					if (m_codigoCamposParaDesabilitar.contains(respostaPreviamenteSalva.getCampoFormulario().getCodigo())) {
						v_controle.setEnabled(false);
					}
				}

			}
		} else if (m_resposta.getAtendimento().getPontoAtendimento().getListaUltimosValoresCampos() != null) // Caso seja o primeiro acesso ao ponto/resposta, reaproveitar o ultimo valor preenchido
		{
			// Monta estrutura de dados para mapear ultimos valores dos campos
			HashMap<String, List<Serializable>> hashCodigoCampoFormularioToValorResposta = new HashMap<String, List<Serializable>>();
			// Groups last values by field code; a code that appears twice gives two values, which
			// fill two controls of a multiple field.
			for (UltimoValorCampoDto ultimoValorCampo : // configurado no ponto de atendimento
					m_resposta.getAtendimento().getPontoAtendimento().getListaUltimosValoresCampos()) {
				List<Serializable> listaValorRespostaCampo = hashCodigoCampoFormularioToValorResposta.get(ultimoValorCampo.getCodigoCampoFormulario());

				if (listaValorRespostaCampo == null) {
					listaValorRespostaCampo = new ArrayList<Serializable>();
				}

				listaValorRespostaCampo.add((Serializable) ultimoValorCampo.getValorResposta());
				hashCodigoCampoFormularioToValorResposta.put(ultimoValorCampo.getCodigoCampoFormulario(), listaValorRespostaCampo);
			}

			// Percorre valores dos campos a serem preenchidos e verifica quais receberam
			// algum valor do mapa montado
			for (CampoFormularioDto campoFormularioDto : this.m_hashCampoFormularioToControlArea.keySet()) {
				// Se o usuário definiu no formulário reaproveitar última resposta,
				// atualiza o valor do campo
				if (campoFormularioDto.getReaproveitarUltimoValor()) {
					// Fields with no stored last value keep whatever the default scripts set.
					List<Serializable> listaValoresUltimosValores = hashCodigoCampoFormularioToValorResposta.get(campoFormularioDto.getCodigo());

					if (listaValoresUltimosValores != null) {
						for (Serializable ultimoValorEncontrado : listaValoresUltimosValores) {
							atualizarValorCampo(camposCheckBoxPreenchidos, campoFormularioDto, ultimoValorEncontrado);
						}
					}
				}
			}
		}

		if (m_bigTableViewResposta != null) {
			m_bigTableViewResposta.setRespostaMae(m_resposta);
		}

		// From here on, value changes count as edits for m_temMudanca.
		m_monitorValueChanges = true;
	}

	/**
	 * Returns null when the field has no row on screen. A field already filled once that is
	 * multiple and not a checkbox list gets a new extra control; any other case uses the first
	 * control. Example: a multiple text field with saved values "a" and "b": "a" goes into the
	 * first control and "b" into an extra one.
	 */
	protected Control<Serializable> atualizarValorCampo(List<CampoFormularioDto> pListaCampoFormularioPreenchido, CampoFormularioDto pCampoFormularioDto, Serializable pValor) throws Exception,
			SQLException {
		CampoFormularioControlArea v_controlArea = m_hashCampoFormularioToControlArea.get(pCampoFormularioDto);

		if (v_controlArea == null) {
			return null;
		}

		Control<Serializable> v_controle;

		// Checkbox lists stay in one control even for multiple fields, because their values
		// accumulate there.
		if (pListaCampoFormularioPreenchido.contains(pCampoFormularioDto) && pCampoFormularioDto.getMultiplo()
				&& (v_controlArea.getListaControl().size() <= 0 || !(v_controlArea.getListaControl().get(0) instanceof MultiCheckBoxControl))) {
			/* Verifica se o campo já foi preenchido */
			// Cria um novo controle para o campo, já que ele já possui um com valor dessa resposta.
			v_controle = v_controlArea.createControlExtra();

		} else {
			// Usa o primeiro controle; em campos de seleção múltipla os valores sucessivos são acumulados nele.
			v_controle = v_controlArea.getListaControl().get(0);
		}

		setControlValue(pValor, v_controle);
		pListaCampoFormularioPreenchido.add(pCampoFormularioDto);

		return v_controle;
	}

	/**
	 * A single non-list value for a checkbox control is appended to the control's current list (a
	 * new list when empty); lists and other controls are set directly.
	 */
	protected void setControlValue(Serializable pValor, Control<Serializable> pControle) {
		if (pValor != null && pControle instanceof MultiCheckBoxControl && !(pValor instanceof ArrayList)) {
			ArrayList<Serializable> valores = (ArrayList<Serializable>) pControle.getValue();
			if (valores == null) {
				valores = new ArrayList<Serializable>();
			}
			valores.add(pValor);
			pControle.setValue(valores, true);

		} else {
			pControle.setValue(pValor, true);
		}
	}

	/**
	 * Uses "name - code" when the point has a non-blank code, the name alone otherwise, and the
	 * default title when the point is not loaded.
	 */
	@Override
	protected String getActivityTitle() {
		String activityTitle = AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_TITLE);
		if (m_resposta != null && m_resposta.getAtendimento() != null && m_resposta.getAtendimento() != null && m_resposta.getAtendimento().getPontoAtendimento() != null) {
			PontoAtendimentoDto pontoAtendimentoDto = m_resposta.getAtendimento().getPontoAtendimento();
			if ((pontoAtendimentoDto.getCodigo() != null) && (!pontoAtendimentoDto.getCodigo().trim().equals(""))) {
				activityTitle = pontoAtendimentoDto.getNome() + " - " + pontoAtendimentoDto.getCodigo();
			} else {
				activityTitle = pontoAtendimentoDto.getNome();
			}
		}
		return activityTitle;
	}

	private boolean m_escolherECriarRespostaFilha;

	/**
	 * Refuses with an exception when the captured quantity or the maximum number of children has
	 * been reached, then lists the active versions of the group's forms. One version opens
	 * directly; several are sorted by description and offered in a chooser, where equal
	 * descriptions share one map key and only the last one is kept. Example: a captured quantity
	 * of 3.0 with 3 children throws.
	 */
	private void escolherECriarRespostaFilha() throws Exception {
		GrupoFormularioDto v_grupoFormulario = (GrupoFormularioDto) m_resposta.getVersaoFormulario().getFormulario();
		int numeroRespostas = m_bigTableViewResposta.getDomainList().size();

		// Verifica se já há quantidades suficientes de capturadas.
		if (v_grupoFormulario.getCampoQuantidadeCapturada() != null) {
			// The captured quantity is read from the saved answer value, a Double truncated to int
			// for the comparison.
			for (CampoRespostaDto v_campoResposta : m_resposta.getListaCampoResposta()) {
				if (v_campoResposta.getCampoFormulario().equals(v_grupoFormulario.getCampoQuantidadeCapturada())) {
					Double qtdCapturadaTotal = (Double) v_campoResposta.getValorResposta();
					// The quantity is compared against the children shown in the table, not
					// against the answers saved in the database.
					if (qtdCapturadaTotal != null && qtdCapturadaTotal.intValue() <= numeroRespostas) {
						throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_RESPOSTA_MENSAGEM_QUANTIDADE_CAPTURADA_ATINGIDA));
					}
				}
			}
		}

		// Verifica se não ultrapassou a quantidade máxima de respostas para o formulário.
		if (v_grupoFormulario.getQtdMaximaRespostasFilhas() != null && v_grupoFormulario.getQtdMaximaRespostasFilhas() > 0 && v_grupoFormulario.getQtdMaximaRespostasFilhas() <= numeroRespostas) {
			// A maximum of null or 0 means no limit.
			throw new Exception(AlfwUtil.getString(R.string.RESPOSTA_EXCEPTION_QUANTIDADE_MAXIMA_ULTRAPASSADA, v_grupoFormulario.getQtdMaximaRespostasFilhas()));
		}

		List<VersaoFormularioDto> listaVersoesFilhas = new ArrayList<VersaoFormularioDto>();
		for (AssociacaoFormularioGrupoFormularioDto associacaoFormularioGrupoFormulario : v_grupoFormulario.getListaAssociacaoFormularioGrupoFormularios()) {
			VersaoFormularioDto versaoAtiva = associacaoFormularioGrupoFormulario.getFormulario().getVersaoAtiva();
			if (versaoAtiva != null) {
				listaVersoesFilhas.add(versaoAtiva);
			}
		}
		// Forms without an active version were left out above, so they are not offered.
		if (listaVersoesFilhas.size() == 1) {
			criarActivityRespostaFilha(listaVersoesFilhas.get(0));

		} else {
			Collections.sort(listaVersoesFilhas, new Comparator<VersaoFormularioDto>() {
				@Override
				public int compare(VersaoFormularioDto pO1, VersaoFormularioDto pO2) {
					return pO1.getDefaultDescription().compareTo(pO2.getDefaultDescription());
				}
			});
			// Descriptions become the chooser labels, in sorted order.
			LinkedHashMap<String, VersaoFormularioDto> hashVersaoFormularioMap = new LinkedHashMap<String, VersaoFormularioDto>();
			for (VersaoFormularioDto versaoFormularioDto : listaVersoesFilhas) {
				hashVersaoFormularioMap.put(versaoFormularioDto.getDefaultDescription(), versaoFormularioDto);
			}
			AlfwUtil.choose(AlfwUtil.getString(R.string.ACTIVITY_ESCOLHA_FORMULARIO_TITULO_SELECIONAR_FORMULARIO), hashVersaoFormularioMap, new ValueCallback<VersaoFormularioDto>() {
				@Override
				public void onExecute(VersaoFormularioDto result) {
					if (result != null) {
						criarActivityRespostaFilha(result);
					}
				}
			});
		}
	}

	/**
	 * The child is created unsaved, linked to this group answer and visit, and launched editable,
	 * discarded on back and not as the last form of the flow.
	 */
	private void criarActivityRespostaFilha(VersaoFormularioDto result) {
		boolean EH_SUB_RESPOSTA = false;
		RespostaDto filha = new RespostaDto();
		filha.setEhRespostaFormulario(EH_SUB_RESPOSTA);
		filha.setVersaoFormulario(result);
		filha.setRespostaGrupo(m_resposta);
		filha.setAtendimento(m_resposta.getAtendimento());
		startActivityForResult(this, filha, null, null, EH_SUB_RESPOSTA, REQUEST_CODE_NOVA_RESPOSTA_FILHA, true, EH_SUB_RESPOSTA);
	}

	/**
	 * Standalone answers with pending changes are saved before the state is stored, so that an oid
	 * exists to reload from; answers that belong to a form field are not saved here.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		try {
			// Errors are passed to treatException with false as the extra argument.
			if (m_temMudanca && !m_resposta.getEhRespostaFormulario()) {
				this.salvar(false, false);
			}
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, false, null);
		}

		// Only the oid is stored, and it is null for an answer that was never saved.
		outState.putSerializable("m_respostaOid", m_resposta.getOid());
	}

	/**
	 * Restores by reloading the answer from its oid; without an oid it reads a serialized answer
	 * under "m_resposta".
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		Integer m_respostaOid = (Integer) savedInstanceState.getSerializable("m_respostaOid");

		if (m_respostaOid != null) {
			RespostaDto dto = new RespostaDto();
			dto.setOid(m_respostaOid);

			try {
				m_resposta = AppUtil.getController().refreshDomain(dto, RespostaDto.FIELD.ATENDIMENTO().TIPOVISITA(), RespostaDto.FIELD.RESPOSTAGRUPO(),
						RespostaDto.FIELD.LISTACAMPORESPOSTA().CAMPOFORMULARIO().VISIVEL(), RespostaDto.FIELD.ATENDIMENTO().PONTOATENDIMENTO());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			m_resposta = (RespostaDto) savedInstanceState.getSerializable("m_resposta");
		}
	}

	/**
	 * Builds the message from the field name and every error, each followed by a space, and moves
	 * focus to the failing control before returning the exception for the caller to throw.
	 */
	private Exception createValidationErrorException(CampoFormularioDto pCampoFormularioDto, Control<?> pControl, List<String> pErros) {
		StringBuilder ret = new StringBuilder();
		ret.append(getString(R.string.INPUT_VALIDATE_ERROR_ENUNCIATION, pCampoFormularioDto.getNome()));
		ret.append(" ");
		for (String v_string : pErros) {
			ret.append(v_string);
			ret.append(" ");
		}
		pControl.requestFocus();
		return new Exception(ret.toString());
	}

	/**
	 * Unwraps the result that finishSuccess stored in the intent; callers use it in their
	 * onActivityResult.
	 */
	public static ActivityRespostaResult getResultFromActivityIntent(Intent intent) {
		return (ActivityRespostaResult) BaseActivity.getResultFromActivityIntent(intent);
	}

	/**
	 * Result given back to the caller: the answer oid, whether it was saved without finalizing,
	 * and whether it was saved through the save/back buttons. The two-argument constructor sets
	 * the last flag to false.
	 */
	public static class ActivityRespostaResult implements Serializable {
		private static final long serialVersionUID = -8157018382189730202L;

		private final Integer m_respostaOid;
		private final Boolean m_salvouSemFinalizar;
		private final Boolean m_salvouEVoltou;

		public ActivityRespostaResult(Integer pRespostaOid, Boolean pSalvouSemFinalizar) {
			m_respostaOid = pRespostaOid;
			m_salvouSemFinalizar = pSalvouSemFinalizar;
			m_salvouEVoltou = false;
		}

		public ActivityRespostaResult(Integer pRespostaOid, Boolean pSalvouSemFinalizar, Boolean pSalvouEVoltou) {
			m_respostaOid = pRespostaOid;
			m_salvouSemFinalizar = pSalvouSemFinalizar;
			m_salvouEVoltou = pSalvouEVoltou;
		}

		public Integer getRespostaOid() {
			return m_respostaOid;
		}

		public Boolean getSalvouSemFinalizar() {
			return m_salvouSemFinalizar;
		}

		public Boolean getSalvouEVoltou() {
			return m_salvouEVoltou;
		}
	}

	/**
	 * On a successful child creation or edit the child table is refreshed and scripts are rerun;
	 * after a new child the user is asked whether to create another, unless the maximum is
	 * reached. The point pickers' results start a copy: a general point list copies the visit
	 * itself, a child-point list copies it for the parent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (requestCode == REQUEST_CODE_NOVA_RESPOSTA_FILHA || requestCode == BigTableViewResposta.REQUEST_CODE_RESPOSTA_EDITADA) {
				if (resultCode == RESULT_OK) {
					m_bigTableViewResposta.refresh();
					rodarScriptsCampos();

					if (requestCode == REQUEST_CODE_NOVA_RESPOSTA_FILHA) {
						GrupoFormularioDto v_grupoFormularioDto = (GrupoFormularioDto) this.m_resposta.getVersaoFormulario().getFormulario();
						// A maximum of null or 0 means no limit, so the question is always asked
						// then.
						if (v_grupoFormularioDto.getQtdMaximaRespostasFilhas() != null && v_grupoFormularioDto.getQtdMaximaRespostasFilhas() != 0
								&& m_bigTableViewResposta.getDomainList().size() >= v_grupoFormularioDto.getQtdMaximaRespostasFilhas()) {
							return;
						}

						final String confirmMsg = getString(R.string.ACTIVITY_RESPOSTA_CONFIRMAR_NOVA_RESPOSTA_FILHA);
						AlfwUtil.confirm(this, confirmMsg, new ValueCallback<Boolean>() {
							@Override
							public void onExecute(Boolean create) {
								m_escolherECriarRespostaFilha = create != null && create;
								if (m_escolherECriarRespostaFilha) {
									try {
										if (!salvar(false, false)) {
											escolherECriarRespostaFilha();
										}
									} catch (Exception e) {
										AlfwUtil.treatException(ActivityResposta.this, e, null);
									}
								}
							}
						});
					}
				}
			} else if (requestCode == ActivitySelecionarPontoAtendimento.REQUEST_CODE_SELECIONAR_PONTO_ATENDIMENTO) {
				// Returning from the picker without RESULT_OK, for example by going back, leaves
				// the visit uncopied.
				if (resultCode != RESULT_OK) return;

				List<PontoAtendimentoDto> v_parametro = (List<PontoAtendimentoDto>) data.getSerializableExtra("LISTA_PONTOS_SELECIONADOS_KEY");
				copiarAtendimento(v_parametro, false);

			} else if (requestCode == ActivitySelecionarPontoFilho.REQUEST_CODE_SELECIONAR_PONTO_FILHO) {
				if (resultCode == RESULT_OK) {
					List<PontoAtendimentoDto> v_listaFilhos = (List<PontoAtendimentoDto>) data.getSerializableExtra("LISTA_PONTOS_SELECIONADOS_KEY");
					copiarAtendimento(v_listaFilhos, true);
				}
			}

		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Recalculates every calculated field marked for screen updates and reruns the script-only
	 * criteria, after the child answers change.
	 */
	private void rodarScriptsCampos() {
		this.atualizaCamposCalculados(true, null);
		this.executarExibicaoObrigatoriedadeApenasPorScript();
	}

	/**
	 * Copies the visit to the chosen points on a background thread. Success traces the finish and
	 * ends the screen with result code 601 for a copy targeting the parent's children and 600
	 * otherwise; a failure is reported and the screen stays open.
	 */
	private void copiarAtendimento(final List<PontoAtendimentoDto> p_listaPontosSelecionados, final boolean p_copiarAtendimentoPai) {
		executeAsync(new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				AlfwUtil.showWaitDialog();
			}

			@Override
			protected Boolean doInBackground(Void... voids) {

				try {
					AppUtil.getController().copiarAtendimento(m_resposta.getAtendimento(), p_listaPontosSelecionados, p_copiarAtendimentoPai);

				} catch (Exception ex) {
					AlfwUtil.treatException(ActivityResposta.this, ex, null);
					return false;
				}

				return true;
			}

			@Override
			protected void onPostExecute(Boolean success) {
				super.onPostExecute(success);
				AlfwUtil.hideWaitDialog();

				if (success) {
					AlfwUtil.getApplication().traceActivity(ActivityResposta.this, "finishCanceled", null);

					// The calling screen tells the two copy kinds apart by these result codes.
					if (p_copiarAtendimentoPai) {
						ActivityResposta.this.setResult(601);
					} else {
						ActivityResposta.this.setResult(600);
					}

					ActivityResposta.this.finish();
				}
			}
		});

	}

	/**
	 * From Honeycomb on, runs on the shared thread pool so the copy does not wait behind other
	 * AsyncTasks; older versions use plain execute.
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("unchecked")
	private void executeAsync(AsyncTask<?, ?, ?> task) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			((AsyncTask<Void, Void, Boolean>) task).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			((AsyncTask<Void, Void, Boolean>) task).execute();
		}
	}

	/**
	 * Returns the enum type already loaded on the field without touching its options; otherwise
	 * reloads only the type. Any error is printed and gives null.
	 */
	public TipoCampoEnumeracaoDto obterTipoCampoEnumeracaoRefreshedSemOpcoes(CampoFormularioDto pCampoFormularioDto) {
		try {
			CampoFormularioEnumeracaoDto c = (CampoFormularioEnumeracaoDto) pCampoFormularioDto;
			if (pCampoFormularioDto.isFieldLoaded(CampoFormularioEnumeracaoDto.FIELD.TIPOCAMPOENUMERACAO().getName())) {
				return c.getTipoCampoEnumeracao();

			} else {
				CampoFormularioEnumeracaoDto v_campoFormularioEnumeracaoNaoBloqueadoDto = (CampoFormularioEnumeracaoDto) AppUtil.getController().refreshDomain(
						pCampoFormularioDto, //
						CampoFormularioEnumeracaoDto.FIELD.TIPOCAMPOENUMERACAO());//

				return v_campoFormularioEnumeracaoNaoBloqueadoDto.getTipoCampoEnumeracao();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reuses the loaded type only if its active options are loaded too; otherwise reloads the
	 * type, fetches the options for the visit's point through the controller and stores the result
	 * on the field, so the next call reuses it.
	 */
	public TipoCampoEnumeracaoDto obterTipoCampoEnumeracaoRefreshed(CampoFormularioDto pCampoFormularioDto) {
		try {
			CampoFormularioEnumeracaoDto c = (CampoFormularioEnumeracaoDto) pCampoFormularioDto;

			if (pCampoFormularioDto.isFieldLoaded(CampoFormularioEnumeracaoDto.FIELD.TIPOCAMPOENUMERACAO().getName())) {
				/**
				 * Só reaproveita o tipo de campo já carregado se a lista de opções ativas também estiver carregada; caso contrário, recarrega abaixo.
				 */
				if (c.getTipoCampoEnumeracao().isFieldLoaded(TipoCampoEnumeracaoDto.FIELD.LISTAOPCAOCAMPOENUMERACAOATIVOS().getName())) {
					// Type and active options already loaded: no database access.
					return c.getTipoCampoEnumeracao();
				}
			}

			CampoFormularioEnumeracaoDto v_campoFormularioEnumeracaoNaoBloqueadoDto = (CampoFormularioEnumeracaoDto) AppUtil.getController().refreshDomain(
					pCampoFormularioDto, //
					CampoFormularioEnumeracaoDto.FIELD.TIPOCAMPOENUMERACAO().EXIBIRCOMOCHECKBOXES());//

			TipoCampoEnumeracaoDto tipoCampoEnumeracaoNaoLoadedDto = v_campoFormularioEnumeracaoNaoBloqueadoDto.getTipoCampoEnumeracao();
			// Needs m_atendimentoDomain, which createMembers loads.
			tipoCampoEnumeracaoNaoLoadedDto = AppUtil.getController().fetchListaOpcaoComPais(tipoCampoEnumeracaoNaoLoadedDto, m_atendimentoDomain.getPontoAtendimento());
			c.setTipoCampoEnumeracao(tipoCampoEnumeracaoNaoLoadedDto);

			return tipoCampoEnumeracaoNaoLoadedDto;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Visit domain object loaded in createMembers; it is the criteria and script context and feeds
	 * the options menu.
	 */
	Atendimento m_atendimentoDomain;
	RespostaDto m_resposta = null;
	private BigTableViewRespostasFilhas m_bigTableViewResposta;
	/**
	 * Codes of fields whose controls are disabled after loading; built lazily in
	 * fillFromRespostaDto from the answer's semicolon-separated list.
	 */
	private Set<String> m_codigoCamposParaDesabilitar = null;

	public AtendimentoDto getAtendimento() {
		return m_resposta.getAtendimento();
	}

	/**
	 * If the main answer was never saved, the whole answer is saved first, which always persists
	 * since its oid is null; otherwise the controller saves the sub-form answer for the given
	 * field. Errors are reported here and not thrown.
	 */
	public void salvarRespostaCampoFormularioFormulario(CampoFormularioFormularioDto pCampoFormularioDto, RespostaDto pRespostaFormulario) {
		try {
			if (m_resposta.getOid() == null) {
				this.salvar(false, false);
			} else {
				AppUtil.getController().salvarRespostaCampoFormularioFormulario(m_resposta, pCampoFormularioDto, pRespostaFormulario, RESPOSTA_DOMAIN_FIELD_NAMES);
			}
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * The menu needs the visit loaded in createMembers for its visit planning.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		m_appMenuManager = new AppMenuManager(this, true, isToShowResumo(), isToShowConfiguracoes(), true, this.m_atendimentoDomain.getPlanejamentoVisita());
		m_appMenuManager.inflateMenu(menu);
		setAppMenuManager(m_appMenuManager);
		return true;
	}

	/**
	 * Atualiza a resposta campo formulário. Sem implementação.
	 */
	public void atualizaCampoFormularioResposta(RespostaDto respostaCampo) {

	}

	/**
	 * Row for enum fields that also runs an option-filter script. The script returns the allowed
	 * option codes: search-screen enums get them as a filter, and combo enums get a rebuilt option
	 * map with a blank first entry plus the matching active options.
	 */
	class CampoFormularioEnumeracaoControlArea extends CampoFormularioControlArea {

		/**
		 * Active options cached on the first filter run, so later runs filter without reloading.
		 */
		private Collection<OpcaoCampoEnumeracaoDto> m_listaOpcoesCompletas = null;

		public CampoFormularioEnumeracaoControlArea(Context context, int pCountCampoFormulario, CampoFormularioDto pCampoFormularioDto) throws Exception {
			super(context, pCountCampoFormulario, pCampoFormularioDto);
		}

		/**
		 * Loads the filter script on first use, and counts the field as calculated when either the
		 * value script or the filter script applies.
		 */
		@Override
		public boolean temCampoCalculado(boolean atualizacaoTela) throws Exception {
			CampoFormularioEnumeracaoDto campoFormularioEnumeracaoDto = (CampoFormularioEnumeracaoDto) this.m_campoFormularioDto;

			// Carrega o script de filtro de opções, caso ainda não esteja carregado.
			if (!this.m_campoFormularioDto.isFieldLoaded(CampoFormularioEnumeracaoDto.FIELD.SCRIPTFILTROOPCOES().getName())) {
				CampoFormularioEnumeracaoDto campoRefreshed = (CampoFormularioEnumeracaoDto) AlfwUtil.getController().refreshDomain(this.m_campoFormularioDto,
						CampoFormularioEnumeracaoDto.FIELD.SCRIPTFILTROOPCOES());
				campoFormularioEnumeracaoDto.setScriptFiltroOpcoes(campoRefreshed.getScriptFiltroOpcoes());
			}

			return super.temCampoCalculado(atualizacaoTela) || this.scriptAplicavel(atualizacaoTela, campoFormularioEnumeracaoDto.getScriptFiltroOpcoes());
		}

		/**
		 * The base value script is started first (its result arrives later), then the filter
		 * script runs at once on the calling thread. Read-only rows skip the filter.
		 */
		@Override
		public void atualizaCampoCalculado(ContextoValorCalculadoCampoFormulario pContexto) throws Exception {
			super.atualizaCampoCalculado(pContexto);
			if (m_somenteLeitura) {
				return;
			}
			final CampoFormularioEnumeracaoDto v_campoFormularioEnumeracaoDto = (CampoFormularioEnumeracaoDto) this.m_campoFormularioDto;
			final ScriptMobileDto v_scriptMobileDto = v_campoFormularioEnumeracaoDto.getScriptFiltroOpcoes();

			if (v_scriptMobileDto == null || v_scriptMobileDto.getScript() == null || v_scriptMobileDto.getScript().trim().equals("")) {
				return;
			}

			// The engine is finished in finally even when the script or the filtering fails;
			// errors are not caught here and reach atualizaCamposCalculados, which reports them.
			final AlfwJavaScript v_js = new AlfwJavaScript();
			try {
				v_js.setRestrictMode(false);
				v_js.begin();

				// Set the context
				v_js.setContextObj(pContexto);
				// Set the code
				v_js.setJavaScriptCode(v_scriptMobileDto.getScript());
				// Run the script
				v_js.run(v_scriptMobileDto.getNome());

				// Get the result
				NativeArray v_listaResultadosCodigo = v_js.getLasResultAs(NativeArray.class);
				Object[] v_listaCodigoFiltrados = v_listaResultadosCodigo.toArray();
				List<?> v_listaCodigosFiltrados = Arrays.asList(v_listaCodigoFiltrados);

				// Search-screen enums receive the allowed codes as a filter on each control.
				if (v_campoFormularioEnumeracaoDto.getTipoCampoEnumeracao().getUsarTelaPesquisa()) {
					/** Caso ACT. Pesquisa **/
					for (Control<?> v_controle : m_listaControl) {
						CampoEnumeracaoControl v_controleDesboqueado = (CampoEnumeracaoControl) v_controle;

						ArrayList<String> v_listaEnviar = new ArrayList<String>();
						for (Object v_codigoFiltrado : v_listaCodigosFiltrados) {
							v_listaEnviar.add((String) v_codigoFiltrado);
						}
						v_controleDesboqueado.setFiltroCodigoOpcoes(v_listaEnviar);

						// Efetua teste de valor preenchido...
						OpcaoCampoEnumeracaoDto v_valorAtual = v_controleDesboqueado.getValue();
						// The current option is set again only when its code is still allowed.
						if (v_valorAtual != null && v_listaCodigosFiltrados.contains(v_valorAtual.getCodigo())) {
							v_controleDesboqueado.setValue(v_valorAtual);
						}
					}
				} else {
					/** Caso enum. Normal **/
					LinkedHashMap<OpcaoCampoEnumeracaoDto, String> v_mapaOpcoes = new LinkedHashMap<OpcaoCampoEnumeracaoDto, String>();
					// A null key with an empty label comes first, so the combo offers a blank
					// choice.
					v_mapaOpcoes.put(null, "");

					// Loaded once per row; later filter runs reuse this list.
					if (m_listaOpcoesCompletas == null) {
						CampoFormularioEnumeracaoDto v_campoFormularioEnumeracaoNaoBloqueadoDto = AlfwUtil.getController().refreshDomain(v_campoFormularioEnumeracaoDto,//
								CampoFormularioEnumeracao.FIELD.TIPOCAMPOENUMERACAO().LISTAOPCAOCAMPOENUMERACAOATIVOS());

						m_listaOpcoesCompletas = v_campoFormularioEnumeracaoNaoBloqueadoDto.getTipoCampoEnumeracao().getListaOpcaoCampoEnumeracaoAtivos();
					}

					for (OpcaoCampoEnumeracaoDto v_opcao : m_listaOpcoesCompletas) {
						String v_codigoOpcao = v_opcao.getCodigo();
						if (v_codigoOpcao != null && v_listaCodigosFiltrados.contains(v_codigoOpcao)) {
							v_mapaOpcoes.put(v_opcao, v_opcao.getNome());
						}
					}

					Map<OpcaoCampoEnumeracaoDto, String> v_listaOpcoes = v_mapaOpcoes;
					for (Control<?> v_controle : m_listaControl) {
						ComboBoxControl v_controleBombado = (ComboBoxControl) v_controle;
						OpcaoCampoEnumeracaoDto v_valorAtual = (OpcaoCampoEnumeracaoDto) v_controleBombado.getValue();
						v_controleBombado.setValueMap(v_mapaOpcoes);

						// The current option is set again only when it is still in the filtered
						// map; otherwise the combo keeps whatever selection setValueMap left.
						if (v_listaOpcoes.containsKey(v_valorAtual)) {
							v_controleBombado.setValue(v_valorAtual);
						}
					}
				}

			} finally {
				// Close the JS engine
				// AND commit changes to the context
				v_js.finish();
			}
		}

	}

}
