/*
 * Table button that edits the value of a property row. A click casts the row's domain object to
 * PropertyDomainDto and picks an editor in this order: a list of allowed values if there are any,
 * else a yes/no chooser for the "Boolean" data type, else a text prompt filled with the current
 * value. Each editor passes its answer to saveProperty, which stores the value, saves it through
 * the controller and gives the saved copy back to the owning table to redraw the row.
 */
package br.com.cyterix.alfw.view;

import android.content.DialogInterface;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.generated.PropertyDomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;

import java.util.ArrayList;
import java.util.List;

class FieldButtonEditValue extends TableFieldDomainButton {

	@Override
	protected void onClick(final DomainDto domain) {
		// The cast assumes the button sits in a table of property rows; any other domain type
		// throws ClassCastException here.
		final PropertyDomainDto v_propertyDomainDto = (PropertyDomainDto) domain;

		final List<String> v_possibleValues = AlfwUtil.prop().getPossibleValues(v_propertyDomainDto);
		// An empty list is treated like no list, so such properties fall through to the Boolean or
		// text editor.
		if (v_possibleValues != null && v_possibleValues.size() > 0) {
			AlfwUtil.choose(AlfwUtil.getString(R.string.ACTIVITY_PROPERTIES_CHOOSE_OPTION), v_possibleValues, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// which is the index of the tapped option and matches its position in the list
					// given to choose.
					String selectedValue = v_possibleValues.get(which);
					saveProperty(v_propertyDomainDto, selectedValue);
				}
			});
		}
		else if (v_propertyDomainDto.getDataType().equals("Boolean")) {
			final List<String> v_yesNoOptions = new ArrayList<String>();
			v_yesNoOptions.add(AlfwUtil.getString(R.string.YES_NO_CONTROL_LABEL_YES));
			v_yesNoOptions.add(AlfwUtil.getString(R.string.YES_NO_CONTROL_LABEL_NO));
			AlfwUtil.choose(AlfwUtil.getString(R.string.ACTIVITY_PROPERTIES_CHOOSE_OPTION), v_yesNoOptions, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					String selectedValue = v_yesNoOptions.get(which);
					// Maps the localized label back to a stored literal: tapping the YES label
					// stores "true", any other choice stores "false".
					String newValue = selectedValue.equals(AlfwUtil.getString(R.string.YES_NO_CONTROL_LABEL_YES)) ? "true" : "false";
					saveProperty(v_propertyDomainDto, newValue);
				}
			});
		}
		else {
			AlfwUtil.askForString(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PROPERTY_DOMAIN_TITLE_DIALOG_EDIT_VALUE),
					v_propertyDomainDto.getValue(), new ValueCallbackWithCancel<String>() {
						@Override
						public void onExecute(String value) {
							saveProperty(v_propertyDomainDto, value);
						}

						// Cancelling leaves the property as it was and saves nothing.
						@Override
						public void onCancel() {
						}
					});
		}
	}

	private void saveProperty(PropertyDomainDto v_propertyDomainDto, String value) {
		// A null value is ignored, so nothing is saved or refreshed.
		if (value != null) {
			try {
				v_propertyDomainDto.setValue(value);
				// The object returned by the controller replaces the local reference, so the
				// refresh shows the saved state rather than the edited input.
				v_propertyDomainDto = AlfwUtil.getController().saveDomain(v_propertyDomainDto);
				((BigTableViewPropertyDomain) getOwner()).refreshDomain(v_propertyDomainDto);
			}
			catch (Exception e) {
				// Any failure while setting, saving or refreshing goes to the shared exception
				// handler instead of escaping the dialog callback.
				AlfwUtil.treatException(getContext(), e, null);
			}
		}
	}

	public FieldButtonEditValue() {
		super(R.drawable.button_edit);
	}
}
