/*
 * Base for importing rows from the first sheet of a workbook read with JExcelApi. execute opens
 * the file and walks rows from the start row until a missing or cell-less row. Each row the
 * subclass's hasData accepts goes to processFields, and execute counts successes, warnings and
 * errors into a caller-supplied StringBuilder with HTML-formatted summary lines. Subclasses
 * implement both methods and use the getFieldAs helpers, which turn blank cells into null, enforce
 * required fields and wrap failures in ALFWException naming the field. The line counter is shared
 * by getNextRow, execute's messages and logWarningMessage.
 */
package br.com.cyterix.alfw.util;

import android.util.Log;

import br.com.cyterix.alfw.exceptions.ALFWException;
import br.com.cyterix.alfw.exceptions.AlfwImporterWarningException;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import jxl.Cell;
import jxl.CellType;
import jxl.DateCell;
import jxl.NumberCell;
import jxl.NumberFormulaCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.read.biff.BiffException;

public abstract class ExcelImporter {
	/**
	 * Used by getFieldAsDate only for text cells; text must put day first, then month, then a
	 * four-digit year.
	 */
	public static DateFormat DATE_WITH_TIME_FORMAT = new SimpleDateFormat(
			"dd/MM/yyyy HH:mm:ss");
	public static DateFormat DATE_NO_TIME_FORMAT = new SimpleDateFormat(
			"dd/MM/yyyy");

	private String m_fileName;
	private Workbook m_workbook;
	private Sheet m_sheet;
	private int m_lineCount = 0;
	private StringBuilder m_logOutput;
	private boolean m_treatNullNumbersAsZero = true;
	/**
	 * Zero-based sheet row where reading begins; execute copies it into m_lineCount.
	 */
	private Integer m_startRow = 0;

	public ExcelImporter(String fileName, Integer startRow) {
		m_fileName = fileName;
		m_startRow = startRow;
	}

	protected void openFile() throws BiffException, IOException {
		WorkbookSettings ws = new WorkbookSettings();
		ws.setEncoding("cp1252");
		m_workbook = Workbook.getWorkbook(new File(m_fileName), ws);
		m_sheet = m_workbook.getSheet(0);
	}

	protected void closeFile() {
		if (m_workbook != null)
			m_workbook.close();
	}

	protected Cell[] getNextRow() throws IOException {
		// Reading stops at the sheet end or at the first row with no cells, and the counter
		// advances either way: with start row 1, the first call returns row 1 and leaves the
		// counter at 2.
		boolean hasData = m_lineCount < m_sheet.getRows()
				&& m_sheet.getRow(m_lineCount).length != 0;
		Cell[] row = hasData ? m_sheet.getRow(m_lineCount) : null;

		m_lineCount++;
		return row;
	}

