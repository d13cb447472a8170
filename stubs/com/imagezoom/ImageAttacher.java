package com.imagezoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the imagezoom library's ImageAttacher (not served by any registry), written from
 * the members this project calls. It listens to the ImageView's touches: a pinch scales the image
 * matrix around the pinch centre, keeping the zoom (relative to how the image was shown before the
 * first pinch) between MIN_ZOOM and MAX_ZOOM, and then reports the image's shown rectangle to the
 * OnMatrixChangedListener; a single tap on the image calls the OnPhotoTapListener with the tap's
 * position as a fraction (0..1) of the shown image's width and height.
 */
public class ImageAttacher implements View.OnTouchListener {

	public static float MAX_ZOOM = 3.0f;
	public static float MIN_ZOOM = 1.0f;

	public interface OnMatrixChangedListener {
		void onMatrixChanged(RectF rect);
	}

	public interface OnPhotoTapListener {
		void onPhotoTap(View view, float x, float y);
	}

	private final ImageView m_imageView;
	private final Matrix m_matrix = new Matrix();
	private float m_zoom = 1.0f;
	private final ScaleGestureDetector m_scaleGestureDetector;
	private final GestureDetector m_gestureDetector;
	private OnMatrixChangedListener m_onMatrixChangedListener;
	private OnPhotoTapListener m_onPhotoTapListener;

	public ImageAttacher(ImageView imageView) {
		m_imageView = imageView;
		m_imageView.setOnTouchListener(this);
		m_scaleGestureDetector = new ScaleGestureDetector(imageView.getContext(),
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						if (m_imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
							// Starts from the matrix the previous scale type drew the image with.
							m_matrix.set(m_imageView.getImageMatrix());
							m_imageView.setScaleType(ImageView.ScaleType.MATRIX);
						}
						float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, m_zoom * detector.getScaleFactor()));
						float factor = zoom / m_zoom;
						m_zoom = zoom;
						m_matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
						m_imageView.setImageMatrix(m_matrix);
						RectF rect = getDisplayRect();
						if (m_onMatrixChangedListener != null && rect != null) {
							m_onMatrixChangedListener.onMatrixChanged(rect);
						}
						return true;
					}
				});
		m_gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				RectF rect = getDisplayRect();
				if (m_onPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
					m_onPhotoTapListener.onPhotoTap(m_imageView, (e.getX() - rect.left) / rect.width(),
							(e.getY() - rect.top) / rect.height());
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		m_scaleGestureDetector.onTouchEvent(event);
		m_gestureDetector.onTouchEvent(event);
		return true;
	}

	/**
	 * The image's rectangle as shown in the view; null if the view has no image.
	 */
	private RectF getDisplayRect() {
		Drawable drawable = m_imageView.getDrawable();
		if (drawable == null) {
			return null;
		}
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		m_imageView.getImageMatrix().mapRect(rect);
		return rect;
	}

	public void setOnMatrixChangeListener(OnMatrixChangedListener onMatrixChangedListener) {
		m_onMatrixChangedListener = onMatrixChangedListener;
	}

	public void setOnPhotoTapListener(OnPhotoTapListener onPhotoTapListener) {
		m_onPhotoTapListener = onPhotoTapListener;
	}
}
