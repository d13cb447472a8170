/*
 * Layers the com.datecs.api Printer on the Bluetooth streams of AlfwPrinterBluetooth. connect
 * opens the socket, wraps its streams in a ProtocolAdapter, takes channel 1 and builds the Printer
 * that later calls use. Formatting is written as brace tags placed before the text, and output
 * goes through printTaggedText instead of sendDataToPrinter.
 */
package br.com.cyterix.alfw.printer;

import com.datecs.api.printer.Printer;
import com.datecs.api.printer.ProtocolAdapter;

public class AlfwPrinterDatecs extends AlfwPrinterBluetooth {

	private static final String COMMAND_FONT_TYPE_COMPACT = "{s}";
	private static final String COMMAND_BOLD_OFF = "{/b}";
	private static final String COMMAND_BOLD_ON = "{b}";
	private static final String COMMAND_FONT_TYPE_NORMAL = "{/s}";
	private static final String COMMAND_UNDERLINE_OFF = "{/u}";
	private static final String COMMAND_UNDERLINE_ON = "{u}";
	private static final String COMMAND_FONT_SIZE_1 = "{h}";
	private static final String COMMAND_FONT_SIZE_2 = "{w}";
	private static final String COMMAND_FONT_SIZE_3 = "{h}{w}";
	private static final String COMMAND_ALIGMENT_CENTER = "{center}";
	private static final String COMMAND_ALIGMENT_LEFT = "{left}";
	private static final String COMMAND_ALIGMENT_RIGHT = "{right}";
	private static final String COMMAND_RESET_FORMAT = "{reset}";
	private static final String COMMAND_LINE_FEED = "{br}";
	/**
	 * Created in connect; printText and lineFeed throw a NullPointerException if called before
	 * connect succeeds.
	 */
	private Printer m_printer;
	private ProtocolAdapter.Channel m_printerChannel;
	private ProtocolAdapter m_protocolAdapter;

	public AlfwPrinterDatecs() {
		super(new ByteEncoderCp850());
	}

	@Override
	public void connect() throws Exception {
		super.connect();

		m_protocolAdapter = new ProtocolAdapter(getInputStream(),
				getOutputStream());
		m_printerChannel = m_protocolAdapter
				.getChannel(1);
		m_printer = new Printer(m_printerChannel.getInputStream(),
				m_printerChannel.getOutputStream());

		// Reset printer after connection is established...
		m_printer.reset();
	}

	@Override
	public void disconnect() throws Exception {
		// The Bluetooth socket is closed by super.disconnect even when flushing or closing the
		// Printer throws.
		try {
			if (m_printer != null) {
				m_printer.flush();
				m_printer.close();
			}
		} finally {
			super.disconnect();
		}
	}

	@Override
	public void printText(String text, final FontAttributes fontAttributes)
			throws Exception {
		// Collect command...
		String commands = "";
		// Starting with the reset tag clears formatting left by the previous call before the new
		// tags apply. For example, narrow, right-aligned and size 1 give
		// "{reset}{s}{/b}{right}{h}{/u}" before the text.
		commands = COMMAND_RESET_FORMAT
				+ (fontAttributes.getNarrow() ? COMMAND_FONT_TYPE_COMPACT
						: COMMAND_FONT_TYPE_NORMAL);
		commands += fontAttributes.getBold() ? COMMAND_BOLD_ON
				: COMMAND_BOLD_OFF;
		commands += (fontAttributes.getAlignment() == Alignment.CENTER ? COMMAND_ALIGMENT_CENTER
				: fontAttributes.getAlignment() == Alignment.RIGHT ? COMMAND_ALIGMENT_RIGHT
						: COMMAND_ALIGMENT_LEFT)
				+ sizeToCommand(fontAttributes.getFontSize());
		commands += fontAttributes.getUnderline() ? COMMAND_UNDERLINE_ON
				: COMMAND_UNDERLINE_OFF;
		// Send data to printer...
		m_printer.printTaggedText(commands + text, "ISO-8859-1");
	}

	/**
	 * Each line is a separate {br} tag sent through the Printer; zero or negative counts print
	 * nothing.
	 */
	@Override
	public void lineFeed(int lines) throws Exception {
		for (int i = 0; i < lines; i++) {
			m_printer.printTaggedText(COMMAND_LINE_FEED);
		}
	}

	/**
	 * Size 0 adds no tag, 1 adds {h} and 2 adds {w}. Any other value, negatives included, adds
	 * both, so 7 behaves like 3.
	 */
	private String sizeToCommand(final int size) {
		switch (size) {
		case 0:
			return "";
		case 1:
			return COMMAND_FONT_SIZE_1;
		case 2:
			return COMMAND_FONT_SIZE_2;
		default:
			return COMMAND_FONT_SIZE_3;
		}
	}
}
