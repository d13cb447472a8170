/*
 * Control holding a geographic point, shown read-only in a text field next to three buttons. The
 * buttons capture the current GPS fix, open ActivitySelectLocation to choose a point on a map, or
 * clear the value. Each button first asks for confirmation through AlfwUtil.confirm and acts only
 * when the answer is true. The map path sends the current value and the default address as intent
 * extras, registers this control with the owner and reads the chosen point back in
 * onActivityResult. updateControlValue renders the point as "(y ; x)".
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.ActivitySelectLocation;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.GpsUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.geometry.LfwPointDouble;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.HLayout;

public class LocationControl extends Control<LfwPointDouble> {

    /**
     * The same extras key carries the current point to the map activity and the chosen point back
     * from it.
     */
    public static final String LOCATION_RETURN_OBJ = "LOCATION_RETURN_OBJ";
    /**
     * Extras key under which the default address goes to the map activity.
     */
    public static final String DEFAULT_ADRESS = "DEFAULT_ADRESS";

    private AlfwImageButton m_buttonViewMap;
    private AlfwImageButton m_buttonCaptureGps;
    private AlfwImageButton m_buttonClearValue;

    private final EditText m_editText;

    /**
     * Request code for the map activity; onActivityResult acts only on results that carry it.
     */
    private static final int SELECT_LOCATION_RESULT_CODE = 64641;

    /**
     * Passed to GpsUtil.captureOnce on every capture.
     */
    private boolean m_useNetwork = false;

    /**
     * Sent to the map activity as DEFAULT_ADRESS; empty unless setDefaultAdress is called.
     */
    private String m_defaultAdress = "";

    /**
     * Optional hook that runs after the map confirmation and before the map activity is started.
     */
    private View.OnClickListener m_viewMapOnClickListener;

    public LocationControl(final int id, final BaseActivity<?> p_owner, final boolean p_useNetwork) {
        // No label text.
        this(id, p_owner, null, p_useNetwork);
    }

    public LocationControl(final int id, final BaseActivity<?> p_owner) {
        // No label text and no network use.
        this(id, p_owner, null, false);
    }

    public LocationControl(int id, final BaseActivity<?> p_owner, String p_labelText, final boolean p_useNetwork) {
        super(id, p_owner, p_labelText);
        m_useNetwork = p_useNetwork;

        m_editText = new EditText(p_owner);
        m_editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Kept disabled so the text only displays the point; the value changes only through the
        // buttons or setValue.
        m_editText.setEnabled(false);
        m_editText.setId(p_owner.getNextControlId());

        m_buttonViewMap = new AlfwImageButton(p_owner, R.drawable.button_map_search, new View.OnClickListener() {
            public void onClick(final View p_v) {
                AlfwUtil.confirm(p_owner, p_owner.getResources().getString(R.string.CONFIRM_EDIT_ON_MAP), new ValueCallback<Boolean>() {
                    public void onExecute(final Boolean p_result) {
                        // The clear button serves only as the view passed to hideSoftKeyboard,
                        // here and in the other two dialogs.
                        AlfwUtil.hideSoftKeyboard(LocationControl.this.m_buttonClearValue);
                        if (p_result != null && p_result.booleanValue()) {
                            // The hook runs before this control registers for the result, so it
                            // sees the state from before the launch.
                            if (m_viewMapOnClickListener != null) {
                                m_viewMapOnClickListener.onClick(p_v);
                            }
                            p_owner.setControlForActivityResult(LocationControl.this);
                            Bundle data = new Bundle();
                            // The current value is sent as is and may be null.
                            data.putSerializable(LOCATION_RETURN_OBJ, LocationControl.this.getValue());
                            data.putSerializable(DEFAULT_ADRESS, getDefaultAdress());
                            Intent i = new Intent(p_owner, ActivitySelectLocation.class);
                            i.putExtras(data);
                            // The reply comes back through the owner to this control's
                            // onActivityResult, matched by SELECT_LOCATION_RESULT_CODE.
                            p_owner.startActivityForResult(i, SELECT_LOCATION_RESULT_CODE);
                        }
                    }
                });
            }
        });
        m_buttonViewMap.setId(p_owner.getNextControlId());

        m_buttonCaptureGps = new AlfwImageButton(p_owner, R.drawable.button_current_location, new View.OnClickListener() {
            public void onClick(final View p_v) {
                AlfwUtil.confirm(p_owner, p_owner.getResources().getString(R.string.CONFIRM_SET_CURRENT_LOCATION), new ValueCallback<Boolean>() {
                    public void onExecute(final Boolean p_result) {
                        AlfwUtil.hideSoftKeyboard(LocationControl.this.m_buttonClearValue);
                        if (p_result != null && p_result.booleanValue()) {
                            captureGps();
                        }
                    }
                });
            }
        });
        m_buttonCaptureGps.setId(p_owner.getNextControlId());

        this.m_buttonClearValue = new AlfwImageButton(p_owner, R.drawable.icon_delete, new View.OnClickListener() {
            public void onClick(final View v) {
                AlfwUtil.confirm(p_owner, p_owner.getResources().getString(R.string.CONFIRM_CLEAR_CONTROL_VALUE), new ValueCallback<Boolean>() {
                    public void onExecute(final Boolean p_result) {
                        AlfwUtil.hideSoftKeyboard(LocationControl.this.m_buttonClearValue);
                        if (p_result != null && p_result.booleanValue()) {
                            // Clearing is done by setting a null value, which updateControlValue
                            // shows as empty text.
                            LocationControl.this.setValue(null, true);
                        }
                    }
                });
            }
        });
        m_buttonClearValue.setId(p_owner.getNextControlId());

        // Weight 1 lets the text field take the width the buttons leave; the params replace those
        // set when the field was created. The buttons appear in the order capture, map, clear.
        HLayout hl = new HLayout(p_owner);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p.weight = 1f;
        m_editText.setLayoutParams(p);
        hl.addView(m_editText);
        hl.addView(m_buttonCaptureGps);
        hl.addView(m_buttonViewMap);
        hl.addView(m_buttonClearValue);
        addView(hl);
    }

    @Override
    protected void updateControlValue(LfwPointDouble m_valueObject) {
        String pointStr = "";
        // The text stays empty unless both coordinates are set. Y is printed first: x = -46.6 and
        // y = -23.5 show as "(-23.5 ; -46.6)".
        if (m_valueObject != null && m_valueObject.getX() != null && m_valueObject.getY() != null) {
            pointStr = "(" + m_valueObject.getY().toString() + " ; " + m_valueObject.getX().toString() + ")";
        }
        m_editText.setText(pointStr);
    }

    @Override
    public void setEnabled(final boolean p_enabled) {
        this.m_buttonCaptureGps.setEnabled(p_enabled);
        this.m_buttonViewMap.setEnabled(p_enabled);
        this.m_buttonClearValue.setEnabled(p_enabled);
    }

    private void captureGps() {
        try {
            // The point is set in the callback, when a fix arrives, and a null location leaves the
            // value unchanged. The catch reports only exceptions thrown by captureOnce itself.
            GpsUtil.captureOnce(this.getActivityOwner(), new ValueCallback<Location>() {
                public void onExecute(Location location) {
                    if (location != null) {
                        LfwPointDouble p = new LfwPointDouble(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));
                        LocationControl.this.setValue(p);
                    }
                }
            }, m_useNetwork);
        }
        catch (Exception e) {
            AlfwUtil.treatException(getActivityOwner(), e, null);
        }
    }

    @Override
    public void onActivityResult(final int p_requestCode, final int p_resultCode, final Intent p_data) {
        // The parent always runs, even when there is no data.
        super.onActivityResult(p_requestCode, p_resultCode, p_data);
        // With no result intent there is no point to read, so nothing changes.
        if (p_data == null) {
            return;
        }
        if (p_requestCode == SELECT_LOCATION_RESULT_CODE) {
            if (p_resultCode == Activity.RESULT_OK) {
                // If the extra is missing, the cast yields null and setValue then clears the
                // control.
                LfwPointDouble point = (LfwPointDouble) p_data.getExtras().get(LOCATION_RETURN_OBJ);
                setValue(point, true);
            }
        }
    }

    public String getDefaultAdress() {
        return m_defaultAdress;
    }

    public void setDefaultAdress(final String p_defaultAdress) {
        this.m_defaultAdress = p_defaultAdress;
    }

    public void setViewMapOnClickListener(View.OnClickListener p_viewMapOnClickListener) {
        this.m_viewMapOnClickListener = p_viewMapOnClickListener;
    }
}
