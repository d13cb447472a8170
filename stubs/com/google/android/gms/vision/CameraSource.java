package com.google.android.gms.vision;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for Google Play services Vision's CameraSource (not served by any registry), written
 * from the members this project calls. start opens the platform camera (android.hardware.Camera)
 * and shows its preview on the holder; it takes no frames, so nothing reaches the detector from
 * here (see Detector.receiveDetections to simulate a scan). The camera is kept in the private
 * field m_camera, of type android.hardware.Camera, which the flashlight code reads by reflection.
 * The requested preview size and autofocus are only kept.
 */
public class CameraSource {

	private final Detector<?> m_detector;
	private int m_previewWidth;
	private int m_previewHeight;
	private boolean m_autoFocusEnabled;
	private Camera m_camera;

	private CameraSource(Detector<?> detector) {
		m_detector = detector;
	}

	/**
	 * Throws IOException if there is no camera to open or the preview cannot use the holder.
	 */
	public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
		if (m_camera != null) {
			return this;
		}
		try {
			m_camera = Camera.open();
		} catch (RuntimeException e) {
			throw new IOException("Could not open the camera", e);
		}
		if (m_camera == null) {
			throw new IOException("No camera");
		}
		m_camera.setPreviewDisplay(surfaceHolder);
		m_camera.startPreview();
		return this;
	}

	public void stop() {
		if (m_camera != null) {
			m_camera.stopPreview();
			m_camera.release();
			m_camera = null;
		}
	}

	public static class Builder {

		private final CameraSource m_cameraSource;

		public Builder(Context context, Detector<?> detector) {
			m_cameraSource = new CameraSource(detector);
		}

		public Builder setRequestedPreviewSize(int width, int height) {
			m_cameraSource.m_previewWidth = width;
			m_cameraSource.m_previewHeight = height;
			return this;
		}

		public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
			m_cameraSource.m_autoFocusEnabled = autoFocusEnabled;
			return this;
		}

		public CameraSource build() {
			return m_cameraSource;
		}
	}
}
