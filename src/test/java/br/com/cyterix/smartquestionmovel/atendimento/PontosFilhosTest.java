package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoPontosFilhos;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.activities.ActivitySelecionarPontoFilho;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** Visits at the child points of a point, after the parent visit's form, and a child visit copied to another child. */
@RunWith(AppTestRunner.class)
public class PontosFilhosTest {

	private StandInServer m_servidor;
	private ActivityMain m_menu;

	/** Two child points of Mercado Central on the server, and Visita de rotina lets its visits go on to the children. */
	@Before
	public void sincronizar() throws Exception {
		m_servidor = StandIn.iniciar();
		DtoInterfacePontoAtendimento v_pai = null;
		for (DtoInterfacePontoAtendimento v_ponto : m_servidor.getServico().listar(DtoInterfacePontoAtendimento.class)) {
			if ("P001".equals(v_ponto.getCodigo())) {
				v_pai = v_ponto;
			}
		}
		incluirFilho(v_pai, "P001-A", "Central Padaria");
		incluirFilho(v_pai, "P001-B", "Central Açougue");
		for (DtoInterfaceTipoVisita v_tipo : m_servidor.getServico().listar(DtoInterfaceTipoVisita.class)) {
			if ("Visita de rotina".equals(v_tipo.getNome())) {
				v_tipo.setPermitirAtenderFilhos(true);
			}
		}
		m_menu = Passos.menu(m_servidor);
		Fluxo.iniciarDia(m_menu);
	}

	@After
	public void parar() throws Exception {
		m_servidor.stop();
	}

	/**
	 * After the checklist of a visit at Mercado Central its child points are listed; one is visited from there, Finalizar
	 * returns to the parent visit, which ends as usual: two finished visits, the child's under the parent's.
	 */
	@Test
	public void visitaAosPontosFilhosAntesDoFinal() throws Exception {
		ActivityListaAtendimentos v_lista = Fluxo.atender(m_menu, "Mercado Central");
		ActivityAtendimento v_atendimento = Fluxo.comecarVisitaDeRotina(v_lista);
		ActivityAtendimentoPontosFilhos v_filhos = checklistAteOsFilhos(v_atendimento);
		visitarFilho(v_filhos, "Central Padaria");

		Fluxo.continuar(v_filhos);
		assertEquals("Deseja finalizar o atendimento dos pontos filhos?", Passos.responder(true));
		Passos.fechar(v_filhos, v_atendimento);
		Fluxo.finalizar(v_atendimento);
		assertTrue(v_atendimento.isFinishing());

		Atendimento v_pai = visita("Mercado Central");
		Atendimento v_filho = visita("Central Padaria");
		assertNotNull(v_pai.getDataFim());
		assertNotNull(v_filho.getDataFim());
		assertEquals(v_pai.getOid(), v_filho.getAtendimentoPai().getOid());
		assertEquals(2, AppUtil.getMainDatabase().getDaoAtendimento().countOf());
	}

	/**
	 * A finished child visit reviewed while its parent visit is open is copied (Copiar) to the other child point picked in the
	 * parent's children (the visited one is not offered): a new open visit there under the same parent, which that child's
	 * row opens with the copied answer.
	 */
	@Test
	public void copiaVisitaDoFilhoParaOutroFilho() throws Exception {
		ActivityListaAtendimentos v_lista = Fluxo.atender(m_menu, "Mercado Central");
		ActivityAtendimento v_atendimento = Fluxo.comecarVisitaDeRotina(v_lista);
		ActivityAtendimentoPontosFilhos v_filhos = checklistAteOsFilhos(v_atendimento);
		visitarFilho(v_filhos, "Central Padaria");

		Passos.tocarLinha(v_filhos, "Central Padaria");
		ActivityAtendimento v_visitaFilho = Passos.abrir(v_filhos, ActivityAtendimento.class);
		ActivityResposta v_revisao = Fluxo.checklist(v_visitaFilho);
		assertTrue(Screen.describe(v_revisao).contains("1) Nome do responsável\nAna Lima [off]\n"));
		Passos.tocar(v_revisao, "Copiar");
		assertEquals("Deseja copiar este atendimento para outros pontos de atendimento?", Passos.responder(true));
		ActivitySelecionarPontoFilho v_pontos = Passos.abrir(v_revisao, ActivitySelecionarPontoFilho.class);
		Passos.esperarTexto(v_pontos, "Central Açougue");
		String v_tela = Screen.describe(v_pontos);
		assertFalse(v_tela, v_tela.contains("Mercado Central") || v_tela.contains("Central Padaria"));
		Passos.tocar(Passos.primeiro(Passos.linha(v_pontos, "Central Açougue"), CheckBox.class));
		Passos.tocar(v_pontos, "Concluir seleção");
		Passos.fechar(v_pontos, v_revisao);
		Passos.esperar(500);

		Passos.fechar(v_revisao, v_visitaFilho);
		Passos.fechar(v_visitaFilho, v_filhos);
		Passos.tocarLinha(v_filhos, "Central Açougue");
		String v_copiaNaTela = Screen.describe(Fluxo.checklist(Passos.abrir(v_filhos, ActivityAtendimento.class)));
		assertTrue(v_copiaNaTela, v_copiaNaTela.contains("1) Nome do responsável\nAna Lima\n"));
		Atendimento v_copia = visita("Central Açougue");
		assertNull(v_copia.getDataFim());
		assertEquals(visita("Mercado Central").getOid(), v_copia.getAtendimentoPai().getOid());
		assertEquals(visita("Central Padaria").getOid(), v_copia.getAtendimentoOriginal().getOid());
	}

