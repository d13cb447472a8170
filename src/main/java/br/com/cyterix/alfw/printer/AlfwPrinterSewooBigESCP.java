/*
 * Sewoo ESC/POS configuration: 96 characters per line, 112 mm paper, 896 dots wide.
 */
package br.com.cyterix.alfw.printer;

public class AlfwPrinterSewooBigESCP extends AlfwPrinterSewooBaseESCP {

	public AlfwPrinterSewooBigESCP() {
		super(96, 112);
	}
}
