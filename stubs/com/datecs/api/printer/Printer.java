package com.datecs.api.printer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Datecs printer SDK (not served by any registry): Printer, written from the
 * members this project calls. WHAT WOULD BE PRINTED goes to the OutputStream it is given (in this
 * project, the Bluetooth socket's stream, through ProtocolAdapter.Channel): reset writes ESC @
 * (0x1B 0x40); printTaggedText writes the text in the given charset (ISO-8859-1 if none) with
 * "{br}" as "\n" and the other formatting tags ({b}, {/b}, {center}, {reset}, ...) dropped. close
 * flushes and leaves closing the stream to its owner.
 */
public class Printer {

	private static final String DEFAULT_CHARSET = "ISO-8859-1";

	private final InputStream m_inputStream;
	private final OutputStream m_outputStream;

	public Printer(InputStream inputStream, OutputStream outputStream) throws IOException {
		m_inputStream = inputStream;
		m_outputStream = outputStream;
	}

	public void reset() throws IOException {
		m_outputStream.write(new byte[] { 0x1B, 0x40 });
	}

	public void printTaggedText(String text) throws IOException {
		printTaggedText(text, DEFAULT_CHARSET);
	}

	public void printTaggedText(String text, String charset) throws IOException {
		String plain = text.replace("{br}", "\n").replaceAll("\\{/?[a-z]+\\}", "");
		m_outputStream.write(plain.getBytes(charset));
	}

	public void flush() throws IOException {
		m_outputStream.flush();
	}

	public void close() throws IOException {
		m_outputStream.flush();
	}
}
