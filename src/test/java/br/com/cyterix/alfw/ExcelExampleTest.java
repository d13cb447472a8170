/*
 * Round-trips a small .xls sheet. PontosExcel writes a title row and then one row per point below
 * it. PontosImporter reads from the row after the title, collecting each accepted row into m_lidos
 * as "name|visits|grade". ExcelImporter.execute(log) drives the reading, writes per-row errors,
 * warnings and totals into the log, and returns false when the import could not run. Both tests
 * write the same file in the app's files directory, so each run overwrites it.
 */
package br.com.cyterix.alfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.cyterix.alfw.exceptions.AlfwImporterWarningException;
import br.com.cyterix.alfw.util.ExcelImporter;
import br.com.cyterix.alfw.util.LfwExcel;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import jxl.Cell;
import jxl.format.Alignment;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;

/**
 * README example of the .xls export (LfwExcel) and import (ExcelImporter), which the app does not use: a sheet of points of
 * service is written to a file and read back row by row.
 */
@RunWith(AppTestRunner.class)
public class ExcelExampleTest {

	/** Writes a title row and one row per point: name, visits and an optional grade. */
	static class PontosExcel extends LfwExcel {
		/**
		 * One entry per point: a String name, an Integer visit count or null, and a Double grade
		 * or null.
		 */
		private final Object[][] m_pontos;

		PontosExcel(Object[]... p_pontos) throws Exception {
			super("Pontos", "Pontos de atendimento");
			m_pontos = p_pontos;
		}

		@Override
		protected void addColumnsTitle() throws Exception {
			WritableCellFormat titulo = format(WritableFont.ARIAL, true, 10, Alignment.CENTRE, VerticalAlignment.CENTRE, true, false);
			// Only the third argument changes between the three titles, so it is the column; the
			// data rows in writeContent start one row below the titles.
			addTitleColumn(30, 0, 0, "Nome", titulo);
			addTitleColumn(10, 0, 1, "Visitas", titulo);
			addTitleColumn(10, 0, 2, "Nota", titulo);
		}

		@Override
		protected void writeContent() throws Exception {
			WritableCellFormat texto = format(WritableFont.ARIAL, false, 10, Alignment.LEFT, VerticalAlignment.CENTRE, false, false);
			for (int linha = 0; linha < m_pontos.length; linha++) {
				addLabel(0, linha + 1, (String) m_pontos[linha][0], texto);
				// A null count leaves the cell empty, which the importer then reads as no visits.
				if (m_pontos[linha][1] != null) {
					addInteger(1, linha + 1, (Integer) m_pontos[linha][1]);
				}
				if (m_pontos[linha][2] != null) {
					// Grades use m_floatFormat, which is inherited from LfwExcel.
					addDouble(2, linha + 1, (Double) m_pontos[linha][2], m_floatFormat);
				}
			}
		}
	}

	/** Reads the rows after the title; a point without visits is only a warning. */
	static class PontosImporter extends ExcelImporter {
		final List<String> m_lidos = new ArrayList<String>();

		PontosImporter(File p_arquivo) {
			// Reading starts at row 1, skipping the title row written by PontosExcel.
			super(p_arquivo.getPath(), 1);
		}

		@Override
		protected boolean hasData(Cell[] p_linha) {
			// Every row is handed to processFields; the checks there decide what a row yields.
			return true;
		}

		@Override
		protected void processFields(Cell[] p_linha) throws Exception {
			// The first argument marks the field as required; an empty name fails the row with
			// "Campo obrigatório 1 (Nome)", as the second test asserts.
			String nome = getFieldAsString(true, 0, p_linha, "Nome");
			Integer visitas = getFieldAsInteger(false, 1, p_linha, "Visitas");
			if (visitas == null) {
				// A warning exception counts and logs the row as a warning and leaves it out of
				// m_lidos.
				throw new AlfwImporterWarningException(nome + " sem visitas");
			}
			// The grade is optional; a missing one prints as "null", giving "Mercado
			// Central|3|null".
			m_lidos.add(nome + "|" + visitas + "|" + getFieldAsDouble(false, 2, p_linha, "Nota"));
		}
	}

	@Test
	public void aSheetWrittenToAFileIsReadBackRowByRow() throws Exception {
		File arquivo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pontos.xls");
		new PontosExcel(new Object[] { "Padaria São João", 12, 8.5 }, new Object[] { "Mercado Central", 3, null }).saveToFile(arquivo.getPath());

		PontosImporter importador = new PontosImporter(arquivo);
		StringBuilder log = new StringBuilder();

		assertTrue(importador.execute(log));
		assertEquals(Arrays.asList("Padaria São João|12|8.5", "Mercado Central|3|null"), importador.m_lidos);
		assertTrue(log.toString(), log.toString().contains("Registros com sucesso: 2") && log.toString().contains("finalizada com SUCESSO"));
	}

	@Test
	public void rowsWithErrorsOrWarningsAreCountedAndLoggedWhileTheOthersAreImported() throws Exception {
		File arquivo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pontos.xls");
		new PontosExcel(new Object[] { "", 1, 2.0 }, new Object[] { "Feira", null, null }, new Object[] { "Banca", 7, 9.0 }).saveToFile(arquivo.getPath());
		PontosImporter importador = new PontosImporter(arquivo);
		StringBuilder log = new StringBuilder();

		// Row errors and warnings do not fail the import; execute still returns true.
		assertTrue(importador.execute(log));
		assertEquals(Arrays.asList("Banca|7|9.0"), importador.m_lidos);
		assertTrue(log.toString(), log.toString().contains("Erro processando linha 2 : Campo obrigat\u00f3rio 1 (Nome)"));
		assertTrue(log.toString(), log.toString().contains("Aviso: linha 3 : Feira sem visitas"));
		assertTrue(log.toString(), log.toString().contains("Registros com aviso: 1\n=== Registros com erros: 1"));

		StringBuilder logSemArquivo = new StringBuilder();
		// With no file the import cannot run: execute returns false and the log says the import
		// was not performed.
		assertFalse(new PontosImporter(new File(arquivo.getParentFile(), "nao-existe.xls")).execute(logSemArquivo));
		assertTrue(logSemArquivo.toString(), logSemArquivo.toString().contains("n\u00e3o foi realizada"));
	}
}
