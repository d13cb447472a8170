package br.com.cyterix.smartquestionmovel.planejamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alamkanak.weekview.WeekView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoInativarPlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import standin.server.StandInServer;

/**
 * Visit planning, from the app's start after the
 * first synchronisation: Atendimento → Calendário.
 */
@RunWith(AppTestRunner.class)
public class PlanejamentoVisitaTest {

	/**
	 * In the calendar's day view, go to a date, tap the empty 10h slot, plan a visit there; tap it, reschedule it to the next day
	 * with a reason; tap the new one, cancel it with a reason and accept the offered reminder (it opens with the plan's point).
	 * The server receives each step.
	 */
	@Test
	public void calendarioPlanejaReagendaECancelaUmaVisita() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.tocar(menu, "Calendário");
			Activity calendario = Passos.seguir(menu);
			WeekView semana = Passos.primeiro(calendario.getWindow().getDecorView(), WeekView.class);
			Calendar dia = Calendar.getInstance();
			dia.add(Calendar.DAY_OF_YEAR, 10);
			shadowOf(calendario).clickMenuItem(R.id.action_day_view);
			irParaData(calendario, dia);

			Passos.tocarEm(semana, semana.getWidth() / 2, semana.getHeight() / 2);
			Passos.responder("Sim");
			Activity criar = Passos.seguir(calendario);
			Passos.completar(criar, "Merc", "Mercado Central");
			Passos.escolher(criar, "Visita de rotina");
			Passos.digitar(criar, 0, "Levar catálogo");
			Passos.tocar(criar, "Salvar");
			assertTrue(criar.isFinishing());
			Passos.enviar();
			Passos.voltar(calendario);
			DtoInterfacePlanejamentoVisita criado = planejamentos(servidor, "AGENDADO").get(0);
			assertTrue(AlfwDateUtil.isSameDay(dia.getTime(), criado.getDataInicio().toDate()));

			Passos.tocarEvento(semana, "P001 - Mercado Central");
			Passos.responder("Reagendar");
			Passos.responder("Cliente pediu outra data");
			Activity reagendar = Passos.seguir(calendario);
			Calendar seguinte = (Calendar) dia.clone();
			seguinte.add(Calendar.DAY_OF_YEAR, 1);
			Passos.escolherData(reagendar.getWindow().getDecorView(), 0, seguinte);
			Passos.tocar(reagendar, "Salvar");
			assertTrue(reagendar.isFinishing());
			Passos.enviar();
			Passos.voltar(calendario);
			DtoInterfacePlanejamentoVisita antigo = planejamentos(servidor, "REAGENDADO").get(0);
			DtoInterfacePlanejamentoVisita novo = planejamentos(servidor, "AGENDADO").get(0);
			assertEquals("Cliente pediu outra data", motivo(servidor, antigo));
			assertTrue(AlfwDateUtil.isSameDay(seguinte.getTime(), novo.getDataInicio().toDate()));
			assertEquals(criado.getDataInicio().toDate().getHours(), novo.getDataInicio().toDate().getHours());
			assertEquals(new ArrayList<String>(), Passos.eventos(semana));

