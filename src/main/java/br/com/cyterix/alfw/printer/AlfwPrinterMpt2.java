/*
 * Sends formatted text, QR codes and barcodes through the AlfwPrinterBixolonSppR200 transport, and
 * remembers between calls whether the compact font is active. Plain text gets font-type, bold,
 * alignment, size and underline commands in front of it. It then goes through the chunked
 * sendDataToPrinter override, which AlfwPrinterPOS5802LD and AlfwPrinterSkyPix inherit. Barcode
 * and QR output uses the parent sender directly.
 */
package br.com.cyterix.alfw.printer;

import br.com.cyterix.alfw.activity.BarcodeFormat;

public class AlfwPrinterMpt2 extends AlfwPrinterBixolonSppR200 {

    private static final int STEP = 10;

    /**
     * True after a narrow-font text; the next normal-font text then starts with the initialize
     * command, and the flag is cleared.
     */
    private boolean isCompactOn = false;

    @Override
    public void printText(String text, FontAttributes fontAttributes) throws Exception {

        // Barcode is tested before QR, so with both flags set only the barcode is printed.
        if (fontAttributes.getBarcode()) {
            printBarCode(text, fontAttributes.getBarcodeFormat());
        } else if (fontAttributes.getQrcode()) {
            printQrCode(text, fontAttributes.getBarcodeFormat());
        } else {
            String mensagem = "";

            /* Modifica a fonte para compacta */
            if (fontAttributes.getNarrow()) {
                mensagem += COMMAND_FONT_TYPE_COMPACT + COMMAND_FONT_TYPE_COMPACT;
                isCompactOn = true;
            } else {
                /*
                 * Ao sair da fonte compacta, envia o comando de inicializacao
                 * da impressora antes de voltar para a fonte normal.
                 */
                if (isCompactOn) {
                    // mensagem is still empty here, so the initialize command leads the message
                    // and the font, bold, alignment, size and underline commands all come after
                    // it.
                    mensagem = COMMAND_INITIALIZE;
                }
                mensagem += COMMAND_FONT_TYPE_NORMAL;
                isCompactOn = false;
            }

            //Ativa/desativa a fonte negrito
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
            mensagem += sizeToCommand(fontAttributes.getFontSize());

            //Ativa/desativa o underline
            mensagem += fontAttributes.getUnderline() ? COMMAND_UNDERLINE_ON : COMMAND_UNDERLINE_OFF;

            mensagem += text;


            sendDataToPrinter(mensagem);

        }
    }

    @Override
    protected void sendDataToPrinter(String data) throws Exception {
        for (int i = 0; i < data.length(); ) {
            // Sends pieces of 10 characters with a 1 ms sleep after each, so a 23-character
            // message goes out as 10, 10 and 3.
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

    @Override
    public void printBarCode(String text2Barcode, BarcodeFormat barcodeEncoding) throws Exception {

        super.sendDataToPrinter(new String(new char[]{}));

        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));
        super.sendDataToPrinter(new String(new char[]{}));

        // The length is written straight to the output stream as one byte, since
        // OutputStream.write(int) keeps only the low 8 bits.
        getOutputStream().write(text2Barcode.length());
        super.sendDataToPrinter(text2Barcode);
        super.sendDataToPrinter(new String(new char[]{}));
    }
}
