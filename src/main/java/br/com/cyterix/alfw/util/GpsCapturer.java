/*
 * Captures one device location and hands it to a ValueCallback, either from a recent cached fix or
 * by listening to a provider until a timer expires. start() first tries the providers' last known
 * locations; otherwise callGpsProviderUpdate registers this listener and schedules a timer, which
 * may hand over to callNetworkProviderUpdate when nothing arrived. onLocationChanged keeps the
 * best fix in m_location and fires early on an accurate GPS fix. The timer ends the capture
 * through finishCapture. fireCallBack removes the listener and timers before reporting. m_lock
 * serialises the listener callbacks with the timer thread.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Default Gps capture.
 * 
 */
public class GpsCapturer implements LocationListener {
	/**
	 * Cached fixes older than this (60 s) are ignored by checkLastBestLocation.
	 */
	private static final int MAX_LOCATION_AGE = 60 * 1000; 
	/**
	 * Accuracy radius in metres below which a live GPS fix ends the capture at once.
	 */
	private static final int MINIMUM_ACCURACY_TO_RETURN = 35;
	private static final Long DEFAULT_TIMEOUT_GPS_CAPTURE_MILLISECONDS = 5000l;
	/**
	 * Static, so shared by every capturer and by callers of isSameAsLastLocation.
	 */
	private static Location g_lastLocation = null;
	private LocationManager m_locationManager;
	private Location m_location = null;
	private final Object m_lock = new Object();
	private long m_captureNetworkTimeOut;
	private long m_captureGpsTimeOut;
	private Boolean m_useLastKnowLocation = false;
	private Boolean m_callBackExecuted = false;
	private ValueCallback<Location> m_valueCallBack;
	private TimerTask m_timerTask = null;
	private boolean m_useNetworkProviderIfGPSUnavailable = false;
	private Timer m_timer = null;
	private long m_timeoutMilliseconds;

	/**
	 * A new instance.
	 * 
	 * @param context
	 * @param p_valueCallBack
	 * @param p_timeoutMilliseconds
	 * @param p_useLastKnownLocationBeforeCapture
	 * @param p_useNetworkProviderIfGPSUnavailable
	 */
	public GpsCapturer(Context context, ValueCallback<Location> p_valueCallBack, long p_timeoutMilliseconds,
			boolean p_useLastKnownLocationBeforeCapture, boolean p_useNetworkProviderIfGPSUnavailable) {
		m_locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		m_valueCallBack = p_valueCallBack;
		m_useLastKnowLocation = p_useLastKnownLocationBeforeCapture;

		m_useNetworkProviderIfGPSUnavailable = p_useNetworkProviderIfGPSUnavailable;

		// Must run after the network flag is stored, because the split depends on it.
		defineTimeouts(p_timeoutMilliseconds);
	}

	/**
	 * The default gps and network timeout.
	 * 
	 * @param p_timeoutMilliseconds
	 */
	private void defineTimeouts(long p_timeoutMilliseconds) {
		m_timeoutMilliseconds = p_timeoutMilliseconds;
		// Example: 30000 ms with the network fallback gives 15000 ms for GPS and 15000 ms for
		// network; without it GPS gets all 30000 ms.
		if (p_timeoutMilliseconds > 0) {
			if (m_useNetworkProviderIfGPSUnavailable) {
				m_captureGpsTimeOut = m_captureNetworkTimeOut = (p_timeoutMilliseconds / 2);
			} else {
				m_captureGpsTimeOut = p_timeoutMilliseconds;
			}
		} else {
			// A non-positive timeout means no real time limit, except a 5 s GPS phase when a
			// network fallback follows.
			if (m_useNetworkProviderIfGPSUnavailable) {
				m_captureGpsTimeOut = DEFAULT_TIMEOUT_GPS_CAPTURE_MILLISECONDS;
				// Timer schedules at now plus delay and rejects a negative result, so subtracting
				// twice the current time keeps that sum from overflowing.
				m_captureNetworkTimeOut = Long.MAX_VALUE - (new Date().getTime() * 2);
			} else {
				m_captureGpsTimeOut = Long.MAX_VALUE - (new Date().getTime() * 2);
			}
		}
	}