	/** A point p_codigo - p_nome on the server, child of p_pai, built like it (city, unit, type), active and the user's. */
	private void incluirFilho(DtoInterfacePontoAtendimento p_pai, String p_codigo, String p_nome) throws Exception {
		DtoInterfacePontoAtendimento v_filho = new DtoInterfacePontoAtendimento();
		v_filho.setCodigo(p_codigo);
		v_filho.setNome(p_nome);
		v_filho.setEnderecoCompleto(p_pai.getEnderecoCompleto());
		v_filho.setBairro(p_pai.getBairro());
		v_filho.setCidade(p_pai.getCidade());
		v_filho.setUnidadeAtendimento(p_pai.getUnidadeAtendimento());
		v_filho.setTipoPontoAtendimento(p_pai.getTipoPontoAtendimento());
		v_filho.setAtivo(true);
		v_filho.setPertenceUsuario(true);
		v_filho.setContadorAtendimentos(0);
		v_filho.setPontoAtendimentoPai(p_pai);
		m_servidor.getServico().incluir(v_filho);
	}

	/** The checklist of p_atendimento with the mandatory answers, continued: the child points of its point, once listed. */
	private static ActivityAtendimentoPontosFilhos checklistAteOsFilhos(ActivityAtendimento p_atendimento) {
		Fluxo.responderChecklist(p_atendimento, "Carlos Souza");
		ActivityAtendimentoPontosFilhos v_filhos = Passos.abrir(p_atendimento, ActivityAtendimentoPontosFilhos.class);
		Passos.esperarTexto(v_filhos, "Central Açougue");
		return v_filhos;
	}

	/** A tap on the child p_ponto in the list: its data, Continuar, a Visita de rotina there up to the receipt; back on the list. */
	private static void visitarFilho(ActivityAtendimentoPontosFilhos p_filhos, String p_ponto) {
		Passos.tocarLinha(p_filhos, p_ponto);
		ActivityDadosPontoAtendimento v_dados = Passos.abrir(p_filhos, ActivityDadosPontoAtendimento.class);
		Passos.tocar(v_dados, "Continuar");
		ActivityListaAtendimentos v_lista = Passos.abrir(v_dados, ActivityListaAtendimentos.class);
		Fluxo.visitaDeRotina(v_lista, "Ana Lima");
		v_lista.finish();
		Passos.fechar(v_dados, p_filhos);
	}

	/** The one visit at the point named p_ponto. */
	private static Atendimento visita(String p_ponto) throws Exception {
		Atendimento v_visita = null;
		for (Atendimento v_atendimento : AppUtil.getMainDatabase().getDaoAtendimento().queryForAll()) {
			if (p_ponto.equals(v_atendimento.getPontoAtendimento().getNome())) {
				assertNull("duas visitas em " + p_ponto, v_visita);
				v_visita = v_atendimento;
			}
		}
		assertNotNull("nenhuma visita em " + p_ponto, v_visita);
		return v_visita;
	}
}
