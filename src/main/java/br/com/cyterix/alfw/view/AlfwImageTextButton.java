/*
 * A Button that draws an image with an optional title in one of two ways. With a bottom title,
 * onDraw paints a cached, resized bitmap and the text itself. Otherwise onDraw configures compound
 * drawables and text once and lets Button draw them. invalidate clears the once-only flag, so
 * setEnabled, setTitlePosition and setImageResource trigger that setup again. Clicks go through
 * the shared AlfwControlsLock, and the disabled state is shown with a desaturated, translucent
 * paint or color filter. Static factories pair framework strings with drawables.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Button;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;

@SuppressWarnings("unused")
public class AlfwImageTextButton extends Button
{
	private static final int LOW_RESOLUTION_HEIGHT = 60;
	private static final int DISABLED_APLHA = 130;
	private static final int DEFAULT_PADDING = AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION ? 8 : 10;
	private static final int DEFAULT_IMAGE_SIZE_DIP = 70;
	/**
	 * Used when no image is given. In compound mode it gets zero width and only sets the button
	 * height.
	 */
	private static final int DEFAULT_HEIGHT_IMAGE = R.drawable.default_height;

	/**
	 * Bitmap scaled for bottom-title mode. It is cleared on a size or image change, so onDraw
	 * rebuilds it at the new size.
	 */
	private Bitmap m_resizedBitmap;
	private boolean m_enabled = true;
	private int m_imageResource;
	private Paint m_disabledButtonPaint;
	private Paint m_textPaint = new Paint();
	private TitlePosition m_titlePosition;
	private String m_text;
	private boolean m_ignoreClickAfterProcessing = false;
	private boolean m_finishedProcessing = false;
	/**
	 * Marks that the compound-drawable setup has run. onDraw redoes it only after invalidate or
	 * setTextTitle clears this flag.
	 */
	private boolean m_alreadyDrawn = false;

	public AlfwImageTextButton(Context context, Integer _resourceIdTitle, Integer _resourceId, OnClickListener onClick)
	{
		super(context);
		if (_resourceIdTitle != null)
		{
			m_text = AlfwUtil.getString(_resourceIdTitle);
		}
		this.m_imageResource = _resourceId != null ? _resourceId : DEFAULT_HEIGHT_IMAGE;
		m_disabledButtonPaint = new Paint();
		// Saturation 0 turns colors gray. The same filter serves both drawing modes when the
		// button is disabled.
		ColorMatrix colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(0);
		ColorMatrixColorFilter cf = new ColorMatrixColorFilter(colorMatrix);
		m_disabledButtonPaint.setAlpha(DISABLED_APLHA);
		m_disabledButtonPaint.setColorFilter(cf);
		this.setOnClickListener(onClick);
	}

	/**
	 * m_finishedProcessing is set before the listener runs and reset if the listener throws. That
	 * exception is passed to treatException and the click still reports true. The button is
	 * disabled through super.setEnabled, so m_enabled changes only if the listener disables it,
	 * and in that case the button is not re-enabled.
	 */
	@Override
	public boolean performClick()
	{
		if (m_ignoreClickAfterProcessing && m_finishedProcessing)
		{
			return false;
		}
		// Both the view's enabled state and the shared lock must allow the click. The lock time is
		// recorded before the listener runs.
		if (isEnabled() && !AlfwControlsLock.isClickLocked())
		{
			super.setEnabled(false);
			AlfwControlsLock.updateLastClickTime();
			try
			{
				m_finishedProcessing = true;
				return super.performClick();
			}
			catch (Throwable t)
			{
				m_finishedProcessing = false;
				AlfwUtil.treatException(this.getContext(), t, null);
				return true;
			}
			finally
			{
				if (m_enabled)
				{
					super.setEnabled(true);
				}
			}
		}
		return false;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		m_resizedBitmap = null;
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (m_text != null && m_titlePosition == TitlePosition.BOTTOM)
		{
			int drawLeft = getWidth() / 2;
			int drawBottom = getHeight() / 2;
			double imageMultiplier = m_text != null ? 0.5 : 0.8;
			double denominatorHeight = m_text != null ? 1.5 : 2;
			// Example for a 200x100 view: imageSize is (int)(0.5*100)=50, top is
			// (int)(50-50/1.5)=16, left is 100-25=75, the text size is max((int)(50*0.18), 10)=10,
			// and the baseline is at 66+10=76.
			int imageSize = (int) (imageMultiplier * Math.min(getWidth(), getHeight()));
			if (m_imageResource != 0)
			{
				if (m_resizedBitmap == null)
				{
					Bitmap defaultBitmap = BitmapUtil.resourceToBitmap(m_imageResource);
					m_resizedBitmap = BitmapUtil.resizeBitmap(imageSize, imageSize, true, defaultBitmap);
					// resizeBitmap may return the source itself. The source is recycled only when
					// a new bitmap was made, so the cached one stays usable.
					if (defaultBitmap != m_resizedBitmap)
					{
						defaultBitmap.recycle();
					}
				}
				int top = (int) (drawBottom - (imageSize / denominatorHeight));
				int left = drawLeft - imageSize / 2;
				drawBottom = top + imageSize;
				canvas.drawBitmap(m_resizedBitmap, left, top, m_enabled ? null : m_disabledButtonPaint);
			}

			if (m_text != null)
			{
				int textSize = (int) (imageSize * 0.18);
				textSize = Math.max(textSize, 10);
				m_textPaint.setTextSize(textSize);
				m_textPaint.setAntiAlias(true);
				m_textPaint.setAlpha(m_enabled ? 255 : 130);
				m_textPaint.setTextAlign(Paint.Align.CENTER);
				int defaultColor = this.getTextColors().getDefaultColor();
				m_textPaint.setColor(defaultColor);

				canvas.drawText(m_text, drawLeft, drawBottom + textSize, m_textPaint);
			}
		}
		else
		{
			if (!m_alreadyDrawn)
			{
				m_alreadyDrawn = true;
				if (this.m_text != null)
				{
					this.setText(" " + m_text + " ");
					// The text is centered when no position is set and only the default height
					// image is used. It is pushed right when the title position is LEFT, and left
					// in every other case.
					int layoutDirection = this.m_titlePosition == null && m_imageResource == DEFAULT_HEIGHT_IMAGE ? Gravity.CENTER_HORIZONTAL : this.m_titlePosition == TitlePosition.LEFT ? Gravity.RIGHT : Gravity.LEFT;
					this.setGravity(Gravity.CENTER_VERTICAL | layoutDirection);
				}
				else
				{
					// Without a title the position becomes RIGHT, so the drawable goes in the left
					// slot and the empty text is right-aligned.
					m_titlePosition = TitlePosition.RIGHT;
					this.setText("");
					this.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
				}
				Drawable drawable = getResources().getDrawable(m_imageResource);

				int size;
				if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION)
				{
					size = AlfwUtil.scalePixels(LOW_RESOLUTION_HEIGHT);
				}
				else
				{
					size = AlfwUtil.scalePixels(DEFAULT_IMAGE_SIZE_DIP);
				}

				// The default image gets zero width, so it only sets the height; for example, on
				// low resolution the height is scalePixels(60).
				if (DEFAULT_HEIGHT_IMAGE == m_imageResource)
				{
					drawable.setBounds(0, 0, 0, size);
				}
				else
				{
					drawable.setBounds(0, 0, size, size);
				}
				drawable.setColorFilter(m_enabled ? null : m_disabledButtonPaint.getColorFilter());

				this.setCompoundDrawablePadding(AlfwUtil.scalePixels(DEFAULT_PADDING));
				// The drawable takes the left slot for every position except LEFT, which uses the
				// right slot.
				this.setCompoundDrawables(m_titlePosition == TitlePosition.LEFT ? null : drawable, null, m_titlePosition == TitlePosition.LEFT ? drawable : null, null);
			}
			super.onDraw(canvas);
		}
	}

	@Override
	public void invalidate()
	{
		m_alreadyDrawn = false;
		super.invalidate();
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		// Unchanged values are skipped, so repeated calls cause no extra setup or redraw.
		if (this.m_enabled != enabled)
		{
			m_enabled = enabled;
			super.setEnabled(enabled);
			invalidate();
		}
	}

	public void setTitlePosition(TitlePosition _titlePosition)
	{
		if (this.m_titlePosition != _titlePosition)
		{
			this.m_titlePosition = _titlePosition;
			invalidate();
		}
	}

	@Deprecated
	public void setImageResrouce(Integer _resourceId)
	{
		// A null id falls back to the default height image, the same as in the constructor.
		setImageResource(_resourceId == null ? DEFAULT_HEIGHT_IMAGE : _resourceId);

	}

	public void setImageResource(int _resourceId)
	{
		if (this.m_imageResource != _resourceId)
		{
			m_imageResource = _resourceId;
			// the cached bitmap belongs to the previous image
			m_resizedBitmap = null;
			invalidate();
		}
	}

	public static AlfwImageTextButton buttonSaveAndContinue(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageTextButton(context, R.string.BUTTON_SAVE_AND_CONTINUE, R.drawable.button_save_and_continue, onClickListener);
	}

	public static AlfwImageTextButton buttonCancelAndBack(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageTextButton(context, R.string.BUTTON_CANCEL_AND_BACK, R.drawable.button_cancel_and_back, onClickListener);
	}

	public static AlfwImageTextButton buttonOk(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageTextButton(context, R.string.BUTTON_OK, R.drawable.button_ok, onClickListener);
	}

	public static AlfwImageTextButton buttonLogin(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageTextButton(context, R.string.BUTTON_LOGIN, R.drawable.button_ok, onClickListener);
	}

	public static AlfwImageTextButton buttonBack(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageTextButton(context, R.string.BUTTON_BACK, R.drawable.button_previous, onClickListener);
	}

	public static AlfwImageTextButton buttonContinue(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageTextButton(context, R.string.BUTTON_CONTINUE, R.drawable.button_next, onClickListener);
	}

	public static AlfwImageTextButton buttonSave(Context context, OnClickListener onClickListener)
	{
		return new AlfwImageTextButton(context, R.string.BUTTON_SAVE, R.drawable.button_save_and_continue, onClickListener);
	}

	public void setTextTitle(Integer _resourceIdTitle)
	{
		if (_resourceIdTitle != null)
		{
			m_text = AlfwUtil.getString(_resourceIdTitle);
		}
		else
		{
			m_text = null;
		}
		// This clears the setup flag but does not call invalidate, so the new text appears at the
		// next redraw.
		m_alreadyDrawn = false;
	}

	public static enum TitlePosition
	{
		BOTTOM, RIGHT, LEFT;
	}

	@Deprecated
	public void setIgnoreClickAfterProcessing(boolean ignoreClickAfterProcessing)
	{
		m_ignoreClickAfterProcessing = ignoreClickAfterProcessing;
	}

	@Deprecated
	public void setFinishedProcessing(boolean finishedProcessing)
	{
		m_finishedProcessing = finishedProcessing;
	}
}
