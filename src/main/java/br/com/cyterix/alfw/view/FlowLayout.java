/*
 * Measures and places its visible children in rows. A new row starts when a child, with its
 * margins, would pass the inner width. onMeasure and onLayout run the same wrap test on the same
 * margin-inclusive widths, so the rows counted for the height are the rows later placed, and both
 * skip GONE children. The layout-params overrides give every child MarginLayoutParams, which both
 * passes cast to.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit in
 * the width left. Child margins are honoured, so LinearLayout.LayoutParams can be given.
 */
public class FlowLayout extends ViewGroup {

	public FlowLayout(Context p_context) {
		super(p_context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Inner width left for the rows after padding. Under UNSPECIFIED this size is not used for
		// wrapping.
		int v_maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		// Without a width limit everything stays on one row.
		boolean v_wrap = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int v_rowWidth = 0;
		int v_rowHeight = 0;
		int v_width = 0;
		int v_height = 0;

		for (int i = 0; i < getChildCount(); i++) {
			View v_child = getChildAt(i);
			if (v_child.getVisibility() == View.GONE)
				continue;
			// A used width of zero is passed, so each child is measured as if it had the whole
			// width to itself.
			measureChildWithMargins(v_child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			MarginLayoutParams v_params = (MarginLayoutParams) v_child.getLayoutParams();
			int v_childWidth = v_child.getMeasuredWidth() + v_params.leftMargin + v_params.rightMargin;
			int v_childHeight = v_child.getMeasuredHeight() + v_params.topMargin + v_params.bottomMargin;

			// The v_rowWidth > 0 test puts a child wider than the row on a row of its own instead
			// of leaving an empty row. Example: with 100 px inner width and children 60 and 50
			// wide, 60 + 50 > 100, so the second child starts row two; the height becomes both
			// heights added and the width stays 60.
			if (v_wrap && v_rowWidth > 0 && v_rowWidth + v_childWidth > v_maxWidth) {
				v_height += v_rowHeight;
				v_rowWidth = 0;
				v_rowHeight = 0;
			}
			v_rowWidth += v_childWidth;
			v_rowHeight = Math.max(v_rowHeight, v_childHeight);
			v_width = Math.max(v_width, v_rowWidth);
		}
		// Adds the height of the last row, which the loop never closes.
		v_height += v_rowHeight;

		// resolveSize keeps the wanted size within an AT_MOST limit and gives way to an EXACTLY
		// size.
		setMeasuredDimension(resolveSize(v_width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(v_height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int v_right = r - l - getPaddingRight();
		int v_x = getPaddingLeft();
		int v_y = getPaddingTop();
		int v_rowHeight = 0;

		for (int i = 0; i < getChildCount(); i++) {
			View v_child = getChildAt(i);
			if (v_child.getVisibility() == View.GONE)
				continue;
			MarginLayoutParams v_params = (MarginLayoutParams) v_child.getLayoutParams();
			int v_childWidth = v_child.getMeasuredWidth() + v_params.leftMargin + v_params.rightMargin;
			int v_childHeight = v_child.getMeasuredHeight() + v_params.topMargin + v_params.bottomMargin;

			// Same wrap rule as onMeasure, taken from the left padding edge, so the first child of
			// a row is never moved down.
			if (v_x > getPaddingLeft() && v_x + v_childWidth > v_right) {
				v_x = getPaddingLeft();
				v_y += v_rowHeight;
				v_rowHeight = 0;
			}
			// Margins offset the child inside its slot, and the slot advances by the
			// margin-inclusive width.
			int v_left = v_x + v_params.leftMargin;
			int v_top = v_y + v_params.topMargin;
			v_child.layout(v_left, v_top, v_left + v_child.getMeasuredWidth(), v_top + v_child.getMeasuredHeight());

			v_x += v_childWidth;
			v_rowHeight = Math.max(v_rowHeight, v_childHeight);
		}
	}

	/**
	 * When this returns false, the framework calls generateLayoutParams, so the MarginLayoutParams
	 * casts in both passes hold.
	 */
	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}
}
