package br.com.cyterix.alfw.util.js;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.exceptions.ALFWException;
import br.com.cyterix.alfw.util.AlfwUtil;

import com.faendir.rhino_android.RhinoAndroidHelper;

import java.io.Serializable;
import java.sql.Time;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.ClassShutter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.WrappedException;

/**
 * Responsável por executar o código JavaScript.
 * 
 */
public class AlfwJavaScript {
	private static boolean g_debugMode = false;

	private Context m_jsContext = null;
	private Scriptable m_scope;
	private final StringBuilder m_stringBuilderCode = new StringBuilder();
	private Object m_lastResult;

	/**
	 * Indica se o script deve executar em modo restrito. É sempre verdadeiro
	 * por padrão.
	 */
	private boolean m_isRestrictMode = true;

	/** Usado no debug do javascript. */
	private final AlfwJavaScriptDebugger m_debug = new AlfwJavaScriptDebugger();

	/** Plain value classes a restricted script may see besides the packages g_restrictedClassShutter lets through. */
	private static final List<String> g_restrictedValueClasses = Arrays.asList("java.lang.Object", "java.lang.String", "java.lang.Boolean",
			"java.lang.Character", "java.lang.Byte", "java.lang.Short", "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Double",
			"java.sql.Date", "java.sql.Time", "java.sql.Timestamp");

	/**
	 * In restricted mode scripts see only the app's own classes, the values, dates and collections
	 * its objects hand back, and the formatting classes. Any other Java class (e.g.
	 * java.lang.System, or the java.lang.Class that getClass() gives) can be neither named nor
	 * used.
	 */
	private static final ClassShutter g_restrictedClassShutter = new ClassShutter() {
		@Override
		public boolean visibleToScripts(String className) {
			return className.startsWith("br.com.cyterix.") || className.startsWith("com.j256.ormlite.") || className.startsWith("java.math.")
					|| className.startsWith("java.text.") || (className.startsWith("java.util.") && (className.lastIndexOf('.') == "java.util".length()))
					|| g_restrictedValueClasses.contains(className);
		}
	};

	/**
	 * One-shot run on a fresh instance; it is returned so the caller can read the last result.
	 */
	public static AlfwJavaScript execute(String title, String code, Object obj) throws AlfwJavaScriptException {
		AlfwJavaScript js = new AlfwJavaScript();
		try {
			// begin must come before setContextObj, which requires a live context and scope.
			js.begin();
			js.addJavaScriptCode(code);
			js.setContextObj(obj);
			js.run(title);
		} finally {
			// In finally so the context is always exited, even when run throws.
			js.finish();
		}
		return js;
	}

	public AlfwJavaScript() {
	}

	public AlfwJavaScript(String code) {
		addJavaScriptCode(code);
	}

	public void addJavaScriptCode(String code) {
		m_stringBuilderCode.append(code);
	}

	public void setJavaScriptCode(String code) {
		clearJavaScriptCode();
		m_stringBuilderCode.append(code);
	}

	public void clearJavaScriptCode() {
		m_stringBuilderCode.setLength(0);
	}

	public String getJavaScriptCode() {
		return m_stringBuilderCode.toString();
	}

	/**
	 * Informe neste método o objeto que deverá ser usado como contexto dos
	 * scripts. O objeto fica acessível pela variável "context".
	 */
	public void setContextObj(Object jso) throws AlfwJavaScriptException {
		addObjToScope("context", jso);
	}

	/** Carrega um objeto para a variável com o nome informado. */
	public void addObjToScope(String nome, Object obj) throws AlfwJavaScriptException {
		if ((m_jsContext == null) || (m_scope == null))
			throw new AlfwJavaScriptException("O contexto JavaScript n\u00c3\u00a3o foi corretamente iniciado. Execute o m\u00c3\u00a9todo begin() antes de adicionar vari\u00c3\u00a1veis os scripts.");
		if ((nome == null) || (nome.length() == 0))
			throw new AlfwJavaScriptException("\u00c3\u0089 necess\u00c3\u00a1rio informar um nome para a vari\u00c3\u00a1vel");
		// Converted to a script object; this replaces any earlier variable with the same name.
		m_scope.put(nome, m_scope, Context.toObject(obj, m_scope));
	}

	/** Adiciona uma função com nome "name" para a API. */
	public void addFunctionToScope(String name, BaseFunction function) throws AlfwJavaScriptException {
		if ((m_jsContext == null) || (m_scope == null))
			throw new AlfwJavaScriptException("O contexto JavaScript n\u00c3\u00a3o foi corretamente iniciado. Execute o m\u00c3\u00a9todo begin() antes de adicionar vari\u00c3\u00a1veis os scripts.");
		if ((name == null) || (name.length() == 0))
			throw new AlfwJavaScriptException("\u00c3\u0089 necess\u00c3\u00a1rio informar um nome para a fun\u00c3\u00a7\u00c3\u00a3o");
		m_scope.put(name, m_scope, function);
	}

	public void begin() throws AlfwJavaScriptException {
		// Set only by begin and cleared only by finish, so calling begin twice without finish
		// fails here.
		if (m_jsContext != null)
			throw new AlfwJavaScriptException("O contexto JavaScript n\u00c3\u00a3o foi encerrado corretamente em sua \u00c3\u00baltima utiliza\u00c3\u00a7\u00c3\u00a3o");

		// A begin nested in a running script (e.g. a domain save it calls) shares that script's
		// context, whose class shutter is already fixed and cannot be replaced.
		boolean isNewContext = Context.getCurrentContext() == null;
		m_jsContext = RhinoAndroidHelper.prepareContext();
		if (m_isRestrictMode && isNewContext)
			m_jsContext.setClassShutter(g_restrictedClassShutter);

		m_scope = new ImporterTopLevel(m_jsContext);

		// Interpreted mode; Android cannot load the JVM bytecode Rhino compiles to at higher
		// levels.
		m_jsContext.setOptimizationLevel(-1);

		/**
		 * É necessário inicializar os recursos abaixo novamente, uma vez que os
		 * mesmos são estritamente dependentes do contexto da execução..
		 */

		// Usado no debug do javascript.
		m_debug.reset();
		// The scope is new on every begin, so the debugger must be registered again.
		addObjToScope("debug", m_debug);
	}

