/*
 * Scans a barcode with the camera and returns its text as the activity's result. createMembers
 * builds a BarcodeDetector and a CameraSource that feeds it frames, and the SurfaceView's
 * callbacks start and stop that source. Each detection batch reaches receiveDetections, which
 * beeps and finishes with the first code's value. Flash control uses the Camera that getCamera
 * reads out of the running CameraSource. The flash state is kept in flashmode and in a private
 * SharedPreferences entry, so it is restored each time the preview starts.
 */
package br.com.cyterix.alfw.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.Label;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.VLayout;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityBarcodeVisionAPIScanner extends BaseActivity<String> implements SurfaceHolder.Callback,
		Detector.Processor<Barcode> {

	private static final String FLASHLIGHT_ENABLED_PPROPERTY = "FLASHLIGHT_ENABLED_PPROPERTY";
	private static final String ALFW_BARCODE_SCANNER_SHARED_PREFERENCES = "ALFW_BARCODE_SCANNER_SHARED_PREFERENCES";
	private static final String PARAMETER_BARCODE_FORMATS = "PARAMETER_BARCODE_FORMATS";
	private AlfwImageTextButton m_buttonFlashlightOnOff;
	private Camera m_camera;
	private Camera.Parameters m_params;
	private SurfaceView m_cameraView;
	private BarcodeDetector m_detector;
	private CameraSource m_cameraSource;

	private boolean flashmode;

	@Override
	protected void onResume() {
		super.onResume();
		// Registers this activity as the detector's processor on each resume, so frames analysed
		// for m_cameraSource reach receiveDetections; m_detector must already have been built by
		// createMembers.
		m_detector.setProcessor(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void processBarcodeType(String format) {
		// Tipo de código lido
		Log.i(this.getClass().getSimpleName(), format);
	}

	@Override
	public void release() {

	}

	@Override
	public void receiveDetections(Detector.Detections<Barcode> detections) {

		// Only the first detected item is used; an empty batch does nothing, so frames without a
		// code are ignored.
		final SparseArray<Barcode> barcodes = detections.getDetectedItems();

		if (barcodes.size() != 0) {

			ToneGenerator m_toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM,
					ToneGenerator.MAX_VOLUME);
			// Plays tone type 93 for 200 ms at full volume on the alarm stream, as feedback that a
			// code was read.
			m_toneGenerator.startTone(93, 200);
			Barcode thisCode = barcodes.valueAt(0);
			if (thisCode.displayValue != null) {
				// Control characters are stripped before the value is returned, e.g. "ABC\r\n"
				// becomes "ABC"; a null displayValue gives a null result.
				finishSuccess(thisCode.displayValue.replaceAll("[\\p{Cntrl}]+", ""));
			} else {
				finishSuccess(null);
			}
			processBarcodeType(BarcodeFormat.getBarcodeName(thisCode.format));

		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			m_cameraSource.start(m_cameraView.getHolder());
			getCamera();
			// Reapplies the saved flash preference to the camera that has just started. flashmode is
			// not used, since surfaceDestroyed turned the flash off.
			setFlashLightEnabled(getSharedPreferences(ALFW_BARCODE_SCANNER_SHARED_PREFERENCES, Context.MODE_PRIVATE)
					.getBoolean(FLASHLIGHT_ENABLED_PPROPERTY, false));
		} catch (IOException e) {
			Log.e(this.getClass().getSimpleName(), e.getMessage());
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The flash is turned off first, while m_camera still refers to the running camera, and
		// only then is the source stopped.
		turnOffFlash();
		m_cameraSource.stop();
		// stop released the camera; the next start opens a new one, which getCamera looks up again.
		m_camera = null;
	}

	@Override
	protected void createMembers() {
		m_cameraView = new SurfaceView(this);
		m_cameraView.getHolder().addCallback(this);

		// The formats the caller asked for, or all formats when it named none.
		int barcodeFormats = Barcode.ALL_FORMATS;
		ArrayList<BarcodeFormat> formats = getParameter(PARAMETER_BARCODE_FORMATS, null);
		if (formats != null) {
			for (BarcodeFormat format : formats) {
				barcodeFormats |= format.getBarcodeValue();
			}
		}
		// The detector is built with the combined format mask and is handed to m_cameraSource
		// below, which passes it the preview frames.
		m_detector = new BarcodeDetector.Builder(getApplicationContext())
				.setBarcodeFormats(barcodeFormats).build();

		// When the detector is not operational, only an error is logged and setup goes on.
		if (!m_detector.isOperational()) {
			Log.e(this.getClass().getSimpleName(), "N\u00c3\u00a3o foi poss\u00c3\u00advel configurar o leitura de c\u00c3\u00b3digo");
		}

		// Requests a 1024x768 preview with autofocus; the source is not started here but in
		// surfaceCreated.
		m_cameraSource = new CameraSource.Builder(this, m_detector).setRequestedPreviewSize(1024, 768)
				.setAutoFocusEnabled(true).build();

		SharedPreferences prefs = getSharedPreferences(ALFW_BARCODE_SCANNER_SHARED_PREFERENCES, Context.MODE_PRIVATE);
		// flashmode starts from the saved preference, so the first toggle and the first
		// surfaceCreated compare against the stored value.
		flashmode = prefs.getBoolean(FLASHLIGHT_ENABLED_PPROPERTY, false);

		// The button starts with the turn-off text and the off icon; setFlashLightEnabled replaces
		// both when surfaceCreated applies the saved state.
		m_buttonFlashlightOnOff = new AlfwImageTextButton(ActivityBarcodeVisionAPIScanner.this, R.string.ACTIVITY_BARCODE_SCANNER_TURN_FLASH_TURN_OFF, R.drawable.button_flash_light_off, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles against flashmode, which only changes when turnOnFlash or turnOffFlash
				// found a camera.
				setFlashLightEnabled(!flashmode);
			}
		});
	}

	@Override
	protected View getActivityBody() throws Exception {
		// The screen is locked to portrait before the layout is built.
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		FrameLayout view = new FrameLayout(this);
		view.addView(m_cameraView);

		Label lb = new Label(this, AlfwUtil.getString(R.string.ACTIVITY_ZBAR_SCANNER_LABEL));
		Layout l = new VLayout(this);
		l.addView(lb);
		// The flash button is added only on devices that report a camera flash; the label, the
		// button and the preview are stacked in that order.
		if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
			l.addView(m_buttonFlashlightOnOff);
		}

		l.addView(view);
		return l;

	}

	private void getCamera() {
		// The camera is looked up once per start. The first field of type Camera is taken, and if
		// reading it fails, m_camera stays null and the flash calls do nothing.
		if (m_camera != null) {
			return;
		}
		// CameraSource does not expose its Camera, so it is read through reflection
		for (Field field : CameraSource.class.getDeclaredFields()) {
			if (field.getType() == Camera.class) {
				field.setAccessible(true);
				try {
					m_camera = (Camera) field.get(m_cameraSource);
					m_params = m_camera.getParameters();

					break;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}

	protected void setFlashLightEnabled(boolean enabled) {

		// The preference is written only when the request differs from flashmode, e.g.
		// enabled=true while flashmode is already true stores nothing.
		if (flashmode != enabled) {
			SharedPreferences prefs = getSharedPreferences(ALFW_BARCODE_SCANNER_SHARED_PREFERENCES, Context.MODE_PRIVATE);
			prefs.edit().putBoolean(FLASHLIGHT_ENABLED_PPROPERTY, enabled).apply();
		}

		if (enabled) {
			turnOnFlash();
		} else {
			turnOffFlash();
		}

		// With the flash on, the button offers to turn it off, and the reverse; the label and icon
		// follow the request even when no camera was found and the flash did not change.
		int text = enabled ? R.string.ACTIVITY_BARCODE_SCANNER_TURN_FLASH_TURN_OFF
				: R.string.ACTIVITY_BARCODE_SCANNER_TURN_FLASH_TURN_ON;
		int icon = enabled ? R.drawable.button_flash_light_off : R.drawable.button_flash_light_on;
		m_buttonFlashlightOnOff.setTextTitle(text);
		m_buttonFlashlightOnOff.setImageResrouce(icon);
	}

	private void turnOnFlash() {
		// m_params is non-null only after getCamera read a camera. The parameters are read again
		// each time, so the other camera settings are written back current rather than stale.
		if (m_camera != null && m_params != null) {
			m_params = m_camera.getParameters();
			m_params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			m_camera.setParameters(m_params);
			flashmode = true;
		}
	}

	private void turnOffFlash() {
		if (m_camera != null && m_params != null) {
			m_params = m_camera.getParameters();
			m_params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			m_camera.setParameters(m_params);
			flashmode = false;
		}
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_ZBAR_SCANNER_TITLE);
	}

	/**
	 * Starts the scanner without a format list.
	 */
	public static void startActivityForResult(BaseActivity<?> activity, int requestCode) {
		BaseActivity.startActivityForResult(activity, ActivityBarcodeVisionAPIScanner.class,
				new HashMap<String, Serializable>(), requestCode);
	}

	/**
	 * The list is copied into an ArrayList so it can be passed as a Serializable parameter; a null
	 * list adds no parameter, and createMembers then keeps its default mask.
	 */
	public static void startActivityForResult(BaseActivity<?> activity, int requestCode, List<BarcodeFormat> formats) {
		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		if (formats != null) {
			parameters.put(PARAMETER_BARCODE_FORMATS, new ArrayList<BarcodeFormat>(formats));
		}
		BaseActivity.startActivityForResult(activity, ActivityBarcodeVisionAPIScanner.class, parameters, requestCode);
	}

	public static String getResultFromActivityIntent(Intent data) {
		// The result is the scanned string, or null when the code had no display value.
		return BaseActivity.getResultFromActivityIntent(data);
	}

}
