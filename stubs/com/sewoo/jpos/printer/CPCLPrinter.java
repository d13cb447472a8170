package com.sewoo.jpos.printer;

import com.sewoo.port.android.BluetoothPort;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Sewoo printer SDK (not served by any registry): the CPCL printer, written from
 * the members this project calls. The calls build a CPCL form ("! offset hres vres height qty",
 * "ML height", "TEXT font size x y", the text lines, "ENDML", "PRINT") and printForm appends it to
 * com.sewoo.port.android.BluetoothPort.PRINTED, where a run reads what would be printed
 * (UTF-8). The media type is only kept.
 */
public class CPCLPrinter {

	private static final String ENCODING = "UTF-8";

	private final ByteArrayOutputStream m_form = new ByteArrayOutputStream();
	private int m_mediaType;

	public void clearBuffer() {
		m_form.reset();
	}

	public void setForm(int offset, int horizontalResolution, int verticalResolution, int height, int quantity) {
		addCommand("! " + offset + " " + horizontalResolution + " " + verticalResolution + " " + height + " " + quantity);
	}

	public void setMedia(int mediaType) {
		m_mediaType = mediaType;
	}

	public void setMultiLine(int lineHeight) {
		addCommand("ML " + lineHeight);
	}

	public void multiLineText(int rotation, int font, int size, int x, int y) {
		addCommand((rotation == 0 ? "TEXT" : "TEXT" + rotation) + " " + font + " " + size + " " + x + " " + y);
	}

	public void multiLineData(String data) throws UnsupportedEncodingException {
		byte[] bytes = (data + "\r\n").getBytes(ENCODING);
		m_form.write(bytes, 0, bytes.length);
	}

	public void resetMultiLine() {
		addCommand("ENDML");
	}

	public void printForm() {
		addCommand("PRINT");
		byte[] form = m_form.toByteArray();
		BluetoothPort.PRINTED.write(form, 0, form.length);
		m_form.reset();
	}

	private void addCommand(String command) {
		byte[] bytes = (command + "\r\n").getBytes(StandardCharsets.US_ASCII);
		m_form.write(bytes, 0, bytes.length);
	}
}
