/*
 * Checks the visit screens that open once the work day has started: unfinished visits, the
 * Recentes list (reprint, review, delete, copy), emergency requests and the day's visit cycle.
 * Each test gets a fresh StandInServer loaded from the seed and a main menu built against it with
 * Passos.menu. The day is then opened with Fluxo.iniciarDia, which turns on Atendimento. The tests
 * move through the screens by their visible labels using Passos and Fluxo. They check what
 * Screen.describe prints and the rows read through AppUtil.getMainDatabase(). The server is
 * stopped after each test.
 */
package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import br.com.cyterix.alfw.view.TextPanel;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoCicloVisita;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoMenu;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoNaoFinalizados;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityFinalAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentoEmergencial;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentosRecentes;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.activities.ActivitySelecionarPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.CampoResposta;
import br.com.cyterix.smartquestionmovel.domain.Resposta;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** Unfinished visits and the main menu's prompt, today's visits (reprint, review, delete), the day's visit cycle. */
@RunWith(AppTestRunner.class)
public class AtendimentosDoDiaTest {

	private StandInServer m_servidor;
	private ActivityMain m_menu;

	/**
	 * The server must be running before Passos.menu, because the menu is built against it. The day
	 * can only be opened after that, since the first tap is on the menu.
	 */
	@Before
	public void sincronizar() throws Exception {
		m_servidor = StandIn.iniciar();
		m_menu = Passos.menu(m_servidor);
		// Without an open day the main menu shows "Atendimento [off]", so none of the tests could
		// reach the Atendimento menu.
		Fluxo.iniciarDia(m_menu);
	}

	@After
	public void parar() throws Exception {
		// Stopping the server after each test frees its port and its state; the next test starts a
		// new one from the seed.
		m_servidor.stop();
	}

	/** A visit saved and left: the Atendimento menu lists its point under Não finalizados; the main menu reminds of it and reopens its answers. */
	@Test
	public void visitaNaoFinalizadaListadaELembradaPeloMenu() throws Exception {
		// This leaves exactly one visit unfinished, at Mercado Central, with only the
		// responsible's name answered.
		salvarESair("Mercado Central");

		Passos.tocar(m_menu, "Atendimento");
		ActivityAtendimentoMenu v_menuAtendimento = Passos.abrir(m_menu, ActivityAtendimentoMenu.class);
		Passos.tocar(v_menuAtendimento, "Não finalizados");
		ActivityAtendimentoNaoFinalizados v_naoFinalizados = Passos.abrir(v_menuAtendimento, ActivityAtendimentoNaoFinalizados.class);
		String v_tela = Screen.describe(v_naoFinalizados);
		// Only Mercado Central had a visit, so Empório Cambuí must not be listed. This shows the
		// list holds unfinished visits, not all points.
		assertTrue(v_tela, v_tela.contains("Mercado Central") && !v_tela.contains("Empório Cambuí"));
		// Both screens are closed and the test goes back to the main menu, so the reminder below
		// is raised on the menu and not on a child screen.
		v_naoFinalizados.finish();
		v_menuAtendimento.finish();
		Passos.voltar(m_menu);

		// Moves the main looper's clock forward 31 minutes so the delayed messages it holds are
		// run. The reminder dialog asserted on the next line only shows after this.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
		// Answering yes to the reminder opens the unfinished visit again from the main menu, as
		// the ActivityAtendimento opened next.
		assertEquals("Existe 1 atendimento não finalizado.", Passos.responder(true));
		ActivityAtendimento v_atendimento = Passos.abrir(m_menu, ActivityAtendimento.class);
		ActivityResposta v_form = Fluxo.checklist(v_atendimento);
		// The saved answer is loaded again and stays editable: the value line follows its label
		// and has no " [off]". Compare this with the read-only review in
		// recentesReimprimeRevisaEApaga.
		assertTrue(Screen.describe(v_form).contains("1) Nome do responsável\nCarlos Souza\n"));
	}

