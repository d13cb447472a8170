/*
 * Static helpers that read device identifiers: the Wi-Fi MAC address and the telephony device ID.
 * Each returns null instead of throwing when the system service or the permission is not
 * available.
 */
package br.com.cyterix.alfw.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public final class DeviceUtil {

	public static String getMacAddress(Context context) {
		WifiManager wifiMan = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		String macAddr = null;
		// Without a WifiManager the method returns null.
		if (wifiMan != null) {
			WifiInfo wifiInf = wifiMan.getConnectionInfo();
			// The WifiInfo value is the fallback; on API 23 and later it is replaced by the
			// address read from the wlan0 interface when that interface reports one.
			macAddr = wifiInf.getMacAddress();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				try {
					List<NetworkInterface> all = Collections
							.list(NetworkInterface.getNetworkInterfaces());
					for (NetworkInterface nif : all) {
						if (nif.getName().equalsIgnoreCase("wlan0")) {
							byte[] macBytes = nif.getHardwareAddress();
							if (macBytes == null) {
								continue;
							}

							StringBuilder res1 = new StringBuilder();
							for (byte b : macBytes) {
								// Each byte is masked to 0..255 and padded to two hex digits, so
								// -1 becomes "ff" and 10 becomes "0a", each followed by a colon.
								String macByte = Integer.toHexString(b & 0xFF);
								if (macByte.length() == 1) {
									macByte = "0".concat(macByte);
								}
								res1.append(macByte.concat(":"));
							}
							// Removes the colon left after the last byte.
							if (res1.length() > 0) {
								res1.deleteCharAt(res1.length() - 1);
							}
							macAddr = res1.toString();
						}
					}
				} catch (Exception ex) {
					// Any failure while listing interfaces is logged, and the WifiInfo value is
					// returned.
					Log.e(DeviceUtil.class.getCanonicalName(), ex.getMessage(),
							ex);
				}
			}
		}
		return macAddr;
	}

	@SuppressLint("MissingPermission")
	@TargetApi(Build.VERSION_CODES.M)
	public static String getIMEI(Context context) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// A result of 0 is PackageManager.PERMISSION_GRANTED; without it the method returns
			// null.
			if (telephonyManager != null
					&& (ActivityCompat.checkSelfPermission(
							context.getApplicationContext(),
							Manifest.permission.READ_PHONE_STATE) == 0)) {

				return telephonyManager.getDeviceId();
			}
		} catch (SecurityException e) {
			// Do nothing, permission denied
		}
		return null;
	}
}
