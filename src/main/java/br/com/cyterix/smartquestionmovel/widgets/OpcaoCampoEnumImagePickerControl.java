/*
 * Image option picker for enumeration field options: the value map given at construction goes to
 * the parent, and each option is wrapped in an OpcaoEnumImageOptionDto for display.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.view.controls.ImageOptionDto;
import br.com.cyterix.alfw.view.controls.ImageOptionPickerControl;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class OpcaoCampoEnumImagePickerControl extends ImageOptionPickerControl<OpcaoCampoEnumeracaoDto> implements Serializable {
	private static final long serialVersionUID = 1L;

	public OpcaoCampoEnumImagePickerControl(short controlId, BaseActivity<?> context, LinkedHashMap<OpcaoCampoEnumeracaoDto, String> valueMap) {
		super(controlId, context);
		setValueMap(valueMap);
	}

	@Override
	protected ImageOptionDto createImageOption(OpcaoCampoEnumeracaoDto value) {
		// A null option yields no image option rather than a wrapper around null, because the
		// wrapper's getters dereference the DTO.
		return value != null ? new OpcaoEnumImageOptionDto(value) : null;

	}

}
