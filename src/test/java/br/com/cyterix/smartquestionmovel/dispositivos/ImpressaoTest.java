/*
 * Robolectric tests of printing from a synced app. Each test but the last starts a StandInServer,
 * gets a synced ActivityMain from it, drives the print screens through Dispositivos helpers and
 * stops the server in a finally block. Printed text is checked through the Dispositivos.Saida that
 * ligarImpressora returns for a paired device, read after printing; an empty text means nothing
 * reached that device. The receipt screen comes from abrirRecibo, and the day summary and the
 * printer test are reached from the main menu. The last test drives two Sewoo printer classes
 * directly, with no server.
 */
package br.com.cyterix.smartquestionmovel.dispositivos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import br.com.cyterix.alfw.activity.ActivityPrint;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.printer.AlfwPrinter;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooSmall;
import br.com.cyterix.alfw.printer.AlfwPrinterSewooSmallESCP;
import br.com.cyterix.alfw.printer.FontAttributes;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityAppProperties;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPrintTemplate;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/**
 * Printing: the visit receipt and the day summary from their templates, and the printer test in Configurações, to a paired
 * Bluetooth printer of each model the print screen offers; the receipt opened in a browser and shared as a PDF; a Sewoo
 * printer that is no longer paired gives an error and nothing is printed on the paired one.
 */
@RunWith(AppTestRunner.class)
public class ImpressaoTest {

	/** The receipt screen, as the end of a visit opens it (ActivityAtendimento.imprimirRecibo), for a finished visit. */
	private static ActivityPrintTemplate abrirRecibo(ActivityMain p_main) throws Exception {
		Dispositivos.iniciarDia();
		AtendimentoDto atendimento = Dispositivos.atendimentoFinalizado("P001", "ROT");
		// Starts the screen for a result from the main activity, passing the mobile
		// configuration's print flag, so the tests can later read the result code and intent that
		// the screen sets.
		ActivityPrintTemplate.startActivityForResult(p_main, atendimento, AppUtil.getConfiguracaoMobile().getHabilitarImpressao(), null, 1);
		ActivityPrintTemplate tela = Dispositivos.abrirProxima(p_main, ActivityPrintTemplate.class);
		Dispositivos.esperarFimTrabalho();
		return tela;
	}

	@Test
	public void reciboDeVisitaImpressoEmCadaModelo() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			BluetoothDevice impressora = Dispositivos.parearImpressora();
			ActivityPrintTemplate tela = abrirRecibo(main);

			// The map holds one entry per model with the text printed on it. Fourteen entries are
			// expected, and the key set is the failure message, so a missing or extra model is
			// named in the failure.
			Map<String, String> impressos = Dispositivos.imprimirEmCadaModelo(tela, impressora);
			assertEquals(impressos.keySet().toString(), 14, impressos.size());
			for (Map.Entry<String, String> impresso : impressos.entrySet()) {
				// Every model's output must carry the receipt title and the point and visit lines
				// of the visit finished in abrirRecibo for P001 with ROT.
				assertTrue(impresso.getKey() + ": " + impresso.getValue(), impresso.getValue().contains("RECIBO DE VISITA")
						&& impresso.getValue().contains("Ponto: P001 - Mercado Central") && impresso.getValue().contains("Visita: Visita de rotina"));
			}

			// Leaving the screen raises a dialog. Answering yes ends the screen with RESULT_OK,
			// and its result is the receipt text, which must begin with the title.
			tela.onBackPressed();
			Dispositivos.responder(true);
			assertEquals(Activity.RESULT_OK, shadowOf(tela).getResultCode());
			String recibo = (String) BaseActivity.getResultFromActivityIntent(shadowOf(tela).getResultIntent());
			assertTrue(recibo, recibo.startsWith("RECIBO DE VISITA"));
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void reciboAbertoNoNavegador() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityPrintTemplate tela = abrirRecibo(StandIn.sincronizado(servidor));
			Dispositivos.configurarImpressora(tela, "Abrir no navegador", false);
			Dispositivos.imprimir(tela);

