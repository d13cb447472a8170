/*
 * Shows a screen where the user types a number on an on-screen keypad and returns it as a String
 * result to the activity that started it. startActivity packs the title, label and point-key flag
 * into a parameter map. createMembers reads them back by the same keys, builds the widgets, and
 * getActivityBody lays them out. The keypad writes into the shared number TextView, which Clean
 * empties and OK reads.
 */
package br.com.cyterix.alfw.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.cyterix.alfw.view.ButtonGroup;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.NumPadView;
import br.com.cyterix.alfw.view.VLayout;

import java.io.Serializable;
import java.util.HashMap;

public class ActivityNumberCapture extends BaseActivity<String> {

	private NumPadView m_numPadView;
	private TextView m_editNumber;
	private TextView m_label;

	private boolean m_showPointKey;
	private String m_title;

	private Button m_buttonCancel;
	private Button m_buttonOk;
	private Button m_buttonClean;
	private String m_labelText;

	private void createMemberButtonCancel() {
		m_buttonCancel = new ButtonCancel(this);
	}

	private void createMemberButtonOk() {
		m_buttonOk = new ButtonOk(this);
		m_buttonOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String result = m_editNumber.getText().toString();
				// An empty display gives a null result rather than an empty string.
				if ((result == null) || (result.equals(""))) {
					result = null;
				}
				finishSuccess(result);
			}
		});
	}

	private void createMemberButtonClean() {
		m_buttonClean = new Button(this);
		m_buttonClean.setText("Limpar");
		m_buttonClean.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				m_editNumber.setText("");
			}
		});
	}

	@Override
	protected View getActivityBody() {
		VLayout layout = new VLayout(this);
		Layout hLayout = new HLayout(this);
		hLayout.addView(m_label);
		hLayout.addView(m_editNumber);
		layout.addView(hLayout);
		layout.addView(m_numPadView);
		layout.addView(new ButtonGroup(this, m_buttonCancel, m_buttonClean,
				m_buttonOk));
		return layout;
	}

	private void createMemberLabel() {
		m_label = new TextView(this);
		// The label is shown followed by a colon, e.g. "Valor" becomes "Valor: ".
		m_label.setText(m_labelText + ": ");
	}

	private void createMemberEditNumber() {
		m_editNumber = new TextView(this);
	}

	private void createMemberNumPadView() {
		m_numPadView = new NumPadView(this, m_editNumber, m_showPointKey);
	}

	/**
	 * The map keys must match those read in createMembers.
	 */
	public static void startActivity(BaseActivity<?> activity, String title,
			String label, Boolean showPointKey, int requestCode) {
		HashMap<String, Serializable> parameterMap = new HashMap<String, Serializable>();
		parameterMap.put("m_title", title);
		parameterMap.put("m_label", label);
		parameterMap.put("m_showPointKey", showPointKey);
		startActivityForResult(activity, ActivityNumberCapture.class,
				parameterMap, requestCode);
	}

	@Override
	protected void createMembers() {
		// Unboxing to boolean throws NullPointerException if showPointKey was passed as null.
		m_showPointKey = (Boolean) getParameter("m_showPointKey");
		m_title = (String) getParameter("m_title");
		m_labelText = (String) getParameter("m_label");

		// The number view must exist before the keypad is created, because NumPadView receives
		// m_editNumber as its target.
		createMemberEditNumber();
		createMemberNumPadView();
		createMemberButtonClean();
		createMemberButtonCancel();
		createMemberButtonOk();
		createMemberLabel();
	}

	@Override
	protected String getActivityTitle() {
		return m_title;
	}
}
