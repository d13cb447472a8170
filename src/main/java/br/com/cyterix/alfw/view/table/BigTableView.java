/*
 * Abstract domain table view that only adds constructors. Each one passes its arguments on to
 * DomainTableView. Where readOnly is omitted it defaults to false, and where rows is omitted the
 * rows-less parent constructor is used.
 */
package br.com.cyterix.alfw.view.table;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;

public abstract class BigTableView<T_Domain extends DomainDto> extends DomainTableView<T_Domain> {

	public BigTableView(BaseActivity<?> activity, Class<T_Domain> clazz, String name) {
		this(activity, clazz, name, false);
	}

	public BigTableView(BaseActivity<?> activity, Class<T_Domain> clazz, String name, boolean readOnly) {
		super(activity, clazz, name, readOnly);
	}

	public BigTableView(BaseActivity<?> activity, Class<T_Domain> clazz, String name, Integer rows, boolean readOnly) {
		super(activity, clazz, name, rows, readOnly);
	}

	public BigTableView(BaseActivity<?> activity, Class<T_Domain> clazz, String name, Integer rows) {
		this(activity, clazz, name, rows, false);
	}
}
