/*
 * Binds one custom field configuration to an Android input control and to the matching CustomField
 * entry in a domain object. The constructor stores both objects and looks up the existing
 * CustomField by the configuration's original oid. obterControl then picks a control class from
 * the configuration's concrete type, preloads the stored value and registers a listener, so each
 * edit flows through atualizarValor back into the domain's custom field list and marks the domain
 * as changed. The static validarCamposObrigatorios checks required, app-editable configurations
 * against the domain's stored values.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.content.Context;

import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.controls.AutoCompleteControl;
import br.com.cyterix.alfw.view.controls.BarcodeEditTextControl;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.DateTimePickerControl;
import br.com.cyterix.alfw.view.controls.EditTextControl;
import br.com.cyterix.alfw.view.controls.NumericControl;
import br.com.cyterix.alfw.view.controls.TimePickerControl;
import br.com.cyterix.alfw.view.controls.YesNoControl;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationBooleanDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDateDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationFileDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationNumberDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationOptionDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationStringDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationTimeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldOptionDto;
import br.com.cyterix.smartquestionmovel.generated.OriginalDomainDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CustomFieldControl {

	/**
	 * Domain record whose custom field list is read and appended to; when it is null,
	 * inicializarDados skips the lookup and m_customField stays null.
	 */
	OriginalDomainDto m_domainDto;
	CustomFieldConfigurationDto m_customFieldConfigDto;
	/**
	 * The domain's CustomField for this configuration, or null until the first edit creates one in
	 * atualizarValor.
	 */
	CustomField m_customField;
	Control m_control;

	/**
	 * Both setters run before inicializarDados because the lookup reads the domain and the
	 * configuration's original oid.
	 */
	public CustomFieldControl(CustomFieldConfigurationDto pCustomFieldConfigDto, OriginalDomainDto pDomainDto) {
		setCustomFieldConfigDto(pCustomFieldConfigDto);
		setDomainDto(pDomainDto);

		inicializarDados();
	}

	public OriginalDomainDto getDomainDto() {
		return m_domainDto;
	}

	public void setDomainDto(OriginalDomainDto pDomainDto) {
		this.m_domainDto = pDomainDto;
	}

	public CustomFieldConfigurationDto getCustomFieldConfigDto() {
		return m_customFieldConfigDto;
	}

	public void setCustomFieldConfigDto(CustomFieldConfigurationDto pCustomFieldConfigDto) {
		this.m_customFieldConfigDto = pCustomFieldConfigDto;
	}

	public CustomField getCustomField() {
		return m_customField;
	}

	public void setCustomField(CustomField pCustomField) {
		this.m_customField = pCustomField;
	}

	public Control getControl() {
		return m_control;
	}

	public void setControl(Control pControl) {
		this.m_control = pControl;
	}

	private void inicializarDados() {
		if (getDomainDto() != null) {

			// Se a lista do OriginalDomain for null, ser inicializada, para
			// poder adicionar os Custom fields...
			if (getDomainDto().getCustomFields() == null) {
				getDomainDto().setCustomFields(new ArrayList<CustomField>());
			}

			CustomField customFieldEncontrado = null;
			// Matches by original oid and keeps the first hit; if nothing matches, m_customField
			// is set to null and a new entry is created on the first value change.
			for (CustomField cf : getDomainDto().getCustomFields()) {
				if (cf.getCustomFieldConfigOriginalOid().equals(getCustomFieldConfigDto().getOriginalOid())) {
					customFieldEncontrado = cf;
					break;
				}
			}

			setCustomField(customFieldEncontrado);
		}
	}

	/**
	 * Builds a new control on each call, taking a fresh id from the activity, and stores it as
	 * m_control so the no-argument atualizarValor can read it later; it relies on the CustomField
	 * lookup done in the constructor.
	 */
	public Control obterControl(BaseActivity pActivityOwner) {
		Control res = null;

		if (getCustomFieldConfigDto() instanceof CustomFieldConfigurationStringDto) {
			CustomFieldConfigurationStringDto customFieldConfigurationStringDto = (CustomFieldConfigurationStringDto) getCustomFieldConfigDto();

			if (customFieldConfigurationStringDto.getReadAsQrCode() != null && customFieldConfigurationStringDto.getReadAsQrCode()) {
                List<BarcodeFormat> listaBarcodeFormats = AppUtil.getConfiguracaoMobile().getListaFormatosBarcode();
				// The third argument is the negation of getQrCodeRequired, so a required QR code
				// passes false; the accepted barcode formats come from the mobile configuration.
				res = new BarcodeEditTextControl(pActivityOwner.getNextControlId(), pActivityOwner, !customFieldConfigurationStringDto.getQrCodeRequired(),
						customFieldConfigurationStringDto.getLengthMax(), customFieldConfigurationStringDto.getLengthMin(), listaBarcodeFormats, false);
			} else {
				res = new EditTextControl(pActivityOwner.getNextControlId(), pActivityOwner, customFieldConfigurationStringDto.getLengthMax(), customFieldConfigurationStringDto.getLengthMin(), null);
			}
		} else if (getCustomFieldConfigDto() instanceof CustomFieldConfigurationBooleanDto) {
			res = new YesNoControl(pActivityOwner.getNextControlId(), pActivityOwner);
		} else if (getCustomFieldConfigDto() instanceof CustomFieldConfigurationNumberDto) {
			CustomFieldConfigurationNumberDto customFieldConfigurationNumberDto = (CustomFieldConfigurationNumberDto) getCustomFieldConfigDto();

			// Limites fora da faixa de int (ou ausentes) usam os extremos de Integer
			int maxValue = Integer.MAX_VALUE;
			// Example: a configured maximum of 3,000,000,000 fails this check and the control
			// keeps Integer.MAX_VALUE, while a maximum of 500 becomes 500.
			if (customFieldConfigurationNumberDto.getMaxValue() != null && customFieldConfigurationNumberDto.getMaxValue().longValue() < Integer.MAX_VALUE) {
				maxValue = customFieldConfigurationNumberDto.getMaxValue().intValue();
			}

			int minValue = Integer.MIN_VALUE;
			if (customFieldConfigurationNumberDto.getMinValue() != null && customFieldConfigurationNumberDto.getMinValue().longValue() > Integer.MIN_VALUE) {
				minValue = customFieldConfigurationNumberDto.getMinValue().intValue();
			}

			res = new NumericControl(pActivityOwner.getNextControlId(), pActivityOwner, false, customFieldConfigurationNumberDto.getFractionalDigits(), false, maxValue, minValue);
		} else if (getCustomFieldConfigDto() instanceof CustomFieldConfigurationDateDto) {
			res = new DateTimePickerControl(pActivityOwner.getNextControlId(), pActivityOwner, true);
		} else if (getCustomFieldConfigDto() instanceof CustomFieldConfigurationTimeDto) {
			res = new TimePickerControl(pActivityOwner.getNextControlId(), pActivityOwner, true);
		} else if (getCustomFieldConfigDto() instanceof CustomFieldConfigurationOptionDto) {
			CustomFieldConfigurationOptionDto customFieldConfigurationOptionDto = (CustomFieldConfigurationOptionDto) getCustomFieldConfigDto();
			// Both branches map each option to its name, and LinkedHashMap keeps the configured
			// order.
			if (customFieldConfigurationOptionDto.getShowAsAutoCompleteOnApp()) {
				LinkedHashMap<CustomFieldOptionDto, String> listaOpcoes = new LinkedHashMap<CustomFieldOptionDto, String>();
				for (CustomFieldOptionDto option : customFieldConfigurationOptionDto.getListOptions()) {
					listaOpcoes.put(option, option.getName());
				}

				res = new AutoCompleteControl<CustomFieldOptionDto>(pActivityOwner.getNextControlId(), pActivityOwner, listaOpcoes);
			} else {
				LinkedHashMap<CustomFieldOptionDto, String> listaOpcoes = new LinkedHashMap<CustomFieldOptionDto, String>();
				// Only the combo box gets a null key mapped to an empty label, which gives it an
				// empty first choice; the autocomplete list has no such entry.
				listaOpcoes.put(null, "");
				for (CustomFieldOptionDto option : customFieldConfigurationOptionDto.getListOptions()) {
					listaOpcoes.put(option, option.getName());
				}

				res = new ComboBoxControl<CustomFieldOptionDto>(pActivityOwner.getNextControlId(), pActivityOwner, listaOpcoes);
			}
		} else if (getCustomFieldConfigDto() instanceof CustomFieldConfigurationFileDto) {
			CustomField cf = getCustomField();
			if (cf == null) {
				// With no stored entry, a CustomField is built here only to hand to the file
				// control; it is neither added to the domain's list nor stored in m_customField.
				cf = new CustomField(getCustomFieldConfigDto().getFieldName(), true, null, getCustomFieldConfigDto().getCode(), true, getCustomFieldConfigDto().getOriginalOid());
			}

			res = new CustomFieldFileControl(pActivityOwner.getNextControlId(), pActivityOwner, getCustomFieldConfigDto().getFieldName(), m_domainDto, cf);
		}

		setControl(res);

		if (getCustomField() != null) {
			// Combo boxes are restored by string because atualizarValor stores a chosen option as
			// its toString text; file controls are skipped because CustomFieldFileControl loads
			// its own value from the CustomField in its constructor.
			if (res instanceof ComboBoxControl<?>) {
				((ComboBoxControl<?>) res).select((String) getCustomField().getFieldValue());
			} else if (!(res instanceof CustomFieldFileControl)) {
				res.setValue(getCustomField().getFieldValue());
			}
		}

		// Every change reported by the control is written back through atualizarValor, so the
		// domain reflects edits without a separate save step.
		res.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Serializable>>() {
			@Override
			public void onExecute(Control.ValueChangeEvent<Serializable> valueChangeEvent) {
				Serializable pValue = valueChangeEvent.getValue();
				atualizarValor(pValue);
			}
		});
		
		// Fields not editable on the app still show their stored value, but the control is
		// disabled.
		if(!getCustomFieldConfigDto().getEditOnApp()){
			res.setEnabled(false);
		}
		
		return res;

	}

	public void atualizarValor(Serializable pValue) {
		// Options are stored as their toString text, which is what the combo box restore in
		// obterControl selects by.
		if (pValue != null && pValue instanceof CustomFieldOptionDto) {
			pValue = pValue.toString();
		}
		CustomField cf = getCustomField();
		// On the first edit the entry is created and appended to the domain's list; this needs a
		// non-null domain, whose list inicializarDados has already made non-null.
		if (cf == null) {
			boolean isFieldFile = getCustomFieldConfigDto() instanceof CustomFieldConfigurationFileDto;
			cf = new CustomField(getCustomFieldConfigDto().getFieldName(), true, pValue, getCustomFieldConfigDto().getCode(), isFieldFile, getCustomFieldConfigDto().getOriginalOid());

			getDomainDto().getCustomFields().add(cf);
		} else {
			cf.setFieldValue(pValue);
		}

		// Both the entry and the domain are flagged as changed, and the entry is kept so later
		// edits update it in place instead of appending duplicates.
		cf.setChanged(true);

		getDomainDto().setTemAlteracaoCustomField(true);
		setCustomField(cf);
	}

	/**
	 * Throws on the first configuration that is editable on the app and required, and whose
	 * matching entry is missing or holds a null value; the message names that field.
	 * Configurations not editable on the app are never checked.
	 */
	public static void validarCamposObrigatorios(List<CustomFieldConfigurationDto> pListaCustomFieldConfig, OriginalDomainDto pOriginalDomainDto, Context ctx) throws Exception {
		for (CustomFieldConfigurationDto config : pListaCustomFieldConfig) {
			if(config.getEditOnApp()){
				if (config.getRequired() != null && config.getRequired()) {
					boolean valorPreenchido = false;
					if (pOriginalDomainDto.getCustomFields() != null) {
						// Apenas o primeiro custom field da configuracao e considerado
						for (CustomField customField : pOriginalDomainDto.getCustomFields()) {
							if (customField.getCustomFieldConfigOriginalOid().equals(config.getOriginalOid())) {
								valorPreenchido = customField.getFieldValue() != null;
								break;
							}
						}
					}
					if (!valorPreenchido) {
						throw new Exception(AlfwUtil.getString(R.string.CAMPO_RESPOSTA_EXCEPTION_MANDATORY_FIELD, config.getFieldName()));
					}
				}
			}
		}
	}
	
	/**
	 * Pulls the current value from the control built by obterControl and stores it; does nothing
	 * if no control has been built yet.
	 */
	public void atualizarValor() {
		if (getControl() != null) {
			atualizarValor(getControl().getValue());
		}

	}
	
	

}
