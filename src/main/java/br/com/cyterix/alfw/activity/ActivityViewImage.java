/*
 * Shows the image file at a given path full screen, with an OK button that closes the activity and
 * pinch-zoom between 1x and 3x. The static startActivity puts the path into the intent extras
 * under "m_pathImage", which createMembers reads back. createMembers decodes the image at roughly
 * display size, wraps the ImageView in an ImageAttacher and builds the button. getActivityBody
 * then places the button row above the image, so it relies on createMembers having created both
 * views first.
 */
package br.com.cyterix.alfw.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.view.VLayout;

import com.imagezoom.ImageAttacher;

import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.NoSuchPaddingException;

public class ActivityViewImage extends BaseActivity<Void> {

	private String m_pathImage;
	private ImageView m_viewImage;

	private ButtonOk m_buttonOk;

	/**
	 * The extras are built directly into a Bundle here, with no request code, so the caller gets
	 * no result back.
	 */
	public static void startActivity(Activity activity, String pathImage) {
		Map<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("m_pathImage", pathImage);
		Intent intent = new Intent(activity, ActivityViewImage.class);
		Bundle bundle = new Bundle();
		for (Map.Entry<String, Serializable> entry : params.entrySet()) {
			bundle.putSerializable(entry.getKey(), entry.getValue());
		}
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	/**
	 * The inflated view layout.
	 */
	@Override
	protected View getActivityBody() {
		setFullScreen(true);
		VLayout vLayoutBody = new VLayout(this);
		TableLayout menuTableLayout = new TableLayout(this);
		TableRow topMenuTableRow = new TableRow(this);
		topMenuTableRow.addView(m_buttonOk);

		menuTableLayout.addView(topMenuTableRow);
		// Stretching all columns lets the single OK button take the full width of the row.
		menuTableLayout.setStretchAllColumns(true);

		vLayoutBody.addView(menuTableLayout);

		vLayoutBody.addView(m_viewImage);

		return vLayoutBody;
	}

	/**
	 * Instantiate members that have only one instance during activity life.
	 */
	@Override
	protected void createMembers() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IOException {
		m_pathImage = (String) getParameter("m_pathImage");

		m_viewImage = new ImageView(this);
		m_viewImage.setMinimumWidth(AlfwUtil.getDisplaySize(true).x);
		m_viewImage.setMinimumHeight(AlfwUtil.getDisplaySize(true).y);

		int reqWidth = AlfwUtil.getDisplaySize(true).x;
		int reqHeigth = AlfwUtil.getDisplaySize(true).y;
		// Decoding at roughly the display size keeps the bitmap from being loaded at full camera
		// resolution.
		Bitmap viewBitmap = BitmapUtil.decodeSampledBitmap(m_pathImage, reqWidth, reqHeigth);
		m_viewImage.setImageBitmap(viewBitmap);
		configureView();

		m_buttonOk = new ButtonOk(this);
		m_buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Get the activity title associated to each activity. It can be null if there is no title.
	 * 
	 * @return activity's title, or null if it has no title.
	 */
	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(br.com.cyterix.alfw.R.string.ACTIVITY_VIEW_IMAGE_TTTLE_FULL);
	}

	public void configureView() {
		ImageAttacher mAttacher = new ImageAttacher(m_viewImage);
		// MAX_ZOOM and MIN_ZOOM are static fields, so these limits apply to every ImageAttacher,
		// not just this one.
		ImageAttacher.MAX_ZOOM = 3.00f;
		ImageAttacher.MIN_ZOOM = 1.00f;
		MatrixChangeListener mMaListener = new MatrixChangeListener();
		mAttacher.setOnMatrixChangeListener(mMaListener);
		PhotoTapListener mPhotoTapListener = new PhotoTapListener();
		mAttacher.setOnPhotoTapListener(mPhotoTapListener);
	}

	private class PhotoTapListener implements ImageAttacher.OnPhotoTapListener {

		@Override
		public void onPhotoTap(View view, float x, float y) {
		}

	}

	private class MatrixChangeListener implements ImageAttacher.OnMatrixChangedListener {

		@Override
		public void onMatrixChanged(RectF rect) {
		}
	}

}
