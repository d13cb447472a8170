/*
 * Builds a single-sheet spreadsheet in memory with the jxl writer and returns it as bytes or
 * writes it to a file. The constructor opens the workbook on a byte buffer and creates the sheet.
 * Subclasses register column titles in addColumnsTitle and fill rows in writeContent, and create
 * calls both, writes the titles and content, then finishes the workbook. Cell helpers place
 * labels, numbers, dates and times at column/row coordinates, using formats built by the format
 * overloads. Optional span titles are grouped by text in an insertion-ordered map and written on
 * the row below the main title.
 */
package br.com.cyterix.alfw.util;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jxl.CellView;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.NumberFormat;
import jxl.write.NumberFormats;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public abstract class LfwExcel {

	/**
	 * Set to null once create has written and closed it, so close only closes a workbook that
	 * create never finished.
	 */
	private WritableWorkbook m_workbook = null;
	protected WritableSheet m_sheet = null;
	/**
	 * Holds column titles in registration order. Its size is also used as the sheet's column count
	 * by writeMainTitle and getTotalColumns.
	 */
	protected List<TitleParameter> m_mapTitleParameter = new ArrayList<TitleParameter>();

	/**
	 * Keyed by span title text. The linked map keeps the order in which titles were first added,
	 * and a repeated title widens its existing span instead of adding a new one.
	 */
	protected Map<String, HeaderTitleParameter> m_mapHeaderSpanTitle = new LinkedHashMap<String, HeaderTitleParameter>();
	protected WritableCellFormat m_integerFormat = new WritableCellFormat(NumberFormats.INTEGER);
	protected WritableCellFormat m_floatFormat = new WritableCellFormat(NumberFormats.FLOAT);

	private String m_titleSheet;

	protected String m_title;

	/**
	 * Receives the workbook's bytes, and only holds a complete file after create has called write
	 * and close.
	 */
	private ByteArrayOutputStream m_outputStream;

	public LfwExcel(String titleSheet, String title) throws Exception {
		m_titleSheet = titleSheet;
		m_title = title;

		m_outputStream = new ByteArrayOutputStream();
		m_workbook = Workbook.createWorkbook(m_outputStream);
		m_sheet = m_workbook.createSheet(m_titleSheet, 0);
	}

	/**
	 * The order matters: titles must be registered before writeColumnTitle reads them. Because the
	 * workbook field is null after the first run, create is meant to be called once per instance.
	 */
	public byte[] create() throws Exception {
		addColumnsTitle();
		writeColumnTitle();

		writeContent();

		m_workbook.write();
		m_workbook.close();
		// Cleared so that close does not close this workbook a second time.
		m_workbook = null;
		return m_outputStream.toByteArray();
		
	}

	protected abstract void addColumnsTitle() throws Exception;

	protected abstract void writeContent() throws Exception;

	/**
	 * The file is opened before the workbook is built, so an exception in create leaves an empty
	 * file at path. The finally block closes the stream in either case.
	 */
	public void saveToFile(String path) throws IOException, Exception {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(path);
			byte[] dados = create();
			fos.write(dados);
			fos.flush();
		} finally {
			if (fos != null) {
				fos.close();
			}
		}
	}

	public void addLabel(int col, int row, String cell, WritableCellFormat format) throws Exception {
		Label label = new Label(col, row, cell, format);
		m_sheet.addCell(label);
	}

	protected void addInteger(int col, int row, int integer) throws Exception {
		jxl.write.Number number = new jxl.write.Number(col, row, integer, m_integerFormat);
		m_sheet.addCell(number);
	}

	protected void addDouble(int col, int row, double number, WritableCellFormat numFormat) throws Exception {
		jxl.write.Number lnumber = new jxl.write.Number(col, row, number, numFormat);
		m_sheet.addCell(lnumber);
	}

	protected void addFloat(int col, int row, float number) throws Exception {
		jxl.write.Number lnumber = new jxl.write.Number(col, row, number, m_floatFormat);
		m_sheet.addCell(lnumber);
	}

	protected void addDate(int col, int row, Date date, WritableCellFormat format) throws Exception {
		// Try and insert a date
		DateTime dateTime = new DateTime(col, row, date, format);
		m_sheet.addCell(dateTime);
	}

	protected void addTime(int col, int row, Time lTime, WritableCellFormat format) throws Exception {
        //Criando uma nova data GMT. Ignorar a data absoluta e considerar apenas hora,minutos e segundos
        GregorianCalendar lCal = new GregorianCalendar();
        lCal.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        lCal.set(GregorianCalendar.HOUR_OF_DAY, lTime.getHours());
        lCal.set(GregorianCalendar.MINUTE, lTime.getMinutes());
        lCal.set(GregorianCalendar.SECOND, lTime.getSeconds());

		// The calendar keeps today's date in its other fields. The true flag marks the cell as
		// time-only, so only the hour, minute and second copied from lTime matter.
		DateTime dateTime = new DateTime(col, row, lCal.getTime(), format, true);
		m_sheet.addCell(dateTime);
	}

	/**
	 * A null enum writes an empty label. Otherwise the constant's declared name is written, not
	 * its toString.
	 */
	protected void addEnum(int col, int row, Enum<?> enum1, WritableCellFormat format) throws Exception {
		addLabel(col, row, enum1 != null ? enum1.name() : "", format);
	}

	/**
	 * Builds "#." followed by one '#' per decimal place, using 2 places when decimalLength is
	 * null. For example, 3 gives "#.###" and null gives "#.##".
	 */
	protected NumberFormat getNumberFormat(Integer decimalLength) {
		final int casasDecimais = decimalLength != null ? decimalLength.intValue() : 2;
		StringBuffer strFormatter = new StringBuffer("#.");
		for (int i = 0; i < casasDecimais; i++) {
			strFormatter.append("#");
		}
		return new NumberFormat(strFormatter.toString());
	}

	/**
	 * Builds a new font and cell format on every call. Colours are skipped when null, and wrapping
	 * is only switched on when enableWrapInCell is TRUE; null or false leaves the default.
	 */
	public WritableCellFormat format(WritableFont.FontName font, boolean bold, int size, Alignment alignment,
			VerticalAlignment valignment, boolean border, boolean italic, Colour corFonte, Colour corFundo,
			Boolean enableWrapInCell) throws Exception {
		WritableFont wFont = new WritableFont(font, size);
		if (bold) {
			wFont.setBoldStyle(WritableFont.BOLD);
		}
		wFont.setItalic(italic);
		if (corFonte != null) {
			wFont.setColour(corFonte);
		}

		WritableCellFormat wCellFormat = new WritableCellFormat(wFont);
		wCellFormat.setAlignment(alignment);
		wCellFormat.setVerticalAlignment(valignment);

		if (border) {
			wCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
		}

		if (corFundo != null) {
			wCellFormat.setBackground(corFundo);
		}

		if (enableWrapInCell != null && enableWrapInCell == true) {
			wCellFormat.setWrap(enableWrapInCell.booleanValue());
		}

		return wCellFormat;
	}

	/**
	 * Convenience overload with no italic and no colours. The primitive wrap flag is boxed into
	 * the Boolean parameter.
	 */
	protected WritableCellFormat format(WritableFont.FontName font, boolean bold, int size, Alignment alignment,
			VerticalAlignment valignment, boolean border, boolean enableWrapInCell) throws Exception {
		return format(font, bold, size, alignment, valignment, border, false, null, null, enableWrapInCell);
	}

	protected WritableCellFormat format(WritableFont.FontName font, boolean bold, int size, Alignment alignment,
			VerticalAlignment valignment, boolean border, Colour font_colour, Colour bg_color, Boolean enableWrapInCell)
			throws Exception {
		return format(font, bold, size, alignment, valignment, border, false, font_colour, bg_color, enableWrapInCell);
	}

	/**
	 * Merges from column 0 across one column per registered title and down to
	 * getEndRowHeaderMainTitle, then writes m_title in the top-left cell. With three titles and
	 * the default end row 0, the merge covers columns 0 to 2 of row 0. Nothing is written when no
	 * titles exist, and create does not call this itself.
	 */
	protected void writeMainTitle() throws Exception {
		if (m_mapTitleParameter.size() > 0) {
			m_sheet.mergeCells(0, 0, m_mapTitleParameter.size() - 1, getEndRowHeaderMainTitle());

			addLabel(0, 0, m_title, format(WritableFont.TIMES, true, 16, Alignment.CENTRE,
					VerticalAlignment.CENTRE, true, Colour.BLACK, Colour.GRAY_25, null));
		}
	}

	protected void addHeaderSpanTitles() throws Exception {

	}

	/**
	 * Last row taken by the main title. Overriding it makes the title block taller and moves the
	 * span-title row down with it.
	 */
	protected int getEndRowHeaderMainTitle() {
		return 0;
	}

	/**
	 * First fills every column of the span row with an empty label in the shaded format, so the
	 * band spans the full width. Then it merges each span from its start to its end column and
	 * writes the title in the first cell. With the main title ending at row 0, spans go on row 1.
	 */
	protected void writeSpanTitle() throws Exception {
		Set<Map.Entry<String, HeaderTitleParameter>> entrySet = m_mapHeaderSpanTitle.entrySet();

		if (entrySet.size() > 0) {
			int currentRow = getEndRowHeaderMainTitle() + 1;

			WritableCellFormat format = format(WritableFont.TIMES, true, 16, Alignment.CENTRE,
					VerticalAlignment.CENTRE, true, Colour.BLACK, Colour.GRAY_25, null);

			for (int coluna = 0; coluna < getTotalColumns(); coluna++) {
				addLabel(coluna, currentRow, "", format);
			}

			for (Map.Entry<String, HeaderTitleParameter> entryCellSpan : entrySet) {
				String key = entryCellSpan.getKey();
				HeaderTitleParameter value = entryCellSpan.getValue();
				m_sheet.mergeCells(value.m_startCol, currentRow, value.m_endCol, currentRow);
				addLabel(value.m_startCol, currentRow, key, format);
			}
		}
	}

	protected int getTotalColumns() {
		return m_mapTitleParameter.size();
	}

	/**
	 * Each title goes to its parameter's own row and column, so placement depends only on what
	 * addTitleColumn received. cellSize is stored but not read here.
	 */
	private void writeColumnTitle() throws Exception {
		for (TitleParameter titleParam : m_mapTitleParameter) {
			addLabel(titleParam.getColumn(), titleParam.getRow(), titleParam.getTitle(), titleParam.getFormat());
		}
	}

	/**
	 * Only records the title; create writes the cell later. Registration order affects the column
	 * count used for merges, not the position of the cell.
	 */
	public void addTitleColumn(int cellSize, int row, int column, String title, WritableCellFormat format)
			throws Exception {
		m_mapTitleParameter.add(new TitleParameter(cellSize, row, column, title, format));
	}

	protected void addHeadersSpan() {

	}

	/**
	 * The first call for a title creates a one-column span at coluna, and later calls move its end
	 * to coluna. Columns for one title should therefore come in increasing order, because the
	 * merge covers everything from start to the latest column. For example, "Totals" added at 3
	 * and then 5 merges columns 3 to 5.
	 */
	protected void addHeaderSpanTitle(String title, int coluna) {

		if (m_mapHeaderSpanTitle.containsKey(title)) {
			HeaderTitleParameter currentParam = m_mapHeaderSpanTitle.get(title);
			currentParam.refresh(coluna);
		} else {
			m_mapHeaderSpanTitle.put(title, new HeaderTitleParameter(coluna, coluna));
		}
	}

	/**
	 * Column range of one span title. The start is fixed at the first column seen, and refresh
	 * moves the end.
	 */
	private class HeaderTitleParameter {

		private final int m_startCol;
		private int m_endCol;

		public HeaderTitleParameter(int startCol, int endCol) {
			m_endCol = endCol;
			m_startCol = startCol;
		}

		public void refresh(int endCol) {
			m_endCol = endCol;
		}
	}

	/**
	 * Immutable record of one column title cell, exactly as passed to addTitleColumn.
	 */
	class TitleParameter {

		private final int m_cellSize;
		private final int m_row;
		private final int m_column;
		private final String m_titleCell;
		private final WritableCellFormat m_format;

		public TitleParameter(int cellSize, int row, int column, String titleCell, WritableCellFormat format) {
			super();
			m_cellSize = cellSize;
			m_row = row;
			m_column = column;
			m_titleCell = titleCell;
			m_format = format;
		}

		public int getCellSize() {
			return m_cellSize;
		}

		public int getRow() {
			return m_row;
		}

		public int getColumn() {
			return m_column;
		}

		public String getTitle() {
			return m_titleCell;
		}

		public WritableCellFormat getFormat() {
			return m_format;
		}

	}

	/**
	 * Closes the byte buffer, and also the workbook if create has not already closed it and
	 * cleared the field.
	 */
	public void close() throws IOException, WriteException {
		
		
		 if (m_outputStream != null) {
			 m_outputStream.close();
		 }

		if (m_workbook != null) {
			m_workbook.close();
		}
	}

	/**
	 * Replaces any view already set for column i, passing the value unchanged to CellView.setSize.
	 */
	public void setColumnWidth(int i, int larguraPixels) {
		CellView cv = new CellView();
		cv.setSize(larguraPixels);
		m_sheet.setColumnView(i, cv);
	}

}
