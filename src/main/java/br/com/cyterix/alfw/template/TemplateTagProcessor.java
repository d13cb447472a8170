/*
 * Turns one tag text into display text and also serves as a single-argument Rhino function. It
 * splits the tag at the first "@" into a reference and a format spec. It resolves the reference
 * through the extractor factory against the context set by setContext, which must be set first. A
 * collection is joined with " / ". A value with a spec is formatted by an entry chosen by its
 * exact class, and any other value goes through toString. An empty tag or a null value yields
 * null.
 */
package br.com.cyterix.alfw.template;

import java.sql.Time;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.Scriptable;

public class TemplateTagProcessor extends BaseFunction {

	/** Separador na lista de elementos, quando é uma collection. */
	private static final String COLLECTION_ELEMENT_SEPARATOR = " / ";

	/** Elemento que separa o nome da referência do nome da formatação a ser aplicada sobre ele. */
	private static final String ELEMENT_SEPARATOR = "@";

	/** Formatadores por classe do valor a ser formatado. */
	private HashMap<Class<?>, Formatter> m_hashClassToFormatter = new HashMap<Class<?>, Formatter>() {
		{
			// The spec is a SimpleDateFormat pattern, such as "dd/MM/yyyy".
			put(Date.class, new Formatter() {
				@Override
				public String format(String dateFormat, Object objectValue, String localeCode) {
					return new SimpleDateFormat(dateFormat).format(objectValue);
				}
			});
			// Lookup uses the exact runtime class, so Time needs its own entry even though it
			// extends Date.
			put(Time.class, get(Date.class));
			put(Integer.class, new Formatter() {
				@Override
				public String format(String decimalFormat, Object objectValue, String localeCode) {
					DecimalFormat df = new DecimalFormat(decimalFormat);
					// A locale code changes only the symbols, so "#,##0.00" with "pt" prints a
					// comma as the decimal mark.
					if (localeCode != null)
						df.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale(localeCode)));
					return df.format(objectValue);
				}
			});
			// Double, Float and Long reuse the DecimalFormat entry through the same exact-class
			// lookup.
			put(Double.class, get(Integer.class));
			put(Float.class, get(Integer.class));
			put(Long.class, get(Integer.class));
		}
	};

	private final TemplateExtractorFactory m_templateExtractorFactory;

	/**
	 * Shared state: every later process call resolves tags against this object until it is
	 * replaced.
	 */
	private Object m_context;

	public TemplateTagProcessor(TemplateExtractorFactory templateExtractorFactory) {
		m_templateExtractorFactory = templateExtractorFactory;
	}

	public String process(String tag) throws Exception {
		if (tag == null || tag.length() == 0) {
			return null;
		}

		String formatterName = null;

		// Faz o parse do nome do elemento buscado e o nome do formatador a ser utilizado
		int posElementSeparator = tag.indexOf(ELEMENT_SEPARATOR);
		// For "preco@#0.00@pt", formatterName becomes "#0.00@pt" and the tag becomes "preco".
		if (posElementSeparator > -1) {
			formatterName = tag.substring(posElementSeparator + 1);
		}
		if (formatterName != null) {
			tag = tag.substring(0, posElementSeparator);
		}

		// Busca o valor a ser exibido
		TemplateExtractor templateExtractor = m_templateExtractorFactory.getExtractor(getContext(), tag);
		if (templateExtractor == null) {
			return null;
		}

		Object objectValue = templateExtractor.extract(getContext(), tag);
		if (objectValue == null) {
			return null;
		}

		if (formatterName == null) {
			if (objectValue instanceof Collection<?>) {
				StringBuilder sb = new StringBuilder();
				for (Object singleElement : (Collection<?>) objectValue) {
					if (singleElement != null) {
						if (sb.length() != 0) {
							sb.append(COLLECTION_ELEMENT_SEPARATOR);
						}
						// Strips a trailing ".0" from an element's text, so 3.0 prints as "3" and
						// "v1.0" prints as "v1".
						if (singleElement.toString().endsWith(".0")) {
							String text = singleElement.toString();
							singleElement = text.substring(0, text.length() - 2);
						}
						sb.append(singleElement);
					}
				}
				return sb.toString();
			}
			else {
				return objectValue.toString();
			}
		}
		else {
			// Aplica o formato ao objeto
			Formatter formatter = m_hashClassToFormatter.get(objectValue.getClass());
			// A value whose class has no entry ignores the spec and prints through toString.
			if (formatter != null) {
				// Caso o formatador exija um parâmetro a mais, aplica
				String[] params = formatterName.split(ELEMENT_SEPARATOR);
				// "#0.00@pt" splits into the pattern "#0.00" and the locale code "pt"; without a
				// second part, the locale code is null.
				return formatter.format(params[0], objectValue, params.length > 1 ? params[1] : null);
			}
			else {
				return objectValue.toString();
			}
		}
	}

	public Object getContext() {
		return m_context;
	}

	public void setContext(Object context) {
		m_context = context;
	}

	interface Formatter {
		String format(String formatterParam, Object objectValue, String locale);
	}

	@Override
	public Object call(Context ctx, Scriptable scope, Scriptable thisObj, Object[] args) throws JavaScriptException {
		try {
			// The first script argument must be a String; any failure is wrapped in a
			// JavaScriptException for Rhino.
			return process((String) args[0]);
		}
		catch (Exception e) {
			throw new JavaScriptException(e);
		}
	}

	@Override
	public int getArity() {
		// Declares one parameter, the tag text.
		return 1;
	}
}
