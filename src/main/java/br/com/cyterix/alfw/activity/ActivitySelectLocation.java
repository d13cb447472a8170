/*
 * Screen that lets the user pick one map point and hands it back to the caller as a result. A
 * point is chosen by tapping the map, by geocoding the typed address, or by a single GPS fix; each
 * path ends in setLocation, which stores the truncated coordinates and redraws a single marker.
 * createMembers builds every view and reads the optional "LOCATION_RETURN_OBJ" and
 * "DEFAULT_ADRESS" parameters, and getActivityBody and getActivityHeader only arrange those
 * fields, so createMembers must run first. The select button returns the stored point under
 * "LOCATION_RETURN_OBJ", and the back button returns a cancelled result.
 */
package br.com.cyterix.alfw.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.GpsUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.geometry.LfwPointDouble;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.VLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.osmdroid.api.IMapController;
import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.ItemizedOverlayWithFocus;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.OverlayItem;

public class ActivitySelectLocation extends BaseActivity<Void> {

	private MapView m_mapView;
	private EditText m_editText;
	private AlfwImageButton m_buttonGoToAdress;
	private AlfwImageButton m_buttonCaptureGps;
	private AlfwImageTextButton m_selectButton;
	private AlfwImageTextButton m_cancelButton;
	/**
	 * Stay null until the first setLocation call; finishSuccess uses that to tell whether anything
	 * was picked.
	 */
	private Double m_selectedLatitude;
	private Double m_selectedLongitude;
	/**
	 * The marker overlay currently on the map, kept so setLocation can remove it before adding the
	 * next one.
	 */
	private ItemizedOverlayWithFocus<OverlayItem> m_overlayLocation = null;

