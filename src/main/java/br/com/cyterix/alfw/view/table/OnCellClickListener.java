package br.com.cyterix.alfw.view.table;

/**
 * Called when a cell of a TableField is clicked, with the cell's value and its row.
 */
public interface OnCellClickListener {

	public void onClick(Object rowValue, TableRecord record);

}
