package br.com.cyterix.smartquestionmovel.planejamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceLembretePlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoConcluirLembrete;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;

import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import standin.server.StandInServer;

/**
 * Planning reminders, from the app's start after
 * the first synchronisation: Atendimento → Calendário → menu "Lembretes".
 */
@RunWith(AppTestRunner.class)
public class LembretePlanejamentoTest {

	/**
	 * Two new reminders (point, suggested date, visit type, note): the first becomes a plan (the row's plan button opens the
	 * plan screen filled from it), the second is concluded with a reason; both leave the list, and the server receives the
	 * plan and both reminders concluded, one linked to the plan and the other with its reason.
	 */
	@Test
	public void lembreteViraPlanejamentoEOutroEConcluidoComMotivo() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.tocar(menu, "Calendário");
			Activity calendario = Passos.seguir(menu);
			shadowOf(calendario).clickMenuItem(R.id.action_go_to_reminders);
			Activity lista = Passos.seguir(calendario);
			Calendar dia = Calendar.getInstance();
			dia.add(Calendar.DAY_OF_YEAR, 5);
			novoLembrete(lista, "Valin", "Armazém Valinhos", dia, "Ligar antes");
			novoLembrete(lista, "Merc", "Mercado Central", dia, "Rever preços");
			String tela = Screen.describe(lista);
			assertTrue(tela, tela.contains("P003 - Armazém Valinhos\nLigar antes\n") && tela.contains("P001 - Mercado Central\nRever preços\n"));

			Passos.tocarIcone(lista, R.drawable.icon_criar_planejamento);
			Activity plano = Passos.seguir(lista);
			tela = Screen.describe(plano);
			assertTrue(tela, tela.contains("P003 - Armazém Valinhos\n") && tela.contains("Visita de rotina\n"));
			Passos.tocar(plano, "Salvar");
			Passos.devolver(lista, plano);
			Passos.tocarIcone(lista, R.drawable.button_ok);
			Passos.responder("Sim");
			Passos.responder("Visita já planejada");
			assertTrue(Screen.describe(lista).contains("Nenhum lembrete encontrado."));

			Passos.enviar();
			DtoInterfacePlanejamentoVisita planejamento = null;
			for (DtoInterfacePlanejamentoVisita recebido : servidor.getServico().listar(DtoInterfacePlanejamentoVisita.class)) {
				String ponto = ((DtoInterfacePontoAtendimento) PontoAtendimentoTest.daSemente(servidor, recebido.getPontoAtendimento())).getCodigo();
				planejamento = "P003".equals(ponto) ? recebido : planejamento;
			}
			assertTrue(AlfwDateUtil.isSameDay(dia.getTime(), planejamento.getDataInicio().toDate()));
			Map<String, String> lembretes = new TreeMap<String, String>();
			for (DtoInterfaceLembretePlanejamento lembrete : servidor.getServico().listar(DtoInterfaceLembretePlanejamento.class)) {
				assertEquals(Boolean.TRUE, lembrete.getStatusConcluido());
				lembretes.put(lembrete.getObservacao(), lembrete.getPlanejamento() != null
						? "planejamento " + (planejamento.getOriginalOid().equals(lembrete.getPlanejamento().getOriginalOid()))
						: ((DtoInterfaceMotivoConcluirLembrete) PontoAtendimentoTest.daSemente(servidor, lembrete.getMotivoConclusao())).getNome());
			}
			assertEquals("{Ligar antes=planejamento true, Rever preços=Visita já planejada}", lembretes.toString());
		} finally {
			servidor.stop();
		}
	}

	/** "Novo lembrete": the point picked from the suggestions for p_texto, the date, "Visita de rotina", the note; saved. */
	private static void novoLembrete(Activity p_lista, String p_texto, String p_ponto, Calendar p_dia, String p_observacao) {
		Passos.tocar(p_lista, "Novo lembrete");
		Activity novo = Passos.seguir(p_lista);
		Passos.completar(novo, p_texto, p_ponto);
		Passos.escolherData(novo.getWindow().getDecorView(), 0, p_dia);
		Passos.escolher(novo, "Visita de rotina");
		Passos.digitar(novo, 0, p_observacao);
		Passos.tocar(novo, "Salvar");
		Passos.devolver(p_lista, novo);
	}
}
