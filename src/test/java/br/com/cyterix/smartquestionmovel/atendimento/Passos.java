package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.ActivityTakePicture;
import br.com.cyterix.alfw.util.AudioRecordUtil;
import br.com.cyterix.alfw.view.AlfwControlsLock;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.smartquestioninterface.v106.DadosSincronizacao;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPermissions;
import br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.servicos.EnviarAtendimentosService;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import standin.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

/** What a user does on the screens of these tests: tap what shows a text, take the screen that opens, answer a dialog. */
final class Passos {

	private Passos() {
	}

	/** Lets the main looper and the background tasks run for about p_ms of real time. */
	static void esperar(int p_ms) {
		for (int i = 0; i <= p_ms / 50; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A tap on the visible, enabled view that shows p_texto (a framework button paints its title itself). */
	static void tocar(Activity p_tela, String p_texto) {
		View v_view = achar(p_tela.getWindow().getDecorView(), p_texto);
		assertNotNull("nada mostra \"" + p_texto + "\" em " + p_tela.getClass().getSimpleName(), v_view);
		tocar(v_view);
	}

	static void tocar(View p_view) {
		while (AlfwControlsLock.isClickLocked()) {
			SystemClock.sleep(100);
		}
		p_view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View achar(View p_view, String p_texto) {
		if (p_view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				View v_achado = achar(((ViewGroup) p_view).getChildAt(i), p_texto);
				if (v_achado != null) {
					return v_achado;
				}
			}
		}
		if (p_view instanceof TextView && p_view.isEnabled()
				&& (p_texto.equals(String.valueOf(((TextView) p_view).getText()).trim()) || p_texto.equals(titulo(p_view)))) {
			return p_view;
		}
		return null;
	}

	private static String titulo(View p_view) {
		for (Class<?> v_classe = p_view.getClass(); v_classe != null; v_classe = v_classe.getSuperclass()) {
			try {
				java.lang.reflect.Field v_campo = v_classe.getDeclaredField("m_text");
				v_campo.setAccessible(true);
				Object v_valor = v_campo.get(p_view);
				return v_valor == null ? null : v_valor.toString().trim();
			} catch (ReflectiveOperationException e) {
				// a classe de cima
			}
		}
		return null;
	}

	/** The screen p_de started, built as Android would with the intent it made. */
	static <T extends Activity> T abrir(Activity p_de, Class<T> p_classe) {
		Intent v_intent = shadowOf(p_de).getNextStartedActivity();
		// The permission requests (started on their own task) are the host's part: granted apart, passed over here.
		while (v_intent != null && v_intent.getComponent() != null && v_intent.getComponent().getClassName().equals(ActivityPermissions.class.getName())) {
			v_intent = shadowOf(p_de).getNextStartedActivity();
		}
		assertNotNull(p_de.getClass().getSimpleName() + " abriu nada", v_intent);
		assertEquals(p_classe.getName(), v_intent.getComponent().getClassName());
		T v_tela = Robolectric.buildActivity(p_classe, v_intent).setup().get();
		esperar(200);
		return v_tela;
	}

	/** The screens in front of p_tela have closed: it is paused and resumed, as Android does when it comes back to the top. */
	static void voltar(Activity p_tela) {
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(p_tela);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(p_tela);
		esperar(100);
	}

	/** Waits (at most 5 s) until p_tela shows p_texto (in some text): screens that load in the background. */
	static void esperarTexto(Activity p_tela, String p_texto) {
		for (int i = 0; i < 50 && !mostra(p_tela.getWindow().getDecorView(), p_texto); i++) {
			esperar(100);
		}
		assertTrue(p_tela.getClass().getSimpleName() + " não mostrou \"" + p_texto + "\":\n" + Screen.describe(p_tela), mostra(p_tela.getWindow().getDecorView(), p_texto));
	}

	/** The first view of p_classe under p_view (depth first), or null. */
	static <T extends View> T primeiro(View p_view, Class<T> p_classe) {
		if (p_classe.isInstance(p_view)) {
			return p_classe.cast(p_view);
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				T v_achado = primeiro(((ViewGroup) p_view).getChildAt(i), p_classe);
				if (v_achado != null) {
					return v_achado;
				}
			}
		}
		return null;
	}

	static <T extends View> T primeiro(Activity p_tela, Class<T> p_classe) {
		T v_achado = primeiro(p_tela.getWindow().getDecorView(), p_classe);
		assertNotNull("sem " + p_classe.getSimpleName() + " em " + p_tela.getClass().getSimpleName(), v_achado);
		return v_achado;
	}

	/** A tap on the table row (a row that takes taps) that shows p_texto. */
	static void tocarLinha(Activity p_tela, String p_texto) {
		View v_linha = linha(p_tela.getWindow().getDecorView(), p_texto);
		assertNotNull("nenhuma linha mostra \"" + p_texto + "\" em " + p_tela.getClass().getSimpleName(), v_linha);
		tocar(v_linha);
	}

	/** The table row (a row that takes taps) that shows p_texto. */
	static View linha(Activity p_tela, String p_texto) {
		View v_linha = linha(p_tela.getWindow().getDecorView(), p_texto);
		assertNotNull("nenhuma linha mostra \"" + p_texto + "\" em " + p_tela.getClass().getSimpleName(), v_linha);
		return v_linha;
	}

	private static View linha(View p_view, String p_texto) {
		if (p_view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				View v_achada = linha(((ViewGroup) p_view).getChildAt(i), p_texto);
				if (v_achada != null) {
					return v_achada;
				}
			}
		}
		return p_view instanceof TableRow && p_view.hasOnClickListeners() && mostra(p_view, p_texto) ? p_view : null;
	}

