/*
 * Tests the work day against a StandInServer started from the seed: starting it, editing it,
 * showing its summary and ending it. Unlike the other visit tests, setup only builds the main menu
 * and does not open the day. Each test opens it through iniciarDia, which picks a vehicle, types
 * the odometer and takes a photo. The checks read the open ExecucaoDiaTrabalho from the database,
 * the main menu's enabled and disabled items through Screen.describe, and, after Passos.enviar,
 * the last day the server holds, through diaNoServidor.
 */
package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

import br.com.cyterix.alfw.view.TextPanel;
import br.com.cyterix.alfw.view.controls.NumericControl;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityEdicaoExecucaoDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityFimDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityInicioDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.SmartQuestionCameraControl;
import standin.server.StandInServer;

/** The work day: start it, edit it, see its summary, end it; from the main menu, against the server stand-in. */
@RunWith(AppTestRunner.class)
public class DiaTrabalhoTest {

	private StandInServer m_servidor;
	private ActivityMain m_menu;

	@Before
	public void sincronizar() throws Exception {
		m_servidor = StandIn.iniciar();
		m_menu = Passos.menu(m_servidor);
	}

	@After
	public void parar() throws Exception {
		m_servidor.stop();
	}

	/** Início do dia: the day's route comes chosen; vehicle, odometer and a photo are given; the day opens here and on the server. */
	@Test
	public void inicioDoDiaAbreODiaComRotaVeiculoOdometroEFoto() throws Exception {
		// The odometer is passed as text because it is typed into the field; it is stored as
		// 15250.0.
		iniciarDia("15250");

		// getRegistroEmAberto returns the day that is still open; after Fim do dia it is null.
		ExecucaoDiaTrabalho v_dia = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
		assertEquals("Rota Campinas", v_dia.getVersaoCicloVisita().getCicloVisita().getNome());
		assertEquals("ABC1D23", v_dia.getVeiculoPrimario().getPlaca());
		assertEquals(15250d, v_dia.getOdometroInicioDia(), 0d);
		// A file length above 0 shows that the photo was actually written, not just that a path
		// was stored.
		assertTrue(new File(v_dia.getCaminhoFotoInicioDiaTrabalho()).length() > 0);
		String v_menu = Screen.describe(m_menu);
		// Once the day is open, Início do dia is disabled and Atendimento and Fim do dia are
		// enabled.
		assertTrue(v_menu, v_menu.contains("Início do dia [off]") && v_menu.contains("\nAtendimento\n") && v_menu.contains("\nFim do dia\n"));

		// The day only reaches the server after Passos.enviar; diaNoServidor then reads it back.
		Passos.enviar();
		DtoInterfaceExecucaoDiaTrabalho v_enviado = diaNoServidor();
		assertEquals(15250d, v_enviado.getOdometroInicioDia(), 0d);
	}

	/** Opções → Editar dia de trabalho: the route stays locked, the odometer is changed and saved. */
	@Test
	public void edicaoDoDiaGuardaONovoOdometro() throws Exception {
		iniciarDia("15250");

		// Clicks the options menu item through Robolectric's shadow, without opening the overflow
		// menu.
		shadowOf(m_menu).clickMenuItem(R.id.menu_editar_dia_trabalho);
		ActivityEdicaoExecucaoDia v_edicao = Passos.abrir(m_menu, ActivityEdicaoExecucaoDia.class);
		String v_tela = Screen.describe(v_edicao);
		// The edit screen opens filled with the odometer and vehicle saved when the day started.
		assertTrue(v_tela, v_tela.contains("15250") && v_tela.contains("ABC1D23"));
		Passos.digitar(Passos.controle(v_edicao, "Odômetro inicial"), "15260");
		Passos.tocar(v_edicao, "Salvar");

		// Salvar closes the screen when it accepts the value; the new odometer 15260 replaces
		// 15250 in the same open record.
		assertTrue(v_edicao.isFinishing());
		ExecucaoDiaTrabalho v_dia = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
		assertEquals(15260d, v_dia.getOdometroInicioDia(), 0d);
		assertEquals("Rota Campinas", v_dia.getVersaoCicloVisita().getCicloVisita().getNome());
	}

