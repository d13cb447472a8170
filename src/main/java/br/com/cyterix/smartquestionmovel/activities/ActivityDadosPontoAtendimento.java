/*
 * Shows one service point as a table of label/value rows, lets the user edit those values through
 * dialogs, and saves the point before moving on in the attendance flow. createMembers reads the
 * launch parameters, refreshes the point, loads the extra-field definitions and the custom-field
 * configuration, then calls carregarDados to build the table. Each edit handler changes
 * m_pontoAtendimento, sets its temAlteracoes flag and calls carregarDados again. onPostCreate may
 * offer a QR scan, and onActivityResult routes the scanner and change-reason results to
 * associaQRCode and verificaContinuacaoFluxoAtendimento. Continuing validates required fields,
 * saves only new or changed points, may open the attendance list, and finishes with the point as
 * its result.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;
import br.com.cyterix.alfw.util.GpsUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.util.geometry.LfwPointDouble;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.TitleBarView;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.AutoCompleteControl;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.DomainDtoAutoCompleteControl;
import br.com.cyterix.alfw.view.controls.LocationControl;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.LfwUploadFileDto;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoExtraDto;
import br.com.cyterix.smartquestionmovel.generated.CampoExtraListaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoExtraSimplesDto;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.MotivoAlteracaoQRCodeDto;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoExtraListaDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.ValorCampoExtraDto;
import br.com.cyterix.smartquestionmovel.generated.ValorCampoExtraListaDto;
import br.com.cyterix.smartquestionmovel.generated.ValorCampoExtraSimplesDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.CamposVisiveisPonto;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewPontoAtendimentoAnexos;
import br.com.cyterix.smartquestionmovel.widgets.CustomFieldControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The type argument is the kind of value this screen hands to finishSuccess when the flow
 * continues, namely the saved point.
 */
public class ActivityDadosPontoAtendimento extends SmartQuestionBaseActivity<PontoAtendimentoDto> {
	/**
	 * Request code shared by both scanner launches: the QR row's edit button and the prompt in
	 * onPostCreate. onActivityResult tells these results apart from
	 * REQUEST_CODE_MOTIVO_ALTERACAO_QRCODE.
	 */
	protected static final int REQUEST_SCANNER = 96;

	/**
	 * The point being edited. refreshDomain and salvarDadosPontoAtendimento replace this
	 * reference. Listeners read the field when they run rather than capturing a copy, so they
	 * always act on the latest instance.
	 */
	private PontoAtendimentoDto m_pontoAtendimento;

	private TableLayout m_tableLayout;
	/**
	 * Simple and list extra-field definitions, sorted by ordem and then nome in createMembers.
	 * carregarDados then filters them by visibility and by the company of the point's unit.
	 */
	private ArrayList<CampoExtraDto> m_listaCampoExtra;
	private AlfwImageTextButton m_buttonContinuar;
	private AlfwImageTextButton m_buttonVoltar;
	private AlfwImageTextButton m_buttonPontosFilhos;
	private AlfwImageTextButton m_buttonEnderecoSecundario;
	private AlfwImageTextButton m_buttonFotoPonto;
	/**
	 * Normalized to false when absent, then forwarded unchanged to ActivityListaAtendimentos.
	 */
	private Boolean m_startedThroughQRCode;
	private SolicitacaoEmergencialDto m_solicitacaoEmergencial;
	private ArrayList<CustomFieldConfigurationDto> m_listaCustomFieldConfig;
	private CamposVisiveisPonto m_validadorCamposVisiveis;
	/**
	 * Only Boolean.TRUE makes continuing open the attendance list. A null value behaves like
	 * false.
	 */
	private Boolean m_permitirAtender;
	/**
	 * True when a scan comes from the onPostCreate prompt, false when it comes from the QR row's
	 * edit button. Scanner and change-reason results call verificaContinuacaoFluxoAtendimento only
	 * while it is true. It is kept across recreation through the instance state.
	 */
	private Boolean m_continuarFluxoAposLeituraQRCode = true;
	/**
	 * Set by carregarDados before any row is added. addRow reads it to decide whether rows without
	 * an edit button still get an empty leading cell, which keeps the labels in the same column.
	 */
	private boolean m_hasEditField = false;
	private PlanejamentoVisitaDto m_planejamentoVisita;
	private ExecucaoCicloVisitaDto m_execucaoCicloVisita;
	private OrdemServicoDto m_ordemServico;
	private AtendimentoDto m_atendimentoPai;
	/**
	 * Codes of custom fields already rendered as editable rows. The read-only custom-field loop in
	 * carregarDados skips these codes so that no field appears twice.
	 */
	private List<String> m_listaCodigoCustomFieldAdicionado = new ArrayList<String>();

	/**
	 * Attachment grid. getActivityBody adds it only for saved points that have at least one
	 * attachment.
	 */
	private BigTableViewPontoAtendimentoAnexos m_gridPontoAtendimentoAnexos;

	/**
	 * Request code for the change-reason screen, opened when an existing QR code is replaced and
	 * change reasons are registered.
	 */
	private static final int REQUEST_CODE_MOTIVO_ALTERACAO_QRCODE = 100;

