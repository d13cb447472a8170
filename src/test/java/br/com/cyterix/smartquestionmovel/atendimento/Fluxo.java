package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoMenu;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoNaoPlanejado;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityInicioDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate;

/** The steps of a visit that several of these tests take the same way. */
final class Fluxo {

	private Fluxo() {
	}

	/** Main menu → Início do dia → Salvar, with what the screen chooses by itself (the day's route). */
	static void iniciarDia(ActivityMain p_menu) {
		Passos.tocar(p_menu, "Início do dia");
		ActivityInicioDia v_inicio = Passos.abrir(p_menu, ActivityInicioDia.class);
		Passos.tocar(v_inicio, "Salvar");
		assertTrue(v_inicio.isFinishing());
		Passos.voltar(p_menu);
	}

	/** Main menu → Atendimento → Não planejado → the point p_ponto → Continuar: the point's visits, asking for the visit type. */
	static ActivityListaAtendimentos atender(ActivityMain p_menu, String p_ponto) {
		Passos.tocar(p_menu, "Atendimento");
		ActivityAtendimentoMenu v_menuAtendimento = Passos.abrir(p_menu, ActivityAtendimentoMenu.class);
		Passos.tocar(v_menuAtendimento, "Não planejado");
		ActivityAtendimentoNaoPlanejado v_pontos = Passos.abrir(v_menuAtendimento, ActivityAtendimentoNaoPlanejado.class);
		Passos.tocarLinha(v_pontos, p_ponto);
		ActivityDadosPontoAtendimento v_dados = Passos.abrir(v_pontos, ActivityDadosPontoAtendimento.class);
		Passos.tocar(v_dados, "Continuar");
		return Passos.abrir(v_dados, ActivityListaAtendimentos.class);
	}

	/** The save-and-continue button of a visit screen (it shows its icon only on small screens). */
	static void continuar(Activity p_tela) {
		Passos.tocar(Passos.botaoIcone(p_tela.getWindow().getDecorView(), R.drawable.button_save_and_continue));
	}

	/** Leaves the receipt without printing (Sair, yes); its answer goes back to p_mae. */
	static void sairDoRecibo(ActivityPrintTemplate p_recibo, Activity p_mae) {
		Passos.tocar(p_recibo, "Sair");
		Passos.responder(true);
		Passos.fechar(p_recibo, p_mae);
	}
}