	/** Recentes lists today's visits: a finished one is reprinted and reviewed read-only, an unfinished one is deleted. */
	@Test
	public void recentesReimprimeRevisaEApaga() throws Exception {
		// A finished visit at Mercado Central; finish() closes that point's visits list so the
		// test can return to the menu.
		Fluxo.visitaDeRotina(m_menu, "Mercado Central").finish();
		Passos.voltar(m_menu);
		// A second visit, left unfinished, so that Recentes shows one finished and one unfinished
		// visit.
		salvarESair("Empório Cambuí");

		Passos.tocar(m_menu, "Atendimento");
		ActivityAtendimentoMenu v_menuAtendimento = Passos.abrir(m_menu, ActivityAtendimentoMenu.class);
		Passos.tocar(v_menuAtendimento, "Recentes");
		ActivityListaAtendimentosRecentes v_recentes = Passos.abrir(v_menuAtendimento, ActivityListaAtendimentosRecentes.class);
		// Waits for the later of the two entries, so both rows are on screen before they are
		// tapped.
		Passos.esperarTexto(v_recentes, "Empório Cambuí");

		// The print icon on Mercado Central's row reprints its receipt.
		Passos.tocarIcone(Passos.linha(v_recentes, "Mercado Central"), R.drawable.button_print);
		ActivityPrintTemplate v_recibo = Passos.abrir(v_recentes, ActivityPrintTemplate.class);
		// Gives the receipt time to fill in before TextPanel's text is read.
		Passos.esperar(500);
		// The receipt text uses <br> as its line break and shows the point with its code, for
		// example "P001 - Mercado Central".
		assertTrue(Passos.primeiro(v_recibo, TextPanel.class).getText().contains("Ponto: P001 - Mercado Central<br>Visita: Visita de rotina<br>"));
		Fluxo.sairDoRecibo(v_recibo, v_recentes);

		Passos.tocarIcone(Passos.linha(v_recentes, "Empório Cambuí"), R.drawable.icon_delete);
		// Confirms the delete. The database count then drops from 2 visits to 1, leaving only the
		// finished Mercado Central visit.
		Passos.responder(true);
		assertFalse(Screen.describe(v_recentes).contains("Empório Cambuí"));
		assertEquals(1, AppUtil.getMainDatabase().getDaoAtendimento().countOf());

		// On a finished visit the edit icon opens its checklist for review only. Every control is
		// disabled, so Screen marks the answer " [off]", and a Copiar button is shown.
		Passos.tocarIcone(Passos.linha(v_recentes, "Mercado Central"), R.drawable.button_editar_atendimento);
		ActivityResposta v_revisao = Fluxo.checklist(Passos.abrir(v_recentes, ActivityAtendimento.class));
		String v_tela = Screen.describe(v_revisao);
		assertTrue(v_tela, v_tela.contains("1) Nome do responsável\nCarlos Souza [off]\n") && v_tela.contains("\nCopiar\n"));
	}

