package br.com.cyterix.smartquestionmovel.planejamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alamkanak.weekview.WeekView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.StandIn;
import standin.server.StandInServer;

/**
 * Visit planning (issue "Planning, reminders, service orders and points of service", job 1), from the app's start after the
 * first synchronisation: Atendimento → Calendário.
 */
@RunWith(AppTestRunner.class)
public class PlanejamentoVisitaTest {

	/**
	 * In the calendar's day view, go to a date, tap the empty 10h slot, plan a visit there; tap it, reschedule it to the next day
	 * with a reason; tap the new one, cancel it with a reason. The server receives each step.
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
			assertEquals(1, planejamentos(servidor, "AGENDADO").size());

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
			assertEquals("Cliente pediu outra data", antigo.getMotivoInativo().getNome());
			assertTrue(AlfwDateUtil.isSameDay(seguinte.getTime(), novo.getDataInicio()));
			assertEquals(10, novo.getDataInicio().getHours());
			assertEquals(new ArrayList<String>(), Passos.eventos(semana));

			irParaData(calendario, seguinte);
			Passos.tocarEvento(semana, "P001 - Mercado Central");
			Passos.responder("Cancelar visita");
			Passos.responder("Sim");
			Passos.responder("Ponto fechado");
			Passos.responder("Não");
			Passos.enviar();
			DtoInterfacePlanejamentoVisita cancelado = planejamentos(servidor, "CANCELADO").get(0);
			assertEquals(novo.getOriginalOid(), cancelado.getOriginalOid());
			assertEquals("Ponto fechado", cancelado.getMotivoInativo().getNome());
			assertTrue(planejamentos(servidor, "AGENDADO").isEmpty());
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

	private static List<DtoInterfacePlanejamentoVisita> planejamentos(StandInServer p_servidor, String p_status) {
		List<DtoInterfacePlanejamentoVisita> achados = new ArrayList<DtoInterfacePlanejamentoVisita>();
		for (DtoInterfacePlanejamentoVisita planejamento : p_servidor.getServico().listar(DtoInterfacePlanejamentoVisita.class)) {
			if (p_status.equals(planejamento.getStatus())) {
				achados.add(planejamento);
			}
		}
		return achados;
	}
}