	private static boolean mostra(View p_view, String p_texto) {
		if (p_view.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (p_view instanceof TextView && String.valueOf(((TextView) p_view).getText()).contains(p_texto)) {
			return true;
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				if (mostra(((ViewGroup) p_view).getChildAt(i), p_texto)) {
					return true;
				}
			}
		}
		return false;
	}

	/** A tap on the item of the first list on p_tela that shows p_texto. */
	static void tocarLinhaLista(Activity p_tela, String p_texto) {
		ListView v_lista = primeiro(p_tela, ListView.class);
		for (int i = 0; i < v_lista.getChildCount(); i++) {
			if (mostra(v_lista.getChildAt(i), p_texto)) {
				v_lista.performItemClick(v_lista.getChildAt(i), v_lista.getFirstVisiblePosition() + i, 0);
				esperar(50);
				return;
			}
		}
		throw new AssertionError("nenhum item mostra \"" + p_texto + "\"");
	}

	/** The view laid out right after the label p_rotulo (the control that label names). */
	static View controle(Activity p_tela, String p_rotulo) {
		View v_rotulo = achar(p_tela.getWindow().getDecorView(), p_rotulo);
		assertNotNull("sem o rótulo \"" + p_rotulo + "\"", v_rotulo);
		ViewGroup v_pai = (ViewGroup) v_rotulo.getParent();
		return v_pai.getChildAt(v_pai.indexOfChild(v_rotulo) + 1);
	}

	/** Ticks the box (check box or radio) labelled p_rotulo inside p_controle. */
	static void marcar(View p_controle, String p_rotulo) {
		View v_rotulo = achar(p_controle, p_rotulo);
		assertNotNull("sem a caixa \"" + p_rotulo + "\"", v_rotulo);
		ViewGroup v_pai = (ViewGroup) v_rotulo.getParent();
		tocar(v_pai.getChildAt(v_pai.indexOfChild(v_rotulo) - 1));
	}

	/** A tap on the enabled framework button with the icon p_icone inside p_controle. */
	static void tocarIcone(View p_controle, int p_icone) {
		View v_botao = botaoIcone(p_controle, p_icone);
		assertNotNull("sem o botão de ícone " + p_icone, v_botao);
		tocar(v_botao);
	}

