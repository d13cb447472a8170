/*
 * Groups a form field's label view and control view, plus an optional linked info field, so that
 * showing or hiding applies to all of them together.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.View;

import br.com.cyterix.alfw.view.controls.Control;

class FormField {
	private View m_label;
	private View m_control;
	private FormField m_infoField;

	public FormField(View p_label, View p_control) {
		setLabel(p_label);
		setControl(p_control);
	}

	/**
	 * Hiding with GONE also clears the value of a Control, so a hidden field keeps no answer,
	 * while INVISIBLE keeps it. The call passes on to the info field, so an info field linking
	 * back to its owner would recurse without end.
	 */
	public void setVisibility(int p_visibility) {
		if (getLabel() != null) {
			getLabel().setVisibility(p_visibility);
		}
		if (getControl() != null) {
			getControl().setVisibility(p_visibility);
			if (p_visibility == View.GONE && getControl() instanceof Control<?>) {
				((Control<?>) getControl()).setValue(null);
			}
		}

		if (getInfoField() != null) {
			getInfoField().setVisibility(p_visibility);
		}

	}

	public View getLabel() {
		return m_label;
	}

	public void setLabel(View p_label) {
		m_label = p_label;
	}

	public View getControl() {
		return m_control;
	}

	public void setControl(View p_control) {
		m_control = p_control;
	}

	public FormField getInfoField() {
		return m_infoField;
	}

	public void setInfoField(FormField p_infoField) {
		m_infoField = p_infoField;
	}

}
