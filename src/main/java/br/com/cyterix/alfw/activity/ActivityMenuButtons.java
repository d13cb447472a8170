package br.com.cyterix.alfw.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity utilizada para exibição de uma lista de itens de menu
 */
public abstract class ActivityMenuButtons extends BaseActivity<Void> {
	private List<MenuListItem> m_listMenuItem = new ArrayList<MenuListItem>();

	@Override
	public void onCreate(Bundle i_bundle) {
		super.onCreate(i_bundle);
		// The menu is populated only after the base onCreate has finished.
		populateMenuList();
	}

	/**
	 * Método utilizado para construir a lista de itens de mnu
	 */
	protected abstract void populateMenuList();

	public void addMenuListItem(MenuListItem... i_menuListItem) {
		// A null varargs array is ignored; null elements inside it are still added.
		if (i_menuListItem != null) {
			for (MenuListItem menuListItem : i_menuListItem) {
				m_listMenuItem.add(menuListItem);
			}
		}
	}

}
