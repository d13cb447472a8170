package br.com.cyterix.smartquestionmovel.sincronizacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivitySincronizacao;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** Job 2: the first synchronisation from the sync screen with the login and password typed. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Passos.TELEFONE)
public class PrimeiraSincronizacaoTest {

	@Test
	public void senhaErradaMostraAMensagemDoServidorESenhaCertaPreencheOBanco() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			ActivityMain v_menu = StandIn.abrirApp(v_servidor);
			Passos.tocar(v_menu, "Sincronização");
			final ActivitySincronizacao v_tela = Passos.abrir(v_menu, ActivitySincronizacao.class);

			Passos.digitar(v_tela, 0, StandIn.LOGIN);
			Passos.digitar(v_tela, 1, "errada");
			Passos.tocar(v_tela, "Sincronizar");
			Passos.esperarAte(terminou(v_tela));
			assertTrue(Passos.painel(v_tela), Passos.painel(v_tela).contains("Usu\u00e1rio ou senha inv\u00e1lidos"));
			assertEquals(0, AppUtil.getMainDatabase().getDaoPontoAtendimento().countOf());

			Passos.digitar(v_tela, 0, StandIn.LOGIN);
			Passos.digitar(v_tela, 1, StandIn.SENHA);
			Passos.tocar(v_tela, "Sincronizar");
			Passos.esperarAte(terminou(v_tela));
			System.out.println(Passos.painel(v_tela));

			assertEquals(3, AppUtil.getMainDatabase().getDaoPontoAtendimento().countOf());
			assertEquals(StandIn.LOGIN, AppUtil.getController().getUsuarioOriginal().getLogin());
			assertEquals(StandIn.LOGIN, AppUtil.getLoggedUser().getLogin());
			assertEquals("Rota Campinas", AppUtil.getMainDatabase().getDaoCicloVisita().queryForAll().get(0).getNome());
		} finally {
			v_servidor.stop();
		}
	}

	/** The run ends when the screen writes the total time. */
	private static Callable<Boolean> terminou(final ActivitySincronizacao p_tela) {
		final int v_antes = ocorrencias(Passos.painel(p_tela));
		return new Callable<Boolean>() {
			public Boolean call() {
				return ocorrencias(Passos.painel(p_tela)) > v_antes;
			}
		};
	}

	private static int ocorrencias(String p_texto) {
		return p_texto == null ? 0 : p_texto.split("Tempo total", -1).length - 1;
	}
}
