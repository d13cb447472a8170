/*
 * Collects text into fixed-width lines and prints them as CPCL forms on a bonded Bluetooth printer
 * through the Sewoo library. setAddress must come before connect, which finds the device by that
 * address, resets the buffers and starts a RequestHandler thread. printText and lineFeed then fill
 * m_lines, and finishPage prints them in forms of up to 50 lines and clears the buffers. Font
 * attributes are not used.
 */
package br.com.cyterix.alfw.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.sewoo.jpos.printer.CPCLPrinter;
import com.sewoo.port.android.BluetoothPort;
import com.sewoo.request.android.RequestHandler;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Set;

/**
 * Driver CPCL para impressoras Sewoo via Bluetooth. As linhas sao acumuladas
 * e impressas em blocos de 50 linhas ao finalizar a pagina.
 */
public abstract class AlfwPrinterSewooBaseCPCL implements AlfwPrinter {

	private static final int DEFAULT_FONT_TYPE = 0;

	private static final int DEFAULT_FONT_SIZE = 2;

	private static final int DEFAULT_LINE_HEIGHT = 25;

	private static final int ESPACO_ENTRE_IMPRESSOES = 0;

	private final int m_maxCharsPerLine;

	private StringBuffer m_currentLine = new StringBuffer();
	/**
	 * Raw text with CRLF breaks, read only by finishPage2; m_lines holds the same lines as list
	 * entries for finishPage.
	 */
	private StringBuffer m_outputText = new StringBuffer();
	private ArrayList<String> m_lines = new ArrayList<String>();

	private String m_address;

	private BluetoothAdapter m_bluetoothAdapter;
	private BluetoothPort m_bluetoothPort;
	private CPCLPrinter m_cpclPrinter;
	private BluetoothDevice m_remoteDevice;

	private Thread m_hThread;

	public AlfwPrinterSewooBaseCPCL(int maxCharsPerLine, @SuppressWarnings("unused") int printWidthMm) {
		m_maxCharsPerLine = maxCharsPerLine;
	}

