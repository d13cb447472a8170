/*
 * A control that holds a Serializable value with no editor: a new value redraws nothing, and
 * enabling or disabling it has no effect.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.view.controls.Control;

import java.io.Serializable;

class InfoControl extends Control<Serializable> {

	public InfoControl(int p_controlId, BaseActivity<?> p_activityParent) {
		super(p_controlId, p_activityParent);
	}

	@Override
	protected void updateControlValue(Serializable p_newValue) {
	}

	@Override
	public void setEnabled(boolean p_enabled) {
	}
}
