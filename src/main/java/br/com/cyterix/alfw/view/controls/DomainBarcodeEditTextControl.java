/*
 * Holds a domain object that is found by scanning a barcode, not by typing. The inner text field
 * is disabled and accepts no keyboard input. Each scan result is looked up through the app
 * controller, matching m_barcodeField of m_domainClass, and whatever the lookup returns becomes
 * the control's value.
 */
package br.com.cyterix.alfw.view.controls;

import android.text.InputType;

import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;

import java.util.ArrayList;

/**
 * Control to handle a domaindto scanned from a barcode.
 * 
 */
public class DomainBarcodeEditTextControl<T_DOMAIN extends DomainDto> extends
		BarcodeEditControlBase<T_DOMAIN> {

	private Class<T_DOMAIN> m_domainClass;
	private DomainFieldName m_barcodeField;

	public DomainBarcodeEditTextControl(int controlId, BaseActivity<?> context,
			Class<T_DOMAIN> domainClass, DomainFieldName barcodeField,
			ArrayList<BarcodeFormat> barcodeformats) {
		super(controlId, context, true, null, null, barcodeformats, false);
		m_domainClass = domainClass;
		m_barcodeField = barcodeField;
		this.getEditText().setEnabled(false);
		this.getEditText().setInputType(InputType.TYPE_NULL);
	}

	@Override
	protected void handleScanResult(String barcode) throws Exception {
		// If the lookup throws, the exception reaches the caller and the value is left unchanged.
		T_DOMAIN domain = fetchDomain(barcode);
		this.setValue(domain);
	}

	protected T_DOMAIN fetchDomain(String barcode) throws Exception {
		return AlfwUtil.getController().getDomain(m_domainClass,
				m_barcodeField, barcode);
	}

}
