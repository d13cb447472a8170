package br.com.cyterix.alfw.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * When you needing to capture GPS information multiple times this class helps.
 * It throw the call back for each information received.
 */
public class GpsCapturerMultiple implements LocationListener {
	private LocationManager m_locationManager;
	private Long m_minTimeMilliseconds;
	private Float m_minDistanceMeters;
	private ValueCallback<Location> m_locationCallback;
	/**
	 * True means not capturing, so updates that arrive before captureInBackground or after
	 * cancelListener are dropped.
	 */
	private Boolean m_signalCaptureFinished = true;
	private boolean m_delivered = false;

	/**
	 * A new instance.
	 * 
	 * @param context
	 * @param minTimeMilliseconds
	 * @param minDistanceMeters
	 * @param p_locationCallback
	 */
	public GpsCapturerMultiple(Context context, Long minTimeMilliseconds, Float minDistanceMeters,
			ValueCallback<Location> p_locationCallback) {
		m_locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		m_locationCallback = p_locationCallback;
		// A null minimum time or distance becomes 0, which asks for every update.
		m_minTimeMilliseconds = minTimeMilliseconds == null ? 0 : minTimeMilliseconds;
		m_minDistanceMeters = minDistanceMeters == null ? 0 : minDistanceMeters;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.location.LocationListener#onProviderDisabled(java.lang.String)
	 */
	@Override
	public void onProviderDisabled(String provider) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.location.LocationListener#onProviderEnabled(java.lang.String)
	 */
	@Override
	public void onProviderEnabled(String provider) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.location.LocationListener#onStatusChanged(java.lang.String,
	 * int, android.os.Bundle)
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.location.LocationListener#onLocationChanged(android.location.
	 * Location)
	 */
	@Override
	public void onLocationChanged(Location location) {
		// Uses the same static last location as GpsCapturer, so a fix already seen elsewhere is
		// skipped here once this capture has delivered a first fix.
		if(GpsCapturer.isSameAsLastLocation(location) && m_delivered) {
			return;
		}

		boolean signalCaptureFinished;
		synchronized (m_signalCaptureFinished) {
			signalCaptureFinished = !m_signalCaptureFinished;
		}
		if (signalCaptureFinished) {
			if (location != null) {
				AlfwDateUtil.updateGpsDateOffSet(location);
			}
			m_delivered = true;
			// The callback runs outside the synchronized block and may receive a null location.
			m_locationCallback.onExecute(location);
		}
	}

	public void captureInBackground() throws Exception {
		m_signalCaptureFinished = false;
		m_delivered = false;
		String locationProvider = GpsUtil.getBestAvailableLocationProvider(m_locationManager);
		// A disabled GPS never delivers, so an enabled network provider is listened to instead.
		if (!m_locationManager.isProviderEnabled(locationProvider)
				&& m_locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)
				&& m_locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			locationProvider = LocationManager.NETWORK_PROVIDER;
		}
		// No looper is passed, so this must be called from a thread that has a Looper, which
		// receives the updates.
		m_locationManager.requestLocationUpdates(locationProvider, m_minTimeMilliseconds, m_minDistanceMeters, this);
	}

	public void cancelListener() {
		m_signalCaptureFinished = true;
		m_locationManager.removeUpdates(this);
	}

	public Boolean getIsExecuting() {
		return !m_signalCaptureFinished;
	}
}
