package com.honeywell.mobility.print;

/**
 * Stand-in for the Honeywell mobility print SDK (not served by any registry): the checked exception
 * of LinePrinter, written from the members this project calls.
 */
public class LinePrinterException extends Exception {

	private static final long serialVersionUID = 1L;

	public LinePrinterException(String message) {
		super(message);
	}
}
