package br.com.cyterix.alfw.template;

import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;

/**
 * 
 * Classe para processar templates, que são textos com blocos de tags a serem substituídas por valores de um objeto contexto.<br>
 * Exemplo: Oi &#123;&#38;nome/&#38;} <br>
 * No exemplo acima, a tag é substituída pelo valor do campo 'nome' do objeto contexto.
 */
public class TemplateReportText {
	// /////////////////////////////////////////////////////
	// ///////// Class definitions /////////
	// /////////////////////////////////////////////////////

	/**
	 * Tipos de token reconhecidos no template, com seus padrões de abertura e fechamento.
	 */
	private enum TokenType {
		TAG(TAG_OPEN, TAG_CLOSE), SCRIPT(SCRIPT_OPEN, SCRIPT_CLOSE);

		private final String openPattern;
		private final String closePattern;

		private TokenType(String _openPattern, String _closePattern) {
			openPattern = _openPattern;
			closePattern = _closePattern;
		}

		public String getOpenPattern() {
			return openPattern;
		}

		public String getClosePattern() {
			return closePattern;
		}
	}

	private class Token {
		public TokenType tokenType;
		public String contents;
		public int startPosition;
		public int endPosition;
	}

	// /////////////////////////////////////////////////////
	// ///////// Class variables /////////
	// /////////////////////////////////////////////////////
	private final TemplateTagProcessor m_templateTagProcessor;

	private final AlfwJavaScript m_javaScriptEngine = new AlfwJavaScript();

	/**
	 * Tag syntax is {&name/&} and script syntax is {{code}}. The first characters are shared, so
	 * the second character decides the type.
	 */
	private static String TAG_OPEN = "{&";
	private static String TAG_CLOSE = "/&}";

	private static String SCRIPT_OPEN = "{{";
	private static String SCRIPT_CLOSE = "}}";

	private String m_templateText;

	/**
	 * Restricted mode is on by default. It is applied to the engine at the start of each pass, so
	 * a change affects the next generateReport.
	 */
	private boolean m_isRestrictMode = true;

	// /////////////////////////////////////////////////////
	// ///////// Constructors /////////
	// /////////////////////////////////////////////////////
	public TemplateReportText(TemplateExtractorFactory templateExtractorFactory, String templateText) {
		m_templateTagProcessor = new TemplateTagProcessor(templateExtractorFactory);

		m_templateText = templateText;
	}

	// /////////////////////////////////////////////////////
	// ///////// Class methods /////////
	// /////////////////////////////////////////////////////
	/**
	 * Retorna o próximo token encontrado. Se previousToken tiver um endPosition marcado, o próximo token será a partir desta posição.
	 * 
	 * @param initialText
	 *            - Texto de origem para ser procurado o token.
	 * @param previousToken
	 *            - Token anteriormente encontrado.
	 * @return Token com os campos preenchidos ou null indicando que não há mais nenhum Token.
	 * @throws Exception
	 *             - Quando um token está iniciado porém está mal formado.
	 */
	public Token getNextToken(String initialText, Token previousToken) throws Exception {

		if (initialText == null || initialText.length() == 0) {
			return null;
		}

		String baseText;
		if (previousToken == null) {
			baseText = initialText;
		}
		else {
			if (previousToken.endPosition >= initialText.length()) {
				return null;
			}
			else {
				baseText = initialText.substring(previousToken.endPosition);
			}
		}

		final TokenType firstToken = getFirstTokenType(baseText);

		if (firstToken == null) {
			return null;
		}
		else {
			// Positions found in baseText are shifted by this offset to become absolute positions
			// in initialText.
			final int startPositionShifter = previousToken == null ? 0 : previousToken.endPosition;

			final int startPosition = baseText.indexOf(firstToken.getOpenPattern());
			final int endPosition = baseText.indexOf(firstToken.getClosePattern());

			// The first close pattern anywhere in the remaining text must come after the open
			// pattern. Otherwise the template is rejected.
			if (endPosition == -1 || endPosition <= startPosition) {
				throw new Exception("Token " + firstToken + " n\u00c3\u00a3o possui tag de fechamentou ou sua posi\u00c3\u00a7\u00c3\u00a3o est\u00c3\u00a1 inv\u00c3\u00a1lida");
			}
			else {
				Token result = new Token();
				result.tokenType = firstToken;
				result.startPosition = startPositionShifter + startPosition;
				// endPosition is the absolute index just past the close pattern, e.g. in
				// "a{&x/&}b" start is 1 and end is 3 + 4 = 7, the index of "b".
				result.endPosition = firstToken.getClosePattern().length() + endPosition + startPositionShifter;
				// Contents exclude both patterns, e.g. "x" for {&x/&}.
				result.contents = baseText.substring(startPosition + firstToken.openPattern.length(), endPosition);
				return result;
			}
		}
	}