			irParaData(calendario, seguinte);
			Passos.tocarEvento(semana, "P001 - Mercado Central");
			Passos.responder("Cancelar visita");
			Passos.responder("Sim");
			Passos.responder("Ponto fechado");
			Passos.responder("Sim");
			Activity lembrete = Passos.seguir(calendario);
			assertTrue(Screen.describe(lembrete).contains("Ponto de atendimento\nP001 - Mercado Central\n"));
			Passos.enviar();
			DtoInterfacePlanejamentoVisita cancelado = planejamentos(servidor, "CANCELADO").get(0);
			assertEquals(novo.getOriginalOid(), cancelado.getOriginalOid());
			assertEquals("Ponto fechado", motivo(servidor, cancelado));
			assertTrue(planejamentos(servidor, "AGENDADO").isEmpty());
		} finally {
			servidor.stop();
		}
	}

	/**
	 * The plan the server holds (P002, 10/03/2027 9h) in the calendar's three-day, day and week views after "Ir para a data", its
	 * details ("Ver observação"), then the list ("lista" menu) filtered by its date and by status.
	 */
	@Test
	public void calendarioMostraOPlanejamentoSincronizadoNasVistasNaListaENosDetalhes() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.tocar(menu, "Calendário");
			Activity calendario = Passos.seguir(menu);
			WeekView semana = Passos.primeiro(calendario.getWindow().getDecorView(), WeekView.class);
			Calendar vespera = new GregorianCalendar(2027, Calendar.MARCH, 9);
			Calendar dia = new GregorianCalendar(2027, Calendar.MARCH, 10);

			shadowOf(calendario).clickMenuItem(R.id.action_three_day_view);
			irParaData(calendario, vespera);
			assertEquals(1, Passos.eventos(semana).size());
			shadowOf(calendario).clickMenuItem(R.id.action_day_view);
			assertTrue(Passos.eventos(semana).isEmpty());
			irParaData(calendario, dia);
			assertTrue(Passos.eventos(semana).get(0), Passos.eventos(semana).get(0).contains("09:00 #501: P002 - Empório Cambuí"));
			shadowOf(calendario).clickMenuItem(R.id.action_week_view);
			assertEquals(1, Passos.eventos(semana).size());

			Passos.tocarEvento(semana, "P002");
			Passos.responder("Ver observação");
			Activity detalhes = Passos.seguir(calendario);
			String texto = shadowOf(Passos.primeiro(detalhes.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
			assertTrue(texto, texto.contains("P002 - Empório Cambuí") && texto.contains("Conferir a vitrine nova"));
			assertTrue(Screen.describe(detalhes).contains("Atender"));

			shadowOf(calendario).clickMenuItem(R.id.action_go_to_list_view);
			Activity lista = Passos.seguir(calendario);
			assertTrue(Screen.describe(lista).contains("Nenhuma visita planejada."));
			Passos.escolherData(lista.getWindow().getDecorView(), 0, dia);
			assertTrue(Screen.describe(lista), Screen.describe(lista).contains("Empório Cambuí\n"));
			Passos.escolher(lista, "Cancelado");
			assertTrue(Screen.describe(lista).contains("Nenhuma visita planejada."));
		} finally {
			servidor.stop();
		}
	}

	/** Menu "Ir para a data": the date picked in the dialog, then OK. */
	private static void irParaData(Activity p_calendario, Calendar p_dia) {
		shadowOf(p_calendario).clickMenuItem(R.id.action_go_to_date);
		Passos.escolherData(Passos.dialogo().getWindow().getDecorView(), 0, p_dia);
		Passos.responder("OK");
	}

	/** The name of the plan's reason, as the server holds it (the app sends the reason's oid). */
	private static String motivo(StandInServer p_servidor, DtoInterfacePlanejamentoVisita p_planejamento) {
		for (DtoInterfaceMotivoInativarPlanejamento motivo : p_servidor.getServico().listar(DtoInterfaceMotivoInativarPlanejamento.class)) {
			if (motivo.getOriginalOid().equals(p_planejamento.getMotivoInativo().getOriginalOid())) {
				return motivo.getNome();
			}
		}
		return null;
	}

	/** The plans the server holds in status p_status among those this test makes (observation "Levar catálogo"). */
	private static List<DtoInterfacePlanejamentoVisita> planejamentos(StandInServer p_servidor, String p_status) {
		List<DtoInterfacePlanejamentoVisita> achados = new ArrayList<DtoInterfacePlanejamentoVisita>();
		for (DtoInterfacePlanejamentoVisita planejamento : p_servidor.getServico().listar(DtoInterfacePlanejamentoVisita.class)) {
			if (p_status.equals(planejamento.getStatus()) && "Levar catálogo".equals(planejamento.getObservacao())) {
				achados.add(planejamento);
			}
		}
		return achados;
	}
}
