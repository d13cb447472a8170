/*
 * Text column for values that are domain objects, showing each one's default description. A null
 * value leaves the text unchanged, and a value that is not a DomainDto throws ClassCastException.
 */
package br.com.cyterix.alfw.view.table;

import android.widget.TextView;

import br.com.cyterix.alfw.domain.DomainDto;

public class TableFieldDomainMember extends TableFieldText {

	@Override
	protected void setViewValue(TextView view, Object value, TableRecord record) {
		if (value != null) {
			DomainDto domain = (DomainDto) value;
			view.setText(domain.getDefaultDescription());
		}
	}
}
