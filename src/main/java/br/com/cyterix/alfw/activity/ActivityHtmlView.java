package br.com.cyterix.alfw.activity;

import android.view.View;

import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.TextPanel;
import br.com.cyterix.alfw.view.VLayout;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Activity criada para exibir um TextPanel
 */
public class ActivityHtmlView extends BaseActivity<Void> {
	/**
	 * Sobrescreva este método para customizar os controles do painel de texto
	 */
	protected void customizeTextPanel(TextPanel i_textPanel) {
	}

	/**
	 * Devolve o texto que será mostrado no TextPanel. <br>
	 * Este método devolve por padrao o texto passado para a activity, mas pode ser sobrescrito para pegar o texto corretamente.
	 * 
	 * @return
	 */
	protected String getHtml() throws Exception {
		// By default this returns the text passed to startActivity.
		return m_text;
	}

	/**
	 * Invoca uma activity que vai exibir um TestPanel com o texto passado
	 * 
	 * @param i_titulo
	 * @param i_text
	 */
	public static void startActivity(BaseActivity<?> i_activity, String i_titulo, String i_text) {
		HashMap<String, Serializable> map = new HashMap<String, Serializable>();
		// The keys "m_text" and "m_titulo" must match the ones read back in createMembers.
		map.put("m_text", i_text);
		map.put("m_titulo", i_titulo);
		BaseActivity.startActivity(i_activity, ActivityHtmlView.class, map);
	}

	public TextPanel getTextPanel() {
		return m_textPanel;
	}

	public void setTextPanel(TextPanel i_textPanel) {
		m_textPanel = i_textPanel;
	}

	/**
	 * Retorna o título da Activity
	 */
	@Override
	protected String getActivityTitle() {
		return m_titulo;
	}

	protected void setText(String s) {
		getTextPanel().setText(s);
	}

	private String m_text;
	private String m_titulo;

	private TextPanel m_textPanel;

	@Override
	protected void createMembers() throws Exception {
		m_text = (String) this.getParameter("m_text");
		m_titulo = (String) this.getParameter("m_titulo");
	}

	/**
	 * Cria o textPanel e customiza seus controles após a criação
	 */
	protected TextPanel createTextPanel() {
		m_textPanel = new TextPanel(this);
		// The font size is set before customizeTextPanel so that subclasses can override it.
		m_textPanel.setFontSize("2");
		customizeTextPanel(m_textPanel);
		return m_textPanel;
	}

	/**
	 * Monta o corpo da activity com o TextPanel preenchido pelo HTML.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected View getActivityBody() throws Exception {
		// Must run before setText, which reaches the panel through getTextPanel and would
		// otherwise find it null.
		createTextPanel();
		Layout vLayout = new VLayout(this);
		vLayout.addView(getTextPanel());
		this.setText(getHtml());
		return vLayout;
	}
}