	/** Picks the option labelled p_rotulo in the drop-down list inside p_controle. */
	static void escolher(View p_controle, String p_rotulo) {
		Spinner v_lista = primeiro(p_controle, Spinner.class);
		for (int i = 0; i < v_lista.getCount(); i++) {
			if (p_rotulo.equals(String.valueOf(v_lista.getItemAtPosition(i)))) {
				v_lista.setSelection(i);
				esperar(50);
				return;
			}
		}
		throw new AssertionError("sem a opção \"" + p_rotulo + "\"");
	}

	/** Types p_texto into the first text box inside p_controle. */
	static void digitar(View p_controle, String p_texto) {
		EditText v_caixa = primeiro(p_controle, EditText.class);
		v_caixa.requestFocus();
		v_caixa.setText(p_texto);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The enabled framework button under p_view that shows the icon p_icone. */
	static View botaoIcone(View p_view, int p_icone) {
		if (p_view.isEnabled() && (p_view instanceof AlfwImageButton && Integer.valueOf(p_icone).equals(campo(p_view, "m_imageResourceId"))
				|| p_view instanceof AlfwImageTextButton && Integer.valueOf(p_icone).equals(campo(p_view, "m_imageResource")))) {
			return p_view;
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				View v_achado = botaoIcone(((ViewGroup) p_view).getChildAt(i), p_icone);
				if (v_achado != null) {
					return v_achado;
				}
			}
		}
		return null;
	}

	private static Object campo(Object p_objeto, String p_nome) {
		for (Class<?> v_classe = p_objeto.getClass(); v_classe != null; v_classe = v_classe.getSuperclass()) {
			try {
				java.lang.reflect.Field v_campo = v_classe.getDeclaredField(p_nome);
				v_campo.setAccessible(true);
				return v_campo.get(p_objeto);
			} catch (ReflectiveOperationException e) {
				// a classe de cima
			}
		}
		return null;
	}

