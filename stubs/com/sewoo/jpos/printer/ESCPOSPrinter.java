package com.sewoo.jpos.printer;

import android.graphics.Typeface;

import com.sewoo.port.android.BluetoothPort;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Sewoo printer SDK (not served by any registry): the ESC/POS printer, written
 * from the members this project calls. printerCheck answers 0 while the BluetoothPort is connected
 * and -1 otherwise; status is always 0 (no paper or cover sensors here). printAndroidFont appends
 * the text and "\n" to com.sewoo.port.android.BluetoothPort.PRINTED, where a run reads what would be
 * printed (UTF-8); the typeface, sizes, alignment and DPI are not rendered.
 */
public class ESCPOSPrinter {

	private int m_dpi;

	public int printerCheck() {
		return BluetoothPort.getInstance().isConnected() ? 0 : -1;
	}

	public int status() {
		return 0;
	}

	public void setDPI(int dpi) {
		m_dpi = dpi;
	}

	public void printAndroidFont(Typeface typeface, boolean bold, String text, int width, int textSize, int alignment) {
		byte[] bytes = (text + "\n").getBytes(StandardCharsets.UTF_8);
		BluetoothPort.PRINTED.write(bytes, 0, bytes.length);
	}
}
