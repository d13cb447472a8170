/*
 * Sends formatted text, QR codes and barcodes through the inherited AlfwPrinterBixolonSppR200
 * transport. Plain text becomes one message of formatting commands followed by the text, and that
 * message goes through the chunked sendDataToPrinter override. The barcode and QR paths call the
 * parent sender directly, in single unchunked writes.
 */
package br.com.cyterix.alfw.printer;

import br.com.cyterix.alfw.activity.BarcodeFormat;

public class AlfwPrinterLeopardoA8 extends AlfwPrinterBixolonSppR200 {

    private static final int STEP = 10;

    @Override
    public void printText(String text, FontAttributes fontAttributes) throws Exception {

        // The barcode flag is tested first, so when both flags are set only a barcode is printed.
        if (fontAttributes.getBarcode()) {
            printBarCode(text, fontAttributes.getBarcodeFormat());
        } else if (fontAttributes.getQrcode()) {
            printQrCode(text, fontAttributes.getBarcodeFormat());
        } else {
            //Ativa/desativa a fonte negrito
            String mensagem = "";
            // Commands go bold, alignment, size, underline, then the text, so every call sends all
            // four attributes again.
            mensagem += fontAttributes.getBold() ? COMMAND_BOLD_ON : COMMAND_BOLD_OFF;

            //Identifica o alinhamento
            if (fontAttributes.getAlignment() == Alignment.CENTER) {
                mensagem += COMMAND_ALIGMENT_CENTER;
            } else if (fontAttributes.getAlignment() == Alignment.RIGHT) {
                mensagem += COMMAND_ALIGMENT_RIGHT;
            } else {
                mensagem += COMMAND_ALIGMENT_LEFT;
            }

            //Escolhe o tamanho da fonte
            String command = sizeToCommand(fontAttributes.getFontSize());
            mensagem += command;

            //Ativa/desativa o underline
            mensagem += fontAttributes.getUnderline() ? COMMAND_UNDERLINE_ON : COMMAND_UNDERLINE_OFF;

            mensagem += text;

            this.sendDataToPrinter(mensagem);
        }
    }

    @Override
    protected void sendDataToPrinter(String data) throws Exception {
        for (int i = 0; i < data.length(); ) {
            // The index advances inside the substring call, so 25 characters go out as 10, 10 and
            // 5, with a 1 ms sleep after each piece.
            super.sendDataToPrinter(data.substring(i, Math.min((i += STEP), data.length())));
            Thread.sleep(1);
        }
    }

    @Override
    protected void printQrCode(String data, BarcodeFormat barcodeFormat) throws Exception {

        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));

        super.sendDataToPrinter(data);
        super.sendDataToPrinter(new String(new char[]{}));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void printBarCode(String text2Barcode, BarcodeFormat barcodeEncoding) throws Exception {

        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));

        // OutputStream.write(int) sends only the low 8 bits, so the length goes out as a single
        // byte before the barcode text.
        getOutputStream().write(text2Barcode.length());
        super.sendDataToPrinter(text2Barcode);
        super.sendDataToPrinter(new String(new char[]{}));
    }
}