	public void run(final String scriptName) throws AlfwJavaScriptException {
		if ((m_jsContext == null) || (m_scope == null))
			throw new AlfwJavaScriptException("O contexto JavaScript n\u00c3\u00a3o foi corretamente iniciado. Execute o m\u00c3\u00a9todo begin() antes de executar os scripts.");
		try {
			// Cleared first so a failed run leaves null, not the previous result.
			m_lastResult = null;
			m_lastResult = m_jsContext.evaluateString(m_scope, getJavaScriptCode(), "<cmd>", 1, null);
		} catch (StackOverflowError err) {
			// An Error, not an Exception, so it needs its own catch; -1 marks an unknown line and
			// column.
			throw new AlfwJavaScriptException(AlfwUtil.getString(R.string.SCRIPT_ERROR, scriptName, -1, -1, "stack overflow"));
		} catch (RhinoException rex) {
			/** É possível relançar alfw exception que passa pelo JavaScript */
			if ((rex instanceof WrappedException) && (rex.getCause() instanceof ALFWException)) {
				// A framework exception thrown from Java code the script called keeps its own
				// message.
				throw new AlfwJavaScriptException(rex.getCause().getMessage(), rex.getCause());
			}
			// The "<cmd>" source name given to evaluateString marks where Rhino's location suffix
			// starts; the cut also drops the character before it.
			String errorMessage = rex.getMessage();
			if ((errorMessage != null) && (errorMessage.indexOf("<cmd>") > 0))
				errorMessage = errorMessage.substring(0, errorMessage.indexOf("<cmd>") - 1);
			if ((errorMessage == null) || (errorMessage.length() == 0)) {
				if (rex.getCause() == null) {
					errorMessage = rex.getClass().getSimpleName();
				} else {
					errorMessage = rex.getCause().toString();
				}
			}
			// A script throw with no Java cause passes its message through unformatted.
			if ((rex.getCause() == null) && (rex instanceof JavaScriptException)) {
				throw new AlfwJavaScriptException(errorMessage);
			}
			throw new AlfwJavaScriptException(AlfwUtil.getString(R.string.SCRIPT_ERROR, scriptName, rex.lineNumber(), rex.columnNumber(), errorMessage), rex);
		} catch (Exception e) {
			// java.lang exceptions and null messages use toString so the class name is kept.
			String errorMessage = (e.getMessage() != null) && (!e.getClass().getName().startsWith("java.lang.")) ? e.getMessage() : e.toString();

			throw new AlfwJavaScriptException(AlfwUtil.getString(R.string.SCRIPT_ERROR, scriptName, -1, -1, errorMessage), e);
		}
	}

	public void finish() {
		try {
			// Errors here are handled rather than thrown, so finish inside a finally cannot hide
			// run's exception.
			Context.exit();
			m_jsContext = null;
			m_debug.show();
		} catch (Exception e) {
			AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
		}
	}

	public String getLasResultAsString() {
		if ((m_lastResult == null) || (m_lastResult == Context.getUndefinedValue()))
			return null;
		return Context.toString(m_lastResult);
	}

	public Date getLasResultAsDate() {
		if ((m_lastResult == null) || (m_lastResult == Context.getUndefinedValue()))
			return null;
		Date dateResult = (Date) Context.jsToJava(m_lastResult, java.util.Date.class);
		return dateResult;
	}

	public Time getLasResultAsTime() {
		Date lastResult = getLasResultAsDate();
		if (lastResult == null)
			return null;
		return new Time(lastResult.getTime());
	}

	public boolean isLasResultUndefined() {
		return m_lastResult == Context.getUndefinedValue();
	}

	public Boolean getLasResultAsBoolean() {
		if (m_lastResult == null)
			return null;
		try {
			Serializable result = getLasResultAs(Serializable.class);
			if (result instanceof Boolean) {
				return (Boolean) result;
			}
		} catch (Exception e) {}
		// Non-Boolean results fall back to JavaScript truthiness; undefined gives false.
		return Context.toBoolean(m_lastResult);
	}

	public Double getLasResultAsNumber() {
		if (m_lastResult == null)
			return null;
		// Undefined converts to NaN rather than null.
		return Context.toNumber(m_lastResult);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Object> getLastResultAsList() {
		return Arrays.asList(getLasResultAs(NativeArray.class).toArray());
	}

	/**
	 * Retorna o último resultado como lista.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <T> List<T> getLastResultAsListGeneric() {
		return (List) getLasResultAs(NativeArray.class);
	}

	@SuppressWarnings("unchecked")
	public <T> T getLasResultAs(Class<T> tipoGravar) {
		if ((m_lastResult == null))
			return null;
		return (T) Context.toType(m_lastResult, tipoGravar);
	}

	public boolean isRestrictMode() {
		return m_isRestrictMode;
	}

	public void setRestrictMode(boolean isRestrictMode) {
		this.m_isRestrictMode = isRestrictMode;
	}

	public static boolean getDebugMode() {
		return g_debugMode;
	}

	public static void setDebugMode(boolean debugMode) {
		g_debugMode = debugMode;
	}

}
