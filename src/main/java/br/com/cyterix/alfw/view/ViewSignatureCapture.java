/*
 * Captures a freehand signature: touch events build one Path, and onDraw paints it over a white
 * background with an optional border. Each press starts a new subpath, each move adds a smoothed
 * curve segment, and release ends the stroke with a line or, for a tap, a dot. Strokes accumulate
 * until clear resets the path. getBitmap renders the view into a bitmap and crops it to the
 * strokes using TrimBitmap.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class ViewSignatureCapture extends View {
	/**
	 * Minimum movement in pixels on either axis before a segment is added; it is also the radius
	 * of the dot drawn for a tap.
	 */
	private static final float TOUCH_TOLERANCE = 1f;
	
	private Path m_currentPath = new Path();
	private float m_currentX, m_currentY;
	private Paint m_paint = new Paint() {
		{
			this.setColor(0xFF000000);
			this.setStrokeWidth(3);
			this.setAntiAlias(true);
			this.setStyle(Style.STROKE);
		}
	};
	/**
	 * Tells touchUp whether the current press moved far enough to draw anything, separating a tap
	 * from a stroke.
	 */
	private boolean m_anythingDrawnSinceLastTouch;
	private Paint m_paintBorder = new Paint() {
		{
			this.setColor(0xFF000000);
			this.setStrokeWidth(2);
			this.setStyle(Style.STROKE);
		}
	};
	/**
	 * White matches Color.WHITE, the only colour TrimBitmap treats as empty, so the background is
	 * cropped away.
	 */
	private int m_backgroundColor = 0xFFFFFFFF;
	private boolean m_drawBorder;

	public ViewSignatureCapture(Context context, boolean drawBorder) {
		super(context);
		m_drawBorder = drawBorder;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(m_backgroundColor);
		if (m_drawBorder) {
			canvas.drawRect(new Rect(0, 0, this.getWidth(), this.getHeight()), m_paintBorder);
		}
		canvas.drawPath(m_currentPath, m_paint);
	}

	private void touchStart(float x, float y) {
		m_currentPath.moveTo(x, y);
		m_currentX = x;
		m_currentY = y;
		m_anythingDrawnSinceLastTouch = false;
	}

	private void touchMove(float x, float y) {
		float dx = Math.abs(x - m_currentX);
		float dy = Math.abs(y - m_currentY);
		if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
			// The previous point is the control point and the midpoint is the end, e.g. previous
			// (10,10) and new (20,14) give a curve ending at (15,12), which smooths the joins
			// between moves.
			m_currentPath.quadTo(m_currentX, m_currentY, (x + m_currentX) / 2, (y + m_currentY) / 2);
			m_anythingDrawnSinceLastTouch = true;
			m_currentX = x;
			m_currentY = y;
		}
	}

	private void touchUp(float x, float y) {
		if (!m_anythingDrawnSinceLastTouch) {
			// Se apenas um click, uma bolinha ali na posição
			m_currentPath.addCircle(x, y, TOUCH_TOLERANCE, Path.Direction.CW);
		} else {
			// se algo foi marcado, traça linha até o final
			m_currentPath.lineTo(m_currentX, m_currentY);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStart(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			touchMove(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			touchUp(x, y);
			invalidate();
			break;
		}
		// Returning true for every event, ACTION_DOWN included, keeps the MOVE and UP events of
		// that gesture coming to this view.
		return true;
	}

	public void clear(){
		m_currentPath.reset();
		invalidate();
	}
	
	public Bitmap getBitmap() {

		// The view must already be laid out, because a zero width or height makes createBitmap
		// throw.
		Bitmap bm = Bitmap.createBitmap(this.getWidth(), this.getHeight(),
				Bitmap.Config.ARGB_8888);
		this.draw(new Canvas(bm));

		return TrimBitmap(bm);
	}

	/**
	 * Performs a Trim on the Bitmap passed.
	 * 
	 * @param bmp
	 *            Bitmap to be processed
	 * @return Trimmed bitmap
	 */
	public static Bitmap TrimBitmap(Bitmap bmp) {
		int imgHeight = bmp.getHeight();
		int imgWidth = bmp.getWidth();

		int smallX = 0;
		int largeX = 0;
		int smallY = 0;
		int largeY = 0;
		int nullColumnPixel = 0;
		int nullRowPixel = 0;

		// Extra boundary percentage, taken from the larger dimension
		int extraBoundary = (int) (imgWidth * 0.015);

		if (imgHeight > imgWidth) {
			extraBoundary = (int) (imgHeight * 0.015);
		}

		// ---------------------------------
		// Starts trimming image from the left
		for (int i = 0; i < imgWidth; i++) {
			for (int j = 0; j < imgHeight; j++) {
				if (bmp.getPixel(i, j) != Color.WHITE) {
					// The margin is only subtracted when it cannot push the start below zero; the
					// right and bottom scans likewise keep the end inside the bitmap.
					if (i > extraBoundary) {
						smallX = i - extraBoundary;
					} else {
						smallX = i;
					}
					nullColumnPixel = 1;
					break;
				}
			}
			if (nullColumnPixel == 1) {
				break;
			}
		}

		// ----------------------------------
		// Starts trimming image from the right
		nullColumnPixel = 0;

		for (int i = imgWidth - 1; i >= 0; i--) {
			for (int j = 0; j < imgHeight; j++) {
				if (bmp.getPixel(i, j) != Color.WHITE) {
					if (i < imgWidth - extraBoundary) {
						largeX = i + extraBoundary;
					} else {
						largeX = i;
					}
					nullColumnPixel = 1;
					break;
				}
			}
			if (nullColumnPixel == 1) {
				break;
			}
		}

		// --------------------------------
		// Starts trimming image from the top
		for (int j = 0; j < imgHeight; j++) {
			for (int i = 0; i < imgWidth; i++) {
				if (bmp.getPixel(i, j) != Color.WHITE) {
					if (j > extraBoundary) {
						smallY = j - extraBoundary;
					} else {
						smallY = j;
					}
					nullRowPixel = 1;
					break;
				}
			}
			if (nullRowPixel == 1) {
				break;
			}
		}

		// -----------------------------------
		// Starts trimming image from the bottom
		nullRowPixel = 0;
		for (int j = imgHeight - 1; j >= 0; j--) {
			if (nullRowPixel == 0) {
				for (int i = 0; i < imgWidth; i++) {
					if (bmp.getPixel(i, j) != Color.WHITE) {
						if (j < imgHeight - extraBoundary) {
							largeY = j + extraBoundary;
						} else {
							largeY = j;
						}
						nullRowPixel = 1;
						break;
					}
				}
			}
			if (nullRowPixel == 1) {
				break;
			}
		}
		// -------------------------------------
		if (largeX - smallX <= 0 || largeY - smallY <= 0) {
			return bmp;
		}
		bmp = Bitmap.createBitmap(bmp, smallX, smallY, (largeX - smallX),
				(largeY - smallY));
		return bmp;
	}
}