	/** A finished visit reviewed from Recentes is copied (Copiar) to another point picked in the point list: a new visit there, open, carrying the answers of the fields marked to be copied. */
	@Test
	public void copiaVisitaFinalizadaParaOutroPonto() throws Exception {
		Fluxo.visitaDeRotina(m_menu, "Mercado Central").finish();
		Passos.voltar(m_menu);
		Passos.tocar(m_menu, "Atendimento");
		ActivityAtendimentoMenu v_menuAtendimento = Passos.abrir(m_menu, ActivityAtendimentoMenu.class);
		Passos.tocar(v_menuAtendimento, "Recentes");
		ActivityListaAtendimentosRecentes v_recentes = Passos.abrir(v_menuAtendimento, ActivityListaAtendimentosRecentes.class);
		Passos.esperarTexto(v_recentes, "Mercado Central");
		Passos.tocarIcone(Passos.linha(v_recentes, "Mercado Central"), R.drawable.button_editar_atendimento);
		ActivityResposta v_revisao = Fluxo.checklist(Passos.abrir(v_recentes, ActivityAtendimento.class));

		// Copiar first asks for confirmation; answering yes opens the point picker.
		Passos.tocar(v_revisao, "Copiar");
		assertEquals("Deseja copiar este atendimento para outros pontos de atendimento?", Passos.responder(true));
		ActivitySelecionarPontoAtendimento v_pontos = Passos.abrir(v_revisao, ActivitySelecionarPontoAtendimento.class);
		Passos.esperarTexto(v_pontos, "Empório Cambuí");
		// Ticks the CheckBox in Empório Cambuí's row; the row's text alone would not select it.
		Passos.tocar(Passos.primeiro(Passos.linha(v_pontos, "Empório Cambuí"), CheckBox.class));
		Passos.tocar(v_pontos, "Concluir seleção");
		// Closing the picker hands its selection back to the review screen, which makes the copy
		// and then finishes.
		Passos.fechar(v_pontos, v_revisao);
		Passos.esperar(500);

		assertTrue(v_revisao.isFinishing());
		// 2 = the original Mercado Central visit plus its copy at Empório Cambuí.
		assertEquals(2, AppUtil.getMainDatabase().getDaoAtendimento().countOf());
		Atendimento v_copia = null;
		// The copy is found by its point's name; if several rows matched, the last one read would
		// win.
		for (Atendimento v_atendimento : AppUtil.getMainDatabase().getDaoAtendimento().queryForAll()) {
			if ("Empório Cambuí".equals(v_atendimento.getPontoAtendimento().getNome())) {
				v_copia = v_atendimento;
			}
		}
		assertNotNull(v_copia);
		// A null end date means the copy is still open, not finished like the original.
		assertNull(v_copia.getDataFim());
		String v_valores = "";
		for (Resposta v_resposta : v_copia.getListaResposta()) {
			for (CampoResposta<?> v_campo : v_resposta.getListaCampoResposta()) {
				// Builds "CODE=description;" pairs so that one contains() can check each field.
				v_valores += v_campo.getCampoFormulario().getCodigo() + "=" + v_campo.getDefaultDescription() + ";";
			}
		}
		// The original answered Situação geral with "Ótima", but on the copy it reads "-". So that
		// field's answer is not carried over, while the responsible's name is.
		assertTrue(v_valores, v_valores.contains("RESPONSAVEL=Carlos Souza;") && v_valores.contains("SITUACAO=-;"));
	}

	/** Emergenciais lists the open request; attending it (its visit type, no choice asked) marks it done; opened again, a new visit asks first. */
	@Test
	public void solicitacaoEmergencialAtendida() throws Exception {
		Passos.tocar(m_menu, "Atendimento");
		ActivityAtendimentoMenu v_menuAtendimento = Passos.abrir(m_menu, ActivityAtendimentoMenu.class);
		Passos.tocar(v_menuAtendimento, "Emergenciais");
		ActivityListaAtendimentoEmergencial v_emergenciais = Passos.abrir(v_menuAtendimento, ActivityListaAtendimentoEmergencial.class);
		Passos.esperarTexto(v_emergenciais, "Armazém Valinhos");
		Passos.tocarLinha(v_emergenciais, "Armazém Valinhos");
		ActivityDadosPontoAtendimento v_dados = Passos.abrir(v_emergenciais, ActivityDadosPontoAtendimento.class);
		Passos.tocar(v_dados, "Continuar");
		ActivityListaAtendimentos v_lista = Passos.abrir(v_dados, ActivityListaAtendimentos.class);
		// ActivityAtendimento opens straight from the list with no visit-type dialog, because the
		// request already carries its visit type.
		ActivityAtendimento v_atendimento = Passos.abrir(v_lista, ActivityAtendimento.class);
		// A GPS fix at the coordinates given here for Armazém Valinhos.
		Passos.localizar(-22.9705, -46.9958);
		ActivityResposta v_form = Fluxo.checklist(v_atendimento);
		Passos.digitar(Passos.controle(v_form, "1) Nome do responsável"), "Carlos Souza");
		Passos.escolher(Passos.controle(v_form, "6) Situação geral"), "Ruim");
		Fluxo.continuar(v_form);
		Passos.fechar(v_form, v_atendimento);
		ActivityFinalAtendimento v_final = Passos.abrir(v_atendimento, ActivityFinalAtendimento.class);
		Fluxo.continuar(v_final);
		Passos.fechar(v_final, v_atendimento);
		Fluxo.sairDoRecibo(Passos.abrir(v_atendimento, ActivityPrintTemplate.class), v_atendimento);
		Passos.fechar(v_atendimento, v_lista);

		// get(0) is the only visit in the database, the one just made for the request.
		Atendimento v_visita = AppUtil.getMainDatabase().getDaoAtendimento().queryForAll().get(0);
		assertEquals("Visita de rotina", v_visita.getTipoVisita().getNome());
		assertEquals(Boolean.TRUE, v_visita.getSolicitacaoEmergencial().getRealizada());
		// Closes the list and the point's data and returns to Emergenciais, so the request can be
		// opened again from its row.
		v_lista.finish();
		v_dados.finish();
		Passos.voltar(v_emergenciais);
		Passos.tocarLinha(v_emergenciais, "Armazém Valinhos");
		ActivityDadosPontoAtendimento v_dadosDeNovo = Passos.abrir(v_emergenciais, ActivityDadosPontoAtendimento.class);
		Passos.tocar(v_dadosDeNovo, "Continuar");
		ActivityListaAtendimentos v_listaDeNovo = Passos.abrir(v_dadosDeNovo, ActivityListaAtendimentos.class);
		Passos.tocar(v_listaDeNovo, "Novo atendimento");
		// A second visit on an attended request asks first; answering no (false) creates no new
		// visit.
		assertEquals("Esta solicitação emergencial (Visita de rotina) já foi atendida. Deseja criar um novo atendimento?", Passos.responder(false));
	}

