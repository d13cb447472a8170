package com.google.android.gms.vision.barcode;

import android.content.Context;

import com.google.android.gms.vision.Detector;

/**
 * Stand-in for Google Play services Vision's BarcodeDetector (not served by any registry), written
 * from the members this project calls. No decoding happens here: a scan is simulated by handing
 * Barcodes to receiveDetections(SparseArray&lt;Barcode&gt;) (see Detector), which reaches the
 * processor registered with setProcessor. isOperational() is true.
 */
public class BarcodeDetector extends Detector<Barcode> {

	/** The format mask the detector was built for; only kept, since nothing is decoded here. */
	private final int m_barcodeFormats;

	private BarcodeDetector(int barcodeFormats) {
		m_barcodeFormats = barcodeFormats;
	}

	public static class Builder {

		private int m_barcodeFormats = Barcode.ALL_FORMATS;

		public Builder(Context context) {
		}

		public Builder setBarcodeFormats(int barcodeFormats) {
			m_barcodeFormats = barcodeFormats;
			return this;
		}

		public BarcodeDetector build() {
			return new BarcodeDetector(m_barcodeFormats);
		}
	}
}
