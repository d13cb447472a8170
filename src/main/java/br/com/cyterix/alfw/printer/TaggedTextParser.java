/*
 * Turns markup such as "a<B>x</B>y" into an ordered list of text segments, each paired with the
 * FontAttributes in force for it. parse swaps newlines for a placeholder token and &nbsp; for a
 * space, then parseSegment recurses. At each step it splits the text at the first tag and pairs
 * that tag with the first matching closing tag, ignoring case. It then parses the text before,
 * inside and after the tag, and the inside part gets a copy of the attributes changed by the tag's
 * entry in m_hashTagToApplyer.
 */
package br.com.cyterix.alfw.printer;

import android.util.Pair;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.util.AlfwUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaggedTextParser
{
	private static final String HTML_BLANK_SPACE = "&nbsp;";
	/**
	 * Stands for "\n" while the text is parsed, and replaceSymbols turns it back; a literal
	 * occurrence of this token in the input also becomes a newline.
	 */
	private static final CharSequence SYMBOL_LINE_FEED = "{SYMB_NEW_LINE_ABCD}";

	private Pattern m_pattern = Pattern.compile("([^<]*)<([^>]*[^<]*)>(.*)");
	private String m_stringForCloseElement = "(.*)</%s>(.*)";
	/**
	 * Maps an upper-cased tag name to the change that tag makes to a segment's attributes. A tag
	 * missing from this map still splits the text but leaves the attributes unchanged.
	 */
	private HashMap<String, AttributeDecorator> m_hashTagToApplyer = new HashMap<String, AttributeDecorator>()
	{
		{
			put("CENTER", new AttributeDecorator()
			{
				@Override
				public void apply(FontAttributes fontAttributes)
				{
					fontAttributes.setAlignment(Alignment.CENTER);
				}
			});
			put("LEFT", new AttributeDecorator()
			{
				@Override
				public void apply(FontAttributes fontAttributes)
				{
					fontAttributes.setAlignment(Alignment.LEFT);
				}
			});
			put("RIGHT", new AttributeDecorator()
			{
				@Override
				public void apply(FontAttributes fontAttributes)
				{
					fontAttributes.setAlignment(Alignment.RIGHT);
				}
			});
			put("B", new AttributeDecorator()
			{
				@Override
				public void apply(FontAttributes fontAttributes)
				{
					fontAttributes.setBold(true);
				}
			});
			put("U", new AttributeDecorator()
			{
				@Override
				public void apply(FontAttributes fontAttributes)
				{
					fontAttributes.setUnderline(true);
				}
			});
			put("COMPACT", new AttributeDecorator()
			{
				@Override
				public void apply(FontAttributes fontAttributes)
				{
					fontAttributes.setNarrow(true);
				}
			});
			put("BARCODE", new AttributeDecorator()
			{
				@Override
				public void apply(FontAttributes fontAttributes)
				{
					fontAttributes.setBarcode(true);
				}
			});
			put("QRCODE", new AttributeDecorator()
			{
				@Override
				public void apply(FontAttributes fontAttributes)
				{
					fontAttributes.setQrcode(true);
				}
			});

			// Adds F0 through F7, each setting the font size to its digit; for example <F3> gives
			// size 3. i is copied into a final local because i itself changes and the anonymous
			// class can capture only final values.
			for (int i = 0; i <= 7; i++)
			{
				final int sizeFinal = i;
				put("F" + i, new AttributeDecorator()
				{
					@Override
					public void apply(FontAttributes fontAttributes)
					{
						fontAttributes.setFontSize(sizeFinal);
					}
				});
			}
		}
	};

	public TaggedTextParser()
	{
		// Adds one entry for each BarcodeFormat, keyed by its toString(). These puts run after the
		// initializer, so a key equal to one added there replaces that entry.
		for (final BarcodeFormat barcodeFormat : BarcodeFormat.values())
		{
			m_hashTagToApplyer.put(barcodeFormat.toString(), new AttributeDecorator()
			{
				@Override
				public void apply(FontAttributes fontAttributes)
				{
					fontAttributes.setBarcodeFormat(barcodeFormat);
					if (barcodeFormat == BarcodeFormat.QRCODE)
					{
						fontAttributes.setQrcode(true);
					}
				}
			});
		}
	}

	public List<Pair<String, FontAttributes>> parse(String taggedText) throws Exception
	{
		try
		{
			ArrayList<Pair<String, FontAttributes>> parserResult = new ArrayList<Pair<String, FontAttributes>>();

			// &lt; and &gt; stay escaped until each segment is emitted, so they are never taken as
			// tag brackets.
			String taggedTextRealyParsed = taggedText.replace("\n", SYMBOL_LINE_FEED);
			taggedTextRealyParsed = taggedTextRealyParsed.replace(HTML_BLANK_SPACE, " ");
			FontAttributes fontAttributes = new FontAttributes();
			parseSegment(taggedTextRealyParsed, parserResult, fontAttributes);

			return parserResult;
		}
		catch (Exception ex)
		{
			// Any failure while parsing, such as a '<' with no later '>', is reported as this one
			// localized message, and the original exception is not attached.
			throw new Exception(AlfwUtil.getString(R.string.TAGGED_TEXT_PARSER_MALFORMATED));
		}
	}

	private void parseSegment(String taggedText, List<Pair<String, FontAttributes>> parserResult,
		FontAttributes fontAttributes) throws Exception
	{
		// Null marks a part that is absent, such as the text after a closing tag that ends the
		// string. An empty string is not null and is still emitted below as an empty segment.
		if (taggedText == null)
		{
			return;
		}

		int indexPrimeiroAbreTag = taggedText.indexOf("<");
		if (indexPrimeiroAbreTag < 0)
		{
			parserResult.add(new Pair<String, FontAttributes>(replaceSymbols(taggedText), fontAttributes));
		}
		else
		{
			// The tag name runs from the first '<' up to the first '>' anywhere in the text. If
			// that '>' is missing or comes before the '<', substring throws and parse reports the
			// text as malformed.
			String tagDelimiter = taggedText.substring(indexPrimeiroAbreTag + 1, taggedText.indexOf(">"));
			String startTagForCurrentTag = "<" + tagDelimiter + ">";
			String endTagForCurrentTag = "</" + tagDelimiter + ">";
			// Pattern.quote makes a tag name that holds regex characters match literally, and
			// CASE_INSENSITIVE lets <b> be closed by </B>.
			Matcher endTagMatcher = Pattern.compile(Pattern.quote(endTagForCurrentTag), Pattern.CASE_INSENSITIVE)
				.matcher(taggedText);
			int indexLineFeedTag = endTagMatcher.find() ? endTagMatcher.start() : -1;

			if (indexLineFeedTag == -1)
			{
				// Tag without a closing tag: drop it and parse the rest
				String tagForReplace = taggedText.substring(indexPrimeiroAbreTag, taggedText.indexOf(">") + 1);
				// replace removes every identical copy of this tag, not only the first. An
				// unmatched closing tag such as </B> also ends up here, because its name is "/B"
				// and that would need "<//B>" to close it.
				taggedText = taggedText.replace(tagForReplace, "");
				parseSegment(taggedText, parserResult, fontAttributes);
			}
			else
			{
				// Trace for "a<B>x</B>y": the tag starts at 1 and the end tag at 5, so the text
				// before is "a", the inside runs from 4 to 5 ("x"), and the text after starts at 9
				// ("y").
				String textBeforeCurrentTag = taggedText.substring(0, indexPrimeiroAbreTag);
				String textInCurrentTag = taggedText.substring(indexPrimeiroAbreTag + startTagForCurrentTag.length(),
					indexLineFeedTag);
				String textAfterCurrentTag = null;
				if (indexLineFeedTag + endTagForCurrentTag.length() < taggedText.length())
					textAfterCurrentTag = taggedText.substring(indexLineFeedTag + endTagForCurrentTag.length());

				// The child gets a copy so that the tag's change applies only inside the tag. The
				// QR flag is copied on its own line because the constructor has no parameter for
				// it.
				FontAttributes childFontAttributes = new FontAttributes(fontAttributes.getAlignment(),
					fontAttributes.getBold(), fontAttributes.getUnderline(), fontAttributes.getNarrow(),
					fontAttributes.getFontSize(), fontAttributes.getBarcode(), fontAttributes.getBarcodeFormat());
				childFontAttributes.setQrcode(fontAttributes.getQrcode());

				AttributeDecorator attributeApplyer = m_hashTagToApplyer.get(tagDelimiter.toUpperCase());
				if (attributeApplyer != null)
				{
					attributeApplyer.apply(childFontAttributes);
				}

				// Parsing before, inside, then after keeps the segments in document order; the
				// before and after parts use the parent's attributes, which the tag never changed.
				parseSegment(textBeforeCurrentTag, parserResult, fontAttributes);
				parseSegment(textInCurrentTag, parserResult, childFontAttributes);
				parseSegment(textAfterCurrentTag, parserResult, fontAttributes);
			}
		}
	}

	private void parseSegmentOld2(String taggedText, List<Pair<String, FontAttributes>> parserResult,
		FontAttributes fontAttributes) throws Exception
	{
		Matcher m = m_pattern.matcher(taggedText);
		if (m.matches())
		{
			if (m.group(1) != null && m.group(1) != "")
			{
				parseSegment(m.group(1), parserResult, fontAttributes);
			}

			Matcher close = Pattern.compile(String.format(m_stringForCloseElement, m.group(2))).matcher(taggedText);
			if (close.matches())
			{
				Matcher m2 = m_pattern.matcher(close.group(1));
				if (m2.matches())
				{
					String apliedHashTag = m2.group(2).toUpperCase();
					FontAttributes childFontAttributes = new FontAttributes(fontAttributes.getAlignment(),
						fontAttributes.getBold(), fontAttributes.getUnderline(), fontAttributes.getNarrow(),
						fontAttributes.getFontSize(), fontAttributes.getBarcode(), fontAttributes.getBarcodeFormat());

					AttributeDecorator applyer = m_hashTagToApplyer.get(apliedHashTag);
					if (applyer != null)
					{
						applyer.apply(childFontAttributes);
					}

					parseSegment(m2.group(3), parserResult, childFontAttributes);
				}
				else
				{
					throw new Exception("Unexpected unmatch");
				}

				if (close.group(2) != null && close.group(2) != "")
				{
					parseSegment(close.group(2), parserResult, fontAttributes);
				}
			}
			else
			{
				throw new Exception("No close tag for " + m.group(1));
			}
		}
		else
		{
			parserResult.add(new Pair<String, FontAttributes>(replaceSymbols(taggedText), fontAttributes));
		}
	}

	/**
	 * Turns the &lt; and &gt; escapes and the line-feed token back into real characters just as a
	 * segment is stored; for example "1&lt;2" becomes "1<2".
	 */
	private String replaceSymbols(String taggedText)
	{
		String treatedText = taggedText.replace("&lt;", "<");
		treatedText = treatedText.replace("&gt;", ">");
		treatedText = treatedText.replace(SYMBOL_LINE_FEED, "\n");
		return treatedText;
	}

	private interface AttributeDecorator
	{
		void apply(FontAttributes fontAttributes);
	}

	private void parseSegmentOld(String taggedText, List<Pair<String, FontAttributes>> parserResult,
		FontAttributes fontAttributes) throws Exception
	{
		String[] groups = taggedText.split("([^<]*)<(?<Node>.*)>(.*)</(\\k<Node>)>(.*)");

		if (groups.length == 1)
		{
			parserResult.add(new Pair<String, FontAttributes>(taggedText, fontAttributes));
		}
		else
		{
			String apliedHashTag = groups[2].toUpperCase();
			FontAttributes childFontAttributes = new FontAttributes(fontAttributes.getAlignment(),
				fontAttributes.getBold(), fontAttributes.getUnderline(), fontAttributes.getNarrow(),
				fontAttributes.getFontSize(), fontAttributes.getBarcode(), fontAttributes.getBarcodeFormat());

			AttributeDecorator applyer = m_hashTagToApplyer.get(apliedHashTag);
			if (applyer != null)
			{
				applyer.apply(childFontAttributes);
			}

			parseSegment(groups[0], parserResult, childFontAttributes);
			parseSegment(groups[3], parserResult, childFontAttributes);
			parseSegment(groups[5], parserResult, childFontAttributes);
		}
	}

}