	/** Ciclo de visita lists the day's route in its order with the planned times, and opens a point's data. */
	@Test
	public void cicloDeVisitaDoDia() throws Exception {
		Passos.tocar(m_menu, "Atendimento");
		ActivityAtendimentoMenu v_menuAtendimento = Passos.abrir(m_menu, ActivityAtendimentoMenu.class);
		Passos.tocar(v_menuAtendimento, "Ciclo de visita");
		ActivityAtendimentoCicloVisita v_ciclo = Passos.abrir(v_menuAtendimento, ActivityAtendimentoCicloVisita.class);
		Passos.esperarTexto(v_ciclo, "Armazém Valinhos");
		String v_tela = Screen.describe(v_ciclo);
		// The positions of the three names in the printed screen give their order on the route.
		int v_p1 = v_tela.indexOf("Mercado Central"), v_p2 = v_tela.indexOf("Empório Cambuí"), v_p3 = v_tela.indexOf("Armazém Valinhos");
		// 0 < v_p1 rules out a missing name (-1). For example, 40 < 90 < 140 passes, while Empório
		// listed before Mercado fails.
		assertTrue(v_tela, 0 < v_p1 && v_p1 < v_p2 && v_p2 < v_p3);
		// The leading space and trailing '\n' match each time as the end of its row's text.
		assertTrue(v_tela, v_tela.contains(" 08:30\n") && v_tela.contains(" 10:00\n") && v_tela.contains(" 14:00\n"));

		Passos.tocarLinha(v_ciclo, "Empório Cambuí");
		ActivityDadosPontoAtendimento v_dados = Passos.abrir(v_ciclo, ActivityDadosPontoAtendimento.class);
		// On the point's data screen the label "Código:" and the value P002 are separate text
		// lines.
		assertTrue(Screen.describe(v_dados).contains("Código:\nP002\n"));
	}

	/** Main menu → a visit at p_ponto: the checklist with the responsible's name, Salvar e sair; back on the main menu. */
	private void salvarESair(String p_ponto) {
		// Opens Empório Cambuí's or Mercado Central's visits list through Não planejado and starts
		// a routine visit there with a GPS fix.
		ActivityListaAtendimentos v_lista = Fluxo.atender(m_menu, p_ponto);
		ActivityAtendimento v_atendimento = Fluxo.comecarVisitaDeRotina(v_lista);
		ActivityResposta v_form = Fluxo.checklist(v_atendimento);
		Passos.digitar(Passos.controle(v_form, "1) Nome do responsável"), "Carlos Souza");
		Passos.tocar(v_form, "Salvar e sair");
		// Salvar e sair asks first; yes keeps the answers and leaves the visit unfinished.
		assertEquals("Deseja salvar e sair?", Passos.responder(true));
		// The form closes back to the visit, and the visit closes back to the list. The list is
		// then finished and the test returns to the main menu, ready for the next step of the
		// test.
		Passos.fechar(v_form, v_atendimento);
		Passos.fechar(v_atendimento, v_lista);
		v_lista.finish();
		Passos.voltar(m_menu);
	}
}
