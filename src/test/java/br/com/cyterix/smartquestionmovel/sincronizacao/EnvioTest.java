/*
 * Drives the device side through the same controller calls the screens make: a work day start, a
 * visit with photo, audio and attachment answers, an edited point with a new photo, a plan, a
 * reminder, a service order, a position and a logoff. It then runs the send with Passos.enviar and
 * checks both what the server listed and what the local database kept. Helpers build DTOs from
 * synced rows looked up by code, write files into the app's files directory whose absolute paths
 * become answer values, and read back the last received record of a type. Each test starts a
 * server with StandIn.iniciar and stops it in finally.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAnexo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAudio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFotografia;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoAuditoriaDisp;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoPosicao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceLembretePlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoImagem;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAnexo;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAudio;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioFotografia;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaFormulario;
import br.com.cyterix.smartquestionmovel.domain.VersaoCicloVisita;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaAnexoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaAudioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaFotografiaDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoImagemDto;
import br.com.cyterix.smartquestionmovel.generated.RespostaDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.VersaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.ServicoStandIn;
import standin.server.StandInServer;

/**
 * What was done on the device (work day, visit with photo, audio and file, point change and photo, plan, reminder,
 * service order, position history, device audit) made through the controller calls the screens use, then sent by the
 * background job the alarm starts; the stand-in keeps it.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Passos.TELEFONE)
public class EnvioTest {

	@Test
	public void servicoDeEnvioLevaAoServidorOQueFoiFeitoNoAparelho() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// Every later lookup by code (P001 to P003, ROT, FOTO, AUDIO, NOTA) and each
			// queryForAll().get(0) needs the rows this sync leaves in the local database; an empty
			// result would throw IndexOutOfBoundsException.
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			// Fixed byte contents let the uploaded audio and attachment be compared byte for byte
			// after the send; the photo is generated and only checked for presence.
			byte[] v_audio = "RIFF-audio-de-teste".getBytes("UTF-8");
			byte[] v_nota = "%PDF-nota-fiscal".getBytes("UTF-8");

			// Dia de trabalho na rota do servidor.
			ExecucaoDiaTrabalhoDto v_dia = new ExecucaoDiaTrabalhoDto();
			// The first VersaoCicloVisita row is attached before realizarInicioDia; the received
			// work day is later checked only for a non-null start date and time.
			v_dia.setVersaoCicloVisita((VersaoCicloVisitaDto) dto(AppUtil.getMainDatabase().getDao(VersaoCicloVisita.class).queryForAll().get(0)));
			AppUtil.getController().realizarInicioDia(v_dia);

			// Visita ao P001 com foto, áudio e anexo respondidos.
			PontoAtendimentoDto v_ponto = (PontoAtendimentoDto) dto(porCodigo(PontoAtendimento.class, "P001"));
			TipoVisitaDto v_tipo = (TipoVisitaDto) dto(porCodigo(TipoVisita.class, "ROT"));
			// The returned visit is the one the answer is tied to through setAtendimento, and the
			// one finalizarVisita reloads and closes after the answer is saved.
			AtendimentoDto v_atendimento = iniciarVisita(v_ponto, v_tipo);
			// The first TipoVisitaFormulario is used whatever its visit type; its form's active
			// version becomes the answer's form version.
			TipoVisitaFormulario v_tipoFormulario = AppUtil.getMainDatabase().getDao(TipoVisitaFormulario.class).queryForAll().get(0);
			RespostaDto v_resposta = new RespostaDto();
			v_resposta.setTipoVisitaFormulario((TipoVisitaFormularioDto) dto(v_tipoFormulario));
			v_resposta.setVersaoFormulario((br.com.cyterix.smartquestionmovel.generated.VersaoFormularioDto) dto(v_tipoFormulario.getFormulario().getVersaoAtiva()));
			v_resposta.setEhRespostaFormulario(false);
			v_resposta.setAtendimento(v_atendimento);
			v_resposta.setDataInicio(new Date());
			v_resposta.setDataFim(new Date());
			// Each field answer stores an absolute file path as its value; after the send the
			// server holds that file's content under the field answer's original oid plus
			// "/valorResposta".
			v_resposta.setListaCampoResposta(new ArrayList<CampoRespostaDto>(Arrays.asList(
					campo(new CampoRespostaFotografiaDto(), CampoFormularioFotografia.class, "FOTO", foto("gondola.png")),
					campo(new CampoRespostaAudioDto(), CampoFormularioAudio.class, "AUDIO", arquivo("observacao.3gp", v_audio)),
					campo(new CampoRespostaAnexoDto(), CampoFormularioAnexo.class, "NOTA", arquivo("nota.pdf", v_nota)))));
			// The answer and its three field answers are saved while the visit is still open,
			// before finalizarVisita closes it.
			AppUtil.getController().saveResposta(v_resposta, false, false, new HashMap<String, List<java.io.Serializable>>(), new DomainFieldName[0]);
			finalizarVisita(v_atendimento);

			// Ponto alterado e com foto nova.
			v_ponto = AppUtil.getController().refreshDomain((PontoAtendimentoDto) dto(porCodigo(PontoAtendimento.class, "P002")),
					PontoAtendimentoDto.FIELD.LISTAVALORCAMPOEXTRA(), PontoAtendimentoDto.FIELD.TIPOPONTOATENDIMENTO());
			v_ponto.setTelefone("(19) 99999-0000");
			// The temAlteracoes flag is set together with the new phone; the server's copy of P002
			// is later expected to carry exactly this phone.
			v_ponto.setTemAlteracoes(true);
			AppUtil.getController().salvarDadosPontoAtendimento(v_ponto);
			PontoAtendimentoImagemDto v_fotoPonto = new PontoAtendimentoImagemDto();
			v_fotoPonto.setAnexo(foto("fachada.png"));
			// The image is saved against the edited P002; on the server its file is looked up
			// under the image's original oid plus "/arquivoImagem".
			AppUtil.getController().salvarFotosPontoAtendimento(v_ponto, Collections.singletonList(v_fotoPonto));

			// Planejamento, lembrete e ordem de serviço.
			PlanejamentoVisitaDto v_plano = new PlanejamentoVisitaDto();
			v_plano.setPontoAtendimento((PontoAtendimentoDto) dto(porCodigo(PontoAtendimento.class, "P003")));
			v_plano.setTipoVisita(v_tipo);
			v_plano.setUsuario(AppUtil.getLoggedUser());
			// The plan starts 86400000 ms (one day) from now and ends 3600000 ms (one hour) after
			// that.
			v_plano.setDataInicio(new Date(System.currentTimeMillis() + 86400000L));
			v_plano.setDataFim(new Date(System.currentTimeMillis() + 86400000L + 3600000L));
			AppUtil.getController().criarPlanejamentoVisita(v_plano);
			LembretePlanejamentoDto v_lembrete = new LembretePlanejamentoDto();
			v_lembrete.setPontoAtendimento((PontoAtendimentoDto) dto(porCodigo(PontoAtendimento.class, "P003")));
			v_lembrete.setDataSugerida(new Date());
			v_lembrete.setStatusConcluido(false);
			AppUtil.getController().saveDomain(v_lembrete);
			OrdemServicoDto v_ordem = new OrdemServicoDto();
			v_ordem.setCodigo("OS-1");
			v_ordem.setDetalhe("Troca do expositor");
			v_ordem.setDataInicioPlanejada(new Date());
			v_ordem.setListaTipoVisita(new ArrayList<TipoVisitaDto>(Collections.singletonList(v_tipo)));
			// The order links the ROT visit type and P002 as edited above; the received code is
			// checked only for the "OS-1 - " prefix, since more text follows it there.
			v_ordem.setListaPontoAtendimento(new ArrayList<PontoAtendimentoDto>(Collections.singletonList(v_ponto)));
			AppUtil.getController().salvarOrdemServico(v_ordem);

			// Posição e auditoria (a saída do usuário pelo menu principal).
			registrarPosicao();
			// Confirming the logoff dialog writes the audit entry whose value is searched for
			// among the received audit records.
			Passos.tocar(v_menu.get(), "Sair do usu\u00e1rio");
			Passos.responder(true);

			// Until this call everything above exists only in the local database; each assertion
			// below reads the records the server lists per type.
			Passos.enviar();

			ServicoStandIn v_recebido = v_servidor.getServico();
			// Original oids link device records to server rows: the received visit must point to
			// the server's own P001.
			DtoInterfaceAtendimento v_atendimentoRecebido = doAparelho(v_recebido, DtoInterfaceAtendimento.class);
			assertEquals(porCodigo(v_recebido, "P001").getOriginalOid(), v_atendimentoRecebido.getPontoAtendimento().getOriginalOid());
			assertNotNull(v_recebido.getArquivo(doAparelho(v_recebido, DtoInterfaceCampoRespostaFotografia.class).getOriginalOid() + "/valorResposta"));
			assertArrayEquals(v_audio, v_recebido.getArquivo(doAparelho(v_recebido, DtoInterfaceCampoRespostaAudio.class).getOriginalOid() + "/valorResposta"));
			assertArrayEquals(v_nota, v_recebido.getArquivo(doAparelho(v_recebido, DtoInterfaceCampoRespostaAnexo.class).getOriginalOid() + "/valorResposta"));
			assertNotNull(doAparelho(v_recebido, DtoInterfaceExecucaoDiaTrabalho.class).getDataHoraInicioDia());
			assertEquals("(19) 99999-0000", porCodigo(v_recebido, "P002").getTelefone());
			assertNotNull(v_recebido.getArquivo(doAparelho(v_recebido, DtoInterfacePontoAtendimentoImagem.class).getOriginalOid() + "/arquivoImagem"));
			assertEquals(porCodigo(v_recebido, "P003").getOriginalOid(), doAparelho(v_recebido, DtoInterfacePlanejamentoVisita.class).getPontoAtendimento().getOriginalOid());
			assertEquals(porCodigo(v_recebido, "P003").getOriginalOid(), doAparelho(v_recebido, DtoInterfaceLembretePlanejamento.class).getPontoAtendimento().getOriginalOid());
			assertTrue(doAparelho(v_recebido, DtoInterfaceOrdemServico.class).getCodigo().startsWith("OS-1 - "));
			assertEquals(-22.9, doAparelho(v_recebido, DtoInterfaceHistoricoPosicao.class).getLatitude(), 1e-9);
			assertFalse(v_recebido.listar(DtoInterfaceHistoricoAuditoriaDisp.class).isEmpty());
			List<String> v_auditoria = new ArrayList<String>();
			for (DtoInterfaceHistoricoAuditoriaDisp v_registro : v_recebido.listar(DtoInterfaceHistoricoAuditoriaDisp.class)) {
				v_auditoria.add(v_registro.getValor());
			}
			// The full list of received audit values is the failure message, so a missing logoff
			// entry shows what arrived instead.
			assertTrue(v_auditoria.toString(), v_auditoria.contains("Usu\u00c3\u00a1rio demo realizou o logoff"));

			// O aparelho guardou o que o servidor devolveu e nada mais fica pendente.
			assertTrue(AppUtil.getMainDatabase().getDaoAtendimento().queryForAll().get(0).getEnviado());
			assertEquals(0, AppUtil.getMainDatabase().getDaoHistoricoPosicao().countOf());
		} finally {
			v_servidor.stop();
		}
	}

	/**
	 * One visit and one position are sent first with the server stopped and then to a second
	 * server on a new port. The failed send keeps both on the device, and the second send delivers
	 * exactly one of each, so nothing is lost or sent twice.
	 */
	@Test
	public void envioSemServidorGuardaTudoParaOEnvioSeguinte() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		// v_outro stays null until the second server starts, so finally stops it only when it was
		// created; v_servidor is stopped there again even though it was already stopped.
		StandInServer v_outro = null;
		try {
			Passos.sincronizado(v_servidor);
			finalizarVisita(iniciarVisita((PontoAtendimentoDto) dto(porCodigo(PontoAtendimento.class, "P001")), (TipoVisitaDto) dto(porCodigo(TipoVisita.class, "ROT"))));
			registrarPosicao();

			v_servidor.stop();
			Passos.enviar();
			assertFalse(AppUtil.getMainDatabase().getDaoAtendimento().queryForAll().get(0).getEnviado());
			assertEquals(1, AppUtil.getMainDatabase().getDaoHistoricoPosicao().countOf());

			v_outro = StandIn.iniciar();
			// The address is host and port with no scheme, the form the settings screen stores;
			// the next send goes to v_outro.
			AppUtil.prop().URL_SERVIDOR = "127.0.0.1:" + v_outro.getPort();
			Passos.enviar();
			assertEquals(1, v_outro.getServico().listar(DtoInterfaceAtendimento.class).size());
			assertEquals(1, v_outro.getServico().listar(DtoInterfaceHistoricoPosicao.class).size());
			assertTrue(AppUtil.getMainDatabase().getDaoAtendimento().queryForAll().get(0).getEnviado());
			assertEquals(0, AppUtil.getMainDatabase().getDaoHistoricoPosicao().countOf());
		} finally {
			v_servidor.stop();
			if (v_outro != null) {
				v_outro.stop();
			}
		}
	}

	/** Positions the server refuses (the password was changed there) stay on the device for the next send. */
	@Test
	public void posicoesRecusadasPeloServidorFicamNoAparelho() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			Passos.sincronizado(v_servidor);
			registrarPosicao();
			// Only the server's copy of the password hash changes, so the device keeps sending the
			// credentials it synced with.
			v_servidor.getServico().listar(DtoInterfaceUsuario.class).get(0).setSenha(ServicoStandIn.hashSenha("nova456"));

			Passos.enviar();
			assertTrue(v_servidor.getServico().listar(DtoInterfaceHistoricoPosicao.class).isEmpty());
			// The count stays at 1: a refused position is kept, unlike a successful send, which
			// brings the count to 0.
			assertEquals(1, AppUtil.getMainDatabase().getDaoHistoricoPosicao().countOf());
		} finally {
			v_servidor.stop();
		}
	}

	/** The calls the visit screens make to start a visit. */
	private static AtendimentoDto iniciarVisita(PontoAtendimentoDto p_ponto, TipoVisitaDto p_tipo) throws Exception {
		// Passes fixed coordinates, the logged-in user and the current date, with every remaining
		// optional argument null, and returns the started visit as the controller saved it.
		return AppUtil.getController().iniciarAtendimento(p_tipo, p_ponto, -47.0608, -22.9056, null, AppUtil.getLoggedUser(),
				false, false, new Date(), null, null, null, null, null, null, null, null, null, null, null);
	}

	private static void finalizarVisita(AtendimentoDto p_atendimento) throws Exception {
		// The visit is reloaded with its point and visit type before the end date is set, so
		// finalizarAtendimento receives those relations loaded.
		AtendimentoDto v_atendimento = AppUtil.getController().refreshDomain(p_atendimento, AtendimentoDto.FIELD.PONTOATENDIMENTO(), AtendimentoDto.FIELD.TIPOVISITA());
		v_atendimento.setDataFim(new Date());
		v_atendimento.setFinalizadoViaQRCode(false);
		AppUtil.getController().finalizarAtendimento(v_atendimento);
	}

	/** A position as the tracking records it. */
	private static void registrarPosicao() throws Exception {
		Location v_local = new Location("gps");
		v_local.setLatitude(-22.9);
		v_local.setLongitude(-47.06);
		v_local.setTime(System.currentTimeMillis());
		// The three true flags and the seed login StandIn.LOGIN are passed unchanged; the fix time
		// is the current time.
		AppUtil.getController().criarHistoricoPosicao(v_local, true, true, StandIn.LOGIN, true);
	}

	private static <T> T doAparelho(ServicoStandIn p_servico, Class<T> p_classe) {
		List<T> v_lista = p_servico.listar(p_classe);
		assertFalse("o servidor n\u00e3o recebeu " + p_classe.getSimpleName(), v_lista.isEmpty());
		// Returns the last listed record, so when several of a type arrived, the newest in list
		// order is the one checked.
		return v_lista.get(v_lista.size() - 1);
	}

	/**
	 * Linear search of the received points by codigo; it returns null when the code is absent, and
	 * callers then fail with NullPointerException on getOriginalOid.
	 */
	private static DtoInterfacePontoAtendimento porCodigo(ServicoStandIn p_servico, String p_codigo) {
		for (DtoInterfacePontoAtendimento v_ponto : p_servico.listar(DtoInterfacePontoAtendimento.class)) {
			if (p_codigo.equals(v_ponto.getCodigo())) {
				return v_ponto;
			}
		}
		return null;
	}

	private static <T extends Domain> T porCodigo(Class<T> p_classe, String p_codigo) throws Exception {
		// Filters on the "codigo" column and takes the first match; no match throws
		// IndexOutOfBoundsException.
		return AppUtil.getMainDatabase().getDao(p_classe).queryForEq("codigo", p_codigo).get(0);
	}

	private static DomainDto dto(Object p_domain) throws Exception {
		// Converts a local row to its DTO with an empty field-name list; passing an object that is
		// not a Domain fails with ClassCastException.
		return DtoUtil.ToDto((Domain) p_domain, new DomainFieldName[0], false);
	}

	private static CampoRespostaDto campo(CampoRespostaDto p_campo, Class<? extends CampoFormulario> p_tipo, String p_codigo, String p_caminho) throws Exception {
		// The form field is the synced row of type p_tipo with code p_codigo, and the answer value
		// is the file path.
		p_campo.setCampoFormulario((CampoFormularioDto) dto(porCodigo(p_tipo, p_codigo)));
		p_campo.setValorResposta(p_caminho);
		return p_campo;
	}

	private static String foto(String p_nome) throws Exception {
		File v_arquivo = new File(RuntimeEnvironment.getApplication().getFilesDir(), p_nome);
		try (FileOutputStream v_saida = new FileOutputStream(v_arquivo)) {
			// A blank 40x30 ARGB_8888 bitmap is written as a PNG at quality 100;
			// try-with-resources closes the stream before the path is returned, so the file is
			// complete on disk.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, v_saida);
		}
		return v_arquivo.getAbsolutePath();
	}

	private static String arquivo(String p_nome, byte[] p_conteudo) throws Exception {
		// Any earlier file with the same name in the files directory is overwritten.
		File v_arquivo = new File(RuntimeEnvironment.getApplication().getFilesDir(), p_nome);
		try (FileOutputStream v_saida = new FileOutputStream(v_arquivo)) {
			v_saida.write(p_conteudo);
		}
		return v_arquivo.getAbsolutePath();
	}
}
