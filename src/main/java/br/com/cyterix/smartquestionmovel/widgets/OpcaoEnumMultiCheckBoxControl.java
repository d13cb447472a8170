/*
 * Multi-select checkbox control for enumeration field options that gives each checkbox the image
 * path stored on its option.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.view.controls.CheckBoxControl;
import br.com.cyterix.alfw.view.controls.MultiCheckBoxControl;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;

import java.util.LinkedHashMap;

public class OpcaoEnumMultiCheckBoxControl extends MultiCheckBoxControl<OpcaoCampoEnumeracaoDto> {

	public OpcaoEnumMultiCheckBoxControl(short controlId, ActivityResposta context, LinkedHashMap<OpcaoCampoEnumeracaoDto, String> valueMap, Boolean hideValueDescription) {
		super(controlId, context, valueMap, hideValueDescription);
	}

	@Override
	protected void setImage(OpcaoCampoEnumeracaoDto value, CheckBoxControl control) {
		// A null option leaves the checkbox's image untouched.
		if (value != null) {
			control.setImage(value.getImagem());
		}
	}

}
