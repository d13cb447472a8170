package br.com.cyterix.alfw.view.table;

import android.view.View;

/**
 * Column whose rows are DomainTableRecord objects, so setViewValue may cast the record to
 * reach the row's domain object.
 */
public abstract class DomainTableField<T_View extends View> extends TableField<T_View> {

	public DomainTableField() {
		super();
	}
}
