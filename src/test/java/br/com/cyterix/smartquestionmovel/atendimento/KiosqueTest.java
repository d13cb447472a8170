/*
 * Drives the app through kiosk mode under Robolectric. Before each test, a StandInServer is
 * started, the app is synchronised to its main menu and the day is started; after each test, the
 * server is stopped. The test turns kiosk mode on from the menu and completes one visit through
 * the checklist, final screen and receipt. It then checks that a new visit list opens, and leaves
 * kiosk mode first with a wrong password and then with the right one. Each screen is built from
 * the intent the previous one started, so the steps must follow the app's own order of screens.
 */
package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityFinalAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** Kiosk mode: started from the main menu, a new visit at the kiosk point on each return, left with the main user's password. */
@RunWith(AppTestRunner.class)
public class KiosqueTest {

	private StandInServer m_servidor;
	private ActivityMain m_menu;

	@Before
	public void sincronizar() throws Exception {
		// The order matters: the menu comes from synchronising against this server, and the day is
		// started on that menu.
		m_servidor = StandIn.iniciar();
		m_menu = Passos.menu(m_servidor);
		Fluxo.iniciarDia(m_menu);
	}

	@After
	public void parar() throws Exception {
		m_servidor.stop();
	}

	@Test
	public void quiosqueAbreNovaVisitaACadaRetornoESaiComASenhaDoUsuarioPrincipal() throws Exception {
		Passos.tocar(m_menu, "Modo quiosque");
		assertEquals("Deseja ativar o modo quiosque?", Passos.responder(true));
		assertEquals(Boolean.TRUE, AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado());

		ActivityListaAtendimentos v_lista = Passos.abrir(m_menu, ActivityListaAtendimentos.class);
		ActivityAtendimento v_atendimento = Passos.abrir(v_lista, ActivityAtendimento.class);
		Passos.localizar(-22.9057, -47.0607);
		ActivityResposta v_form = Fluxo.checklist(v_atendimento);
		// In kiosk mode the checklist must not offer the "Salvar e sair" option.
		assertTrue("sem Salvar e sair no quiosque", !Screen.describe(v_form).contains("Salvar e sair"));
		Passos.digitar(Passos.controle(v_form, "1) Nome do responsável"), "Cliente 1");
		Passos.escolher(Passos.controle(v_form, "6) Situação geral"), "Ótima");
		Fluxo.continuar(v_form);
		// fechar asserts that the form finished and hands its result back to the visit screen.
		Passos.fechar(v_form, v_atendimento);
		ActivityFinalAtendimento v_final = Passos.abrir(v_atendimento, ActivityFinalAtendimento.class);
		Fluxo.continuar(v_final);
		Passos.fechar(v_final, v_atendimento);
		Fluxo.sairDoRecibo(Passos.abrir(v_atendimento, ActivityPrintTemplate.class), v_atendimento);
		// Leaving the receipt also finishes the visit screen itself.
		assertTrue(v_atendimento.isFinishing());

		// On the visit's end the kiosk goes back to a new visit at its point.
		ActivityListaAtendimentos v_proxima = Passos.abrir(v_atendimento, ActivityListaAtendimentos.class);
		assertTrue(Screen.describe(v_proxima).contains("Atendimentos"));
		Passos.abrir(v_proxima, ActivityAtendimento.class);

		// A wrong password must leave kiosk mode on, as the next assertion checks.
		sairDoQuiosque(v_proxima, "errada");
		assertEquals(Boolean.TRUE, AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado());
		sairDoQuiosque(v_proxima, StandIn.SENHA);
		assertEquals(Boolean.FALSE, AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado());
		// Once the right password is given, the list screen starts the main menu.
		Intent v_menu = shadowOf(v_proxima).getNextStartedActivity();
		assertEquals(ActivityMain.class.getName(), v_menu.getComponent().getClassName());
	}

	/** Options → Sair do modo quiosque, yes, the main user's password p_senha. */
	private static void sairDoQuiosque(ActivityListaAtendimentos p_tela, String p_senha) {
		shadowOf(p_tela).clickMenuItem(R.id.menu_sair_modo_kiosque);
		assertEquals("Deseja sair do modo quiosque?", Passos.responder(true));
		// The password goes into the first EditText of the dialog's window, and the second answer
		// confirms it.
		Passos.primeiro(Passos.dialogo().getWindow().getDecorView(), EditText.class).setText(p_senha);
		Passos.responder(true);
		// Gives the exit about 1.5 s of looper and background time before the caller reads the
		// configuration.
		Passos.esperar(1500);
	}
}
