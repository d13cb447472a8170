/*
 * Checks the contract of AlfwJavaScript.execute(name, script, context). The context object is
 * visible to the script as "context", and results are read back as a number or a string. Every
 * failure reaches the caller as AlfwJavaScriptException. The error cases are a JavaScript error, a
 * thrown string, and a framework exception raised by a Java method the script calls.
 */
package br.com.cyterix.alfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.Map;

import br.com.cyterix.alfw.exceptions.ALFWException;
import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestionmovel.AppTestRunner;

@RunWith(AppTestRunner.class)
public class AlfwJavaScriptTest {

	@Test
	public void scriptReadsItsContextAndGivesTypedResults() throws Exception {
		Map<String, Object> campos = new HashMap<String, Object>();
		campos.put("quantidade", 4);
		// The Integer 4 from the map multiplies as a number: 4 * 2.5 gives 10.0, compared below
		// with a delta of zero, so exactly.
		AlfwJavaScript js = AlfwJavaScript.execute("calculo", "context.get('quantidade') * 2.5", campos);
		assertEquals(10.0, js.getLasResultAsNumber(), 0.0);
		assertEquals("ok", AlfwJavaScript.execute("texto", "'o' + 'k'", campos).getLasResultAsString());
	}

	@Test
	public void scriptErrorsCarryTheScriptNameAndAThrownMessagePassesThrough() {
		try {
			// naoExiste is not defined; the resulting message must name the script, "regra", so a
			// failing rule can be traced.
			AlfwJavaScript.execute("regra", "naoExiste()", new Object());
			fail();
		} catch (AlfwJavaScriptException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("regra"));
		}
		try {
			AlfwJavaScript.execute("regra", "throw 'Valor fora da faixa'", new Object());
			fail();
		} catch (AlfwJavaScriptException e) {
			// A thrown string becomes the message itself; it is compared after trim, so
			// surrounding whitespace is tolerated.
			assertEquals("Valor fora da faixa", e.getMessage().trim());
		}
		try {
			AlfwJavaScript.execute("regra", "context.validar()", new Validador());
			fail();
		} catch (AlfwJavaScriptException e) {
			// Unlike the script error above, the ALFWException message arrives exactly as thrown,
			// with no script name added.
			assertEquals("Quantidade acima do estoque", e.getMessage());
		}
	}

	@Test
	public void restrictedScriptsUseTheObjectsHandedInButNoOtherJavaClass() throws Exception {
		Map<String, Object> campos = new HashMap<String, Object>();
		campos.put("nome", "Ana");
		assertEquals("ANA", AlfwJavaScript.execute("texto", "context.get('nome').toUpperCase()", campos).getLasResultAsString());
		// Methods of the handed-in objects work, as toUpperCase on the map's string above shows.
		// Reaching a Java class by its package path, or reflecting on the context through
		// getClass, must both fail.
		for (String script : new String[] { "java.lang.System.getProperty('user.dir')", "context.getClass().getName()" }) {
			try {
				AlfwJavaScript.execute("texto", script, campos);
				fail(script);
			} catch (AlfwJavaScriptException e) {
			}
		}
	}

	/** Java code a script calls; its framework exception reaches the caller with its own message. */
	public static class Validador {
		public void validar() throws ALFWException {
			throw new ALFWException("Quantidade acima do estoque");
		}
	}
}
