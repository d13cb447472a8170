/*
 * Keeps AlfwPrinterMpt2 text formatting but sends QR and barcode data as plain text through its
 * 10-character chunked sender, with nothing added.
 */
package br.com.cyterix.alfw.printer;

import br.com.cyterix.alfw.activity.BarcodeFormat;

public class AlfwPrinterSkyPix extends AlfwPrinterMpt2 {

	@Override
	protected void printQrCode(String data, BarcodeFormat barcodeFormat) throws Exception {

		this.sendDataToPrinter(data);
	}

	@Override
	public void printBarCode(String text2Barcode, BarcodeFormat barcodeEncoding) throws Exception {
		this.sendDataToPrinter(text2Barcode);
	}
}
