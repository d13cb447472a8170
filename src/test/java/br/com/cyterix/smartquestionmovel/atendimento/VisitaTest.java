package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import br.com.cyterix.alfw.view.TextPanel;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.DadosSincronizacao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityDataAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityFinalAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.CalendarioDiaUtil;
import br.com.cyterix.smartquestionmovel.domain.DiaFeriado;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** A visit: from the main menu through a point, the visit type and its QR code, the form, the finish and the receipt. */
@RunWith(AppTestRunner.class)
public class VisitaTest {

	private StandInServer m_servidor;
	private ActivityMain m_menu;

	@Before
	public void sincronizar() throws Exception {
		m_servidor = StandIn.iniciar();
		m_menu = Passos.menu(m_servidor);
		Fluxo.iniciarDia(m_menu);
	}

	@After
	public void parar() throws Exception {
		m_servidor.stop();
	}

	/** The visit type asks for the point's QR code to start and to finish, and lets the end time be edited. */
	@Test
	public void visitaComQRCodeDoPontoAteORecibo() throws Exception {
		ActivityListaAtendimentos v_lista = Fluxo.atender(m_menu, "Mercado Central");
		// This visit type asks for the QR code first; answering the notice opens the reader.
		Passos.escolherNoDialogo("Visita com QR Code");
		assertEquals("A leitura do QR Code do ponto é obrigatória.", Passos.responder(true));
		// The code read must be the point's own for the visit to start.
		Passos.lerCodigo(v_lista, "QR-P001");
		ActivityAtendimento v_atendimento = Passos.abrir(v_lista, ActivityAtendimento.class);
		Passos.localizar(-22.9057, -47.0607);

		ActivityResposta v_formulario = Passos.abrir(v_atendimento, ActivityResposta.class);
		assertTrue(Screen.describe(v_formulario).contains("Item verificado\n1) Produto\n2) Preço\n"));
		Passos.digitar(Passos.controle(v_formulario, "1) Produto"), "Café 500g");
		Passos.digitar(Passos.controle(v_formulario, "2) Preço"), "18.90");
		Fluxo.continuar(v_formulario);
		Passos.fechar(v_formulario, v_atendimento);

		ActivityFinalAtendimento v_final = Passos.abrir(v_atendimento, ActivityFinalAtendimento.class);
		Fluxo.continuar(v_final);
		assertEquals("Para finalizar o atendimento é obrigatório ler o QR Code do ponto. Deseja ler agora?", Passos.responder(true));
		Passos.lerCodigo(v_final, "QR-P001");
		ActivityDataAtendimento v_datas = Passos.abrir(v_final, ActivityDataAtendimento.class);
		// Saving the dates screen without edits keeps the proposed end time.
		Passos.tocar(Passos.botaoIcone(v_datas.getWindow().getDecorView(), R.drawable.button_salvar));
		Passos.fechar(v_datas, v_final);
		Passos.fechar(v_final, v_atendimento);

		ActivityPrintTemplate v_recibo = Passos.abrir(v_atendimento, ActivityPrintTemplate.class);
		// Gives the receipt time to render before its text is read.
		Passos.esperar(500);
		String v_texto = Passos.primeiro(v_recibo, TextPanel.class).getText();
		assertTrue(v_texto, v_texto.contains("RECIBO DE VISITA<br>Ponto: P001 - Mercado Central<br>Visita: Visita com QR Code<br>Inicio: "));
		Fluxo.sairDoRecibo(v_recibo, v_atendimento);
		Passos.fechar(v_atendimento, v_lista);
		assertTrue(Screen.describe(v_lista).contains("Visita com QR Code\nUsuária Demonstração\n"));

		Atendimento v_visita = AppUtil.getMainDatabase().getDaoAtendimento().queryForAll().get(0);
		assertNotNull(v_visita.getDataFim());
		assertEquals(Boolean.TRUE, v_visita.getIniciadoViaQRCode());
		assertEquals(Boolean.TRUE, v_visita.getFinalizadoViaQRCode());
		assertEquals(-22.9057, v_visita.getLatitude(), 1e-6);

		Passos.enviar();
		DadosSincronizacao v_servidor = Passos.servidor();
		// The visit sent is taken as the last one in the server's visit list.
		DtoInterfaceAtendimento v_enviada = v_servidor.getListAtendimentos().get(v_servidor.getListAtendimentos().size() - 1);
		assertEquals(Boolean.TRUE, v_enviada.getFinalizadoViaQRCode());
		assertTrue(valores(v_servidor).contains("Café 500g"));
		// The typed "18.90" must reach the server as a Double equal to 18.9, since contains
		// compares with equals.
		assertTrue(valores(v_servidor).contains(18.9d));
	}

