package br.com.cyterix.alfw.template;

/**
 * Responsável por buscar um valor em um contexto dado um tag de referência.
 * 
 */
public abstract class TemplateExtractor {
	/** Ficará responsável pelas tags que comecem por este prefixo */
	private String m_prefixTag;

	public TemplateExtractor(String prefix) {
		m_prefixTag = prefix;
	}

	// ////////////////////////////////////////////////////
	// ///////// Métodos /////////
	// ////////////////////////////////////////////////////

	public Object extract(Object context, String tag) throws Exception {
		// Throws for any tag that does not begin with this extractor's prefix.
		if (!tag.startsWith(getPrefixTag())) {
			throw new RuntimeException("ERRO GRAVE: est\u00c3\u00a1 tentando usar um Extractor de uma tag diferente da tag reconhecida por este extractor!");
		}
		// Strips the prefix plus one separator character, e.g. prefix "cfg" turns "cfg.name" into
		// "name". An empty prefix leaves the tag whole.
		return extractInternal(context, tag.substring(Math.min(tag.length(), getPrefixTag().length() == 0 ? 0 : getPrefixTag().length() + 1)));
	}

	protected abstract Object extractInternal(Object context, String tag) throws Exception;

	public abstract Class<?> getContextClass();

	// ////////////////////////////////////////////////////
	// ///////// Getters & Setters /////////
	// ////////////////////////////////////////////////////
	public String getPrefixTag() {
		return m_prefixTag;
	}
}
