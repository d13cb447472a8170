package com.sewoo.port.android;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Stand-in for the Sewoo printer SDK (not served by any registry): the Bluetooth port, written from
 * the members this project calls. There is no printer here: connect only records the device.
 * WHAT WOULD BE PRINTED is appended to PRINTED (UTF-8 bytes), which a run reads with
 * BluetoothPort.PRINTED.toString("UTF-8"): com.sewoo.jpos.printer.CPCLPrinter adds each form
 * (CPCL commands and text) when it is printed, and com.sewoo.jpos.printer.ESCPOSPrinter adds each
 * printed line followed by "\n".
 */
public class BluetoothPort {

	public static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

	private static final BluetoothPort INSTANCE = new BluetoothPort();

	private BluetoothDevice m_device;

	private BluetoothPort() {
	}

	public static BluetoothPort getInstance() {
		return INSTANCE;
	}

	public boolean isValidAddress(String address) {
		return BluetoothAdapter.checkBluetoothAddress(address);
	}

	public void connect(BluetoothDevice device) throws IOException {
		m_device = device;
	}

	public void disconnect() throws IOException {
		m_device = null;
	}

	/**
	 * Whether connect has been called since the last disconnect (used by ESCPOSPrinter.printerCheck).
	 */
	public boolean isConnected() {
		return m_device != null;
	}
}
