/*
 * Turns the edit form into one tab inside a BaseTabActivity. The domain object and its class come
 * from the parent activity. Title row, buttons and individual saving are switched off, and the
 * parent drives the tab through validateFields and updateDomainValues. Back presses are passed up
 * to the parent.
 */
package br.com.cyterix.alfw.activity;

import android.widget.LinearLayout;
import android.widget.TableLayout;

import br.com.cyterix.alfw.domain.DomainDto;

public abstract class ActivityEditTabPage<T_Domain extends DomainDto> extends ActivityEditPage<T_Domain> implements
		EditFormTabInterface<T_Domain> {

	@Override
	public void updateDomainValues(T_Domain domainObject) throws Exception {
		updateDomainDto(domainObject);
	}

	@SuppressWarnings("unchecked")
	@Override
	public T_Domain getDomainObject() {
		return (T_Domain) ((BaseTabActivity) getParent()).getDomainObject();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends T_Domain> getDomainClass() {
		return (Class<? extends T_Domain>) ((BaseTabActivity) getParent()).getDomainClass();
	}

	@Override
	protected String getActivityTitle() {
		return null;
	}

	@Override
	public void onBackPressed() {
		overridedOnBackPressed();
	}

	@Override
	public boolean validateFields() {
		return validate();
	}

	@Override
	public void overridedOnBackPressed() {
		((BaseTabActivity) getParent()).onBackPressed();
	}

	@Override
	protected void addButtons(LinearLayout rootLayout) {
		// TabPages have no buttons
	}

	/**
	 * Returns null without writing anything. Values reach the shared object only when the parent
	 * calls updateDomainValues.
	 */
	@Override
	protected T_Domain save() throws Exception {
		return null; // TabPages cannot save DomainDtos individually
	}

	@Override
	protected TableLayout getTitleRow() {
		return null;
	}
	
	

}