	@Override
	protected void createMembers() throws Exception {
		m_mapView = new MapView(this);
		m_mapView.setBuiltInZoomControls(true);
		m_mapView.setMultiTouchControls(true);

		// A confirmed single tap selects the tapped point without moving or zooming the map; long
		// presses are ignored.
		MapEventsReceiver mapEventsReceiver = new MapEventsReceiver() {

			@Override
			public boolean singleTapConfirmedHelper(GeoPoint p) {
				ActivitySelectLocation.this.setLocation(p.getLatitude(), p.getLongitude());
				return false;
			}

			@Override
			public boolean longPressHelper(GeoPoint p) {
				return false;
			}
		};

		MapEventsOverlay OverlayEventos = new MapEventsOverlay(mapEventsReceiver);
		m_mapView.getOverlays().add(OverlayEventos);

		// An incoming point is read as X = latitude, Y = longitude, the same order finishSuccess
		// uses to build the result, so it is marked and zoomed to. Without one, the map opens at
		// zoom 6 on a fixed center and nothing is selected.
		LfwPointDouble obj = (LfwPointDouble) this.getParameter("LOCATION_RETURN_OBJ");
		if (obj != null) {
			this.goToLatLong(obj.getX(), obj.getY());
		} else {
			IMapController mc = m_mapView.getController();
			mc.setZoom(6);
			GeoPoint brasil = new GeoPoint(-19.9381, -43.9351);
			mc.setCenter(brasil);
		}

		m_editText = new EditText(this);
		m_editText.setId(getNextControlId());
		m_editText.setHint(AlfwUtil.getString(R.string.ACTIVITY_SELECT_LOCATION_EDITTEXT_ADRESS_HINT));

		String defaultAdress = (String) this.getParameter("DEFAULT_ADRESS");
		if (defaultAdress != null) {
			m_editText.setText(defaultAdress);
		}

		AlfwUtil.hideSoftKeyboard(m_editText);

		m_buttonGoToAdress = new AlfwImageButton(this, R.drawable.button_search, new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				ActivitySelectLocation.this.goToAdress();
			}
		});
		m_buttonGoToAdress.setId(getNextControlId());

		m_buttonCaptureGps = new AlfwImageButton(this, R.drawable.button_current_location, new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				// Asks for confirmation before replacing the selection with the device position.
				// The keyboard is hidden whatever the answer, but only an explicit true starts the
				// capture; false or a null answer does nothing.
				AlfwUtil.confirm(ActivitySelectLocation.this,
						ActivitySelectLocation.this.getResources().getString(R.string.CONFIRM_SET_CURRENT_LOCATION),
						new ValueCallback<Boolean>() {

							@Override
							public void onExecute(Boolean answer) {
								AlfwUtil.hideSoftKeyboard(m_buttonCaptureGps);
								if (answer != null && answer == true) {
									ActivitySelectLocation.this.captureGps();
								}

							}
						});
			}
		});
		m_buttonCaptureGps.setId(getNextControlId());

		m_selectButton = new AlfwImageTextButton(this, R.string.BUTTON_SELECT_LOCATION_TITLE, R.drawable.button_ok,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ActivitySelectLocation.this.finishSuccess();
					}
				});
		m_cancelButton = new AlfwImageTextButton(this, R.string.BUTTON_BACK, R.drawable.delete_picture,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ActivitySelectLocation.this.finishCancel();
					}
				});

		AlfwUtil.say(this, AlfwUtil.getString(R.string.ACTIVITY_SELECT_LOCATION_SUBTITLE), null);
	}

	protected void finishCancel() {
		Intent intent = new Intent();
		this.setResult(Activity.RESULT_CANCELED, intent);
		this.finish();
	}

	/**
	 * Returns RESULT_OK even when nothing was picked, with a null "LOCATION_RETURN_OBJ" extra, so
	 * callers must check for null rather than rely on the result code.
	 */
	protected void finishSuccess() {
		Intent intent = new Intent();

		LfwPointDouble location = null;
		if (m_selectedLongitude != null && m_selectedLatitude != null) {
			location = new LfwPointDouble(m_selectedLatitude, m_selectedLongitude);
		} else {
			location = null;
		}

		intent.putExtra("LOCATION_RETURN_OBJ", location);

		this.setResult(Activity.RESULT_OK, intent);
		this.finish();
	}

	@Override
	protected View getActivityBody() throws Exception {
		Layout layoutPrincipal = new VLayout(this);

		// Weight 1 lets the map take all the height left over after the button row.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		m_mapView.setLayoutParams(params);

		layoutPrincipal.addView(m_mapView);

		HLayout buttonLayout = new HLayout(this);

		// One params object is shared by both buttons, so with equal weight they split the row
		// width evenly.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		buttonParams.weight = 1;
		m_selectButton.setLayoutParams(buttonParams);
		m_cancelButton.setLayoutParams(buttonParams);

		buttonLayout.addView(m_cancelButton);
		buttonLayout.addView(m_selectButton);

		layoutPrincipal.addView(buttonLayout);

		return layoutPrincipal;
	}

	@Override
	protected View getActivityHeader() throws Exception {
		HLayout layoutPrincipal = new HLayout(this);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		m_editText.setLayoutParams(params);

		layoutPrincipal.addView(m_editText);
		layoutPrincipal.addView(m_buttonGoToAdress);
		layoutPrincipal.addView(m_buttonCaptureGps);

		return layoutPrincipal;
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_SELECT_LOCATION_TITLE);
	}

	/**
	 * An empty field returns early without creating a geocoder.
	 */
	private void goToAdress() {
		String adress = m_editText.getText().toString();
		if (adress == null || adress.equals("")) {
			return;
		}

		Geocoder geocoder = new Geocoder(this);
		try {
			// At most one match is asked for. If there is no match, the map stays where it is. An
			// IOException is only printed, so the user sees no message.
			List<Address> resultList = geocoder.getFromLocationName(m_editText.getText().toString(), 1);
			if (resultList != null && resultList.size() == 1) {
				this.goToLatLong(resultList.get(0).getLatitude(), resultList.get(0).getLongitude());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private void captureGps() {
		try {
			// A null Location from the callback leaves the current selection unchanged. Errors
			// thrown while starting the capture go to AlfwUtil.treatException.
			GpsUtil.captureOnce(ActivitySelectLocation.this, new ValueCallback<Location>() {

				@Override
				public void onExecute(Location value) {
					if (value != null) {
						ActivitySelectLocation.this.goToLatLong(value.getLatitude(), value.getLongitude());
					}
				}
			}, true);
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Zooms in to level 20, much closer than the default 6, then selects the point, so every
	 * programmatic move also changes the selection.
	 */
	private void goToLatLong(double latitude, double longitude) {
		IMapController mc = m_mapView.getController();
		mc.setZoom(20);
		GeoPoint estado = new GeoPoint(latitude, longitude);
		mc.setCenter(estado);
		this.setLocation(latitude, longitude);
	}

	/**
	 * The stored fields pass through AlfwUtil.truncate with 6 digits, but the marker is placed at
	 * the raw arguments, so the drawn point and the returned point can differ slightly.
	 */
	private void setLocation(double latitude, double longitude) {
		m_selectedLatitude = latitude;
		m_selectedLongitude = longitude;

		if (m_selectedLatitude != null) {
			m_selectedLatitude = AlfwUtil.truncate(m_selectedLatitude, 6);
		}

		if (m_selectedLongitude != null) {
			m_selectedLongitude = AlfwUtil.truncate(m_selectedLongitude, 6);
		}

		// Removing the old overlay first keeps the map showing one marker at a time.
		if (m_overlayLocation != null) {
			m_mapView.getOverlays().remove(m_overlayLocation);
		}

		ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
		items.add(new OverlayItem("", "", new GeoPoint(latitude, longitude)));

		m_overlayLocation = new ItemizedOverlayWithFocus<OverlayItem>(items,
				new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
					@Override
					public boolean onItemSingleTapUp(final int index, final OverlayItem item) {
						// Reporting the tap as handled stops it from also reaching the events
						// overlay, so tapping the marker does not reselect.
						return true;
					}

					@Override
					public boolean onItemLongPress(final int index, final OverlayItem item) {
						return false;
					}
				}, this);
		m_overlayLocation.setFocusItemsOnTap(true);

		m_mapView.getOverlays().add(m_overlayLocation);

		// Forces a redraw so the new marker shows up at once.
		m_mapView.invalidate();
	}
}
