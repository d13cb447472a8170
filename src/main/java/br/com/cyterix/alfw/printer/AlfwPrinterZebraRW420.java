package br.com.cyterix.alfw.printer;

/**
 * Driver da Zebra RW420; usa o mesmo comportamento de AlfwPrinterZebra.
 */
public class AlfwPrinterZebraRW420 extends AlfwPrinterZebra {
}
