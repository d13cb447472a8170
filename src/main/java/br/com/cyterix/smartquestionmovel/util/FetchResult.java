package br.com.cyterix.smartquestionmovel.util;

import java.util.List;

/**
 * One page of a paged query: the rows fetched, the total row count and the page's first and last
 * row positions.
 */
public class FetchResult<T> {

	private List<T> m_fetchedList;
	private long m_totalRows;
	private int m_startRow;
	private int m_endRow;

	public List<T> getFetchedList() {
		return m_fetchedList;
	}

	public void setFetchedList(List<T> p_fetchedList) {
		this.m_fetchedList = p_fetchedList;
	}

	public long getTotalRows() {
		return m_totalRows;
	}

	public void setTotalRows(long p_totalRows) {
		this.m_totalRows = p_totalRows;
	}

	public int getStartRow() {
		return m_startRow;
	}

	public void setStartRow(int p_startRow) {
		this.m_startRow = p_startRow;
	}

	public int getEndRow() {
		return m_endRow;
	}

	public void setEndRow(int p_endRow) {
		this.m_endRow = p_endRow;
	}
}
