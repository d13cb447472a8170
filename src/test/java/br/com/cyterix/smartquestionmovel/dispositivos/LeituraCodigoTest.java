/*
 * Robolectric tests of the barcode scanner screen, ActivityBarcodeVisionAPIScanner. Three tests
 * reach it from an app screen by touching the button with the button_barcode image, feed it a code
 * with Dispositivos.lerCodigo, hand its result back with Dispositivos.devolverResultado and then
 * check where the value landed: a form text field, a vehicle combo and a point search. Those tests
 * start a server, with StandIn.iniciar or with Dispositivos.servidor given a pair of setting
 * lines, and stop it in finally. The flash test builds the scanner alone and calls its surface
 * callbacks by hand across a pause and resume.
 */
package br.com.cyterix.smartquestionmovel.dispositivos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.controls.BarcodeEditTextControl;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoMenu;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimentoNaoPlanejado;
import br.com.cyterix.smartquestionmovel.activities.ActivityDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityInicioDia;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.generated.VeiculoDto;
import standin.server.StandInServer;

/**
 * Scanning a barcode or QR code with the scanner screen (the camera's detections handed to the Vision detector): into the
 * point list's QR search, a form text field and a combo.
 */
@RunWith(AppTestRunner.class)
public class LeituraCodigoTest {

