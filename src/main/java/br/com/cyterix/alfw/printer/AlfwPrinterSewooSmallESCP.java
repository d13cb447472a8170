/*
 * Sewoo ESC/POS configuration: 48 characters per line, 58 mm paper, 464 dots wide.
 */
package br.com.cyterix.alfw.printer;

public class AlfwPrinterSewooSmallESCP extends AlfwPrinterSewooBaseESCP {

	public AlfwPrinterSewooSmallESCP() {
		super(48, 58);
	}
}
