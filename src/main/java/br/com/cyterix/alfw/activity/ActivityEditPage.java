/*
 * Builds a data-entry form for one domain object and saves it back. Subclasses add labeled
 * controls in addFields through the add*Field helpers. Each control is wrapped in a FormField
 * table row, and any field tied to a DomainFieldName is recorded in both a map and an ordered
 * list. getActivityBody lays out the title row, the table and the buttons, then copies the edited
 * object's values into those recorded controls. Saving validates the recorded fields, writes each
 * control value into the object by field name and persists it through the controller. The edited
 * object and its class travel as activity parameters set by the static start helpers.
 */
package br.com.cyterix.alfw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.ButtonGroup;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.BarcodeEditControlBase;
import br.com.cyterix.alfw.view.controls.BarcodeEditTextControl;
import br.com.cyterix.alfw.view.controls.CameraControl;
import br.com.cyterix.alfw.view.controls.CheckBoxControl;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.DatePickerControl;
import br.com.cyterix.alfw.view.controls.DateTimePickerControl;
import br.com.cyterix.alfw.view.controls.DomainBarcodeEditTextControl;
import br.com.cyterix.alfw.view.controls.DomainDtoAutoCompleteControl;
import br.com.cyterix.alfw.view.controls.EditTextControl;
import br.com.cyterix.alfw.view.controls.MultiSelectControl;
import br.com.cyterix.alfw.view.controls.NumericControl;
import br.com.cyterix.alfw.view.controls.SignatureControl;
import br.com.cyterix.alfw.view.controls.TimePickerControl;
import br.com.cyterix.alfw.view.controls.YesNoControl;

import java.io.Serializable;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses supply addFields. It runs while getActivityBody builds the page, after the field
 * table is attached and before any values are loaded.
 */
public abstract class ActivityEditPage<T_Domain extends DomainDto> extends BaseActivity<T_Domain> {

	/**
	 * Built in createMembers. getActivityBody, addField and addViewToRootLayout use these without
	 * null checks, so createMembers must have run before any of them.
	 */
	private VLayout m_rootLayout;
	private TableLayout m_tableLayout;

	/**
	 * Only fields added with a non-null DomainFieldName are stored. A repeated name replaces the
	 * earlier map entry, while the list below gains a second copy of the name.
	 */
	protected HashMap<DomainFieldName, FormField<? extends Serializable>> m_hashFormFields = new HashMap<DomainFieldName, FormField<? extends Serializable>>();
	/**
	 * Keeps bound field names in the order they were added. loadFieldValues and
	 * getDomainHashFieldValues walk this list and look each name up in the map, which addField
	 * always fills in the same step.
	 */
	protected List<DomainFieldName> m_listDomainFieldNames = new ArrayList<DomainFieldName>();


	@Override
	protected View getActivityBody() {



		TableLayout titleRow = getTitleRow();
		if(titleRow != null) {
			m_rootLayout.addView(titleRow);
		}

		// addFields must run after the table is attached, so its rows have a parent. It must also
		// run before loadFieldValues, which only fills fields already recorded.
		m_rootLayout.addView(m_tableLayout);
		addFields();
		addButtons(m_rootLayout);

		loadFieldValues();

		// A ScrollView holds a single child, so the whole root layout goes inside it and long
		// forms can scroll.
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(m_rootLayout);
		return scrollView;
	}

	/**
	 * Returns a one-row, full-width table with a bold label on the title background; the label
	 * gets no text here. Overrides may return null, and getActivityBody then adds no title row.
	 */
	protected TableLayout getTitleRow(){
		
		TableLayout headerTable = new TableLayout(this);
		headerTable.setStretchAllColumns(true);
		headerTable.setBackgroundColor(getResources().getColor(R.color.TITLE_BAR_BORDER_COLOR));
		TableRow row = new TableRow(this);
		
		TextView labelView = new TextView(this);
		labelView.setTypeface(Typeface.DEFAULT_BOLD);
		
		labelView.setBackgroundColor(getResources().getColor(R.color.TITLE_BAR_BACKGROUND_COLOR));
		row.addView(labelView);
		headerTable.addView(row);
		
		return headerTable;
	}

	/**
	 * Appends after whatever the root holds at call time. Called from inside addFields, the view
	 * lands between the field table and the button group, which is added later.
	 */
	protected void addViewToRootLayout(View view) {
		m_rootLayout.addView(view);
	}

