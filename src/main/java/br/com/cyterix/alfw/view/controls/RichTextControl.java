/*
 * Holds an HTML string and shows it, with markup rendered, in a disabled single-line EditText,
 * while editing happens in ActivityRichText. The edit button registers this control with the owner
 * activity and then starts ActivityRichText with the current value and a read-only flag. The owner
 * is expected to route the result back to onActivityResult, which stores the returned string
 * through setValue. The clear button asks for confirmation before setting the value to null.
 * Validation compares the length of the text with markup removed against optional minimum and
 * maximum bounds.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.ActivityRichText;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.HLayout;

import java.util.ArrayList;
import java.util.List;

public class RichTextControl extends Control<String> {
	/**
	 * Bundle key used both to send the current HTML to the editor and to read the edited HTML back
	 * from the result.
	 */
	public static final String TEXT_RETURN_OBJ = "TEXT_RETURN_OBJ";
	/**
	 * Bundle key for the Boolean that tells the editor whether the text may be changed.
	 */
	public static final String READ_ONLY = "READ_ONLY";

	private AlfwImageButton m_buttonEdit;
	private AlfwImageButton m_buttonClearValue;
	private final EditText m_editText;
	private final Integer m_maxLength;
	private final Integer m_minLength;

	/**
	 * Request code passed to startActivityForResult; onActivityResult acts only on results that
	 * carry this code.
	 */
	private static final int EDIT_TEXT_RESULT_CODE = 64642;

	public RichTextControl(final int id, final BaseActivity<?> owner) {
		this(id, owner, null, null, null);
	}

	public RichTextControl(final int id, final BaseActivity<?> owner, final String fieldLabel, final Integer maxLength, final Integer minLength) {
		super(id, owner, fieldLabel);
		// Null bounds become 0 and Integer.MAX_VALUE, so a bound that was never set can never
		// produce an error in getErrorMsgs.
		m_maxLength = maxLength == null ? Integer.MAX_VALUE : maxLength;
		m_minLength = minLength == null ? 0 : minLength;
		m_editText = new EditText(owner);
		m_editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The field is display-only; its text changes only through updateControlValue.
		m_editText.setEnabled(false);
		m_editText.setId(owner.getNextControlId());
		m_editText.setSingleLine(true);

		m_buttonEdit = new AlfwImageButton(owner, R.drawable.button_edit, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Must run before the activity starts so the owner knows which control should
				// receive the result.
				owner.setControlForActivityResult(RichTextControl.this);
				Bundle data = new Bundle();
				data.putSerializable(TEXT_RETURN_OBJ, getValue());
				// Read-only mode follows the clear button's enabled state, which is the only view
				// that setEnabled toggles.
				data.putSerializable(READ_ONLY, !m_buttonClearValue.isEnabled());
				Intent it = new Intent(owner, ActivityRichText.class);
				it.putExtras(data);
				owner.startActivityForResult(it, EDIT_TEXT_RESULT_CODE);
			}
		});
		m_buttonEdit.setId(owner.getNextControlId());

		m_buttonClearValue = new AlfwImageButton(owner, R.drawable.icon_delete, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final BaseActivity<?> activity = owner;
				AlfwUtil.confirm(activity, activity.getResources().getString(R.string.CONFIRM_CLEAR_CONTROL_VALUE), new ValueCallback<Boolean>() {
					@Override
					public void onExecute(Boolean value) {
						AlfwUtil.hideSoftKeyboard(m_buttonClearValue);
						if ((value != null) && value) {
							// Passing true dispatches the change event along with the cleared
							// value.
							setValue(null, true);
						}
					}
				});
			}
		});
		m_buttonClearValue.setId(owner.getNextControlId());

		HLayout horizontalLayout = new HLayout(owner);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.weight = 1;
		// Replaces the params set earlier; weight 1 lets the text field take whatever width the
		// two buttons leave.
		m_editText.setLayoutParams(lp);
		horizontalLayout.addView(m_editText);
		horizontalLayout.addView(m_buttonEdit);
		horizontalLayout.addView(m_buttonClearValue);
		this.addView(horizontalLayout);
	}

	@Override
	public List<String> getErrorMsgs() {
		String text = "";
		if (getValue() != null) {
			// Html.fromHtml drops the markup, so "<b>abc</b>" counts as 3 characters, not 10.
			text = Html.fromHtml(getValue()).toString();
		}
		List<String> errorMsgs = new ArrayList<String>();
		if (text.length() > m_maxLength) {
			errorMsgs.add(getContext().getString(R.string.INPUT_VALIDATE_ERROR_MAX_LENGTH, String.valueOf(m_maxLength)));
		}
		if (text.length() < m_minLength) {
			errorMsgs.add(getContext().getString(R.string.INPUT_VALIDATE_ERROR_MIN_LENGTH, String.valueOf(m_minLength)));
		}
		// Returns null rather than an empty list when both bounds hold.
		return errorMsgs.size() == 0 ? null : errorMsgs;
	}

	@Override
	protected void updateControlValue(String value) {
		if (value != null) {
			m_editText.setText(Html.fromHtml(value));
		} else {
			m_editText.setText("");
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the clear button is toggled, so the edit button still opens the text, which is then
		// flagged read-only.
		m_buttonClearValue.setEnabled(enabled);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled activity may return no Intent, so extras are never read without one.
		if (data == null) {
			return;
		}
		switch (requestCode) {
		case (EDIT_TEXT_RESULT_CODE): {
			if (resultCode == Activity.RESULT_OK) {
				setValue((String) data.getExtras().get(TEXT_RETURN_OBJ), true);
			}
			break;
		}
		}
	}
}