	/** Opções → Resumo: the summary template filled with the open day. */
	@Test
	public void resumoMostraODiaAberto() throws Exception {
		iniciarDia("15250");

		shadowOf(m_menu).clickMenuItem(R.id.menu_resumo);
		ActivityPrintTemplate v_resumo = Passos.abrir(m_menu, ActivityPrintTemplate.class);
		// Gives the summary template time to fill in before its text is read.
		Passos.esperar(500);

		String v_texto = Passos.primeiro(v_resumo, TextPanel.class).getText();
		// The template starts with the seed user's display name, and shows 0 visits because none
		// was made that day.
		assertTrue(v_texto, v_texto.contains("RESUMO DO DIA<br>Usuario: Usuária Demonstração<br>Inicio: ") && v_texto.contains("Visitas realizadas: 0"));
	}

	/** Fim do dia: final odometer, photo and note; confirmed, the day closes here and on the server, and a new day can start. */
	@Test
	public void fimDoDiaFechaODia() throws Exception {
		iniciarDia("15250");

		Passos.tocar(m_menu, "Fim do dia");
		ActivityFimDia v_fim = Passos.abrir(m_menu, ActivityFimDia.class);
		Passos.digitar(Passos.controle(v_fim, "Odômetro final"), "15300");
		// The photo button is found by its drawable inside the control labelled "Foto do fim do
		// dia".
		Passos.tocar(Passos.botaoIcone(Passos.controle(v_fim, "Foto do fim do dia"), br.com.cyterix.alfw.R.drawable.take_picture));
		Passos.fotografar(v_fim);
		Passos.digitar(Passos.controle(v_fim, "Observação"), "Dia encerrado sem ocorrências");
		Passos.tocar(v_fim, "Salvar");
		// Confirms the end of the day; without this yes the day stays open.
		Passos.responder(true);

		assertTrue(v_fim.isFinishing());
		// After closing, no open record remains; get(0) below is the only day.
		assertNull(AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto());
		ExecucaoDiaTrabalho v_dia = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().queryForAll().get(0);
		assertNotNull(v_dia.getDataHoraFimDia());
		assertEquals(1, v_dia.getListaJornadaUsuario().size());
		// The day has exactly one user journey, and its end time is set to the day's end time.
		assertEquals(v_dia.getDataHoraFimDia(), v_dia.getListaJornadaUsuario().iterator().next().getDataFim());
		assertEquals(15300d, v_dia.getOdometroFimDia(), 0d);
		assertEquals("Dia encerrado sem ocorrências", v_dia.getObservacao());
		assertTrue(new File(v_dia.getCaminhoFotoFimDiaTrabalho()).length() > 0);
		Passos.voltar(m_menu);
		String v_menu = Screen.describe(m_menu);
		// The menu returns to its state before the day started, so a new day can be opened.
		assertTrue(v_menu, v_menu.contains("\nInício do dia\n") && v_menu.contains("Atendimento [off]"));

		Passos.enviar();
		assertEquals(15300d, diaNoServidor().getOdometroFimDia(), 0d);
	}

	/** Main menu → Início do dia, with the route the screen chooses, the seed's car, p_odometro and a photo; Salvar. */
	private void iniciarDia(String p_odometro) throws Exception {
		// The route comes already chosen by the screen, so only the vehicle, the odometer and the
		// photo are filled in.
		Passos.tocar(m_menu, "Início do dia");
		ActivityInicioDia v_inicio = Passos.abrir(m_menu, ActivityInicioDia.class);
		String v_tela = Screen.describe(v_inicio);
		assertTrue(v_tela, v_tela.contains("Rota Campinas - Seg/Ter/Qua/Qui/Sex/Sáb/Dom"));
		Passos.escolher(Passos.controle(v_inicio, "Veículo"), "ABC1D23");
		Passos.digitar(Passos.controle(v_inicio, "Odômetro inicial"), p_odometro);
		Passos.tocar(Passos.botaoIcone(Passos.primeiro(v_inicio, SmartQuestionCameraControl.class), br.com.cyterix.alfw.R.drawable.take_picture));
		Passos.fotografar(v_inicio);
		Passos.tocar(v_inicio, "Salvar");
		// No dialog means Salvar passed validation; the screen then finishes.
		assertNull(Passos.dialogo());
		assertTrue(v_inicio.isFinishing());
		Passos.voltar(m_menu);
	}

	private static DtoInterfaceExecucaoDiaTrabalho diaNoServidor() throws Exception {
		DtoInterfaceExecucaoDiaTrabalho v_dia = null;
		// The loop keeps the last day in the server's list, the most recently sent one; with an
		// empty list v_dia stays null and the assertion fails with its message.
		for (DtoInterfaceExecucaoDiaTrabalho v_item : Passos.servidor().getListExecucaoDiaTrabalho()) {
			v_dia = v_item;
		}
		assertNotNull("o servidor não tem o dia", v_dia);
		return v_dia;
	}
}
