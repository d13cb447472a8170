/*
 * Table view for a single record. Every field added here is laid out with its title on the left
 * and positioned below. setData wraps the one record in a list for TableView.
 */
package br.com.cyterix.alfw.view.table;

import br.com.cyterix.alfw.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailView extends TableView {

	public DetailView(BaseActivity<?> activity) {
		// TableView is given a null name.
		super(activity, null);
	}

	@Override
	public TableField<?> addField(TableField<?> newField) {
		newField.setShowTitleLeft(true);
		newField.setPositionBelow(true);
		return super.addField(newField);
	}

	/**
	 * A null record still becomes a one-element list that holds null.
	 */
	public void setData(TableRecord object) {
		List<TableRecord> list = new ArrayList<TableRecord>();
		list.add(object);
		super.setData(list);
	}
}
