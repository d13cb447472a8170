package br.com.cyterix.smartquestionmovel.sincronizacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.AlfwControlsLock;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.TextPanel;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.servicos.EnviarAtendimentosService;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** What a user does on the screens of these tests, and the waits for the work the app does in the background. */
final class Passos {

	/** A phone's screen (720 x 1280 px): the screens show their buttons with titles. */
	static final String TELEFONE = "w360dp-h640dp-xhdpi";

	private Passos() {
	}

	/** The app started from its launcher and pointed at the stand-in (as StandIn.abrirApp), keeping the main screen's controller. */
	static ActivityController<ActivityMain> abrirApp(StandInServer p_servidor) {
		ActivityController<ActivityMain> v_menu = abrirApp();
		AppUtil.prop().URL_SERVIDOR = "127.0.0.1:" + p_servidor.getPort();
		return v_menu;
	}

	/**
	 * The app started from its launcher. A new process has nobody logged in and no informative pending; Robolectric keeps
	 * the app's static fields from the test before, so they are set as a new process has them.
	 */
	static ActivityController<ActivityMain> abrirApp() {
		AlfwUtil.setLoggedUser(null);
		AppUtil.EXIBIR_INFORMATIVOS = false;
		Intent v_lancador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), ActivityMain.class);
		return Robolectric.buildActivity(ActivityMain.class, v_lancador).setup();
	}

	/** The app synchronised once with the seed's user (the call the sync screen makes), back on the main screen. */
	static ActivityController<ActivityMain> sincronizado(StandInServer p_servidor) throws Exception {
		ActivityController<ActivityMain> v_menu = abrirApp(p_servidor);
		AppUtil.getController().sincronizar(v_menu.get(), StandIn.LOGIN, StandIn.SENHA, false, new StringBuilder());
		voltarAo(v_menu);
		return v_menu;
	}

	/** The screen comes back to the front (the one above it was closed). */
	static void voltarAo(ActivityController<? extends Activity> p_tela) throws InterruptedException {
		p_tela.pause().resume();
		esperar(100);
	}

	/** The background job as its alarm starts it: the service is created, runs on its own thread and stops itself. */
	static void enviar() throws Exception {
		final ServiceController<EnviarAtendimentosService> v_servico = Robolectric.buildService(EnviarAtendimentosService.class).create();
		esperarAte(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(v_servico.get()).isStoppedBySelf();
			}
		});
	}

	/** Lets the main looper and the background tasks run until p_condicao holds (at most about 20 s). */
	static void esperarAte(Callable<Boolean> p_condicao) throws Exception {
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (p_condicao.call()) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("a espera terminou sem a condição; tela: " + (AlfwUtil.getCurrentActivity() == null ? null
				: Screen.describe(AlfwUtil.getCurrentActivity()) + painel(AlfwUtil.getCurrentActivity())));
	}

	static void esperar(int p_ms) throws InterruptedException {
		for (int i = 0; i <= p_ms / 50; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A tap on the visible, enabled view that shows p_texto (a framework button paints its title itself). */
	static void tocar(Activity p_tela, String p_texto) {
		View v_view = null;
		for (View v_candidato : visiveis(p_tela.getWindow().getDecorView(), new ArrayList<View>())) {
			if (v_candidato.isEnabled() && p_texto.equals(texto(v_candidato)) && (v_view == null || v_candidato.isClickable())) {
				v_view = v_candidato;
			}
		}
		assertNotNull("nada mostra \"" + p_texto + "\" em " + p_tela.getClass().getSimpleName(), v_view);
		clicar(v_view);
	}

	static boolean mostra(Activity p_tela, String p_texto) {
		for (View v_view : visiveis(p_tela.getWindow().getDecorView(), new ArrayList<View>())) {
			if (p_texto.equals(texto(v_view))) {
				return true;
			}
		}
		return false;
	}

	/** The framework's buttons ignore taps within a second of the last one; a user's next tap comes later. */
	static void clicar(View v_view) {
		while (AlfwControlsLock.isClickLocked()) {
			SystemClock.sleep(100);
		}
		v_view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A tap on the button of the table row that shows p_texto (a setting in Configurações). */
	static void tocarBotaoDaLinha(Activity p_tela, String p_texto) {
		for (View v_view : visiveis(p_tela.getWindow().getDecorView(), new ArrayList<View>())) {
			if (v_view instanceof TableRow && v_view.hasOnClickListeners()) {
				for (View v_filho : visiveis(v_view, new ArrayList<View>())) {
					if (p_texto.equals(texto(v_filho))) {
						clicar(primeiro(v_view, AlfwImageButton.class));
						return;
					}
				}
			}
		}
		throw new AssertionError("nenhuma linha mostra " + p_texto);
	}

	static <T extends View> T primeiro(View p_view, Class<T> p_classe) {
		for (View v_view : visiveis(p_view, new ArrayList<View>())) {
			if (p_classe.isInstance(v_view)) {
				return p_classe.cast(v_view);
			}
		}
		return null;
	}

	/** Types into the p_ordem-th visible input of the screen. */
	static void digitar(Activity p_tela, int p_ordem, String p_texto) {
		List<EditText> v_campos = new ArrayList<EditText>();
		for (View v_view : visiveis(p_tela.getWindow().getDecorView(), new ArrayList<View>())) {
			if (v_view instanceof EditText) {
				v_campos.add((EditText) v_view);
			}
		}
		v_campos.get(p_ordem).setText(p_texto);
	}

	/** The status the screen writes into its text panel (sync screen). */
	static String painel(Activity p_tela) {
		for (View v_view : visiveis(p_tela.getWindow().getDecorView(), new ArrayList<View>())) {
			if (v_view instanceof TextPanel) {
				return String.valueOf(((TextPanel) v_view).getText());
			}
		}
		return null;
	}

	private static List<View> visiveis(View p_view, List<View> p_lista) {
		if (p_view.getVisibility() == View.VISIBLE) {
			p_lista.add(p_view);
			if (p_view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
					visiveis(((ViewGroup) p_view).getChildAt(i), p_lista);
				}
			}
		}
		return p_lista;
	}

	private static String texto(View p_view) {
		if (p_view instanceof TextView && String.valueOf(((TextView) p_view).getText()).trim().length() > 0) {
			return String.valueOf(((TextView) p_view).getText()).trim();
		}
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

	/** Chooses the visible item p_titulo of the screen's options menu. */
	static void menuOpcoes(Activity p_tela, String p_titulo) {
		RoboMenu v_menu = new RoboMenu(p_tela);
		p_tela.onCreateOptionsMenu(v_menu);
		p_tela.onPrepareOptionsMenu(v_menu);
		for (int i = 0; i < v_menu.size(); i++) {
			MenuItem v_item = v_menu.getItem(i);
			if (v_item.isVisible() && p_titulo.equals(String.valueOf(v_item.getTitle()))) {
				p_tela.onOptionsItemSelected(v_item);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("o menu não mostra " + p_titulo);
	}

	/** The screen p_de started, built as Android would with the intent it made. */
	static <T extends Activity> T abrir(Activity p_de, Class<T> p_classe) throws InterruptedException {
		Intent v_intent = shadowOf(p_de).getNextStartedActivity();
		assertNotNull(p_de.getClass().getSimpleName() + " abriu nada", v_intent);
		assertEquals(p_classe.getName(), v_intent.getComponent().getClassName());
		T v_tela = Robolectric.buildActivity(p_classe, v_intent).setup().get();
		esperar(100);
		return v_tela;
	}

	/** The dialog on show, or null. */
	static AlertDialog dialogo() {
		Dialog v_dialogo = ShadowDialog.getLatestDialog();
		return v_dialogo instanceof AlertDialog && v_dialogo.isShowing() ? (AlertDialog) v_dialogo : null;
	}

	/** Waits for a dialog, answers it with its positive (p_sim) or negative button and returns its message. */
	static String responder(final boolean p_sim) throws Exception {
		esperarAte(new Callable<Boolean>() {
			public Boolean call() {
				return dialogo() != null;
			}
		});
		AlertDialog v_dialogo = dialogo();
		TextView v_texto = v_dialogo.findViewById(android.R.id.message);
		String v_mensagem = v_texto == null ? null : String.valueOf(v_texto.getText());
		v_dialogo.getButton(p_sim ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		esperar(100);
		return v_mensagem;
	}
}
