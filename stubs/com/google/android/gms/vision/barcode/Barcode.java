package com.google.android.gms.vision.barcode;

/**
 * Stand-in for Google Play services Vision's Barcode (not served by any registry), written from
 * the members this project calls: the decoded text (displayValue) and its format code (format, one
 * of the values the project's BarcodeFormat enum lists). A test builds one to simulate a scan.
 */
public class Barcode {

	/** Format mask that asks the detector for every format. */
	public static final int ALL_FORMATS = 0;

	public int format;

	public String displayValue;

	public Barcode(int format, String displayValue) {
		this.format = format;
		this.displayValue = displayValue;
	}
}
