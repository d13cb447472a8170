package br.com.cyterix.alfw.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import br.com.cyterix.alfw.R;

import java.util.List;

/**
 * Static entry points that build the capturers with fixed timeouts.
 */
public class GpsUtil {

	/** Timeout for start the default gps capture */
	private static final Long DEFAULT_TIMEOUT_GPS_CAPTURE_MILLISECONDS = 15 * 1000l;
	/** Timeout for start the default background gps capture */
	private static final Long DEFAULT_TIMEOUT_GPS_BACKGROUND_CAPTURE_MILLISECONDS = 30 * 1000l;

	/**
	 * Capture the devie current location once.
	 * 
	 * @param p_context
	 * @param p_locationCallBack
	 * @param useNetworkProviderIfGPSUnavailable
	 */
	public static void captureOnce(Context p_context, ValueCallback<Location> p_locationCallBack, boolean useNetworkProviderIfGPSUnavailable)
			throws Exception {
		// 15 s timeout, last-known fix tried first, wait dialog shown. With the network fallback
		// this becomes 7.5 s for GPS and then 7.5 s for network.
		GpsCapturerOnce gpsCapturerOnce = new GpsCapturerOnce(p_context, p_locationCallBack, DEFAULT_TIMEOUT_GPS_CAPTURE_MILLISECONDS, true, true,useNetworkProviderIfGPSUnavailable);
		gpsCapturerOnce.start();
	}

	/**
	 * Capture the device location in background with the given listener.
	 * 
	 * @param context
	 * @param minTimeMilliseconds
	 * @param minDistanceMeters
	 * @param p_listener
	 * @return
	 */
	public static LocationManager captureInBackground(Context context, long minTimeMilliseconds, float minDistanceMeters,
			LocationListener p_listener) throws Exception {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			String provider = getBestAvailableLocationProvider(locationManager);
			// A disabled GPS never delivers, so an enabled network provider is listened to instead.
			if (!locationManager.isProviderEnabled(provider)
					&& locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)
					&& locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				provider = LocationManager.NETWORK_PROVIDER;
			}
			// Registers on the calling thread's looper. Stopping it needs removeUpdates on the
			// returned manager with the same listener.
			locationManager.requestLocationUpdates(provider,
					minTimeMilliseconds, minDistanceMeters, p_listener);
		return locationManager;
	}

	/**
	 * Capture the device location in background, calling back for each new location.
	 * 
	 * @param context
	 * @param minTimeMilliseconds
	 * @param minDistanceMeters
	 * @param p_locationListener
	 * @return the registered listener, to stop the updates with removeUpdates on the location service
	 */
	public static LocationListener captureInBackground(Context context, long minTimeMilliseconds, float minDistanceMeters,
			final ValueCallback<Location> p_locationListener) throws Exception {

		LocationListener listener = new LocationListener() {

			private boolean m_delivered = false;

			public void onLocationChanged(Location location) {
				// Duplicate coordinates are filtered through the static last location shared with
				// GpsCapturer, once this listener has delivered a first fix.
				if(GpsCapturer.isSameAsLastLocation(location) && m_delivered){
					return;
				}
				m_delivered = true;
				p_locationListener.onExecute(location);
			}

			@Override
			public void onProviderDisabled(String provider) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			public void onStatusChanged(String provider, int status, Bundle extras) {
			}
		};

		// The anonymous listener is what gets registered, not p_locationListener, so it is returned.
		captureInBackground(context, minTimeMilliseconds, minDistanceMeters, listener);
		return listener;
	}

	/**
	 * Capture the device current location in background.
	 * @throws Exception 
	 * 
	 * @param context
	 * @param p_locationCallBack
	 * @param useNetworkProviderIfGPSUnavailable
	 */
	public static void captureInBackground(Context context, ValueCallback<Location> p_locationCallBack, boolean useNetworkProviderIfGPSUnavailable) throws Exception {
		captureInBackground(context, p_locationCallBack, useNetworkProviderIfGPSUnavailable, true);
	}

	/**
	 * Capture the device current location in background.
	 * @throws Exception 
	 * 
	 * @param context
	 * @param p_locationCallBack
	 * @param p_useNetworkProviderIfGPSUnavailable
	 * @param useLastKnownLocationBeforeCapture
	 */
	public static void captureInBackground(Context context, ValueCallback<Location> p_locationCallBack, boolean p_useNetworkProviderIfGPSUnavailable, boolean useLastKnownLocationBeforeCapture) throws Exception {
		// 30 s timeout with no wait dialog, so a timeout with no fix delivers null without a retry
		// prompt.
		GpsCapturer capturer = new GpsCapturer(context, p_locationCallBack, DEFAULT_TIMEOUT_GPS_BACKGROUND_CAPTURE_MILLISECONDS, useLastKnownLocationBeforeCapture, p_useNetworkProviderIfGPSUnavailable);
		capturer.start();
	}

	public static String getBestAvailableLocationProvider(LocationManager locationManager) throws Exception {
		// getAllProviders lists providers whether or not they are enabled. GPS is chosen whenever
		// it is present.
		List<String> locationProviders = locationManager.getAllProviders();
		if (locationProviders.contains(LocationManager.GPS_PROVIDER)) {
			return LocationManager.GPS_PROVIDER;
		} else if (locationProviders.contains(LocationManager.NETWORK_PROVIDER)) {
			return LocationManager.NETWORK_PROVIDER;
		} else {
			// Thrown when neither GPS nor network is present; the message comes from string
			// resources.
			throw new Exception(AlfwUtil.getString(R.string.GPS_UTIL_NO_LOCATION_PROVIDER_AVAILABLE));
		}
	}
}
