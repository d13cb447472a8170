/*
 * Overrides only QR printing of AlfwPrinterMpt2: a length-prefixed header, then the data, both
 * through the parent's 10-character chunked sender.
 */
package br.com.cyterix.alfw.printer;

import br.com.cyterix.alfw.activity.BarcodeFormat;

public class AlfwPrinterPOS5802LD extends AlfwPrinterMpt2 {
    
    @Override
    protected void printQrCode(String data, BarcodeFormat barcodeFormat) throws Exception {
        // The length field is the data length plus 3, sent as a low byte then a high byte, so 20
        // characters give 23 and 0.
        int codeLenght = data.length() + 3;
        byte headerLenght1 = (byte) (codeLenght % 256);
        byte headerLenght2 = (byte) (codeLenght / 256);
        
        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{0x1D, 0x28, 0x6B, (char) headerLenght1, (char) headerLenght2, 0x31, 0x50, 0x30}));
        super.sendDataToPrinter(data);
        super.sendDataToPrinter(new String(new char[]{}));
    }
}
