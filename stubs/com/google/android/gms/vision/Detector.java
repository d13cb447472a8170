package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Stand-in for Google Play services Vision's Detector (not served by any registry), written from
 * the members this project calls. There is no camera or decoder here: a test or run simulates a
 * scan by handing the detected items to receiveDetections(SparseArray), which passes them, as one
 * Detections, to the processor registered with setProcessor.
 */
public abstract class Detector<T> {

	private Processor<T> m_processor;

	public void setProcessor(Processor<T> processor) {
		m_processor = processor;
	}

	public boolean isOperational() {
		return true;
	}

	/**
	 * Simulates a detection: the items reach the registered processor's receiveDetections. Nothing
	 * happens if no processor is registered.
	 */
	public void receiveDetections(SparseArray<T> detectedItems) {
		if (m_processor != null) {
			m_processor.receiveDetections(new Detections<T>(detectedItems));
		}
	}

	public interface Processor<T> {

		void release();

		void receiveDetections(Detections<T> detections);
	}

	public static class Detections<T> {

		private final SparseArray<T> m_detectedItems;

		public Detections(SparseArray<T> detectedItems) {
			m_detectedItems = detectedItems;
		}

		public SparseArray<T> getDetectedItems() {
			return m_detectedItems;
		}
	}
}
