/*
 * Abstract menu entry holding title and icon resource ids and a disabled flag; subclasses supply
 * the click action, and an optional listener hears when the flag changes.
 */
package br.com.cyterix.alfw.activity;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;

abstract public class MenuListItem {

	private Integer m_iconResourceId;
	private Integer m_titleResourceId;
	private boolean m_disabled = false;
	private ValueCallback<Boolean> m_onDisabledChangedCallback;

	public MenuListItem(Integer titleResourceId, Integer iconResourceId) {
		m_titleResourceId = titleResourceId;
		m_iconResourceId = iconResourceId;
	}

	abstract public void onItemClick();

	public void setIconResourceId(Integer iconResourceId) {
		m_iconResourceId = iconResourceId;
	}

	public Integer getIconResourceId() {
		return m_iconResourceId;
	}

	public Integer getTitleResourceId() {
		return m_titleResourceId;
	}

	public boolean getDisabled() {
		return m_disabled;
	}

	/**
	 * The callback fires only on a real change and runs before m_disabled is assigned, so
	 * getDisabled() inside it still returns the old value.
	 */
	public void setDisabled(boolean disabled) {

		if (m_disabled != disabled) {
			if (m_onDisabledChangedCallback != null)
				m_onDisabledChangedCallback.onExecute(disabled);
		}

		m_disabled = disabled;
	}

	public void setOnDisabledChangedCallback(ValueCallback<Boolean> onDisabledChangedCallback) {
		m_onDisabledChangedCallback = onDisabledChangedCallback;
	}

	/**
	 * Returns the title resource resolved to text through AlfwUtil.getString.
	 */
	public String toString() {
		return AlfwUtil.getString(m_titleResourceId);
	}
}
