package br.com.cyterix.smartquestionmovel.planejamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Service orders, from the app's start after the
 * first synchronisation: Atendimento → Ordens de serviço.
 */
@RunWith(AppTestRunner.class)
public class OrdemServicoTest {

	/**
	 * "Nova OS" on the device: code, details, the default visit type kept in "Associar tipo de visita"; not saved without a point;
	 * two points ticked in "Associar ponto de atendimento"; saved, it is listed, the server gives it the next number, and the filter by that number
	 * finds it alone.
	 */
	@Test
	public void novaOrdemCriadaNoAparelhoRecebeNumeroDoServidorEAchadaPeloFiltro() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.tocar(menu, "Ordens de serviço");
			Activity lista = Passos.seguir(menu);
			Passos.tocar(lista, "Nova OS");
			Activity edicao = Passos.seguir(lista);
			Passos.digitar(edicao, 0, "OS-LOCAL-1");
			Passos.digitar(edicao, 1, "Instalar balança");
			Passos.tocar(edicao, "Associar tipo de visita");
			Activity tipos = Passos.seguir(edicao);
			Passos.tocar(tipos, "Concluir seleção");
			Passos.devolver(edicao, tipos);
			Passos.tocar(edicao, "Salvar");
			assertEquals("Selecione ao menos um ponto de atendimento.\nOK\n", Passos.textoDialogo());
			Passos.responder("OK");
			Passos.tocar(edicao, "Associar ponto de atendimento");
			Activity pontos = Passos.seguir(edicao);
			Passos.marcar(pontos, "Mercado Central");
			Passos.marcar(pontos, "Armazém Valinhos");
			Passos.tocar(pontos, "Concluir seleção");
			Passos.devolver(edicao, pontos);
			Passos.tocar(edicao, "Salvar");
			Passos.devolver(lista, edicao);
			assertTrue(Screen.describe(lista).contains("Registros 1 a 2 de 2"));

			Passos.enviar();
			DtoInterfaceOrdemServico ordem = ordem(servidor, "OS-LOCAL-1");
			assertEquals(Integer.valueOf(9002), ordem.getNumeroOrdemServico());
			assertEquals(Boolean.TRUE, ordem.getOrigemMobile());
			assertEquals("Instalar balança", ordem.getDetalhe());
			assertEquals("[P001, P003]", codigos(servidor, ordem.getListaPontoAtendimento()).toString());
			assertEquals("Visita de rotina", ((DtoInterfaceTipoVisita) PontoAtendimentoTest.daSemente(servidor, ordem.getListaTipoVisita().get(0))).getNome());

			Passos.tocarIcone(lista, br.com.cyterix.alfw.R.drawable.button_search);
			Passos.digitarNoDialogo(1, "9002");
			Passos.responder("Filtrar");
			String tela = Screen.describe(lista);
			assertTrue(tela, tela.contains("Registros 1 a 1 de 1") && tela.contains("OS-LOCAL-1") && !tela.contains("OS-9001"));
		} finally {
			servidor.stop();
		}
	}

	/**
	 * The order the server holds (9001, P002 and P003): its info, "Atender", "Iniciar OS" (confirmed, saved on the edit screen),
	 * the points to attend ("Novo atendimento"), "Finalizar OS"; the server receives its start and end.
	 */
	@Test
	public void ordemDoServidorMostraInfoEPontosEIniciadaEFinalizadaChegaAoServidor() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.tocar(menu, "Ordens de serviço");
			Activity lista = Passos.seguir(menu);
			assertTrue(Screen.describe(lista).contains("9001 - Não iniciada"));
			Passos.tocarIcone(lista, br.com.cyterix.smartquestionmovel.R.drawable.icon_info);
			Activity info = Passos.seguir(lista);
			String texto = shadowOf(Passos.primeiro(info.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
			assertTrue(texto, texto.contains("Trocar a vitrine refrigerada") && texto.contains("<li>P002 - Empório Cambuí</li><li>P003 - Armazém Valinhos</li>"));

			Passos.tocar(info, "Atender");
			Activity ordem = Passos.seguir(info);
			Passos.tocar(ordem, "Iniciar OS");
			Passos.responder("Sim");
			Activity iniciar = Passos.seguir(ordem);
			Passos.tocar(iniciar, "Salvar");
			assertTrue(iniciar.isFinishing());
			Passos.voltar(ordem);
			Passos.tocar(ordem, "Novo atendimento");
			Activity pontos = Passos.seguir(ordem);
			String tela = Screen.describe(pontos);
			assertTrue(tela, tela.contains("Empório Cambuí\n") && tela.contains("Armazém Valinhos\n") && !tela.contains("Mercado Central"));
			Passos.voltar(ordem);
			Passos.tocar(ordem, "Finalizar OS");
			Passos.responder("Sim");
			Activity finalizar = Passos.seguir(ordem);
			Passos.tocar(finalizar, "Salvar");
			assertTrue(finalizar.isFinishing() && ordem.isFinishing());

			Passos.enviar();
			DtoInterfaceOrdemServico recebida = ordem(servidor, "OS-9001");
			assertNotNull(recebida.getDataInicio());
			assertNotNull(recebida.getDataFim());
			assertTrue(!recebida.getDataFim().toDate().before(recebida.getDataInicio().toDate()));
		} finally {
			servidor.stop();
		}
	}

	/** The order the server holds whose code starts with p_codigo (the app appends " - <time>" to the code of its own orders). */
	private static DtoInterfaceOrdemServico ordem(StandInServer p_servidor, String p_codigo) {
		for (DtoInterfaceOrdemServico ordem : p_servidor.getServico().listar(DtoInterfaceOrdemServico.class)) {
			if (ordem.getCodigo() != null && ordem.getCodigo().startsWith(p_codigo)) {
				return ordem;
			}
		}
		return null;
	}

	private static List<String> codigos(StandInServer p_servidor, List<DtoInterfacePontoAtendimento> p_pontos) {
		List<String> codigos = new ArrayList<String>();
		for (DtoInterfacePontoAtendimento ponto : p_pontos) {
			codigos.add(((DtoInterfacePontoAtendimento) PontoAtendimentoTest.daSemente(p_servidor, ponto)).getCodigo());
		}
		return codigos;
	}
}
