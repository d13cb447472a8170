/*
 * Prints by sending fixed control sequences, each led by an ESC or GS byte, through the stream
 * that AlfwPrinterBluetooth opens. connect opens the socket, then sends the initialize and CP850
 * character-set commands, so it must run before any printing. printText either takes the barcode
 * path or prefixes the text with font-type, bold, alignment, size and underline commands. Each
 * call therefore sets all of these again instead of relying on the previous call.
 */
package br.com.cyterix.alfw.printer;

import br.com.cyterix.alfw.activity.BarcodeFormat;

public class AlfwPrinterBixolonSppR200 extends AlfwPrinterBluetooth {

	/**
	 * Every command below is built as a String from these bytes and is later re-encoded character
	 * by character in sendDataToPrinter.
	 */
	private static final char ESC = (char) 27;
	private static final char GS = (char) 29;
	protected static final String COMMAND_BOLD_ON = new String(new byte[] {
			ESC, (byte) 69, 1 });
	protected static final String COMMAND_BOLD_OFF = new String(new byte[] {
			ESC, (byte) 69, 0 });
	protected static final String COMMAND_INITIALIZE = new String(new byte[] {
			ESC, (byte) 64 });
	private static final String COMMAND_CHAR_SET_CP850 = new String(new byte[] {
			ESC, (byte) 116, 2 });
	protected static final String COMMAND_ALIGMENT_LEFT = new String(
			new byte[] { ESC, (byte) 97, 0 });
	protected static final String COMMAND_ALIGMENT_CENTER = new String(
			new byte[] { ESC, (byte) 97, 1 });
	protected static final String COMMAND_ALIGMENT_RIGHT = new String(
			new byte[] { ESC, (byte) 97, 2 });
	protected static final String COMMAND_UNDERLINE_ON = new String(new byte[] {
			ESC, (byte) 45, 1 });
	protected static final String COMMAND_UNDERLINE_OFF = new String(
			new byte[] { ESC, (byte) 45, 0 });
	private static final String COMMAND_FONT_SIZE_0 = new String(new byte[] {
			GS, (byte) 33, (byte) 0 });
	private static final String COMMAND_FONT_SIZE_1 = new String(new byte[] {
			GS, (byte) 33, (byte) 17 });
	private static final String COMMAND_FONT_SIZE_2 = new String(new byte[] {
			GS, (byte) 33, (byte) 34 });
	private static final String COMMAND_FONT_SIZE_3 = new String(new byte[] {
			GS, (byte) 33, (byte) 51 });
	private static final String COMMAND_FONT_SIZE_4 = new String(new byte[] {
			GS, (byte) 33, (byte) 68 });
	private static final String COMMAND_FONT_SIZE_5 = new String(new byte[] {
			GS, (byte) 33, (byte) 85 });
	private static final String COMMAND_FONT_SIZE_6 = new String(new byte[] {
			GS, (byte) 33, (byte) 102 });
	private static final String COMMAND_FONT_SIZE_7 = new String(new byte[] {
			GS, (byte) 33, (byte) 119 });
	protected static final String COMMAND_FONT_TYPE_NORMAL = new String(
			new byte[] { ESC, (byte) 77, (byte) 0 });
	protected static final String COMMAND_FONT_TYPE_COMPACT = new String(
			new byte[] { ESC, (byte) 77, (byte) 1 });

