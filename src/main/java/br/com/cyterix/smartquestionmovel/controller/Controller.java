/*
 * Connects screens to the local database: most methods turn incoming DTOs into domain objects with
 * DtoUtil.GetDomain or GetAndSaveDomain, call domain or DAO logic, and turn results back into DTOs
 * with DtoUtil.ToDto or ToDtoCollection. The DomainFieldName lists passed to those conversions
 * choose which related fields are filled. Writes run inside
 * AppUtil.getMainDatabase().callInTransaction, or the database registered for a DTO class, and
 * several of them call AppUtil.enviarAtendimentos or AppUtil.sincronizarNovosDados only after that
 * transaction has returned. Many queries depend on state read at call time: the open
 * ExecucaoDiaTrabalho record, the logged user from AppUtil.getLoggedUser and the flags of
 * ConfiguracaoMobile. Files not yet on the device are fetched through a new SincronizacaoDados,
 * written locally, and the local record is then pointed at the new path.
 */
package br.com.cyterix.smartquestionmovel.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.AsyncTask;
import android.widget.Toast;

import br.com.cyterix.alfw.controller.AlfwController;
import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.LfwUploadFileDto;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.Campanha;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioFormulario;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAnexo;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaArquivo;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAssinatura;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAudio;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaFotografia;
import br.com.cyterix.smartquestionmovel.domain.CicloVisita;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.ConfiguracaoMobile;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationOption;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldOption;
import br.com.cyterix.smartquestionmovel.domain.Endereco;
import br.com.cyterix.smartquestionmovel.domain.Estado;
import br.com.cyterix.smartquestionmovel.domain.ExcecaoPlanejamento;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.domain.HistoricoPosicao;
import br.com.cyterix.smartquestionmovel.domain.Informativo;
import br.com.cyterix.smartquestionmovel.domain.LembretePlanejamento;
import br.com.cyterix.smartquestionmovel.domain.MotivoConcluirLembrete;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.OriginalDomain;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoAnexos;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoImagem;
import br.com.cyterix.smartquestionmovel.domain.Regional;
import br.com.cyterix.smartquestionmovel.domain.Resposta;
import br.com.cyterix.smartquestionmovel.domain.SolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.domain.TipoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaFormulario;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Usuario;
import br.com.cyterix.smartquestionmovel.domain.Veiculo;
import br.com.cyterix.smartquestionmovel.domain.VersaoCicloVisita;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoCampoRespostaTipoNaoConformidadeDto;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.CampanhaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationBooleanDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDateDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationFileDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationNumberDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationOptionDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationStringDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationTimeDto;
import br.com.cyterix.smartquestionmovel.generated.EnderecoDto;
import br.com.cyterix.smartquestionmovel.generated.EstadoDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.InformativoDto;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;
import br.com.cyterix.smartquestionmovel.generated.MotivoInativarPlanejamentoDto;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoAnexosDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoImagemDto;
import br.com.cyterix.smartquestionmovel.generated.RegionalDto;
import br.com.cyterix.smartquestionmovel.generated.RespostaDto;
import br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto;
import br.com.cyterix.smartquestionmovel.generated.TemplateReciboMovelDto;
import br.com.cyterix.smartquestionmovel.generated.TipoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.generated.ValorCampoExtraDto;
import br.com.cyterix.smartquestionmovel.generated.VeiculoDto;
import br.com.cyterix.smartquestionmovel.generated.VersaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.sincronizacao.SincronizacaoDados;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.DtoExcecaoCalendario;
import br.com.cyterix.smartquestionmovel.util.FetchResult;

import java.io.File;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

/**
 * Extends AlfwController and overrides validateUser, login and logoff to add automatic-login
 * storage and a work-day check; the inherited fetchDomain and saveDomain are reused by several
 * methods below.
 */
public class Controller extends AlfwController {

	/**
	 * Returns true while no Usuario is stored locally, that is, before any user has been saved on
	 * the device.
	 */
	public boolean isFirstApplicationUse() throws Exception {
		return !Usuario.areThereUsers();
	}

