/*
 * Sewoo CPCL configuration with 48 characters per line and a 58 mm width argument.
 */
package br.com.cyterix.alfw.printer;

public class AlfwPrinterSewooSmall extends AlfwPrinterSewooBaseCPCL {

	public AlfwPrinterSewooSmall() {
		super(48, 58);
	}
}