	public boolean execute(StringBuilder outputBuffer) {
		// All log calls append to this builder, so they can only be used once execute has set it.
		m_logOutput = outputBuffer;
		log("---------------------");
		log("Importando : " + m_fileName);

		int nRegSuccess = 0;
		int nRegError = 0;
		int nRegWarning = 0;

		boolean regError = false;
		boolean regWarning = false;
		boolean fileError = false;

		try {
			openFile();

			m_lineCount = m_startRow;

			while ((true)) {
				try {
					// This inner try separates failures reading a row from failures processing it.
					Cell[] row = getNextRow();
					if (row == null)
						break;

					try {
						// Rows the subclass treats as empty are skipped without being counted.
						if (row.length > 0 && hasData(row)) {
							processFields(row);
							nRegSuccess++;
						}
					} catch (AlfwImporterWarningException e) {
						// The counter is already one past the row index, so this is the row number
						// as shown in the spreadsheet: index 1 reports "linha 2".
						log("Aviso: linha " + m_lineCount, e);
						nRegWarning++;
						regWarning = true;
					} catch (Exception e) {
						Log.e("Armazem", e.getMessage(), e);
						log("Erro processando linha " + m_lineCount, e);
						nRegError++;
						regError = true;
					}
				} catch (Exception e) {
					// A failure reading a row ends the loop and marks the whole file as failed.
					Log.e("Armazem", e.getMessage(), e);
					log("N" + "\u00E3o foi poss" + "\u00ED" + "vel ler o arquivo <b>"
							+ m_fileName + "</b> "
							+ "verifique se o mesmo existe ou se n" + "\u00E3o "
							+ "est" + "\u00E1" + " aberto por outro programa.", e);
					fileError = true;
					break;

				}
			}
		} catch (Exception e) {
			Log.e("Armazem", e.getMessage(), e);
			log("N" + "\u00E3o foi poss" + "\u00ED" + "vel ler o arquivo <b>"
					+ m_fileName + "</b> "
					+ "verifique se o mesmo existe ou se n" + "\u00E3o " + "est"
					+ "\u00E1" + " aberto por outro programa.", e);
			fileError = true;
		} finally {
			// Runs even when opening failed; closeFile skips a null workbook.
			closeFile();
		}

		log("=== " + "Registros com sucesso: " + nRegSuccess);
		log("=== " + "Registros com aviso: " + nRegWarning);
		log("=== " + "Registros com erros: " + nRegError);

		// Only one summary is written, chosen in order: file error, then row errors, then
		// warnings, else success.
		if (fileError) {
			log("<font color='red'> "
					+ "ATEN" + "\u00C7\u00C3" + "O: "
					+ "Importa" + "\u00E7\u00E3" + "o do arquivo <b>" + m_fileName + "</b> "
					+ "n" + "\u00E3" + "o foi realizada!</font>");
		} else if (regError) {
			log("<font color='red'>"
					+ "NOTA: "
					+ "Importa"
					+ "\u00E7\u00E3"
					+ "o do arquivo "
					+ m_fileName
					+ " realizada com"
					+ " alguns registros ignorados.</font>");
		} else if (regWarning) {
			log("<font color='black'>Importa" + "\u00E7\u00E3" + "o do arquivo <b>"
					+ m_fileName + "</b>" + " finalizada com "
					+ "alguns" + " avisos.</font>");
		} else {
			log("<font color='green'>Importa" + "\u00E7\u00E3" + "o do arquivo <b>"
					+ m_fileName + "</b>"
					+ " finalizada com SUCESSO!</font>");
		}

		// Returns true even when some rows failed; only an unreadable file gives false.
		return !fileError;
	}

	protected abstract boolean hasData(Cell[] row);

	protected String getFieldAsString(boolean required, int index, Cell[] row,
			String fieldTitle) throws Exception {
		return getAndCheckFieldAsString(required, index, row, fieldTitle);
	}

	protected abstract void processFields(Cell[] linha) throws Exception;

	private String getAndCheckFieldAsString(boolean required, int index,
			Cell[] row, String fieldTitle) throws Exception {

		// A required field whose column lies past the row's last cell fails here; an optional one
		// yields null.
		if (required && index >= row.length) {
			throw new ALFWException("Campo " + (index + 1) + " (" + fieldTitle
					+ ") " + "" + "" + "" + "" + "" + ""
					+ "" + "\u00E9" + " obrigat" + "\u00F3" + "rio "
					+ "por" + "\u00E9" + "m "
					+ "n" + "\u00E3" + "o existe no registro");
		}

		String result = index < row.length ? row[index].getContents() : null;

		// Empty cell text is treated the same as a missing cell.
		if (result != null && "".equals(result))
			result = null;

		if (required && result == null) {
			throw new ALFWException("Campo obrigat" + "\u00F3" + "rio "
					+ (index + 1) + " (" + fieldTitle + ") " + "" + "" + ""
					+ "\u00E9" + " obrigat" + "\u00F3" + "rio "
					+ "por" + "\u00E9" + "m "
					+ "est" + "\u00E1" + " vazio");
		}

		return result;
	}

	protected Integer getFieldAsInteger(boolean required, int index,
			Cell[] row, String fieldTitle) throws Exception {
		Integer result = null;
		try {
			String strValue = getAndCheckFieldAsString(required, index, row,
					fieldTitle);
			CellType cellType = index < row.length ? row[index].getType() : CellType.EMPTY;

			if (cellType.equals(CellType.NUMBER)) {
				double value = ((NumberCell) row[index]).getValue();
				// The cast truncates toward zero, so a numeric cell holding 3.9 gives 3; only
				// non-numeric cells are parsed from their text.
				result = (int) value;
			} else if (cellType.equals(CellType.NUMBER_FORMULA)) {
				double value = ((NumberFormulaCell) row[index]).getValue();
				result = (int) value;
			} else if (strValue != null) {
				result = Integer.parseInt(strValue);
			}

			return result;
		} catch (Exception e) {
			// The index here is zero-based, while the required-field messages show index + 1.
			throw new ALFWException("Erro processando campo " + index + "("
					+ fieldTitle + ")" + " Integer --> " + e.getMessage());
		}
	}

