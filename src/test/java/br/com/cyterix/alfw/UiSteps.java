package br.com.cyterix.alfw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import br.com.cyterix.alfw.view.AlfwControlsLock;
import br.com.cyterix.smartquestionmovel.Screen;

/** What a user does on a screen: find a table row by its text, find a control in it, tap it. */
final class UiSteps {

	private UiSteps() {
	}

	/** The table row (a TableRow that takes taps) showing p_text. */
	static TableRow rowShowing(Activity p_activity, String p_text) {
		return rowShowing(p_activity.getWindow().getDecorView(), p_text);
	}

	private static TableRow rowShowing(View p_view, String p_text) {
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				TableRow linha = rowShowing(((ViewGroup) p_view).getChildAt(i), p_text);
				if (linha != null) {
					return linha;
				}
			}
		}
		return p_view instanceof TableRow && p_view.hasOnClickListeners() && shows(p_view, p_text) ? (TableRow) p_view : null;
	}

	private static boolean shows(View p_view, String p_text) {
		if (p_view.getVisibility() == View.VISIBLE && p_view instanceof TextView && p_text.equals(String.valueOf(((TextView) p_view).getText()))) {
			return true;
		}
		if (p_view instanceof ViewGroup && p_view.getVisibility() == View.VISIBLE) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				if (shows(((ViewGroup) p_view).getChildAt(i), p_text)) {
					return true;
				}
			}
		}
		return false;
	}

	static <T extends View> T first(View p_view, Class<T> p_class) {
		if (p_class.isInstance(p_view)) {
			return p_class.cast(p_view);
		}
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				T achado = first(((ViewGroup) p_view).getChildAt(i), p_class);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	static <T extends View> T last(View p_view, Class<T> p_class) {
		T achado = p_class.isInstance(p_view) ? p_class.cast(p_view) : null;
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				T depois = last(((ViewGroup) p_view).getChildAt(i), p_class);
				achado = depois != null ? depois : achado;
			}
		}
		return achado;
	}

	/** The label (not an input) showing exactly p_text. */
	static TextView textView(Activity p_activity, String p_text) {
		for (View v : all(p_activity.getWindow().getDecorView(), new ArrayList<View>())) {
			if (v instanceof TextView && !(v instanceof EditText) && p_text.equals(String.valueOf(((TextView) v).getText()).trim())) {
				return (TextView) v;
			}
		}
		return null;
	}

	/** The input of a form field, below its label. */
	static EditText editTextAfter(Activity p_activity, String p_label) {
		return first((View) textView(p_activity, p_label).getParent(), EditText.class);
	}

	/** A button by its title, also when the button paints its title itself (kept in m_text). */
	static View buttonTitled(Activity p_activity, String p_title) throws Exception {
		for (View v : all(p_activity.getWindow().getDecorView(), new ArrayList<View>())) {
			if (v instanceof Button && (p_title.equals(((Button) v).getText().toString().trim()) || p_title.equals(drawnTitle(v)))) {
				return v;
			}
		}
		return null;
	}

	private static String drawnTitle(View p_view) throws Exception {
		for (Class<?> c = p_view.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals("m_text")) {
					f.setAccessible(true);
					return String.valueOf(f.get(p_view));
				}
			}
		}
		return null;
	}

	private static List<View> all(View p_view, List<View> p_list) {
		p_list.add(p_view);
		if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				all(((ViewGroup) p_view).getChildAt(i), p_list);
			}
		}
		return p_list;
	}

	/** Types as on a hardware keyboard: a key down and a key up for each character. */
	static void type(EditText p_field, String p_text) {
		p_field.requestFocus();
		for (KeyEvent evento : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(p_text.toCharArray())) {
			p_field.dispatchKeyEvent(evento);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits (real time: background tasks and timers) until the screen shows p_text as a line. */
	static void waitUntilShown(Activity p_activity, String p_text) throws InterruptedException {
		waitFor(p_activity, p_text, true);
	}

	static void waitUntilGone(Activity p_activity, String p_text) throws InterruptedException {
		waitFor(p_activity, p_text, false);
	}

	private static void waitFor(Activity p_activity, String p_text, boolean p_shown) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (Screen.describe(p_activity).contains("\n" + p_text + "\n") == p_shown) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError((p_shown ? "not shown: " : "still shown: ") + p_text + "\n" + Screen.describe(p_activity));
	}

	/** The framework's buttons ignore taps within a second of the last one; a user's next tap comes later. */
	static void click(View p_view) {
		while (AlfwControlsLock.isClickLocked()) {
			SystemClock.sleep(100);
		}
		p_view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
