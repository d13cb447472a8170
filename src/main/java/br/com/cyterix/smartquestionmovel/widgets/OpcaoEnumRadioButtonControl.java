/*
 * Radio button group for enumeration field options; it mirrors the multi-checkbox variant, setting
 * each button's image from its option's image path.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.view.controls.CheckBoxControl;
import br.com.cyterix.alfw.view.controls.RadioButtonControl;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;

import java.util.LinkedHashMap;

public class OpcaoEnumRadioButtonControl extends RadioButtonControl<OpcaoCampoEnumeracaoDto> {

	public OpcaoEnumRadioButtonControl(short controlId, ActivityResposta context, LinkedHashMap<OpcaoCampoEnumeracaoDto, String> valueMap, Boolean hideValueDescription) {
		super(controlId, context, valueMap, hideValueDescription);
	}

	/**
	 * Parameter order here is control then value, the reverse of the checkbox variant, matching
	 * this parent's signature.
	 */
	@Override
	protected void setImage(CheckBoxControl control, OpcaoCampoEnumeracaoDto value) {
		// A null option leaves the control's image unchanged.
		if (value != null) {
			control.setImage(value.getImagem());
		}
	}

}