	/**
	 * @throws Exception
	 * 
	 */
	public void start() throws Exception {
		if (m_useLastKnowLocation) {
			// When a recent, accurate cached fix exists, the callback has already fired and no
			// listener is registered.
			if (!checkLastBestLocation()) {
				m_callBackExecuted = false;
				callGpsProviderUpdate();
			}
		} else {
			m_callBackExecuted = false;
			callGpsProviderUpdate();
		}
	}

	/**
	 * @throws Exception
	 */
	private void callGpsProviderUpdate() throws Exception {

		String locationProvider = GpsUtil.getBestAvailableLocationProvider(m_locationManager);

		// Updates arrive on the main looper, while the timer tasks run on Timer threads; m_lock
		// guards where they meet.
		m_locationManager.requestLocationUpdates(locationProvider, 0, 0, this, AlfwUtil.getApplication()
				.getMainLooper());

		m_timerTask = new TimerTask() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see java.util.TimerTask#run()
			 */
			@Override
			public void run() {

				// Only a capture that got no fix at all switches to network; a poor GPS fix is
				// returned as it is.
				if (getLocation() == null && m_useNetworkProviderIfGPSUnavailable) {
					m_locationManager.removeUpdates(GpsCapturer.this);
					// Cancelling from inside its own task stops this timer's thread; m_timer is
					// replaced by the network timer next.
					m_timer.cancel();
					callNetworkProviderUpdate();
				} else {
					finishCapture();
				}
			}
		};
		Timer timerCaptureFinisher = new Timer();
		m_timer = timerCaptureFinisher;
		timerCaptureFinisher.schedule(m_timerTask, m_captureGpsTimeOut);
	}

	private void callNetworkProviderUpdate() {
		// Without a network provider no updates are requested, but the timer still ends the
		// capture with a null location.
		if (m_locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
			m_locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this, AlfwUtil
					.getApplication().getMainLooper());
		}

		m_timerTask = new TimerTask() {

			/* (non-Javadoc)
			 * @see java.util.TimerTask#run()
			 */
			@Override
			public void run() {
				finishCapture();
			}
		};
		Timer timerCaptureFinisher = new Timer();
		m_timer = timerCaptureFinisher;
		timerCaptureFinisher.schedule(m_timerTask, m_captureNetworkTimeOut);
	}

	/**
	 * The finish capture method.
	 */
	public void finishCapture() {
		synchronized (m_lock) {
			// Makes the timer path a no-op when an accurate fix already fired the callback.
			if (!m_callBackExecuted) {
				fireCallBack();
			}
		}
	}

	/**
	 * Keep the given location if it is better than the current best location.
	 * 
	 * @param p_location
	 */
	protected void checkBetterLocation(Location p_location) {
		if (m_location == null) {
			m_location = p_location;
		} else {
			// A GPS fix always replaces a non-GPS one; otherwise only a strictly better accuracy
			// wins.
			if (p_location.getProvider().equals(LocationManager.GPS_PROVIDER)
					&& !m_location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
				m_location = p_location;
			} else {
				// The difference is truncated to int, so 20.7 m against 20.0 m gives 0 and the
				// held fix is kept.
				int locationDifferenceAccuracy = (int) (p_location.getAccuracy() - m_location.getAccuracy());
				if (locationDifferenceAccuracy < 0) { // The new location is more
													// accuracy
					m_location = p_location;
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.location.LocationListener#onLocationChanged(android.location.
	 * Location)
	 */
	public void onLocationChanged(Location location) {
		synchronized (m_lock) {
			// Repeated coordinates are skipped only once a fix is held, so the first one is always
			// evaluated.
			if(isSameAsLastLocation(location) && m_location != null) {
				return;
			}
			
			checkBetterLocation(location);
			
			if(location != null) {
				AlfwDateUtil.updateGpsDateOffSet(location);
			}

			// Network fixes never end the capture here; they wait for the timer.
			if (m_location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
				if (m_location.getAccuracy() < MINIMUM_ACCURACY_TO_RETURN) {
					fireCallBack();
				}
			}
		}
	}
	
	/** 
	 * Check if the location is the same as the last location returned.
	 * @param p_location
	 * @return
	 */
	public static boolean isSameAsLastLocation(Location p_location) {
		if (g_lastLocation != null) {
			// Exact double comparison, so any coordinate change counts as new.
			if (g_lastLocation.getLongitude() == p_location.getLongitude() && g_lastLocation.getLatitude() == p_location.getLatitude()) {
				return true;
			}
		}
		// The first call, or any new position, is recorded and reported as not a duplicate.
		g_lastLocation = p_location;
		return false;
	}

	/**
	 * Call the callback.
	 */
	protected void fireCallBack() {
		// Listener and timers are stopped before reporting, so no further updates race with the
		// callback; the location may be null.
		cancelListener();
		m_valueCallBack.onExecute(m_location);
		m_callBackExecuted = true;
	}

	/**
	 * Cancel the location listener.
	 */
	public void cancelListener() {
		if (m_timerTask != null) {
			m_timerTask.cancel();
		}
		if (m_timer != null) {
			m_timer.cancel();
		}
		m_locationManager.removeUpdates(this);
	}

	/**
	 * Check best last location.
	 * 
	 * @return
	 */
	public boolean checkLastBestLocation() {
		long currentDate = AlfwDateUtil.getDate().getTime();
		Location bestLocation = null;
		// Starts at the same 35 m bound used for live fixes; each accepted fix must then beat the
		// previous accuracy.
		float minAccuracy = 35f;
		List<String> providers = m_locationManager.getAllProviders();
		for (String provider : providers) {
			Location l = m_locationManager.getLastKnownLocation(provider);
			if (l != null) {
				float accuracy = l.getAccuracy();
				long age = currentDate - l.getTime();
				// Example: a network fix of 20 m, 10 s old, is taken; a later GPS fix of 30 m
				// fails because 30 is not below 20.
				if (accuracy < minAccuracy && age <= MAX_LOCATION_AGE) {
					bestLocation = l;
					minAccuracy = accuracy;
					// A qualifying GPS fix stops the scan even if a later provider might be more
					// accurate.
					if(l.getProvider().equals(LocationManager.GPS_PROVIDER)) {
						break;
					}
				}
			}
		}

		if (bestLocation != null) {
			m_location = bestLocation;
			fireCallBack();
			return true;
		} else {
			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.location.LocationListener#onProviderDisabled(java.lang.String)
	 */
	public void onProviderDisabled(String arg0) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.location.LocationListener#onProviderEnabled(java.lang.String)
	 */
	public void onProviderEnabled(String arg0) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.location.LocationListener#onStatusChanged(java.lang.String,
	 * int, android.os.Bundle)
	 */
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {

	}

	public LocationManager getLocationManager() {
		return m_locationManager;
	}

	public Location getLocation() {
		return m_location;
	}

	/**
	 * @return the m_useNetworkProviderIfGPSUnavailable
	 */
	public boolean useNetworkProviderIfGPSUnavailable() {
		return m_useNetworkProviderIfGPSUnavailable;
	}

	/**
	 * @param p_useNetworkProviderIfGPSUnavailable
	 *            the m_useNetworkProviderIfGPSUnavailable to set
	 */
	public void setUseNetworkProviderIfGPSUnavailable(boolean p_useNetworkProviderIfGPSUnavailable) {
		m_useNetworkProviderIfGPSUnavailable = p_useNetworkProviderIfGPSUnavailable;
		// Timeouts are recomputed, so this must be called before start to take effect.
		defineTimeouts(m_timeoutMilliseconds);
	}
}
