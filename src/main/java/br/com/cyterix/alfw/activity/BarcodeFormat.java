package br.com.cyterix.alfw.activity;

/**
 * List of code formats that can be recognized by the scanner, with their ZXing format names.
 */
public enum BarcodeFormat {
    /** CODABAR, also known as USD-4, NW-7, Code 2 of 7, Code 25/32. */
    CODABAR(0x0008, "CODABAR"),
    /** CODE128, highly compressed 1D code. In many cases a good replacement for UPC EAN codes. */
    CODE128(0x0001, "CODE_128"),
    /** CODE39, barcode standard offering digits, upper case characters. */
    CODE39(0x0002, "CODE_39"),
    /** CODE93, barcode standard offering digits, upper case characters & some special characters. */
    CODE93(0x0004, "CODE_93"),
    /** EAN13, the European article number. 13 digits barcode appearing on most products in Europe. */
    EAN13(0x0020, "EAN_13"),
    /** EAN8, more compact version of EAN13 encoding only 8 digits. */
    EAN8(0x0040, "EAN_8"),
    /** Code format also known as Code 2 of 5, Code 25 or I-2/5. */
    I25(0x0080, "ITF"),
    /** Barcodes printed on books, using either EAN13 or EAN10 encoding. */
    ISBN(0x0003, "EAN_13"),
    /** BOOK13, Barcodes printed on books, using the EAN_13 encoding only. */
    ISBN13(0x0020, "EAN_13"),
    /** QRCODE, 2D detection matrix leveraging omnidirectional internal detection pattern markers. */
    QRCODE(0x0100, "QR_CODE"),
    /** UPCA, North American 12 digits index */
    UPCA(0x0200, "UPC_A"),
    /** UPCE, Short variant of UPCA with 6 digits */
    UPCE(0x0400, "UPC_E");

    /**
     * The Barcode value
     */
    private final int m_barcodeValue;

    /**
     * The Barcode Name
     */
    private final String m_barcodeName;

    /**
     * Values are not unique: ISBN13 shares 0x0020 with EAN13.
     */
    private BarcodeFormat(int p_barcodeValue, String p_barcodeName) {
        this.m_barcodeValue = p_barcodeValue;
        this.m_barcodeName = p_barcodeName;
    }

    /**
     * @return the barcode value
     */
    public int getBarcodeValue() {
        return m_barcodeValue;
    }

    /**
     * @param p_barcodeValue
     *            the barcode value
     * @return the barcode name
     */
    public static String getBarcodeName(final int p_barcodeValue) {

        // The first constant in declaration order wins, so 0x0020 yields EAN13's name. A value
        // matching no constant exactly, such as 0x0021, returns null.
        for (BarcodeFormat v_barcodeFormat : BarcodeFormat.values()) {
            if (v_barcodeFormat.m_barcodeValue == p_barcodeValue) {
                return v_barcodeFormat.m_barcodeName;
            }
        }

        return null;
    }
}
