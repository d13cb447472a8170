/*
 * Abstract base for controls that hold one image and let the user pick it from the gallery or open
 * it in a viewer. The gallery button registers this control with the owner activity and starts
 * ActivityBrowsePicture for a result, and the owner hands that result back to onActivityResult
 * here. The first returned path is downscaled, saved again through createCopy and stored through
 * the subclass's setImageLocation. Any further paths are copied as well and passed to the
 * multi-select callback, if one is set. Subclasses decide where the ImageLocation is kept.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.ActivityBrowsePicture;
import br.com.cyterix.alfw.activity.ActivityViewImage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.ImageLocation;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ImagePickerControl<T_OBJECT extends Serializable> extends Control<T_OBJECT> {

    /**
     * Tags the gallery request; onActivityResult ignores results that carry any other request
     * code.
     */
    private static final int REQUEST_CODE_GALLERY = 999;

    /**
     * Quality passed to BitmapUtil.savePicture when a picked image is copied; 65 unless
     * setImageQuality changes it.
     */
    private Integer m_imageQuality = 65;

    /**
     * Forwarded to the browse activity when it is launched, so changing it affects only later
     * launches.
     */
    private Boolean m_canSelectMultipleFromGallery = false;
    /**
     * Receives the copies of every picked path after the first; when null, those extra picks are
     * dropped.
     */
    private ValueCallback<List<String>> m_multipleImageSelectCallBack = null;

    private AlfwImageButton m_buttonGalleryPicture;
    /**
     * Both flags are recorded at construction; their setters change only the flag and never create
     * or remove a button.
     */
    private boolean m_showGalleryButton;
    private boolean m_showViewButton;

    protected AlfwImageButton m_buttonViewPicture;

    public ImagePickerControl(final int p_id, final BaseActivity<?> p_owner, final boolean p_showGalleryButton,
            final boolean p_showViewButton) {
        super(p_id, p_owner);
        super.setHasDeleteButton(true);

        m_showGalleryButton = p_showGalleryButton;
        m_showViewButton = p_showViewButton;

        // The buttons exist only when their flag is true, otherwise their getters return null.
        if (p_showGalleryButton) {
            this.m_buttonGalleryPicture = new AlfwImageButton(p_owner, R.drawable.button_attachment, new View.OnClickListener() {
                public void onClick(View v) {
                    // Turns off the owner's stop-as-background handling before the picker activity
                    // takes over the screen.
                    getActivityOwner().setTreatBroughtToBackgroundByStop(false);
                    getImageFromGallery();
                }
            });
            // Each generated button takes its id from the owner's getNextControlId counter.
            this.m_buttonGalleryPicture.setId(p_owner.getNextControlId());
        }

        if (m_showViewButton) {
            m_buttonViewPicture = new AlfwImageButton(p_owner, R.drawable.button_search, new View.OnClickListener() {
                public void onClick(View v) {
                    showImage();
                }
            });
            m_buttonViewPicture.setId(p_owner.getNextControlId());
        }
    }

    /**
     * Does nothing while no image is set.
     */
    protected void showImage() {
        if (this.getImageLocation() == null) {
            return;
        }
        ActivityViewImage.startActivity(this.getActivityOwner(), this.getImageLocation().getPicturePath());
    }

    public void setCanSelectMultipleFromGallery(boolean p_canSelectMultipleFromGallery) {
        this.m_canSelectMultipleFromGallery = p_canSelectMultipleFromGallery;
    }

    public void setMultipleImageSelectCallBack(ValueCallback<List<String>> p_multipleImageSelectCallBack) {
        this.m_multipleImageSelectCallBack = p_multipleImageSelectCallBack;
    }

    protected void getImageFromGallery() {
        // Registration has to come before the launch, because the result arrives through the
        // owner, which needs to know which control to call.
        this.getActivityOwner().setControlForActivityResult(this);
        ActivityBrowsePicture.startActivityForResult(this.getActivityOwner(), m_canSelectMultipleFromGallery, REQUEST_CODE_GALLERY);
    }

    protected void processImageFromGallery(final String p_filePath) {
        // The stored location points at the copy and never at the picked file; if copying fails,
        // the location is built with a null path.
        String path = createCopy(p_filePath);

        this.setImageLocation(new ImageLocation(path, null));
    }

    /**
     * Decodes the file sampled to this control's current width and height, then saves that bitmap
     * at getImageQuality. Returns the new file's path, or null after treatException has reported
     * any failure.
     */
    protected String createCopy(final String p_filePath) {
        String filePath = null;
        try {
            Bitmap bm = BitmapUtil.decodeSampledBitmap(p_filePath, this.getWidth(), this.getHeight(), false);
            String destinationFilePath = BitmapUtil.savePicture(bm, getImageQuality());
            filePath = destinationFilePath;
        }
        catch (Exception ex) {
            AlfwUtil.treatException(this.getContext(), ex, null);
        }
        return filePath;
    }

    public void setImageQuality(final Integer p_imageQuality) {
        this.m_imageQuality = p_imageQuality;
    }

    public Integer getImageQuality() {
        return m_imageQuality;
    }

    public abstract ImageLocation getImageLocation();

    public abstract void setImageLocation(final ImageLocation p_imageLocation);

    public AlfwImageButton getButtonGalleryPicture() {
        return m_buttonGalleryPicture;
    }

    public void setButtonGalleryPicture(final AlfwImageButton p_buttonGalleryPicture) {
        this.m_buttonGalleryPicture = p_buttonGalleryPicture;
    }

    public boolean getShowGalleryButton() {
        return m_showGalleryButton;
    }

    public void setShowGalleryButton(final boolean p_showGalleryButton) {
        this.m_showGalleryButton = p_showGalleryButton;
    }

    public boolean getShowViewButton() {
        return m_showViewButton;
    }

    public void setShowViewButton(final boolean p_showViewButton) {
        this.m_showViewButton = p_showViewButton;
    }

    public AlfwImageButton getButtonViewPicture() {
        return m_buttonViewPicture;
    }

    public void setButtonViewPicture(final AlfwImageButton p_buttonViewPicture) {
        this.m_buttonViewPicture = p_buttonViewPicture;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Hides the soft keyboard on every touch before the default handling runs.
        AlfwUtil.hideSoftKeyboard(this);
        return super.onTouchEvent(event);
    }

    @Override
    public void onActivityResult(final int p_requestCode, final int p_resultCode, final Intent p_data) {
        // The parent runs first, whatever the request code.
        super.onActivityResult(p_requestCode, p_resultCode, p_data);
        if (p_requestCode == REQUEST_CODE_GALLERY) {
            if (p_resultCode == Activity.RESULT_OK) {
                List<String> filePaths = ActivityBrowsePicture.getResultFromActivityIntent(p_data);
                // Example with picks [A, B, C]: a copy of A becomes the image, and A is removed
                // from the list. If a callback is set, it then receives [copy of B, copy of C]. An
                // empty list changes nothing.
                if (filePaths.size() > 0) {
                    processImageFromGallery(filePaths.get(0));
                    filePaths.remove(0);
                    if (this.m_multipleImageSelectCallBack != null && filePaths.size() > 0) {
                        List<String> newFilePathList = new ArrayList<String>();
                        for (String path : filePaths) {
                            // A copy that fails adds a null entry, so the list passed to the
                            // callback keeps one entry per extra pick.
                            newFilePathList.add(createCopy(path));
                        }
                        this.m_multipleImageSelectCallBack.onExecute(newFilePathList);
                    }
                }
            }
        }
    }

}
