/*
 * Base for one table column. Subclasses build a cell view with createView and fill it from a
 * record's value with setViewValue. The base holds the column's name, title, click listener and
 * layout flags, which the owning TableView reads. setOwner must be called before getContext,
 * because views are built on the owner's activity.
 */
package br.com.cyterix.alfw.view.table;

import android.view.View;

import br.com.cyterix.alfw.activity.BaseActivity;

public abstract class TableField<T_View extends View> {
	
	protected abstract T_View createView();

	protected abstract void setViewValue(T_View view, Object value, TableRecord record);
	
	/**
	 * Shared by every field of every subclass, so default names are distinct: the first field
	 * built gets field_0 and the next gets field_1.
	 */
	private static Integer g_nameCounter = 0;

	private TableView m_owner;
	private String m_name;
	private String m_title;
	private OnCellClickListener m_onCellClickListener;
	/**
	 * The other flags are set in the constructors, but positionBelow relies on this initializer.
	 */
	private boolean m_positionBelow = false;
	private boolean m_canShrink;
	private boolean m_canStretch;
	private boolean m_showTitleLeft;
	/**
	 * null means no width percentage is given.
	 */
	private Integer m_widthPercentage;

	public TableField() {
		this.m_name = "field_" + g_nameCounter;
		g_nameCounter++;
		this.m_title = "";
		this.m_onCellClickListener = null;
		m_canShrink = false;
		m_canStretch = false;
		m_widthPercentage = null;
		m_showTitleLeft = false;
	}

	public TableField(String p_name) {
		// The counter advances even when a name is given, so the next default-named field skips a
		// number. The given name then replaces the generated one.
		this.m_name = "field_" + g_nameCounter;
		g_nameCounter++;
		this.m_title = "";
		this.m_onCellClickListener = null;
		m_canShrink = false;
		m_canStretch = false;
		m_widthPercentage = null;
		m_showTitleLeft = false;
		
		this.m_name = p_name;
	}

	public void setName(String name) {
		m_name = name;
	}

	public void setOwner(TableView owner) {
		m_owner = owner;
	}

	protected TableView getOwner() {
		return m_owner;
	}

	protected BaseActivity<?> getContext() {
		// Fails fast when setOwner has not been called, since subclasses build their views with
		// this context.
		if (m_owner == null)
			throw new RuntimeException("Erro grave no ALFW: não pode pegar o contexto de um TableField antes de setar o TableView owner do campo!");
		return m_owner.getActivity();
	}

	public String getName() {
		return m_name;
	}

	public void setOnCellClickListener(OnCellClickListener onCellClickListener) {
		m_onCellClickListener = onCellClickListener;
	}

	public OnCellClickListener getOnCellClickListener() {
		return m_onCellClickListener;
	}
	
	public TableField<T_View> setPositionBelow(boolean value) {
		m_positionBelow = value;
		return this;
	}
	
	public boolean getPositionBelow() {
		return m_positionBelow;
	}

	public void setTitle(String title) {
		m_title = title;
	}

	public String getTitle() {
		return m_title;
	}

	public TableField<T_View> setCanShrink(boolean canShrink) {
		m_canShrink = canShrink;
		return this;
	}

	public boolean getCanShrink() {
		return m_canShrink;
	}

	public TableField<T_View> setCanStretch(boolean canStretch) {
		m_canStretch = canStretch;
		return this;
	}

	public boolean getCanStretch() {
		return m_canStretch;
	}

	public Integer getWidthPercentage() {
		return m_widthPercentage;
	}

	public void setWidthPercentage(Integer widthPercentage) {
		this.m_widthPercentage = widthPercentage;
	}

	public boolean getShowTitleLeft() {
		return m_showTitleLeft;
	}
	
	public TableField<T_View> setShowTitleLeft(boolean showTitleLeft) {
		this.m_showTitleLeft = showTitleLeft;
		return this;
	}
}
