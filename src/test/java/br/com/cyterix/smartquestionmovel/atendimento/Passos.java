package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.cyterix.alfw.activity.ActivityTakePicture;
import br.com.cyterix.smartquestioninterface.v106.DadosSincronizacao;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.servicos.EnviarAtendimentosService;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;
import br.com.cyterix.alfw.view.AlfwControlsLock;
import br.com.cyterix.alfw.view.AlfwImageButton;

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

	/** The view laid out right after the label p_rotulo (the control that label names). */
	static View controle(Activity p_tela, String p_rotulo) {
		View v_rotulo = achar(p_tela.getWindow().getDecorView(), p_rotulo);
		assertNotNull("sem o rótulo \"" + p_rotulo + "\"", v_rotulo);
		ViewGroup v_pai = (ViewGroup) v_rotulo.getParent();
		return v_pai.getChildAt(v_pai.indexOfChild(v_rotulo) + 1);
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

	/** The framework button under p_view that shows the icon p_icone. */
	static View botaoIcone(View p_view, int p_icone) {
		if (p_view instanceof AlfwImageButton && Integer.valueOf(p_icone).equals(campo(p_view, "m_imageResourceId"))) {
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

	/** Runs the sending service the app asked Android to start (EnviarAtendimentosService), until its thread ends. */
	static void enviar() throws Exception {
		Intent v_servico = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertNotNull("nenhum envio pedido", v_servico);
		assertEquals(EnviarAtendimentosService.class.getName(), v_servico.getComponent().getClassName());
		Robolectric.buildService(EnviarAtendimentosService.class, v_servico).create();
		for (Thread v_thread : Thread.getAllStackTraces().keySet()) {
			if (v_thread.getName().equals("EnviarAtendimentosService-thread")) {
				v_thread.join(60000);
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

	/** The dialog on show, or null. */
	static AlertDialog dialogo() {
		Dialog v_dialogo = ShadowDialog.getLatestDialog();
		return v_dialogo instanceof AlertDialog && v_dialogo.isShowing() ? (AlertDialog) v_dialogo : null;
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
