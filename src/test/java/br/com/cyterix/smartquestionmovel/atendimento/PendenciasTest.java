package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceConfiguracaoMobile;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoMenu;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoPendencias;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityFimDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityInicioDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** A route day ended with its visits left pending, and those visits made the next day from Pendências. */
@RunWith(AppTestRunner.class)
public class PendenciasTest {

	private StandInServer m_servidor;
	private ActivityMain m_menu;

	@Before
	public void sincronizar() throws Exception {
		m_servidor = StandIn.iniciar();
		// The flag is set on the server's first mobile configuration before Passos.menu runs, so
		// that it is in place for the whole test.
		m_servidor.getServico().listar(DtoInterfaceConfiguracaoMobile.class).get(0).setManterAtendimentosPendentes(true);
		m_menu = Passos.menu(m_servidor);
	}

	@After
	public void parar() throws Exception {
		// Stopping here lets the next test start a fresh server.
		m_servidor.stop();
	}

	/** Day 1 with the route ends with no visit; day 2 starts without a route; Pendências lists day 1's points, one is visited and leaves the list, done in day 1. */
	@Test
	public void pendenciaDoDiaAnteriorAtendidaNoDiaSeguinte() throws Exception {
		Fluxo.iniciarDia(m_menu);
		Passos.tocar(m_menu, "Fim do dia");
		ActivityFimDia v_fim = Passos.abrir(m_menu, ActivityFimDia.class);
		Passos.tocar(v_fim, "Salvar");
		assertEquals("Deseja encerrar o dia de trabalho?", Passos.responder(true));
		assertTrue(v_fim.isFinishing());
		Passos.voltar(m_menu);
		// Day 1 is taken as the first stored work-day row, kept so it can be reloaded by oid at
		// the end.
		ExecucaoDiaTrabalho v_dia1 = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().queryForAll().get(0);
		// No visit was made before the day ended, so the day is left pending.
		assertEquals(Boolean.TRUE, v_dia1.getPendente());

		Passos.tocar(m_menu, "Início do dia");
		ActivityInicioDia v_inicio = Passos.abrir(m_menu, ActivityInicioDia.class);
		// Choosing the empty entry leaves day 2 without a route, which brings up the no-cycle
		// question answered yes below.
		Passos.escolher(Passos.controle(v_inicio, "Rota / atividade"), "");
		Passos.tocar(v_inicio, "Salvar");
		assertEquals("Não há ciclo de visita para hoje. Deseja iniciar o dia de trabalho mesmo assim?", Passos.responder(true));
		assertTrue(v_inicio.isFinishing());
		Passos.voltar(m_menu);

		Passos.tocar(m_menu, "Atendimento");
		ActivityAtendimentoMenu v_menuAtendimento = Passos.abrir(m_menu, ActivityAtendimentoMenu.class);
		Passos.tocar(v_menuAtendimento, "Pendências");
		ActivityAtendimentoPendencias v_pendencias = Passos.abrir(v_menuAtendimento, ActivityAtendimentoPendencias.class);
		// The wait for one point's name shows the pending list has loaded before the screen is
		// read for the other two.
		Passos.esperarTexto(v_pendencias, "Armazém Valinhos");
		String v_tela = Screen.describe(v_pendencias);
		assertTrue(v_tela, v_tela.contains("Mercado Central") && v_tela.contains("Empório Cambuí"));

		Passos.tocarLinha(v_pendencias, "Empório Cambuí");
		ActivityDadosPontoAtendimento v_dados = Passos.abrir(v_pendencias, ActivityDadosPontoAtendimento.class);
		Passos.tocar(v_dados, "Continuar");
		ActivityListaAtendimentos v_lista = Passos.abrir(v_dados, ActivityListaAtendimentos.class);
		Fluxo.visitaDeRotina(v_lista, "Carlos Souza");
		// The list and data screens are closed so that going back lands on Pendências, which must
		// then no longer show the visited point.
		v_lista.finish();
		v_dados.finish();
		Passos.voltar(v_pendencias);
		Passos.esperarTexto(v_pendencias, "Armazém Valinhos");

		v_tela = Screen.describe(v_pendencias);
		assertTrue(v_tela, v_tela.contains("Mercado Central") && !v_tela.contains("Empório Cambuí"));
		// Reloaded by oid so the visit states are read after the visit, not from the copy taken
		// before it.
		v_dia1 = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().queryForId(v_dia1.getOid());
		for (ExecucaoCicloVisita v_visita : v_dia1.getListaExecucaoCicloVisita()) {
			// Only Empório Cambuí must be done; every other visit of day 1 stays not done, and the
			// point name labels any failure.
			assertEquals(v_visita.getPontoAtendimento().getNome(), "Empório Cambuí".equals(v_visita.getPontoAtendimento().getNome()), v_visita.getRealizado());
		}
	}
}
