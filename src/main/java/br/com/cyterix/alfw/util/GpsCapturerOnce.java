/*
 * Runs a single GpsCapturer capture with an optional wait dialog and a retry prompt. start shows
 * the dialog and resets the finished flag. When the timer ends with no location and the dialog is
 * enabled, the user is asked whether to try again. A yes calls start again. A no fires the
 * callback with a null location. fireCallBack is guarded by this class's own lock and flag, so the
 * callback fires at most once per start, whichever path ends the capture.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;
import android.location.Location;

import br.com.cyterix.alfw.R;

/**
 * When you needing to capture Gps location only once, this class helps you.
 */
public class GpsCapturerOnce extends GpsCapturer {

	private Boolean m_finishedCapturing = false;
	/**
	 * Separate from the parent's private lock; it guards m_finishedCapturing.
	 */
	private final Object m_lock = new Object();
	private Context m_context;
	boolean m_showWaitDialog;

	/**
	 * A new instance for gps capturer once.
	 * 
	 * @param p_context
	 * @param p_valueCallBack
	 * @param timeoutMilliseconds
	 * @param useLastKnownLocationBeforeCapture
	 * @param p_showWaitDialog
	 * @param p_useNetworkProviderIfGPSUnavailable
	 */
	public GpsCapturerOnce(Context p_context, ValueCallback<Location> p_valueCallBack, long timeoutMilliseconds,
			boolean useLastKnownLocationBeforeCapture, boolean p_showWaitDialog,
			boolean p_useNetworkProviderIfGPSUnavailable) {
		super(p_context, p_valueCallBack, timeoutMilliseconds, useLastKnownLocationBeforeCapture,
				p_useNetworkProviderIfGPSUnavailable);
		m_context = p_context;
		m_showWaitDialog = p_showWaitDialog;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.cyterix.alfw.util.GpsCapturer#start()
	 */
	public void start() throws Exception {
		// Reset so that a retry started from the confirm dialog can fire the callback again.
		m_finishedCapturing = false;
		if (m_showWaitDialog) {
			AlfwUtil.showWaitDialog(AlfwUtil.getString(R.string.GPS_CAPTURING_WAIT_MESSAGE), false);
		}
		super.start();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.cyterix.alfw.util.GpsCapturer#finishCapture()
	 */
	public void finishCapture() {
		// Only the dialog mode prompts; without it, or with any fix held, the result is reported
		// straight away.
		if (m_showWaitDialog && getLocation() == null) {
			AlfwUtil.hideWaitDialog();
			// Stops the parent's timer and listener while the user decides.
			this.cancelListener();
			ValueCallback<Boolean> positiveCallBack = new ValueCallback<Boolean>() {

				@Override
				public void onExecute(Boolean val) {
					if (val) {
						try {
							start();
						} catch (Exception e) {
							AlfwUtil.treatException(m_context, e, null);
						}
					} else {
						fireCallBack();
					}
				}
			};
			AlfwUtil.confirm(m_context, AlfwUtil.getString(R.string.GPS_UTIL_TRY_CAPTURE_AGAIN_MESSAGE),
					positiveCallBack);
		} else {
			fireCallBack();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.cyterix.alfw.util.GpsCapturer#fireCallBack()
	 */
	@Override
	protected void fireCallBack() {
		synchronized (m_lock) {
			// The parent fires from both onLocationChanged and finishCapture, so this flag keeps
			// the dialog hiding and the callback to a single run.
			if (!m_finishedCapturing) {
				AlfwUtil.hideWaitDialog();
				super.fireCallBack();
				m_finishedCapturing = true;
			}
		}
	}

	public void captureInBakcground(ValueCallback<Location> p_valueCallBack) throws Exception {
		// Registers this instance without any timer, so only an accurate GPS fix in
		// onLocationChanged ends it through fireCallBack.
		getLocationManager().requestLocationUpdates(
				GpsUtil.getBestAvailableLocationProvider(getLocationManager()), 0, 0, this);
	}
}
