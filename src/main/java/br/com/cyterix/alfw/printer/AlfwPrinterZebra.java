/*
 * Drives a printer over the AlfwPrinterBluetooth transport, built with a ByteEncoderCp850, by
 * sending text commands. startPage and finishPage bracket a page. printText prints a barcode or a
 * QR code, or sets the font with SETLP and bold with SETBOLD before sending the text. Alignment
 * and underline are not used.
 */
package br.com.cyterix.alfw.printer;

import br.com.cyterix.alfw.activity.BarcodeFormat;

public class AlfwPrinterZebra extends AlfwPrinterBluetooth {

    public AlfwPrinterZebra() {
        super(new ByteEncoderCp850());
    }

    @Override
    public void printText(String text, FontAttributes fontAttributes) throws Exception {
        if (fontAttributes.getBarcode()) {
            printBarCode(text, fontAttributes.getBarcodeFormat());
        } else if (fontAttributes.getQrcode()) {
            printQrCode(text, fontAttributes.getBarcodeFormat());
        } else {
            printPureText(text, fontAttributes);
        }
    }

    private void printPureText(String text, FontAttributes fontAttributes) throws Exception {
        // Narrow wins over size. Sizes 1-3 give font 4, width 0, height 30; sizes 4-7 give font 4,
        // width 1, height 70; any other size, 0 included, gives font 3, width 0, height 1.
        int sizeWidth = 0;
        int sizeHeight;
        int font = 4;

        //			! U1 SETLP fonte largura altura

        if (fontAttributes.getNarrow()) {
            //narrow fonts;
            font = 0;
            sizeWidth = 2;
            sizeHeight = 12;
        } else if (fontAttributes.getFontSize() >= 1 && fontAttributes.getFontSize() <= 3) {
            //pequena;
            font = 4;
            sizeWidth = 0;
            sizeHeight = 30;
        } else if (fontAttributes.getFontSize() >= 4 && fontAttributes.getFontSize() <= 7) {
            //grande;
            font = 4;
            sizeHeight = 70;
            sizeWidth = 1;
        } else {
            //demais tamanhos
            font = 3;
            sizeHeight = 1;
            sizeWidth = 0;
        }

        String commands;

        // Size 5 with bold gives "! U1 SETLP 4 1 70" and "! U1 SETBOLD 2", each ending in CRLF and
        // written before the text, which gets no line ending here.
        commands = "! U1 SETLP " + font + " " + sizeWidth + " " + sizeHeight + "\r\n";

        if (fontAttributes.getBold()) {
            commands = commands + "! U1 SETBOLD 2\r\n";
        } else {
            commands = commands + "! U1 SETBOLD 0\r\n";
        }

        sendDataToPrinter(commands);
        sendDataToPrinter(text);
    }

    @Override
    public void connect() throws Exception {
        super.connect();
    }

    @Override
    public void startPage() throws Exception {
        // Sent before the page's text, together with left and right margins of 8; finishPage
        // closes the page with END-PAGE.
        this.sendDataToPrinter("! U1 BEGIN-PAGE \r\n");
        this.sendDataToPrinter("");
        this.sendDataToPrinter("! U1 LMARGIN 8");
        this.sendDataToPrinter("! U1 RMARGIN 8");
    }

    @Override
    public void finishPage() throws Exception {
        this.sendDataToPrinter("! U1 END-PAGE \r\n");
    }

    @SuppressWarnings("unused")
    public void printFontSamples() throws Exception {

        // Covers each font and size from 0 to 6, 49 pairs in all, each a SETLP command followed by
        // a label.
        for (int fonte = 0; fonte < 7; fonte++) {
            for (int tamanho = 0; tamanho < 7; tamanho++) {
                this.sendDataToPrinter("! U1 SETLP " + fonte + " " + tamanho + "");
                this.sendDataToPrinter("" + fonte + ", size " + tamanho + "");
            }
        }
    }

    /**
     * Imprime QR code.
     */
    protected void printQrCode(String text2Qrcode, BarcodeFormat barcodeEncoding) throws Exception {
        // A 40-character text gives ySize 220 and xPos 330. Past 700 characters xPos is clamped,
        // so 702 characters give -1, which becomes 0.
        Integer ySize = text2Qrcode.length() + 180;
        Integer xPos = 350 - (text2Qrcode.length() / 2);

        if (xPos < 0) {
            xPos = 0;
        }

        this.sendDataToPrinter("" + ySize + " 1\r\n");
        this.sendDataToPrinter("" + xPos + "");
        this.sendDataToPrinter("" + text2Qrcode + "\r\n");
        this.sendDataToPrinter("ENDQR\r\n");
        this.sendDataToPrinter("PRINT\r\n");
    }

    public void printBarCode(String text2Barcode, BarcodeFormat barcodeEncoding) throws Exception {
        this.sendDataToPrinter("");
        this.sendDataToPrinter("ON-FEED IGNORE\r\n");

        // Barcode type and parameters are fixed in this line, so barcodeEncoding has no effect.
        this.sendDataToPrinter("BARCODE 128 1 1 50 150 10\r\n");
        this.sendDataToPrinter(text2Barcode + "\r\n");
        this.sendDataToPrinter("PRINT\r\n");
    }
}