	@Override
	public void connect() throws Exception {

		m_outputText = new StringBuffer();
		m_currentLine = new StringBuffer();
		m_lines = new ArrayList<String>();

		m_bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		m_bluetoothPort = BluetoothPort.getInstance();

		Set<BluetoothDevice> pairedDevices = m_bluetoothAdapter.getBondedDevices();

		for (BluetoothDevice device : pairedDevices) {

			// A device matches only if the Sewoo port accepts its address and that address equals
			// the one from setAddress; the first match ends the search.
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
		// With width 48, 40 pending characters plus 20 new ones overflow, so the pending line is
		// committed and the 20 characters start a new line followed by a space. A 110-character
		// text commits pieces 0-48 and 48-96 as lines and leaves 14 pending.
		if (m_currentLine.length() + text.length() <= m_maxCharsPerLine) {
			m_currentLine.append(text);
		} else {
			printCurrentLine();
			if (text.length() > m_maxCharsPerLine) {
				int lastCutPosition, nextCutPosition;
				lastCutPosition = 0;
				nextCutPosition = m_maxCharsPerLine;
				while (nextCutPosition < text.length()) {
					m_currentLine.append(text.substring(lastCutPosition, nextCutPosition));
					printCurrentLine();
					lastCutPosition = nextCutPosition;
					nextCutPosition += m_maxCharsPerLine;
				}
				if (lastCutPosition < text.length()) {
					m_currentLine.append(text.substring(lastCutPosition, text.length()));
				}
			} else {
				m_currentLine.append(text);
				m_currentLine.append(" ");
			}
		}
	}

	private void printCurrentLine() throws Exception {
		if (m_currentLine.length() > 0) {
			this.lineFeed(1);
			this.printLineText(m_currentLine.toString());
			m_currentLine = new StringBuffer();
		}
	}

	@Override
	public void lineFeed(int lineCount) throws Exception {

		// For a lineCount n of 1 or more, this adds n entries to m_lines (the pending text or a
		// blank, then n-1 blanks) and n CRLFs to m_outputText. For example, lineFeed(3) with "ABC"
		// pending adds "ABC", "" and "". lineFeed(0) still adds one entry.
		if (m_currentLine.length() > 0) {
			this.printLineText(m_currentLine.toString());
			m_lines.add(m_currentLine.toString());
			m_currentLine = new StringBuffer();
		} else {
			m_lines.add("");
		}

		for (int i = 0; i < lineCount; i++) {
			this.printLineText("\r\n");
			if (i > 0) {
				m_lines.add("");
			}
		}
	}

	private void printLineText(String text) {
		m_outputText.append(text);
	}

	@Override
	public void startPage() throws Exception {

	}

	@Override
	public void finishPage() throws Exception {

		if (m_currentLine.length() > 0) {
			this.printCurrentLine();
		}

		// print relies on this instance, so the form commands only work after finishPage or
		// finishPage2 has created it.
		m_cpclPrinter = new CPCLPrinter();

		print(DEFAULT_LINE_HEIGHT, " ");

		Thread.sleep(2000);
		print(DEFAULT_LINE_HEIGHT, " ");

		Thread.sleep(2000);

		int pedaco;
		int proxPedaco = 0;
		while (proxPedaco < m_lines.size()) {
			pedaco = proxPedaco;
			proxPedaco += 50;

			// 120 lines print as blocks 0-49, 50-99 and 100-119, with form heights 1250, 1250 and
			// 500 at 25 per line. There is a 4-second pause between blocks but none after the
			// last.
			int totalLinhas = Math.min(proxPedaco, m_lines.size()) - pedaco;

			int altura = DEFAULT_LINE_HEIGHT * totalLinhas;

			StringBuffer saida = new StringBuffer();

			for (int i = pedaco; i < Math.min(proxPedaco, m_lines.size()); i++) {
				if (i > pedaco) {
					saida.append("\r\n");
				}
				saida.append(m_lines.get(i));
			}

			print(altura, saida.toString());

			if (Math.min(proxPedaco, m_lines.size()) < m_lines.size()) {
				Thread.sleep(4000);
			}

		}

		// Reached only after every block is printed, so an exception keeps the lines for a later
		// call.
		m_lines = new ArrayList<String>();
		m_outputText = new StringBuffer();
	}

	protected void print(int altura, String texto) throws UnsupportedEncodingException {
		m_cpclPrinter.clearBuffer();

		m_cpclPrinter.setForm(0, 200, altura, altura, 1);
		m_cpclPrinter.setMedia(2);
		m_cpclPrinter.setMultiLine(DEFAULT_LINE_HEIGHT);
		m_cpclPrinter.multiLineText(ESPACO_ENTRE_IMPRESSOES, DEFAULT_FONT_TYPE, DEFAULT_FONT_SIZE, 0, 0);
		m_cpclPrinter.multiLineData(texto);
		m_cpclPrinter.resetMultiLine();
		m_cpclPrinter.printForm();
	}

	public void finishPage2() throws Exception {

		if (m_currentLine.length() > 0) {
			this.printCurrentLine();
		}

		m_cpclPrinter = new CPCLPrinter();

		// Prints everything as one form, 25 units high per entry of m_lines, though the printed
		// text comes from m_outputText.
		int altura = DEFAULT_LINE_HEIGHT * m_lines.size();

		m_cpclPrinter.setForm(0, 200, altura, altura + 0, 1);
		m_cpclPrinter.setMedia(2);
		m_cpclPrinter.setMultiLine(DEFAULT_LINE_HEIGHT);
		m_cpclPrinter.multiLineText(ESPACO_ENTRE_IMPRESSOES, DEFAULT_FONT_TYPE, DEFAULT_FONT_SIZE, 0, 0);

		String outputStr = m_outputText.toString();

		m_cpclPrinter.multiLineData(outputStr);
		m_cpclPrinter.resetMultiLine();
		m_cpclPrinter.printForm();

		m_lines = new ArrayList<String>();
		m_outputText = new StringBuffer();
	}

	@Override
	public void disconnect() throws Exception {
		// m_bluetoothPort is assigned only in connect, so disconnect needs a prior connect; the
		// thread reference is cleared only if the thread was still alive.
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
