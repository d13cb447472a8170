/*
 * Abstract page that shows a list of DomainDto in a BigTableView with a search box above it. The
 * static startActivityForResult stores the list under a private key, and createMembers reads it
 * back and gives it to the table the subclass builds. getActivityBody stacks a title row, the
 * search box and the table, then hands the box to the table.
 */
package br.com.cyterix.alfw.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.table.BigTableView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ActivitySearchPage<T_Domain extends DomainDto> extends
		BaseActivity<ArrayList<? extends DomainDto>> {

	protected abstract BigTableView<T_Domain> createBigTableView();

	protected abstract String getPageTitle();

	/**
	 * Private, so a list reaches the page only through the static startActivityForResult below.
	 */
	private static final String PARAMETER_DOMAIN_LIST = "m_domainList";

	private List<T_Domain> m_domainList;
	private BigTableView<T_Domain> m_bigTableView;

	@Override
	protected void createMembers() {
		// Unchecked cast; the element type is not verified here.
		m_domainList = (List<T_Domain>) getParameter(PARAMETER_DOMAIN_LIST);
		// The table must exist before refresh, which writes into it.
		m_bigTableView = createBigTableView();
		refresh();
	}

	@Override
	protected View getActivityBody() {
		VLayout layout = new VLayout(this);

		TableLayout tableTitle = new TableLayout(this);
		tableTitle.setBackgroundColor(getResources().getColor(
				R.color.TITLE_BAR_BACKGROUND_COLOR));
		tableTitle.setColumnStretchable(0, true);
		TableRow rowTitle = new TableRow(this);
		TextView textViewPageTitle = new TextView(this);
		textViewPageTitle.setText(getPageTitle());
		textViewPageTitle.setTypeface(Typeface.DEFAULT_BOLD);
		rowTitle.addView(textViewPageTitle);
		tableTitle.addView(rowTitle);
		layout.addView(tableTitle);

		TableLayout tableSearch = new TableLayout(this);
		tableSearch.setStretchAllColumns(true);
		TableRow searchRow = new TableRow(this);
		EditText et = new EditText(this);
		searchRow.addView(et);
		tableSearch.addView(searchRow);
		layout.addView(tableSearch);

		layout.addView(m_bigTableView);
		// Links the search box to the table after both are in the layout.
		m_bigTableView.setSearchEditText(et);
		return layout;
	}

	/**
	 * Re-sends the same list reference to the table.
	 */
	public void refresh() {
		m_bigTableView.setDomainList(m_domainList);
	}

	public static void startActivityForResult(BaseActivity<?> parent,
			Class<? extends ActivitySearchPage<?>> clazz,
			ArrayList<? extends DomainDto> domainList, int requestId) {

		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		// An ArrayList is Serializable, so the list fits the parameter map.
		parameters.put(PARAMETER_DOMAIN_LIST, domainList);
		startActivityForResult(parent, clazz, parameters, requestId);
	}

	public static ArrayList<? extends DomainDto> getResultFromActivityIntent(
			Intent data) {
		return (ArrayList<? extends DomainDto>) BaseActivity.getResultFromActivityIntent(data);
	}
}
