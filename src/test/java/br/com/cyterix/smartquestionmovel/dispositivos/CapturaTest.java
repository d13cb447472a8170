/*
 * Each test starts a server, synchronises the app with it and starts the day, then opens the form
 * of a visit, mostly at P001 with visit type ROT. It then drives one capture control into the
 * activity that control opens and feeds that activity the result a phone app would give.
 * Dispositivos hands the outcome back to the form, and the test checks the control's value, the
 * file it keeps, or the intent it starts. Several tests build their server with
 * Dispositivos.servidor, giving pairs of texts that change the synchronised data. Every test stops
 * its server in a finally block.
 */
package br.com.cyterix.smartquestionmovel.dispositivos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Collections;

import javax.imageio.ImageIO;

import br.com.cyterix.alfw.activity.ActivityBrowsePicture;
import br.com.cyterix.alfw.activity.ActivityHtmlView;
import br.com.cyterix.alfw.activity.ActivityImageOptionPicker;
import br.com.cyterix.alfw.activity.ActivityRichText;
import br.com.cyterix.alfw.activity.ActivitySignatureCapture;
import br.com.cyterix.alfw.activity.ActivityTakePicture;
import br.com.cyterix.alfw.activity.ActivityViewImage;
import br.com.cyterix.alfw.activity.ButtonOk;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.AudioRecordUtil;
import br.com.cyterix.alfw.util.RichEditor;
import br.com.cyterix.alfw.view.TextPanel;
import br.com.cyterix.alfw.view.ViewSignatureCapture;
import br.com.cyterix.alfw.view.controls.AudioRecordControl;
import br.com.cyterix.alfw.view.controls.CameraControl;
import br.com.cyterix.alfw.view.controls.FileControl;
import br.com.cyterix.alfw.view.controls.ImageOptionPickerControl;
import br.com.cyterix.alfw.view.controls.RichTextControl;
import br.com.cyterix.alfw.view.controls.SignatureControl;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityDetalhesPlanejamento;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/**
 * Capture in a visit's form: photo with a GPS stamp, gallery pick, image option picker and viewer, signature, audio,
 * attachment, rich text with its colour picker; and the HTML and text panels with QR codes.
 */
@RunWith(AppTestRunner.class)
public class CapturaTest {

	/**
	 * The Robolectric application, shared by the audio and GPS tests to grant permissions,
	 * register a camera app, reach the LocationManager and open the photo's output stream.
	 */
	private final Application m_app = RuntimeEnvironment.getApplication();

	/**
	 * Two gallery picks into the same photo field: the first, a real file in Downloads, becomes
	 * the field's picture; the second, a URI with no file behind it, must leave that picture in
	 * place.
	 */
	@Test
	public void imagemDaGaleriaEscolhidaEVista() throws Exception {
		// A picture in the phone's Downloads, picked in the document picker.
		File baixada = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "vitrine.jpg");
		// The public Downloads folder may not exist in Robolectric's file system; without mkdirs
		// the FileOutputStream below fails.
		baixada.getParentFile().mkdirs();
		Bitmap imagem = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
		try (FileOutputStream saida = new FileOutputStream(baixada)) {
			imagem.compress(Bitmap.CompressFormat.JPEG, 90, saida);
		}
		// A fresh server for this test alone; the finally block stops it whatever the assertions
		// do.
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			ActivityController<ActivityResposta> formulario = Dispositivos.abrirFormulario(main, "P001", "ROT");
			CameraControl foto = Dispositivos.encontrar(formulario.get().getWindow().getDecorView(), CameraControl.class);
			// On a CameraControl the attachment-drawable button is the gallery path; the
			// take_picture button, used in fotoComCarimboDoGps, goes to the camera instead.
			Dispositivos.tocar(Dispositivos.botaoComImagem(foto, R.drawable.button_attachment));
			ActivityBrowsePicture galeria = Dispositivos.abrirProxima(formulario.get(), ActivityBrowsePicture.class);
			// ActivityBrowsePicture launches the system picker itself, so the test reads that
			// started intent and checks it asks for any image type.
			Intent escolher = shadowOf(galeria).getNextStartedActivity();
			assertEquals(Intent.ACTION_GET_CONTENT, escolher.getAction());
			assertEquals("image/*", escolher.getType());
			// The downloads documents provider with a raw: document id naming the file path;
			// Uri.encode escapes the slashes and colon so the whole id stays one path segment.
			shadowOf(galeria).receiveResult(escolher, Activity.RESULT_OK,
					new Intent().setData(Uri.parse("content://com.android.providers.downloads.documents/document/" + Uri.encode("raw:" + baixada.getPath()))));
			Dispositivos.devolverResultado(formulario, galeria);

