/*
 * Fills text templates with TemplateReportText over a Visita. A {&name/&} tag reads the getter for
 * that name, follows dotted paths, and may add @format and @language parts. A {{...}} block runs
 * as JavaScript with the same Visita as "context", and its result is printed in place. The second
 * argument of generateReport names the report; script errors carry that name.
 */
package br.com.cyterix.alfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Date;
import java.util.List;

import br.com.cyterix.alfw.template.TemplateExtractorFactory;
import br.com.cyterix.alfw.template.TemplateReportText;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestionmovel.AppTestRunner;

/**
 * README example of the text templates (the app fills its receipts with them only from server data): {&field@format/&} tags
 * read the context object by its getters, {{script}} blocks run JavaScript with the same object as "context".
 */
@RunWith(AppTestRunner.class)
public class TemplateReportTextExampleTest {

	/**
	 * Tags reach these values only through the public getters.
	 */
	public static class Visita {
		private final String m_cliente;
		private final Double m_total;
		private final Date m_data;
		private final List<Object> m_itens;
		private final Visita m_anterior;

		public Visita(String p_cliente, Double p_total, Date p_data, List<Object> p_itens, Visita p_anterior) {
			m_cliente = p_cliente;
			m_total = p_total;
			m_data = p_data;
			m_itens = p_itens;
			m_anterior = p_anterior;
		}

		public String getCliente() {
			return m_cliente;
		}

		public Double getTotal() {
			return m_total;
		}

		public Date getData() {
			return m_data;
		}

		public List<Object> getItens() {
			return m_itens;
		}

		public Visita getAnterior() {
			return m_anterior;
		}
	}

	/**
	 * GregorianCalendar months count from 0, so month 2 is March and the date prints as
	 * 07/03/2024. The item list includes a null, and the previous visit has only a name.
	 */
	private static final Visita VISITA = new Visita("Padaria Sol", 1234.5, new GregorianCalendar(2024, 2, 7).getTime(),
			Arrays.<Object>asList("pão", 2.0, null, "leite"), new Visita("Padaria Lua", null, null, null, null));

	@Test
	public void aReceiptTemplateIsFilledFromTheContextObject() throws Exception {
		String modelo = "Cliente: {&cliente/&}\nData: {&data@dd/MM/yyyy/&}\nTotal: R$ {&total@#0.00@pt/&}\n"
				+ "{{ context.getItens().size() + ' itens' }}";

		// 1234.5 under #0.00 with pt prints "1234,50", and size() counts the null item, giving 4.
		assertEquals("Cliente: Padaria Sol\nData: 07/03/2024\nTotal: R$ 1234,50\n4 itens",
				new TemplateReportText(new TemplateExtractorFactory(), modelo).generateReport(VISITA, "recibo"));
	}

	@Test
	public void tagsFollowPathsJoinListsAndMayStandSideBySideOrBeCalledFromScripts() throws Exception {
		String modelo = "{&anterior.cliente/&}|{&anterior.anterior.cliente/&}|{&itens/&}|{&cliente/&}{&cliente/&}{&cliente/&}|"
				+ "{{ tag('cliente').toUpperCase() }}|{{ var nada; }}|{&total@#0.0/&}";

		// Step by step: anterior.cliente gives "Padaria Lua", and a null link on the path prints
		// nothing. The list is joined with " / ", with the null left out and 2.0 printed as 2.
		// Adjacent tags repeat the name. tag('cliente') returns the value to a script. A block
		// with no value prints nothing. #0.0 with no language prints 1234.5.
		assertEquals("Padaria Lua||pão / 2 / leite|Padaria SolPadaria SolPadaria Sol|PADARIA SOL||1234.5",
				new TemplateReportText(new TemplateExtractorFactory(), modelo).generateReport(VISITA, "recibo"));
	}

	@Test
	public void aTagValueIsPrintedAsTypedEvenWithTemplateMarks() throws Exception {
		// A value containing template marks is printed literally and not parsed again.
		Visita visita = new Visita("Doces {{ da Vovó }} e {&cia", null, null, null, null);

		assertEquals("Cliente: Doces {{ da Vovó }} e {&cia",
				new TemplateReportText(new TemplateExtractorFactory(), "Cliente: {&cliente/&}").generateReport(visita, "recibo"));
	}

	@Test
	public void anUnclosedTagOrAFailingScriptStopsTheReport() throws Exception {
		try {
			// An unclosed tag stops the report with a message mentioning "TAG".
			new TemplateReportText(new TemplateExtractorFactory(), "Total: {&total").generateReport(VISITA, "recibo");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("TAG"));
		}
		try {
			// A failing block raises AlfwJavaScriptException naming the report, "recibo".
			new TemplateReportText(new TemplateExtractorFactory(), "{{ naoExiste() }}").generateReport(VISITA, "recibo");
			fail();
		} catch (AlfwJavaScriptException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("recibo"));
		}
	}
}
