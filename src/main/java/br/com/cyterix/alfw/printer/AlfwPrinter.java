/*
 * Printer contract: the Bluetooth implementations take an address through setAddress, connect,
 * print text and line feeds, then disconnect.
 */
package br.com.cyterix.alfw.printer;

public interface AlfwPrinter {
	String getPrinterName() throws Exception;

	void connect() throws Exception;

	void disconnect() throws Exception;

	void lineFeed(int lines) throws Exception;

	void printText(String text, FontAttributes fontAttributes)
			throws Exception;

	void setAddress(String address);

	void startPage() throws Exception;

	void finishPage() throws Exception;
}