	/**
	 * The host's camera: p_tela has started ActivityTakePicture; it runs, its camera request is answered with a photo written where
	 * the request asked (a 640x480 JPEG), and its result goes back to p_tela.
	 */
	static void fotografar(Activity p_tela) throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		Intent v_pedido = shadowOf(p_tela).getNextStartedActivityForResult().intent;
		assertEquals(ActivityTakePicture.class.getName(), v_pedido.getComponent().getClassName());
		ActivityTakePicture v_foto = Robolectric.buildActivity(ActivityTakePicture.class, v_pedido).setup().get();
		Intent v_camera = shadowOf(v_foto).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, v_camera.getAction());
		Bitmap v_imagem = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		v_imagem.eraseColor(Color.rgb(30, 120, 200));
		try (FileOutputStream v_saida = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "lfwpicture.jpg"))) {
			v_imagem.compress(Bitmap.CompressFormat.JPEG, 90, v_saida);
		}
		shadowOf(v_foto).receiveResult(v_camera, Activity.RESULT_OK, null);
		esperar(100);
		assertEquals(Activity.RESULT_OK, shadowOf(v_foto).getResultCode());
		shadowOf(p_tela).receiveResult(v_pedido, Activity.RESULT_OK, shadowOf(v_foto).getResultIntent());
		esperar(100);
	}

	/** The host's camera pointed at a code: p_tela has opened the scanner; it sees p_codigo and its answer goes back to p_tela. */
	static void lerCodigo(Activity p_tela, String p_codigo) throws Exception {
		ActivityBarcodeVisionAPIScanner v_leitor = abrir(p_tela, ActivityBarcodeVisionAPIScanner.class);
		SparseArray<Barcode> v_lidos = new SparseArray<Barcode>();
		v_lidos.put(0, new Barcode(Barcode.ALL_FORMATS, p_codigo));
		((BarcodeDetector) campo(v_leitor, "m_detector")).receiveDetections(v_lidos);
		esperar(50);
		fechar(v_leitor, p_tela);
	}

	/** The host's microphone: what the app's recorder is recording (started with Gravar) lands in the file it was given. */
	static void falar() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		MediaRecorder v_gravador = (MediaRecorder) campo(AudioRecordUtil.getInstance(null), "mAudioRecorder");
		java.nio.file.Files.write(new File(shadowOf(v_gravador).getOutputPath()).toPath(), new byte[] { 0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' ' });
	}

	private static int g_leituras;

	/** The host's GPS: location allowed, and a fix (5 m accuracy, now) at p_latitude, p_longitude for whoever listens. */
	static void localizar(double p_latitude, double p_longitude) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		Location v_local = new Location(LocationManager.GPS_PROVIDER);
		// Two fixes never repeat to the last digit (the app drops a fix equal to the last one it saw).
		v_local.setLatitude(p_latitude + (++g_leituras) * 1e-8);
		v_local.setLongitude(p_longitude);
		v_local.setAccuracy(5f);
		v_local.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(v_local);
		esperar(100);
	}

	/** Runs the sending service the app asked Android to start (EnviarAtendimentosService), until its thread ends. */
	static void enviar() throws Exception {
		Intent v_servico = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertNotNull("nenhum envio pedido", v_servico);
		assertEquals(EnviarAtendimentosService.class.getName(), v_servico.getComponent().getClassName());
		java.util.Set<Thread> v_antes = Thread.getAllStackTraces().keySet();
		Robolectric.buildService(EnviarAtendimentosService.class, v_servico).create();
		for (Thread v_thread : Thread.getAllStackTraces().keySet()) {
			if (v_thread.getName().equals("EnviarAtendimentosService-thread") && !v_antes.contains(v_thread)) {
				v_thread.join(20000);
				if (v_thread.isAlive()) {
					// A sending that never ends holds the app's synchronisation lock: it is stopped so the next test can synchronise.
					v_thread.stop();
					throw new AssertionError("o envio não terminou em 20 s");
				}
			}
		}
		esperar(50);
	}

	/** What the server holds now, as another device reading everything would get it. */
	static DadosSincronizacao servidor() throws Exception {
		return AppUtil.getSmartQuestionMovelService().lerDadosCompletos(AppUtil.buildAuthenticationInfo(StandIn.LOGIN, StandIn.SENHA));
	}

	/** The app synchronised against the stand-in and back on its main menu. */
	static ActivityMain menu(StandInServer p_servidor) throws Exception {
		ActivityMain v_menu = StandIn.sincronizado(p_servidor);
		voltar(v_menu);
		return v_menu;
	}

	/** p_filha has finished: its result goes to p_mae, which comes back to the top. */
	static void fechar(Activity p_filha, Activity p_mae) {
		assertTrue(p_filha.getClass().getSimpleName() + " não terminou", p_filha.isFinishing());
		shadowOf(p_mae).receiveResult(p_filha.getIntent(), shadowOf(p_filha).getResultCode(), shadowOf(p_filha).getResultIntent());
		voltar(p_mae);
	}

	/** The dialog on show, or null. */
	static AlertDialog dialogo() {
		Dialog v_dialogo = ShadowDialog.getLatestDialog();
		return v_dialogo instanceof AlertDialog && v_dialogo.isShowing() ? (AlertDialog) v_dialogo : null;
	}

	/** Picks the item p_item in the list dialog on show. */
	static void escolherNoDialogo(String p_item) {
		AlertDialog v_dialogo = dialogo();
		assertNotNull("nenhum diálogo", v_dialogo);
		ListView v_lista = v_dialogo.getListView();
		for (int i = 0; i < v_lista.getCount(); i++) {
			if (p_item.equals(String.valueOf(v_lista.getItemAtPosition(i)))) {
				v_lista.performItemClick(null, i, i);
				esperar(100);
				return;
			}
		}
		throw new AssertionError("o diálogo não tem \"" + p_item + "\"");
	}

	static String mensagem(AlertDialog p_dialogo) {
		TextView v_texto = p_dialogo.findViewById(android.R.id.message);
		return v_texto == null ? null : String.valueOf(v_texto.getText());
	}

	/** Answers the dialog on show with its positive (p_sim) or negative button; returns its message. */
	static String responder(boolean p_sim) {
		AlertDialog v_dialogo = dialogo();
		assertNotNull("nenhum diálogo", v_dialogo);
		String v_mensagem = mensagem(v_dialogo);
		v_dialogo.getButton(p_sim ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		esperar(100);
		return v_mensagem;
	}
}
