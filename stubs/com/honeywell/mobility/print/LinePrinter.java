package com.honeywell.mobility.print;

import android.content.Context;

/**
 * Stand-in for the Honeywell mobility print SDK (not served by any registry): LinePrinter, written
 * from the members this project calls. There is no printer here: connect accepts a "bt://" address
 * and getStatus reports no condition. WHAT WOULD BE PRINTED is appended to PRINTED, which a run
 * reads with LinePrinter.PRINTED.toString(): write adds the text and newLine(n) adds n "\n". Bold,
 * double high and double wide are only kept. Printing while not connected throws
 * LinePrinterException.
 */
public class LinePrinter {

	public static final StringBuffer PRINTED = new StringBuffer();

	public static class ExtraSettings {

		private Context m_context;

		public void setContext(Context context) {
			m_context = context;
		}
	}

	private final String m_printerProfilesJson;
	private final String m_printerId;
	private final String m_printerUri;
	private final ExtraSettings m_extraSettings;
	private boolean m_connected;
	private boolean m_bold;
	private boolean m_doubleHigh;
	private boolean m_doubleWide;

	public LinePrinter(String printerProfilesJson, String printerId, String printerUri, ExtraSettings extraSettings) {
		m_printerProfilesJson = printerProfilesJson;
		m_printerId = printerId;
		m_printerUri = printerUri;
		m_extraSettings = extraSettings;
	}

	public void connect() throws LinePrinterException {
		if (m_printerUri == null || !m_printerUri.startsWith("bt://")) {
			throw new LinePrinterException("Invalid printer address: " + m_printerUri);
		}
		m_connected = true;
	}

	public int[] getStatus() throws LinePrinterException {
		checkConnected();
		return new int[0];
	}

	public void disconnect() throws LinePrinterException {
		m_connected = false;
	}

	public void close() throws LinePrinterException {
		m_connected = false;
	}

	public void newLine(int lines) throws LinePrinterException {
		checkConnected();
		for (int i = 0; i < lines; i++) {
			PRINTED.append('\n');
		}
	}

	public void setBold(boolean bold) throws LinePrinterException {
		checkConnected();
		m_bold = bold;
	}

	public void setDoubleHigh(boolean doubleHigh) throws LinePrinterException {
		checkConnected();
		m_doubleHigh = doubleHigh;
	}

	public void setDoubleWide(boolean doubleWide) throws LinePrinterException {
		checkConnected();
		m_doubleWide = doubleWide;
	}

	public void write(String text) throws LinePrinterException {
		checkConnected();
		PRINTED.append(text);
	}

	private void checkConnected() throws LinePrinterException {
		if (!m_connected) {
			throw new LinePrinterException("Printer not connected");
		}
	}
}
