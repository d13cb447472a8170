/*
 * Serializable holder for one page of a paged query: the page items, the total row count and the
 * offset of the page's first row.
 */
package br.com.cyterix.alfw.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FetchResult<T> implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private ArrayList<T> m_page;
	private long m_totalRows;
	private long m_startRow;
	
	public FetchResult(){}
	
	public FetchResult(long total, long startRow, Collection<? extends T> page)
	{
		setTotalRows(total);
		setStartRow(startRow);
		setPage(page);
	}
	
	public long getTotalRows() {
		return m_totalRows;
	}
	public void setTotalRows(long totalRows) {
		this.m_totalRows = totalRows;
	}

	/**
	 * Número da primeira linha após a paginação aplicada
	 */
	public long getStartRow() {
		return m_startRow;
	}
	public void setStartRow(long startRow) {
		this.m_startRow = startRow;
	}

	/**
	 * Número da última linha após a paginação aplicada
	 */
	public long getEndRow(){
		// Start 20 with a 10-item page gives 30; an unset page gives the start row itself.
		return m_startRow + getPage().size();
	}
	
	public List<T> getPage() {
		// Never returns null; an unset page reads as an empty immutable list.
		if(m_page != null)
			return m_page;
		else
			return Collections.emptyList();
	}
	
	public void setPage(Collection<? extends T> page) {
		if(page != null){
			// Copies into a new list, so later changes to the caller's collection do not reach the
			// page.
			m_page = new ArrayList<T>(page.size());
			m_page.addAll(page);
		}else{
			m_page = null;
		}
	}
}
