package com.sewoo.request.android;

/**
 * Stand-in for the Sewoo printer SDK (not served by any registry): the handler the project runs on
 * its own thread after connecting, written from the members this project calls. The stand-in
 * printers write straight to com.sewoo.port.android.BluetoothPort.PRINTED, so there are no
 * requests to handle and run returns at once.
 */
public class RequestHandler implements Runnable {

	@Override
	public void run() {
	}
}
