package br.com.cyterix.smartquestionmovel.planejamento;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import br.com.cyterix.alfw.view.AlfwControlsLock;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.controls.DatePickerControl;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.servicos.EnviarAtendimentosService;
import standin.server.StandInServer;

/** What a user does in these tests: tap the view showing a text, follow the screen it starts, let the app's tasks finish. */
final class Passos {

	private Passos() {
	}

	/** The visible view (a text or a button painting its own title) showing exactly p_texto, alone or as one of its lines. */
	static View mostrando(Activity p_tela, String p_texto) {
		View achado = mostrando(p_tela.getWindow().getDecorView(), p_texto);
		if (achado == null) {
			throw new AssertionError("\"" + p_texto + "\" not on " + p_tela.getClass().getSimpleName());
		}
		return achado;
	}

	private static View mostrando(View p_view, String p_texto) {
		if (p_view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (texto(p_view) != null && Arrays.asList(texto(p_view).split("\\s*\n\\s*")).contains(p_texto)) {
			return p_view;
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				View achado = mostrando(((ViewGroup) p_view).getChildAt(i), p_texto);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	private static String texto(View p_view) {
		if (p_view instanceof TextView && ((TextView) p_view).getText().length() > 0) {
			return String.valueOf(((TextView) p_view).getText()).trim();
		}
		for (Class<?> classe = p_view.getClass(); classe != null; classe = classe.getSuperclass()) {
			try {
				Field campo = classe.getDeclaredField("m_text");
				campo.setAccessible(true);
				Object valor = campo.get(p_view);
				return valor == null ? null : valor.toString().trim();
			} catch (ReflectiveOperationException e) {
				// next class up
			}
		}
		return null;
	}

	/** Taps the view (clicking up the parents until one takes the tap) and lets the main looper run. */
	static void tocar(View p_view) {
		while (AlfwControlsLock.isClickLocked()) {
			SystemClock.sleep(100);
		}
		View alvo = p_view;
		while (!alvo.hasOnClickListeners() && alvo.getParent() instanceof View) {
			alvo = (View) alvo.getParent();
		}
		alvo.performClick();
		esperar();
	}

	/** Taps the visible button of p_tela drawing the icon p_icone (buttons that show no caption on small screens). */
	static void tocarIcone(Activity p_tela, int p_icone) {
		tocarIcone(p_tela.getWindow().getDecorView(), p_icone);
	}

	/** The same within p_raiz (a dialog's window, for example). */
	static void tocarIcone(View p_raiz, int p_icone) {
		for (View botao : todos(p_raiz, View.class, new ArrayList<View>())) {
			if ((botao instanceof AlfwImageButton && ReflectionHelpers.<Integer>getField(botao, "m_imageResourceId") == p_icone
					|| botao instanceof AlfwImageTextButton && ReflectionHelpers.<Integer>getField(botao, "m_imageResource") == p_icone) && botao.isShown()) {
				tocar(botao);
				return;
			}
		}
		throw new AssertionError("no button with icon " + p_raiz.getResources().getResourceEntryName(p_icone));
	}

	static void tocar(Activity p_tela, String p_texto) {
		tocar(mostrando(p_tela, p_texto));
	}

	/** Idles the main looper while background tasks and timers finish (bounded, real time). */
	static void esperar() {
		esperar(300);
	}

	/** The same for at least p_milissegundos of real time (the auto-complete search waits a second after typing). */
	static void esperar(long p_milissegundos) {
		long fim = System.currentTimeMillis() + p_milissegundos;
		do {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < fim);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks p_opcao in the combo box (spinner) of p_tela that offers it. */
	static void escolher(Activity p_tela, String p_opcao) {
		for (Spinner combo : todos(p_tela.getWindow().getDecorView(), Spinner.class, new ArrayList<Spinner>())) {
			for (int i = 0; combo.isShown() && combo.getAdapter() != null && i < combo.getAdapter().getCount(); i++) {
				if (p_opcao.equals(String.valueOf(combo.getAdapter().getItem(i)).trim())) {
					combo.setSelection(i);
					esperar();
					return;
				}
			}
		}
		throw new AssertionError("no combo offers \"" + p_opcao + "\" on " + p_tela.getClass().getSimpleName());
	}

	/** Types p_texto into the auto-complete field of p_tela and picks the suggestion p_sugestao. */
	static void completar(Activity p_tela, String p_texto, String p_sugestao) {
		AutoCompleteTextView campo = primeiro(p_tela.getWindow().getDecorView(), AutoCompleteTextView.class);
		campo.requestFocus();
		campo.setText(p_texto);
		esperar(1500);
		for (int i = 0; i < campo.getAdapter().getCount(); i++) {
			if (String.valueOf(campo.getAdapter().getItem(i)).contains(p_sugestao)) {
				campo.setListSelection(i);
				campo.performCompletion();
				esperar();
				return;
			}
		}
		throw new AssertionError("no suggestion \"" + p_sugestao + "\" for \"" + p_texto + "\"");
	}

	/** Picks a date in the p_ordem-th (0 first) date field within p_raiz: its calendar button, the picker, OK. */
	static void escolherData(View p_raiz, int p_ordem, Calendar p_data) {
		DatePickerControl campo = todos(p_raiz, DatePickerControl.class, new ArrayList<DatePickerControl>()).get(p_ordem);
		tocar(primeiro(campo, AlfwImageButton.class));
		DatePickerDialog seletor = (DatePickerDialog) dialogo();
		seletor.updateDate(p_data.get(Calendar.YEAR), p_data.get(Calendar.MONTH), p_data.get(Calendar.DAY_OF_MONTH));
		seletor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		esperar();
	}

	/** Types p_texto into the p_ordem-th (0 first) visible text field of p_tela. */
	static void digitar(Activity p_tela, int p_ordem, String p_texto) {
		List<EditText> campos = new ArrayList<EditText>();
		for (EditText campo : todos(p_tela.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>())) {
			if (campo.isShown() && campo.isEnabled() && !(campo instanceof AutoCompleteTextView)) {
				campos.add(campo);
			}
		}
		campos.get(p_ordem).setText(p_texto);
		esperar();
	}

	static <T extends View> List<T> todos(View p_view, Class<T> p_classe, List<T> p_achados) {
		if (p_classe.isInstance(p_view)) {
			p_achados.add(p_classe.cast(p_view));
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				todos(((ViewGroup) p_view).getChildAt(i), p_classe, p_achados);
			}
		}
		return p_achados;
	}

	/** The texts of the events the calendar (the WeekView) lays out in the days it shows. */
	static List<String> eventos(WeekView p_calendario) {
		ReflectionHelpers.callInstanceMethod(p_calendario, "layoutEvents");
		List<String> nomes = new ArrayList<String>();
		for (WeekViewEvent evento : ReflectionHelpers.<List<WeekViewEvent>>getField(p_calendario, "m_eventRectEvents")) {
			nomes.add(evento.getName());
		}
		return nomes;
	}

	/** Taps the middle of the calendar event whose text holds p_trecho. */
	static void tocarEvento(WeekView p_calendario, String p_trecho) {
		List<String> nomes = eventos(p_calendario);
		for (int i = 0; i < nomes.size(); i++) {
			if (nomes.get(i).contains(p_trecho)) {
				RectF area = ReflectionHelpers.<List<RectF>>getField(p_calendario, "m_eventRects").get(i);
				tocarEm(p_calendario, area.centerX(), area.centerY());
				return;
			}
		}
		throw new AssertionError("no event \"" + p_trecho + "\" in " + nomes);
	}

	/** A tap at (p_x, p_y) of p_view. */
	static void tocarEm(View p_view, float p_x, float p_y) {
		long agora = SystemClock.uptimeMillis();
		p_view.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, p_x, p_y, 0));
		p_view.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 50, MotionEvent.ACTION_UP, p_x, p_y, 0));
		// A single tap is confirmed only once the double-tap time has passed on the main looper's clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
		esperar();
	}

	/**
	 * The periodic sending of collected data runs, as its alarm (or the app's own start of it) would run it:
	 * EnviarAtendimentosService and any other service the app started, each once; waits (bounded) for their threads.
	 */
	static void enviar() {
		Set<String> servicos = new LinkedHashSet<String>();
		servicos.add(EnviarAtendimentosService.class.getName());
		for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null;) {
			servicos.add(intent.getComponent().getClassName());
		}
		for (String servico : servicos) {
			try {
				Robolectric.buildService(Class.forName(servico).asSubclass(Service.class)).create();
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
		}
		long fim = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < fim) {
			boolean rodando = false;
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				rodando |= thread.getName().endsWith("Service-thread");
			}
			if (!rodando) {
				break;
			}
			esperar(100);
		}
		esperar();
	}

	/** Taps the edit button of the data row labelled p_rotulo (the row shows "p_rotulo:"). */
	static void editar(Activity p_tela, String p_rotulo) {
		View rotulo = mostrando(p_tela, p_rotulo + ":");
		tocar(primeiro((View) rotulo.getParent(), AlfwImageButton.class));
	}

	/** Taps the item of the list on p_tela that shows p_texto. */
	static void tocarItem(Activity p_tela, String p_texto) {
		for (AbsListView lista : todos(p_tela.getWindow().getDecorView(), AbsListView.class, new ArrayList<AbsListView>())) {
			for (int i = 0; lista.getAdapter() != null && i < lista.getAdapter().getCount(); i++) {
				if (p_texto.equals(String.valueOf(lista.getAdapter().getItem(i)))) {
					lista.performItemClick(lista.getChildAt(i), i, lista.getAdapter().getItemId(i));
					esperar();
					return;
				}
			}
		}
		throw new AssertionError("no list item \"" + p_texto + "\" on " + p_tela.getClass().getSimpleName());
	}

	/** The device's GPS is on and places it at (p_latitude, p_longitude). */
	static void estarEm(double p_latitude, double p_longitude) {
		LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location posicao = new Location(LocationManager.GPS_PROVIDER);
		posicao.setLatitude(p_latitude);
		posicao.setLongitude(p_longitude);
		posicao.setAccuracy(5);
		posicao.setTime(System.currentTimeMillis());
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(gps).simulateLocation(posicao);
	}

	/** Ticks the check box in the table row of p_tela that shows p_texto. */
	static void marcar(Activity p_tela, String p_texto) {
		for (View linha = mostrando(p_tela, p_texto); linha.getParent() instanceof View; linha = (View) linha.getParent()) {
			CheckBox caixa = primeiro(linha, CheckBox.class);
			if (caixa != null) {
				caixa.performClick();
				esperar();
				return;
			}
		}
		throw new AssertionError("no check box by \"" + p_texto + "\"");
	}

	/** Types p_texto into the p_ordem-th (0 first) text field of the dialog showing. */
	static void digitarNoDialogo(int p_ordem, String p_texto) {
		todos(dialogo().getWindow().getDecorView(), EditText.class, new ArrayList<EditText>()).get(p_ordem).setText(p_texto);
		esperar();
	}

	/** Types p_texto into the text field of the dialog showing, then taps p_botao. */
	static void responder(String p_texto, String p_botao) {
		primeiro(dialogo().getWindow().getDecorView(), EditText.class).setText(p_texto);
		responder(p_botao);
	}

	/** Picks p_opcao in the combo box of the dialog showing, then taps p_botao. */
	static void escolherNoDialogo(String p_opcao, String p_botao) {
		Spinner combo = primeiro(dialogo().getWindow().getDecorView(), Spinner.class);
		for (int i = 0; i < combo.getAdapter().getCount(); i++) {
			if (p_opcao.equals(String.valueOf(combo.getAdapter().getItem(i)).trim())) {
				combo.setSelection(i);
				esperar();
			}
		}
		responder(p_botao);
	}

	/** The dialog in front (the last shown that is still showing). */
	static Dialog dialogo() {
		List<Dialog> mostrados = ShadowDialog.getShownDialogs();
		for (int i = mostrados.size() - 1; i >= 0; i--) {
			if (mostrados.get(i).isShowing()) {
				return mostrados.get(i);
			}
		}
		throw new AssertionError("no dialog showing");
	}

	/** The texts of the dialog in front, one a line (buttons and list items included). */
	static String textoDialogo() {
		StringBuilder texto = new StringBuilder();
		textos(dialogo().getWindow().getDecorView(), texto);
		return texto.toString();
	}

	private static void textos(View p_view, StringBuilder p_texto) {
		if (p_view.getVisibility() != View.VISIBLE) {
			return;
		}
		String texto = texto(p_view);
		if (texto != null && !texto.isEmpty()) {
			p_texto.append(texto).append('\n');
		}
		if (p_view instanceof AbsListView && ((AbsListView) p_view).getChildCount() == 0 && ((AbsListView) p_view).getAdapter() != null) {
			for (int i = 0; i < ((AbsListView) p_view).getAdapter().getCount(); i++) {
				p_texto.append(((AbsListView) p_view).getAdapter().getItem(i)).append('\n');
			}
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				textos(((ViewGroup) p_view).getChildAt(i), p_texto);
			}
		}
	}

	/** Answers the dialog showing: taps its button or list item showing p_texto. */
	static void responder(String p_texto) {
		View raiz = dialogo().getWindow().getDecorView();
		AbsListView lista = primeiro(raiz, AbsListView.class);
		if (lista != null && lista.getAdapter() != null) {
			for (int i = 0; i < lista.getAdapter().getCount(); i++) {
				if (p_texto.equals(String.valueOf(lista.getAdapter().getItem(i)))) {
					lista.performItemClick(lista.getChildAt(i), i, lista.getAdapter().getItemId(i));
					esperar();
					return;
				}
			}
		}
		View achado = mostrando(raiz, p_texto);
		if (achado == null) {
			throw new AssertionError("\"" + p_texto + "\" not in the dialog: " + textoDialogo());
		}
		tocar(achado);
	}

	static <T extends View> T primeiro(View p_view, Class<T> p_classe) {
		if (p_classe.isInstance(p_view)) {
			return p_classe.cast(p_view);
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				T achado = primeiro(((ViewGroup) p_view).getChildAt(i), p_classe);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	/**
	 * From the app's start: the first synchronisation, back on the main menu, "Início do dia" saved with the suggested route,
	 * then "Atendimento": the attendance menu.
	 */
	static Activity menuAtendimento(StandInServer p_servidor) throws Exception {
		ActivityMain principal = StandIn.sincronizado(p_servidor);
		voltar(principal);
		tocar(principal, "Início do dia");
		Activity inicio = seguir(principal);
		tocar(inicio, "Salvar");
		voltar(principal);
		tocar(principal, "Atendimento");
		return seguir(principal);
	}

	/** The screen p_chamada, started for a result by p_chamador, has finished: its result reaches p_chamador, which comes back. */
	static void devolver(Activity p_chamador, Activity p_chamada) {
		if (!p_chamada.isFinishing()) {
			throw new AssertionError(p_chamada.getClass().getSimpleName() + " did not finish");
		}
		shadowOf(p_chamador).receiveResult(p_chamada.getIntent(), shadowOf(p_chamada).getResultCode(), shadowOf(p_chamada).getResultIntent());
		voltar(p_chamador);
	}

	/** The camera of the barcode scanner screen p_leitor sees the code p_texto. */
	static void lerCodigo(Activity p_leitor, String p_texto) {
		SparseArray<Barcode> codigos = new SparseArray<Barcode>();
		codigos.put(0, new Barcode(Barcode.ALL_FORMATS, p_texto));
		ReflectionHelpers.<Detector<Barcode>>getField(p_leitor, "m_detector").receiveDetections(codigos);
		esperar();
	}

	/** The user comes back to p_tela from the screen in front of it (pause, stop, restart, resume). */
	static void voltar(Activity p_tela) {
		Instrumentation instrumentacao = ReflectionHelpers.getField(p_tela, "mInstrumentation");
		instrumentacao.callActivityOnPause(p_tela);
		instrumentacao.callActivityOnStop(p_tela);
		instrumentacao.callActivityOnRestart(p_tela);
		instrumentacao.callActivityOnStart(p_tela);
		instrumentacao.callActivityOnResume(p_tela);
		esperar();
	}

	/** The screen started last (from p_tela), created and shown. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T seguir(Activity p_tela) {
		Intent intent = shadowOf(p_tela).getNextStartedActivity();
		if (intent == null) {
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		if (intent == null) {
			throw new AssertionError("no screen started from " + p_tela.getClass().getSimpleName());
		}
		try {
			Class<T> classe = (Class<T>) Class.forName(intent.getComponent().getClassName());
			T tela = Robolectric.buildActivity(classe, intent).setup().get();
			esperar();
			return tela;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
