/*
 * Intermec variant whose only addition is the "PB51" printer ID passed to LinePrinter.
 */
package br.com.cyterix.alfw.printer;

public class AlfwPrinterIntermecPB51 extends AlfwPrinterIntermec {

	@Override
	protected String getPrinterID() {
		return "PB51";
	}
}