	/**
	 * Saves a Resposta and then its CampoResposta list inside the same transaction, so both writes
	 * are committed together. The summary is refreshed only when p_validarRespostas is true.
	 * p_hashCodigoParaListaResposta is passed unchanged to salvarCampoRespostas, and
	 * p_respostaDomainFieldNames decides which related fields the returned DTO carries.
	 */
	public RespostaDto saveResposta(final RespostaDto p_respostaDto, final boolean p_validarQuantidadeRespostasFilhas,
			final boolean p_validarRespostas, final HashMap<String, List<Serializable>> p_hashCodigoParaListaResposta,
			final DomainFieldName[] p_respostaDomainFieldNames) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<RespostaDto>() {
			@Override
			public RespostaDto call() throws Exception {
				Resposta v_resposta = (Resposta) DtoUtil.GetAndSaveDomain(p_respostaDto);
				v_resposta.salvarCampoRespostas(p_respostaDto.getListaCampoResposta(), p_validarQuantidadeRespostasFilhas,
						p_validarRespostas, p_hashCodigoParaListaResposta);

				if (p_validarRespostas) {
					v_resposta.atualizarResumo();
				}

				return (RespostaDto) DtoUtil.ToDto(v_resposta, p_respostaDomainFieldNames, true);
			}
		});
	}

	/**
	 * Checks the credentials through Usuario.login and returns a DTO whose field list asks for
	 * SENHANAOCRIPTOGRAFADA, the field that login below reads back through
	 * getSenhaNaoCriptografada when it stores the permanent login.
	 */
	@Override
	public DomainDto validateUser(String login, String password) throws Exception {
		Usuario v_user = Usuario.login(login, password);
		return v_user.toDto(new DomainFieldName[] { UsuarioDto.FIELD.SENHANAOCRIPTOGRAFADA() }, false);
	}

	/**
	 * Adds two steps after the inherited login. When a user DTO came back and
	 * ConfiguracaoMobile.getPermanecerLogado is set, the login and plain password are stored for
	 * automatic login. Then, if a work day is still open, its journey check runs with the DTO
	 * returned by super.login.
	 */
	@Override
	public UsuarioDto login(String login, String password) throws Exception {
		UsuarioDto v_usuarioDto = (UsuarioDto) super.login(login, password);
		if (v_usuarioDto != null && AppUtil.getConfiguracaoMobile().getPermanecerLogado()) {
			atualizarUsuarioLogadoPermanente(v_usuarioDto.getLogin(), v_usuarioDto.getSenhaNaoCriptografada());
		}

		// The open work day is looked up on every login, whether or not the permanent-login branch
		// above ran.
		ExecucaoDiaTrabalho v_execucaoDiaEmAberto = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();

		if (v_execucaoDiaEmAberto != null) {
			v_execucaoDiaEmAberto.verificarJornada(v_usuarioDto);
		}

		return v_usuarioDto;
	}

	/**
	 * Finishes an attendance and may then trigger sending. The TipoVisita is resolved before the
	 * transaction because it is needed after it, to decide whether sending starts here.
	 */
	public AtendimentoDto finalizarAtendimento(final AtendimentoDto p_atendimentoDto) throws Exception {
		TipoVisita v_tipoVisita = (TipoVisita) DtoUtil.GetDomain(p_atendimentoDto.getTipoVisita());

		AtendimentoDto v_atendimentoResultado = AppUtil.getMainDatabase().callInTransaction(new Callable<AtendimentoDto>() {
			@Override
			public AtendimentoDto call() throws Exception {
				// In kiosk mode, attendances already sent from the kiosk are deleted in the same
				// transaction that finishes the current one, so the removal and the finish are
				// committed together.
				if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado()) {
					for (Atendimento v_atendimentoParaRemover : AppUtil.getMainDatabase().getDaoAtendimento()
							.obterAtendimentosKiosqueEnviados()) {
						v_atendimentoParaRemover.delete();
					}
				}
				Atendimento v_atendimento = (Atendimento) DtoUtil.GetDomain(p_atendimentoDto);
				v_atendimento.finalizar(p_atendimentoDto.getDataInicio(), p_atendimentoDto.getDataFim(),
						p_atendimentoDto.getFinalizadoViaQRCode());
				// forceUpdate writes the finished state. The returned DTO takes its shape from the
				// incoming DTO through ToDto(domain, dto), and the parent attendance is added with
				// an empty field list.
				v_atendimento.forceUpdate();

				AtendimentoDto v_atendimentoDtoRetorno = DtoUtil.ToDto(v_atendimento, p_atendimentoDto);
				v_atendimentoDtoRetorno.setAtendimentoPai((AtendimentoDto) DtoUtil
						.ToDto(v_atendimento.getAtendimentoPai(), new DomainFieldName[] {}, false));
				return v_atendimentoDtoRetorno;
			}
		});

		// The success toast appears only for attendances without a parent. It is posted to the UI
		// thread because Android only shows a Toast from that thread.
		if (v_atendimentoResultado.getAtendimentoPai() == null) {
			AlfwUtil.RunOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(AlfwUtil.getCurrentActivity(), AlfwUtil
							.getString(R.string.ATENDIMENTO_SALVO_SUCESSO), Toast.LENGTH_LONG).show();
				}
			});
		}

		// When the visit type has a receipt for printing, enviarAtendimentos is not called here;
		// otherwise sending is triggered right after the commit.
		if (!v_tipoVisita.possuiReciboParaImpressao()) {
			AppUtil.enviarAtendimentos();
		}

		return v_atendimentoResultado;
	}

	/**
	 * Creates a new attendance from many optional links: cycle execution, emergency request,
	 * planning, service order, campaign, parent attendance and face-validation results. Every DTO
	 * is resolved to its domain inside the transaction and handed to
	 * Atendimento.iniciarNovoAtendimento, and sending is triggered once the transaction has
	 * returned.
	 */
	public AtendimentoDto iniciarAtendimento(final TipoVisitaDto p_tipoVisitaDto, final PontoAtendimentoDto p_pontoAtendimentoDto,
			final Double p_longitude, final Double p_latitude, final Date p_dataGps, final UsuarioDto p_usuarioDto,
			final Boolean p_alarmeDistanciaMinima, final Boolean p_iniciadoViaQRCode, final Date p_dataInicio,
			final ExecucaoCicloVisitaDto p_execucaoCicloVisitaDto, final SolicitacaoEmergencialDto p_solicitacaoEmergencialDto,
			final PlanejamentoVisitaDto p_planejamentoVisitaDto, final OrdemServicoDto p_ordemServicoDto,
			final CampanhaDto p_campanhaDto, final AtendimentoDto p_atendimentoDto, final Boolean p_isIdentical,
			final Double p_confidence, final String p_errorFaceValidation, final Boolean p_validarPosteriormente,
			final String p_fotoPonto) throws Exception {
		AtendimentoDto v_atendimento = AppUtil.getMainDatabase().callInTransaction(new Callable<AtendimentoDto>() {
			@Override
			public AtendimentoDto call() throws Exception {
				TipoVisita v_tipoVisita = (TipoVisita) DtoUtil.GetDomain(p_tipoVisitaDto);
				PontoAtendimento v_pontoAtendimento = (PontoAtendimento) DtoUtil.GetDomain(p_pontoAtendimentoDto);
				Usuario v_usuario = (Usuario) DtoUtil.GetDomain(p_usuarioDto);
				ExecucaoCicloVisita v_ecv = (ExecucaoCicloVisita) DtoUtil.GetDomain(p_execucaoCicloVisitaDto);
				SolicitacaoEmergencial v_solicitacaoEmergencial = (SolicitacaoEmergencial) DtoUtil
						.GetDomain(p_solicitacaoEmergencialDto);
				PlanejamentoVisita v_planejamentoVisita = (PlanejamentoVisita) DtoUtil.GetDomain(p_planejamentoVisitaDto);
				OrdemServico v_ordemServico = (OrdemServico) DtoUtil.GetDomain(p_ordemServicoDto);
				Campanha v_campanha = (Campanha) DtoUtil.GetDomain(p_campanhaDto);
				Atendimento v_atendimentoPai = (Atendimento) DtoUtil.GetDomain(p_atendimentoDto);

				return (AtendimentoDto) DtoUtil.ToDto(Atendimento.iniciarNovoAtendimento(v_tipoVisita, v_pontoAtendimento,
						p_longitude, p_latitude, p_dataGps, v_usuario, p_alarmeDistanciaMinima, p_iniciadoViaQRCode,
						p_dataInicio, v_ecv, v_solicitacaoEmergencial, v_planejamentoVisita, v_ordemServico, v_campanha,
						v_atendimentoPai, p_isIdentical, p_confidence, p_errorFaceValidation, p_validarPosteriormente,
						p_fotoPonto), null, false);
			}
		});

		AppUtil.enviarAtendimentos();

		return v_atendimento;
	}

	/**
	 * Returns the stored original user with the non-encrypted password field requested, in the
	 * same way as validateUser.
	 */
	public UsuarioDto getUsuarioOriginal() throws Exception {
		return (UsuarioDto) DtoUtil.ToDto(Usuario.getUsuarioOriginal(), new DomainFieldName[] { UsuarioDto.FIELD
				.SENHANAOCRIPTOGRAFADA() }, false);
	}

	/**
	 * Each call builds a new SincronizacaoDados with the given credentials and super-user flag, so
	 * no synchronisation state is kept on this controller between calls.
	 */
	public void sincronizar(Context p_context, String p_userName, String p_password, Boolean p_isSuperUser,
			Appendable p_sincronizacaoAppendable) throws Exception {
		new SincronizacaoDados(p_userName, p_password, p_isSuperUser).sincronizar(p_context, p_sincronizacaoAppendable);
	}

	/**
	 * Saves the point's own fields first. Its custom fields are copied only when
	 * getTemAlteracaoCustomField is true, with null counting as false, and the point is then
	 * marked as changed. A DTO of the saved point is built before the extra-field loop so that
	 * each ValorCampoExtraDto can reference it when saved. The final ToDto runs after those saves.
	 */
	public PontoAtendimentoDto salvarDadosPontoAtendimento(final PontoAtendimentoDto p_pontoAtendimentoDto) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<PontoAtendimentoDto>() {

			@Override
			public PontoAtendimentoDto call() throws Exception {
				PontoAtendimento v_pontoAtendimento = (PontoAtendimento) DtoUtil.GetAndSaveDomain(p_pontoAtendimentoDto);

				if (p_pontoAtendimentoDto.getTemAlteracaoCustomField() != null
						&& p_pontoAtendimentoDto.getTemAlteracaoCustomField()) {
					v_pontoAtendimento.setCustomField((ArrayList) p_pontoAtendimentoDto.getCustomFields());
					v_pontoAtendimento.setTemAlteracoes(true);
				}
				PontoAtendimentoDto v_pontoAtendimentoDto = DtoUtil.ToDto(v_pontoAtendimento,
						p_pontoAtendimentoDto);

				if (p_pontoAtendimentoDto.getListaValorCampoExtra() != null) {
					for (ValorCampoExtraDto v_valorCampoExtraDto : p_pontoAtendimentoDto.getListaValorCampoExtra()) {
						v_valorCampoExtraDto.setPontoAtendimento(v_pontoAtendimentoDto);
						DtoUtil.GetAndSaveDomain(v_valorCampoExtraDto);
					}
				}

				return DtoUtil.ToDto(v_pontoAtendimento, p_pontoAtendimentoDto);
			}
		});
	}

	/**
	 * Removes the association from its CampoResposta's in-memory list before releasing it with the
	 * justification, both inside one transaction. The Void result is null.
	 */
	public Void liberarNaoConformidade(final RespostaDto respostaDto,
			final AssociacaoCampoRespostaTipoNaoConformidadeDto p_associacaoCampoRespostaTipoNaoConformidadeDto,
			final String p_justificativaLiberacao) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				AssociacaoCampoRespostaTipoNaoConformidade v_assoc = (AssociacaoCampoRespostaTipoNaoConformidade) DtoUtil
						.GetDomain(p_associacaoCampoRespostaTipoNaoConformidadeDto);
				v_assoc.getCampoResposta().getListaAssociacaoCampoRespostaTipoNaoConformidade().remove((v_assoc));

				v_assoc.liberarNaoConformidade(p_justificativaLiberacao);
				return null;
			}
		});

	}

	/**
	 * Returns a page of the given cycle's points for the logged user, with the requested fields.
	 * Sort, offset and page size are handed to CicloVisita.getListaPontoAtendimentoConvertida.
	 */
	public List<PontoAtendimentoDto> fetchPontosAtendimentoPorCicloVisita(Integer p_offSet, int p_maxResults,
			List<DomainFieldName> p_listaFields, String p_sort, CicloVisitaDto p_cicloVisita) throws Exception {
		Usuario v_user = (Usuario) DtoUtil.GetDomain(AppUtil.getLoggedUser());
		CicloVisita v_cicloVisita = (CicloVisita) DtoUtil.GetDomain(p_cicloVisita);

		return (List<PontoAtendimentoDto>) DtoUtil.ToDtoCollection((v_cicloVisita).getListaPontoAtendimentoConvertida(
				p_sort, p_offSet, p_maxResults, v_user), p_listaFields.toArray(new DomainFieldName[0]), false);
	}

	/**
	 * Reads the open work day straight from the DAO and converts it with the given fields;
	 * whatever the DAO returns, including null, goes to ToDto.
	 */
	public ExecucaoDiaTrabalhoDto getExecucaoDiaTrabalhoEmAberto(DomainFieldName... p_domainFieldNames) throws Exception {
		ExecucaoDiaTrabalho v_execucaoDiaEmAberto = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho()
				.getRegistroEmAberto();
		return (ExecucaoDiaTrabalhoDto) DtoUtil.ToDto(v_execucaoDiaEmAberto, p_domainFieldNames, false);
	}

	/**
	 * Same as above for the most recent work-day record.
	 */
	public ExecucaoDiaTrabalhoDto getUltimaExecucaoDiaTrabalho(DomainFieldName[] p_domainFieldNames) throws Exception {
		ExecucaoDiaTrabalho v_execucaoDiaUltimo = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getUltimoRegistro();
		return (ExecucaoDiaTrabalhoDto) DtoUtil.ToDto(v_execucaoDiaUltimo, p_domainFieldNames, false);
	}

	/**
	 * Opens the work day with the chosen route, both vehicles, the starting odometer, the custom
	 * fields and the photo path, then triggers sending after the commit. Returns null.
	 */
	public Void realizarInicioDia(final ExecucaoDiaTrabalhoDto p_execucaoDiaDto) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				Veiculo v_primario = (Veiculo) DtoUtil.GetDomain(p_execucaoDiaDto.getVeiculoPrimario());
				Veiculo v_reboque = (Veiculo) DtoUtil.GetDomain(p_execucaoDiaDto.getVeiculoReboque());

				// Versao do ciclo tem prioridade sobre o planejamento do ciclo
				ExecucaoDiaTrabalho.executarInicioDia(p_execucaoDiaDto.getVersaoCicloVisita() != null
						? DtoUtil.GetDomain(p_execucaoDiaDto.getVersaoCicloVisita())
						: p_execucaoDiaDto.getPlanejamentoCicloVisita() != null
								? DtoUtil.GetDomain(p_execucaoDiaDto.getPlanejamentoCicloVisita()) : null,
						v_primario, v_reboque, p_execucaoDiaDto.getOdometroInicioDia(), p_execucaoDiaDto.getCustomFields(),
						p_execucaoDiaDto.getCaminhoFotoInicioDiaTrabalho());

				return null;
			}
		});

		AppUtil.enviarAtendimentos();

		return null;
	}

	/**
	 * Saves the work day from the DTO in the database registered for the DTO's class, copies its
	 * custom fields and flags it for retransmission. Returns the domain object, not a DTO, so that
	 * realizarFimDia can call executarFimDia on it.
	 */
	public ExecucaoDiaTrabalho salvarDiaTrabalho(final ExecucaoDiaTrabalhoDto p_execucaoDiaTrabalhoDto) throws Exception {
		return AlfwUtil.getDatabaseByDto(p_execucaoDiaTrabalhoDto.getClass()).callInTransaction(new Callable<ExecucaoDiaTrabalho>() {

			@Override
			public ExecucaoDiaTrabalho call() throws Exception {
				ExecucaoDiaTrabalho v_diaTrabalho = (ExecucaoDiaTrabalho) DtoUtil.GetAndSaveDomain(p_execucaoDiaTrabalhoDto);
				v_diaTrabalho.setCustomField((ArrayList) p_execucaoDiaTrabalhoDto.getCustomFields());
				v_diaTrabalho.setPrecisaRetransmitir(true);
				return v_diaTrabalho;
			}
		});
	}

	/**
	 * Ends the work day. Observation, final odometer and end-photo path are kept in locals and
	 * cleared on the DTO before salvarDiaTrabalho. The generic save therefore receives them as
	 * null, and they reach the record only as arguments to executarFimDia. The caller's DTO object
	 * is left with those three values cleared.
	 */
	public Void realizarFimDia(final ExecucaoDiaTrabalhoDto p_execucaoDiaDto) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				String v_observacao = p_execucaoDiaDto.getObservacao();
				Double v_odometroFim = p_execucaoDiaDto.getOdometroFimDia();
				String v_caminhoFotoFimDiaTrabalho = p_execucaoDiaDto.getCaminhoFotoFimDiaTrabalho();

				p_execucaoDiaDto.setObservacao(null);
				p_execucaoDiaDto.setOdometroFimDia(null);
				p_execucaoDiaDto.setCaminhoFotoFimDiaTrabalho(null);

				// salvarDiaTrabalho opens its own callInTransaction while this one is running.
				// Saving comes first so that executarFimDia acts on the saved record.
				salvarDiaTrabalho(p_execucaoDiaDto).executarFimDia(v_observacao, v_odometroFim, v_caminhoFotoFimDiaTrabalho);
				return null;
			}
		});

		AppUtil.enviarAtendimentos();

		return null;
	}

	/**
	 * Builds the list of routes the user may start. When plannings are mandatory, or at least one
	 * planning has not yet been executed, the list holds PlanejamentoCicloVisita DTOs with cycle
	 * and vehicle type. Otherwise it holds the user's active cycle versions, limited to today's
	 * cycles when getExibirApenasCiclosDoDia is set. The raw List casts let both DTO kinds share
	 * one variable.
	 */
	public List<? extends DomainDto> listarRotasDisponiveis() throws Exception {
		List<VersaoCicloVisitaDto> resultado = new ArrayList<VersaoCicloVisitaDto>();
		List<PlanejamentoCicloVisita> v_ciclosNaoExecutados = AppUtil.getMainDatabase().getDaoPlanejamentoCicloVisita()
				.listarNaoExecutadas();
		if (AppUtil.getConfiguracaoMobile().getApenasIniciarComPlanejamento()
				|| (v_ciclosNaoExecutados != null && v_ciclosNaoExecutados.size() > 0)) {
			resultado = (List) DtoUtil.ToDtoCollection(v_ciclosNaoExecutados, new DomainFieldName[] {
					PlanejamentoCicloVisitaDto.FIELD.VERSAOCICLOVISITA().CICLOVISITA(),
					PlanejamentoCicloVisitaDto.FIELD.VEICULO().TIPO() }, false);
		} else {
			List<VersaoCicloVisita> v_listaVersoesCicloVisita = AppUtil.getMainDatabase().getDaoCicloVisita()
					.listarVersoesAtivasDoUsuario(AppUtil.getConfiguracaoMobile().getExibirApenasCiclosDoDia());
			resultado = (List) DtoUtil.ToDtoCollection(v_listaVersoesCicloVisita,
					new DomainFieldName[] { VersaoCicloVisitaDto.FIELD.CICLOVISITA() }, false);
		}
		// Always-visible versions are appended in both branches, and no duplicate check is made
		// against the entries already in the list.
		List<VersaoCicloVisita> v_sempreVisiveis = AppUtil.getMainDatabase().getDaoCicloVisita().listarSempreVisiveis();
		for (VersaoCicloVisita v_versaoCicloVisita : v_sempreVisiveis) {
			VersaoCicloVisitaDto v_versaoDto = (VersaoCicloVisitaDto) DtoUtil.ToDto(v_versaoCicloVisita, false,
					new DomainFieldName[] { VersaoCicloVisitaDto.FIELD.CICLOVISITA() });

			resultado.add(v_versaoDto);
		}
		return resultado;
	}

	/**
	 * Picks the day's route. It stays null when getSemCicloDoDiaPadrao is set. Otherwise the
	 * planned route of the day is used, falling back to the cycle for the current weekday. The
	 * result, possibly null, is converted with no related fields.
	 */
	public DomainDto obterRotaDoDia() throws Exception {
		OriginalDomain v_versaoCicloVisita = null;

		if (!AppUtil.getConfiguracaoMobile().getSemCicloDoDiaPadrao()) {
			v_versaoCicloVisita = AppUtil.getMainDatabase().getDaoPlanejamentoCicloVisita().listarRotaDoDia();
			if (v_versaoCicloVisita == null) {
				v_versaoCicloVisita = CicloVisita.obterCicloDiaSemanaAtual();
			}
		}
		return DtoUtil.ToDto(v_versaoCicloVisita, new DomainFieldName[] {}, false);
	}

	/**
	 * Lists the pending work days, each with its cycle version filled.
	 */
	public List<ExecucaoDiaTrabalhoDto> listarExecucaoTrabalhoPendente() throws Exception {
		List<ExecucaoDiaTrabalho> v_listaExecucaoDia = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().listarPendentes();
		return (List<ExecucaoDiaTrabalhoDto>) DtoUtil.ToDtoCollection(v_listaExecucaoDia, new DomainFieldName[] { ExecucaoDiaTrabalhoDto.FIELD
				.VERSAOCICLOVISITA() }, false);
	}

	/**
	 * Leaves filtering, sorting and paging to the given work day's getListaPontosParaAtendimento,
	 * adding the logged user and the custom-field filter. p_execucaoDiaTrabalhoDto must resolve to
	 * a domain object, since a method is called on it directly.
	 */
	public List<PontoAtendimentoDto> fetchPontoAtendimentoExecucaoPendente(final int p_offSet, final int p_maxResults,
			final List<DomainFieldName> fields, final String p_filter, final EstadoDto p_estadoDto, final CidadeDto p_cidadeDto,
			final String p_termoBusca, final RegionalDto p_regionalDto, final UnidadeAtendimentoDto p_unidadeAtendimentoDto,
			final TipoPontoAtendimentoDto p_tipoPontoAtendimentoDto, final ExecucaoDiaTrabalhoDto p_execucaoDiaTrabalhoDto,
			final String p_orderBy, final List<Entry<CustomFieldConfigurationDto, Serializable>> p_filtroCustomField)
			throws Exception {

		ExecucaoDiaTrabalho v_execucaoDiaTrabalho = (ExecucaoDiaTrabalho) DtoUtil.GetDomain(p_execucaoDiaTrabalhoDto);
		Usuario v_logged = (Usuario) DtoUtil.GetDomain(AppUtil.getLoggedUser());
		List<PontoAtendimentoDto> pontos = DtoUtil.ToDtoCollection((List) v_execucaoDiaTrabalho.getListaPontosParaAtendimento(
				p_filter, p_offSet, p_maxResults, (Regional) DtoUtil.GetDomain(p_regionalDto),
				(UnidadeAtendimento) DtoUtil.GetDomain(p_unidadeAtendimentoDto), (Estado) DtoUtil.GetDomain(p_estadoDto),
				(Cidade) DtoUtil.GetDomain(p_cidadeDto), p_termoBusca, (TipoPontoAtendimento) DtoUtil
						.GetDomain(p_tipoPontoAtendimentoDto), v_logged, p_orderBy, p_filtroCustomField), fields
				.toArray(new DomainFieldName[0]), false);

		return pontos;
	}

	/**
	 * Builds a SincronizacaoDados with null credentials only to run its server connection check.
	 */
	public Boolean verificarConexaoServidor() throws Exception {
		return new SincronizacaoDados(null, null, false).verificarConexaoServidor();
	}

	/**
	 * Lists the cities of a state with the state's name filled on each city.
	 */
	public List<CidadeDto> listarCidades(EstadoDto p_estadoDto) throws SQLException {
		Estado v_estadoSelecionado = (Estado) DtoUtil.GetDomain(p_estadoDto);
		List<Cidade> v_cidades = AppUtil.getMainDatabase().getDaoCidade().filtrarPorEstado(v_estadoSelecionado);

		return (List<CidadeDto>) DtoUtil.ToDtoCollection(v_cidades,
				new DomainFieldName[] { CidadeDto.FIELD.ESTADO().NOME() }, false);
	}

	/**
	 * Converts each filter DTO to its domain and passes everything, together with the logged user,
	 * to the point DAO's listarPaginado. p_pontoAtendimentoDto is resolved into the v_startAfter
	 * argument, which is passed beside the numeric offset. Results come back as DTOs with the
	 * requested fields.
	 */
	public List<PontoAtendimentoDto> fetchPontoAtendimentoNaoPlanejado(final Integer p_offset, final Integer p_resultsPerPage,
			final List<DomainFieldName> p_fields, final String p_filtro, final EstadoDto p_estadoDto, CidadeDto p_cidadeDto,
			final String p_termoBusca, final RegionalDto p_regionalDto, final UnidadeAtendimentoDto p_unidadeAtendimentoDto,
			final TipoPontoAtendimentoDto p_tipoPontoAtendimentoDto, final boolean p_somenteAtivos, final String p_filtrarPorFone,
			PontoAtendimentoDto p_pontoAtendimentoDto, final Boolean p_pontosJaAtendidos, final Date p_dataFiltroInicio,
			final Date p_dataFiltroFim, final String p_textoBusca,
			final List<Entry<CustomFieldConfigurationDto, Serializable>> p_filtroCustomField, final BoundingBox p_area,
			final GeoPoint p_posicao, Boolean p_pontoPlanejado) throws Exception {

		final Usuario v_usuarioDto = (Usuario) DtoUtil.GetDomain(AppUtil.getLoggedUser());
		final Regional v_regional = (Regional) DtoUtil.GetDomain(p_regionalDto);
		final UnidadeAtendimento v_unidadeAtendimento = (UnidadeAtendimento) DtoUtil.GetDomain(p_unidadeAtendimentoDto);
		final Estado v_estado = (Estado) DtoUtil.GetDomain(p_estadoDto);
		final Cidade v_cidade = (Cidade) DtoUtil.GetDomain(p_cidadeDto);
		final TipoPontoAtendimento v_tipoPontoAtendimento = (TipoPontoAtendimento) DtoUtil
				.GetDomain(p_tipoPontoAtendimentoDto);
		final PontoAtendimento v_startAfter = (PontoAtendimento) DtoUtil.GetDomain(p_pontoAtendimentoDto);

		List<PontoAtendimentoDto> v_pontos = (List) DtoUtil.ToDtoCollection(AppUtil.getMainDatabase().getDaoPontoAtendimento()
				.listarPaginado(p_offset, p_resultsPerPage, p_filtro, v_regional, v_unidadeAtendimento, v_estado, v_cidade,
						p_termoBusca, v_tipoPontoAtendimento, v_usuarioDto, p_somenteAtivos, p_filtrarPorFone, v_startAfter,
						p_pontosJaAtendidos, p_dataFiltroInicio, p_dataFiltroFim, p_textoBusca, p_filtroCustomField, p_area,
						p_posicao, p_pontoPlanejado), p_fields.toArray(new DomainFieldName[0]), false);

		return v_pontos;
	}

	/**
	 * Unlike listarCidades, a null state gives an empty list without any query, and only the state
	 * relation is requested on each city.
	 */
	public List<CidadeDto> filtrarCidadesPorEstado(EstadoDto p_estado) throws SQLException {
		List<Cidade> v_listaCidades = new ArrayList<Cidade>();
		if (p_estado != null) {
			Estado v_estadoSelecionado = (Estado) DtoUtil.GetDomain(p_estado);
			v_listaCidades = AppUtil.getMainDatabase().getDaoCidade().filtrarPorEstado(v_estadoSelecionado);
		}
		return (List<CidadeDto>) DtoUtil.ToDtoCollection(v_listaCidades, new DomainFieldName[] { CidadeDto.FIELD.ESTADO() }, false);
	}

	/**
	 * Points that still have an unfinished attendance, converted with the caller's field array.
	 */
	public List<PontoAtendimentoDto> listarPontosAtendimentoComAtendimentoNaoFinalizado(DomainFieldName[] p_fields)
			throws SQLException {
		List<PontoAtendimento> v_pontos = AppUtil.getMainDatabase().getDaoPontoAtendimento()
				.listarPontosAtendimentoComAtendimentoNaoFinalizado();
		return (List<PontoAtendimentoDto>) DtoUtil.ToDtoCollection(v_pontos, p_fields, false);
	}

	/**
	 * Lists plannings through the DAO with every filter and with paging, then applies the
	 * custom-field filter in memory. Because that filter runs after paging, a page comes back
	 * shorter than p_resultsPerPage whenever the filter drops entries. A null p_fields is passed
	 * on as a null field array.
	 */
	public List<PlanejamentoVisitaDto> fetchPlanejamentoVisita(RegionalDto p_regionalDto,
			UnidadeAtendimentoDto p_unidadeAtendimentoDto, EstadoDto p_estadoDto, CidadeDto p_cidadeDto, String p_filter,
			TipoPontoAtendimentoDto p_tipoPontoDto, String p_textoBusca, String p_codigoPonto,
			List<DomainFieldName> p_fields, final List<Entry<CustomFieldConfigurationDto, Serializable>> p_filtroCustomField,
			StatusPlanejamentoVisita p_statusPlanejamentoVisita, Date p_dataVisita, TipoVisitaDto p_tipoVisitaDto,
			Integer p_offset, Integer p_resultsPerPage) throws SQLException {

		Regional v_regional = (Regional) DtoUtil.GetDomain(p_regionalDto);
		UnidadeAtendimento v_unidadeAtendimento = (UnidadeAtendimento) DtoUtil.GetDomain(p_unidadeAtendimentoDto);
		Estado v_estado = (Estado) DtoUtil.GetDomain(p_estadoDto);
		Cidade v_cidade = (Cidade) DtoUtil.GetDomain(p_cidadeDto);
		TipoPontoAtendimento v_tipoPontoAtendimento = (TipoPontoAtendimento) DtoUtil.GetDomain(p_tipoPontoDto);
		TipoVisita v_tipoVisita = (TipoVisita) DtoUtil.GetDomain(p_tipoVisitaDto);

		List<PlanejamentoVisita> v_listaPlanejamentoVisita = AppUtil.getMainDatabase().getDaoPlanejamentoVisita().listar(
				p_textoBusca, v_regional, v_unidadeAtendimento, v_estado, v_cidade, p_filter, v_tipoPontoAtendimento,
				p_codigoPonto, p_statusPlanejamentoVisita, p_dataVisita, v_tipoVisita, p_offset, p_resultsPerPage);

		// The DAO result is copied into a new ArrayList before filtering, so the filter works on a
		// list this method owns.
		List<PlanejamentoVisita> resultado = new ArrayList<PlanejamentoVisita>();
		for (final PlanejamentoVisita v_planejamentoVisita : v_listaPlanejamentoVisita) {
			resultado.add(v_planejamentoVisita);
		}

		// PontoAtendimento.filtrarPorCustomField is applied to the plannings through a raw List
		// cast.
		resultado = (List) PontoAtendimento.filtrarPorCustomField(resultado, p_filtroCustomField);

		return (List<PlanejamentoVisitaDto>) DtoUtil.ToDtoCollection(resultado, p_fields == null ? null : p_fields
				.toArray(new DomainFieldName[0]), false);
	}

	/**
	 * Lists plannings between the two dates, with false as the DAO's third argument. Campaigns are
	 * loaded onto them only when campaigns are enabled in the mobile configuration, and before the
	 * conversion, so that LISTACAMPANHAS can be filled.
	 */
	public List<PlanejamentoVisitaDto> fetchPlanejamentoVisita(Date p_dataInicio, Date p_dataFim) throws Exception {
		List<PlanejamentoVisita> v_lista = AppUtil.getMainDatabase().getDaoPlanejamentoVisita().listar(p_dataInicio, p_dataFim,
				false);
		if (AppUtil.getConfiguracaoMobile().getHabilitarCampanha()) {
			PlanejamentoVisita.carregarCampanhas(v_lista);
		}
		return (List) DtoUtil.ToDtoCollection(v_lista, new DomainFieldName[] { PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO(),
				PlanejamentoVisitaDto.FIELD.LISTACAMPANHAS().LISTATIPOVISITA(), PlanejamentoVisitaDto.FIELD.ENDERECO() }, false);
	}

	/**
	 * Records one position sample for the user found by p_userLogin. With a location it stores
	 * latitude, longitude, provider, accuracy, altitude, bearing and speed, and the float values
	 * are multiplied by 1.0 so that they are passed as double. Without a location, a record
	 * holding only the user, the current date and the two provider flags is created. Neither
	 * constructed object is kept in a variable.
	 */
	public Void criarHistoricoPosicao(final Location p_location, final boolean p_gpsProviderEnable,
			final boolean p_networkProviderEnable, final String p_userLogin, final Boolean p_usuarioLogado) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {

			@Override
			public Void call() throws Exception {
				Usuario v_user = AppUtil.getMainDatabase().getDaoUser().getByLogin(p_userLogin);
				if (p_location != null) {
					Date v_date = new Date(p_location.getTime());
					// Location times earlier than a fixed cutoff, built with the deprecated Date
					// constructor that takes the year minus 1900 and a zero-based month, are
					// replaced by AlfwDateUtil.getDate.
					if (v_date.getTime() < new Date(2017 - 1900, 5, 25).getTime()) {
						v_date = AlfwDateUtil.getDate();
					}

					new HistoricoPosicao(p_location.getLatitude(), p_location.getLongitude(), p_location.getProvider(), v_user,
							p_location.getAccuracy() * 1.0, p_location.getAltitude(), p_location.getBearing() * 1.0, p_location
									.getSpeed()
									* 1.0, v_date, p_networkProviderEnable, p_gpsProviderEnable, p_usuarioLogado);
				} else {
					new HistoricoPosicao(v_user, AlfwDateUtil.getDate(), p_networkProviderEnable,
							p_gpsProviderEnable, p_usuarioLogado);

				}
				return null;
			}
		});
	}

	/**
	 * Deletes every stored position record, one at a time, inside a single transaction.
	 */
	public Void apagarHistoricoPosicao() throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {

			@Override
			public Void call() throws Exception {
				for (HistoricoPosicao v_historico : AppUtil.getMainDatabase().getDaoHistoricoPosicao().queryForAll()) {
					v_historico.delete();
				}
				return null;
			}
		});
	}

	/**
	 * Returns the original user with the stored SENHA field requested, or null when no original
	 * user exists.
	 */
	public UsuarioDto obterUsuarioSincronizado() throws Exception {
		Usuario v_user = Usuario.getUsuarioOriginal();
		if (v_user != null) {
			return v_user.toDto(new DomainFieldName[] { UsuarioDto.FIELD.SENHA() }, false);
		} else {
			return null;
		}
	}

	/**
	 * Returns the cycle-visit executions of the open work day, filtered by the converted DTOs and
	 * ordered by p_orderBy. With no open work day, an empty list is converted instead. Two filter
	 * positions are passed as null in this call, and p_camposPontoAtendimento may be null.
	 */
	public Collection<ExecucaoCicloVisitaDto> fetchExecucaoCicloVisita(int p_offset, int p_resultsPerPage,
			List<DomainFieldName> p_camposPontoAtendimento, boolean p_contemFiltroPontoAtendimento, String p_filter,
			EstadoDto p_estadoDto, CidadeDto p_cidadeDto, RegionalDto p_regionalDto,
			UnidadeAtendimentoDto p_unidadeAtendimentoDto, TipoPontoAtendimentoDto p_tipoPontoAtendimentoDto,
			String p_orderBy, boolean p_exibirNaoRealizados, List<Entry<CustomFieldConfigurationDto, Serializable>> p_filtroCustomField)
			throws SQLException {

		Regional v_regional = (Regional) DtoUtil.GetDomain(p_regionalDto);
		UnidadeAtendimento v_unidadeAtendimento = (UnidadeAtendimento) DtoUtil.GetDomain(p_unidadeAtendimentoDto);
		Estado v_estado = (Estado) DtoUtil.GetDomain(p_estadoDto);
		Cidade v_cidade = (Cidade) DtoUtil.GetDomain(p_cidadeDto);
		TipoPontoAtendimento v_tipoPontoAtendimento = (TipoPontoAtendimento) DtoUtil.GetDomain(p_tipoPontoAtendimentoDto);

		ExecucaoDiaTrabalho v_execucaoDiaTrabalhoEmAberto = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho()
				.getRegistroEmAberto();

		List<ExecucaoCicloVisitaDto> v_execucoes = (List) DtoUtil.ToDtoCollection(
				v_execucaoDiaTrabalhoEmAberto != null ? v_execucaoDiaTrabalhoEmAberto.getListaExecucaoCicloVistaNaoRealizado(
						p_filter, v_regional, v_unidadeAtendimento, v_estado, v_cidade, null, v_tipoPontoAtendimento, null,
						p_orderBy, p_exibirNaoRealizados, p_filtroCustomField) : new ArrayList<ExecucaoCicloVisita>(),
				p_camposPontoAtendimento == null ? null : p_camposPontoAtendimento.toArray(new DomainFieldName[0]),
				false);

		return v_execucoes;
	}

	/**
	 * Fetches emergency requests through SolicitacaoEmergencial.fetch with every filter DTO
	 * converted to its domain; p_fields may be null.
	 */
	public Collection<SolicitacaoEmergencialDto> fetchSolicitacaoEmergencial(int p_offset, int p_resultsPerPage,
			List<DomainFieldName> p_fields, String p_filter, EstadoDto p_estadoDto, CidadeDto p_cidadeDto, String p_orderBy,
			RegionalDto p_regionalDto, UnidadeAtendimentoDto p_unidadeAtendimentoDto,
			TipoPontoAtendimentoDto p_tipoPontoAtendimentoDto, String p_textoBusca,
			List<Entry<CustomFieldConfigurationDto, Serializable>> p_filtroCustomField) throws SQLException {
		List<SolicitacaoEmergencial> v_solicitacoes = SolicitacaoEmergencial.fetch(p_filter, p_textoBusca, p_filtroCustomField,
				(Regional) DtoUtil.GetDomain(p_regionalDto), (UnidadeAtendimento) DtoUtil.GetDomain(p_unidadeAtendimentoDto),
				(Estado) DtoUtil.GetDomain(p_estadoDto), (Cidade) DtoUtil.GetDomain(p_cidadeDto), p_orderBy,
				(TipoPontoAtendimento) DtoUtil.GetDomain(p_tipoPontoAtendimentoDto));

		return (Collection<SolicitacaoEmergencialDto>) DtoUtil.ToDtoCollection(v_solicitacoes, p_fields == null ? null
				: p_fields.toArray(new DomainFieldName[0]), false);
	}

	/**
	 * Checks display criteria against answers matched by position: the n-th criterion is checked
	 * against the n-th answer. If p_answersDtoList is empty, every criterion gets null. If it is
	 * not empty, it must hold at least as many entries as there are criteria, or get throws.
	 * Returns false at the first unmet criterion, and true when all pass, including when the
	 * criterion list is empty.
	 */
	public boolean criteriosAtendidos(List<CriterioExibicaoCampoDto> p_criterioExibicaoCampoDtoList,
			List<Serializable> p_answersDtoList, Atendimento p_atendimento, HashMap<String, List<Serializable>> p_hashCodigoParaLista)
			throws SQLException, AlfwJavaScriptException {
		int v_contador = 0;
		for (CriterioExibicaoCampoDto v_criterio : p_criterioExibicaoCampoDtoList) {
			CriterioExibicaoCampo v_criterioExibicaoCampo = (CriterioExibicaoCampo) DtoUtil.GetDomain(v_criterio);

			Serializable v_value = null;
			if (p_answersDtoList.size() > 0) {
				v_value = p_answersDtoList.get(v_contador);
				v_contador++;
			}

			// Option DTOs are turned into domain options before the check. A list is converted
			// only when its first element is an option DTO: for example, [optionDtoA, optionDtoB]
			// becomes a new list of two OpcaoCampoEnumeracao, while a list of strings is passed as
			// it is.
			if (v_value instanceof OpcaoCampoEnumeracaoDto) {
				v_value = (Serializable) DtoUtil.GetDomain((DomainDto) v_value);
			} else if (v_value instanceof List) {
				List listTemp = (List) v_value;
				if (listTemp.size() > 0 && listTemp.get(0) instanceof OpcaoCampoEnumeracaoDto) {
					ArrayList<OpcaoCampoEnumeracao> v_listOpcoes = new ArrayList<>();
					v_value = v_listOpcoes;
					for (OpcaoCampoEnumeracaoDto v_opcao : (List<OpcaoCampoEnumeracaoDto>) listTemp) {
						v_listOpcoes.add((OpcaoCampoEnumeracao) DtoUtil.GetDomain(v_opcao));
					}
				}
			}

			if (!v_criterioExibicaoCampo.atende(p_atendimento, v_value, p_hashCodigoParaLista)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Photo requests go to the protected three-argument solicitarArquivo with p_ehFoto set to
	 * true.
	 */
	public String solicitarFoto(Context p_context, Integer p_fotoOid) throws Exception {
		return solicitarArquivo(p_context, p_fotoOid, true);
	}

	/**
	 * Finds the audio answer whose ORIGINALOID equals p_audioOid, taking the first match when
	 * there are several, and downloads it through solicitarArquivoCampoResposta. Returns null when
	 * none is found or nothing is received.
	 */
	public String solicitarArquivoAudio(final Context p_context, final Integer p_audioOid) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<String>() {

			@Override
			public String call() throws Exception {
				CampoRespostaArquivo v_arquivo = null;
				List<CampoRespostaAudio> audios = AppUtil.getMainDatabase().getDaoCampoRespostaAudio()
						.queryForEq(CampoRespostaArquivo.FIELD.ORIGINALOID().getName(), p_audioOid);
				if (audios != null && audios.size() != 0) {
					v_arquivo = audios.get(0);
				}
				return solicitarArquivoCampoResposta(p_context, v_arquivo);
			}
		});

	}

	/**
	 * Same flow for attachment answers, looked up in the CampoRespostaAnexo DAO by ORIGINALOID.
	 * This two-argument public overload is separate from the protected three-argument one used for
	 * photos and signatures.
	 */
	public String solicitarArquivo(final Context p_context, final Integer p_oidCampoRespostaArquivo) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<String>() {
			@Override
			public String call() throws Exception {
				CampoRespostaArquivo v_arquivo = null;

				List<CampoRespostaAnexo> anexos = AppUtil.getMainDatabase().getDaoCampoRespostaArquivoArquivo()
						.queryForEq(CampoRespostaArquivo.FIELD.ORIGINALOID().getName(), p_oidCampoRespostaArquivo);
				if (anexos != null && anexos.size() != 0) {
					v_arquivo = anexos.get(0);
				}

				return solicitarArquivoCampoResposta(p_context, v_arquivo);
			}
		});
	}

	/**
	 * Downloads the file for an answer field and writes its content into the app folder under the
	 * received name. The record is then pointed at the new absolute path and file name and
	 * updated, and only after that is the sync layer told the file was saved. Returns the path, or
	 * null when v_arquivo is null or the server returned nothing.
	 */
	private String solicitarArquivoCampoResposta(final Context p_context, CampoRespostaArquivo v_arquivo) throws Exception {

		if (v_arquivo != null) {
			SincronizacaoDados sincronizacaoDados = new SincronizacaoDados(null, null, false);
			sincronizacaoDados.setContext(p_context);
			LfwUploadFileDto v_file = sincronizacaoDados.solicitarLfwUploadFile(v_arquivo);

			if (v_file != null) {

				File v_fotoFile = FileUtil.createFileAtAlfwFolder(v_file.getFileContent(), v_file.getFileName());
				v_arquivo.setValorRespostaArquivo(v_fotoFile.getAbsolutePath());
				v_arquivo.setNomeArquivo(v_fotoFile.getName());
				v_arquivo.update();
				sincronizacaoDados.atualizarCampoArquivoSalvo(v_arquivo);
				return v_fotoFile.getAbsolutePath();
			}
		}
		return null;
	}

	/**
	 * Downloads a point photo found by ORIGINALOID. The bytes are decoded to a Bitmap and saved
	 * again through BitmapUtil.savePicture at the default image quality, so the stored file is
	 * re-encoded rather than a copy of the received bytes. The record's attachment path and file
	 * name are taken from the saved file before atualizarFotoPontoSalvo runs.
	 */
	public String solicitarFotoPonto(final Context p_context, final Integer p_fotoPontoOid) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<String>() {
			@Override
			public String call() throws Exception {
				PontoAtendimentoImagem v_foto = null;
				List<PontoAtendimentoImagem> fotoPonto = AppUtil.getMainDatabase().getDaoPontoAtendimentoImagem()
						.queryForEq(PontoAtendimentoImagem.FIELD.ORIGINALOID().getName(), p_fotoPontoOid);

				if (fotoPonto != null && fotoPonto.size() != 0) {
					v_foto = fotoPonto.get(0);
				}

				if (v_foto != null) {
					SincronizacaoDados sincronizacaoDados = new SincronizacaoDados(null, null, false);
					sincronizacaoDados.setContext(p_context);
					byte[] v_byteFoto = sincronizacaoDados.solicitarFotoPonto(v_foto);

					if (v_byteFoto != null) {

						Bitmap bitmap = BitmapFactory.decodeByteArray(v_byteFoto, 0, v_byteFoto.length);
						String v_caminho = BitmapUtil.savePicture(bitmap, AppUtil.getDefaultImageQuality(), v_foto.getNomeArquivo());
						File v_arquivo = new File(v_caminho);

						v_foto.setAnexo(v_caminho);
						v_foto.setNomeArquivo(v_arquivo.getName());
						v_foto.update();

						sincronizacaoDados.atualizarFotoPontoSalvo(v_foto);
						return v_caminho;
					}
				}
				return null;
			}
		});
	}

	/**
	 * Fetches a file-type custom field value by its oid and writes its content into the app
	 * folder. It then clears the content and sets the path on the returned LfwUploadFileDto, so
	 * callers get a path instead of the bytes. Returns null when there is no custom field or no
	 * value. No local record is updated in this method.
	 */
	public LfwUploadFileDto solicitarCustomFieldFile(final Context p_context, final Integer p_oidCustomFieldValue)
			throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<LfwUploadFileDto>() {
			@Override
			public LfwUploadFileDto call() throws Exception {
				SincronizacaoDados sincronizacaoDados = new SincronizacaoDados(null, null, false);
				sincronizacaoDados.setContext(p_context);
				CustomField customField = sincronizacaoDados.solicitarCustomFieldFile(p_oidCustomFieldValue);

				if (customField != null && customField.getFieldValue() != null) {
					LfwUploadFileDto v_file = (LfwUploadFileDto) customField.getFieldValue();
					File v_fotoFile = FileUtil.createFileAtAlfwFolder(v_file.getFileContent(), v_file.getFileName());
					v_file.setFileContent(null);
					v_file.setFilePath(v_fotoFile.getAbsolutePath());
					return v_file;
				}
				return null;
			}
		});
	}

	/**
	 * Signature requests use the same path with p_ehFoto set to false.
	 */
	public String solicitarAssinatura(Context p_context, Integer p_assinaturaOid) throws Exception {
		return solicitarArquivo(p_context, p_assinaturaOid, false);
	}

	/**
	 * Looks up a photo answer by ORIGINALOID first. For signatures (p_ehFoto false) that result is
	 * replaced by the signature lookup, and set to null when no signature matches, so a photo
	 * sharing the oid is not returned for a signature request. The download is decoded to a Bitmap
	 * and saved again at the default quality, then the record is updated and the sync layer
	 * notified.
	 */
	protected String solicitarArquivo(final Context p_context, final Integer p_oid, final Boolean p_ehFoto) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<String>() {
			@Override
			public String call() throws Exception {
				CampoRespostaArquivo v_arquivo = null;
				List<CampoRespostaFotografia> filtroFoto = AppUtil.getMainDatabase().getDaoCampoRespostaFotografia()
						.queryForEq(CampoRespostaArquivo.FIELD.ORIGINALOID().getName(), p_oid);
				if (filtroFoto != null && filtroFoto.size() != 0) {
					v_arquivo = filtroFoto.get(0);
				}
				if (!p_ehFoto) {
					List<CampoRespostaAssinatura> filtroAssinatura = AppUtil.getMainDatabase()
							.getDaoCampoRespostaAssinatura()
							.queryForEq(CampoRespostaArquivo.FIELD.ORIGINALOID().getName(), p_oid);
					if (filtroAssinatura != null && filtroAssinatura.size() != 0) {
						v_arquivo = filtroAssinatura.get(0);
					} else {
						v_arquivo = null;
					}
				}

				if (v_arquivo != null) {
					SincronizacaoDados sincronizacaoDados = new SincronizacaoDados(null, null, false);
					sincronizacaoDados.setContext(p_context);
					byte[] v_byteArquivo = sincronizacaoDados.solicitarArquivo(v_arquivo);

					if (v_byteArquivo != null) {

						Bitmap bitmap = BitmapFactory.decodeByteArray(v_byteArquivo, 0, v_byteArquivo.length);
						String v_caminho = BitmapUtil.savePicture(bitmap, AppUtil.getDefaultImageQuality(), v_arquivo
								.getNomeArquivo());
						File v_arquivoFoto = new File(v_caminho);

						v_arquivo.setValorRespostaArquivo(v_caminho);
						v_arquivo.setNomeArquivo(v_arquivoFoto.getName());
						v_arquivo.update();

						sincronizacaoDados.atualizarCampoArquivoSalvo(v_arquivo);
						return v_caminho;
					}
				}
				return null;
			}
		});

	}

	/**
	 * Returns the local attachment path when it is set and the file exists. Otherwise it downloads
	 * the attachment, saves the bytes under getNomeAnexo, stores the new absolute path and returns
	 * it. Null comes back only when a download was needed and nothing was received.
	 */
	public String solicitarPontoAtendimentoAnexos(final Context p_context,
			final PontoAtendimentoAnexosDto p_pontoAtendimentoAnexoDto) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<String>() {
			@Override
			public String call() throws Exception {
				PontoAtendimentoAnexos v_anexo = (PontoAtendimentoAnexos) DtoUtil.GetDomain(p_pontoAtendimentoAnexoDto);

				// A null path counts as missing, so no File is built from null here.
				if (v_anexo.getAnexo() == null ? true : !new File(v_anexo.getAnexo()).exists()) {
					SincronizacaoDados sincronizacaoDados = new SincronizacaoDados(null, null, false);
					sincronizacaoDados.setContext(p_context);
					byte[] v_byteArquivo = sincronizacaoDados.solicitarAnexo(v_anexo);

					if (v_byteArquivo != null) {
						File v_arquivo = FileUtil.saveFile(v_byteArquivo, v_anexo.getNomeAnexo());
						v_anexo.setAnexo(v_arquivo.getAbsolutePath());
						v_anexo.update();
						return v_arquivo.getAbsolutePath();
					}
				} else {
					return v_anexo.getAnexo();
				}
				return null;
			}
		});
	}

	/**
	 * Resolves the attendance and returns its formatted receipt text.
	 */
	public String getReciboImpressaoFormatado(AtendimentoDto p_atendimentoDto) throws Exception {
		Atendimento v_atendimento = (Atendimento) DtoUtil.GetDomain(p_atendimentoDto);
		return v_atendimento.getReciboImpressaoFormatado();
	}

	/**
	 * Updates the stored credentials through Usuario.atualizaUsuario inside a transaction and
	 * returns a DTO that includes the non-encrypted password field.
	 */
	public DomainDto atualizaUsuario(final String p_login, final String p_senha) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<UsuarioDto>() {

			@Override
			public UsuarioDto call() throws Exception {
				Usuario v_user = Usuario.atualizaUsuario(p_login, p_senha);
				return v_user.toDto(new DomainFieldName[] { UsuarioDto.FIELD.SENHANAOCRIPTOGRAFADA() }, false);
			}
		});
	}

	/**
	 * Lists the finished attendances of the open work day; the DAO receives the open record
	 * exactly as getRegistroEmAberto returned it.
	 */
	public Collection<AtendimentoDto> fetchAtendimentosDiaTrabalho(Long inicio, Long fim, List<DomainFieldName> p_fields)
			throws SQLException {
		ExecucaoDiaTrabalho v_registroEmAberto = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
		Collection<Atendimento> v_listaAtendimentos = AppUtil.getMainDatabase().getDaoAtendimento()
				.listarFinalizadosPorDiaTrabalho(v_registroEmAberto);
		return (Collection<AtendimentoDto>) DtoUtil.ToDtoCollection(v_listaAtendimentos, p_fields
				.toArray(new DomainFieldName[0]), false);
	}

	/**
	 * Unfinished attendances, converted with the caller's field array.
	 */
	public List<AtendimentoDto> listarAtendimentoNaoFinalizados(DomainFieldName[] p_fields) throws SQLException {
		List<Atendimento> v_listaAtendimentos = AppUtil.getMainDatabase().getDaoAtendimento().listarNaoFinalizados();
		return (List<AtendimentoDto>) DtoUtil.ToDtoCollection(v_listaAtendimentos, p_fields, false);
	}

	/**
	 * False when no work day is open; otherwise the open day's own answer.
	 */
	public boolean diaTrabalhoPossuiAtendimento() throws SQLException {
		ExecucaoDiaTrabalho registroEmAberto = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
		if (registroEmAberto != null) {
			return registroEmAberto.possuiAtendimento();
		}
		return false;
	}

	/**
	 * Primary vehicles, each with its type name filled.
	 */
	public List<DomainDto> listarVeiculosPrimarios() throws Exception {
		List<Veiculo> v_veiculos = AppUtil.getMainDatabase().getDaoVeiculo().listarPrimarios();
		return (List<DomainDto>) DtoUtil.ToDtoCollection(v_veiculos, new DomainFieldName[] { VeiculoDto.FIELD.TIPO().NOME() },
				false);
	}

	/**
	 * Trailer vehicles, each with its type name filled.
	 */
	public List<DomainDto> listarVeiculosReboques() throws Exception {
		List<Veiculo> v_reboques = AppUtil.getMainDatabase().getDaoVeiculo().listarReboques();
		return (List<DomainDto>) DtoUtil.ToDtoCollection(v_reboques, new DomainFieldName[] { VeiculoDto.FIELD.TIPO().NOME() }, false);
	}

	/**
	 * Runs the service-order query and replaces the fetched list inside the same FetchResult with
	 * DTOs, so the other data held by the result is returned alongside them.
	 */
	public FetchResult fetchOrdemServico(Integer p_offset, int p_resultsPerPage, List<DomainFieldName> fields, String p_codigo,
			Integer p_prioridade, String p_detalhe, String p_situacao, UnidadeAtendimentoDto p_unidadeAtendimentoDto,
			Date p_intervaloCriacaoMin, Date p_intervaloCriacaoMax, Date p_intervaloInicioPlanejadoMin,
			Date p_intervaloInicioPlanejadoMax, String p_textoBusca,
			List<Entry<CustomFieldConfigurationDto, Serializable>> p_filtroCustomField) throws Exception {

		UnidadeAtendimento v_unidadeAtendimento = (UnidadeAtendimento) DtoUtil.GetDomain(p_unidadeAtendimentoDto);
		FetchResult result = AppUtil.getMainDatabase().getDaoOrdemServico().listar(p_offset, p_resultsPerPage, p_codigo,
				p_prioridade, p_detalhe, p_situacao, v_unidadeAtendimento, p_intervaloCriacaoMin, p_intervaloCriacaoMax,
				p_intervaloInicioPlanejadoMin, p_intervaloInicioPlanejadoMax, p_textoBusca, p_filtroCustomField);

		result.setFetchedList(DtoUtil.ToDtoCollection(result.getFetchedList(),
				fields == null ? null : fields.toArray(new DomainFieldName[0]), false));

		return result;
	}

	/**
	 * Chooses the summary template in this order: the cycle of the open work day's cycle version,
	 * then the logged user's service profile, then the template referenced by the mobile
	 * configuration. Returns a domain object, not a DTO.
	 */
	public TemplateResumoMovel getTemplateResumo() throws Exception {
		ExecucaoDiaTrabalho registroEmAberto = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();

		if (registroEmAberto != null && registroEmAberto.getVersaoCicloVisita() != null
				&& registroEmAberto.getVersaoCicloVisita().getCicloVisita().getTemplateResumoMovel() != null) {
			return registroEmAberto.getVersaoCicloVisita().getCicloVisita().getTemplateResumoMovel();
		} else {
			Usuario v_usuario = (Usuario) DtoUtil.GetDomain(AppUtil.getLoggedUser());
			if (v_usuario != null && v_usuario.getPerfilAtendimento() != null
					&& v_usuario.getPerfilAtendimento().getTemplateResumoMovel() != null) {
				return v_usuario.getPerfilAtendimento().getTemplateResumoMovel();
			} else {
				return (TemplateResumoMovel) DtoUtil.GetDomain(AppUtil.getConfiguracaoMobile().getTemplateResumoMovel());
			}
		}
	}

	/**
	 * Lists the service order's attendances between inicio and fim, converted with the requested
	 * fields.
	 */
	public Collection<AtendimentoDto> fetchAtendimentosPorOrdemServico(OrdemServicoDto p_ordemServico, Long inicio, long fim,
			List<DomainFieldName> p_fields) throws SQLException {
		OrdemServico v_ordemServico = (OrdemServico) DtoUtil.GetDomain(p_ordemServico);

		List<Atendimento> v_listaAtendimentos = AppUtil.getMainDatabase().getDaoAtendimento().listarPorOrdemServico(
				v_ordemServico, inicio, fim);
		return (Collection<AtendimentoDto>) DtoUtil.ToDtoCollection(v_listaAtendimentos, p_fields
				.toArray(new DomainFieldName[0]), false);
	}

	/**
	 * Loads every matching point of the service order. When the configuration asks for points to
	 * be removed, the list is replaced by what the order's getListaPontoAtendimentoPendente
	 * returns for it. Paging is then done in memory.
	 */
	public List<PontoAtendimentoDto> listarPontosAtendimentoPorOrdemServico(OrdemServicoDto p_ordemServicoDto,
			RegionalDto p_regionalDto, UnidadeAtendimentoDto p_unidadeAtendimentoDto, EstadoDto p_estadoDto,
			CidadeDto p_cidadeDto, TipoPontoAtendimentoDto p_tipoPontoAtendimentoDto, String p_orderBy, String p_textoBusca,
			String p_codigo, Integer p_offset, int p_resultsPerPage, DomainFieldName[] p_fields) throws SQLException {
		OrdemServico v_ordemServico = (OrdemServico) DtoUtil.GetDomain(p_ordemServicoDto);

		Regional v_regional = (Regional) DtoUtil.GetDomain(p_regionalDto);
		UnidadeAtendimento v_unidadeAtendimento = (UnidadeAtendimento) DtoUtil.GetDomain(p_unidadeAtendimentoDto);
		Estado v_estado = (Estado) DtoUtil.GetDomain(p_estadoDto);
		Cidade v_cidade = (Cidade) DtoUtil.GetDomain(p_cidadeDto);
		TipoPontoAtendimento v_tipoPontoAtendimento = (TipoPontoAtendimento) DtoUtil.GetDomain(p_tipoPontoAtendimentoDto);

		List<PontoAtendimento> v_listaPontos = AppUtil.getMainDatabase().getDaoPontoAtendimento().listarPorOrdemServico(
				v_ordemServico, p_orderBy, v_regional, v_unidadeAtendimento, v_estado, v_cidade, v_tipoPontoAtendimento,
				p_textoBusca, p_codigo);

		if (AppUtil.getConfiguracaoMobile().getRemoverPontoOrdemServico()) {
			v_listaPontos = v_ordemServico.getListaPontoAtendimentoPendente(v_listaPontos);
		}

		// Paging happens only when the list is longer than one page. Example: 25 points, a page of
		// 10 and offset 20 give maxIndice 30, clamped to 25, so subList(20, 25). With 8 points and
		// a page of 10, the whole list is returned and p_offset is not applied.
		if (v_listaPontos.size() > p_resultsPerPage) {
			int maxIndice = p_offset + p_resultsPerPage;
			maxIndice = maxIndice > v_listaPontos.size() ? v_listaPontos.size() : maxIndice;
			v_listaPontos = v_listaPontos.subList(p_offset, maxIndice);
			return (List<PontoAtendimentoDto>) DtoUtil.ToDtoCollection(v_listaPontos, p_fields, false);
		}

		return (List<PontoAtendimentoDto>) DtoUtil.ToDtoCollection(v_listaPontos, p_fields, false);
	}

	/**
	 * Asks the form link whether it is shown for the given attendance.
	 */
	public boolean exibirFormulario(TipoVisitaFormularioDto p_tipoVisitaFormularioDto, AtendimentoDto p_atendimentoDto)
			throws SQLException, AlfwJavaScriptException {
		Atendimento v_atendimento = (Atendimento) DtoUtil.GetDomain(p_atendimentoDto);
		TipoVisitaFormulario v_tipoVisitaFormulario = (TipoVisitaFormulario) DtoUtil.GetDomain(p_tipoVisitaFormularioDto);

		return (v_tipoVisitaFormulario).exibir(v_atendimento);
	}

	/**
	 * Sets the start date to the device's current time on the resolved order inside a transaction
	 * and returns it with no related fields.
	 */
	public OrdemServicoDto iniciarOrdemServico(final OrdemServicoDto p_ordemServico) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<OrdemServicoDto>() {
			@Override
			public OrdemServicoDto call() throws Exception {
				OrdemServico v_ordemServico = (OrdemServico) DtoUtil.GetDomain(p_ordemServico);
				v_ordemServico.setDataInicio(new Date());
				return (OrdemServicoDto) DtoUtil.ToDto(v_ordemServico, new DomainFieldName[] {}, false);
			}
		});
	}

	/**
	 * Sets the end date to the device's current time on the resolved order inside a transaction
	 * and returns it with no related fields.
	 */
	public OrdemServicoDto finalizarOrdemServico(final OrdemServicoDto p_ordemServico) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<OrdemServicoDto>() {
			@Override
			public OrdemServicoDto call() throws Exception {
				OrdemServico v_ordemServico = (OrdemServico) DtoUtil.GetDomain(p_ordemServico);
				v_ordemServico.setDataFim(new Date());
				return (OrdemServicoDto) DtoUtil.ToDto(v_ordemServico, new DomainFieldName[] {}, false);
			}
		});
	}

	/**
	 * Creates a service order when the DTO has no oid, passing the code, planned start, detail,
	 * true and the logged user. Otherwise it copies code, detail, planned start, actual start and
	 * end onto the stored order. Visit types and points are then replaced from the DTO lists and
	 * the custom fields copied. The origin attendance is set only when present, so an existing
	 * origin is kept otherwise, and the order is marked for retransmission.
	 */
	public OrdemServicoDto salvarOrdemServico(final OrdemServicoDto p_ordemServico) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<OrdemServicoDto>() {
			@Override
			public OrdemServicoDto call() throws Exception {
				OrdemServico v_ordemServico = null;
				if (p_ordemServico.getOid() == null) {
					Usuario v_usuario = (Usuario) DtoUtil.GetDomain(AppUtil.getLoggedUser());
					v_ordemServico = new OrdemServico(null, p_ordemServico.getCodigo(), p_ordemServico
							.getDataInicioPlanejada(), null, null, p_ordemServico.getDetalhe(), true, null, null, v_usuario);
				} else {
					v_ordemServico = (OrdemServico) DtoUtil.GetDomain(p_ordemServico);
					v_ordemServico.setCodigo(p_ordemServico.getCodigo());
					v_ordemServico.setDetalhe(p_ordemServico.getDetalhe());
					v_ordemServico.setDataInicioPlanejada(p_ordemServico.getDataInicioPlanejada());
					v_ordemServico.setDataInicio(p_ordemServico.getDataInicio());
					v_ordemServico.setDataFim(p_ordemServico.getDataFim());
				}

				// getListaTipoVisita and getListaPontoAtendimento are iterated directly, so both
				// must be non-null.
				List<TipoVisita> v_listaTiposVisita = new ArrayList<TipoVisita>();
				for (TipoVisitaDto v_tipoVisitaDto : p_ordemServico.getListaTipoVisita()) {
					TipoVisita v_tipoVisita = (TipoVisita) DtoUtil.GetDomain(v_tipoVisitaDto);
					v_listaTiposVisita.add(v_tipoVisita);
				}
				v_ordemServico.atualizarTipoVisita(v_listaTiposVisita);

				List<PontoAtendimento> v_listaPontos = new ArrayList<PontoAtendimento>();
				for (PontoAtendimentoDto v_pontoDto : p_ordemServico.getListaPontoAtendimento()) {
					PontoAtendimento v_ponto = (PontoAtendimento) DtoUtil.GetDomain(v_pontoDto);
					v_listaPontos.add(v_ponto);
				}
				v_ordemServico.atualizarPontoAtendimento(v_listaPontos);

				v_ordemServico.setCustomField((ArrayList) p_ordemServico.getCustomFields());
				v_ordemServico.setTemAlteracaoCustomField(p_ordemServico.getTemAlteracaoCustomField());

				if (p_ordemServico.getAtendimentoOrigem() != null) {
					v_ordemServico.setAtendimentoOrigem((Atendimento) DtoUtil.GetDomain(p_ordemServico.getAtendimentoOrigem()));
				}
				v_ordemServico.marcarParaRetransmitir();
				return (OrdemServicoDto) DtoUtil.ToDto(v_ordemServico, new DomainFieldName[] {}, false);
			}
		});
	}

	/**
	 * Loads the options of the enumeration type for the given point, then converts both the full
	 * list and the active list, each option with its parents' enumeration type and its display
	 * script. The type DTO is built with a null field list, and both lists are then set on it
	 * explicitly.
	 */
	public TipoCampoEnumeracaoDto fetchListaOpcaoComPais(
			TipoCampoEnumeracaoDto p_tipoCampoEnumeracao, PontoAtendimento id) throws Exception {
		TipoCampoEnumeracao v_tipoCampoEnumeracao = (TipoCampoEnumeracao) DtoUtil.GetDomain(p_tipoCampoEnumeracao);
		v_tipoCampoEnumeracao.fetchListaOpcoesComPais(id);
		Collection<OpcaoCampoEnumeracao> listaCompleta = v_tipoCampoEnumeracao.getListaOpcaoCampoEnumeracaoAtivosInativos();
		Collection<OpcaoCampoEnumeracao> listaAtivos = v_tipoCampoEnumeracao.getListaOpcaoCampoEnumeracaoAtivos();

		List<OpcaoCampoEnumeracaoDto> listaCompletaDto = (List<OpcaoCampoEnumeracaoDto>) DtoUtil.ToDtoCollection(listaCompleta,
				new DomainFieldName[] { OpcaoCampoEnumeracaoDto.FIELD.LISTAOPCAOPAI().TIPOCAMPOENUMERACAO(),
						OpcaoCampoEnumeracaoDto.FIELD.SCRIPTEXIBICAO() }, false);
		List<OpcaoCampoEnumeracaoDto> listaAtivosDto = (List<OpcaoCampoEnumeracaoDto>) DtoUtil.ToDtoCollection(listaAtivos,
				new DomainFieldName[] { OpcaoCampoEnumeracaoDto.FIELD.LISTAOPCAOPAI().TIPOCAMPOENUMERACAO(),
						OpcaoCampoEnumeracaoDto.FIELD.SCRIPTEXIBICAO() }, false);

		TipoCampoEnumeracaoDto v_tipoCampoEnumeracaoDto = (TipoCampoEnumeracaoDto) DtoUtil.ToDto(v_tipoCampoEnumeracao, null, false);
		v_tipoCampoEnumeracaoDto.setListaOpcaoCampoEnumeracaoAtivosInativos(listaCompletaDto);
		v_tipoCampoEnumeracaoDto.setListaOpcaoCampoEnumeracaoAtivos(listaAtivosDto);

		return v_tipoCampoEnumeracaoDto;

	}

	/**
	 * The unit is reloaded by the DTO's oid through queryForId before its point types are listed;
	 * those types are converted with a null field list.
	 */
	public List<TipoPontoAtendimentoDto> getListaTipoPontoAtendimento(UnidadeAtendimentoDto p_unidadeAtendimentoDto)
			throws SQLException {
		List<TipoPontoAtendimento> listaParaExibir = AppUtil.getMainDatabase().getDaoTipoPontoAtendimento()
				.getByUnidadeAtendimento(
						AppUtil.getMainDatabase().getDaoUnidadeAtendimento().queryForId(p_unidadeAtendimentoDto.getOid()));
		return (List<TipoPontoAtendimentoDto>) DtoUtil.ToDtoCollection(listaParaExibir, null, false);
	}

	/**
	 * Deletes the answer when the DTO resolves to one; a null result is skipped.
	 */
	public void apagarResposta(final RespostaDto p_respostaDto) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				Resposta v_resposta = (Resposta) DtoUtil.GetDomain(p_respostaDto);
				if (v_resposta != null) {
					v_resposta.delete();
				}
				return null;
			}
		});
	}

	/**
	 * Sets the kiosk flag on the single configuration row inside a transaction.
	 * refreshConfiguraoMobile is called after the transaction has returned, so it runs after the
	 * write.
	 */
	public void iniciarModoKiosque() throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				ConfiguracaoMobile v_configuracao = AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico();
				if (v_configuracao != null) {
					v_configuracao.setModoKiosqueHabilitado(true);
				}
				return null;
			}
		});
		AppUtil.refreshConfiguraoMobile();
	}

	/**
	 * Mirror of iniciarModoKiosque, clearing the kiosk flag instead of setting it.
	 */
	public void sairModoKiosque() throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				ConfiguracaoMobile v_configuracao = AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico();
				if (v_configuracao != null) {
					v_configuracao.setModoKiosqueHabilitado(false);
				}
				return null;
			}
		});
		AppUtil.refreshConfiguraoMobile();
	}

	/**
	 * False when no work day is open; otherwise the open day's pending flag.
	 */
	public boolean diaTrabalhoPossuiPendencias() throws SQLException {
		ExecucaoDiaTrabalho registroEmAberto = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
		if (registroEmAberto != null) {
			Boolean v_possuiPendencia = registroEmAberto.getPossuiPendencia();
			return v_possuiPendencia;
		}
		return false;
	}

	/**
	 * Collects the custom-field configurations of the given domain class that are marked for
	 * filtering in the app. Six configuration types are queried in turn: Date, Number, String,
	 * Boolean, Time and Option, the last with its options. File configurations are not queried
	 * here, and the result is not sorted, unlike listarCustomFieldConfig.
	 */
	public List<CustomFieldConfigurationDto> listarFiltroCustomFieldConfig(String p_domainClassName) throws Exception {
		List<CustomFieldConfigurationDto> v_listaCustomFieldTotal = new ArrayList<CustomFieldConfigurationDto>();

		ArrayList<AlfwCriterion> v_criteria = new ArrayList<AlfwCriterion>();
		v_criteria.add(new AlfwCriterion(CustomFieldConfigurationDto.FIELD.FILTERONAPP(),
				AlfwCriterion.AlfwCrietrionType.EQ, true));
		v_criteria.add(new AlfwCriterion(CustomFieldConfigurationDto.FIELD.DOMAINCLASSNAME(),
				AlfwCriterion.AlfwCrietrionType.EQ, p_domainClassName));

		v_listaCustomFieldTotal.addAll(fetchDomain(CustomFieldConfigurationDateDto.class, v_criteria, new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(fetchDomain(CustomFieldConfigurationNumberDto.class, v_criteria, new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(fetchDomain(CustomFieldConfigurationStringDto.class, v_criteria, new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(fetchDomain(CustomFieldConfigurationBooleanDto.class, v_criteria, new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(fetchDomain(CustomFieldConfigurationTimeDto.class, v_criteria, new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(fetchDomain(CustomFieldConfigurationOptionDto.class, v_criteria,
				new DomainFieldName[] { CustomFieldConfigurationOptionDto.FIELD.LISTOPTIONS() }));

		return v_listaCustomFieldTotal;
	}

	/**
	 * Reloads the planning's campaigns, using the current date when
	 * p_recarregarCampanhaComDataAtual is true. It then returns a new DTO with coordinates, point,
	 * visit type, attended flag, and campaigns with their visit types. The parameter variable is
	 * reassigned to that new DTO.
	 */
	public PlanejamentoVisitaDto carregarCamposPlanejamento(PlanejamentoVisitaDto p_planejamentoVisitaDto,
			boolean p_recarregarCampanhaComDataAtual) throws Exception {
		PlanejamentoVisita planejamentoVisita = (PlanejamentoVisita) DtoUtil.GetDomain(p_planejamentoVisitaDto);
		if (p_recarregarCampanhaComDataAtual) {
			planejamentoVisita.carregarCampanhas(new Date());
		} else {
			planejamentoVisita.carregarCampanhas();
		}

		p_planejamentoVisitaDto = (PlanejamentoVisitaDto) DtoUtil.ToDto(planejamentoVisita, new DomainFieldName[] {
				PlanejamentoVisitaDto.FIELD.LATITUDE(), PlanejamentoVisitaDto.FIELD.LONGITUDE(),
				PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO(), PlanejamentoVisitaDto.FIELD.TIPOVISITA(),
				PlanejamentoVisitaDto.FIELD.ATENDIDA(), PlanejamentoVisitaDto.FIELD.LISTACAMPANHAS().LISTATIPOVISITA() }, false);
		return p_planejamentoVisitaDto;
	}

	/**
	 * Lists the reasons for inactivating a planning with the given status, with no related fields.
	 */
	public List<MotivoInativarPlanejamentoDto> listarMotivosPorStatus(StatusPlanejamentoVisita p_status) throws SQLException {
		return (List) DtoUtil.ToDtoCollection(AppUtil.getMainDatabase().getDaoMotivoInativarPlanejamento().listarPorStatus(p_status),
				new DomainFieldName[] {}, false);
	}

	/**
	 * Reagenda um plano existente.
	 */
	public PlanejamentoVisitaDto reagendarPlanejamento(final PlanejamentoVisitaDto p_planejamentoVisitaDto) throws Exception {
		// reagendar returns the new planning, which is checked with validarCalendarioUtil inside
		// the transaction. An exception from that check leaves callInTransaction before the sync
		// call is reached. Sync with the success message starts only after the transaction
		// returns.
		final PlanejamentoVisitaDto atualizado = AppUtil.getMainDatabase().callInTransaction(
				new Callable<PlanejamentoVisitaDto>() {

					@Override
					public PlanejamentoVisitaDto call() throws Exception {
						PlanejamentoVisita v_novo = ((PlanejamentoVisita) DtoUtil.GetDomain(p_planejamentoVisitaDto))
								.reagendar(p_planejamentoVisitaDto);
						v_novo.validarCalendarioUtil();
						return (PlanejamentoVisitaDto) DtoUtil.ToDto(v_novo, new DomainFieldName[] {}, false);
					}
				});

		AppUtil.sincronizarNovosDados(R.string.REAGENDAMENTO_SALVO_SUCESSO);

		return atualizado;

	}

	/**
	 * Stamps the DTO with the device time in milliseconds before GetAndSaveDomain reads it, then
	 * saves and validates the planning. When a reminder is linked, it is concluded with the new
	 * planning. Sync with the saved message runs after the transaction.
	 */
	public PlanejamentoVisitaDto criarPlanejamentoVisita(final PlanejamentoVisitaDto p_domainDto) throws Exception {
		final PlanejamentoVisitaDto salvo = (PlanejamentoVisitaDto) AlfwUtil.getDatabaseByDto(p_domainDto.getClass())
				.callInTransaction(new Callable<DomainDto>() {

			@Override
			public DomainDto call() throws Exception {
				p_domainDto.setTimestampMobile(new Date().getTime());
				PlanejamentoVisita v_planejamentoVisita = (PlanejamentoVisita) DtoUtil.GetAndSaveDomain(p_domainDto);
				v_planejamentoVisita.validarCalendarioUtil();

				if (p_domainDto.getLembretePlanejamento() != null) {
					LembretePlanejamento v_lembretePlanejamento = (LembretePlanejamento) DtoUtil.GetDomain(p_domainDto
							.getLembretePlanejamento());
					v_lembretePlanejamento.concluir(v_planejamentoVisita);
				}

				return DtoUtil.ToDto(v_planejamentoVisita, p_domainDto);
			}
		});

		AppUtil.sincronizarNovosDados(R.string.PLANEJAMENTO_SALVO_SUCESSO);

		return salvo;
	}

	/**
	 * Saves the DTO as given through the inherited saveDomain, then starts sync with the cancelled
	 * message; this method changes no field itself.
	 */
	public PlanejamentoVisitaDto cancelarPlanejamentoVisita(PlanejamentoVisitaDto p_planejamentoVisitaDto) throws Exception {
		final PlanejamentoVisitaDto salvo = saveDomain(p_planejamentoVisitaDto);
		AppUtil.sincronizarNovosDados(R.string.PLANEJAMENTO_CANCELADO);
		return salvo;
	}

	/**
	 * Starts from the blocks of the configuration's position-capture calendar, when both the
	 * configuration and the calendar exist. That list is passed to
	 * ExcecaoPlanejamento.gerarListaBloqueio, whose result is returned.
	 */
	public List<DtoExcecaoCalendario> fetchBloqueiosCalendario(Date p_dataInicio, Date p_dataFim) throws Exception {
		ConfiguracaoMobile v_configuracaoMobile = AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico();
		List<DtoExcecaoCalendario> v_resultado = new ArrayList<DtoExcecaoCalendario>();
		if (v_configuracaoMobile != null) {
			if (v_configuracaoMobile.getCalendarioCapturaPosicao() != null) {
				v_resultado.addAll(v_configuracaoMobile.getCalendarioCapturaPosicao().gerarListaBloqueio(p_dataInicio,
						p_dataFim));
			}
		}

		v_resultado = ExcecaoPlanejamento.gerarListaBloqueio(v_resultado, p_dataInicio, p_dataFim);

		return v_resultado;
	}

	/**
	 * Lists the child points of a parent attendance. When the parent's visit type starts the next
	 * child automatically, offset and page size are set to null, so obterListaPontosFilhos gets no
	 * paging; otherwise the given values are used. The FetchResult's list is then replaced with
	 * DTOs.
	 */
	public FetchResult listarPontosFilhosParaAtendimento(List<DomainFieldName> p_fields, String p_filter,
			EstadoDto p_estadoDto, CidadeDto p_cidadeDto, String p_orderBy, RegionalDto p_regionalDto,
			UnidadeAtendimentoDto p_unidadeAtendimentoDto, TipoPontoAtendimentoDto p_tipoPontoAtendimentoDto,
			boolean p_somenteAtivos, String p_codAlternativo, AtendimentoDto p_atendimentoPaiDto,
			Boolean p_somenteNaoIniciados, String p_textoBusca, Integer p_offset, int p_resultsPerPage,
			List<Entry<CustomFieldConfigurationDto, Serializable>> p_filtroCustomField, Boolean p_isPontosCadastrados)
			throws Exception {

		Atendimento v_atendimentoPai = (Atendimento) DtoUtil.GetDomain(p_atendimentoPaiDto);
		Usuario v_usuario = (Usuario) DtoUtil.GetDomain(AppUtil.getLoggedUser());
		TipoPontoAtendimento v_tipoPontoAtendimento = (TipoPontoAtendimento) DtoUtil.GetDomain(p_tipoPontoAtendimentoDto);

		Integer offset = p_offset;
		Integer pageSize = p_resultsPerPage;
		if (v_atendimentoPai.getTipoVisita().getIniciarAtendimentoProximoFilhoAutomatico()) {
			offset = null;
			pageSize = null;
		}

		FetchResult result = v_atendimentoPai.obterListaPontosFilhos(offset, pageSize, v_usuario, p_filter,
				v_tipoPontoAtendimento, p_codAlternativo, p_textoBusca, p_filtroCustomField, p_isPontosCadastrados);
		result.setFetchedList(DtoUtil.ToDtoCollection(result.getFetchedList(), p_fields
				.toArray(new DomainFieldName[0]), false));
		return result;
	}

	/**
	 * Resolves the attendance and runs its check of child attendances; any failure surfaces as an
	 * exception.
	 */
	public void verificarAtendimentosFilhos(AtendimentoDto p_atendimentoDto) throws Exception {
		Atendimento v_atendimento = (Atendimento) DtoUtil.GetDomain(p_atendimentoDto);
		v_atendimento.validarFilhos();
	}

	/**
	 * Only the planning's start date is used for the block check.
	 */
	public boolean alertarBloqueioPlanejamento(PlanejamentoVisitaDto p_planejamento) throws Exception {
		return ExcecaoPlanejamento.alertarBloqueioPlanejamento(p_planejamento.getDataInicio());
	}

	/**
	 * Lists units with points in the city; a null p_camposDesejados gives a null field array.
	 */
	public List<UnidadeAtendimentoDto> listarUnidadesComPontosNaCidade(CidadeDto p_cidadeDto,
			ArrayList<DomainFieldName> p_camposDesejados) throws SQLException {
		Cidade v_cidade = (Cidade) DtoUtil.GetDomain(p_cidadeDto);

		List<UnidadeAtendimento> v_listaUnidades = AppUtil.getMainDatabase().getDaoUnidadeAtendimento()
				.listarComPontosNaCidade(v_cidade);
		return (List<UnidadeAtendimentoDto>) DtoUtil.ToDtoCollection(v_listaUnidades, p_camposDesejados != null
				? p_camposDesejados.toArray(new DomainFieldName[0]) : null, false);
	}

	/**
	 * Lists every configuration type for the DTO class, matched by the class's simple name; for
	 * example, PontoAtendimentoDto.class gives the string PontoAtendimentoDto.
	 */
	public ArrayList<CustomFieldConfigurationDto> obterListaCustomFieldConfiguration(Class<? extends DomainDto> p_dto)
			throws SQLException {
		ArrayList<AlfwCriterion> listFilter = new ArrayList<AlfwCriterion>();
		listFilter.add(new AlfwCriterion(CustomFieldConfigurationDto.FIELD.DOMAINCLASSNAME(), AlfwCriterion.AlfwCrietrionType.EQ,
				p_dto.getSimpleName()));

		return listarCustomFieldConfig(listFilter);
	}

	/**
	 * Same match as obterListaCustomFieldConfiguration, limited to configurations flagged to show
	 * on the list grid in the app.
	 */
	public ArrayList<CustomFieldConfigurationDto> listarCustomFieldConfigToShowOnGrid(Class<? extends DomainDto> p_dto)
			throws SQLException {
		ArrayList<AlfwCriterion> listFilter = new ArrayList<AlfwCriterion>();
		listFilter.add(new AlfwCriterion(CustomFieldConfigurationDto.FIELD.DOMAINCLASSNAME(), AlfwCriterion.AlfwCrietrionType.EQ,
				p_dto.getSimpleName()));
		listFilter.add(new AlfwCriterion(CustomFieldConfigurationDto.FIELD.SHOWONLISTGRIDONAPP(),
				AlfwCriterion.AlfwCrietrionType.EQ, true));

		return listarCustomFieldConfig(listFilter);
	}

	/**
	 * Queries seven configuration types through AlfwUtil.getController() with the same criteria,
	 * loading the options for the Option type, then sorts the combined list.
	 */
	protected ArrayList<CustomFieldConfigurationDto> listarCustomFieldConfig(ArrayList<AlfwCriterion> p_listFilter)
			throws SQLException {
		ArrayList<CustomFieldConfigurationDto> v_listaCustomFieldTotal = new ArrayList<CustomFieldConfigurationDto>();

		v_listaCustomFieldTotal.addAll(AlfwUtil.getController().fetchDomain(CustomFieldConfigurationDateDto.class, p_listFilter,
				new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(AlfwUtil.getController().fetchDomain(CustomFieldConfigurationNumberDto.class,
				p_listFilter, new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(AlfwUtil.getController().fetchDomain(CustomFieldConfigurationTimeDto.class, p_listFilter,
				new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(AlfwUtil.getController().fetchDomain(CustomFieldConfigurationBooleanDto.class,
				p_listFilter, new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(AlfwUtil.getController().fetchDomain(CustomFieldConfigurationStringDto.class, p_listFilter,
				new DomainFieldName[] {}));
		v_listaCustomFieldTotal.addAll(AlfwUtil.getController().fetchDomain(CustomFieldConfigurationOptionDto.class,
				p_listFilter, new DomainFieldName[] { CustomFieldConfigurationOptionDto.FIELD.LISTOPTIONS() }));
		v_listaCustomFieldTotal.addAll(AlfwUtil.getController().fetchDomain(CustomFieldConfigurationFileDto.class, p_listFilter,
				new DomainFieldName[] {}));

		// The list is ordered by grid index when both configurations have one. Configurations
		// without an index go after those with one, in the fetch order above.
		Collections.sort(v_listaCustomFieldTotal, new Comparator<CustomFieldConfigurationDto>() {
			// Example: indices 2, null, 1 sort to 1, 2, null. A null against a non-null returns 1
			// and a non-null against a null returns -1, which moves nulls to the end.
			@Override
			public int compare(CustomFieldConfigurationDto o1, CustomFieldConfigurationDto o2) {
				if (o1.getIndexOnBigListGrid() != null && o2.getIndexOnBigListGrid() != null) {
					return o1.getIndexOnBigListGrid().compareTo(o2.getIndexOnBigListGrid());
				} else {
					return o1.getIndexOnBigListGrid() == null ? (o2.getIndexOnBigListGrid() == null ? 0 : 1) : -1;
				}
			}
		});
		return v_listaCustomFieldTotal;
	}

	/**
	 * Option configurations for the point filters.
	 */
	public List<CustomFieldConfigurationOptionDto> obterOpcoesCustomFieldLista(TipoPontoAtendimentoDto p_tipoPontoAtendimentoDto,
			EstadoDto p_estadoDto, CidadeDto p_cidadeDto, UnidadeAtendimentoDto p_unidadeAtendimentoDto) throws Exception {
		UnidadeAtendimento v_unidadeAtendimento = (UnidadeAtendimento) DtoUtil.GetDomain(p_unidadeAtendimentoDto);
		Estado v_estado = (Estado) DtoUtil.GetDomain(p_estadoDto);
		Cidade v_cidade = (Cidade) DtoUtil.GetDomain(p_cidadeDto);
		TipoPontoAtendimento v_tipoPontoAtendimento = (TipoPontoAtendimento) DtoUtil.GetDomain(p_tipoPontoAtendimentoDto);

		// With at least one filter set, the custom fields of the matching points are read, and
		// CustomFieldConfigurationOption.filtrarDadosOpcoesNosPontos builds a map from each
		// configuration to a list of options. Each entry becomes a DTO with that list set as its
		// options.
		if (v_unidadeAtendimento != null || v_estado != null || v_cidade != null || v_tipoPontoAtendimento != null) {
			List<Serializable> v_listaCustomFieldsPontos = AppUtil.getMainDatabase().getDaoPontoAtendimento()
					.listarCustomFields(v_unidadeAtendimento, v_estado, v_cidade, v_tipoPontoAtendimento);
			HashMap<CustomFieldConfigurationOption, List<CustomFieldOption>> v_mapaDadosFiltro = CustomFieldConfigurationOption
					.filtrarDadosOpcoesNosPontos(v_listaCustomFieldsPontos);

			List<CustomFieldConfigurationOptionDto> v_resultado = new ArrayList<CustomFieldConfigurationOptionDto>();

			for (Entry<CustomFieldConfigurationOption, List<CustomFieldOption>> v_entrada : v_mapaDadosFiltro.entrySet()) {
				CustomFieldConfigurationOptionDto v_dto = (CustomFieldConfigurationOptionDto) DtoUtil.ToDto(v_entrada.getKey(),
						new DomainFieldName[] {}, false);
				v_dto.setListOptions((List) DtoUtil.ToDtoCollection(v_entrada.getValue(), new DomainFieldName[] {}, false));
				v_resultado.add(v_dto);
			}

			return v_resultado;

		} else {
			// With no filter set, every option configuration of PontoAtendimentoDto is returned
			// with its full option list.
			ArrayList<AlfwCriterion> listFiltro = new ArrayList<AlfwCriterion>();
			listFiltro.add(new AlfwCriterion(CustomFieldConfigurationDto.FIELD.DOMAINCLASSNAME(),
					AlfwCriterion.AlfwCrietrionType.EQ, PontoAtendimentoDto.class.getSimpleName()));

			List<CustomFieldConfigurationOptionDto> v_resultado = new ArrayList<CustomFieldConfigurationOptionDto>();
			v_resultado.addAll(AlfwUtil.getController().fetchDomain(CustomFieldConfigurationOptionDto.class, listFiltro,
					new DomainFieldName[] { CustomFieldConfigurationOptionDto.FIELD.LISTOPTIONS() }));
			return v_resultado;
		}
	}

	/**
	 * Returns the receipt template of the attendance's visit type with no related fields.
	 */
	public TemplateReciboMovelDto obterScriptRecibo(AtendimentoDto p_atendimentoDto) throws Exception {
		Atendimento v_atendimento = (Atendimento) DtoUtil.GetDomain(p_atendimentoDto);
		return (TemplateReciboMovelDto) DtoUtil.ToDto(v_atendimento.getTipoVisita().getTemplateReciboMovel(), new DomainFieldName[] {},
				false);
	}

	/**
	 * Inactivates the user in a transaction on the database registered for UsuarioDto and returns
	 * it with no related fields.
	 */
	public UsuarioDto inativarUsuario(final String p_login) throws Exception {
		return AlfwUtil.getDatabaseByDto(UsuarioDto.class).callInTransaction(new Callable<UsuarioDto>() {
			@Override
			public UsuarioDto call() throws Exception {
				return Usuario.inativarUsuario(p_login).toDto(new DomainFieldName[] {}, false);
			}
		});
	}

	/**
	 * Copies the attendance onto the given points, with or without its parent, in one transaction.
	 */
	public void copiarAtendimento(final AtendimentoDto p_atendimentoDto, final List<PontoAtendimentoDto> p_listaPontoDto,
			final boolean p_copiarAtendimentoPai) throws Exception {
		AlfwUtil.getDatabaseByDto(AtendimentoDto.class).callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				((Atendimento) DtoUtil.GetDomain(p_atendimentoDto)).copiar((List<PontoAtendimento>) DtoUtil
						.ToDomainCollection(p_listaPontoDto), p_copiarAtendimentoPai);
				return null;
			}
		});

	}

	/**
	 * Paging is done in memory, as in listarPontosAtendimentoPorOrdemServico. Example: 12 types, a
	 * page of 5 and offset 10 give maxIndice 15, clamped to 12, so subList(10, 12).
	 */
	public Collection<TipoVisitaDto> listarTiposVisita(String p_txtBusca, Boolean p_vinculadoOS, String p_filter,
			Integer p_offset, int p_resultsPerPage, DomainFieldName[] p_fields) throws SQLException {
		List<TipoVisita> v_resultado = AppUtil.getMainDatabase().getDaoTipoVisita().listarPorCodOuNome(p_txtBusca, p_vinculadoOS,
				p_filter);
		if (v_resultado.size() > p_resultsPerPage) {
			int maxIndice = p_offset + p_resultsPerPage;
			maxIndice = maxIndice > v_resultado.size() ? v_resultado.size() : maxIndice;
			v_resultado = v_resultado.subList(p_offset, maxIndice);
			return (Collection<TipoVisitaDto>) DtoUtil.ToDtoCollection(v_resultado, p_fields, false);
		}
		return (Collection<TipoVisitaDto>) DtoUtil.ToDtoCollection(v_resultado, p_fields, false);
	}

	/**
	 * Visit types marked as default for service orders, with no related fields.
	 */
	public Collection<TipoVisitaDto> listarTiposVisitaPadraoOrdemServico() throws SQLException {
		List<TipoVisita> v_lista = AppUtil.getMainDatabase().getDaoTipoVisita().listarPadraoOrdemServico();
		return (Collection<TipoVisitaDto>) DtoUtil.ToDtoCollection(v_lista, new DomainFieldName[] {}, false);
	}

	/**
	 * Reports through p_valueCallback: with null on success or with the exception on failure. An
	 * attendance that already has answers locally succeeds at once. Otherwise, with a network, it
	 * is read from the server in an AsyncTask while a wait dialog is shown. Without a network, the
	 * thrown exception is caught below and passed to the callback.
	 */
	public void carregarAtendimentoDoServidor(final Activity p_activity, final AtendimentoDto p_atendimentoDto,
			final ValueCallback<Exception> p_valueCallback) {

		try {
			final Atendimento v_atendimento = (Atendimento) DtoUtil.GetDomain(p_atendimentoDto);

			if (v_atendimento.getListaResposta().size() > 0) {
				p_valueCallback.onExecute(null);
			} else {
				if (AlfwUtil.isNetworkAvailable(p_activity)) {
					new AsyncTask<Void, Void, Void>() {

						// Set on the background thread when the read fails and checked in
						// onPostExecute, so a failure does not also report success.
						private boolean m_teveExcecao = false;

						protected void onPreExecute() {
							AlfwUtil.showWaitDialog();
						};

						@Override
						protected Void doInBackground(Void... params) {
							// On failure the callback runs on the background thread, not on the UI
							// thread; the wait dialog is still hidden in onPostExecute.
							try {
								AppUtil.getAutomaticSync().lerAtendimento(v_atendimento);
							} catch (Exception e) {
								m_teveExcecao = true;
								p_valueCallback.onExecute(e);
							}
							return null;
						}

						protected void onPostExecute(Void result) {
							AlfwUtil.hideWaitDialog();
							if (!m_teveExcecao) {
								p_valueCallback.onExecute(null);
							}
						};

					}.execute();
				} else {
					throw new Exception(AlfwUtil.getString(R.string.EXCECAO_LER_ATENDIMENTO_ON_LINE_SEM_REDE));
				}
			}
		} catch (Exception e) {
			p_valueCallback.onExecute(e);
		}
	}

	/**
	 * Links a child answer to the parent answer's form-in-form field; all three objects are
	 * resolved to domains inside one transaction.
	 */
	public void salvarRespostaCampoFormularioFormulario(final RespostaDto p_respostaPaiDto,
			final CampoFormularioFormularioDto p_campoFormularioFormularioDto, final RespostaDto p_respostaFilhaDto,
			final DomainFieldName[] p_respostaDomainFieldNamesFilha) throws Exception {

		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {

				Resposta v_respostaPaiDto = (Resposta) DtoUtil.GetDomain(p_respostaPaiDto);
				CampoFormularioFormulario v_campo = (CampoFormularioFormulario) DtoUtil
						.GetDomain(p_campoFormularioFormularioDto);
				Resposta v_respostaFilhaDto = (Resposta) DtoUtil.GetDomain(p_respostaFilhaDto);

				v_respostaPaiDto.salvarCampoRespostaFormulario(v_campo, v_respostaFilhaDto);
				return null;
			}
		});
	}

	/**
	 * Logs in with the stored automatic credentials. Returns false when no login is stored or
	 * Usuario.login returns null. On success it sets the logged user directly, with the
	 * non-encrypted password field, without going through login, so the permanent-login and
	 * work-day steps of login do not run.
	 */
	public boolean loginAutomatico() throws Exception {
		String v_login = AppUtil.obterLoginAutomatico();

		if (v_login == null || v_login.length() == 0) {
			return false;
		}

		Usuario usuario = Usuario.login(v_login, AppUtil.obterSenhaAutomatico());
		if (usuario != null) {
			AlfwUtil.setLoggedUser(usuario.toDto(new DomainFieldName[] { UsuarioDto.FIELD.SENHANAOCRIPTOGRAFADA() }, false));
			return true;
		}

		return false;
	}

	/**
	 * After the inherited logoff, clears the stored automatic login by passing two empty strings,
	 * which the guard in atualizarUsuarioLogadoPermanente lets through. Nothing is written when no
	 * automatic login is stored.
	 */
	@Override
	public void logoff() {
		super.logoff();

		String v_loginAuto = AppUtil.obterLoginAutomatico();
		if (v_loginAuto != null && v_loginAuto.length() != 0) {
			atualizarUsuarioLogadoPermanente("", "");
		}
	}

	/**
	 * Example: ("user1", "") returns without storing, while ("", "") and ("user1", "pw") both
	 * reach setarLoginAutomatico.
	 */
	protected void atualizarUsuarioLogadoPermanente(String v_userName, String v_password) {
		// Login informado sem senha nao e gravado; login vazio limpa o login automatico
		if ((v_userName != null && v_userName.length() != 0) && (v_password == null || v_password.length() == 0)) {
			return;
		}

		AppUtil.setarLoginAutomatico(v_userName, v_password);
	}

	/**
	 * Resolves the point and replaces its photos from the DTO list through atualizarFotos, inside
	 * one transaction.
	 */
	public void salvarFotosPontoAtendimento(final PontoAtendimentoDto p_pontoAtendimentoDto,
			final List<PontoAtendimentoImagemDto> p_listaFotoPonto) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				PontoAtendimento v_pontoAtendimento = (PontoAtendimento) DtoUtil.GetDomain(p_pontoAtendimentoDto);
				v_pontoAtendimento.atualizarFotos(p_listaFotoPonto);
				return null;
			}
		});
	}

	/**
	 * Copies the custom fields onto the planning, marks them as changed and stamps the mobile
	 * update time with the device clock.
	 */
	public void salvarCustomFieldPlanejamento(final PlanejamentoVisitaDto p_planejamentoVisitaDto) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				PlanejamentoVisita v_planejamentoVisita = (PlanejamentoVisita) DtoUtil.GetDomain(p_planejamentoVisitaDto);
				v_planejamentoVisita.setCustomField((ArrayList) p_planejamentoVisitaDto.getCustomFields());
				v_planejamentoVisita.setTemAlteracaoCustomField(true);
				v_planejamentoVisita.setDataUltimaAtualizacaoMobile(new Date());
				return null;
			}
		});
	}

	/**
	 * Writes one downloaded custom field value into whichever OriginalDomain the DTO resolves to,
	 * and forces an update of that record.
	 */
	public void salvarCustomFieldDownloadArquivo(final DomainDto p_domainDto, final CustomField p_customFieldValue)
			throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				OriginalDomain v_domain = (OriginalDomain) DtoUtil.GetDomain(p_domainDto);
				v_domain.updateCustomField(p_customFieldValue);
				v_domain.forceUpdate();
				return null;
			}
		});
	}

	/**
	 * Asks the reminder DAO whether any reminder is pending.
	 */
	public boolean possuiLembretesPendentes() throws SQLException {
		return AppUtil.getMainDatabase().getDaoLembretePlanejamento().possuiLembretesPendentes();
	}

	/**
	 * Returns a page of pending reminders; p_fields may be null.
	 */
	public Collection<LembretePlanejamentoDto> fetchLembretesPendentes(int p_offset, int p_resultsPerPage,
			List<DomainFieldName> p_fields) throws SQLException {
		List<LembretePlanejamento> v_lembretes = AppUtil.getMainDatabase().getDaoLembretePlanejamento().listarPendentes(p_offset,
				p_resultsPerPage);
		Collection<LembretePlanejamentoDto> resultado = (Collection<LembretePlanejamentoDto>) DtoUtil
				.ToDtoCollection(v_lembretes, p_fields == null ? null : p_fields
						.toArray(new DomainFieldName[0]), false);
		return resultado;
	}

	/**
	 * The reason is looked up again by its original oid, so the stored instance is passed to
	 * concluir; a null reason is passed as null.
	 */
	public void concluirLembrete(final LembretePlanejamentoDto p_lembreteDto, final MotivoConcluirLembrete p_motivo)
			throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				MotivoConcluirLembrete v_motivo = p_motivo != null ? MotivoConcluirLembrete.getByOriginalOid(p_motivo
						.getOriginalOid()) : null;
				LembretePlanejamento v_lembrete = (LembretePlanejamento) DtoUtil.GetDomain(p_lembreteDto);
				v_lembrete.concluir(v_motivo);
				return null;
			}
		});
	}

	/**
	 * Returns a page of the point's secondary addresses; p_fields may be null.
	 */
	public Collection<EnderecoDto> fetchEnderecosSecundarios(PontoAtendimentoDto p_pontoAtendimentoDto, int p_offset,
			int p_resultsPerPage, List<DomainFieldName> p_fields) throws Exception {

		PontoAtendimento v_pontoAtendimento = (PontoAtendimento) DtoUtil.GetDomain(p_pontoAtendimentoDto);
		List<Endereco> v_listaEndereco = AppUtil.getMainDatabase().getDaoEndereco().listar(v_pontoAtendimento, p_offset,
				p_resultsPerPage);
		Collection<EnderecoDto> resultado = (Collection<EnderecoDto>) DtoUtil.ToDtoCollection(v_listaEndereco,
				p_fields == null ? null : p_fields.toArray(new DomainFieldName[0]), false);
		return resultado;
	}

	/**
	 * Marks the address inactive and changed instead of deleting the row.
	 */
	public void apagarEndereco(final EnderecoDto p_domain) throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {

				Endereco v_endereco = (Endereco) DtoUtil.GetDomain(p_domain);
				v_endereco.setAtivo(false);
				v_endereco.setTemAlteracao(true);
				return null;
			}
		});

	}

	/**
	 * Cities whose name matches p_nome, with no related fields.
	 */
	public Collection<CidadeDto> listarCidadePorNome(final String p_nome) throws Exception {
		return (Collection<CidadeDto>) DtoUtil.ToDtoCollection(AppUtil.getMainDatabase().getDaoCidade().queryForNome(p_nome),
				new DomainFieldName[] {}, false);
	}

	/**
	 * A null QR code returns null without a query. Otherwise it returns the scheduled planning for
	 * that code with its point, or null when there is none.
	 */
	public PlanejamentoVisitaDto obterPlanejamentoAgendadoPorQrCode(String p_qrCode) throws Exception {
		if (p_qrCode != null) {
			PlanejamentoVisita v_planejamento = AppUtil.getMainDatabase().getDaoPlanejamentoVisita()
					.listarAgendadoPorQrCode(p_qrCode);
			if (v_planejamento != null) {
				return (PlanejamentoVisitaDto) DtoUtil.ToDto(v_planejamento, new DomainFieldName[] {
						PlanejamentoVisitaDto.FIELD.PONTOATENDIMENTO(), }, false);
			}
		}
		return null;
	}

	/**
	 * Looks up options of the field's enumeration type, narrowed by the selected options, the
	 * search texts and the filter, starting at p_offset.
	 */
	public List<OpcaoCampoEnumeracaoDto> filtrarOpcaoEnumeracao(CampoFormularioEnumeracaoDto p_campoFormularioEnumeracao,
			ArrayList<OpcaoCampoEnumeracaoDto> p_listaOpcoesSelecionadas, ArrayList<String> p_textoBusca, String p_filter,
			Integer p_offset) throws SQLException {
		CampoFormularioEnumeracao v_campoFormularioEnumeracao = (CampoFormularioEnumeracao) DtoUtil
				.GetDomain(p_campoFormularioEnumeracao);
		return (List<OpcaoCampoEnumeracaoDto>) DtoUtil.ToDtoCollection(AppUtil.getMainDatabase().getDaoOpcaoCampoEnumeracao()
				.obterPorTipoCampoEnumercaoETexto(v_campoFormularioEnumeracao.getTipoCampoEnumeracao(),
						p_listaOpcoesSelecionadas, p_textoBusca, p_filter, p_offset), new DomainFieldName[] {}, false);

	}

	/**
	 * Tells whether any option of the enumeration type depends on a parent option.
	 */
	public boolean possuiOpcaoComRestricaoOpcaoPai(TipoCampoEnumeracaoDto p_tipoCampoEnumeracaoDto) throws SQLException {
		TipoCampoEnumeracao v_tipoCampoEnumeracao = (TipoCampoEnumeracao) DtoUtil.GetDomain(p_tipoCampoEnumeracaoDto);
		return AppUtil.getMainDatabase().getDaoOpcaoCampoEnumeracao().possuiCampoComOpcaoPai(v_tipoCampoEnumeracao);

	}

	/**
	 * Tells whether any option of the enumeration type has a display script.
	 */
	public boolean possuiOpcaoComRestricaoScript(TipoCampoEnumeracaoDto p_tipoCampoEnumeracaoDto) throws SQLException {
		TipoCampoEnumeracao v_tipoCampoEnumeracao = (TipoCampoEnumeracao) DtoUtil.GetDomain(p_tipoCampoEnumeracaoDto);
		return AppUtil.getMainDatabase().getDaoOpcaoCampoEnumeracao().possuiCampoComScript(v_tipoCampoEnumeracao);
	}

	/**
	 * Parent fields are found by the enumeration type's oid and returned with no related fields.
	 */
	public List<CampoFormularioDto> listarCamposPais(TipoCampoEnumeracaoDto p_tipoCampoEnumeracaoDto) throws SQLException {
		return (List<CampoFormularioDto>) DtoUtil.ToDtoCollection(
				AppUtil.getMainDatabase().getDaoCampoFormularioEnumeracao()
						.listarPais(p_tipoCampoEnumeracaoDto.getOid()), new DomainFieldName[] {}, false);
	}

	/**
	 * Saves the answer from the DTO and applies the child answers from the JSON array. The summary
	 * is refreshed on every call, unlike saveResposta, where that depends on validation.
	 */
	public RespostaDto atualizarRespostaSubFormulario(RespostaDto p_respostaDto, JSONArray p_arrayJsonRespostasFilha,
			boolean p_marcarAlteracao) throws Exception {
		return AppUtil.getMainDatabase().callInTransaction(new Callable<RespostaDto>() {
			@Override
			public RespostaDto call() throws Exception {

				Resposta v_resposta = (Resposta) DtoUtil.GetAndSaveDomain(p_respostaDto);
				v_resposta.atualizarRespostas(p_arrayJsonRespostasFilha, p_marcarAlteracao);

				v_resposta.atualizarResumo();

				return (RespostaDto) DtoUtil.ToDto(v_resposta, new DomainFieldName[] {}, false);
			}
		});
	}

	/**
	 * Notices to display, with no related fields.
	 */
	public List<InformativoDto> getListaInformativoParaExibir() throws SQLException {
		List<Informativo> listaExibir = AppUtil.getMainDatabase().getDaoInformativo().listarParaExibir();
		return (List<InformativoDto>) DtoUtil.ToDtoCollection(listaExibir, new DomainFieldName[] {}, false);
	}

	/**
	 * Stamps the current time on each displayable notice that has no stamp yet, keeping earlier
	 * stamps. AppUtil.EXIBIR_INFORMATIVOS is cleared inside the transaction, and sending is
	 * triggered after it.
	 */
	public void marcarInformativosNotificados() throws Exception {
		AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				for (Informativo v_informativo : AppUtil.getMainDatabase().getDaoInformativo().listarParaExibir()) {
					if (v_informativo.getDataNotificado() == null) {
						v_informativo.setDataNotificado(new Date());
						v_informativo.forceUpdate();
					}
				}
				AppUtil.EXIBIR_INFORMATIVOS = false;
				return null;
			}
		});
		AppUtil.enviarAtendimentos();
	}
}