	/**
	 * Places Save and Cancel side by side under the form. Overrides may add other buttons or none.
	 */
	protected void addButtons(LinearLayout rootLayout) {
		Button buttonSave = getButtonSave();
		Button buttonCancel = getButtonCancel();
		ButtonGroup buttons = new ButtonGroup(this, buttonSave, buttonCancel);

		rootLayout.addView(buttons);
	}

	/**
	 * Closes with RESULT_CANCELED and an empty intent, leaving the domain object untouched.
	 */
	public Button getButtonCancel() {
		return new AlfwImageTextButton(this, R.string.BUTTON_CANCEL, null, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				setResult(Activity.RESULT_CANCELED, i);
				finish();
			}
		});
	}

	/**
	 * validate runs first so every invalid row is highlighted before anything is written. Any
	 * exception from save or afterSave is passed to AlfwUtil.treatException instead of escaping
	 * the click handler.
	 */
	public Button getButtonSave() {
		return new AlfwImageTextButton(this, R.string.BUTTON_SAVE, null, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					if (validate()) {
						T_Domain domainObject = save();
						afterSave(domainObject);
					}
				} catch (Exception e) {
					AlfwUtil.treatException(ActivityEditPage.this, e, null);
				}
			}
		});
	}

	/**
	 * Runs only for an already stored object, one with a non-null oid. A new object keeps the
	 * controls' default values.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void loadFieldValues() {
		/* Assign the values to the fields */
		T_Domain domainObject = getDomainObject();
		if (domainObject != null && domainObject.getOid() != null) {
			for (DomainFieldName domainFieldName : m_listDomainFieldNames) {
				Serializable domainValue = (Serializable) BeanUtil.getFieldValueComposite(domainObject,
						domainFieldName.getName());
				// The focus-next behaviour of combo boxes is turned off before loading. setValue
				// is then called with false, so no value-change event fires and FormField
				// validation does not run for each loaded value.
				Control control = m_hashFormFields.get(domainFieldName).getControl();
				if (control instanceof ComboBoxControl<?>) {
					((ComboBoxControl<?>) control).setFocusNextItemOnSelect(false);
				}
				control.setValue(domainValue, false);
			}
			// Called once, after every bound control holds its value, so overrides can read the
			// complete form.
			onDomainDtoLoaded(domainObject);
		}
	}

	protected abstract void addFields();

	/**
	 * By default the page ends through finishSuccess with the saved object.
	 */
	protected void afterSave(T_Domain domainObject) {
		finishSuccess(domainObject);
	}

	@SuppressWarnings("unchecked")
	protected T_Domain save() throws Exception {

		// With no edited object, for example after startActivityForCreate, a fresh instance is
		// made from the domain class. That instance needs an accessible no-argument constructor.
		T_Domain domainObject = getDomainObject();
		if (domainObject == null) {
			domainObject = getDomainClass().newInstance();
		}

		// If validation fails here, the object is returned without being updated or persisted. The
		// click and back handlers only reach this point after their own validate call passes.
		if (validate()) {
			updateDomainDto(domainObject);
			// Keeps whatever instance saveOnDataBase returns, which may differ from the one passed
			// in.
			domainObject = saveOnDataBase(domainObject);
		}

		return domainObject;
	}

	/**
	 * Single persistence point. Subclasses can override it to store the object another way.
	 */
	protected T_Domain saveOnDataBase(T_Domain domainObject) throws Exception {
		return AlfwUtil.getController().saveDomain(domainObject);
	}

	/**
	 * Copies every bound control's value, nulls included, onto the object by field name. The keys
	 * come from a HashMap, so the order of the writes is not defined.
	 */
	@SuppressWarnings("unchecked")
	public void updateDomainDto(T_Domain domainObject) throws Exception {
		HashMap<DomainFieldName, Object> hashFieldValues = getDomainHashFieldValues();
		for (DomainFieldName domainFieldName : hashFieldValues.keySet()) {
			Serializable fieldValue = (Serializable) hashFieldValues.get(domainFieldName);
			BeanUtil.SetFieldValue(domainObject, domainFieldName.getName(), fieldValue, true);
		}
	}

	protected FormField<String> addTextField(int resTitle, DomainFieldName fieldName, String title,
			Integer minLength, Integer maxLenght) {
		return addField(fieldName, title, new EditTextControl(resTitle, this, maxLenght, minLength, null));
	}

	protected FormField<String> addTextField(int resTitle, DomainFieldName fieldName, String title) {
		return addField(fieldName, title, new EditTextControl(resTitle, this));
	}

	protected FormField<Boolean> addCheckboxField(int resTitle, DomainFieldName fieldName, String title) {
		return addField(fieldName, title, new CheckBoxControl(resTitle, this));
	}

	/**
	 * Values come back as an ArrayList. An empty list counts as missing when the field is
	 * required.
	 */
	protected <T_VALUE extends Serializable> FormField<ArrayList<T_VALUE>> addMultiSelectField(int id,
			DomainFieldName fieldName, String title, LinkedHashMap<T_VALUE, String> hashValuesAndDisplay) {
		return addField(fieldName, title, new MultiSelectControl<T_VALUE>(id, this, title, hashValuesAndDisplay, true));
	}

	protected <T_VALUE extends Serializable> FormField<T_VALUE> addComboboxField(int resTitle,
			DomainFieldName fieldName, String title, LinkedHashMap<T_VALUE, String> hashValuesAndDisplay,
			boolean includeEmptyOption) {
		return addField(fieldName, title, new ComboBoxControl<T_VALUE>(resTitle, this, hashValuesAndDisplay,
				includeEmptyOption));
	}

	protected <T_VALUE extends Serializable> FormField<T_VALUE> addComboboxField(int resTitle,
			DomainFieldName fieldName, String title, LinkedHashMap<T_VALUE, String> hashValuesAndDisplay) {
		return addField(fieldName, title, new ComboBoxControl<T_VALUE>(resTitle, this, hashValuesAndDisplay));
	}

	/**
	 * Builds an ordered map of enum value to display title. With includeEmptyOption, a null key
	 * mapped to "" goes in first; for values {A, B} the map is null→"", A→title, B→title. The
	 * combo box then gets false, because the empty entry is already in the map.
	 */
	protected <E extends Enum<E>> FormField<E> addEnumField(int resTitle, DomainFieldName fieldName, String title,
			E[] values, boolean includeEmptyOption) {
		LinkedHashMap<E, String> hashEnumValueTitle = new LinkedHashMap<E, String>();
		if(includeEmptyOption) {
			hashEnumValueTitle.put(null, "");
		}
		for (E enumValue : values) {
			hashEnumValueTitle.put(enumValue, AlfwUtil.getEnumValueTitle(this, enumValue));
		}
		return addComboboxField(resTitle, fieldName, title, hashEnumValueTitle, false);
	}

	protected FormField<String> addCameraField(int resTitle, DomainFieldName fieldName, String title) {
		return addField(fieldName, title, new CameraControl(resTitle, this));
	}

	protected FormField<Date> addDateField(int resTitle, DomainFieldName fieldName, String title) {
		return addField(fieldName, title, new DatePickerControl(resTitle, this, true));
	}

	protected FormField<Time> addTimeField(int resTitle, DomainFieldName fieldName, String title) {
		return addField(fieldName, title, new TimePickerControl(resTitle, this, true));
	}

	protected FormField<Date> addDateTimeField(int resTitle, DomainFieldName fieldName, String title) {
		return addField(fieldName, title, new DateTimePickerControl(resTitle, this, null, false));
	}
	
	protected FormField<Double> addNumericField(int resTitle, DomainFieldName fieldName, String title, Boolean allowDecimal,
																			Integer decimalPlaces, Boolean restrictRange, Integer minValue, Integer maxValue) {
		return addField(fieldName, title, new NumericControl(resTitle, this, allowDecimal, decimalPlaces, restrictRange, minValue, maxValue));
	}

	protected FormField<Boolean> addYesNoField(int resTitle, DomainFieldName fieldName, String title) {
		return addField(fieldName, title, new YesNoControl(resTitle, this));
	}

	protected FormField<String> addSignatureField(int resTitle, DomainFieldName fieldName, String title) {
		return addField(fieldName, title, new SignatureControl(resTitle, this));
	}

	protected <T extends DomainDto> FormField<T> addDomainAutoCompleteControl(int id, DomainFieldName fieldName,
			String title, Class<T> domainClass, DomainFieldName displayField, boolean allowNull) {
		return addField(fieldName, title, new DomainDtoAutoCompleteControl<T>(id, this, domainClass, displayField,
				allowNull));
	}

	protected <T extends Serializable> FormField<T> addCustomField(DomainFieldName fieldName, String title,
			Control<T> customControl) {
		FormField<T> formField = addField(fieldName, title, customControl);
		return formField;

	}

	/**
	 * With no field name, this control is not loaded, copied into the domain object or checked by
	 * the page-level validate. It is only placed in the table.
	 */
	protected <T extends Serializable> FormField<T> addCustomField(String title, Control<T> customControl) {
		FormField<T> formField = addField(null, title, customControl);
		return formField;

	}

	@SuppressWarnings("unchecked")
	private <T extends Serializable> FormField<T> addField(DomainFieldName fieldName, String title, Control<T> control) {
		TextView textViewLabel = new TextView(this);
		textViewLabel.setText(title);

		boolean isFieldRequired = false;
		if (fieldName != null) {
			isFieldRequired = BeanUtil.IsFieldRequired(getDomainClass(), fieldName);
			if (isFieldRequired) {
				textViewLabel.setTypeface(Typeface.DEFAULT_BOLD);
			}
		}

		FormField<T> formField = new FormField<T>(this, textViewLabel, control, isFieldRequired);
		m_tableLayout.addView(formField);
		// Applied again on every add; repeating it has no further effect.
		m_tableLayout.setShrinkAllColumns(true);

		if (fieldName != null) {
			m_hashFormFields.put(fieldName, (FormField<? extends Serializable>) formField);
			m_listDomainFieldNames.add(fieldName);
		}

		return formField;
	}

	/**
	 * Returns the control itself rather than its FormField row. Otherwise it is added and bound
	 * like any other field.
	 */
	protected BarcodeEditTextControl addBarcodeField(DomainFieldName domainFieldName, String label, Integer minLength,
			Integer maxLength, int resTitle, ArrayList<BarcodeFormat> formats) {
		final BarcodeEditTextControl control = new BarcodeEditTextControl(resTitle, this, true, maxLength, minLength,
				formats, false);
		addGenericBarcodeField(domainFieldName, label, control);
		return control;
	}

	protected <T_DOMAIN_DTO extends DomainDto> DomainBarcodeEditTextControl<T_DOMAIN_DTO> addBarcodeDomainField(
			Class<T_DOMAIN_DTO> domainDtoClass, DomainFieldName domainFieldName, String label,
			DomainFieldName domainDtoFieldName, int resTitle, ArrayList<BarcodeFormat> formats) {
		final DomainBarcodeEditTextControl<T_DOMAIN_DTO> control = new DomainBarcodeEditTextControl<T_DOMAIN_DTO>(
				resTitle, this, domainDtoClass, domainDtoFieldName, formats);
		addGenericBarcodeField(domainFieldName, label, control);
		return control;
	}

	private void addGenericBarcodeField(DomainFieldName domainFieldName, String label, BarcodeEditControlBase<?> control) {
		addField(domainFieldName, label, control);
	}
	
	/**
	 * A table row that shows a label above its control. It validates again on every value change,
	 * marking failures with a coloured background and an error icon on the label.
	 */
	public static class FormField<T_OBJECT extends Serializable> extends TableRow {

		/**
		 * Size for the error icon: 16 passed through AlfwUtil.scalePixels, used as both width and
		 * height of the icon bounds.
		 */
		private int DEFAULT_IMAGE_SIZE_DIP = AlfwUtil.scalePixels(16);
	    
		private Rect DEFAULT_RECT = new Rect(0, 0, DEFAULT_IMAGE_SIZE_DIP, DEFAULT_IMAGE_SIZE_DIP);

		private Control<T_OBJECT> m_control;
		private TextView m_textViewLabel;
		private boolean m_required;
		private Drawable m_validationErrorIcon;
		private String m_pattern = null;

		public FormField(Context context, TextView textViewLabel, Control<T_OBJECT> control, boolean required) {
			super(context);

			m_control = control;
			m_textViewLabel = textViewLabel;
			m_required = required;

			// Registering this listener makes each user change trigger validateFormFieldValue, so
			// the error marking updates as the user types or picks.
			control.addOnValueChangedListener(getChangedValueListner());

			m_validationErrorIcon = getResources().getDrawable(R.drawable.validation_error_icon);
			// setCompoundDrawables draws a drawable using its own bounds, so bounds must be set
			// before the icon is shown on the label.
			m_validationErrorIcon.setBounds(DEFAULT_RECT);
			m_validationErrorIcon.setVisible(false, false);

			View layout = createLayout(context);
			addView(layout);
		}

		/**
		 * Overridable so subclasses can arrange the label and control differently. It is called
		 * from the constructor once both fields are set.
		 */
		protected View createLayout(Context context) {

			Layout verticalLayout = new VLayout(context);
			verticalLayout.addView(m_textViewLabel);
			verticalLayout.addView(m_control);
			verticalLayout.setGravity(Gravity.CENTER_VERTICAL);

			return verticalLayout;
		}


		private ValueCallback<Control.ValueChangeEvent<T_OBJECT>> getChangedValueListner() {
			return new ValueCallback<Control.ValueChangeEvent<T_OBJECT>>() {

				@Override
				public void onExecute(Control.ValueChangeEvent<T_OBJECT> param) {
					validateFormFieldValue(param.getValue());
				}
			};
		}

		public boolean validate() {
			T_OBJECT value = this.getControl().getValue();
			return validateFormFieldValue(value);
		}

		/**
		 * Resets the row to the normal colour with no icon first, so an earlier error clears when
		 * the value becomes valid. The regex runs only when a pattern is set and the value is
		 * non-null, using its toString. A required field then fails on null or an empty List. For
		 * example, pattern \d+ with value "12a" fails, while null under a pattern skips the regex
		 * and fails only if required.
		 */
		protected boolean validateFormFieldValue(Serializable value) {
			boolean isValueValid = true;

			setBackgroundColor(getResources().getColor(R.color.TABLEVIEW_ROW_COLOR));
			m_textViewLabel.setCompoundDrawables(null, null, null, null); // no image

			Serializable stringValue = value;

			if (m_pattern != null && !m_pattern.isEmpty())
				if (stringValue != null)
					isValueValid = isValueValid(stringValue.toString());


			if (isRequired() && (stringValue == null || stringValue instanceof List<?>&& ((List<?>)stringValue).size()==0)) {
				isValueValid = false;
			}

			if (!isValueValid) {
				setBackgroundColor(getResources().getColor(R.color.TABLEVIEW_REQUIRED_ROW_COLOR));
				m_textViewLabel.setCompoundDrawables(m_validationErrorIcon, null, null, null); // error icon on the left
			}

			return isValueValid;
		}

		/**
		 * Compiles the pattern case-insensitively on each call and needs the whole string to
		 * match; "12" fails against "1" because matches is not a prefix test. m_pattern must be
		 * non-null here, which validateFormFieldValue checks before calling.
		 */
		@SuppressWarnings("static-access")
		public boolean isValueValid(String value) {

			Pattern validateValue = Pattern.compile(m_pattern, Pattern.CASE_INSENSITIVE);
			Matcher m = validateValue.matcher(value);

			if(m.matches())
				return true;
			else
				return false;

		}

		public void setValue(T_OBJECT value) {
			getControl().setValue(value);
		}

		public void setValue(T_OBJECT value, boolean fireValueChangeEvent) {
			getControl().setValue(value, fireValueChangeEvent);
		}

		public T_OBJECT getValue() {
			return getControl().getValue();
		}

		/**
		 * Also switches the inner control and greys the label text when disabled.
		 */
		@Override
		public void setEnabled(boolean enabled) {
			super.setEnabled(enabled);

			getControl().setEnabled(enabled);

			if (enabled) {
				getTextViewLabel().setTextColor(getResources().getColor(R.color.TABLEVIEW_TEXT_COLOR));
			} else {
				getTextViewLabel().setTextColor(getResources().getColor(R.color.TABLEVIEW_TEXT_DISABLED_COLOR));
			}
		}

		public TextView getTextViewLabel() {
			return m_textViewLabel;
		}

		public void setTextViewLabel(TextView textViewLabel) {
			this.m_textViewLabel = textViewLabel;
		}

		public Control<T_OBJECT> getControl() {
			return m_control;
		}

		public void setControl(Control<T_OBJECT> m_control) {
			this.m_control = m_control;
		}

		public boolean isRequired() {
			return m_required;
		}

		/**
		 * Changes the flag and the label weight only. The new rule applies at the next validation,
		 * not at once.
		 */
		public void setRequired(boolean required) {
			this.m_required = required;
			if (required)
				getTextViewLabel().setTypeface(Typeface.DEFAULT_BOLD);
			else
				getTextViewLabel().setTypeface(Typeface.DEFAULT);
		}
		

		/**
		 * A null or empty pattern turns the regex check off.
		 */
		public void setRegexValidation(String pattern) {
			m_pattern = pattern; 
		}
	}

	/* REQUEST PARAMETERS */
	public static final String PARAMETER_EDITED_DOMAIN = "PARAMETER_EDITED_DOMAIN";
	/**
	 * Keys for the activity parameters that getDomainObject and getDomainClass read back.
	 */
	public static final String PARAMETER_DOMAIN_CLASS = "PARAMETER_DOMAIN_CLASS";

	/**
	 * Passes a null edited object, so save later builds a new instance of domainClass.
	 */
	public static <T_ReturnType extends Serializable> void startActivityForCreate(BaseActivity<?> activity,
			Class<? extends ActivityEditPage<?>> activityClass, Class<? extends DomainDto> domainClass, int requestCode) {
		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		parameters.put(PARAMETER_EDITED_DOMAIN, null);
		parameters.put(PARAMETER_DOMAIN_CLASS, domainClass);

		startActivityForResult(activity, activityClass, parameters, requestCode);
	}

	/**
	 * domainDto must be non-null, because its runtime class is stored as the domain class. Caller
	 * parameters are copied in last, so they can replace either key.
	 */
	public static <T_ReturnType extends Serializable> void startActivityForEdit(BaseActivity<?> activity,
			Class<? extends ActivityEditPage<?>> activityClass, DomainDto domainDto,
			HashMap<String, Serializable> parameters, int requestCode) {
		HashMap<String, Serializable> editedParameters = new HashMap<String, Serializable>();
		editedParameters.put(PARAMETER_EDITED_DOMAIN, domainDto);
		editedParameters.put(PARAMETER_DOMAIN_CLASS, domainDto.getClass());

		if (parameters != null) {
			editedParameters.putAll(parameters);
		}

		startActivityForResult(activity, activityClass, editedParameters, requestCode);
	}

	@SuppressWarnings("unchecked")
	public T_Domain getDomainObject() {
		return (T_Domain) getParameter(PARAMETER_EDITED_DOMAIN);
	}

	@SuppressWarnings("unchecked")
	public Class<? extends T_Domain> getDomainClass() {
		return (Class<T_Domain>) getParameter(PARAMETER_DOMAIN_CLASS);
	}

	@Override
	protected void createMembers() {
		m_rootLayout = new VLayout(this);
		m_tableLayout = new TableLayout(this);
		m_tableLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Column 0 holds every FormField row's single child, so stretching it makes each row fill
		// the table width.
		m_tableLayout.setColumnStretchable(0, true);
	}

	protected TableLayout getFormLayout() {
		return m_tableLayout;
	}

	protected VLayout getRootLayout() {
		return m_rootLayout;
	}

	/**
	 * Reads the current control value for each bound name, null included. Unbound custom fields
	 * are not part of the result.
	 */
	protected HashMap<DomainFieldName, Object> getDomainHashFieldValues() {
		HashMap<DomainFieldName, Object> fieldValuesHash = new HashMap<DomainFieldName, Object>();
		for (DomainFieldName domainFieldName : m_listDomainFieldNames) {
			Object domainFieldValue = m_hashFormFields.get(domainFieldName).getControl().getValue();
			fieldValuesHash.put(domainFieldName, domainFieldValue);
		}
		return fieldValuesHash;
	}

	/**
	 * Checks every bound field without stopping at the first failure, so every invalid row is
	 * highlighted in one pass.
	 */
	protected boolean validate() {
		boolean isValid = true;
		for (FormField<? extends Serializable> formField : m_hashFormFields.values()) {
			if (!formField.validate()) {
				isValid = false;
			}
		}
		return isValid;
	}

	protected void onDomainDtoLoaded(T_Domain domainObject) {
		//		By default, nothing!
	}
	
	
	@Override
	public void onBackPressed() {

		// True follows the same validate, save and afterSave path as the Save button. False
		// finishes without setting a result. A null answer does nothing.
		ValueCallback<Boolean> callback = new ValueCallback<Boolean>() {
			@Override
			public void onExecute(Boolean param) {
				if (param != null)
					if (param) { // if save
						try {
							if (validate()) {
								T_Domain domainObject = save();
								afterSave(domainObject);
							}
						} catch (Exception e) {
							AlfwUtil.treatException(ActivityEditPage.this, e, null);
						}
					} else {
						finish();
					}
			}
		};
		
		AlfwUtil.confirmAllowCancel(this, getResources().getString(R.string.MESSAGE_SAVE_BEFORE_EXIT), callback);
	}

	/**
	 * Narrows the base-class result to DomainDto for callers of the edit page.
	 */
	public static DomainDto getResultFromActivityIntent(Intent intent) {
		return (DomainDto) BaseActivity.getResultFromActivityIntent(intent);
	}
}
