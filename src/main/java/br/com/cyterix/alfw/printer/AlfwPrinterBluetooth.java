/*
 * Base for printers reached over a Bluetooth serial socket. setAddress stores the MAC address, and
 * connect finds that address among the paired devices, opens an RFCOMM socket with retries and
 * keeps its streams. sendDataToPrinter turns each string into bytes through the ByteEncoder given
 * to the constructor, then writes and flushes them. Subclasses send their commands through these
 * streams, so connect must succeed before any printing.
 */
package br.com.cyterix.alfw.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public abstract class AlfwPrinterBluetooth implements AlfwPrinter {
	protected OutputStream m_outputStream;
	protected InputStream m_inputStream;
	protected BluetoothSocket m_socket;
	private ByteEncoder m_byteEncoder;
	protected String m_macAddress;
	protected BluetoothDevice m_device;

	/**
	 * A null encoder is rejected here, so encodeData always has one to use.
	 */
	public AlfwPrinterBluetooth(final ByteEncoder byteEncoder) {
		if (byteEncoder == null) {
			throw new RuntimeException(
					"ERRO: \u00c3\u00a9 necess\u00c3\u00a1rio definir o ByteEncoder no AlfwPrinterBluetooth");
		}
		m_byteEncoder = byteEncoder;
	}

	@Override
	public void connect() throws Exception {
		findBlueToothDevice();
		
		String SPP_UUID = "00001101-0000-1000-8000-00805f9b34fb";
		UUID uuid = UUID.fromString(SPP_UUID);
		Exception exception = null;
		// Up to 100 attempts, each creating a fresh socket from the well-known Serial Port Profile
		// UUID and waiting 100 ms before connecting. A failed socket is closed and dropped, and
		// only the last error is thrown after every attempt fails.
		for(int i = 0; i < 100; i++) {
			try {
				m_socket = getDevice().createRfcommSocketToServiceRecord(uuid);
				Thread.sleep(100);
				m_socket.connect();
				Log.e("ALFW", "bluetooth " + "createRfcommSocketToServiceRecord " + "tries = " + i);
				exception = null;
				break;
			} catch (Exception e) {
				exception = e;
				if (m_socket != null) {
					try {
						m_socket.close();
					} catch (Exception ignored) {
					}
					m_socket = null;
				}
			}
		}
		if(exception!=null) {
			Log.e("ALFW", "Erro connect() bluetooth",exception);
			throw exception;
		}
		
		// A successful connect waits a further five seconds before taking the streams, so it lasts
		// at least 5.1 seconds.
		Thread.sleep(5000);
		m_outputStream = m_socket.getOutputStream();
		m_inputStream = m_socket.getInputStream();
	}

	@Override
	public void disconnect() throws Exception {
		// With no open socket this does nothing. The socket is still closed when flushing or
		// closing the output stream throws.
		if (m_socket != null) {
			try {
				getOutputStream().flush();
				getOutputStream().close();
			} finally {
				m_socket.close();
				m_socket = null;
			}
		}
	}

	@Override
	public void lineFeed(int lines) throws Exception {
		// Each line sends CRLF as its own write; zero or negative counts send nothing.
		for (int i = 0; i < lines; i++) {
			sendDataToPrinter("\r\n");
		}
	}

	@Override
	public String getPrinterName() throws Exception {
		return getDevice() == null ? null : getDevice().getName();
	}

	public void setAddress(final String macAddress) {
		this.m_macAddress = macAddress;
	}

	/**
	 * Obtem o nome do dispositivo atraves do endereço mac
	 * 
	 * @return nome do dispotivo
	 * @throws Exception
	 */
	private String findBlueToothDevice() throws Exception {
		// The address is compared case-insensitively, and only against paired devices. An unpaired
		// printer therefore fails with the not-found message, as does a null address with its own
		// message.
		if (m_macAddress == null) {
			throw new Exception(
					AlfwUtil.getString(R.string.ALFW_PRINTER_GENERIC_BLUETOOTH_ADDRESS_CANT_BE_NULL));
		}
		for (final BluetoothDevice btd : AlfwUtil.getPairedBluetoothDevices()) {
			if (btd.getAddress().toLowerCase()
					.equals(m_macAddress.toLowerCase())) {
				m_device = btd;
				return getDevice().getName();
			}
		}
		throw new Exception(
				AlfwUtil.getString(R.string.ALFW_PRINTER_GENERIC_BLUETOOTH_NOT_FOUND));
	}

	@Override
	public void startPage() throws Exception {
	}

	@Override
	public void finishPage() throws Exception {
	}

	/**
	 * Empty strings return before touching the stream. Any other call needs the stream from
	 * connect.
	 */
	protected void sendDataToPrinter(final String value) throws Exception {
		if (value.length() == 0) {
			return;
		}
		byte[] dataToSend;
		dataToSend = encodeData(value);
		getOutputStream().write(dataToSend);
		getOutputStream().flush();
	}

	/**
	 * Produces exactly one byte per char, so "AB" becomes two bytes chosen by the encoder.
	 */
	protected byte[] encodeData(final String dataToSend) {
		byte[] data = new byte[dataToSend.length()];
		for (int i = 0; i < dataToSend.length(); i++) {
			data[i] = this.m_byteEncoder.toByte(dataToSend.charAt(i));
		}
		return data;
	}

	public InputStream getInputStream() {
		return m_inputStream;
	}

	public OutputStream getOutputStream() {
		return m_outputStream;
	}

	protected BluetoothDevice getDevice() {
		return m_device;
	}
}