	@SuppressWarnings("rawtypes")
	protected Enum<?> getFieldAsEnum(boolean required, int index, Cell[] row,
			String fieldTitle, Class<? extends Enum<?>> enumClass) throws Exception {
		try {
			String strValue = getAndCheckFieldAsString(required, index, row,
					fieldTitle);
			// Matching is by exact, case-sensitive constant name; a blank cell yields null, which
			// matches no constant, so blank cells throw whether required or not.
			for (Enum v : enumClass.getEnumConstants())
				if (v.name().equals(strValue))
					return v;

			throw new ALFWException("Valor da constante do ENUM "
					+ "inv" + "\u00E1" + "lido: " + strValue);
		} catch (Exception e) {
			throw new ALFWException("Erro processando campo " + index + "("
					+ fieldTitle + ")" + " Enum --> " + e.getMessage());
		}
	}
	
	protected Double getFieldAsDouble(boolean required, int index, Cell[] row,
			String fieldTitle) throws Exception {
		Double result = null;
		try {
			String strValue = getAndCheckFieldAsString(required, index, row,
					fieldTitle);
			if (strValue != null)
				strValue = strValue.replace(",", ".");

			CellType cellType = index < row.length ? row[index].getType() : CellType.EMPTY;
			if (cellType.equals(CellType.NUMBER)) {
				result = ((NumberCell) row[index]).getValue();
			} else if (cellType.equals(CellType.NUMBER_FORMULA)) {
				result = ((NumberFormulaCell) row[index]).getValue();
			} else if (strValue != null) {
				result = Double.parseDouble(strValue);
			}

			return result;
		} catch (Exception e) {
			throw new ALFWException("Erro processando campo " + index + "("
					+ fieldTitle + ")" + " Double --> " + e.getMessage());
		}
    }

	protected Date getFieldAsDate(boolean hasTime, boolean required, int index,
			Cell[] row, String fieldTitle) throws Exception {
		Date result = null;

		try {
			String strValue = getAndCheckFieldAsString(required, index, row,
					fieldTitle);
			CellType cellType = index < row.length ? row[index].getType() : CellType.EMPTY;

			if (cellType.equals(CellType.DATE)) {
				// Date cells return their stored date; other cells with text are parsed with one
				// of the two shared formats chosen by hasTime.
				result = ((DateCell) row[index]).getDate();
			} else if (strValue != null) {
				result = hasTime ? DATE_WITH_TIME_FORMAT.parse(strValue)
						: DATE_NO_TIME_FORMAT.parse(strValue);
			}

			return result;
		} catch (Exception e) {
			throw new ALFWException("Erro processando campo " + index + "("
					+ fieldTitle + ")" + " Date --> " + e.getMessage());
		}
	}

	public String getFileName() {
		return m_fileName;
	}

	public void logWarningMessage(String msg) {
		// Uses the same row number as execute's messages, so it is only meaningful while
		// processFields runs.
		log("Aviso. Importa" + "\u00E7\u00E3" + "o linha " + m_lineCount
				+ ": " + msg);
	}

	public int getLineCount() {
		return m_lineCount;
	}

	protected void log(String msg) {
		m_logOutput.append(msg + "\n");

	}

	protected void log(String msg, Exception ex) {
		// ALFWException messages are shown alone; other exceptions are prefixed with their simple
		// class name.
		if (ex instanceof ALFWException)
			log(msg + " : " + ex.getMessage());
		else
			log(msg + " : " + ex.getClass().getSimpleName() + " : "
					+ ex.getMessage());
	}

	public void setTreatNullNumbersAsZero(boolean value) {
		m_treatNullNumbersAsZero = value;
	}

	public boolean getTreatNullNumbersAsZero() {
		return m_treatNullNumbersAsZero;
	}
}
