/*
 * Drives the sync screen as a user would, against a server started for each test, then checks the
 * app's database and session. The first test types a wrong password, expects the server's
 * rejection in the status panel and no points stored, then types the right one and expects every
 * point the server lists. The second test leaves an atendimento open before syncing and expects
 * the sync to refuse. Each test stops its server in finally, even when an assertion fails.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.concurrent.Callable;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;

import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivitySincronizacao;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** The first synchronisation from the sync screen with the login and password typed. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Passos.TELEFONE)
public class PrimeiraSincronizacaoTest {

	@Test
	public void senhaErradaMostraAMensagemDoServidorESenhaCertaPreencheOBanco() throws Exception {
		// The server is started before the try, so finally only ever stops a server that exists.
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// abrirApp(server) points the app at the server's port; the main screen is kept
			// because abrir reads the intent it starts.
			ActivityMain v_menu = Passos.abrirApp(v_servidor).get();
			Passos.tocar(v_menu, "Sincronização");
			// abrir asserts that the intent the menu started names ActivitySincronizacao and
			// builds the screen from that intent.
			final ActivitySincronizacao v_tela = Passos.abrir(v_menu, ActivitySincronizacao.class);

			// Input 0 is the login and input 1 the password, counted in the order the visible
			// EditTexts appear in the view tree.
			Passos.digitar(v_tela, 0, StandIn.LOGIN);
			Passos.digitar(v_tela, 1, "errada");
			// sincronizar taps the button before returning the condition; esperarAte then idles
			// the looper until the status shows "Tempo total", or fails after about 20 s.
			Passos.esperarAte(sincronizar(v_tela));
			assertTrue(Passos.painel(v_tela), Passos.painel(v_tela).contains("Usu\u00e1rio ou senha inv\u00e1lidos"));
			// A rejected login must leave the database untouched: zero points.
			assertEquals(0, AppUtil.getMainDatabase().getDaoPontoAtendimento().countOf());

			// Both fields are typed again instead of relying on what the failed run left in them.
			Passos.digitar(v_tela, 0, StandIn.LOGIN);
			Passos.digitar(v_tela, 1, StandIn.SENHA);
			Passos.esperarAte(sincronizar(v_tela));

			// The count must equal the server's list size, so a partial download fails as well as
			// an empty one.
			assertEquals(v_servidor.getServico().listar(DtoInterfacePontoAtendimento.class).size(), AppUtil.getMainDatabase().getDaoPontoAtendimento().countOf());
			// The user who synced becomes both the original user and the logged user.
			assertEquals(StandIn.LOGIN, AppUtil.getController().getUsuarioOriginal().getLogin());
			assertEquals(StandIn.LOGIN, AppUtil.getLoggedUser().getLogin());
			assertEquals("Rota Campinas", AppUtil.getMainDatabase().getDaoCicloVisita().queryForAll().get(0).getNome());
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void visitaNaoFinalizadaImpedeNovaSincronizacao() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// sincronizado syncs once and returns to the menu, so the point and visit type below
			// come from the downloaded data.
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			PontoAtendimento v_ponto = AppUtil.getMainDatabase().getDaoPontoAtendimento().queryForEq("codigo", "P001").get(0);
			TipoVisita v_tipo = AppUtil.getMainDatabase().getDaoTipoVisita().queryForEq("codigo", "ROT").get(0);
			// The domain objects are turned into DTOs for iniciarAtendimento, which leaves one
			// atendimento unfinished.
			AppUtil.getController().iniciarAtendimento((TipoVisitaDto) DtoUtil.ToDto(v_tipo, new DomainFieldName[0], false),
					(PontoAtendimentoDto) DtoUtil.ToDto(v_ponto, new DomainFieldName[0], false), null, null, null, AppUtil.getLoggedUser(), false, false,
					new Date(), null, null, null, null, null, null, null, null, null, null, null);

			Passos.tocar(v_menu.get(), "Sincroniza\u00e7\u00e3o");
			ActivitySincronizacao v_tela = Passos.abrir(v_menu.get(), ActivitySincronizacao.class);
			// Only the password input is typed here; the login field is left as the screen has it.
			Passos.digitar(v_tela, 1, StandIn.SENHA);
			Passos.esperarAte(sincronizar(v_tela));

			// The expected text is built from the stored atendimento's getDefaultDescription, so
			// it follows whatever that method returns.
			assertTrue(Passos.painel(v_tela), Passos.painel(v_tela).contains("Existem atendimentos pendentes nos pontos: " + AppUtil.getMainDatabase().getDaoAtendimento().queryForAll().get(0).getDefaultDescription()));
			// The refused sync must neither add nor remove atendimentos: still exactly one.
			assertEquals(1, AppUtil.getMainDatabase().getDaoAtendimento().countOf());
		} finally {
			v_servidor.stop();
		}
	}

	/** Taps "Sincronizar"; the run (which starts by clearing the status) ends when the status shows the total time. */
	private static Callable<Boolean> sincronizar(final ActivitySincronizacao p_tela) {
		// The status is read before the tap, and the wait needs it changed from this value as well
		// as showing "Tempo total", so a total left by the previous run does not end the wait
		// early; String.valueOf turns a missing panel into "null" instead of throwing.
		final String v_antes = String.valueOf(Passos.painel(p_tela));
		Passos.tocar(p_tela, "Sincronizar");
		return new Callable<Boolean>() {
			public Boolean call() {
				String v_status = String.valueOf(Passos.painel(p_tela));
				return !v_status.equals(v_antes) && v_status.contains("Tempo total");
			}
		};
	}
}
