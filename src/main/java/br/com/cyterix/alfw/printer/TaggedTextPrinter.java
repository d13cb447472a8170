/*
 * Prints tagged text as one job: it connects, starts a page, parses the text into segments, prints
 * each segment line by line with its attributes, adds a final line feed and finishes the page. The
 * finally block disconnects whether the job succeeds or fails.
 */
package br.com.cyterix.alfw.printer;

import android.util.Pair;

import java.util.List;

public class TaggedTextPrinter
{
	private AlfwPrinter m_alfwPrinter;

	public TaggedTextPrinter(AlfwPrinter alfwPrinter)
	{
		m_alfwPrinter = alfwPrinter;
	}

	public void printText(String taggedText) throws Exception
	{
		try
		{
			m_alfwPrinter.connect();

			m_alfwPrinter.startPage();

			// Null text returns here after the page has started, which skips finishPage, though
			// the finally block still disconnects.
			if (taggedText == null)
				return;

			TaggedTextParser textParse = new TaggedTextParser();
			List<Pair<String, FontAttributes>> splittedText = textParse.parse(taggedText);

			for (Pair<String, FontAttributes> segment : splittedText)
			{
				String segmentString = segment.first;
				// The limit -1 keeps trailing empty strings, so "a\n" prints "a" and then one line
				// feed. No line feed follows the end of a segment, so "a<B>b</B>" prints on one
				// line.
				String[] linesToPrint = segmentString.split("\n", -1);
				int countLine = 0;
				for (String lineToPrint : linesToPrint)
				{
					if (!lineToPrint.equals(""))
					{
						m_alfwPrinter.printText(lineToPrint, segment.second);
					}

					if (countLine < linesToPrint.length - 1)
					{
						m_alfwPrinter.lineFeed(1);
					}

					++countLine;
				}
			}
			m_alfwPrinter.lineFeed(1);
			m_alfwPrinter.finishPage();
		}
		finally
		{
			m_alfwPrinter.disconnect();
		}
	}
}
