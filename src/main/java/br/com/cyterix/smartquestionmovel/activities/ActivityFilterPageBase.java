/*
 * Adds fixed-size paging to a filter page, where subclasses supply the page query and the table.
 * The class holds the offset of the current page and builds a header row with previous and next
 * buttons around a page label. Each click moves the offset by one page and calls refresh.
 * applyFilter asks the subclass for one page at the current offset, then updates the buttons and
 * label on the UI thread.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public abstract class ActivityFilterPageBase<T_Domain extends DomainDto> extends ActivityFilterPage<T_Domain> {
	/**
	 * Page size is 10 rows on low-resolution displays and 30 otherwise.
	 */
	private static final int ITEMS_PER_PAGE = AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION ? 10
			: 30;

	private TextView m_labelCurrentPage;

	private AlfwImageButton m_buttonNextPage;
	private AlfwImageButton m_buttonPreviousPage;

	/**
	 * Zero-based offset of the first row on the current page. The buttons move it and
	 * applyNewFilter resets it.
	 */
	private Integer m_pagingIndexStart = 0;

	public ActivityFilterPageBase(boolean p_keepAlive, Class<? extends T_Domain> p_dtoType) {
		super(p_keepAlive, p_dtoType);
	}

	/**
	 * Fetches only the current page and then refreshes the paging controls from the rows that came
	 * back.
	 */
	@Override
	protected Collection<T_Domain> applyFilter(List<DomainFieldName> p_selectedFieldsToSort) throws Exception {
		Collection<T_Domain> listaPontoAtendimento = applyFilter(m_pagingIndexStart, ITEMS_PER_PAGE,
				p_selectedFieldsToSort);

		updatePagingButtonsState(listaPontoAtendimento);

		return listaPontoAtendimento;
	}

	@Override
	protected BigTableView<T_Domain> createBigTableView() {
		BigTableView<T_Domain> tableView = createTableView();
		// Paging is done by the query, so the table's own page size is set to the largest int and
		// never splits the returned rows.
		tableView.setItemsPerPage(Integer.MAX_VALUE);
		return tableView;
	}

	@Override
	protected View getActivityHeader() throws Exception {
		TableLayout topView = new TableLayout(this);

		m_buttonNextPage = AlfwImageButton.buttonNext(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_pagingIndexStart += ITEMS_PER_PAGE;
				refresh();
			}
		});

		m_buttonPreviousPage = AlfwImageButton.buttonPrevious(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_pagingIndexStart -= ITEMS_PER_PAGE;
				refresh();
			}
		});

		m_labelCurrentPage = new TextView(this);
		m_labelCurrentPage.setGravity(Gravity.CENTER);

		TableRow row = new TableRow(this);
		row.addView(m_buttonPreviousPage);
		row.addView(m_labelCurrentPage);
		row.addView(m_buttonNextPage);

		addButtons(row);

		topView.addView(row);
		// Column 1 is the page label; stretching it pushes the buttons to the row's edges.
		topView.setColumnStretchable(1, true);
		return topView;
	}

	private void updatePagingButtonsState(final Collection<T_Domain> p_listaPontoAtendimento) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The page number is one-based: offset 60 with 30 rows per page gives page 3.
				Long currentPage = (long) ((m_pagingIndexStart / ITEMS_PER_PAGE) + 1);
				// Next is enabled only when a full page came back, since a short or null result
				// means there are no more rows.
				m_buttonNextPage.setEnabled(p_listaPontoAtendimento != null
						&& p_listaPontoAtendimento.size() == ITEMS_PER_PAGE);
				m_buttonPreviousPage.setEnabled(currentPage > 1);
				m_labelCurrentPage.setText(AlfwUtil.getString(R.string.TABLE_VIEW_CURRENT_PAGE, currentPage));
			}
		});
	}

	/**
	 * Starts a changed filter from the first page rather than the old offset.
	 */
	protected void applyNewFilter() {
		m_pagingIndexStart = 0;
		refresh();
	}

	/**
	 * Subclasses return at most p_itemsPerPage rows starting at p_pagingIndexStart in the given
	 * sort order.
	 */
	protected abstract Collection<T_Domain> applyFilter(Integer p_pagingIndexStart, int p_itemsPerPage,
			List<DomainFieldName> p_sortField) throws SQLException;

	protected abstract BigTableView<T_Domain> createTableView();

	/**
	 * Hook for extra controls, added to the row after the next button; by default it adds nothing.
	 */
	protected void addButtons(TableRow row) {
	}
}
