/*
 * Image capture control that starts the take-picture activity with its own settings: coordinate
 * printing, waiting for GPS, image width and orientation locks. It also passes the image quality
 * and the network-provider fallback from the base class. When a custom title callback is set,
 * capture runs that callback instead. The picture activity then starts only once the callback
 * hands back a list of initial image strings. Without such a callback, the activity starts at once
 * with an empty list.
 */
package br.com.cyterix.alfw.view.controls;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.ActivityTakePicture;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackRunnable;

import java.util.ArrayList;
import java.util.List;

public class CameraControl extends ImageCaptureControl {

	private ValueCallbackRunnable m_customImageTextCallback;

	public CameraControl(int controlId, BaseActivity<?> activityOwner) {
		// The short constructor enables both the delete button and the capture button.
		super(controlId, activityOwner, R.drawable.take_picture, true, true);
	}

	public CameraControl(int controlId, BaseActivity<?> activityOwner,
			boolean hasDeleteButton, boolean hasCaptureImageButton) {
		super(controlId, activityOwner, R.drawable.take_picture,
				hasDeleteButton, hasCaptureImageButton);
	}

	private boolean m_printCoordinates = false;
	private boolean m_waitGpsToCaptureImage = false;
	/**
	 * Default width, read on every launch; a null set through setImageWidth is passed on as is.
	 */
	private Integer m_imageWidth = 800;
	private Boolean m_forceHorizontal = false;
	private Boolean m_forceVertical = false;

	@Override
	protected void startActivityForResultCaptureImage(int requestCode) {
		if (this.getCustomImageTitleCallback() != null) {
			// A callback that already has a ValueCallback keeps it, so the request code captured
			// on first use stays in place for later runs.
			if (this.getCustomImageTitleCallback().getCallback() == null) {
				this.getCustomImageTitleCallback().setCallback(
						createValueCallback(requestCode));
			}
			// Only the runnable is started here; the picture activity opens later, when the
			// callback executes with its list.
			this.getCustomImageTitleCallback().run();
		} else {
			ActivityTakePicture.startActivityForResult(getActivityOwner(),
					m_printCoordinates, m_waitGpsToCaptureImage, m_imageWidth,
					getImageQuality(), getUseNetworkProviderIfGPSUnavailable(),
					m_forceHorizontal, m_forceVertical, new ArrayList<String>(),
					requestCode);
		}
	}

	private ValueCallback<List<String>> createValueCallback(
			final int requestCode) {
		// The anonymous callback reads the fields when it executes, not when it is created, so
		// setter changes made before then still apply.
		return new ValueCallback<List<String>>() {
			@Override
			public void onExecute(List<String> initialImages) {
				ActivityTakePicture.startActivityForResult(getActivityOwner(),
						m_printCoordinates, m_waitGpsToCaptureImage,
						m_imageWidth, getImageQuality(),
						getUseNetworkProviderIfGPSUnavailable(),
						m_forceHorizontal, m_forceVertical, initialImages,
						requestCode);
			}
		};
	}

	public boolean getPrintCoordinates() {
		return m_printCoordinates;
	}

	public void setPrintCoordinates(boolean printCoordinates) {
		m_printCoordinates = printCoordinates;
	}

	public Integer getImageWidth() {
		return m_imageWidth;
	}

	public void setImageWidth(Integer imageWidth) {
		m_imageWidth = imageWidth;
	}

	public boolean isWaitGpsToCaptureImage() {
		return m_waitGpsToCaptureImage;
	}

	public void setWaitGpsToCaptureImage(boolean waitGpsToCaptureImage) {
		m_waitGpsToCaptureImage = waitGpsToCaptureImage;
	}

	public Boolean getForceHorizontal() {
		return m_forceHorizontal;
	}

	public void setForceHorizontal(Boolean forceHorizontal) {
		m_forceHorizontal = forceHorizontal;
	}

	public Boolean getForceVertical() {
		return m_forceVertical;
	}

	public void setForceVertical(Boolean forceVertical) {
		m_forceVertical = forceVertical;
	}

	public ValueCallbackRunnable getCustomImageTitleCallback() {
		return m_customImageTextCallback;
	}

	public void setCustomImageTitleCallback(
			ValueCallbackRunnable customImageTextCallback) {
		m_customImageTextCallback = customImageTextCallback;
	}
}