			// With the browser option chosen, printing starts an ACTION_VIEW intent on a local
			// file. That file holds the receipt with its lines joined by <br /> tags and is read
			// back with the default charset.
			Intent navegador = shadowOf(tela).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, navegador.getAction());
			String pagina = new String(Files.readAllBytes(new File(navegador.getData().getPath()).toPath()));
			assertTrue(pagina, pagina.startsWith("RECIBO DE VISITA<br />Ponto: P001 - Mercado Central<br />"));
		} finally {
			servidor.stop();
		}
	}

	/**
	 * Config installs the Dispositivos.WebViewQueCarrega shadow for this test only.
	 */
	@Test
	@Config(shadows = Dispositivos.WebViewQueCarrega.class)
	public void reciboCompartilhadoComoPdf() throws Exception {
		Dispositivos.esquecerPastasDoFileProvider();
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityPrintTemplate tela = abrirRecibo(StandIn.sincronizado(servidor));
			Dispositivos.clicar(tela.getWindow().getDecorView(), "Compartilhar");
			// Sharing completes later, so the test polls until the screen has started an activity.
			// Peek leaves that intent queued for getNextStartedActivity below.
			Dispositivos.esperar(() -> shadowOf(tela).peekNextStartedActivity() != null);

			Intent seletor = shadowOf(tela).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, seletor.getAction());
			// The chooser wraps the send intent, and that intent's stream is a content URI under
			// the alfw file provider authority.
			Intent envio = seletor.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("application/pdf", envio.getType());
			Uri pdf = envio.getParcelableExtra(Intent.EXTRA_STREAM);
			assertEquals("br.com.cyterix.alfw.fileprovider", pdf.getAuthority());
			// The URI's last segment is resolved against the app's external files root. The bytes
			// are read as ISO-8859-1, so the %PDF- header compares byte for byte.
			File arquivo = new File(tela.getExternalFilesDir(""), pdf.getLastPathSegment());
			assertTrue(arquivo + " " + pdf, arquivo.getName().startsWith("Comprovante de atendimento-") && arquivo.getName().endsWith(".pdf"));
			assertTrue(new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void resumoDoDiaPeloMenu() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			BluetoothDevice impressora = Dispositivos.parearImpressora();
			// The day is started and one visit finished before the summary opens, so the summary
			// reports exactly one visit.
			Dispositivos.iniciarDia();
			Dispositivos.atendimentoFinalizado("P001", "ROT");
			shadowOf(main).clickMenuItem(R.id.menu_resumo);
			ActivityPrintTemplate tela = Dispositivos.abrirProxima(main, ActivityPrintTemplate.class);
			Dispositivos.esperarFimTrabalho();

			// The printer model is chosen first. ligarImpressora is called after that and before
			// printing, so its Saida holds only this print.
			Dispositivos.configurarImpressora(tela, "Bixolon SPP-R200", true);
			Dispositivos.Saida saida = Dispositivos.ligarImpressora(impressora);
			Dispositivos.imprimir(tela);
			String impresso = saida.texto();
			assertTrue(impresso, impresso.contains("RESUMO DO DIA") && impresso.contains("Visitas realizadas: 1"));
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void testeDeImpressaoNasConfiguracoes() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			BluetoothDevice impressora = Dispositivos.parearImpressora();
			shadowOf(main).clickMenuItem(R.id.menu_configuracoes);
			ActivityAppProperties configuracoes = Dispositivos.abrirProxima(main, ActivityAppProperties.class);
			Dispositivos.clicar(configuracoes.getWindow().getDecorView(), "Testar impressora");
			ActivityPrint tela = Dispositivos.abrirProxima(configuracoes, ActivityPrint.class);

			Dispositivos.configurarImpressora(tela, "Bixolon SPP-R200", true);
			// First with the printer switched off: the connection fails, nothing is printed and its error is shown.
			Dispositivos.Saida saida = Dispositivos.ligarImpressora(impressora);
			// A socket for the paired device and this service record is given a connect
			// IOException and closed. The print that follows must write nothing, and a dialog must
			// show that exception's message.
			BluetoothSocket desligada = impressora.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
			shadowOf(desligada).setConnectException(new IOException("Impressora desligada"));
			desligada.close();
			Dispositivos.imprimir(tela);
			assertEquals("", saida.texto());
			Dispositivos.esperar(() -> Dispositivos.dialogo().contains("Impressora desligada"));
			Dispositivos.responder(true);

			// A fresh Saida is taken after the failed attempt, so the second print is checked on
			// its own. It must contain the test page text.
			saida = Dispositivos.ligarImpressora(impressora);
			Dispositivos.imprimir(tela);
			String impresso = saida.texto();
			assertTrue(impresso, impresso.contains("Impressora configurada corretamente."));
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void impressoraSewooNaoPareadaDaErro() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.parearImpressora();
			shadowOf(main).clickMenuItem(R.id.menu_configuracoes);
			ActivityAppProperties configuracoes = Dispositivos.abrirProxima(main, ActivityAppProperties.class);
			Dispositivos.clicar(configuracoes.getWindow().getDecorView(), "Testar impressora");
			ActivityPrint tela = Dispositivos.abrirProxima(configuracoes, ActivityPrint.class);

			// Each pass pairs the printer again, because the previous pass left only the other
			// device bonded.
			for (String modelo : new String[] { "Sewoo 58mm", "Sewoo 112mm (modo ESCPOS)" }) {
				Dispositivos.parearImpressora();
				Dispositivos.configurarImpressora(tela, modelo, true);
				// The configured printer's pairing is removed; another printer stays paired.
				BluetoothDevice outra = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:DD");
				shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(outra));
				// Output is watched on the device that is still bonded, and it must stay empty:
				// the print does not go to it. The error dialog must read Bluetooth device not
				// found and is answered before the next model.
				Dispositivos.Saida saida = Dispositivos.ligarImpressora(outra);
				Dispositivos.imprimir(tela);
				assertEquals(modelo, "", saida.texto());
				Dispositivos.esperar(() -> Dispositivos.dialogo().contains("Bluetooth device not found"));
				Dispositivos.responder(true);
			}
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void sewooImprimeDuasPaginasNaMesmaConexao() throws Exception {
		// No server is used here. Each Sewoo class connects straight to
		// Dispositivos.ENDERECO_IMPRESSORA, with a new Saida per class, so one class's output
		// cannot leak into the other's check.
		BluetoothDevice impressora = Dispositivos.parearImpressora();
		for (AlfwPrinter sewoo : new AlfwPrinter[] { new AlfwPrinterSewooSmall(), new AlfwPrinterSewooSmallESCP() }) {
			Dispositivos.Saida saida = Dispositivos.ligarImpressora(impressora);
			sewoo.setAddress(Dispositivos.ENDERECO_IMPRESSORA);
			sewoo.connect();
			// Two pages go out on one open connection, each through startPage, text, a single line
			// feed and finishPage, before the single disconnect.
			for (String pagina : new String[] { "PAGINA UM", "PAGINA DOIS" }) {
				sewoo.startPage();
				sewoo.printText(pagina, new FontAttributes());
				sewoo.lineFeed(1);
				sewoo.finishPage();
			}
			sewoo.disconnect();
			String impresso = saida.texto();
			// Each page prints once: the second does not repeat the first.
			assertEquals(impresso, impresso.indexOf("PAGINA UM"), impresso.lastIndexOf("PAGINA UM"));
			assertTrue(impresso, impresso.contains("PAGINA DOIS"));
		}
	}
}
