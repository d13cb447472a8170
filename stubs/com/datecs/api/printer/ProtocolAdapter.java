package com.datecs.api.printer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Datecs printer SDK (not served by any registry): ProtocolAdapter, written from
 * the members this project calls. No protocol framing is done here: every Channel hands on the
 * adapter's own streams unchanged, so a Printer built on a channel writes straight to the stream
 * the adapter was given (see Printer).
 */
public class ProtocolAdapter {

	private final InputStream m_inputStream;
	private final OutputStream m_outputStream;

	public ProtocolAdapter(InputStream inputStream, OutputStream outputStream) throws IOException {
		m_inputStream = inputStream;
		m_outputStream = outputStream;
	}

	public Channel getChannel(int channelNumber) throws IOException {
		return new Channel();
	}

	public class Channel {

		public InputStream getInputStream() {
			return m_inputStream;
		}

		public OutputStream getOutputStream() {
			return m_outputStream;
		}
	}
}