	@Test
	public void codigoDeBarrasNoCampoDeTexto() throws Exception {
		// The form's text field "Nome do responsável" reads barcodes, of the EAN-13 format only.
		StandInServer servidor = Dispositivos.servidor("barcodeHabilitado = false", "barcodeHabilitado = true\nformatosBarcode = EAN13");
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			ActivityController<ActivityResposta> formulario = Dispositivos.abrirFormulario(main, "P001", "ROT");

			// The field is found by its type in the form's view tree, and its scan button by
			// image, so no view ids are needed.
			BarcodeEditTextControl campo = Dispositivos.encontrar(formulario.get().getWindow().getDecorView(), BarcodeEditTextControl.class);
			Dispositivos.tocar(Dispositivos.botaoComImagem(campo, R.drawable.button_barcode));
			ActivityBarcodeVisionAPIScanner leitor = Dispositivos.abrirProxima(formulario.get(), ActivityBarcodeVisionAPIScanner.class);
			// the detector looks for that format alone
			assertEquals(BarcodeFormat.EAN13.getBarcodeValue(), (int) Dispositivos.<Integer>campo(Dispositivos.campo(leitor, "m_detector"), "m_barcodeFormats"));
			// The code is read with a trailing newline, yet the control's value and its inner
			// EditText must both hold the 13 digits alone.
			Dispositivos.lerCodigo(leitor, "7891234567895\n");
			Dispositivos.devolverResultado(formulario, leitor);

			assertEquals("7891234567895", campo.getValue());
			assertEquals("7891234567895", Dispositivos.encontrar(campo, EditText.class).getText().toString());
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void qrCodeSelecionaNaCombo() throws Exception {
		// The route's start of day asks for the vehicle (the seed's car), here chosen by its QR code.
		StandInServer servidor = Dispositivos.servidor("qrCodeVeiculoPrimario = false", "qrCodeVeiculoPrimario = true");
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.voltarAoMenu(main);
			Dispositivos.clicar(main.getWindow().getDecorView(), "In\u00edcio do dia");
			// The controlled variant is used because devolverResultado takes the activity
			// controller, not the activity.
			ActivityController<ActivityInicioDia> inicio = Dispositivos.abrirProximaControlada(main, ActivityInicioDia.class);
			Dispositivos.esperarFimTrabalho();

			AlfwImageButton botao = Dispositivos.botaoComImagem(inicio.get().getWindow().getDecorView(), R.drawable.button_barcode);
			Dispositivos.tocar(botao);
			ActivityBarcodeVisionAPIScanner leitor = Dispositivos.abrirProxima(inicio.get(), ActivityBarcodeVisionAPIScanner.class);
			Dispositivos.lerCodigo(leitor, "ABC1D23");
			Dispositivos.devolverResultado(inicio, leitor);

			// The scan button sits inside the combo, so the test walks up its parents until it
			// reaches the ComboBoxControl. The chosen VeiculoDto must carry the scanned plate, and
			// the screen text must list the plate, the type label and Carro in that order.
			View combo = botao;
			while (!(combo instanceof ComboBoxControl)) {
				combo = (View) combo.getParent();
			}
			assertEquals("ABC1D23", ((VeiculoDto) ((ComboBoxControl<?>) combo).getValue()).getPlaca());
			String tela = Screen.describe(inicio.get());
			assertTrue(tela, tela.contains("\nABC1D23\nTipo do ve\u00edculo\nCarro"));
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void pesquisaDePontoPorQrCode() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			Dispositivos.voltarAoMenu(main);
			Dispositivos.clicar(main.getWindow().getDecorView(), "Atendimento");
			ActivityAtendimentoMenu menu = Dispositivos.abrirProxima(main, ActivityAtendimentoMenu.class);
			Dispositivos.clicar(menu.getWindow().getDecorView(), "N\u00e3o planejado");
			ActivityController<ActivityAtendimentoNaoPlanejado> lista = Dispositivos.abrirProximaControlada(menu, ActivityAtendimentoNaoPlanejado.class);
			Dispositivos.esperarFimTrabalho();

			Dispositivos.tocar(Dispositivos.botaoComImagem(lista.get().getWindow().getDecorView(), R.drawable.button_barcode));
			ActivityBarcodeVisionAPIScanner leitor = Dispositivos.abrirProxima(lista.get(), ActivityBarcodeVisionAPIScanner.class);
			// A full URL is read here rather than a bare code. After the result comes back, the
			// list must open the data screen of point P002, which shows its code and name.
			Dispositivos.lerCodigo(leitor, "https://exemplo.com.br/ponto/QR-P002");
			Dispositivos.devolverResultado(lista, leitor);
			Dispositivos.esperarFimTrabalho();

			ActivityDadosPontoAtendimento ponto = Dispositivos.abrirProxima(lista.get(), ActivityDadosPontoAtendimento.class);
			String tela = Screen.describe(ponto);
			assertTrue(tela, tela.contains("P002") && tela.contains("Emp\u00f3rio Cambu\u00ed"));
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void flashLigadoVoltaDepoisDePausar() throws Exception {
		// The phone has a flash; the scanner's preview surface is created, then destroyed and created
		// again when the screen is paused and resumed (Android calls these; Robolectric does not).
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		// setup drives the activity through create, start and resume, so the scanner is running
		// before its surface is created by hand.
		ActivityController<ActivityBarcodeVisionAPIScanner> controle = Robolectric.buildActivity(ActivityBarcodeVisionAPIScanner.class).setup();
		ActivityBarcodeVisionAPIScanner leitor = controle.get();
		// m_cameraView is read by reflection to get the holder that the scanner's surface
		// callbacks receive.
		SurfaceHolder superficie = Dispositivos.<SurfaceView>campo(leitor, "m_cameraView").getHolder();
		leitor.surfaceCreated(superficie);
		Dispositivos.clicar(leitor.getWindow().getDecorView(), "Ligar flash");

		// The steps follow a real pause: pause, surface destroyed, surface created, then resume.
		controle.pause();
		leitor.surfaceDestroyed(superficie);
		leitor.surfaceCreated(superficie);
		controle.resume();

		// The flash is back on, on the camera opened at resume (not the one released at pause).
		Camera camera = Dispositivos.campo(Dispositivos.campo(leitor, "m_cameraSource"), "m_camera");
		// m_camera must be the same object as the camera source's m_camera.
		assertSame(camera, Dispositivos.campo(leitor, "m_camera"));
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		// Turning the flash off acts on that same camera and leaves it at FLASH_MODE_OFF.
		Dispositivos.clicar(leitor.getWindow().getDecorView(), "Desligar flash");
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
	}
}
