package br.com.cyterix.smartquestionmovel.atendimento;

import org.junit.Test;
import org.junit.runner.RunWith;

import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.NumericControl;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityInicioDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.SmartQuestionCameraControl;
import standin.server.StandInServer;

@RunWith(AppTestRunner.class)
public class ExploraTest {
	static void dlg() {
		System.out.println("DLG " + (Passos.dialogo() == null ? null : Passos.mensagem(Passos.dialogo())));
	}
	@Test
	public void explora() throws Exception {
		StandInServer s = StandIn.iniciar();
		try {
			ActivityMain menu = StandIn.sincronizado(s);
			Passos.voltar(menu);
			Passos.tocar(menu, "Início do dia");
			ActivityInicioDia inicio = Passos.abrir(menu, ActivityInicioDia.class);
			System.out.println(Screen.describe(inicio));
			dlg();
			Passos.tocar(Passos.botaoIcone(Passos.primeiro(inicio, SmartQuestionCameraControl.class), br.com.cyterix.alfw.R.drawable.take_picture));
			Passos.fotografar(inicio);
			System.out.println("foto " + Passos.primeiro(inicio, SmartQuestionCameraControl.class).getValue());
			Passos.escolher(Passos.controle(inicio, "Veículo"), "ABC1D23");
			Passos.digitar(Passos.primeiro(inicio, NumericControl.class), "15250");
			System.out.println(Screen.describe(inicio));
			Passos.tocar(inicio, "Salvar");
			dlg();
			System.out.println("finishing " + inicio.isFinishing());
			System.out.println(AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().queryForAll());
			Passos.voltar(menu);
			System.out.println(Screen.describe(menu));
			org.robolectric.Shadows.shadowOf(menu).clickMenuItem(br.com.cyterix.smartquestionmovel.R.id.menu_resumo);
			br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate resumo = Passos.abrir(menu, br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate.class);
			Passos.esperar(3000);
			System.out.println(Screen.describe(resumo));
			System.out.println("TEXTO " + Passos.primeiro(resumo, br.com.cyterix.alfw.view.TextPanel.class).getText());
			dlg();
			br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel t = AppUtil.getController().getTemplateResumo();
			System.out.println("T " + t + " | " + (t == null ? null : t.getConteudoTemplate()));
			br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho d = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
			System.out.println("G " + t.gerarTemplate(new br.com.cyterix.smartquestionmovel.scripts.ContextoReciboExecucaoDiaTrabaho(d)));
		} finally {
			s.stop();
		}
	}
}
