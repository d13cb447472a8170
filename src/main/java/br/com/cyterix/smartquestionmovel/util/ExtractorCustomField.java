/*
 * Resolves customField template values by casting the context to OriginalDomain and asking it for
 * the custom field named by the whole value, with no path splitting.
 */
package br.com.cyterix.smartquestionmovel.util;

import br.com.cyterix.alfw.template.TemplateExtractor;
import br.com.cyterix.smartquestionmovel.domain.OriginalDomain;

class ExtractorCustomField extends TemplateExtractor {
	public ExtractorCustomField() {
		super("customField");
	}

	@Override
	public Object extractInternal(Object inContext, String value) throws Exception {
		OriginalDomain context = (OriginalDomain) inContext;
		return context.getCustomFieldValue(value);
	}

	@Override
	public Class<?> getContextClass() {
		return OriginalDomain.class;
	}
}
