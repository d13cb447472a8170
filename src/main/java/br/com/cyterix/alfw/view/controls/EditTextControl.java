/*
 * Wraps one EditText as a control with a String value and optional minimum and maximum lengths.
 * Every text change first publishes the text as the control's value, with empty text mapped to
 * null. It then re-checks the length, colouring the text red when it is out of range and black
 * otherwise. getErrorMsgs turns the flags set by that check into messages. updateControlValue
 * writes values back into the field.
 */
package br.com.cyterix.alfw.view.controls;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EditTextControl extends Control<String> {

	private final EditText m_editText;

	private final int m_maxLength;
	private final int m_minLength;

	private boolean m_errorMaxLength;
	private boolean m_errorMinLength;

	public EditTextControl(int controlId, BaseActivity<?> context) {
		this(controlId, context, null);
	}

	public EditTextControl(int controlId, BaseActivity<?> context,
			String caption) {
		this(controlId, context, null, null, caption, false);
	}

	public EditTextControl(int controlId, BaseActivity<?> context,
			Integer maxLength, Integer minLength, String caption) {
		this(controlId, context, maxLength, minLength, caption, false);
	}

	public EditTextControl(int controlId, BaseActivity<?> context,
			Integer maxLength, Integer minLength, String caption,
			boolean primaryEditText) {
		super(controlId, context, caption);
		super.setHasDeleteButton(primaryEditText);
		// Missing bounds become 0 and Integer.MAX_VALUE, so the length checks can never fail for
		// an unset bound.
		this.m_maxLength = maxLength == null ? Integer.MAX_VALUE : maxLength;
		this.m_minLength = minLength == null ? 0 : minLength;
		m_editText = new EditText(context);
		m_editText.setWidth(0);

		// A LengthFilter is installed only when an explicit maxLength is given, and it caps the
		// field at that many characters.
		if (maxLength != null) {
			m_editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					maxLength) });
		}

		m_editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String text  = null;
				if(m_editText.getText()!= null){
					text = m_editText.getText().toString();
				}
				// Only exactly empty text becomes null. For example, deleting the last character
				// sets the value to null, while text of only spaces is kept as it is.
				setInternalValue(!"".equals(text)?text:null, true);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Blank text skips validation and clears the error flags. The text color keeps the
				// state from the last non-blank text.
				if (m_editText.getText() == null
						|| m_editText.getText().toString().trim().equals("")) {
					m_errorMinLength = false;
					m_errorMaxLength = false;
					return;
				}
				String text = m_editText.getText().toString();
				// The lengths counted here are of the untrimmed text. For example, with minLength
				// 3, "ab" sets m_errorMinLength and turns the text red, and typing "abc" clears
				// the flag and turns it black again.
				m_errorMinLength = text.length() < m_minLength;
				m_errorMaxLength = text.length() > m_maxLength;
				if (m_errorMinLength || m_errorMaxLength) {
					//Invalido
					m_editText.setTextColor(Color.RED);
				} else {
					//Valido
					m_editText.setTextColor(Color.BLACK);
				}
			}
		});

		addView(m_editText);
	}

	public void setInputType(int inputType) {
		m_editText.setInputType(inputType);
	}

	public void setEditTextLayoutParams(ViewGroup.LayoutParams layoutParams) {
		m_editText.setLayoutParams(layoutParams);
	}

	@Override
	protected void updateControlValue(String text) {
		if (text == null) {
			m_editText.setText(null);
		} else {
			String txt = text.toString();
			// Any text that contains both '<' and '>' is parsed as HTML, so its tags are
			// interpreted rather than shown as typed.
			if (txt.contains("<") && txt.contains(">")) {
				m_editText.setText(Html.fromHtml(txt));
			} else {
				m_editText.setText(txt);
			}
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		m_editText.setEnabled(enabled);
		// Black is set first so that re-enabling undoes the dark gray of the disabled state. It
		// also replaces a red error colour until the next edit re-validates.
		m_editText.setTextColor(Color.BLACK);
		if (!enabled) {
			m_editText.setFocusable(false);
			m_editText.clearFocus();
			m_editText.setTextColor(Color.DKGRAY);
		} else {
			m_editText.setFocusableInTouchMode(true);
		}
	}

	@Override
	public List<String> getErrorMsgs() {
		List<String> messages = new ArrayList<String>();
		if (m_errorMaxLength) {
			messages.add(getContext().getString(
					R.string.INPUT_VALIDATE_ERROR_MAX_LENGTH,
					String.valueOf(m_maxLength)));
		}
		if (m_errorMinLength) {
			messages.add(getContext().getString(
					R.string.INPUT_VALIDATE_ERROR_MIN_LENGTH,
					String.valueOf(m_minLength)));
		}
		// Returns null, not an empty list, when neither length flag is set.
		return (messages.size() == 0 ? null : messages);
	}

	@Override
	public void setHint(String hint) {
		m_editText.setHint(hint);
	}

	/**
	 * Set the text size of the inner EditText.
	 * 
	 * @param textSize
	 */
	public void setTextSize(float textSize) {
		m_editText.setTextSize(textSize);
	}

	/**
	 * Request focus on the inner edit text.
	 */
	public boolean focus() {
		return m_editText.requestFocus();
	}

	public boolean performClick() {
		return m_editText.performClick();
	}

	public void setTextColor(int color) {
		m_editText.setTextColor(color);
	}

}