	/**
	 * Sends the barcode in pieces: GS, byte 107, a format selector, a count, then the data. The
	 * count goes raw through write(int), which keeps only the low eight bits and skips the
	 * encoder. So value must stay within 255 characters; for "12345678" the printer receives 8
	 * before the digits.
	 */
	public void printBarCode(final String value, final BarcodeFormat barcodeFormat)
			throws Exception {
		sendDataToPrinter(new String(new byte[] { GS }));
		sendDataToPrinter(new String(new byte[] { (byte) 107 }));

		// A missing format uses the same selector as CODE128, as does any enum value the switch
		// does not list.
		if (barcodeFormat == null) {
			// CODE 128
			sendDataToPrinter(new String(new byte[] { (byte) 73 }));
		} else {
			switch (barcodeFormat) {
			case UPCA:
				sendDataToPrinter(new String(new byte[] { (byte) 65 }));
				break;
			case UPCE:
				sendDataToPrinter(new String(new byte[] { (byte) 66 }));
				break;
			case EAN13:
				sendDataToPrinter(new String(new byte[] { (byte) 67 }));
				break;
			case EAN8:
				sendDataToPrinter(new String(new byte[] { (byte) 68 }));
				break;
			case CODE39:
				sendDataToPrinter(new String(new byte[] { (byte) 69 }));
				break;
			case CODABAR:
				sendDataToPrinter(new String(new byte[] { (byte) 71 }));
				break;
			case CODE93:
				sendDataToPrinter(new String(new byte[] { (byte) 72 }));
				break;
			case CODE128:
				sendDataToPrinter(new String(new byte[] { (byte) 73 }));
				break;
			default:
				sendDataToPrinter(new String(new byte[] { (byte) 73 }));
				break;
			}
		}
		// Informando o tamanho...
		getOutputStream().write(value.length());
		getOutputStream().flush();

		sendDataToPrinter(value);
	}

	/**
	 * Supplies the encoder that sendDataToPrinter applies to every character, matching the CP850
	 * command sent in connect.
	 */
	public AlfwPrinterBixolonSppR200() {
		super(new ByteEncoderCp850());
	}

	/**
	 * Barcode wins over QR code when both flags are set, and both paths skip the formatting
	 * commands. Normal text gets no line break, so callers use lineFeed. For example, bold,
	 * centered and size 2 sends normal type, bold on, center, size 2 and underline off, then the
	 * text.
	 */
	@Override
	public void printText(String text, final FontAttributes fontAttributes)
			throws Exception {
		if (fontAttributes.getBarcode()) {
			printBarCode(text, fontAttributes.getBarcodeFormat());
		} else if (fontAttributes.getQrcode()) {
			printQrCode(text, fontAttributes.getBarcodeFormat());
		} else {
			String commands = "";
			commands += fontAttributes.getNarrow() ? COMMAND_FONT_TYPE_COMPACT
					: COMMAND_FONT_TYPE_NORMAL;
			commands += fontAttributes.getBold() ? COMMAND_BOLD_ON
					: COMMAND_BOLD_OFF;
			commands += (fontAttributes.getAlignment() == Alignment.CENTER ? COMMAND_ALIGMENT_CENTER
					: fontAttributes.getAlignment() == Alignment.RIGHT ? COMMAND_ALIGMENT_RIGHT
							: COMMAND_ALIGMENT_LEFT)
					+ sizeToCommand(fontAttributes.getFontSize());
			commands += fontAttributes.getUnderline() ? COMMAND_UNDERLINE_ON
					: COMMAND_UNDERLINE_OFF;
			sendDataToPrinter(commands + text);
		}
	}

	/**
	 * Maps 1 to 7 onto the matching size constant. 0, negatives and anything above 7 fall back to
	 * COMMAND_FONT_SIZE_0, so size 9 prints like size 0.
	 */
	protected String sizeToCommand(final int size) {
		switch (size) {
		case 1:
			return COMMAND_FONT_SIZE_1;
		case 2:
			return COMMAND_FONT_SIZE_2;
		case 3:
			return COMMAND_FONT_SIZE_3;
		case 4:
			return COMMAND_FONT_SIZE_4;
		case 5:
			return COMMAND_FONT_SIZE_5;
		case 6:
			return COMMAND_FONT_SIZE_6;
		case 7:
			return COMMAND_FONT_SIZE_7;
		default:
			return COMMAND_FONT_SIZE_0;
		}
	}

	/**
	 * super.connect must come first because sendDataToPrinter writes to the stream it sets up. The
	 * printer is then initialized before the character set is selected.
	 */
	@Override
	public void connect() throws Exception {
		super.connect();
		sendDataToPrinter(COMMAND_INITIALIZE);
		sendDataToPrinter(COMMAND_CHAR_SET_CP850);
	}

	protected void printQrCode(String value, final BarcodeFormat barcodeFormat)
			throws Exception {
	}
}
