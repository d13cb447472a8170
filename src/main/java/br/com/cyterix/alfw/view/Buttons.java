/*
 * Static factories for plain Buttons labelled with framework string resources. Each one delegates
 * to createButton, which sets the text and click listener on a new Button.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;

public class Buttons
{
	public static Button buttonOK(Context _context, View.OnClickListener _onClickListener)
	{
		return createButton(_context, AlfwUtil.getString(R.string.BUTTON_OK), _onClickListener);
	}

	public static Button buttonCancel(Context _context, View.OnClickListener _onClickListener)
	{
		return createButton(_context, AlfwUtil.getString(R.string.BUTTON_CANCEL), _onClickListener);
	}

	public static Button buttonSave(Context _context, View.OnClickListener _onClickListener)
	{
		return createButton(_context, AlfwUtil.getString(R.string.BUTTON_SAVE), _onClickListener);
	}

	public static Button buttonClean(Context _context, View.OnClickListener _onClickListener)
	{
		return createButton(_context, AlfwUtil.getString(R.string.BUTTON_CLEAN), _onClickListener);
	}

	/**
	 * Public, so any label text can be used. Passing a null listener leaves the button with no
	 * click listener.
	 */
	public static Button createButton(Context _context, String _valueToDisplay, View.OnClickListener _onClickListener)
	{
		Button button = new Button(_context);
		button.setText(_valueToDisplay);
		button.setOnClickListener(_onClickListener);
		return button;
	}
}