	/*
	 * Retorna o tipo do primeiro Token que aparecer no texto.
	 */
	private TokenType getFirstTokenType(String initialText) {
		// The earliest open pattern wins. Returns null when neither type occurs.
		Integer minPosition = -1;
		TokenType tokenType = null;

		for (TokenType type : TokenType.values()) {
			int position = initialText.indexOf(type.getOpenPattern());
			if (position > -1 && (position < minPosition || minPosition == -1)) {
				minPosition = position;
				tokenType = type;
			}
		}
		return tokenType;
	}

	private String internalGenerateReport(Object context, String reportInConstruction, String reportCode, boolean fillTags) throws Exception {
		StringBuilder resultBuffer = new StringBuilder();

		// Each pass brackets the engine with begin and finish. finish runs even when a token
		// throws.
		m_javaScriptEngine.setRestrictMode(isRestrictMode());

		m_javaScriptEngine.begin();
		
		try {		

			// Adiciona tag ao contexto do JavaScript
			m_templateTagProcessor.setContext(context);
			m_javaScriptEngine.setContextObj(context);
			// Scripts can call tag("...") to resolve a tag against the same context as plain tags.
			m_javaScriptEngine.addFunctionToScope("tag", m_templateTagProcessor);

			// Processa cada token que encontrar
			Token token = null;
			int previousTokenEndPosition = 0;
			while ((token = getNextToken(reportInConstruction, token)) != null) {
				// Text between tokens is copied verbatim, and each token is replaced by its
				// output.
				resultBuffer.append(reportInConstruction.substring(previousTokenEndPosition, token.startPosition));
				switch (token.tokenType) {
					case TAG:
						// Tags are filled only in the last pass, so their values are never parsed
						// again; the first pass copies them as they are.
						if (fillTags)
							processTag(token, context, resultBuffer);
						else
							resultBuffer.append(reportInConstruction, token.startPosition, token.endPosition);
						break;
					case SCRIPT:
						processScript(token, context, resultBuffer, reportCode);
						break;
					default:
						break;
				}

				// The next verbatim copy starts right after this token's close pattern.
				previousTokenEndPosition = token.endPosition;
			}

			// Acrescenta resto do texto
			if (previousTokenEndPosition < reportInConstruction.length()) {
				resultBuffer.append(reportInConstruction.substring(previousTokenEndPosition));
			}

			return resultBuffer.toString();
		}
		finally {
			m_javaScriptEngine.finish();
		}
	}

	/**
	 * Runs twice: first-pass output is parsed again, so tags and scripts produced by a script are
	 * expanded too. Such output containing "{&" or "{{" must therefore be well formed. Tag values
	 * are data: they are filled in the second pass and printed as they are.
	 */
	public String generateReport(Object context, String javaScriptCode) throws Exception {
		String report1 = internalGenerateReport(context, m_templateText, javaScriptCode, false);
		return internalGenerateReport(context, report1, javaScriptCode, true);
	};

	// /////////////////////////////////////////////////////
	// ///////// Token processing /////////
	// /////////////////////////////////////////////////////
	private void processScript(Token token, Object context, StringBuilder result, String sourceCode) throws Exception {
		m_javaScriptEngine.setJavaScriptCode(token.contents);

		try {
			m_javaScriptEngine.run(sourceCode);
			// A script whose last result is undefined adds nothing to the output.
			if (!m_javaScriptEngine.isLasResultUndefined()) {
				result.append(m_javaScriptEngine.getLasResultAsString());
			}
		}
		catch (AlfwJavaScriptException ex) {
			// The failure is printed and rethrown, which aborts the whole pass.
			ex.printStackTrace();
			throw ex;
		}
	}

	// /////////////////////////////////////////////////////
	// ///////// Token processing /////////
	// /////////////////////////////////////////////////////
	private void processTag(Token token, Object context, StringBuilder result) throws Exception {
		String processedTag = m_templateTagProcessor.process(token.contents);
		// A null result (empty tag or null value) leaves no text in place of the tag.
		if (processedTag != null) {
			result.append(processedTag);
		}
	}

	public boolean isRestrictMode() {
		return m_isRestrictMode;
	}

	public void setRestrictMode(boolean isRestrictMode) {
		m_isRestrictMode = isRestrictMode;
	}
}
