package br.com.cyterix.smartquestionmovel.atendimento;

import org.junit.Test;
import org.junit.runner.RunWith;

import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.*;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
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
			ActivityMain menu = Passos.menu(s);
			Passos.tocar(menu, "Início do dia");
			ActivityInicioDia inicio = Passos.abrir(menu, ActivityInicioDia.class);
			Passos.tocar(inicio, "Salvar");
			Passos.voltar(menu);
			Passos.tocar(menu, "Atendimento");
			ActivityAtendimentoMenu am = Passos.abrir(menu, ActivityAtendimentoMenu.class);
			Passos.tocar(am, "Não planejado");
			ActivityAtendimentoNaoPlanejado np = Passos.abrir(am, ActivityAtendimentoNaoPlanejado.class);
			Passos.tocarLinha(np, "Mercado Central");
			ActivityDadosPontoAtendimento dp = Passos.abrir(np, ActivityDadosPontoAtendimento.class);
			Passos.tocar(dp, "Continuar");
			ActivityListaAtendimentos la = Passos.abrir(dp, ActivityListaAtendimentos.class);
			Passos.escolherNoDialogo("Visita com QR Code");
			System.out.println("Q " + Passos.responder(true));
			Passos.lerCodigo(la, "QR-P001");
			dlg();
			ActivityAtendimento at = Passos.abrir(la, ActivityAtendimento.class);
			Passos.localizar(-22.9057, -47.0607);
			ActivityResposta r = Passos.abrir(at, ActivityResposta.class);
			System.out.println(Screen.describe(r));
			Passos.digitar(Passos.controle(r, "1) Produto"), "Café 500g");
			Passos.digitar(Passos.controle(r, "2) Preço"), "18.90");
			Passos.tocar(Passos.botaoIcone(r.getWindow().getDecorView(), R.drawable.button_save_and_continue));
			dlg();
			Passos.fechar(r, at);
			ActivityFinalAtendimento fa = Passos.abrir(at, ActivityFinalAtendimento.class);
			System.out.println(Screen.describe(fa));
			Passos.tocar(Passos.botaoIcone(fa.getWindow().getDecorView(), R.drawable.button_save_and_continue));
			System.out.println("Q " + Passos.responder(true));
			Passos.lerCodigo(fa, "QR-P001");
			dlg();
			ActivityDataAtendimento da = Passos.abrir(fa, ActivityDataAtendimento.class);
			System.out.println(Screen.describe(da));
			Passos.tocar(Passos.botaoIcone(da.getWindow().getDecorView(), R.drawable.button_salvar));
			dlg();
			Passos.fechar(da, fa);
			Passos.fechar(fa, at);
			ActivityPrintTemplate rec = Passos.abrir(at, ActivityPrintTemplate.class);
			Passos.esperar(500);
			System.out.println(Screen.describe(rec));
			System.out.println("TEXTO " + Passos.primeiro(rec, br.com.cyterix.alfw.view.TextPanel.class).getText());
			Passos.tocar(rec, "Sair");
			System.out.println("Q " + Passos.responder(true));
			Passos.fechar(rec, at);
			dlg();
			Passos.fechar(at, la);
			System.out.println(Screen.describe(la));
			dlg();
		} finally {
			s.stop();
		}
	}
}