			// A copy of it is the field's picture, without a location; tapping the picture shows it.
			String copia = foto.getImageLocation().getPicturePath();
			// The path lies under .AppFiles, so it is a copy and not the Downloads file; it
			// decodes as a bitmap; and getLocation is null because a gallery pick carries no GPS
			// fix.
			assertTrue(copia, copia.contains(".AppFiles") && BitmapFactory.decodeFile(copia) != null && foto.getLocation() == null);

			// A picture of a cloud album, with no file on the phone (no DATA column): the field keeps its picture.
			Dispositivos.tocar(Dispositivos.botaoComImagem(foto, R.drawable.button_attachment));
			galeria = Dispositivos.abrirProxima(formulario.get(), ActivityBrowsePicture.class);
			Uri nuvem = Uri.parse("content://br.com.exemplo.fotos/imagem/7");
			// A cursor whose only column is DISPLAY_NAME, with one row, praia.jpg; no column gives
			// a file path to copy from.
			RoboCursor semArquivo = new RoboCursor();
			semArquivo.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DISPLAY_NAME));
			semArquivo.setResults(new Object[][] { { "praia.jpg" } });
			// Queries on the content resolver for the nuvem URI now return this cursor.
			shadowOf(galeria.getContentResolver()).setCursor(nuvem, semArquivo);
			shadowOf(galeria).receiveResult(shadowOf(galeria).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(nuvem));
			Dispositivos.devolverResultado(formulario, galeria);
			// The path equal to the first copy proves the failed pick did not clear or replace the
			// field's picture.
			assertEquals(copia, foto.getImageLocation().getPicturePath());
			// Tapping the thumbnail opens the image viewer on the kept copy.
			Dispositivos.tocar(Dispositivos.encontrar(foto, ImageView.class));
			ActivityViewImage visualizador = Dispositivos.abrirProxima(formulario.get(), ActivityViewImage.class);
			BitmapDrawable mostrada = (BitmapDrawable) Dispositivos.encontrar(visualizador.getWindow().getDecorView(), ImageView.class).getDrawable();
			// A positive width shows the viewer decoded a real bitmap from the copy.
			assertTrue(mostrada.getBitmap().getWidth() > 0);
		} finally {
			servidor.stop();
		}
	}

	/**
	 * A stroke drawn on the signature pad and confirmed with OK becomes an image file kept by the
	 * signature field.
	 */
	@Test
	public void assinaturaDesenhada() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			ActivityController<ActivityResposta> formulario = Dispositivos.abrirFormulario(main, "P001", "ROT");
			SignatureControl assinatura = Dispositivos.encontrar(formulario.get().getWindow().getDecorView(), SignatureControl.class);
			Dispositivos.tocar(Dispositivos.botaoComImagem(assinatura, R.drawable.take_signature));
			ActivitySignatureCapture quadro = Dispositivos.abrirProxima(formulario.get(), ActivitySignatureCapture.class);

			// A stroke on the pad, then OK.
			ViewSignatureCapture papel = Dispositivos.encontrar(quadro.getWindow().getDecorView(), ViewSignatureCapture.class);
			// All three events share the down time agora and come 0, 50 and 100 ms after it,
			// forming one stroke from (20,20) through (120,60) to (200,40).
			long agora = SystemClock.uptimeMillis();
			papel.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, 20, 20, 0));
			papel.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
			papel.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 100, MotionEvent.ACTION_UP, 200, 40, 0));
			// OK on the capture screen saves the drawing; devolverResultado then brings the
			// outcome back to the form.
			Dispositivos.tocar(Dispositivos.encontrar(quadro.getWindow().getDecorView(), ButtonOk.class));
			Dispositivos.devolverResultado(formulario, quadro);

			String arquivo = assinatura.getImageLocation().getPicturePath();
			// The saved signature sits under .AppFiles and decodes as a bitmap, so a real image
			// was written.
			assertTrue(arquivo, arquivo.contains(".AppFiles") && BitmapFactory.decodeFile(arquivo) != null);
		} finally {
			servidor.stop();
		}
	}

	/**
	 * Recording, playback to the end, and a second recording that must outlive the time limit of
	 * the first.
	 */
	@Test
	public void audioGravadoEReproduzido() throws Exception {
		// Recording audio needs RECORD_AUDIO at runtime; the permission is granted on the shadow
		// application before Gravar is tapped.
		shadowOf(m_app).grantPermissions(Manifest.permission.RECORD_AUDIO);
		// The phone's player can play what the microphone recorded (one second).
		ShadowMediaPlayer.setMediaInfoProvider(fonte -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A one-element array lets the lambda below store the created player, since a lambda can
		// only capture effectively final locals.
		MediaPlayer[] tocador = new MediaPlayer[1];
		// Each MediaPlayer created from now on is kept in tocador[0], so the test can inspect the
		// player the control makes for playback.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> tocador[0] = player);
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			ActivityController<ActivityResposta> formulario = Dispositivos.abrirFormulario(main, "P001", "ROT");
			AudioRecordControl audio = Dispositivos.encontrar(formulario.get().getWindow().getDecorView(), AudioRecordControl.class);
			Dispositivos.clicar(audio, "Gravar");
			// The recorder the control started, taken from the mAudioRecorder field of
			// AudioRecordUtil's shared instance.
			MediaRecorder gravador = Dispositivos.campo(AudioRecordUtil.getInstance(null), "mAudioRecorder");
			assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(gravador).getState());
			// Robolectric's recorder writes nothing, so four bytes at its output path give the
			// control a real file to keep when recording stops.
			Files.write(new File(shadowOf(gravador).getOutputPath()).toPath(), new byte[] { 1, 2, 3, 4 });
			Dispositivos.clicar(audio, "Parar");
			assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(gravador).getState());
			// After Parar the field's value is an existing file whose path differs from the
			// recorder's output path, so the control keeps the recording somewhere else.
			assertTrue(audio.getValue(), new File(audio.getValue()).exists() && !audio.getValue().equals(shadowOf(gravador).getOutputPath()));

			Dispositivos.clicar(audio, "Reproduzir");
			assertTrue(tocador[0].isPlaying());
			// The player was given exactly the file named by the field's value.
			assertEquals(DataSource.toDataSource(audio.getValue()), shadowOf(tocador[0]).getDataSource());
			// At the end the control stops by itself.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			// Two seconds of looper time outlast the one-second media: the player reaches END and
			// the control shows Reproduzir again.
			assertTrue(Dispositivos.encontrar(audio, "Reproduzir") != null && shadowOf(tocador[0]).getState() == ShadowMediaPlayer.State.END);

			// With a two-second limit (duracaoMaxima), a recording stopped at once and redone a second
			// later runs past the first one's limit.
			audio.setRecordTimeout(2);
			Dispositivos.clicar(audio, "Gravar");
			Dispositivos.clicar(audio, "Parar");
			// Real time passes between the stopped first recording and the second one, so the
			// first one's two-second limit falls while the second is running.
			Thread.sleep(1000);
			Dispositivos.clicar(audio, "Gravar");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Thread.sleep(1500);
			// About 2.5 seconds of real time have passed since the first Gravar, but only about
			// 1.5 since the second; the second must still be recording, with Parar on screen.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(AudioRecordUtil.getInstance(null).isRecording() && Dispositivos.encontrar(audio, "Parar") != null);
			// Stops the second recording so the test does not end with the recorder running.
			Dispositivos.clicar(audio, "Parar");
		} finally {
			// The create listener is set through a static method; clearing it keeps later tests'
			// players out of this test's array.
			ShadowMediaPlayer.setCreateListener(null);
			servidor.stop();
		}
	}

	/**
	 * A spreadsheet is refused by the field's allowed types; a PDF is accepted, shown by name and
	 * opened through the library's FileProvider as application/pdf.
	 */
	@Test
	public void anexoEscolhidoEAberto() throws Exception {
		Dispositivos.esquecerPastasDoFileProvider();
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		downloads.mkdirs();
		File planilha = new File(downloads, "precos.xls");
		// The spreadsheet's contents do not matter, since only its extension is checked; the PDF
		// starts with a PDF header.
		Files.write(planilha.toPath(), new byte[] { 1, 2, 3 });
		File nota = new File(downloads, "nota.pdf");
		Files.write(nota.toPath(), "%PDF-1.4 nota fiscal".getBytes(StandardCharsets.US_ASCII));
		// The shadow MimeTypeMap is given the pdf mapping so the view intent's type can resolve to
		// application/pdf, as asserted below.
		shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			ActivityController<ActivityResposta> formulario = Dispositivos.abrirFormulario(main, "P001", "ROT");
			FileControl<?> anexo = Dispositivos.encontrar(formulario.get().getWindow().getDecorView(), FileControl.class);

			// The field takes pdf;jpg;png;txt only: a spreadsheet is refused.
			escolherArquivo(formulario.get(), anexo, planilha);
			// The refusal dialog lists the accepted extensions, and the field stays empty.
			assertTrue(Dispositivos.dialogo(), Dispositivos.dialogo().contains("Tipos permitidos: pdf;jpg;png;txt") && anexo.getValue() == null);
			// Closes the refusal dialog before the next pick.
			Dispositivos.responder(true);

			escolherArquivo(formulario.get(), anexo, nota);
			assertTrue(Dispositivos.encontrar(anexo, "nota.pdf") != null);
			// The search button opens the attached file in another app rather than picking a new
			// one.
			Dispositivos.tocar(Dispositivos.botaoComImagem(anexo, R.drawable.button_search));
			Intent abrir = shadowOf(formulario.get()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, abrir.getAction());
			assertEquals("application/pdf", abrir.getType());
			// The view intent's data is a content URI from the library's FileProvider authority,
			// not a raw file path.
			assertEquals("br.com.cyterix.alfw.fileprovider", abrir.getData().getAuthority());
		} finally {
			servidor.stop();
		}
	}

	/** Taps the attachment button and picks p_arquivo in the phone's file picker. */
	private static void escolherArquivo(Activity p_tela, FileControl<?> p_anexo, File p_arquivo) throws Exception {
		Dispositivos.tocar(Dispositivos.botaoComImagem(p_anexo, R.drawable.button_attachment));
		Intent seletor = shadowOf(p_tela).getNextStartedActivity();
		// The attachment button starts a chooser over the phone's file pickers, not a fixed
		// picker.
		assertEquals(Intent.ACTION_CHOOSER, seletor.getAction());
		shadowOf(p_tela).receiveResult(seletor, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://com.android.providers.downloads.documents/document/" + Uri.encode("raw:" + p_arquivo.getPath()))));
		// Runs the main looper's pending work so the control has handled the result before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Colour picker and editor callback in the rich text editor, with the WebViewQueCarrega
	 * shadow.
	 */
	@Test
	@Config(shadows = Dispositivos.WebViewQueCarrega.class)
	public void textoRicoComCor() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			ActivityController<ActivityResposta> formulario = Dispositivos.abrirFormulario(main, "P001", "ROT");
			RichTextControl relatorio = Dispositivos.encontrar(formulario.get().getWindow().getDecorView(), RichTextControl.class);
			Dispositivos.tocar(Dispositivos.botaoComImagem(relatorio, R.drawable.button_edit));
			ActivityRichText editor = Dispositivos.abrirProxima(formulario.get(), ActivityRichText.class);
			RichEditor pagina = Dispositivos.encontrar(editor.getWindow().getDecorView(), RichEditor.class);

			// The text colour picker opens on the text's colour (black); accepting it colours the text.
			Dispositivos.tocar(Dispositivos.botaoComImagem(editor.getWindow().getDecorView(), R.drawable.txt_color));
			// The dialog just shown by the text colour button is the colour picker.
			android.app.AlertDialog cores = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
			cores.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// Accepting without changing anything sends the text's current colour, black as
			// #000000, to the page's RE.setTextColor.
			assertEquals("javascript:RE.setTextColor('#000000');", shadowOf(pagina).getLastEvaluatedJavascript());
			// What the user types reaches the app through the editor page's callback.
			shadowOf(pagina).getWebViewClient().shouldOverrideUrlLoading(pagina, "re-callback://" + Uri.encode("<b>Loja</b> organizada"));
			// Salvar ends the editor with the HTML received through the callback.
			Dispositivos.clicar(editor.getWindow().getDecorView(), "Salvar");
			Dispositivos.devolverResultado(formulario, editor);

			// The field keeps the HTML with its tags, while its EditText below shows the same text
			// with the tags stripped.
			assertEquals("<b>Loja</b> organizada", relatorio.getValue());
			assertEquals("Loja organizada", Dispositivos.encontrar(relatorio, EditText.class).getText().toString());
		} finally {
			servidor.stop();
		}
	}

	/**
	 * Options shown as pictures: the picker lists the three options, Ótima is chosen from it, and
	 * its picture opens in the viewer.
	 */
	@Test
	public void opcaoEscolhidaPelaImagem() throws Exception {
		// The form's "Situação geral" shows its options as pictures; the server holds the picture of "Ótima".
		BufferedImage desenho = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		// A 40×30 PNG encoded in memory, sent to the server as Base64 as the image file of option
		// OT.
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(desenho, "png", png);
		// The second text of each pair turns on exibirComoGaleriaImagens and gives option OT the
		// image otima.png with the PNG bytes.
		StandInServer servidor = Dispositivos.servidor("exibirComoGaleriaImagens = false", "exibirComoGaleriaImagens = true",
				"codigo = OT\n", "codigo = OT\nimagem = otima.png\narquivo:imagem = " + Base64.getEncoder().encodeToString(png.toByteArray()) + "\n");
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			ActivityController<ActivityResposta> formulario = Dispositivos.abrirFormulario(main, "P001", "ROT");
			ImageOptionPickerControl<?> situacao = Dispositivos.encontrar(formulario.get().getWindow().getDecorView(), ImageOptionPickerControl.class);
			Spinner titulo = Dispositivos.encontrar(situacao, Spinner.class);
			long agora = SystemClock.uptimeMillis();
			// An ACTION_DOWN on the spinner opens the picture picker activity instead of the
			// spinner's own dropdown.
			titulo.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, 5, 5, 0));
			ActivityImageOptionPicker opcoes = Dispositivos.abrirProxima(formulario.get(), ActivityImageOptionPicker.class);
			ListView lista = opcoes.getListView();
			assertEquals(3, lista.getAdapter().getCount());
			assertEquals("\u00d3tima", lista.getAdapter().getItem(0));
			// Clicking row 0, Ótima, selects it in the picker; devolverResultado then brings the
			// choice back to the form.
			lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
			Dispositivos.devolverResultado(formulario, opcoes);

			// The spinner now shows the option chosen in the picker.
			assertEquals("\u00d3tima", String.valueOf(titulo.getSelectedItem()));
			// The search button shows the chosen option's picture in the image viewer.
			Dispositivos.tocar(Dispositivos.botaoComImagem(situacao, R.drawable.button_search));
			ActivityViewImage visualizador = Dispositivos.abrirProxima(formulario.get(), ActivityViewImage.class);
			BitmapDrawable mostrada = (BitmapDrawable) Dispositivos.encontrar(visualizador.getWindow().getDecorView(), ImageView.class).getDrawable();
			assertTrue(mostrada.getBitmap().getWidth() > 0);
		} finally {
			servidor.stop();
		}
	}

	/**
	 * A notice with a QR code tag, shown as HTML after synchronisation, with the tag turned into
	 * an inline image.
	 */
	@Test
	public void informativoEmHtmlComQrCode() throws Exception {
		// Inserts an Informativo section before the mobile configuration, holding bold text and a
		// QRCODE tag, meant to be shown only once.
		StandInServer servidor = Dispositivos.servidor("[ConfiguracaoMobile configuracao]", "[Informativo aviso]\n"
				+ "texto = <b>Nova campanha</b> <QRCODE>https://exemplo.com.br/campanha</QRCODE>\n"
				+ "dataInicio = 2024-01-01\nexibirApenasUmaVez = true\n\n[ConfiguracaoMobile configuracao]");
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			// What the synchronisation screen does after a synchronisation (ActivitySincronizacao), then closes.
			AppUtil.EXIBIR_INFORMATIVOS = true;
			// Back on the menu with EXIBIR_INFORMATIVOS set, the main screen opens the HTML view
			// of the pending notice.
			Dispositivos.voltarAoMenu(main);
			ActivityHtmlView informativo = Dispositivos.abrirProxima(main, ActivityHtmlView.class);
			String html = informativo.getTextPanel().getText();
			// The QRCODE tag is replaced by an inline Base64 PNG image right after the bold text,
			// and no trace of the tag remains.
			assertTrue(html, html.contains("<b>Nova campanha</b> <img src='data:image/png;base64,") && !html.contains("QRCODE"));
			// The page must carry exactly one QR code, holding the URL that was inside the tag.
			assertEquals(Collections.singletonList("https://exemplo.com.br/campanha"), Dispositivos.qrCodes(html));
		} finally {
			servidor.stop();
		}
	}

	/**
	 * A planning note with a QR code tag, shown in the planning details opened from the form's
	 * menu.
	 */
	@Test
	public void detalhesDoPlanejamentoComQrCode() throws Exception {
		StandInServer servidor = Dispositivos.servidor("observacao = Conferir a vitrine nova", "observacao = Conferir a vitrine nova <QRCODE>QR-P002</QRCODE>");
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			// The first synchronised planning as a DTO; passing it to abrirFormulario opens the
			// form at P002 under that planning.
			PlanejamentoVisitaDto planejamento = (PlanejamentoVisitaDto) DtoUtil.ToDto(
					AppUtil.getMainDatabase().getDaoPlanejamentoVisita().queryForAll().get(0), new DomainFieldName[0], false);
			ActivityController<ActivityResposta> formulario = Dispositivos.abrirFormulario(main, "P002", "ROT", planejamento);
			// The details_planejamento menu item opens ActivityDetalhesPlanejamento.
			shadowOf(formulario.get()).clickMenuItem(R.id.detalhes_planejamento);
			ActivityDetalhesPlanejamento detalhes = Dispositivos.abrirProxima(formulario.get(), ActivityDetalhesPlanejamento.class);
			String html = Dispositivos.encontrar(detalhes.getWindow().getDecorView(), TextPanel.class).getText();
			// The note's text is kept and its QRCODE tag becomes an inline PNG image.
			assertTrue(html, html.contains("Conferir a vitrine nova <img src='data:image/png;base64,"));
			assertEquals(Collections.singletonList("QR-P002"), Dispositivos.qrCodes(html));
		} finally {
			servidor.stop();
		}
	}

	/**
	 * Two camera photos with a GPS fix: the first is scaled and stamped; the second, after the
	 * last fixes aged two minutes, must be stamped too.
	 */
	@Test
	public void fotoComCarimboDoGps() throws Exception {
		Dispositivos.esquecerPastasDoFileProvider();
		// A phone with a camera app and a GPS fix.
		shadowOf(m_app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		ComponentName camera = new ComponentName("com.exemplo.camera", "com.exemplo.camera.Camera");
		shadowOf(m_app.getPackageManager()).addActivityIfNotPresent(camera);
		// An implicit intent resolves only to activities whose filter has CATEGORY_DEFAULT, so the
		// capture filter gets it.
		IntentFilter fotografa = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
		fotografa.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(m_app.getPackageManager()).addIntentFilterForActivity(camera, fotografa);
		LocationManager gps = (LocationManager) m_app.getSystemService(Context.LOCATION_SERVICE);
		// With the GPS provider enabled, the simulated fixes below can reach the app.
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// imprimirCoordenadasImagens turned on, so photos are to carry the fix.
		StandInServer servidor = Dispositivos.servidor("imprimirCoordenadasImagens = false", "imprimirCoordenadasImagens = true");
		try {
			ActivityMain main = StandIn.sincronizado(servidor);
			Dispositivos.iniciarDia();
			ActivityController<ActivityResposta> formulario = Dispositivos.abrirFormulario(main, "P001", "ROT");
			CameraControl foto = Dispositivos.encontrar(formulario.get().getWindow().getDecorView(), CameraControl.class);
			Dispositivos.tocar(Dispositivos.botaoComImagem(foto, R.drawable.take_picture));
			// The take-picture activity is started; it in turn asks the camera app for a photo.
			ActivityController<ActivityTakePicture> captura = Dispositivos.esperarProxima(formulario.get(), ActivityTakePicture.class);

			// The camera app takes a plain grey picture; meanwhile the GPS gets a fix.
			Intent fotografar = shadowOf(captura.get()).getNextStartedActivity();
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, fotografar.getAction());
			// A fix 5 m accurate, stamped with the current wall time and elapsed realtime so it
			// reads as fresh.
			Location local = new Location(LocationManager.GPS_PROVIDER);
			local.setLatitude(-22.9056);
			local.setLongitude(-47.0608);
			local.setAccuracy(5);
			local.setTime(System.currentTimeMillis());
			local.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			shadowOf(gps).simulateLocation(local);
			// Idling the looper delivers the simulated fix to the listeners.
			shadowOf(Looper.getMainLooper()).idle();
			Bitmap imagem = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
			imagem.eraseColor(Color.GRAY);
			// Left open: closing a ParcelFileDescriptor needs java.io opened to Robolectric on Java 17.
			OutputStream saida = m_app.getContentResolver().openOutputStream((Uri) fotografar.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
			imagem.compress(Bitmap.CompressFormat.JPEG, 90, saida);
			saida.flush();
			// The result Intent is empty because the picture already sits at the output URI.
			shadowOf(captura.get()).receiveResult(fotografar, Activity.RESULT_OK, new Intent());
			Dispositivos.devolverResultado(formulario, captura.get());

			assertEquals(-22.9056, foto.getLocation().getLatitude(), 1e-9);
			// Scaled to the configured width, with the fix in its EXIF data.
			Bitmap gravada = BitmapFactory.decodeFile(foto.getImageLocation().getPicturePath());
			// The 1200-pixel-wide photo is saved 1024 pixels wide.
			assertEquals(1024, gravada.getWidth());
			float[] latLong = new float[2];
			// getLatLong returns true only when the file has EXIF GPS tags.
			assertTrue(new ExifInterface(foto.getImageLocation().getPicturePath()).getLatLong(latLong));
			// A 1e-4 tolerance, because EXIF keeps the degrees as rationals of limited precision.
			assertEquals(-22.9056, latLong[0], 1e-4);
			assertEquals(-47.0608, latLong[1], 1e-4);

			// Two minutes later (the last fixes are that old), standing still, a second photo: the GPS
			// gives the very same fix again, and this photo is stamped too.
			Location antes = new Location(local);
			// Every provider's last known fix is set two minutes in the past, with the same
			// coordinates.
			antes.setTime(System.currentTimeMillis() - 2 * 60 * 1000);
			for (String provedor : gps.getAllProviders()) {
				shadowOf(gps).setLastKnownLocation(provedor, antes);
			}
			Dispositivos.tocar(Dispositivos.botaoComImagem(foto, R.drawable.take_picture));
			captura = Dispositivos.esperarProxima(formulario.get(), ActivityTakePicture.class);
			fotografar = shadowOf(captura.get()).getNextStartedActivity();
			// The same coordinates come again with the current time, as from a phone standing
			// still.
			local.setTime(System.currentTimeMillis());
			shadowOf(gps).simulateLocation(local);
			shadowOf(Looper.getMainLooper()).idle();
			saida = m_app.getContentResolver().openOutputStream((Uri) fotografar.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
			imagem.compress(Bitmap.CompressFormat.JPEG, 90, saida);
			saida.flush();
			shadowOf(captura.get()).receiveResult(fotografar, Activity.RESULT_OK, new Intent());
			Dispositivos.devolverResultado(formulario, captura.get());
			// The second photo's file also has EXIF GPS tags with the same latitude.
			assertTrue(new ExifInterface(foto.getImageLocation().getPicturePath()).getLatLong(latLong));
			assertEquals(-22.9056, latLong[0], 1e-4);
		} finally {
			servidor.stop();
		}
	}
}
