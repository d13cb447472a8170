/*
 * Prints through the LinePrinter library instead of the raw socket of AlfwPrinterBluetooth, using
 * only the MAC address stored by setAddress. Before connect, callers must load the printer
 * profiles with readAssetJson and pass settings with setExtraSettings; subclasses supply the
 * printer ID. connect builds the LinePrinter, retries the connection and checks the printer
 * status. After that, printText and lineFeed write through the LinePrinter.
 */
package br.com.cyterix.alfw.printer;

import com.honeywell.mobility.print.LinePrinter;
import com.honeywell.mobility.print.LinePrinterException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;

public abstract class AlfwPrinterIntermec extends AlfwPrinterBluetooth {

	private LinePrinter lp;

	private LinePrinter.ExtraSettings exSettings;
	private String printerProfilesJson;

	public AlfwPrinterIntermec() {
		super(new ByteEncoderCp850());
	}

	protected abstract String getPrinterID();

	@Override
	public void connect() throws Exception {
		// These setup checks run outside the try block, so they surface as plain
		// NullPointerExceptions rather than the wrapped connection failure.
		if (this.printerProfilesJson == null) {
			throw new NullPointerException(
					"printerProfilesJson deve ser informado");
		}

		if (this.exSettings == null) {
			throw new NullPointerException("ExtraSettings deve ser informado");
		}

		try {
			lp = new LinePrinter(printerProfilesJson, getPrinterID(), "bt://" + m_macAddress, exSettings);
			boolean connected = false;
			// Two attempts, with a one-second pause after each failure. If both fail, the third
			// call outside the loop lets the library's exception reach the catch below.
			for (int x = 0; x < 2; x++) {
				try {
					// Conecta na impressora
					lp.connect(); // Connects to the printer
					connected = true;
					break;
				} catch (LinePrinterException ex) {
					Thread.sleep(1000);
				}
			}
			if (!connected) {
				// Arremessa uma exception.
				lp.connect();
			}

			int[] status = lp.getStatus(); // Get printer status
			if (status != null) {
				for (int mystatus : status) {
					if (mystatus == 223) // Printer has no
											// paper.
					{
						throw new Exception("Sem papel");
					} else if (mystatus == 227) {
						// Printer cover is open.
						throw new Exception("Tampa da impressora aberta");
					}
				}
			}
		} catch (Exception e) {
			// Every failure inside the try is rethrown wrapped in the connection-failure message,
			// including status 223 or 227 and the library's own errors. The original message is
			// appended when there is one.
			if (e.getMessage() != null) {
				throw new Exception(
						"Ocorreu uma falha ao conectar \u00c3\u00a0 impressora: "
								+ e.getMessage(), e);
			} else {
				throw new Exception(
						"Ocorreu uma falha ao conectar \u00c3\u00a0 impressora", e);
			}
		}

	}

	@Override
	public void disconnect() throws Exception {
		if (lp != null) {
			lp.disconnect();
			lp.close();
		}
	}

	@Override
	public void lineFeed(int lines) throws Exception {
		lp.newLine(lines);
	}

	/**
	 * NFD splits accented letters into a base letter and a mark, and the mark is stripped, so
	 * "ação" becomes "acao". Other non-ASCII characters vanish entirely.
	 */
	private String removerAcentos(final String str) {
		return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll(
				"[^\\p{ASCII}]", "");
	}

	/**
	 * Only bold and alignment are read from fontAttributes; right alignment prints like left.
	 */
	@Override
	public void printText(String text, final FontAttributes fontAttributes)
			throws Exception {
		text = removerAcentos(text);

		lp.setBold(fontAttributes.getBold());

		if (fontAttributes.getAlignment() == Alignment.CENTER) {
			lp.setDoubleHigh(true);
			// Centers by padding to 20 minus half the length: "TOTAL" gets 20 - 2 = 18 spaces.
			// Text of 40 or more characters gets no padding.
			int mod = 20 - (text.length() / 2);
			StringBuilder sb = new StringBuilder();
			while (sb.length() < mod) {
				sb.append(" ");
			}
			sb.append(text);
			text = sb.toString();
		} else {
			lp.setDoubleWide(false);
			lp.setDoubleHigh(false);
		}
		lp.write(text);
	}

	public void setExtraSettings(LinePrinter.ExtraSettings exSettings) {
		this.exSettings = exSettings;
	}

	/**
	 * Reads the whole stream in 1024-byte chunks and stores it as the profile JSON in the platform
	 * default charset. On an IOException the JSON keeps its previous value. The stream is closed
	 * on both paths.
	 */
	public void readAssetJson(InputStream is) {
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream(8000);
			int read;
			byte[] data = new byte[1024];
			while ((read = is.read(data)) > 0) {
				baos.write(data, 0, read);
			}
			is.close();
			baos.flush();
			baos.close();
			printerProfilesJson = baos.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (baos != null) {
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
