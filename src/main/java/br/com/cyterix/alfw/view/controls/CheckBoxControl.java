/*
 * Check box control with a clickable title and an optional image, laid out horizontally as box,
 * image, title. Each change of checked state hides the soft keyboard, stores the value with
 * setValue and then notifies listeners in the order they were added. Taps on the title or image
 * are forwarded as clicks on the box. updateControlValue treats null as unchecked.
 */
package br.com.cyterix.alfw.view.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.view.AlfwImageButton;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxControl extends Control<Boolean> {

	/**
	 * Listeners called by fireCheckedChangedListeners after the control's value has been set;
	 * duplicates are kept and called once per entry.
	 */
	private List<OnCheckedChangeListener> m_listCheckedChangeListener = new ArrayList<OnCheckedChangeListener>();
	private CheckBox m_checkBox;
	private TextView m_textViewTitle;
	private ImageView m_imageOption;

	public CheckBoxControl(int controlId, BaseActivity<?> activityOwner) {
		super(controlId, activityOwner);
		init();
	}

	@Deprecated
	public CheckBoxControl(Context context) {
		super(context);
		init();
	}

	private void init() {
		m_checkBox = new CheckBox(getContext());
		m_checkBox
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Runs for user taps, for forwarded clicks, and for setChecked calls that
						// change the state.
						AlfwUtil.hideSoftKeyboard(m_checkBox);
						setValue(isChecked);
						fireCheckedChangedListeners(buttonView, isChecked);
					}
				});
		m_textViewTitle = new TextView(getContext());

		OnClickListener clickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A disabled box ignores taps on the title and the image as well.
				if (m_checkBox.isEnabled()) {
					m_checkBox.performClick();
				}
			}
		};

		m_textViewTitle.setOnClickListener(clickListener);

		m_imageOption = new ImageView(getContext());
		// Hidden until setImage receives a non-null path.
		m_imageOption.setVisibility(View.GONE);
		m_imageOption.setScaleType(ScaleType.FIT_CENTER);
		m_imageOption.setOnClickListener(clickListener);

		setOrientation(LinearLayout.HORIZONTAL);

		addView(m_checkBox);
		addView(m_imageOption);
		addView(m_textViewTitle);

		// Starts at false, so the value is never null right after construction.
		setValue(false);
	}

	public void setTitle(String title) {
		m_textViewTitle.setText(title + "\n");
	}

	/**
	 * Loads the bitmap at the default image-button size. If loading throws, the trace is printed
	 * and the view is still shown, possibly without a new bitmap. A null path hides the image.
	 */
	public void setImage(String path) {
		if (path != null) {
			Bitmap image;
			try {
				image = BitmapUtil.getBitmapIfExists(
						AlfwImageButton.DEFAULT_IMAGE_SIZE, AlfwImageButton.DEFAULT_IMAGE_SIZE,
						path);
				m_imageOption.setImageBitmap(image);
			} catch (Exception e) {
				e.printStackTrace();
			}
			m_imageOption.setVisibility(View.VISIBLE);
		} else {
			m_imageOption.setVisibility(View.GONE);
		}
		refreshDrawableState();
	}

	@Override
	protected void updateControlValue(Boolean value) {
		m_checkBox.setChecked(value != null && value);
	}

	@Override
	public void setEnabled(boolean enabled) {
		m_checkBox.setEnabled(enabled);
		// Disabling also drops focusability and focus, but enabling does not restore them;
		// setFocusable must be called for that.
		if (!enabled) {
			m_checkBox.setFocusable(false);
			m_checkBox.clearFocus();
		}
	}

	@Override
	public void setFocusableInTouchMode(boolean focusableInTouchMode) {
		m_checkBox.setFocusableInTouchMode(focusableInTouchMode);
	}

	@Override
	public void setFocusable(boolean focusable) {
		m_checkBox.setFocusable(focusable);
	}

	protected void fireCheckedChangedListeners(CompoundButton buttonView,
			boolean isChecked) {
		for (OnCheckedChangeListener listener : m_listCheckedChangeListener) {
			listener.onCheckedChanged(buttonView, isChecked);
		}
	}

	public void addOnCheckedChangeListener(
			OnCheckedChangeListener onCheckChangeListener) {
		m_listCheckedChangeListener.add(onCheckChangeListener);
	}
}
