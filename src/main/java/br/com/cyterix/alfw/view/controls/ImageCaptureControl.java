/*
 * Displays a captured or chosen picture as a thumbnail, with gallery, capture, delete and optional
 * view buttons stacked to its right. The picture's file path is its String value, alongside an
 * ImageLocation that may carry where the picture was taken. Capturing goes through the subclass's
 * startActivityForResultCaptureImage; the result returns through onActivityResult, which stores
 * the ImageLocation via setImageLocation. updateControlValue decodes the path into a bitmap sized
 * for the display class. The location, the gallery flag and the network-provider flag survive
 * instance-state save and restore inside a wrapping Bundle.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ImageLocation;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;

import java.io.IOException;

/**
 * Controle para selecionar uma imagem da camera ou de uma galeria de fotos.
 * Antes de capturar pela camera, o controle se registra com
 * {@link BaseActivity#setControlForActivityResult(Control)} para receber o
 * resultado da activity.
 */
public abstract class ImageCaptureControl extends
		ImagePickerControl<String> {
	/**
	 * Request code passed to startActivityForResultCaptureImage and matched in onActivityResult.
	 */
	private static final int REQUEST_CODE_CAPTURE_IMAGE = 1;

	private AlfwImageButton m_buttonCapturePicture;
	private AlfwImageButton m_buttonDeletePicture;
	protected ImageView m_imageView;
	/**
	 * Path plus optional Location of the current picture; kept alongside the String value and null
	 * when there is no picture.
	 */
	protected ImageLocation m_imageLocation;
	/**
	 * Saved and restored with instance state; in this class it is only read and written through
	 * its getter and setter.
	 */
	private boolean m_useNetworkProviderIfGPSUnavailable = false;
	/**
	 * Set when a capture starts and cleared on any capture result, so repeated taps cannot launch
	 * a second capture while one is pending.
	 */
	private Boolean m_isCapturingPicture = false;

	public ImageCaptureControl(final int id, final BaseActivity<?> context,
			int capturePictureButtonIconId, final boolean showGalleryButton,
			final boolean showViewButton) {
		super(id, context, showGalleryButton, showViewButton);
		this.setId(context.getNextControlId());

		m_buttonCapturePicture = new AlfwImageButton(context,
				capturePictureButtonIconId, new OnClickListener() {
					@Override
					public void onClick(final View v) {
						// The owning activity is configured and this control registered before
						// launching, so the result can be routed back to onActivityResult here.
						if (!m_isCapturingPicture) {
							m_isCapturingPicture = true;
							getActivityOwner()
									.setTreatBroughtToBackgroundByStop(false);
							getActivityOwner().setControlForActivityResult(
									ImageCaptureControl.this);
							startActivityForResultCaptureImage(REQUEST_CODE_CAPTURE_IMAGE);
						}
					}
				});
		m_buttonCapturePicture.setId(context.getNextControlId());

		m_buttonDeletePicture = new AlfwImageButton(context,
				R.drawable.delete_picture, new OnClickListener() {
					@Override
					public void onClick(final View v) {
						if (getValue() != null) {
							// The confirmation text is chosen by subclass: SignatureControl
							// instances ask about deleting a signature, all others about a
							// picture. Only a confirmed answer clears the value; with no picture
							// the delete listener runs without asking.
							final String message = getContext()
									.getResources()
									.getString(
											(ImageCaptureControl.this instanceof SignatureControl ? R.string.CONFIRM_DELETE_SIGNATURE
													: R.string.CONFIRM_DELETE_PICTURE));
							AlfwUtil.confirm(getContext(), message,
									new ValueCallback<Boolean>() {
										public void onExecute(
												Boolean confirmDelete) {
											AlfwUtil.hideSoftKeyboard(m_buttonDeletePicture);
											if (confirmDelete) {
												setValue(null);
												ImageCaptureControl.super.executeDeleteItemListener();
											}
										};
									});
						} else {
							ImageCaptureControl.super
									.executeDeleteItemListener();
						}

					}
				});
		m_buttonDeletePicture.setId(context.getNextControlId());

		m_imageView = new ImageView(context);
		m_imageView.setId(context.getNextControlId());
		m_imageView.setLayoutParams(new TableRow.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		m_imageView.setPadding(4, 2, 2, 5);
		m_imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				showImage();
			}
		});

		// The thumbnail sits at the left and every button is placed to its right, stacked top to
		// bottom as gallery, capture, delete, view. Without the gallery button, capture gets no
		// BELOW rule and moves to the top.
		RelativeLayout.LayoutParams lpImageButton = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lpImageButton.addRule(RelativeLayout.RIGHT_OF, m_imageView.getId());
		RelativeLayout.LayoutParams lpCaptureButton = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lpCaptureButton.addRule(RelativeLayout.RIGHT_OF, m_imageView.getId());
		if (getShowGalleryButton()) {
			lpCaptureButton.addRule(RelativeLayout.BELOW, getButtonGalleryPicture().getId());
		}

		RelativeLayout.LayoutParams lpDeleteButton = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lpDeleteButton.addRule(RelativeLayout.RIGHT_OF, m_imageView.getId());
		lpDeleteButton.addRule(RelativeLayout.BELOW, m_buttonCapturePicture.getId());

		RelativeLayout relativeLayout = new RelativeLayout(context);

		// Adiciona os elementos na view
		relativeLayout.addView(m_imageView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));

		if (getShowGalleryButton()) {
			relativeLayout.addView(getButtonGalleryPicture(), lpImageButton);
		}

		relativeLayout.addView(m_buttonCapturePicture, lpCaptureButton);
		relativeLayout.addView(m_buttonDeletePicture, lpDeleteButton);

		if (getShowViewButton()) {
			RelativeLayout.LayoutParams lpViewButton = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lpViewButton.addRule(RelativeLayout.RIGHT_OF, m_imageView.getId());
			lpViewButton.addRule(RelativeLayout.BELOW, m_buttonDeletePicture.getId());
			relativeLayout.addView(getButtonViewPicture(), lpViewButton);
		}

		this.addView(relativeLayout);

		setValue(null);
	}

	protected abstract void startActivityForResultCaptureImage(
			int requestCodeCaptureImage);

	@Override
	public boolean isSaveEnabled() {
		return true;
	}

	/**
	 * The super state is nested under "instanceState" so onRestoreInstanceState can unwrap it; the
	 * other keys must match the ones read there. The picture path and location are saved only when
	 * an image location is present.
	 */
	@Override
	protected Parcelable onSaveInstanceState() {
		final Bundle bundle = new Bundle();
		bundle.putParcelable("instanceState", super.onSaveInstanceState());
		bundle.putBoolean("m_showGalleryButton", getShowGalleryButton());
		bundle.putBoolean("m_useNetworkProviderIfGPSUnavailable",
				m_useNetworkProviderIfGPSUnavailable);
		if (m_imageLocation != null) {
			bundle.putString("picturePath", m_imageLocation.getPicturePath());
			bundle.putParcelable("imageLocation", m_imageLocation.getLocation());
		}
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(final Parcelable state) {
		// Fields are restored before the nested super state is passed on; a non-Bundle state goes
		// to super unchanged. A saved path restores both the location and the value through
		// setImageLocation.
		Parcelable newState = state;
		if (newState instanceof Bundle) {
			final Bundle bundle = (Bundle) newState;
			setShowGalleryButton(bundle.getBoolean("m_showGalleryButton",
					false));
			m_useNetworkProviderIfGPSUnavailable = bundle.getBoolean(
					"m_useNetworkProviderIfGPSUnavailable", false);
			final String picturePath = bundle.getString("picturePath");
			final Location imageLocation = bundle.getParcelable("imageLocation");
			if (picturePath != null) {
				setImageLocation(new ImageLocation(picturePath, imageLocation));
			}
			newState = bundle.getParcelable("instanceState");
		}
		super.onRestoreInstanceState(newState);
	}

	@Override
	protected void updateControlValue(final String value) {
		// A null value also drops the location and shows the placeholder drawable.
		if (value == null) {
			m_imageLocation = null;
			m_imageView.setImageBitmap(BitmapFactory.decodeResource(
					getContext().getResources(), R.drawable.no_image));
		} else {
			// A location already set by setImageLocation is kept; a path set directly gets one
			// with no Location.
			if (m_imageLocation == null) {
				m_imageLocation = new ImageLocation(value, null);
			}
			// Configura a resolução que a imagem será mostrada em função do
			// tipo de resolução do display
			int reqWidth, reqHeight;
			// Target sizes per display class: 160x120 for low, 640x480 for ultra high, and 320x240
			// for every other class. Decoding is sampled toward this size and the bitmap is then
			// resized to it; the application's image-encryption setting is passed to the decoder.
			if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
				reqWidth = 160;
				reqHeight = 120;
			} else if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.ULTRA_HIGH_RESOLUTION) {
				reqWidth = 640;
				reqHeight = 480;
			} else {// para os demais casos, está usando média resolução
				reqWidth = 320;
				reqHeight = 240;
			}
			try {
				Bitmap bitmap = BitmapUtil.decodeSampledBitmap(value, reqWidth,
						reqHeight, AlfwUtil.isEncryptApplicationImages());
				// A null bitmap leaves the previous image in place.
				if (bitmap != null) {
					bitmap = BitmapUtil.resizeBitmap(reqWidth, reqHeight, true,
							bitmap);
					m_imageView.setImageBitmap(bitmap);
				}
			} catch (IOException ex) {
				// An IOException is reported as an image-not-found message; any other failure goes
				// through treatException.
				AlfwUtil.say(
						getContext(),
						AlfwUtil.getString(R.string.EXECUCAODIATRABALHO_IMAGEM_NAO_ENCONTRADA),
						null);
			} catch (Exception ex) {
				AlfwUtil.treatException(getContext(), ex, null);
			}
		}
	}

	@Override
	public void setEnabled(final boolean enabled) {
		// The gallery button is null-checked before use; the view button is not touched here.
		if (getButtonGalleryPicture() != null) {
			getButtonGalleryPicture().setEnabled(enabled);
		}
		m_buttonCapturePicture.setEnabled(enabled);
		m_buttonDeletePicture.setEnabled(enabled);
	}

	/**
	 * Altera a foto apresentada pelo controle.
	 *
	 * @param imageLocation
	 */
	@Override
	public void setImageLocation(final ImageLocation imageLocation) {
		// Requires a non-null argument, since its path is read. The location is stored before
		// setValue, so if the update reaches updateControlValue, its null check keeps this
		// location rather than building one without a Location.
		m_imageLocation = imageLocation;
		setValue(imageLocation.getPicturePath());
	}

	/**
	 * Retorna a foto apresentada pelo controle.
	 */
	@Override
	public ImageLocation getImageLocation() {
		return m_imageLocation;
	}

	/**
	 * Retorna a localização onde foi tirada a foto apresentada pelo controle,
	 * ou null se o controle não possuir uma foto.
	 */
	public Location getLocation() {
		if (m_imageLocation != null) {
			return m_imageLocation.getLocation();
		}
		return null;
	}

	/**
	 * Retorna TRUE se o provider de rede deve ser usado quando o GPS estiver
	 * indisponível.
	 */
	public boolean getUseNetworkProviderIfGPSUnavailable() {
		return m_useNetworkProviderIfGPSUnavailable;
	}

	/**
	 * Define se o provider de rede deve ser usado quando o GPS estiver
	 * indisponível.
	 *
	 * @param useNetworkProviderIfGPSUnavailable
	 */
	public void setUseNetworkProviderIfGPSUnavailable(
			final boolean useNetworkProviderIfGPSUnavailable) {
		m_useNetworkProviderIfGPSUnavailable = useNetworkProviderIfGPSUnavailable;
	}

	public Boolean getIsCapturingPicture() {
		return m_isCapturingPicture;
	}

	public void setIsCapturingPicture(final Boolean isCapturingPicture) {
		m_isCapturingPicture = isCapturingPicture;
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For a capture, a successful result carries an ImageLocation fetched with
		// getResultFromActivityIntent. Either way the capturing flag is cleared so the capture
		// button works again. Other request codes are left to the superclass call above.
		switch (requestCode) {
		case REQUEST_CODE_CAPTURE_IMAGE:
			if (resultCode == Activity.RESULT_OK) {
				setImageLocation((ImageLocation) BaseActivity
						.getResultFromActivityIntent(data));
				setIsCapturingPicture(false);
			} else {
				setIsCapturingPicture(false);
			}
			break;
		}
	}

}
