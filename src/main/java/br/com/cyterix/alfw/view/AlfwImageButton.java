/*
 * A square image button built as a FrameLayout that stacks a plain Button beneath an ImageView.
 * The frame intercepts every touch, so its own click handling runs instead of the children's.
 * Clicks pass through performClick, which checks the shared AlfwControlsLock and disables the
 * inner button while the listener runs. The image and enabled state feed redraw, which shows the
 * resource as is, or as a translucent grayscale bitmap when disabled. Static factories create
 * buttons preset with framework drawables.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;

@SuppressWarnings("unused")
public class AlfwImageButton extends FrameLayout
{
	/**
	 * Side length in unscaled units, chosen by display class: 60 on low resolution, 140 on ultra
	 * high, and 75 otherwise. setSize converts it through AlfwUtil.scalePixels.
	 */
	public static final int DEFAULT_IMAGE_SIZE = AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION ? 60 : AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.ULTRA_HIGH_RESOLUTION ? 140 : 75;
	private static final int DEFAULT_PADDING = AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION ? 8 : 12;

	private static final int DISABLED_APLHA = 130;
	
	private int m_imageResourceId;
	/**
	 * Desired enabled state. performClick restores the inner button to this value after the
	 * listener, so a listener that calls setEnabled(false) leaves the button disabled.
	 */
	private boolean m_enabled = true;
	private Button m_button;
	private ImageView m_imageView;
	/**
	 * When this is set and a click has completed, every later click is rejected.
	 */
	private boolean m_ignoreClickAfterProcessing;
	private boolean m_finishedProcessing;
	
	public AlfwImageButton(Context context, Integer _resourceId, OnClickListener a_click)
	{
		super(context);
		m_button = new Button(context);
		m_imageView = new ImageView(context);
		m_imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		
		int size = DEFAULT_IMAGE_SIZE;
		this.addView(m_button);
		this.addView(m_imageView);
		this.setSize(size, size);
		this.setOnClickListener(a_click);
		// A null resource becomes 0, which redraw treats as no image, so the ImageView stays
		// empty.
		this.setImageResource(_resourceId == null ? 0 : _resourceId);
	}
	
	@Override
	public boolean performClick()
	{
		if(m_ignoreClickAfterProcessing && m_finishedProcessing)
		{
			return false;
		}
		// Rejects the click when the inner button is disabled or when any button took the shared
		// lock less than one second ago; for example, a second tap 400 ms after the first returns
		// false.
		if (m_button.isEnabled() && !AlfwControlsLock.isClickLocked())
		{
			m_button.setEnabled(false);
			AlfwControlsLock.updateLastClickTime();
			try
			{
				boolean returnSuper = super.performClick();
				// Reached only when the listener returns normally, so a throwing listener never
				// marks processing as finished.
				m_finishedProcessing = true;
				return returnSuper;
			}
			finally
			{
				m_button.setEnabled(m_enabled);
			}
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Returning true sends every touch to this frame, so the inner Button and ImageView never
		// receive touches.
		return true;
	}
	
	public void setSize(int width, int height)
	{
		int widthPixels = AlfwUtil.scalePixels(width);
		int heightPixels = AlfwUtil.scalePixels(height);
		int paddingPixels = AlfwUtil.scalePixels(DEFAULT_PADDING);
		
		m_imageView.setLayoutParams(new FrameLayout.LayoutParams(widthPixels, heightPixels));
		m_imageView.setPadding(paddingPixels, paddingPixels, paddingPixels, paddingPixels);
		m_button.setLayoutParams(new FrameLayout.LayoutParams(widthPixels, heightPixels));
	}

	public void setImageResource(int _resourceId)
	{
		m_imageResourceId = _resourceId;
		redraw();
		
	}

	@Override
	public void setEnabled(boolean _enabled)
	{
		m_enabled = _enabled;
		super.setEnabled(_enabled);
		m_button.setEnabled(m_enabled);
		m_imageView.setEnabled(m_enabled);
		redraw();
	}
	
	private void redraw()
	{
		if (m_imageResourceId != 0)
		{
			if (!m_enabled)
			{
				Bitmap grayScale = BitmapUtil.toGrayScale(m_imageResourceId, DISABLED_APLHA);
				m_imageView.setImageBitmap(grayScale);
			}
			else
			{
				m_imageView.setImageDrawable(getContext().getResources().getDrawable(m_imageResourceId));
			}
		}
	}

	public static AlfwImageButton buttonNext(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageButton(context, R.drawable.button_next, onClickListener);
	}

	public static AlfwImageButton buttonPrevious(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageButton(context, R.drawable.button_previous, onClickListener);
	}

	public static AlfwImageButton buttonSearch(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageButton(context, R.drawable.button_search, onClickListener);
	}

	public static AlfwImageButton buttonEdit(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageButton(context, R.drawable.button_edit, onClickListener);
	}

	public static AlfwImageButton buttonAdd(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageButton(context, R.drawable.button_add, onClickListener);
	}

	public static AlfwImageButton buttonRemove(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageButton(context, R.drawable.delete_picture, onClickListener);
	}

	public void setIgnoreClickAfterProcessing(boolean ignoreClickAfterProcessing)
	{
		m_ignoreClickAfterProcessing = ignoreClickAfterProcessing;
	}
}
