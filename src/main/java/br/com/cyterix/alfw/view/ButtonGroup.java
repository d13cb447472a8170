/*
 * A horizontal button bar: a TableLayout with one TableRow, created before the constructor body
 * runs, to which buttons are appended in call order.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

public class ButtonGroup extends TableLayout {
	private TableRow m_row = new TableRow(getContext());

	public ButtonGroup(Context context) {
		super(context);
		this.addView(m_row);
	}

	public ButtonGroup(Context context, Button... _buttons) {
		this(context);

		this.setButtons(_buttons);
	}

	public void setButtons(Button... _buttons) {
		for (Button b : _buttons) {
			addButton(b);
		}
	}

	public void addButton(Button _b) {
		m_row.addView(_b);
	}
}
