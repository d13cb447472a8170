/*
 * Launches the device camera app, optionally gets a GPS location before or during the shot, and
 * returns the photo as an ImageLocation that has been downscaled, rotated and optionally stamped
 * with text and coordinates. onResume starts the flow once, guarded by m_isCapturing. Depending on
 * m_printCoordinates and m_waitGpsToCaptureImage, the camera intent is sent directly, alongside a
 * GpsCapturerOnce, or only after that capturer's callback fires. onActivityResult then runs
 * processImage on the file the camera wrote, deletes that file and the newest gallery image taken
 * since m_startDate, and finishes with the result. Options arrive through the parameter map built
 * by the static startActivityForResult and read back in createMembers.
 */
package br.com.cyterix.alfw.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.location.Location;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.GpsCapturerOnce;
import br.com.cyterix.alfw.util.ImageLocation;
import br.com.cyterix.alfw.util.ValueCallback;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ActivityTakePicture extends BaseActivity<ImageLocation> {

	/**
	 * Passed as the timeout to the GpsCapturerOnce in waitGpsToCaptureImage, where
	 * captureGpsWhileCaptureImage passes 0L in the same position.
	 */
	private static final long DEFAULT_TIMEOUT_WAIT_FOR_GPS_CAPTURE_MILLISECONDS = 30000L;
	/**
	 * Request code for the camera intent; onActivityResult ignores results carrying any other
	 * code.
	 */
	private static final int PICTURE_ACTIVITY = 123;

	private GpsCapturerOnce m_gpsCapturer;
	/**
	 * Written by the GPS callbacks and read when the result is built, so it can still be null if
	 * no fix arrived before the photo returned.
	 */
	protected Location m_location;
	private Date m_startDate;
	/**
	 * Fixed path handed to the camera through the FileProvider URI. processImage and
	 * deletePictureFile read it after the camera returns.
	 */
	private File m_capturedPictureFile = new File(Environment.getExternalStorageDirectory() + "/lfwpicture.jpg");
	/**
	 * Set before the camera or sample-picture path starts and saved in the instance state, so a
	 * later onResume, including one after recreation, does not launch the camera a second time.
	 */
	private boolean m_isCapturing = false;

	//Parameters
	private boolean m_printCoordinates;
	private boolean m_forceHorizontal = false;
	private boolean m_forceVertical = false;
	private List<String> m_listTextPrintPhoto = new ArrayList<String>();
	private boolean m_useNetworkProviderIfGPSUnavailable;
	private int m_imageQuality;
	private int m_imageWidth;
	private boolean m_waitGpsToCaptureImage;

	// ////////////////
	// Activity methods
	// ////////////////

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTreatBroughtToBackgroundByStop(false);
	}

	@SuppressWarnings("deprecation")
	private File findLastPhotoFromDcim(ContentResolver contentResolver, Date startDate) {
		// Only the file path and the capture time are needed: the path to delete the file, the
		// time to filter and sort.
		final String[] projection = new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN };
		// Only images taken at or after startDate count. A null startDate throws
		// NullPointerException at getTime, which the catch in deletePictureFile handles.
		final String selection = MediaStore.Images.Media.DATE_TAKEN + ">=?";
		final String[] selectionArgs = new String[] { Long.toString(startDate.getTime()) };
		final Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
				MediaStore.Images.Media.DATE_TAKEN + " DESC");
		if (cursor != null) {
			try {
				// Newest image taken since the capture started
				if (cursor.moveToNext()) {
					String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					return new File(filePath);
				}
			} finally {
				cursor.close();
			}
		}
		return null;
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (!m_isCapturing) {
			m_isCapturing = true;

			/* Use a sample picture on emulators or devices without camera */
			if (AlfwUtil.isEmulator() || !AlfwUtil.hasSystemFeature(this, PackageManager.FEATURE_CAMERA)) {
				// With no real camera, a generated sample bitmap is returned with no location and
				// quality 70, and the camera intent is never built.
				try {
					finishSuccess(new ImageLocation(BitmapUtil.createSamplePicture(), null, 70));
				} catch (Exception e) {
					AlfwUtil.treatException(this, e, null);
				}
			} else {
				// Store the start date of capture
				m_startDate = new Date();

				// Create intent to capture camera
				final Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// EXTRA_OUTPUT is added only when some app can handle the intent and the target
				// file is set; otherwise the intent is still sent without it.
				if (photoIntent.resolveActivity(getPackageManager()) != null && m_capturedPictureFile != null) {
					photoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
							FileProvider.getUriForFile(this, "br.com.cyterix.alfw.fileprovider", m_capturedPictureFile));
					photoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1);
				}

				// Without coordinate printing no GPS capturer is created, so m_location stays as
				// it was and m_gpsCapturer stays null.
				if (m_printCoordinates) {
					try {
						if (m_waitGpsToCaptureImage) {
							waitGpsToCaptureImage(photoIntent);
						} else {
							captureGpsWhileCaptureImage(photoIntent);
						}
					} catch (Exception e) {
						AlfwUtil.treatException(this, e, null);
					}
				} else {
					startActivityForResult(photoIntent, PICTURE_ACTIVITY);
				}
			}
		}
	}

	/**
	 * Capture Gps while Picture Activity execution.
	 *
	 * @param photoIntent Intent to start Picture Capture activity.
	 * @throws Exception
	 */
	private void captureGpsWhileCaptureImage(final Intent photoIntent) throws Exception {
		// The camera is started first and the capturer second. Its callback only stores the
		// location, so a fix arriving after the photo returns is not used.
		startActivityForResult(photoIntent, PICTURE_ACTIVITY);

		m_gpsCapturer = new GpsCapturerOnce(this,
				new ValueCallback<Location>() {
					@Override
					public void onExecute(Location value) {
						m_location = value;
					}
				},
				0L,
				true,
				false,
				m_useNetworkProviderIfGPSUnavailable);
		m_gpsCapturer.start();
	}

	/**
	 * Defers the camera until the capturer reports. A location starts the camera at once, while a
	 * null location falls back to captureGpsWhileCaptureImage, which replaces m_gpsCapturer with a
	 * new capturer and starts the camera.
	 */
	private void waitGpsToCaptureImage(final Intent p_photoIntent) throws Exception {
		long timeout = DEFAULT_TIMEOUT_WAIT_FOR_GPS_CAPTURE_MILLISECONDS;
		m_gpsCapturer = new GpsCapturerOnce(this,
				new ValueCallback<Location>() {
					@Override
					public void onExecute(Location location) {
						m_location = location;
						if (location == null) {
							try {
								// No location received: capture the GPS while capturing the image.
								captureGpsWhileCaptureImage(p_photoIntent);
							} catch (Exception e) {
								AlfwUtil.treatException(ActivityTakePicture.this, e, null);
							}

						} else {
							startActivityForResult(p_photoIntent, PICTURE_ACTIVITY);
						}
					}
				},
				timeout,
				true,
				true,
				m_useNetworkProviderIfGPSUnavailable);

		m_gpsCapturer.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == PICTURE_ACTIVITY) {
			if (resultCode == RESULT_OK) {
				try {
					// processImage reads m_capturedPictureFile, so it must run before
					// deletePictureFile removes it.
					final Bitmap pictureBitmap = processImage();

					// Cleanup
					deletePictureFile();

					// Return result
					ImageLocation imageLocation = new ImageLocation(pictureBitmap, m_location, m_imageQuality);
					finishSuccess(imageLocation);
				} catch (Exception e) {
					// Drop the reference to the captured picture file
					m_capturedPictureFile = null;
					AlfwUtil.treatException(this, e, null);
				}
			} else {
				// Any result code other than RESULT_OK, including the user backing out of the
				// camera, finishes as cancelled.
				finishCanceled();
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		// Save activity's current state
		savedInstanceState.putBoolean("m_isCapturing", m_isCapturing);
		// m_startDate and m_location are kept so that, after recreation, the gallery lookup in
		// deletePictureFile and the returned location still hold.
		savedInstanceState.putSerializable("m_startDate", m_startDate);
		savedInstanceState.putParcelable("m_location", m_location);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// Restore activity's current state
		m_isCapturing = savedInstanceState.getBoolean("m_isCapturing");
		m_startDate = (Date) savedInstanceState.getSerializable("m_startDate");
		m_location = (Location) savedInstanceState.getParcelable("m_location");
	}

	/**
	 * Returns true when there is no file to delete. Otherwise it returns true only if the captured
	 * file was deleted and the gallery lookup either found nothing or deleted its match.
	 */
	private boolean deletePictureFile() {
		boolean result = true;
		if (m_capturedPictureFile != null) {
			// Delete picture
			boolean delete1Ok = m_capturedPictureFile.delete();

			// Also delete the image the camera app may have stored in the gallery
			boolean delete2Ok = true;
			try {
				File capturedCameraFile = findLastPhotoFromDcim(getContentResolver(), m_startDate);
				if (capturedCameraFile != null) {
					delete2Ok = capturedCameraFile.delete();
				}
			} catch (RuntimeException e) {
				Log.e("ActivityTakePicture", "Failed to query last DCIM image");
				delete2Ok = false;
			}

			result = delete1Ok && delete2Ok;
		}
		return result;
	}

	private Bitmap processImage() throws IOException {
		// Compute destination dimensions with the aspect ratio of the image

		// Get captured picture dimensions
		Point capturedPictureDimensions = getCapturedPictureDimensions();
		// The longer side becomes m_imageWidth and the other side keeps the aspect ratio. For
		// example, 4000x3000 gives width 1000 and height round(3000 / (4000 / 1000)) = 750, while
		// 3000x4000 gives 750x1000. A square picture takes the else branch.
		int finalWidth;
		int finalHeight;
		if (capturedPictureDimensions.x > capturedPictureDimensions.y) {
			finalWidth = m_imageWidth;
			finalHeight = Math.round((capturedPictureDimensions.y / ((float) capturedPictureDimensions.x / (float) finalWidth)));
		} else {
			finalHeight = m_imageWidth;
			finalWidth = Math.round(capturedPictureDimensions.x / ((float) capturedPictureDimensions.y / (float) finalHeight));
		}

		// Create bitmap options
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Subsampling happens only when a side exceeds m_imageWidth. For 4000 wide and a target of
		// 1000, the ratio 0.25 gives log(0.25)/log(0.5) = 2, so inSampleSize = 4 and the decoder
		// yields 1000x750 before the exact resize.
		if (capturedPictureDimensions.x > m_imageWidth || capturedPictureDimensions.y > m_imageWidth) {
			// Calculate inSampleSize (power of 2 closest to the downscale ratio)
			double fullScaleRatio = (double) m_imageWidth / (double) Math.max(capturedPictureDimensions.x, capturedPictureDimensions.y);
			options.inSampleSize = (int) Math.pow(2, (int) Math.round(Math.log(fullScaleRatio) / Math.log(0.5)));
		}
		options.inPurgeable = true;
		options.inInputShareable = true;

		// Create destination bitmap
		Bitmap originalBitmap = BitmapFactory.decodeFile(m_capturedPictureFile.getPath(), options);
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, finalWidth, finalHeight, false);
		// createScaledBitmap can return the same object when no resize is needed, so the original
		// is recycled only when a new bitmap was made.
		if (scaledBitmap != originalBitmap) {
			originalBitmap.recycle();
		}
		// The EXIF rotation runs before forceRotation, so the forced orientation is checked
		// against the upright image.
		Bitmap rotatedBitmap = rotateToDeviceOrientation(scaledBitmap);
		rotatedBitmap = forceRotation(rotatedBitmap);
		// Canvas needs a mutable bitmap, which is why drawing only starts after this conversion.
		Bitmap bitmap = BitmapUtil.convertToMutable(rotatedBitmap, getCacheDir());

		if (!m_listTextPrintPhoto.isEmpty()) {
			Canvas canvas = new Canvas(bitmap);

			BitmapUtil.printInformation(canvas, m_listTextPrintPhoto);
		}

		if (m_printCoordinates) {
			// With no location yet, the capturer is told to finish before the coordinates are
			// printed. m_location is read only after that call.
			if (m_location == null) {
				if (m_gpsCapturer != null) {
					m_gpsCapturer.finishCapture();
				}
			}
			Canvas canvas = new Canvas(bitmap);

			BitmapUtil.printGeolocation(canvas, m_location);

			return bitmap;
		} else {
			return bitmap;
		}
	}

	private Point getCapturedPictureDimensions() {
		// Get image dimensions
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is decoded, so outWidth and outHeight are filled without allocating
		// pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(m_capturedPictureFile.getPath(), options);
		Point capturedPictureDimensions = new Point(options.outWidth, options.outHeight);
		return capturedPictureDimensions;
	}

	/**
	 * Rotate the bitmap by 90 degrees when its orientation doesn't match the forced one.
	 */
	private Bitmap forceRotation(Bitmap bitmap) {
		// Rotation applies only when exactly one force flag is set: horizontal rotates portrait
		// images, vertical rotates landscape ones, and both or neither leave the bitmap unchanged.
		boolean shouldForceRotation = (m_forceHorizontal && !m_forceVertical) ? bitmap.getWidth() < bitmap.getHeight()
				: (!m_forceHorizontal && m_forceVertical) ? bitmap.getWidth() > bitmap.getHeight() : false;
		if (shouldForceRotation) {
			Matrix matrix = new Matrix();
			// A 90-degree turn about the centre, with createBitmap building a new bitmap whose
			// width and height are swapped.
			matrix.setRotate(90f, ((float) bitmap.getWidth()) / 2F, ((float) bitmap.getHeight()) / 2F);
			Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			if (newBitmap != bitmap) {
				bitmap.recycle();
			}
			return newBitmap;
		}
		return bitmap;

	}

	private Bitmap rotateToDeviceOrientation(Bitmap bitmap) throws IOException {
		ExifInterface exif;
		exif = new ExifInterface(m_capturedPictureFile.getPath());
		int orientationDegree = 0;
		// Only the three pure rotation tags map to degrees. Normal, undefined, flipped and
		// transposed values all leave orientationDegree at 0, so the bitmap is returned unchanged.
		int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
		switch (orientation) {
		case ExifInterface.ORIENTATION_ROTATE_90:
			orientationDegree = 90;
			break;

		case ExifInterface.ORIENTATION_ROTATE_180:
			orientationDegree = 180;
			break;

		case ExifInterface.ORIENTATION_ROTATE_270:
			orientationDegree = 270;
			break;
		}

		if (orientationDegree != 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(orientationDegree);
			Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			if (rotatedBitmap != bitmap) {
				bitmap.recycle();
			}
			return rotatedBitmap;
		} else {
			return bitmap;
		}
	}

	// ////////////////
	// Interface methods
	// ////////////////

	/**
	 * Starts the activity
	 *
	 * @param p_waitGps          Indicates that the picture only will be taken when the Gps signal is available
	 */
	public static void startActivityForResult(final Activity activity, boolean p_printCoordinates, boolean p_waitGps, int p_imageWidth,
			int p_imageQuality, boolean p_useNetworkProviderIfGPSUnavailable, boolean p_forceHorizontal, boolean p_forceVertical,
			List<String> p_listTextPrintPhoto, int requestCode) {
		// Keys must match those read in createMembers, including "p_listTextPrintPhoto" for the
		// text list.
		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		parameters.put("m_printCoordinates", p_printCoordinates);
		parameters.put("m_waitGpsToCaptureImage", p_waitGps);
		parameters.put("m_imageWidth", p_imageWidth);
		parameters.put("m_imageQuality", p_imageQuality);
		parameters.put("m_useNetworkProviderIfGPSUnavailable", p_useNetworkProviderIfGPSUnavailable);
		parameters.put("m_forceHorizontal", p_forceHorizontal);
		parameters.put("m_forceVertical", p_forceVertical);
		// The list must be a Serializable implementation such as ArrayList, or this cast throws
		// ClassCastException.
		parameters.put("p_listTextPrintPhoto", (Serializable) p_listTextPrintPhoto);

		BaseActivity.startActivityForResult(activity, ActivityTakePicture.class, parameters, requestCode);
	}

	/**
	 * Get the result of the activity
	 */
	public static ImageLocation getResultFromActivityIntent(Intent data) {
		// The cast assumes data came from this activity's finishSuccess, which stores an
		// ImageLocation.
		return (ImageLocation) BaseActivity.getResultFromActivityIntent(data);
	}

	// ////////////////
	// Interface implementation
	// ////////////////

	@SuppressWarnings("unchecked")
	@Override
	protected void createMembers() {
		// Parameters
		m_printCoordinates = (Boolean) getParameter("m_printCoordinates");
		// Unboxing a missing parameter throws NullPointerException, so every key put by
		// startActivityForResult must be present.
		m_waitGpsToCaptureImage = (Boolean) getParameter("m_waitGpsToCaptureImage");
		m_imageWidth = (Integer) getParameter("m_imageWidth");
		m_imageQuality = (Integer) getParameter("m_imageQuality");
		m_useNetworkProviderIfGPSUnavailable = (Boolean) getParameter("m_useNetworkProviderIfGPSUnavailable");
		m_forceHorizontal = (Boolean) getParameter("m_forceHorizontal");
		m_forceVertical = (Boolean) getParameter("m_forceVertical");
		m_listTextPrintPhoto = (List<String>) getParameter("p_listTextPrintPhoto");
	}

	@Override
	protected String getActivityTitle() {
		return null;
	}

	@Override
	protected View getActivityBody() throws Exception {
		return null;
	}

}
