/*
 * Fallback extractor that resolves a tag against an object through the shared factory and
 * reflection. A dotted path is split at its first dot. The first part is resolved on the context,
 * and the rest is resolved recursively on the object it returns. A null context or a null
 * intermediate value yields null.
 */
package br.com.cyterix.alfw.template;

import br.com.cyterix.alfw.util.BeanUtil;

/**
 * Extrai dados através da funcionalidade de reflection dos objetos
 */
class ExtractorReflection extends TemplateExtractor {
	private TemplateExtractorFactory m_templateExtractorFactory;

	public ExtractorReflection(TemplateExtractorFactory templateExtractorFactory) {
		// The empty prefix lets TemplateExtractor.extract accept any tag and pass it on whole.
		super("");
		m_templateExtractorFactory = templateExtractorFactory;
	}

	@Override
	public Class<?> getContextClass() {
		// Object matches every context class.
		return Object.class;
	}

	@Override
	public Object extractInternal(Object context, String tag) throws Exception {
		if (context == null) {
			return null;
		}

		// For "diretor.nome.primeiro", firstPart is "diretor" and lastPart "nome.primeiro", which
		// goes through the factory again.
		int posDot = tag.indexOf('.');
		if (posDot >= 0) {
			// Solicitação feita neste formato: diretor.nome
			String firstPart = tag.substring(0, posDot);
			String lastPart = tag.substring(posDot + 1);

			// Chama recursivamente para processar os getters
			Object intermediateObject = m_templateExtractorFactory.getExtractor(context, firstPart).extract(context, firstPart);
			if (intermediateObject == null) {
				return null;
			}
			else {
				return m_templateExtractorFactory.getExtractor(intermediateObject, lastPart).extract(intermediateObject, lastPart);
			}
		}
		else {
			TemplateExtractor extractor = m_templateExtractorFactory.getExtractor(context, tag);
			// When the factory hands back this same extractor, calling extract on it would recurse
			// forever, so the field is read directly by reflection.
			if (extractor == this) {
				return BeanUtil.GetFieldValue(context, tag, true);
			}
			else {
				return extractor.extract(context, tag);
			}
		}
	}

}
