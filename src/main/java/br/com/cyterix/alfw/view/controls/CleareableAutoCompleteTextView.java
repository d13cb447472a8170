/*
 * Single-line auto-complete field with a cancel icon as its right-hand drawable, shown only while
 * the text is non-empty. A touch released over the icon's area clears the text, hides the icon and
 * sets the justCleared flag. handleClearButton runs after every text change, which keeps the icon
 * in step with typed or programmatic text. Only the touch handler sets justCleared, and only to
 * true; resetting it is left to callers.
 */
package br.com.cyterix.alfw.view.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import br.com.cyterix.alfw.R;

public class CleareableAutoCompleteTextView extends AutoCompleteTextView {

	private Drawable m_imgCloseButton;
	private boolean m_justCleared = false;

	public CleareableAutoCompleteTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public CleareableAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CleareableAutoCompleteTextView(Context context) {
		super(context);
		init();
	}

	public void init() {
		// Set the image icon to x
		m_imgCloseButton = getResources().getDrawable(R.drawable.ic_action_cancel);

		this.setSingleLine(true);

		this.setCompoundDrawablesWithIntrinsicBounds(null, null,
				m_imgCloseButton, null);

		// The icon was attached unconditionally just above; this call removes it again when the
		// field starts empty.
		this.handleClearButton();
		// Shows or hides the icon again whenever the text changes, typed or set.
		this.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				CleareableAutoCompleteTextView.this.handleClearButton();
			}
		});
		this.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Index 2 is the right drawable; while it is hidden, touches pass through
				// unhandled.
				if (CleareableAutoCompleteTextView.this
						.getCompoundDrawables()[2] == null) {
					return false;
				}
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return false;
				}
				// Hit test on the icon's strip at the right edge: with width 400, right padding 10
				// and icon width 48, any release at x greater than 342 clears the field.
				if (event.getX() > CleareableAutoCompleteTextView.this
						.getWidth()
						- CleareableAutoCompleteTextView.this.getPaddingRight()
						- m_imgCloseButton.getIntrinsicWidth()) {
					CleareableAutoCompleteTextView.this.setText("");
					CleareableAutoCompleteTextView.this.handleClearButton();
					setJustCleared(true);
				}
				// Always returns false, so the view's own touch handling still runs after a clear.
				return false;
			}
		});
	}

	public void handleClearButton() {
		if (this.getText().toString().equals("")
				|| this.getText().toString().length() == 0) {
			// Removes all four compound drawables, not just the right one.
			this.setCompoundDrawables(null, null, null, null);
		} else {
			this.setCompoundDrawablesWithIntrinsicBounds(null, null,
					m_imgCloseButton, null);
		}
	}

	public boolean isJustCleared() {
		return m_justCleared;
	}

	public void setJustCleared(boolean justCleared) {
		this.m_justCleared = justCleared;
	}
}
