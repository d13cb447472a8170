/*
 * Turns an activity's screen into plain text that the tests can assert on, and saves a PNG picture
 * of it. describe writes a header with the activity's title and simple class name, then walks the
 * decor view depth first. It adds one line for each visible text, and adds " [off]" when that view
 * is disabled. shot draws the same decor view into a bitmap and writes it under target.
 */
package br.com.cyterix.smartquestionmovel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * The host's part of a run: tells what a screen shows (title, then each visible text, "[off]" when disabled) and saves a picture of it.
 */
public final class Screen {

	private Screen() {
	}

	public static String describe(Activity p_activity) {
		StringBuilder texto = new StringBuilder("== " + p_activity.getTitle() + " (" + p_activity.getClass().getSimpleName() + ")\n");
		describe(p_activity.getWindow().getDecorView(), texto);
		return texto.toString();
	}

	private static void describe(View p_view, StringBuilder p_texto) {
		// Returning here skips the whole subtree, so any child of a GONE or INVISIBLE group is
		// left out, even if the child itself is visible.
		if (p_view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (p_view instanceof TextView) {
			String texto = String.valueOf(((TextView) p_view).getText()).trim();
			if (texto.isEmpty()) {
				texto = drawnText(p_view);
			}
			// drawnText returns null when no class has m_text, so null and empty text both add no
			// line.
			if (texto != null && !texto.isEmpty()) {
				// Each entry ends in '\n', so a test can match a whole line as "\nSincronização\n"
				// without hitting a longer text that contains it.
				p_texto.append(texto).append(p_view.isEnabled() ? "" : " [off]").append('\n');
			}
		}
		if (p_view instanceof ViewGroup) {
			ViewGroup grupo = (ViewGroup) p_view;
			for (int i = 0; i < grupo.getChildCount(); i++) {
				describe(grupo.getChildAt(i), p_texto);
			}
		}
	}

	/** Buttons that paint their title themselves keep it in m_text. */
	private static String drawnText(View p_view) {
		// getDeclaredField only sees fields declared in that exact class, so the loop climbs
		// superclasses. The first class that declares m_text decides the result, even when its
		// value is null.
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

	public static File shot(Activity p_activity, String p_name) throws Exception {
		View raiz = p_activity.getWindow().getDecorView();
		// Before layout the decor view reports 0 by 0, so a 480x800 canvas is used instead.
		int largura = raiz.getWidth() > 0 ? raiz.getWidth() : 480;
		int altura = raiz.getHeight() > 0 ? raiz.getHeight() : 800;
		Bitmap bitmap = Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(bitmap));
		File arquivo = new File("target", p_name + ".png");
		arquivo.getParentFile().mkdirs();
		try (FileOutputStream saida = new FileOutputStream(arquivo)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, saida);
		}
		return arquivo;
	}
}
