/*
 * Base ListActivity that keeps two parallel lists, display titles and their objects, both filled
 * by addObject. It shows the titles through an adapter that subclasses may replace, and passes the
 * tapped row's object to onObjectSelected.
 */
package br.com.cyterix.alfw.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import br.com.cyterix.alfw.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivityListObj<T_Obj> extends ListActivity {

	private List<String> m_listTitles = new ArrayList<String>();

	private List<T_Obj> m_listObjects = new ArrayList<T_Obj>();

	private int m_resourceId = R.layout.alfw_listobj;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes m_listObjects directly, so each row must come from the same
				// position in the titles list.
				onObjectSelected(m_listObjects.get(position));
			}

		});
	}

	abstract protected void onObjectSelected(T_Obj i_obj);

	protected void refresh() {

		// Rebuilds the adapter from the current lists. Objects added after the last refresh stay
		// hidden until refresh is called again.
		ArrayAdapter<String> arrayAdapter = createListAdapter(m_resourceId, m_listTitles, m_listObjects);

		this.setListAdapter(arrayAdapter);

	}

	protected ArrayAdapter<String> createListAdapter(int resourceId, List<String> listTitles, List<T_Obj> listObjects) {
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ActivityListObj.this, resourceId, listTitles.toArray(new String[0]));

		return arrayAdapter;
	}

	/**
	 * Adding to both lists together keeps them the same length and index-aligned.
	 */
	protected void addObject(String title, T_Obj obj) {
		m_listTitles.add(title);
		m_listObjects.add(obj);
	}

	protected void clear() {
		m_listTitles.clear();
		m_listObjects.clear();
	}
}
