/*
 * Builds a barcode entry field: one table row holding a text box for manual entry, a button that
 * opens the Vision API scanner, and an optional delete button. Tapping the scan button first
 * registers this control with the owning activity through setControlForActivityResult, then starts
 * the scanner. The activity can then route the result back to onActivityResult here. An OK result
 * carrying REQUEST_CODE_SCANNER is passed to the subclass's handleScanResult, which turns the
 * scanned string into a value. Typed text reaches subclasses through onEditTextChanged, and
 * updateControlValue writes values back into the text box.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;

import java.io.Serializable;
import java.util.List;

public abstract class BarcodeEditControlBase<T_VALUE extends Serializable> extends
		Control<T_VALUE> {
	/**
	 * Whether typing is allowed; setEnabled combines it with the requested state, so when false
	 * the text box stays disabled even while the control is enabled.
	 */
	private boolean m_canEditManually;
	private AlfwImageButton m_buttonBarcode;
	private RelativeLayout m_mainLayout;
	private final EditTextControl m_editText;
	private final List<BarcodeFormat> m_barcodesTypes;

	/**
	 * onActivityResult ignores any result whose request code differs from this one or whose result
	 * code is not RESULT_OK.
	 */
	private static final int REQUEST_CODE_SCANNER = 1;

	public BarcodeEditControlBase(int controlId, BaseActivity<?> activity,
			boolean canEditManually, Integer minLength, Integer maxLength,
			List<BarcodeFormat> barcodesTypes, boolean hasDeleteButton) {
		super(controlId, activity);
		// Must be set before the layout is built, because hasDeleteButton() decides below whether
		// the delete button is added to the row.
		super.setHasDeleteButton(hasDeleteButton);
		m_mainLayout = new RelativeLayout(activity);
		m_canEditManually = canEditManually;
		m_barcodesTypes = barcodesTypes;
		m_editText = new EditTextControl(controlId, activity, minLength,
				maxLength, null);
		// The inner text box gets its own view id from the activity's counter; the control id is
		// only passed to its constructor.
		m_editText.setId(activity.getNextControlId());
		m_editText.setEnabled(m_canEditManually);
		m_editText.addOnValueChangedListener(new ValueCallback<ValueChangeEvent<String>>() {
			@Override
			public void onExecute(ValueChangeEvent<String> value) {
				BarcodeEditControlBase.this.onEditTextChanged(value.getValue());
			};
		});
		m_buttonBarcode = new AlfwImageButton(activity,
				R.drawable.button_barcode, new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Registration has to come before the scanner starts, so the activity
						// knows which control should receive the scan result.
						getActivityOwner().setControlForActivityResult(
								BarcodeEditControlBase.this);
						ActivityBarcodeVisionAPIScanner.startActivityForResult(
								getActivityOwner(), REQUEST_CODE_SCANNER, m_barcodesTypes);
					}
				});

		TableRow row = new TableRow(activity);
		row.setClipChildren(true);
		row.addView(m_editText);
		row.addView(m_buttonBarcode);

		if (super.hasDeleteButton()) {
			this.addButtonDelete(activity, row);
		}

		TableLayout layout = new TableLayout(activity);
		// Only column 0, the text box, stretches and shrinks, so it takes or gives up width while
		// the image buttons keep their size.
		layout.setColumnStretchable(0, true);
		layout.setColumnShrinkable(0, true);
		layout.addView(row);
		addView(layout);
	}

	private void addButtonDelete(BaseActivity<?> activity, TableRow row) {
		AlfwImageButton button = new AlfwImageButton(activity,
				R.drawable.icon_delete, new OnClickListener() {
					@Override
					public void onClick(View v) {
						// With no value, the delete listener fires at once; with a value, the user
						// is asked first and nothing happens unless the answer is true.
						if (getValue() != null) {
							AlfwUtil.confirm(
									getContext(),
									getContext().getString(
											R.string.CONFIRM_DELETE_ITEM),
									new ValueCallback<Boolean>() {
										@Override
										public void onExecute(Boolean value) {
											if (value != null && value) {
												// The value is cleared before the delete listeners
												// run, so they already see it as null.
												setValue(null, true);
												BarcodeEditControlBase.super
														.executeDeleteItemListener();
											}
										}
									});
						} else {
							BarcodeEditControlBase.super
									.executeDeleteItemListener();
						}
					}
				});
		button.setId(activity.getNextControlId());
		row.addView(button);
	}

	@Override
	protected void updateControlValue(T_VALUE value) {
		// Non-null values are shown through toString(), and null empties the text box.
		if (value != null) {
			getEditText().setValue(value.toString(), false);
		} else {
			getEditText().setValue(null, false);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		m_buttonBarcode.setEnabled(enabled);
		// Example: enabled true with m_canEditManually false leaves the scan button usable and the
		// text box disabled.
		getEditText().setEnabled(enabled && m_canEditManually);
	}

	@Override
	public List<String> getErrorMsgs() {
		// Validation messages come only from the inner text box.
		return getEditText().getErrorMsgs();
	}

	protected EditTextControl getEditText() {
		return m_editText;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK
				&& requestCode == REQUEST_CODE_SCANNER) {
			// Any exception from reading the intent or from handleScanResult is passed to
			// treatException and does not propagate out of the activity callback.
			try {
				String valueScanned = ActivityBarcodeVisionAPIScanner
						.getResultFromActivityIntent(data);
				handleScanResult(valueScanned);
			} catch (Exception ex) {
				AlfwUtil.treatException(getActivityOwner(), ex, null);
			}
		}
	}

	/**
	 * Does nothing by default, so typed text does not change the value unless a subclass overrides
	 * this.
	 */
	protected void onEditTextChanged(String newValue) {

	}

	/**
	 * Receives the raw scanned string; it may throw, and onActivityResult catches the exception.
	 */
	protected abstract void handleScanResult(String result) throws Exception;
}
