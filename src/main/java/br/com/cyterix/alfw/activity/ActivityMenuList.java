/*
 * Shows MenuListItem entries, filled by the subclass's populateMenuList during createMembers, in a
 * ListView. Tapping a row runs that item's onItemClick.
 */
package br.com.cyterix.alfw.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity utilizada para exibição de uma lista de itens de menu
 */
public abstract class ActivityMenuList extends BaseActivity<Void> {
	private List<MenuListItem> m_listMenuItem = new ArrayList<MenuListItem>();

	private int m_resourceId = R.layout.alfw_menulist;

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_MENU_LIST_TITLE);
	}

	/**
	 * Método utilizado para construir a lista de itens de mnu
	 */
	protected abstract void populateMenuList();

	public void addMenuListItem(MenuListItem... i_menuListItem) {
		if (i_menuListItem != null) {
			for (MenuListItem menuListItem : i_menuListItem) {
				m_listMenuItem.add(menuListItem);
			}
		}
	}

	@Override
	protected void createMembers() {
		populateMenuList();
	}

	@Override
	protected View getActivityBody() throws Exception {
		ListView listview = new ListView(this);
		// The items are copied into an array when the body is built. ArrayAdapter renders each
		// item's toString() in the alfw_menulist layout, so items added later are not shown.
		ListAdapter listAdadpter = new ArrayAdapter<MenuListItem>(this, m_resourceId, m_listMenuItem.toArray(new MenuListItem[0]));

		listview.setAdapter(listAdadpter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> i_parent, View i_view, int i_position, long i_id) {
				// The row position matches the index in m_listMenuItem because the array was
				// copied in list order. Any Throwable from the item's action goes to
				// treatException instead of crashing the activity.
				try {
					// Executa a acao do menu item que esta nessa posicao.
					m_listMenuItem.get(i_position).onItemClick();
				} catch (Throwable t) {
					AlfwUtil.treatException(ActivityMenuList.this, t, null);
				}
			}
		});
		return listview;
	}
}