	/**
	 * Builds the edit listener for a plain text property. It reads and writes the property by name
	 * through BeanUtil, so one method serves codigo, nome, bairro, cep, the address and contact
	 * fields. The cast means only String-typed properties fit.
	 */
	private View.OnClickListener createClickListener(final DomainFieldName p_domainFieldName) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Read at click time rather than when the row is built, so the dialog always
				// starts from the current value.
				final String v_currentValue = (String) BeanUtil.GetFieldValue(m_pontoAtendimento, p_domainFieldName.getName(), true);
				AlfwUtil.askForString(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PROPERTY_DOMAIN_TITLE_DIALOG_EDIT_VALUE), v_currentValue,
						new ValueCallbackWithCancel<String>() {
							@Override
							public void onExecute(String p_newValue) {
								// Writes only on a real change, because && binds tighter than ||.
								// For example, null to "" counts as a change and "A" to "A" does
								// nothing, so confirming an untouched dialog does not set
								// temAlteracoes.
								if (v_currentValue != null && !v_currentValue.equals(p_newValue) || v_currentValue == null && p_newValue != null) {
									try {
										BeanUtil.SetFieldValue(m_pontoAtendimento, p_domainFieldName.getName(), p_newValue, true);
										m_pontoAtendimento.setTemAlteracoes(true);
										// Rebuilding the whole table is how the row picks up the
										// new value.
										carregarDados();
									} catch (Exception ex) {
										AlfwUtil.treatException(ActivityDadosPontoAtendimento.this, ex, null);
									}
								}
							}

							@Override
							public void onCancel() {
							}
						});
			}
		};
	}

	@Override
	protected void createMembers() {

		m_pontoAtendimento = (PontoAtendimentoDto) getParameter("m_pontoAtendimento");
		m_solicitacaoEmergencial = (SolicitacaoEmergencialDto) getParameter("m_solicitacaoEmergencial");
		m_startedThroughQRCode = (Boolean) getParameter("m_startedThroughQRCode");
		m_planejamentoVisita = (PlanejamentoVisitaDto) getParameter("m_planejamentoVisita");
		m_execucaoCicloVisita = (ExecucaoCicloVisitaDto) getParameter("m_execucaoCicloVisita");
		m_ordemServico = (OrdemServicoDto) getParameter("m_ordemServico");
		m_atendimentoPai = (AtendimentoDto) getParameter("m_atendimentoPai");
		m_permitirAtender = (Boolean) getParameter("m_permitirAtender");

		// Normalizing here lets later code unbox the flag without a null check.
		if (m_startedThroughQRCode == null) {
			m_startedThroughQRCode = false;
		}

		try {
			// Reloads the nested relations for a saved point. If this fails the error is reported,
			// but construction goes on with the DTO exactly as it was passed in.
			refreshPontoAtendimento();
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}

		m_gridPontoAtendimentoAnexos = new BigTableViewPontoAtendimentoAnexos(ActivityDadosPontoAtendimento.this);
		// Taken after the refresh, so the grid gets the attachment list that the refresh loaded.
		m_gridPontoAtendimentoAnexos.setDomainList(m_pontoAtendimento.getListaPontoAtendimentoAnexos());

		m_tableLayout = new TableLayout(this);
		// When the edit cell is present, index 2 is the value column. Letting it stretch and
		// shrink allows long values to use the remaining width and wrap.
		m_tableLayout.setColumnStretchable(2, true);
		m_tableLayout.setColumnShrinkable(2, true);

		m_buttonContinuar = AlfwImageTextButton.buttonContinue(this, new View.OnClickListener() {
			public void onClick(View view) {
				continuarFluxoAtendimento();
			}
		});
		m_buttonContinuar.setTitlePosition(AlfwImageTextButton.TitlePosition.LEFT);
		m_buttonVoltar = AlfwImageTextButton.buttonBack(this, new View.OnClickListener() {
			public void onClick(View view) {
				finish();
			}
		});

		m_buttonPontosFilhos = new AlfwImageTextButton(
		this,
		R.string.VISUALIZAR_PONTOS_FILHOS,
		R.drawable.button_search,
		new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the list of this point's child points, passing the current instance.
				ActivityAtendimentoNaoPlanejado.startActivity(ActivityDadosPontoAtendimento.this, m_pontoAtendimento);
			}
		});

		m_buttonEnderecoSecundario = new AlfwImageTextButton(
		this,
		R.string.ACTIVITY_LISTA_ENDERECO_SECUNDARIO_TITLE_FULL,
		R.drawable.icon_endereco_secundario,
		new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try{
					// Saves first, so the secondary-address screen works on the persisted point.
					// If validation fails, the exception is shown and the screen does not open.
					salvarPontoAtendimento();
					ActivityListaEnderecoSecundario.startActivity(ActivityDadosPontoAtendimento.this, m_pontoAtendimento);
				}catch(Exception e){
					AlfwUtil.treatException(ActivityDadosPontoAtendimento.this, e, null);
				}
			}
		});
		
		
		m_buttonFotoPonto = new AlfwImageTextButton(
		this,
		R.string.CADASTRAR_FOTOS,
		R.drawable.take_picture,
		new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityFotosPontoAtendimento.startActivity(ActivityDadosPontoAtendimento.this, m_pontoAtendimento);
			}
		});	
		

		try {
			// The same field list is reused. Simple fields are fetched with EMPRESA only, and the
			// two option paths are appended before the list fields are fetched.
			List<DomainFieldName> v_listaFields = new ArrayList<DomainFieldName>();
			v_listaFields.add(CampoExtraDto.FIELD.EMPRESA());
			m_listaCampoExtra = new ArrayList<CampoExtraDto>();
			m_listaCampoExtra.addAll(AlfwUtil.getController().fetchDomain(CampoExtraSimplesDto.class, v_listaFields));
			v_listaFields.add(CampoExtraListaDto.FIELD.LISTAOPCOES());
			v_listaFields.add(CampoExtraListaDto.FIELD.LISTAOPCOESLISTA());
			m_listaCampoExtra.addAll(AlfwUtil.getController().fetchDomain(CampoExtraListaDto.class, v_listaFields));
			// Orders by ordem, with nome breaking ties. For example, ordem 1 "B" comes before
			// ordem 2 "A", and two entries with ordem 3 sort alphabetically.
			Collections.sort(m_listaCampoExtra, new Comparator<CampoExtraDto>() {
				@Override
				public int compare(CampoExtraDto primeiro, CampoExtraDto segundo) {
					if (primeiro.getOrdem().equals(segundo.getOrdem())) {
						return primeiro.getNome().compareTo(segundo.getNome());
					} else {
						return primeiro.getOrdem().compareTo(segundo.getOrdem());
					}
				}
			});

			carregarConfiguracaoCamposVisiveis();
			carregarCustomFieldConfiguration();

			carregarDados();
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Creates the visibility checker that every row in carregarDados and getActivityBody consults.
	 */
	private void carregarConfiguracaoCamposVisiveis() {
		this.m_validadorCamposVisiveis = new CamposVisiveisPonto();
	}
	
	
	/**
	 * Loads the custom-field configuration for points. carregarDados and getOrderedCustomFieldList
	 * iterate this list without a null check, so it must be loaded before them.
	 */
	public void carregarCustomFieldConfiguration() throws Exception {
		this.m_listaCustomFieldConfig = AppUtil.getController().obterListaCustomFieldConfiguration(PontoAtendimentoDto.class);
	}

	/**
	 * Saves, optionally opens the attendance list, and closes this screen with the saved point as
	 * result. Any validation or save exception is shown, and the screen stays open for correction.
	 */
	private void continuarFluxoAtendimento() {
		try {
			this.salvarPontoAtendimento();

			if (m_permitirAtender != null && m_permitirAtender) {
				ActivityListaAtendimentos.startActivity(this, m_pontoAtendimento, m_solicitacaoEmergencial, m_planejamentoVisita, true, m_startedThroughQRCode,
						m_execucaoCicloVisita, m_ordemServico, m_atendimentoPai);
			}

			// Both calls run after the next screen has been started, so the attendance list opens
			// on top while this screen closes.
			finish();
			finishSuccess(m_pontoAtendimento);
		} catch (Exception ex) {
			AlfwUtil.treatException(ActivityDadosPontoAtendimento.this, ex, null);
		}
	}

	/**
	 * A point without an oid is always saved. A saved point is written only when temAlteracoes is
	 * TRUE. Validation runs in both cases, so even an unchanged point must have its required
	 * fields filled in before continuing.
	 */
	private void salvarPontoAtendimento() throws Exception {

		boolean v_salvarDadosPontoAtendimento = m_pontoAtendimento.getOid() == null;

		validarCamposObrigatorios();

		if (v_salvarDadosPontoAtendimento || (m_pontoAtendimento.getTemAlteracoes() != null && m_pontoAtendimento.getTemAlteracoes())) {
			if (v_salvarDadosPontoAtendimento) {
				// New points are marked active and stamped with the device time in milliseconds
				// since the epoch.
				m_pontoAtendimento.setAtivo(true);
				m_pontoAtendimento.setTimestampMobile(new Date().getTime());
			}
			// The controller's returned instance replaces the edited one, and is then refreshed so
			// the nested relations are loaded again.
			m_pontoAtendimento = AppUtil.getController().salvarDadosPontoAtendimento(m_pontoAtendimento);

			refreshPontoAtendimento();
		}
	}

	/**
	 * Skipped for unsaved points. The listed paths cover what carregarDados and getActivityBody
	 * read: city and state, the unit's regional and company, extra-field values with their
	 * definitions and options, parent, attachments, possuiFilho, addresses and type.
	 */
	private void refreshPontoAtendimento() throws Exception {
		if (m_pontoAtendimento.getOid() != null) {
			m_pontoAtendimento =
			AlfwUtil.getController().refreshDomain(
			m_pontoAtendimento,
			PontoAtendimentoDto.FIELD.CIDADE().ESTADO(),
			PontoAtendimentoDto.FIELD.UNIDADEATENDIMENTO().REGIONAL().EMPRESA(),
			PontoAtendimentoDto.FIELD.LISTAVALORCAMPOEXTRA(),
			PontoAtendimentoDto.FIELD.LISTAVALORCAMPOEXTRA().CAMPOEXTRA(),
			PontoAtendimentoDto.FIELD.LISTAVALORCAMPOEXTRA().VALORRESPOSTA(),
			PontoAtendimentoDto.FIELD.LISTAVALORCAMPOEXTRA().CAMPOEXTRA().LISTAOPCOES(),
			PontoAtendimentoDto.FIELD.PONTOATENDIMENTOPAI(),
			PontoAtendimentoDto.FIELD.LISTAPONTOATENDIMENTOANEXOS(),
			PontoAtendimentoDto.FIELD.POSSUIFILHO(),
			PontoAtendimentoDto.FIELD.LISTAENDERECO(),
			PontoAtendimentoDto.FIELD.TIPOPONTOATENDIMENTO());
		}
	}

	/**
	 * Fails on the first missing value, so the message names only that field. Extra fields are
	 * checked only when they are both editable on tablet and mandatory. Custom fields are checked
	 * last.
	 */
	private void validarCamposObrigatorios() throws Exception {
		validarCampoObrigatorio(m_pontoAtendimento.getUnidadeAtendimento(), R.string.PONTOATENDIMENTO_UNIDADE_ATENDIMENTO_TITLE);
		validarCampoObrigatorio(m_pontoAtendimento.getTipoPontoAtendimento(), R.string.PONTOATENDIMENTO_TIPOPONTOATENDIMENTO_TITLE);
		validarCampoObrigatorio(m_pontoAtendimento.getNome(), R.string.PONTOATENDIMENTO_NOME_TITLE);
		validarCampoObrigatorio(m_pontoAtendimento.getCidade(), R.string.PONTOATENDIMENTO_CIDADE_TITLE);
		if (m_pontoAtendimento.getListaValorCampoExtra() != null) {
			for (ValorCampoExtraDto v_campoExtra : m_pontoAtendimento.getListaValorCampoExtra()) {
				if (v_campoExtra.getCampoExtra().getEditavelTablet() && v_campoExtra.getCampoExtra().getObrigatorio()) {
					validarCampoObrigatorio(v_campoExtra.getValorResposta(), v_campoExtra.getCampoExtra().getNome());
				}
			}
		}

		CustomFieldControl.validarCamposObrigatorios(m_listaCustomFieldConfig, m_pontoAtendimento, this);
	}

	private void validarCampoObrigatorio(Object p_valor, int p_idTitulo) throws Exception {
		// Resolves the string resource for the title, then delegates to the String overload.
		validarCampoObrigatorio(p_valor, AlfwUtil.getString(p_idTitulo));
	}

	/**
	 * Treats a value as missing when it is null or its toString trims to nothing. For example, "
	 * " fails, while a DTO passes unless its toString is blank.
	 */
	private void validarCampoObrigatorio(Object p_valor, String p_nomeCampo) throws Exception {
		if (p_valor == null || (p_valor.toString().trim().equals(""))) {
			throw new Exception(AlfwUtil.getString(R.string.CAMPO_RESPOSTA_EXCEPTION_MANDATORY_FIELD, p_nomeCampo));
		}
	}

	/**
	 * Clears the table and rebuilds every row from the current state of m_pontoAtendimento. Every
	 * edit calls this method, so it must not depend on any row already present.
	 */
	private void carregarDados() {
		// When nothing of the point itself is editable, only custom fields can still reserve the edit column
		if ((!AppUtil.getConfiguracaoMobile().getHabilitarPesquisaQrCode() || !AppUtil.getConfiguracaoMobile().getPodeAlterarQrCode())
		&& !AppUtil.getConfiguracaoMobile().getEditarDadosPontoAtendimento() && m_pontoAtendimento.getOid() != null) {
			// Example: QR search disabled, point editing disabled, a saved point and no
			// custom-field configuration gives false, so rows get no leading cell.
			m_hasEditField = m_listaCustomFieldConfig != null && m_listaCustomFieldConfig.size() > 0;
		} else {
			m_hasEditField = true;
		}

		// Saved points become read-only when editing point data is disabled. New points are always
		// editable.
		boolean v_podeEditar = true;
		if (!AppUtil.getConfiguracaoMobile().getEditarDadosPontoAtendimento() && m_pontoAtendimento.getOid() != null) {
			v_podeEditar = false;
		}

		m_tableLayout.removeAllViews();

		// Unlike the other rows, the parent row passes false as the second argument to
		// exibirCampo, instead of whether the point is new.
		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.PONTOATENDIMENTOPAI(), false)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_PONTO_PAI_TITLE),
			m_pontoAtendimento.getPontoAtendimentoPai() == null ? null
			: m_pontoAtendimento.getPontoAtendimentoPai().getDefaultDescription(),
			v_podeEditar,
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDadosPontoAtendimento.this);
					// Autocomplete over points, matching by code, name or accent-free name.
					final Control v_editControl =
					new DomainDtoAutoCompleteControl<PontoAtendimentoDto>(getNextControlId(), ActivityDadosPontoAtendimento.this, PontoAtendimentoDto.class,
					new DomainFieldName[] { PontoAtendimentoDto.FIELD.CODIGO(), PontoAtendimentoDto.FIELD.NOME(), PontoAtendimentoDto.FIELD.NOMESEMACENTO() }, true);
					builder.setView(v_editControl);
					builder.setTitle(AlfwUtil.getString(R.string.PONTOATENDIMENTO_PONTO_PAI_TITLE));
					builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// When the control reports errors, the first one is shown and nothing
							// is changed. The dialog still closes, since AlertDialog positive
							// buttons dismiss it.
							if (v_editControl.getErrorMsgs() != null && v_editControl.getErrorMsgs().size() != 0) {
								AlfwUtil.say(ActivityDadosPontoAtendimento.this, (String) v_editControl.getErrorMsgs().get(0), null);
							} else {
								// Assigned and flagged as changed even when the chosen parent
								// equals the current one.
								m_pontoAtendimento.setPontoAtendimentoPai((PontoAtendimentoDto) (v_editControl.getValue()));
								m_pontoAtendimento.setTemAlteracoes(true);
								carregarDados();
							}
						}
					});
					builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					builder.show();
				}
			});
		}

		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.UNIDADEATENDIMENTO(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_UNIDADE_ATENDIMENTO_TITLE),
			m_pontoAtendimento.getUnidadeAtendimento() == null ? null : m_pontoAtendimento.getUnidadeAtendimento().getDefaultDescription(),
			v_podeEditar,
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						List<DomainFieldName> v_fields = new ArrayList<DomainFieldName>();
						// Requests the regional and its company, so the company comparison below
						// has them available.
						v_fields.add(UnidadeAtendimentoDto.FIELD.REGIONAL().EMPRESA());
						List<UnidadeAtendimentoDto> v_listaUnidadeAtendimento = AlfwUtil.getController().fetchDomain(UnidadeAtendimentoDto.class, v_fields);
						final List<UnidadeAtendimentoDto> v_listaUnidadeAtendimentoApenasMesmaEmpresa = new ArrayList<UnidadeAtendimentoDto>();

						// Offers only units whose regional belongs to the same company as the
						// point's current unit.
						for (UnidadeAtendimentoDto unidade : v_listaUnidadeAtendimento) {
							if (unidade.getRegional().getEmpresa().equals(m_pontoAtendimento.getUnidadeAtendimento().getRegional().getEmpresa())) {
								v_listaUnidadeAtendimentoApenasMesmaEmpresa.add(unidade);
							}
						}
						List<String> v_options = new ArrayList<String>();
						for (UnidadeAtendimentoDto unidade : v_listaUnidadeAtendimentoApenasMesmaEmpresa) {
							v_options.add(unidade.getDefaultDescription());
						}
						AlfwUtil.choose(AlfwUtil.getString(R.string.PONTOATENDIMENTO_UNIDADE_ATENDIMENTO_TITLE), v_options, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// which indexes the filtered list, and it matches v_options
								// because both lists are built in the same order.
								UnidadeAtendimentoDto selecionado = v_listaUnidadeAtendimentoApenasMesmaEmpresa.get(which);
								// Choosing the unit that is already set changes nothing and does
								// not rebuild the table.
								if (!selecionado.equals(m_pontoAtendimento.getUnidadeAtendimento())) {
									m_pontoAtendimento.setUnidadeAtendimento(selecionado);
									m_pontoAtendimento.setTemAlteracoes(true);
									carregarDados();
								}
							}
						});
					} catch (Exception e) {
						AlfwUtil.treatException(ActivityDadosPontoAtendimento.this, e, null);
					}
				}
			});
		}

		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.TIPOPONTOATENDIMENTO(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_TIPOPONTOATENDIMENTO_TITLE),
			m_pontoAtendimento.getTipoPontoAtendimento() == null ? null : m_pontoAtendimento.getTipoPontoAtendimento().getDefaultDescription(),
			v_podeEditar,
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						final List<TipoPontoAtendimentoDto> v_listaTipoPontoAtendimento =
						AppUtil.getController().getListaTipoPontoAtendimento(m_pontoAtendimento.getUnidadeAtendimento());
						List<String> v_options = new ArrayList<String>();
						for (TipoPontoAtendimentoDto tipo : v_listaTipoPontoAtendimento) {
							v_options.add(tipo.getDefaultDescription());
						}
						AlfwUtil.choose(AlfwUtil.getString(R.string.PONTOATENDIMENTO_TIPOPONTOATENDIMENTO_TITLE), v_options,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								TipoPontoAtendimentoDto selecionado = v_listaTipoPontoAtendimento.get(which);
								if (!selecionado.equals(m_pontoAtendimento.getTipoPontoAtendimento())) {
									m_pontoAtendimento.setTipoPontoAtendimento(selecionado);
									m_pontoAtendimento.setTemAlteracoes(true);
									carregarDados();
								}
							}
						});
					} catch (Exception e) {
						AlfwUtil.treatException(ActivityDadosPontoAtendimento.this, e, null);
					}
				}
			});
		}

		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.CODIGO(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_CODIGO_TITLE),
			m_pontoAtendimento.getCodigo(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.CODIGO()));
		}

		// The QR row exists only when QR search is enabled. It gets an edit button only when QR
		// changes are allowed; otherwise it is passed a null listener and false, so no button is
		// added.
		if (AppUtil.getConfiguracaoMobile().getHabilitarPesquisaQrCode()) {
			View.OnClickListener v_onClickListener =
			AppUtil.getConfiguracaoMobile().getPodeAlterarQrCode() ?
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A scan started from this row must not continue the attendance flow when its
					// result comes back.
					m_continuarFluxoAposLeituraQRCode = false;
					ActivityBarcodeVisionAPIScanner.startActivityForResult(ActivityDadosPontoAtendimento.this, REQUEST_SCANNER);
				}
			} : null;

			if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.CODIGOQR(), m_pontoAtendimento.getOid() == null)) {
				this.addRow(
				AlfwUtil.getString(R.string.PONTOATENDIMENTO_CODIGO_QR_TITLE),
				m_pontoAtendimento.getCodigoQR(),
				AppUtil.getConfiguracaoMobile().getPodeAlterarQrCode(),
				v_onClickListener);
			}
		}

		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.NOME(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_NOME_TITLE),
			m_pontoAtendimento.getNome(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.NOME()));
		}

		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.BAIRRO(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_BAIRRO_TITLE),
			m_pontoAtendimento.getBairro(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.BAIRRO()));
		}

		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.CIDADE(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_CIDADE_TITLE),
			m_pontoAtendimento.getCidade() == null ? null : m_pontoAtendimento.getCidade().getDefaultDescription(),
			v_podeEditar,
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// More than 50 cities switches the picker to an autocomplete on
						// accent-free name. Fifty or fewer lists all of them. For example, 51
						// cities gives the autocomplete, and 50 gives the list.
						long v_count = AlfwUtil.getController().countDomain(CidadeDto.class, null);
						if (v_count > 50) {
							final DomainDtoAutoCompleteControl<CidadeDto> v_control =
							new DomainDtoAutoCompleteControl<CidadeDto>(getNextControlId(), ActivityDadosPontoAtendimento.this, CidadeDto.class,
							CidadeDto.FIELD.NOMESEMACENTO(), true);

							AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDadosPontoAtendimento.this);
							builder.setView(v_control);
							builder.setTitle(AlfwUtil.getString(R.string.CIDADE_TITLE));
							builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									if (v_control.getErrorMsgs() != null && v_control.getErrorMsgs().size() != 0) {
										AlfwUtil.say(ActivityDadosPontoAtendimento.this, v_control.getErrorMsgs().get(0), null);
									} else {
										// Unlike the list branch, the autocomplete result is
										// assigned and flagged even if it equals the current city.
										m_pontoAtendimento.setCidade(v_control.getValue());
										m_pontoAtendimento.setTemAlteracoes(true);
										carregarDados();
									}
								}
							});
							builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {}
							});
							builder.show();
						} else {
							final List<CidadeDto> v_listaCidades = AlfwUtil.getController().fetchDomain(CidadeDto.class, null);
							List<String> v_options = new ArrayList<String>();
							for (CidadeDto cidade : v_listaCidades) {
								v_options.add(cidade.getDefaultDescription());
							}
							AlfwUtil.choose(AlfwUtil.getString(R.string.PONTOATENDIMENTO_CIDADE_TITLE), v_options, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									CidadeDto selecionado = v_listaCidades.get(which);
									if (!selecionado.equals(m_pontoAtendimento.getCidade())) {
										m_pontoAtendimento.setCidade(selecionado);
										m_pontoAtendimento.setTemAlteracoes(true);
										carregarDados();
									}
								}
							});
						}
					} catch (Exception e) {
						AlfwUtil.treatException(ActivityDadosPontoAtendimento.this, e, null);
					}
				}
			});
		}

		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.CEP(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_CEP_TITLE),
			m_pontoAtendimento.getCep(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.CEP()));
		}
		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.ENDERECOCOMPLETO(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_ENDERECOCOMPLETO_TITLE),
			m_pontoAtendimento.getEnderecoCompleto(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.ENDERECOCOMPLETO()));
		}
		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.NUMERO(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_NUMERO_TITLE),
			m_pontoAtendimento.getNumero(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.NUMERO()));
		}
		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.COMPLEMENTO(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_COMPLEMENTO_TITLE),
			m_pontoAtendimento.getComplemento(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.COMPLEMENTO()));
		}
		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.EMAIL(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_EMAIL_TITLE),
			m_pontoAtendimento.getEmail(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.EMAIL()));
		}
		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.TELEFONE(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_TELEFONE_TITLE),
			m_pontoAtendimento.getTelefone(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.TELEFONE()));
		}
		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.TELEFONECELULAR(), m_pontoAtendimento.getOid() == null)) {
			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_TELEFONECELULAR_TITLE),
			m_pontoAtendimento.getTelefoneCelular(),
			v_podeEditar,
			createClickListener(PontoAtendimentoDto.FIELD.TELEFONECELULAR()));
		}
		// A single location row stands for both coordinates, and it appears if either latitude or
		// longitude is visible.
		if (m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.LATITUDE(), m_pontoAtendimento.getOid() == null)
		|| m_validadorCamposVisiveis.exibirCampo(PontoAtendimentoDto.FIELD.LONGITUDE(), m_pontoAtendimento.getOid() == null)) {

			// Text is built only when both coordinates are set, with longitude first. For example,
			// longitude 2.0 and latitude 1.0 give "(2.0 ; 1.0)". If either is missing, the value
			// is null.
			String latLong =
			(m_pontoAtendimento.getLatitude() != null) && (m_pontoAtendimento.getLongitude() != null) ? "(" + m_pontoAtendimento.getLongitude().toString()
			+ " ; " + m_pontoAtendimento.getLatitude().toString() + ")" : null;

			this.addRow(
			AlfwUtil.getString(R.string.PONTOATENDIMENTO_LOCALIZACAO_TITLE),
			latLong,
			v_podeEditar,
			this.getLatLongClickListener());
		}

		// Extra fields are shown only when visible and when they belong to the same company as the
		// point's unit.
		for (final CampoExtraDto campoExtraDto : m_listaCampoExtra) {
			if (m_validadorCamposVisiveis.exibirCampo(campoExtraDto.getCodigo(), m_pontoAtendimento.getOid() == null)
			&& campoExtraDto.getEmpresa().equals(m_pontoAtendimento.getUnidadeAtendimento().getRegional().getEmpresa())) {
				// The list is created on demand, so new value objects can be appended to it below.
				if (m_pontoAtendimento.getListaValorCampoExtra() == null) {
					m_pontoAtendimento.setListaValorCampoExtra(new ArrayList<ValorCampoExtraDto>());
				}
				ValorCampoExtraDto valorCampoSelecionado = null;
				// The first stored value whose definition equals this field is used.
				for (ValorCampoExtraDto v_valorCampo : m_pontoAtendimento.getListaValorCampoExtra()) {
					if (v_valorCampo.getCampoExtra().equals(campoExtraDto)) {
						valorCampoSelecionado = v_valorCampo;
						break;
					}
				}
				// Exact class comparison, so definitions of any other class produce no row.
				if (campoExtraDto.getClass() == CampoExtraSimplesDto.class) {
					final ValorCampoExtraSimplesDto v_campoExtraSimples;
					View.OnClickListener click = null;

					// A simple field gets a blank value object attached only when it is editable
					// on tablet. A non-editable field shows its stored value or nothing, and has
					// no listener.
					if (campoExtraDto.getEditavelTablet()) {
						if (valorCampoSelecionado == null) {
							v_campoExtraSimples = new ValorCampoExtraSimplesDto();
							v_campoExtraSimples.setPontoAtendimento(m_pontoAtendimento);
							v_campoExtraSimples.setCampoExtra((CampoExtraSimplesDto) campoExtraDto);
							m_pontoAtendimento.getListaValorCampoExtra().add(v_campoExtraSimples);
						} else {
							v_campoExtraSimples = (ValorCampoExtraSimplesDto) valorCampoSelecionado;
						}

						click = createClickListener(v_campoExtraSimples);
					}

					// The text comes from valorCampoSelecionado, so a value object created just
					// above shows null until it is edited.
					this.addRow(campoExtraDto.getNome(),
					valorCampoSelecionado == null ? null : ((ValorCampoExtraSimplesDto) valorCampoSelecionado).getValorString(), v_podeEditar, click);
				} else if (campoExtraDto.getClass() == CampoExtraListaDto.class) {
					ValorCampoExtraListaDto valorCampoExtraLista;
					// List fields always get a value object attached, even when they are not
					// editable, unlike simple fields.
					if (valorCampoSelecionado == null) {
						valorCampoExtraLista = new ValorCampoExtraListaDto();
						valorCampoExtraLista.setPontoAtendimento(m_pontoAtendimento);
						valorCampoExtraLista.setCampoExtra((CampoExtraListaDto) campoExtraDto);
						m_pontoAtendimento.getListaValorCampoExtra().add(valorCampoExtraLista);
					} else {
						valorCampoExtraLista = (ValorCampoExtraListaDto) valorCampoSelecionado;
					}
					View.OnClickListener click = campoExtraDto.getEditavelTablet() ? createClickListener(valorCampoExtraLista) : null;
					// Shows an empty string when there is no answer. Otherwise valorResposta is
					// cast to an option and its valor is displayed.
					this.addRow(valorCampoExtraLista.getCampoExtra().getNome(),
					valorCampoExtraLista.getValorResposta() == null ? "" : ((OpcaoCampoExtraListaDto) valorCampoExtraLista.getValorResposta()).getValor(),
					v_podeEditar, click);
				}
			}
		}

		// Custom fields marked editOnApp and visible become editable rows through
		// adicionarEditCustomField.
		for (CustomFieldConfigurationDto customFieldDto : m_listaCustomFieldConfig) {
			if (customFieldDto.getEditOnApp()
			&& m_validadorCamposVisiveis.exibirCampo(customFieldDto.getCode(), m_pontoAtendimento.getOid() == null)) {
				CustomFieldControl valor = new CustomFieldControl(customFieldDto, m_pontoAtendimento);
				m_listaCodigoCustomFieldAdicionado.add(customFieldDto.getCode());
				adicionarEditCustomField(valor);
			}
		}

		// Adds read-only rows for the point's remaining custom fields that have showOnApp, in
		// configuration order, skipping codes already rendered as editable.
		if (m_pontoAtendimento.getCustomFields() != null) {
			for (CustomField customField : getOrderedCustomFieldList()) {
				if (m_validadorCamposVisiveis.exibirCampo(customField.getCode(), m_pontoAtendimento.getOid() == null)
				&& customField.getShowOnApp() && !m_listaCodigoCustomFieldAdicionado.contains(customField.getCode())) {
					this.addRow(customField.getName(), AlfwUtil.format(customField.getFieldValue()), v_podeEditar, null);
				}
			}
		}
	}

	private List<CustomField> getOrderedCustomFieldList() {
		// Returns the point's custom fields in the order of their configurations, matched by the
		// original oid.
		List<CustomField> result = new ArrayList<CustomField>();

		// This sorts the member list in place, so every later reader of m_listaCustomFieldConfig
		// sees the new order. Entries with both indexes set go ascending, e.g. 1 before 3. Entries
		// without an index go after those with one, keeping their relative order.
		Collections.sort(m_listaCustomFieldConfig, new Comparator<CustomFieldConfigurationDto>() {
			@Override
			public int compare(CustomFieldConfigurationDto primeiro, CustomFieldConfigurationDto segundo) {
				if (primeiro.getIndexOnBigListGrid() != null && segundo.getIndexOnBigListGrid() != null) {
					return primeiro.getIndexOnBigListGrid().intValue() - segundo.getIndexOnBigListGrid().intValue();
				} else {
					return primeiro.getIndexOnBigListGrid() == null ? (segundo.getIndexOnBigListGrid() == null ? 0 : 1) : -1;
				}
			}
		});

		// For each configuration in sorted order, appends every custom field of the point that
		// shares its original oid. Fields without a matching configuration are left out of the
		// result.
		for (CustomFieldConfigurationDto config : m_listaCustomFieldConfig) {
			for (CustomField customField : m_pontoAtendimento.getCustomFields()) {
				if (config.getOriginalOid().equals(customField.getCustomFieldConfigOriginalOid())) {
					result.add(customField);
				}
			}
		}
		return result;
	}

	/**
	 * Builds a dialog with a location control, prefilled with the current coordinates and the
	 * composed address. Ok with a null value clears both coordinates, and any accepted value marks
	 * the point changed.
	 */
	private View.OnClickListener getLatLongClickListener() {
		final ValueCallbackWithCancel<LfwPointDouble> v_valueCallback = new ValueCallbackWithCancel<LfwPointDouble>() {
			@Override
			public void onCancel() {}

			@Override
			public void onExecute(LfwPointDouble value) {
				if (value != null) {
					m_pontoAtendimento.setLatitude(value.getX());
					m_pontoAtendimento.setLongitude(value.getY());
				} else {
					m_pontoAtendimento.setLatitude(null);
					m_pontoAtendimento.setLongitude(null);
				}
				m_pontoAtendimento.setTemAlteracoes(true);

				// runOnUiThread runs the rebuild at once when already on the UI thread, and
				// otherwise posts it there, because views may only be changed from that thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						carregarDados();
					}
				});
			}
		};

		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDadosPontoAtendimento.this);
				final LocationControl v_editControl =
				new LocationControl(getNextControlId(), ActivityDadosPontoAtendimento.this, AppUtil.getConfiguracaoMobile().getUtilizarLocalizacaoRede());
				addControl(v_editControl);

				// The control is prefilled only when both coordinates exist, so a point with only
				// one of them opens empty.
				if ((m_pontoAtendimento.getLatitude() != null) && (m_pontoAtendimento.getLongitude() != null)) {
					LfwPointDouble position = new LfwPointDouble(m_pontoAtendimento.getLatitude(), m_pontoAtendimento.getLongitude());
					v_editControl.setValue(position);
				}
				v_editControl.setDefaultAdress(getEnderecoPontoAtendimento());

				builder.setView(v_editControl);
				builder.setTitle(AlfwUtil.getString(R.string.PONTO_ATENDIMENTO_COORDENADA_TITLE));
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (v_editControl.getErrorMsgs() != null && v_editControl.getErrorMsgs().size() != 0) {
							AlfwUtil.say(ActivityDadosPontoAtendimento.this, v_editControl.getErrorMsgs().get(0), null);
						} else {
							v_valueCallback.onExecute(v_editControl.getValue());
						}
					}
				});
				builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						v_valueCallback.onCancel();
					}
				});
				builder.show();
			}
		};
	}

	/**
	 * Concatenates the non-empty address, number and neighbourhood, each followed by a space, then
	 * the city's string form. For example, "Rua A", "10", no neighbourhood and no city give "Rua A
	 * 10 ". A null point gives "".
	 */
	protected String getEnderecoPontoAtendimento() {
		String enderecoPonto = "";

		if (m_pontoAtendimento != null) {

			if (m_pontoAtendimento.getEnderecoCompleto() != null && !m_pontoAtendimento.getEnderecoCompleto().equals("")) {
				enderecoPonto += m_pontoAtendimento.getEnderecoCompleto() + " ";
			}
			if (m_pontoAtendimento.getNumero() != null && !m_pontoAtendimento.getNumero().equals("")) {
				enderecoPonto += m_pontoAtendimento.getNumero() + " ";
			}
			if (m_pontoAtendimento.getBairro() != null && !m_pontoAtendimento.getBairro().equals("")) {
				enderecoPonto += m_pontoAtendimento.getBairro() + " ";
			}
			if (m_pontoAtendimento.getCidade() != null) {
				enderecoPonto += m_pontoAtendimento.getCidade();
			}
		}

		return enderecoPonto;
	}

	/**
	 * Adds a row for one editable custom field. The row always gets the edit button (exibirEditar
	 * is true) regardless of v_podeEditar. The dialog uses the control supplied by the
	 * CustomFieldControl.
	 */
	private void adicionarEditCustomField(final CustomFieldControl p_valorCustomField) {
		final ValueCallbackWithCancel<Serializable> v_valueCallback = new ValueCallbackWithCancel<Serializable>() {
			@Override
			public void onCancel() {
			}

			@Override
			public void onExecute(Serializable value) {

				// The value goes through the control wrapper, then the point is flagged as changed
				// and the table is rebuilt. No change comparison is made here.
				p_valorCustomField.atualizarValor(value);
				m_pontoAtendimento.setTemAlteracoes(true);
				carregarDados();
			}
		};

		View.OnClickListener editarListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDadosPontoAtendimento.this);
				final Control v_editControl = p_valorCustomField.obterControl(ActivityDadosPontoAtendimento.this);

				addControl(v_editControl);

				builder.setView(v_editControl);
				builder.setTitle(p_valorCustomField.getCustomFieldConfigDto().getFieldName());
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (v_editControl.getErrorMsgs() != null && v_editControl.getErrorMsgs().size() != 0) {
							AlfwUtil.say(ActivityDadosPontoAtendimento.this, (String) v_editControl.getErrorMsgs().get(0), null);
						} else {
							final Serializable serializedValue = v_editControl.getValue();
							v_valueCallback.onExecute(serializedValue);
						}
					}
				});
				builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						v_valueCallback.onCancel();
					}
				});
				builder.show();
			}
		};

		CustomField customField = p_valorCustomField.getCustomField();

		Serializable serializable = customField != null ? customField.getFieldValue() : null;

		// A stored file is shown as a fixed label instead of being formatted. Any other value,
		// including null, goes through AlfwUtil.format.
		String valorString = serializable instanceof LfwUploadFileDto ? AlfwUtil.getString(R.string.CUSTOM_FIELD_FILE_POSSUI_ARQUIVO) : AlfwUtil
		.format(serializable);

		this.addRow(p_valorCustomField.getCustomFieldConfigDto().getFieldName(), valorString, true, editarListener);
	}

	/**
	 * The current answer and the options come from the value object itself. A refresh is made only
	 * to learn whether the list uses autocomplete or a combo box.
	 */
	private View.OnClickListener createClickListener(final ValorCampoExtraListaDto p_campoExtraListaDto) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final OpcaoCampoExtraListaDto v_currentValue = (OpcaoCampoExtraListaDto) p_campoExtraListaDto.getValorResposta();
				final List<OpcaoCampoExtraListaDto> v_listaOpcoes = p_campoExtraListaDto.getCampoExtra().getListaOpcoes();
				final ValueCallbackWithCancel<OpcaoCampoExtraListaDto> v_callback = new ValueCallbackWithCancel<OpcaoCampoExtraListaDto>() {
					@Override
					public void onExecute(OpcaoCampoExtraListaDto p_return) {
						// Same change test as for text fields. For example, picking the blank
						// combo entry over an existing answer passes null and counts as a change.
						if (v_currentValue != null && !v_currentValue.equals(p_return) || v_currentValue == null && p_return != null) {
							try {
								p_campoExtraListaDto.setValorLista(p_return);
								p_campoExtraListaDto.setValorResposta(p_return);
								List<ValorCampoExtraDto> listaValorCampoExtraDto = m_pontoAtendimento.getListaValorCampoExtra();
								// Looks up the position by equals and writes the same object back
								// into the point's list at that position.
								Integer v_index = listaValorCampoExtraDto.indexOf(p_campoExtraListaDto);
								m_pontoAtendimento.getListaValorCampoExtra().set(v_index, p_campoExtraListaDto);
								m_pontoAtendimento.setTemAlteracoes(true);
								carregarDados();
							} catch (Exception ex) {
								AlfwUtil.treatException(ActivityDadosPontoAtendimento.this, ex, null);
							}
						}
					}

					@Override
					public void onCancel() {
					}
				};

				try {
					// Only usarAutoCompletar is taken from the refreshed copy. The callback still
					// updates the original object, which is the one held in the point's list.
					ValorCampoExtraListaDto valorCampoExtraListaDto =
					AppUtil.getController().refreshDomain(p_campoExtraListaDto, ValorCampoExtraListaDto.FIELD.CAMPOEXTRALISTA().USARAUTOCOMPLETAR());
					if (valorCampoExtraListaDto.getCampoExtraLista().getUsarAutoCompletar()) {
						askForAutoCompleteOption(
						ActivityDadosPontoAtendimento.this,
						AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PROPERTY_DOMAIN_TITLE_DIALOG_EDIT_VALUE),
						v_currentValue,
						v_listaOpcoes,
						v_callback);
					} else {
						askForOption(
						ActivityDadosPontoAtendimento.this,
						AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PROPERTY_DOMAIN_TITLE_DIALOG_EDIT_VALUE),
						v_currentValue,
						v_listaOpcoes,
						v_callback);
					}
				} catch (Exception ex) {
					AlfwUtil.treatException(ActivityDadosPontoAtendimento.this, ex, null);
				}
			}
		};
	}

	/**
	 * Text editing for a simple extra field. Both valorString and valorResposta receive the new
	 * text, so the row display and the required-field check see the same value.
	 */
	private View.OnClickListener createClickListener(final ValorCampoExtraSimplesDto v_campoExtraSimplesDto) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final String v_currentValue = v_campoExtraSimplesDto.getValorString();
				AlfwUtil.askForString(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PROPERTY_DOMAIN_TITLE_DIALOG_EDIT_VALUE), v_currentValue,
				new ValueCallbackWithCancel<String>() {
					@Override
					public void onExecute(String p_returnValue) {
						if (v_currentValue != null && !v_currentValue.equals(p_returnValue) || v_currentValue == null && p_returnValue != null) {
							try {
								v_campoExtraSimplesDto.setValorString(p_returnValue);
								v_campoExtraSimplesDto.setValorResposta(p_returnValue);
								List<ValorCampoExtraDto> listaValorCampoExtraDto = m_pontoAtendimento.getListaValorCampoExtra();
								Integer v_index = listaValorCampoExtraDto.indexOf(v_campoExtraSimplesDto);
								m_pontoAtendimento.getListaValorCampoExtra().set(v_index, v_campoExtraSimplesDto);
								m_pontoAtendimento.setTemAlteracoes(true);
								carregarDados();
							} catch (Exception ex) {
								AlfwUtil.treatException(ActivityDadosPontoAtendimento.this, ex, null);
							}
						}
					}

					@Override
					public void onCancel() {
					}
				});
			}
		};
	}

	@Override
	protected View getActivityBody() throws Exception {
		VLayout mainLayout = new VLayout(this);

		TableLayout toolbar = new TableLayout(this);
		TableRow v_tableRowButtons = new TableRow(this);
		v_tableRowButtons.addView(m_buttonVoltar);
		v_tableRowButtons.addView(new TextView(this));
		v_tableRowButtons.addView(m_buttonContinuar);
		toolbar.addView(v_tableRowButtons);
		toolbar.setColumnStretchable(1, true);

		TitleBarView titleBarView = new TitleBarView(this, AlfwUtil.getString(R.string.ACTIVITY_DADOS_PONTO_ATENDIMENTO_TITLE));
		mainLayout.addView(toolbar);
		mainLayout.addView(titleBarView);

		ScrollView v_scrollView = new ScrollView(this);

		VLayout v_layoutDirecao = new VLayout(this);
		v_layoutDirecao.addView(m_tableLayout);

		// The secondary-address button appears only when that field is visible and the point has
		// at least one address.
		if (m_validadorCamposVisiveis.exibirCampo("listaEndereco", false) && m_pontoAtendimento.getListaEndereco() != null
		&& !m_pontoAtendimento.getListaEndereco().isEmpty()) {
			v_layoutDirecao.addView(m_buttonEnderecoSecundario);
		}
		
		// possuiFilho is read only for saved points, whose refresh requested it.
		if (m_pontoAtendimento.getOid() != null && m_pontoAtendimento.getPossuiFilho())
			mainLayout.addView(m_buttonPontosFilhos);

		// The photo button depends only on configuration, so it appears for new points too.
		if(AppUtil.getConfiguracaoMobile().getPermitirCadastrarFotoPonto())
			mainLayout.addView(m_buttonFotoPonto);		
		
		// The attachment grid is added only for saved points that have at least one attachment.
		if (m_pontoAtendimento.getOid() != null && m_pontoAtendimento.getListaPontoAtendimentoAnexos().size() > 0) {

			v_layoutDirecao.addView(m_gridPontoAtendimentoAnexos);
		}

		v_scrollView.addView(v_layoutDirecao);
		mainLayout.addView(v_scrollView);
		return mainLayout;
	}

	@Override
	protected void onPostCreate(Bundle p_savedInstanceState) {
		super.onPostCreate(p_savedInstanceState);
		if (AppUtil.getConfiguracaoMobile().getPodeAlterarQrCode()
		&& AppUtil.getConfiguracaoMobile().getHabilitarPesquisaQrCode()
		&& (m_pontoAtendimento.getCodigoQR() == null || m_pontoAtendimento.getCodigoQR().equalsIgnoreCase(""))) {
			AlfwUtil.confirm(this, AlfwUtil.getString(R.string.PERGUNTA_ASSOCIAR_QR_CODE), new ValueCallback<Boolean>() {
				@Override
				public void onExecute(Boolean p_value) {
					if (p_value) {
						setTreatBroughtToBackgroundByStop(false);
						// Set to true so that the result of this scan leads back into
						// verificaContinuacaoFluxoAtendimento.
						m_continuarFluxoAposLeituraQRCode = true;
						ActivityBarcodeVisionAPIScanner.startActivityForResult(ActivityDadosPontoAtendimento.this, REQUEST_SCANNER);
					} else {
						verificaContinuacaoFluxoAtendimento();
					}
				}
			});
		} else {
			verificaContinuacaoFluxoAtendimento();
		}
	}

	/**
	 * Skips this screen for saved points whose data should not be shown. For a point without a
	 * parent attendance the getExibirDadosPontoAtendimento setting applies, and with a parent the
	 * getExibirDadosPontoFilho setting applies. For example, a saved top-level point with that
	 * setting off continues at once. New points always stay for editing.
	 */
	protected void verificaContinuacaoFluxoAtendimento() {

		if (m_pontoAtendimento.getOid() != null
		&& (m_atendimentoPai == null && !AppUtil.getConfiguracaoMobile().getExibirDadosPontoAtendimento() || m_atendimentoPai != null
		&& !AppUtil.getConfiguracaoMobile().getExibirDadosPontoFilho())) {
			continuarFluxoAtendimento();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			if (requestCode == REQUEST_CODE_MOTIVO_ALTERACAO_QRCODE) {
				if (resultCode == Activity.RESULT_OK) {
					// The chosen reason and details are stored on the point before the new code is
					// assigned.
					ActivityMotivoAlteracaoQRCode.ActivityMotivoAlteracaoQRCodeResult v_result = ActivityMotivoAlteracaoQRCode.getResultFromActivityIntent(data);
					m_pontoAtendimento.setMotivoAlteracaoQRCode(v_result.getMotivoAlteracaoQRCodeDto());
					m_pontoAtendimento.setDetalhesAlteracaoQRCode(v_result.getDetalhes());
					associaQRCode(v_result.getNovoQrCode());
					if (m_continuarFluxoAposLeituraQRCode) {
						verificaContinuacaoFluxoAtendimento();
					}
				} else if (m_continuarFluxoAposLeituraQRCode) {
					verificaContinuacaoFluxoAtendimento();
				}
			} else if (requestCode == REQUEST_SCANNER) {
				if (resultCode == Activity.RESULT_OK) {
					String novoQrCode = AppUtil.extrairQrCodePontoAtendimento(ActivityBarcodeVisionAPIScanner.getResultFromActivityIntent(data));
					// An empty extraction ends handling without changing the point, and only
					// continues the flow when that is enabled.
					if (novoQrCode == null || novoQrCode.equalsIgnoreCase("")) {
						if (m_continuarFluxoAposLeituraQRCode) {
							verificaContinuacaoFluxoAtendimento();
						}
						return;
					}
					// Runs before anything is written. If it throws, the catch below reports the
					// exception and the point keeps its current code.
					AppUtil.validaQrCodeJaUtilizado(novoQrCode, m_pontoAtendimento.getCodigoQR());
					// Replacing an existing code asks for a reason when reasons are registered,
					// and finishes later through REQUEST_CODE_MOTIVO_ALTERACAO_QRCODE. With no
					// reasons, the new code is assigned directly. A first code is assigned, and a
					// success message is shown before continuing.
					if (m_pontoAtendimento.getCodigoQR() != null && !m_pontoAtendimento.getCodigoQR().equalsIgnoreCase("")) {
						List<MotivoAlteracaoQRCodeDto> v_listaMotivo = AlfwUtil.getController().fetchDomain(MotivoAlteracaoQRCodeDto.class, null);
						if (v_listaMotivo.size() > 0) {
							ActivityMotivoAlteracaoQRCode.startActivityForResult(this, novoQrCode, REQUEST_CODE_MOTIVO_ALTERACAO_QRCODE);
						} else {
							associaQRCode(novoQrCode);
							if (m_continuarFluxoAposLeituraQRCode) {
								verificaContinuacaoFluxoAtendimento();
							}
						}
					} else {
						associaQRCode(novoQrCode);
						AlfwUtil.say(this, AlfwUtil.getString(R.string.QR_CODE_ASSOCIADO_COM_SUCESSO), new ValueCallback<Void>() {
							@Override
							public void onExecute(Void p_value) {
								if (m_continuarFluxoAposLeituraQRCode) {
									verificaContinuacaoFluxoAtendimento();
								}
							}
						});
					}
				} else if (m_continuarFluxoAposLeituraQRCode) {
					verificaContinuacaoFluxoAtendimento();
				}
			} else {
				super.onActivityResult(requestCode, resultCode, data);
			}
		} catch (Exception ex) {
			AlfwUtil.treatException(this, ex, null);
		}
	}

	/**
	 * Sets the code, flags the point as changed and rebuilds the table. The save happens later,
	 * when continuing.
	 */
	protected void associaQRCode(String p_codigo) {
		m_pontoAtendimento.setCodigoQR(p_codigo);
		m_pontoAtendimento.setTemAlteracoes(true);
		carregarDados();
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_DADOS_PONTO_ATENDIMENTO_TITLE);
	}


	/**
	 * Builds a row of cells. When editing is allowed, the first cell holds the edit button if
	 * there is a listener, or a blank cell if there is none. When it is not allowed, a blank cell
	 * appears only if m_hasEditField is true. The bold label with ": " and the value follow. For
	 * example, false with m_hasEditField false gives two cells.
	 */
	private void addRow(String rotulo, String valor, boolean exibirEditar, View.OnClickListener listener) {

		TableRow v_tableRow = new TableRow(this);

		if (exibirEditar) {
			if (listener != null) {
				AlfwImageButton v_editButton = AlfwImageButton.buttonEdit(this, listener);
				v_tableRow.addView(v_editButton);
			} else {
				TextView v_textView = new TextView(this);
				v_tableRow.addView(v_textView);
			}
		} else if (m_hasEditField) {
			TextView v_textView = new TextView(this);
			v_tableRow.addView(v_textView);
		}

		TextView v_textView = new TextView(this);
		v_textView.setText(rotulo + ": ");
		v_textView.setTypeface(Typeface.DEFAULT_BOLD);
		v_tableRow.addView(v_textView);

		v_textView = new TextView(this);
		v_textView.setText(valor);
		v_tableRow.addView(v_textView);

		m_tableLayout.addView(v_tableRow);
	}

	public static void startActivityForResult(BaseActivity<?> p_parentActivity, PontoAtendimentoDto p_pontoAtendimentoDto, Boolean p_startedThroughQRCode,
	int p_requestCode) {
		// Always allows opening the attendance list after continuing.
		startActivityForResult(p_parentActivity, p_pontoAtendimentoDto, null, null, p_startedThroughQRCode, null, null, null, true, p_requestCode);
	}

	public static void startActivityForResultThroughQRCode(BaseActivity<?> p_parentActivity, PontoAtendimentoDto p_pontoAtendimentoDto, int p_requestCode) {
		// Marks the start as coming from a QR code, which is forwarded to the attendance list.
		startActivityForResult(p_parentActivity, p_pontoAtendimentoDto, null, null, true, null, null, null, true, p_requestCode);
	}

	public static void startActivityForResult(BaseActivity<?> p_parentActivity, PontoAtendimentoDto p_pontoAtendimentoDto,
	Boolean p_startedThroughQRCode, Boolean p_permitirAtender, int p_requestCode) {
		// Lets the caller decide whether continuing opens the attendance list.
		startActivityForResult(p_parentActivity, p_pontoAtendimentoDto, null, null, p_startedThroughQRCode, null, null, null, p_permitirAtender, p_requestCode);
	}

	public static void startActivityForResult(BaseActivity<?> p_parentActivity, SolicitacaoEmergencialDto p_solicitacaoEmergencialDto, int p_requestCode) {
		// The point comes from the emergency request, and the QR flag is false.
		startActivityForResult(p_parentActivity, p_solicitacaoEmergencialDto.getPontoAtendimento(), p_solicitacaoEmergencialDto, null, false, null, null, null,
		true, p_requestCode);
	}

	public static void startActivityForResult(BaseActivity<?> p_parentActivity, PlanejamentoVisitaDto p_planejamentoVisitaDto, Boolean p_startedThroughQRCode,
	int p_requestCode) {
		// The point is taken from the visit plan, which is also forwarded when continuing.
		startActivityForResult(p_parentActivity, p_planejamentoVisitaDto.getPontoAtendimento(), null, p_planejamentoVisitaDto, p_startedThroughQRCode, null,
		null, null, true, p_requestCode);
	}

	public static void startActivityForResult(BaseActivity<?> p_parentActivity, ExecucaoCicloVisitaDto p_execucaoCicloVisita, boolean p_startedThroughQRCode,
	int p_requestCode) {
		startActivityForResult(p_parentActivity, p_execucaoCicloVisita.getPontoAtendimento(), null, null, p_startedThroughQRCode, p_execucaoCicloVisita,
		null, null, true, p_requestCode);
	}

	public static void startActivityForResult(BaseActivity<?> p_parentActivity, PontoAtendimentoDto p_pontoAtendimentoDto, OrdemServicoDto p_ordemServicoDto,
	int p_requestCode) {
		// Passes a null QR flag, which createMembers turns into false.
		startActivityForResult(p_parentActivity, p_pontoAtendimentoDto, null, null, null, null, p_ordemServicoDto, null, true, p_requestCode);
	}

	public static void startActivityForResult(BaseActivity<?> p_parentActivity, PontoAtendimentoDto p_pontoAtendimentoDto, AtendimentoDto p_atendimentoPai,
	int p_requestCode) {
		startActivityForResult(p_parentActivity, p_pontoAtendimentoDto, null, null, null, null, null, p_atendimentoPai, true, p_requestCode);
	}

	public static void startActivityForResult(BaseActivity<?> p_parentActivity, PontoAtendimentoDto p_pontoAtendimentoDto, AtendimentoDto p_atendimentoPai,
	Boolean p_startedThroughQRCode, int p_requestCode) {
		startActivityForResult(p_parentActivity, p_pontoAtendimentoDto, null, null, p_startedThroughQRCode, null, null, p_atendimentoPai, true, p_requestCode);
	}

	/**
	 * Every parameter, null or not, is stored under a key equal to the field name that
	 * createMembers reads back. Renaming a key on one side only would leave that field null.
	 */
	private static void startActivityForResult(BaseActivity<?> p_parentActivity, PontoAtendimentoDto p_pontoAtendimentoDto,
	SolicitacaoEmergencialDto p_solicitacaoEmergencialDto, PlanejamentoVisitaDto p_planejamentoVisita, Boolean p_startedThroughQRCode,
	ExecucaoCicloVisitaDto p_execucaoCicloVisita, OrdemServicoDto p_ordemServico, AtendimentoDto p_atendimentoPai, Boolean p_permitirAtender, int p_requestCode) {
		HashMap<String, Serializable> params = new HashMap<String, Serializable>();

		params.put("m_pontoAtendimento", p_pontoAtendimentoDto);
		params.put("m_solicitacaoEmergencial", p_solicitacaoEmergencialDto);
		params.put("m_startedThroughQRCode", p_startedThroughQRCode);
		params.put("m_planejamentoVisita", p_planejamentoVisita);
		params.put("m_execucaoCicloVisita", p_execucaoCicloVisita);
		params.put("m_ordemServico", p_ordemServico);
		params.put("m_atendimentoPai", p_atendimentoPai);
		params.put("m_permitirAtender", p_permitirAtender);

		startActivityForResult(p_parentActivity, ActivityDadosPontoAtendimento.class, params, p_requestCode);
	}


	/**
	 * Autocomplete picker over the options, keyed by option and labelled with valor in list order.
	 * Ok passes whatever the control holds to the callback, even if unchanged, and the callback
	 * decides whether anything changed.
	 */
	public void askForAutoCompleteOption(Context p_context, String p_title, final OpcaoCampoExtraListaDto p_initialValue, List<OpcaoCampoExtraListaDto> p_options,
	final ValueCallbackWithCancel<OpcaoCampoExtraListaDto> p_callback) {
		AlertDialog.Builder v_alertBuilder = new AlertDialog.Builder(p_context);

		LinkedHashMap<Object, String> v_optionsMap = new LinkedHashMap<Object, String>();

		for (OpcaoCampoExtraListaDto opcao : p_options) {
			v_optionsMap.put(opcao, opcao.getValor());
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		final AutoCompleteControl<OpcaoCampoExtraListaDto> v_control = new AutoCompleteControl(getNextControlId(), this, v_optionsMap);
		v_control.select(p_initialValue);
		v_control.showDropDownOnFocus();

		v_alertBuilder.setView(v_control);

		v_alertBuilder.setTitle(p_title);
		v_alertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				OpcaoCampoExtraListaDto choose = v_control.getValue();
				p_callback.onExecute(choose);
			}
		});
		v_alertBuilder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				p_callback.onCancel();
			}
		});
		v_alertBuilder.show();
	}

	/**
	 * Combo-box picker. The null entry with an empty label comes first, so the user can clear the
	 * answer. Choosing it passes null to the callback.
	 */
	public void askForOption(Context p_context, String p_title, final OpcaoCampoExtraListaDto p_initialValue, List<OpcaoCampoExtraListaDto> p_options,
	final ValueCallbackWithCancel<OpcaoCampoExtraListaDto> p_callback) {
		AlertDialog.Builder v_alertBuilder = new AlertDialog.Builder(p_context);

		LinkedHashMap<Object, String> v_optionsMap = new LinkedHashMap<Object, String>();

		v_optionsMap.put(null, "");

		for (OpcaoCampoExtraListaDto opcao : p_options) {
			v_optionsMap.put(opcao, opcao.getValor());
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		final ComboBoxControl<OpcaoCampoExtraListaDto> v_control = new ComboBoxControl(getNextControlId(), this, v_optionsMap);
		v_control.setValue(p_initialValue);

		v_alertBuilder.setView(v_control);

		v_alertBuilder.setTitle(p_title);
		v_alertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				OpcaoCampoExtraListaDto choose = v_control.getValue();
				p_callback.onExecute(choose);
			}
		});
		v_alertBuilder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				p_callback.onCancel();
			}
		});
		v_alertBuilder.show();
	}

	private void capturarLocalizacaoGPS() throws Exception {
		GpsUtil.captureOnce(this, new ValueCallback<Location>() {
			@Override
			public void onExecute(Location l) {
				if (l != null) {
					m_pontoAtendimento.setLatitude(l.getLatitude());
					m_pontoAtendimento.setLongitude(l.getLongitude());
					m_pontoAtendimento.setTemAlteracoes(true);

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							carregarDados();
						}
					});
				}
			}
		}, AppUtil.getConfiguracaoMobile().getUtilizarLocalizacaoRede());
	}

	@Override
	protected void onSaveInstanceState(Bundle p_outState) {
		// Saves the continuation flag, so a recreated activity still knows whether a pending
		// scanner result should continue the flow.
		super.onSaveInstanceState(p_outState);

		p_outState.putBoolean("m_continuarFluxoAposLeituraQRCode", m_continuarFluxoAposLeituraQRCode);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// Restored after onCreate, so a result delivered after recreation sees the flag as it was
		// before.
		m_continuarFluxoAposLeituraQRCode = savedInstanceState.getBoolean("m_continuarFluxoAposLeituraQRCode");
	}
}
