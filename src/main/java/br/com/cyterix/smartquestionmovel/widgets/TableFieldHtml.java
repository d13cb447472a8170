package br.com.cyterix.smartquestionmovel.widgets;

import android.text.Html;
import android.widget.TextView;

import br.com.cyterix.alfw.view.table.TableFieldText;
import br.com.cyterix.alfw.view.table.TableRecord;

/**
 * TableField para exibir texto formatado utilizando
 * HTML
 * 
 */
public class TableFieldHtml extends TableFieldText {

	/**
	 * Overriden
	 */
	@Override
	protected void setViewValue(TextView view, Object value, TableRecord record) {
		if (value != null) {
			// The value must be a String, since any other type fails the cast.
			view.setText(Html.fromHtml((String) value));
		} else {
			view.setText("");	// Se houver uma view recyclada, limpar.
		}
	}
	
}
