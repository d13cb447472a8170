/*
 * Sewoo CPCL configuration with 96 characters per line and a 112 mm width argument.
 */
package br.com.cyterix.alfw.printer;

public class AlfwPrinterSewooBig extends AlfwPrinterSewooBaseCPCL {

	public AlfwPrinterSewooBig() {
		super(96, 112);
	}
}
