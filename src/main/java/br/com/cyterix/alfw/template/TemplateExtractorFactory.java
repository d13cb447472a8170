package br.com.cyterix.alfw.template;

import java.util.ArrayList;
import java.util.List;

public class TemplateExtractorFactory {
	/**
	 * Lista de TemplateExtractors cadastrados. Quando uma chamada é recebida, cada objeto desta lista é consultado para ver se é ele quem deve
	 * responder a chamada.
	 */
	private List<TemplateExtractor> m_listExtractors = new ArrayList<TemplateExtractor>();
	/** Utilizado de último caso. Todas as referências não tratadas pelos outros extractors. */
	private TemplateExtractor m_rootExtractor = new ExtractorReflection(this);

	protected void setRootExtractor(TemplateExtractor rootExtractor) {
		this.m_rootExtractor = rootExtractor;
	}

	/**
	 * The first registered extractor whose context class fits and whose prefix starts the tag
	 * wins, so specific extractors must be added first. A null context or no match gives the root
	 * extractor.
	 */
	public TemplateExtractor getExtractor(Object context, String tag) {
		// Se context for null, retorna o extractor raíz.
		if (context == null) {
			return m_rootExtractor;
		}

		// Chamada de referência normal.
		for (TemplateExtractor extractor : m_listExtractors) {
			if (extractor.getContextClass().isAssignableFrom(context.getClass()) && tag.startsWith(extractor.getPrefixTag())) {
				return extractor;
			}
		}
		return m_rootExtractor;
	}

	protected void addExtractor(TemplateExtractor extractor) {
		m_listExtractors.add(extractor);
	}
}
