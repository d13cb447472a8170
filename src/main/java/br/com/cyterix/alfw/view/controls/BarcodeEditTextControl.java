/*
 * Barcode field whose value is the plain string. A scan stores its result with setValue, typing
 * updates the internal value through setInternalValue, and getValue always reads the text box
 * itself.
 */
package br.com.cyterix.alfw.view.controls;

import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.activity.BaseActivity;

import java.util.List;

public class BarcodeEditTextControl extends BarcodeEditControlBase<String> {

	public BarcodeEditTextControl(int controlId, BaseActivity<?> activity,
			boolean canEditManually, Integer minLength, Integer maxLength,
			List<BarcodeFormat> barcodesTypes, boolean hasDeleteButton) {
		super(controlId, activity, canEditManually, minLength, maxLength,
				barcodesTypes, hasDeleteButton);
	}

	@Override
	protected void handleScanResult(String result) throws Exception {
		setValue(result);
	}

	@Override
	public String getValue() {
		// Reads the text box directly, so whatever is currently typed is returned.
		return getEditText().getValue();
	}

	@Override
	protected void onEditTextChanged(String newValue) {
		setInternalValue(newValue, false);
	}
}
