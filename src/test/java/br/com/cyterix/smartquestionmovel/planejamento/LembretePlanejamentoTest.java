package br.com.cyterix.smartquestionmovel.planejamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;

import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import standin.server.StandInServer;

/**
 * Planning reminders (issue "Planning, reminders, service orders and points of service", job 2), from the app's start after
 * the first synchronisation: Atendimento → Calendário → menu "Lembretes".
 */
@RunWith(AppTestRunner.class)
public class LembretePlanejamentoTest {

	@Test
	public void sonda() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.tocar(menu, "Calendário");
			Activity calendario = Passos.seguir(menu);
			shadowOf(calendario).clickMenuItem(R.id.action_go_to_reminders);
			Activity lista = Passos.seguir(calendario);
			System.out.println(Screen.describe(lista));
			Passos.tocar(lista, "Novo lembrete");
			Activity novo = Passos.seguir(lista);
			System.out.println(Screen.describe(novo));
			Calendar dia = Calendar.getInstance();
			dia.add(Calendar.DAY_OF_YEAR, 5);
			Passos.completar(novo, "Valin", "Armazém Valinhos");
			Passos.escolherData(novo.getWindow().getDecorView(), 0, dia);
			Passos.escolher(novo, "Visita de rotina");
			Passos.digitar(novo, 0, "Ligar antes");
			System.out.println(Screen.describe(novo));
			Passos.tocar(novo, "Salvar");
			try { System.out.println("DLG " + Passos.textoDialogo()); } catch (AssertionError e) { System.out.println(e); }
			Passos.devolver(lista, novo);
			System.out.println(Screen.describe(lista));
			Passos.tocarIcone(lista, R.drawable.icon_criar_planejamento);
			Activity plano = Passos.seguir(lista);
			System.out.println(Screen.describe(plano));
			Passos.tocar(plano, "Salvar");
			try { System.out.println("DLG " + Passos.textoDialogo()); } catch (AssertionError e) { System.out.println(e); }
			Passos.devolver(lista, plano);
			System.out.println(Screen.describe(lista));
		} finally {
			servidor.stop();
		}
	}
}
