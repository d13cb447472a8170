package br.com.cyterix.smartquestionmovel.planejamento;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;

import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import standin.server.StandInServer;

@RunWith(AppTestRunner.class)
public class SondaTest {
	@Test
	public void sonda() throws Exception {
		StandInServer s = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(s);
			Passos.tocar(menu, "Calendário");
			Activity cal = Passos.seguir(menu);
			View wv = Passos.primeiro(cal.getWindow().getDecorView(), com.alamkanak.weekview.WeekView.class);
			Passos.tocarEm(wv, 200, 260);
			Passos.responder("Sim");
			Activity criar = Passos.seguir(cal);
			Passos.completar(criar, "Merc", "Mercado Central");
			Passos.escolher(criar, "Visita de rotina");
			Passos.digitar(criar, 0, "Levar catálogo");
			System.out.println(Screen.describe(criar));
			Passos.tocar(criar, "Salvar");
			System.out.println("finishing " + criar.isFinishing());
			try { System.out.println("DLG " + Passos.textoDialogo()); } catch (AssertionError e) { System.out.println(e); }
			Passos.voltar(cal);
			Screen.shot(cal, "plan-cal");
			Passos.tocarEm(wv, 200, 260);
			System.out.println("DLG " + Passos.textoDialogo());
			Passos.responder("Reagendar");
			System.out.println("DLG " + Passos.textoDialogo());
			Passos.responder("Cliente pediu outra data");
			Activity reag = Passos.seguir(cal);
			System.out.println(Screen.describe(reag));
			Passos.escolherData(reag, 0, 2026, 12, 29);
			System.out.println(Screen.describe(reag));
			Passos.tocar(reag, "Salvar");
			try { System.out.println("DLG " + Passos.textoDialogo()); } catch (AssertionError e) { System.out.println(e); }
			System.out.println("finishing " + reag.isFinishing());
			Passos.enviar();
			for (Object o : s.getServico().listar(br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita.class)) {
				br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita p = (br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita) o;
				System.out.println("SERVER " + p.getOriginalOid() + " " + p.getStatus() + " " + p.getDataInicio() + " motivo=" + p.getMotivoInativo() + " novo=" + p.getNovoPlanejamento());
			}
			Passos.voltar(cal);
			Screen.shot(cal, "plan-cal2");
			Passos.tocarEm(wv, 200, 260);
			System.out.println("DLG " + Passos.textoDialogo());
			Passos.tocarEm(wv, 300, 260);
			System.out.println("DLG " + Passos.textoDialogo());
		} finally {
			s.stop();
		}
	}
}
