/*
 * Displays a live preview from a caller-supplied camera on this SurfaceView, forwarding frames and
 * autofocus results to the given callbacks. Each surface change stops the preview, rotates it 90
 * degrees, reattaches the surface, restarts preview and autofocus, then reapplies the stored flash
 * state. m_isPreviewing gates flash updates and the autofocus restart on surface creation.
 */
package br.com.cyterix.alfw.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder m_holder;
    private Camera m_camera;
    private boolean m_flashLightEnabled = false;
    /**
     * Set only after a preview starts without error in surfaceChanged; nothing in this class
     * resets it.
     */
    private boolean m_isPreviewing = false;

    private Camera.PreviewCallback previewCallback;
    private Camera.AutoFocusCallback autoFocusCallback;

    public CameraPreview(Activity context, Camera camera, Camera.PreviewCallback previewCb, Camera.AutoFocusCallback autoFocusCb) {
        super(context);
        m_camera = camera;

        previewCallback = previewCb;
        autoFocusCallback = autoFocusCb;

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        m_holder = getHolder();
        m_holder.addCallback(this);
        // deprecated setting
        m_holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        try {
            m_camera.setPreviewDisplay(holder);
            // When a surface is recreated while a preview already runs, autofocus is cancelled and
            // restarted; an IOException is only logged.
            if (m_isPreviewing) {
                m_camera.cancelAutoFocus();
                m_camera.autoFocus(autoFocusCallback);
            }
        } catch (IOException e) {
            Log.d("DBG", "Error setting camera preview: " + e.getMessage());
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (m_holder.getSurface() == null) {
            return;
        }

        try {
            // Stopped before reconfiguring; any error is ignored, e.g. when no preview has started
            // yet.
            m_camera.stopPreview();
        } catch (Exception e) {
        }

        try {
            // configurar os parametros da camera
            m_camera.setDisplayOrientation(90);

            m_camera.setPreviewDisplay(m_holder);
            m_camera.setPreviewCallback(previewCallback);
            m_camera.startPreview();
            m_camera.cancelAutoFocus();
            m_camera.autoFocus(autoFocusCallback);

            m_isPreviewing = true;

            // Reapplies a flash request made before the preview started, now that m_isPreviewing
            // is true.
            setFlashLightEnabled(m_flashLightEnabled);

        } catch (Exception e) {
            Log.d("ALFW", "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // sem ação //
    }

    /**
     * Always stores the value, but touches the camera parameters only while previewing, choosing
     * TORCH or OFF.
     */
    public void setFlashLightEnabled(boolean value) {
        m_flashLightEnabled = value;

        if (m_isPreviewing) {
            Camera.Parameters parameter = m_camera.getParameters();
            parameter.setFlashMode(value ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            m_camera.setParameters(parameter);
        }

    }
}
