/*
 * Shows a list of picture file paths one at a time. Buttons step back and forth, take a new
 * picture, and delete the one shown. The control's value is an ArrayList of paths held in
 * m_listImagePath, and m_currentImageLocation marks which entry is on screen. captureImage
 * registers the control with its owning activity and starts ActivityTakePicture. A RESULT_OK
 * answer to request code 1 reaches onActivityResult, which appends the new path through
 * setImageLocation. Delete and capture hand the control's own list back to setValue, and
 * updateControlValue keeps that same list object and its current picture rather than copying it.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.ActivityTakePicture;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.ImageLocation;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.VLayout;

import java.util.ArrayList;

public class ImageGalleryCaptureControl extends
		ImagePickerControl<ArrayList<String>> {

	/**
	 * Request code sent with the capture activity and checked in onActivityResult, so results for
	 * other requests are ignored here.
	 */
	private static final int REQUEST_CODE_TAKE_PICTURE = 1;

	private boolean m_useNetworkProviderIfGPSUnavailable = false;

	private boolean m_printCoordinates = false;

	private boolean m_waitGpsToCaptureImage = false;

	/**
	 * Target image width handed to ActivityTakePicture with every capture.
	 */
	private Integer m_imageWidth = 800;

	/**
	 * Picture on screen, or null when nothing is shown; navigation finds its position by looking
	 * up its path in m_listImagePath.
	 */
	private ImageLocation m_currentImageLocation;
	private AlfwImageButton m_buttonPreviousPicture;
	private AlfwImageButton m_buttonCapturePicture;
	private AlfwImageButton m_buttonDeletePicture;
	private AlfwImageButton m_buttonNextPicture;
	private ImageView m_imageView;
	/**
	 * Null until a non-null value arrives; otherwise a list owned by this control, either copied
	 * from the value or grown by setImageLocation.
	 */
	private ArrayList<String> m_listImagePath;

	public ImageGalleryCaptureControl(int id, final BaseActivity<?> activity,
			boolean showGalleryButton, boolean removeGalleryImage) {
		super(id, activity, showGalleryButton, removeGalleryImage);

		// Button Previous
		m_buttonPreviousPicture = new AlfwImageButton(activity,
				R.drawable.button_previous,
				new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showPreviousPicture();
					}
				});
		m_buttonPreviousPicture.setId(activity.getNextControlId());

		// Button Capture Picture
		m_buttonCapturePicture = new AlfwImageButton(activity,
				R.drawable.take_picture, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						captureImage();
					}
				});
		m_buttonCapturePicture.setId(activity.getNextControlId());

		// Button Delete Picture
		m_buttonDeletePicture = new AlfwImageButton(activity,
				R.drawable.delete_picture, new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// After a yes, the first list entry equal to the shown path is removed and
						// the current picture is cleared. The same list then goes back to
						// setValue, so updateControlValue shows index 0; for example, [a,b,c]
						// showing b becomes [a,c] showing a.
						AlfwUtil.confirm(
								getContext(),
								getContext().getResources().getString(R.string.CONFIRM_DELETE_PICTURE),
								new ValueCallback<Boolean>() {
									@Override
									public void onExecute(Boolean value) {
										if (value && m_currentImageLocation != null) {
											m_listImagePath
													.remove(m_currentImageLocation
															.getPicturePath());
											m_currentImageLocation = null;
											setValue(m_listImagePath);
										}
									}
								});
					}
				});
		m_buttonDeletePicture.setId(activity.getNextControlId());

		// Button Next
		m_buttonNextPicture = new AlfwImageButton(activity,
				R.drawable.button_next, new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showNextPicture();
					}
				});
		m_buttonNextPicture.setId(activity.getNextControlId());

		// Image View
		m_imageView = new ImageView(activity);
		m_imageView.setId(activity.getNextControlId());
		m_imageView.setLayoutParams(new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		m_imageView.setPadding(4, 2, 2, 5);

		// The gallery button appears only when the superclass reports it should. Previous and next
		// flank a column made of the action buttons above the image.
		HLayout buttonsPanel = new HLayout(activity);
		if (getShowGalleryButton())
			buttonsPanel.addView(getButtonGalleryPicture());
		buttonsPanel.addView(m_buttonCapturePicture);
		buttonsPanel.addView(m_buttonDeletePicture);
		buttonsPanel.setGravity(Gravity.CENTER);

		VLayout imagePanel = new VLayout(activity);
		imagePanel.addView(buttonsPanel);
		imagePanel.addView(m_imageView);
		imagePanel.setGravity(Gravity.CENTER);

		HLayout generalPanel = new HLayout(activity);
		generalPanel.addView(m_buttonPreviousPicture);
		generalPanel.addView(imagePanel);
		generalPanel.addView(m_buttonNextPicture);
		generalPanel.setGravity(Gravity.CENTER);

		this.addView(generalPanel);
		// Starting with a null value disables delete, next and previous, and shows the no_image
		// drawable through refreshImageView.
		setValue(null);
	}

	public ImageGalleryCaptureControl(int id,
			final BaseActivity<?> activity) {
		this(id, activity, true, true);
	}

	protected void showNextPicture() {
		if(m_listImagePath != null && m_listImagePath.size() > 0) {
			// With [a,b,c] showing b, index 1 gives 2, which shows c; showing c gives 3, which
			// fails the range check, so nothing changes. If the current path is missing from the
			// list, indexOf gives -1 and the first picture is shown.
			int nextIndex = m_listImagePath.indexOf(m_currentImageLocation.getPicturePath()) + 1;
			if(nextIndex >= 0 && nextIndex < m_listImagePath.size()){
				m_currentImageLocation = new ImageLocation(m_listImagePath.get(nextIndex), null);
				refreshImageView();
			}
		}
	}

	protected void showPreviousPicture() {
		if(m_listImagePath != null && m_listImagePath.size() > 0) {
			// With [a,b,c] showing b, index 1 gives 0, which shows a; showing a gives -1, which is
			// rejected, as is -2 when the path is not found.
			int previousIndex = m_listImagePath.indexOf(m_currentImageLocation.getPicturePath()) - 1;
			if(previousIndex >= 0 && previousIndex < m_listImagePath.size()){
				m_currentImageLocation = new ImageLocation(m_listImagePath.get(previousIndex), null);
				refreshImageView();
			}
		}
	}

	protected void captureImage() {
		// Registration must come before the launch so the owning activity can route the result
		// back to this control's onActivityResult.
		getActivityOwner().setControlForActivityResult(this);
		ActivityTakePicture.startActivityForResult(getActivityOwner(),
				m_printCoordinates, m_waitGpsToCaptureImage, m_imageWidth,
				getImageQuality(),
				this.getUseNetworkProviderIfGPSUnavailable(), false, false,
				new ArrayList<String>(), REQUEST_CODE_TAKE_PICTURE);
	}

	@Override
	protected void updateControlValue(ArrayList<String> listImage) {
		// A null value clears both the list and the current picture, which disables the buttons.
		if(listImage == null) {
			m_listImagePath = null;
			m_currentImageLocation = null;
		} else {
			// The argument is copied only when it is not the control's own list, which delete
			// and setImageLocation pass back. A copied list starts again at its first picture.
			if(m_listImagePath != listImage){
				m_listImagePath = new ArrayList<String>();
				m_listImagePath.addAll(listImage);
				m_currentImageLocation = null;
			}
			// Falls back to the first path when no picture is current, as happens after a copy or
			// a delete.
			if(m_currentImageLocation == null && m_listImagePath.size() > 0) {
				m_currentImageLocation = new ImageLocation(m_listImagePath.get(0), null);
			}
		}
		refreshImageView();
	}

	/**
	 * With no current picture, delete, next and previous are disabled and no_image is shown.
	 * Otherwise all three are enabled, the file is decoded at 70% of the display size, and
	 * previous or next is switched off again at the list's ends. Any exception is passed to
	 * treatException and stops the refresh.
	 */
	private void refreshImageView() {
		try {
			if (m_currentImageLocation == null) {
				m_buttonDeletePicture.setEnabled(false);
				m_buttonNextPicture.setEnabled(false);
				m_buttonPreviousPicture.setEnabled(false);
				Bitmap noImage = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.no_image);
				m_imageView.setImageBitmap(noImage);
				return;
			} else {
				m_buttonPreviousPicture.setEnabled(true);
				m_buttonNextPicture.setEnabled(true);
				m_buttonDeletePicture.setEnabled(true);
			}
		} catch (Exception ex) {
			AlfwUtil.treatException(getContext(), ex, null);
			return;
		}

		// Calculando altura e largura da imagem
		int reqWidth;
		try {
			// For example, a 1080-pixel-wide display gives a target width of 756.
			reqWidth = (int) (AlfwUtil.getDisplaySize(true).x * 0.7);
		} catch (Exception ex) {
			AlfwUtil.treatException(getContext(), ex, null);
			return;
		}

		int reqHeight;
		try {
			reqHeight = (int) (AlfwUtil.getDisplaySize(true).y * 0.7);
		} catch (Exception ex) {
			AlfwUtil.treatException(getContext(), ex, null);
			return;
		}

		try {
			Bitmap imageBitmap = BitmapUtil.decodeSampledBitmap(
					m_currentImageLocation.getPicturePath(), reqWidth,
					reqHeight);
			// When decoding yields null, the view keeps whatever bitmap it showed before.
			if (imageBitmap != null) {
				m_imageView
						.setImageBitmap(BitmapUtil.resizeBitmap(reqWidth,
								reqHeight, true, imageBitmap));
			}


			// A single-picture list matches both checks, leaving previous and next disabled.
			if(m_listImagePath.get(0).equals(m_currentImageLocation.getPicturePath())){
				m_buttonPreviousPicture.setEnabled(false);
			}
			if(m_listImagePath.get(m_listImagePath.size()-1).equals(m_currentImageLocation.getPicturePath())){
				m_buttonNextPicture.setEnabled(false);
			}
		} catch (Exception ex) {
			AlfwUtil.treatException(getContext(), ex, null);
		}
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The display size may change with the configuration, so the bitmap is decoded again at
		// the new 70% bounds.
		refreshImageView();
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only capture and delete follow this flag; refreshImageView sets delete and the
		// navigation buttons again whenever it runs.
		m_buttonCapturePicture.setEnabled(enabled);
		m_buttonDeletePicture.setEnabled(enabled);
	}

	@Override
	public void setImageLocation(ImageLocation imgLoc) {
		// The new picture becomes current before the list goes to setValue; because the same list
		// object is passed, updateControlValue keeps it on screen.
		m_currentImageLocation = imgLoc;
		if(m_listImagePath == null){
			m_listImagePath = new ArrayList<String>();
		}
		m_listImagePath.add(m_currentImageLocation.getPicturePath());
		setValue(m_listImagePath);
	}

	@Override
	public ImageLocation getImageLocation() {
		return m_currentImageLocation;
	}

	public Location getLocation() {
		if (m_currentImageLocation != null) {
			return m_currentImageLocation.getLocation();
		} else {
			return null;
		}
	}

	public boolean getUseNetworkProviderIfGPSUnavailable() {
		return m_useNetworkProviderIfGPSUnavailable;
	}

	public void setUseNetworkProviderIfGPSUnavailable(
			boolean useNetworkProviderIfGPSUnavailable) {
		m_useNetworkProviderIfGPSUnavailable = useNetworkProviderIfGPSUnavailable;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled captures and other request codes leave the value untouched.
		if (requestCode == REQUEST_CODE_TAKE_PICTURE
				&& resultCode == Activity.RESULT_OK) {
			ImageLocation newImageLocation = ActivityTakePicture
					.getResultFromActivityIntent(data);
			setImageLocation(newImageLocation);
		}
	}
}