	/** A code that is not the point's is refused: no visit starts. */
	@Test
	public void qrCodeDeOutroPontoNaoIniciaAVisita() throws Exception {
		ActivityListaAtendimentos v_lista = Fluxo.atender(m_menu, "Mercado Central");
		Passos.escolherNoDialogo("Visita com QR Code");
		// Answers the mandatory-QR notice so the reader opens.
		Passos.responder(true);
		Passos.lerCodigo(v_lista, "QR-P002");

		assertEquals("O QR Code lido não corresponde ao ponto de atendimento.", Passos.responder(true));
		// Zero stored visits shows the refused code started nothing.
		assertEquals(0, AppUtil.getMainDatabase().getDaoAtendimento().countOf());
		assertTrue(Screen.describe(v_lista).contains("Nenhum atendimento encontrado."));
	}

	/**
	 * The next visit after a finished one falls on a working day of the point type's calendar, also when the visit ends after
	 * the calendar's working hours: Saturday 20:00 with Monday to Friday 08:00-18:00 gives Monday.
	 */
	@Test
	public void proximaVisitaEmDiaUtilDepoisDoHorarioDoCalendario() throws Exception {
		// Five true day flags and five 08:00-18:00 ranges, then two false flags and nulls,
		// matching the Monday to Friday calendar in the test's comment; an empty holiday list is
		// set below.
		final CalendarioDiaUtil v_calendario = new CalendarioDiaUtil(9001, "Comercial", "COM", true, true, true, true, true, false, false,
				"08:00-18:00", "08:00-18:00", "08:00-18:00", "08:00-18:00", "08:00-18:00", null, null, null, false, false,
				new java.util.ArrayList<CustomField>());
		v_calendario.setListaDiaFeriado(new java.util.ArrayList<DiaFeriado>());
		// GregorianCalendar months are zero-based, so Calendar.MARCH is used; the ninth of March
		// 2024 is a Saturday, at 20:00.
		final Date v_sabadoNoite = new GregorianCalendar(2024, Calendar.MARCH, 9, 20, 0).getTime();
		// Run on its own daemon thread so that a search that never ends fails the test through the
		// 10-second timeout on get instead of hanging the run.
		FutureTask<Date> v_proxima = new FutureTask<Date>(() -> v_calendario.getDiaUtilMaisProximo(v_sabadoNoite));
		Thread v_calculo = new Thread(v_proxima);
		v_calculo.setDaemon(true);
		v_calculo.start();
		// Saturday 20:00 gives Monday the eleventh at the same 20:00: the time of day is kept and
		// Sunday is skipped.
		assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 11, 20, 0).getTime(), v_proxima.get(10, TimeUnit.SECONDS));
	}

	/**
	 * Collects every answer value in the synchronisation data, keeping each value's own type for
	 * the contains checks.
	 */
	private static java.util.List<Object> valores(DadosSincronizacao p_dados) {
		java.util.List<Object> v_valores = new java.util.ArrayList<Object>();
		for (DtoInterfaceCampoResposta v_campo : p_dados.getListCamposRespostas()) {
			v_valores.add(v_campo.getValorResposta());
		}
		return v_valores;
	}
}
