package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoMenu;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoNaoPlanejado;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityFinalAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityInicioDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;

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

	/** Picks Visita de rotina on the point's visits list; the visit starts with a GPS fix at the point. */
	static ActivityAtendimento comecarVisitaDeRotina(ActivityListaAtendimentos p_lista) {
		Passos.escolherNoDialogo("Visita de rotina");
		ActivityAtendimento v_atendimento = Passos.abrir(p_lista, ActivityAtendimento.class);
		Passos.localizar(-22.9057, -47.0607);
		return v_atendimento;
	}

	/** The checklist p_atendimento opened, once loaded. */
	static ActivityResposta checklist(ActivityAtendimento p_atendimento) {
		ActivityResposta v_form = Passos.abrir(p_atendimento, ActivityResposta.class);
		Passos.esperarTexto(v_form, "6) Situação geral");
		return v_form;
	}

	/** A whole Visita de rotina at p_ponto with the mandatory answers only, up to the receipt left unprinted: the point's visits list. */
	static ActivityListaAtendimentos visitaDeRotina(ActivityMain p_menu, String p_ponto) {
		ActivityListaAtendimentos v_lista = atender(p_menu, p_ponto);
		visitaDeRotina(v_lista, "Carlos Souza");
		return v_lista;
	}

	/** Visita de rotina picked on p_lista, its checklist answered (p_responsavel), up to the receipt left unprinted; back on p_lista. */
	static void visitaDeRotina(ActivityListaAtendimentos p_lista, String p_responsavel) {
		ActivityAtendimento v_atendimento = comecarVisitaDeRotina(p_lista);
		responderChecklist(v_atendimento, p_responsavel);
		finalizar(v_atendimento);
		Passos.fechar(v_atendimento, p_lista);
	}

	/** The checklist of p_atendimento with the mandatory answers (p_responsavel, Ótima), saved and continued. */
	static void responderChecklist(ActivityAtendimento p_atendimento, String p_responsavel) {
		ActivityResposta v_form = checklist(p_atendimento);
		Passos.digitar(Passos.controle(v_form, "1) Nome do responsável"), p_responsavel);
		Passos.escolher(Passos.controle(v_form, "6) Situação geral"), "Ótima");
		continuar(v_form);
		Passos.fechar(v_form, p_atendimento);
	}

	/** The last screen of p_atendimento continued and the receipt left unprinted. */
	static void finalizar(ActivityAtendimento p_atendimento) {
		ActivityFinalAtendimento v_final = Passos.abrir(p_atendimento, ActivityFinalAtendimento.class);
		continuar(v_final);
		Passos.fechar(v_final, p_atendimento);
		sairDoRecibo(Passos.abrir(p_atendimento, ActivityPrintTemplate.class), p_atendimento);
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
