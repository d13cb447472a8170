/*
 * Checks TaggedTextParser.parse, which returns pairs of text and FontAttributes. The helper runs()
 * renders each non-empty pair as "text:ALIGN flags", so a whole parse compares as one list.
 */
package br.com.cyterix.alfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.cyterix.alfw.printer.FontAttributes;
import br.com.cyterix.alfw.printer.TaggedTextParser;
import br.com.cyterix.smartquestionmovel.AppTestRunner;

/** The rules the receipt printers rest on: how tagged text splits into runs, each with the attributes of its enclosing tags. */
@RunWith(AppTestRunner.class)
public class TaggedTextParserTest {

	@Test
	public void eachRunTakesTheAttributesOfAllItsEnclosingTags() throws Exception {
		// Tags nest: "Total" is centered and bold, and the lowercase <b> counts. &nbsp;, &lt; and
		// &gt; become a space, < and >. Alignment is LEFT outside CENTER. The unknown <X>, left
		// unclosed at the end, adds nothing.
		assertEquals(Arrays.asList("Recibo :CENTER", "Total:CENTER B", " 10:CENTER", "\nfim <ok>:LEFT F2 U", "sem fecho:LEFT"),
				runs("<CENTER>Recibo <b>Total</b> 10</CENTER><F2><U>\nfim&nbsp;&lt;ok&gt;</U></F2><X>sem fecho"));
	}

	@Test
	public void barcodeAndQrCodeTagsMarkTheirContentAlsoInsideOtherTags() throws Exception {
		// CODE128 inside BARCODE gives the barcode format, and QRCODE still marks a run whose text
		// sits inside CENTER.
		assertEquals(Arrays.asList("789:LEFT BARCODE CODE128", "http://q:CENTER QRCODE"),
				runs("<BARCODE><CODE128>789</CODE128></BARCODE><QRCODE><CENTER>http://q</CENTER></QRCODE>"));
	}

	@Test
	public void aTagLeftOpenAtTheEndIsMalformedText() {
		try {
			// Here the tag itself is cut off before its '>', unlike the unclosed <X> above, which
			// is accepted.
			new TaggedTextParser().parse("Total <B");
			fail();
		} catch (Exception e) {
			assertEquals("Texto de impressão mal formado.", e.getMessage());
		}
	}

	private static List<String> runs(String p_text) throws Exception {
		List<String> runs = new ArrayList<String>();
		for (Pair<String, FontAttributes> run : new TaggedTextParser().parse(p_text)) {
			if (run.first.isEmpty()) {
				continue; // the printer prints nothing for an empty run
			}
			FontAttributes a = run.second;
			// A size is printed only when above zero, and the barcode format only for runs that
			// are not QR codes.
			runs.add(run.first + ":" + a.getAlignment() + (a.getBold() ? " B" : "") + (a.getFontSize() > 0 ? " F" + a.getFontSize() : "")
					+ (a.getUnderline() ? " U" : "") + (a.getBarcode() ? " BARCODE" : "") + (a.getQrcode() ? " QRCODE" : "")
					+ (a.getBarcodeFormat() != null && !a.getQrcode() ? " " + a.getBarcodeFormat() : ""));
		}
		return runs;
	}
}
