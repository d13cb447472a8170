/*
 * Collects text into fixed-width lines and prints them on a bonded Bluetooth printer through the
 * Sewoo ESC/POS API, one rendered line at a time. setAddress must come before connect, which finds
 * the device, resets the buffers and starts a RequestHandler thread. printText and lineFeed append
 * to m_lines, and finishPage checks the printer, prints the lines in blocks of 50 and clears them.
 * Font attributes are not used.
 */
package br.com.cyterix.alfw.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Typeface;

import com.sewoo.jpos.printer.ESCPOSPrinter;
import com.sewoo.port.android.BluetoothPort;
import com.sewoo.request.android.RequestHandler;

import java.util.ArrayList;
import java.util.Set;

/**
 * Driver ESC/POS para impressoras Sewoo via Bluetooth. As linhas sao acumuladas
 * e impressas em blocos de 50 linhas ao finalizar a pagina.
 */
public abstract class AlfwPrinterSewooBaseESCP implements AlfwPrinter {

	private final int m_maxCharsPerLine;
	/**
	 * Paper width in millimetres, turned into a dot width in finishPage.
	 */
	private int m_widthMm;

	private StringBuffer m_currentLine = new StringBuffer();
	private ArrayList<String> m_lines = new ArrayList<String>();

	private String m_address;

	private BluetoothAdapter m_bluetoothAdapter;
	private BluetoothPort m_bluetoothPort;
	private BluetoothDevice m_remoteDevice;

	private Thread m_hThread;

	public AlfwPrinterSewooBaseESCP(int maxCharsPerLine, int printWidthMm) {
		m_maxCharsPerLine = maxCharsPerLine;
		m_widthMm = printWidthMm;
	}

	@Override
	public void connect() throws Exception {

		m_currentLine = new StringBuffer();
		m_lines = new ArrayList<String>();

		m_bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		m_bluetoothPort = BluetoothPort.getInstance();

		Set<BluetoothDevice> pairedDevices = m_bluetoothAdapter.getBondedDevices();

		for (BluetoothDevice device : pairedDevices) {

			if (m_bluetoothPort.isValidAddress(device.getAddress()) && device.getAddress().equals(m_address)) {

				m_remoteDevice = device;
				break;
			}
		}

		if (m_remoteDevice == null) {
			throw new Exception("Bluetooth device not found");
		}

		m_bluetoothPort.connect(m_remoteDevice);
		RequestHandler rh = new RequestHandler();
		m_hThread = new Thread(rh);
		m_hThread.start();
	}

	@Override
	public void printText(String text, FontAttributes fontAttributes) throws Exception {

		int novoTamanhoLinha = m_currentLine.length() + text.length();

		if (novoTamanhoLinha <= m_maxCharsPerLine) {
			m_currentLine.append(text);
		} else {
			// O primeiro corte completa a linha corrente
			int lastCutPosition, nextCutPosition;
			lastCutPosition = 0;
			// The first cut only fills the rest of the pending line, so a line never grows past
			// m_maxCharsPerLine. With width 48, 40 pending and 20 new, 8 characters complete the
			// line and the other 12 stay pending.
			nextCutPosition = m_maxCharsPerLine - m_currentLine.length();
			while (nextCutPosition < text.length()) {
				m_currentLine.append(text.substring(lastCutPosition, nextCutPosition));
				printCurrentLine();
				lastCutPosition = nextCutPosition;
				nextCutPosition += m_maxCharsPerLine;
			}
			if (lastCutPosition < text.length()) {
				m_currentLine.append(text.substring(lastCutPosition, text.length()));
			}
		}
	}

	private void printCurrentLine() throws Exception {
		if (m_currentLine.length() > 0) {
			this.lineFeed(1);
		}
	}

	@Override
	public void lineFeed(int lineCount) throws Exception {

		// Adds one entry for the pending text or a blank, then lineCount-1 blanks, so lineFeed(0)
		// and lineFeed(1) both add exactly one entry.
		if (m_currentLine.length() > 0) {
			m_lines.add(m_currentLine.toString());
			m_currentLine = new StringBuffer();
		} else {
			m_lines.add("");
		}

		for (int i = 0; i < lineCount; i++) {
			if (i > 0) {
				m_lines.add("");
			}
		}
	}

	@Override
	public void startPage() throws Exception {

	}

	@Override
	public void finishPage() throws Exception {

		if (m_currentLine.length() > 0) {
			this.printCurrentLine();
		}

		ESCPOSPrinter posPrinter = new ESCPOSPrinter();
		int code = posPrinter.printerCheck();
		// Both checks must return 0. Otherwise the exception carries the code and m_lines is kept,
		// so a later finishPage can print the same lines.
		if (code != 0) {
			throw new Exception("Impressora n\u00e3o responde (" + code + ")");
		}
		int status = posPrinter.status();
		if (status != 0) {
			throw new Exception("Impressora n\u00e3o est\u00e1 pronta (" + status + ")");
		}

		posPrinter.setDPI(203);

		// 203 dpi is about 8 dots per millimetre, so 58 mm gives 464 dots and 112 mm gives 896.
		int width = m_widthMm * 8;

		int pedaco;
		int proxPedaco = 0;
		while (proxPedaco < m_lines.size()) {
			pedaco = proxPedaco;
			proxPedaco += 50;

			for (int i = pedaco; i < Math.min(proxPedaco, m_lines.size()); i++) {
				String text = m_lines.get(i);

				posPrinter.printAndroidFont(Typeface.MONOSPACE, true, text, width, 15, 0);
			}

			// Pauses 4 seconds between blocks of 50 lines but not after the last, so 120 lines
			// pause twice.
			if (Math.min(proxPedaco, m_lines.size()) < m_lines.size()) {
				Thread.sleep(4000);
			}

		}

		m_lines = new ArrayList<String>();
	}

	@Override
	public void disconnect() throws Exception {
		m_bluetoothPort.disconnect();

		if (m_hThread != null) {
			if (m_hThread.isAlive()) {
				m_hThread.interrupt();
				m_hThread = null;
			}
		}
	}

	@Override
	public String getPrinterName() throws Exception {
		return m_remoteDevice.getName();
	}

	@Override
	public void setAddress(String address) {
		m_address = address;
	}
}
