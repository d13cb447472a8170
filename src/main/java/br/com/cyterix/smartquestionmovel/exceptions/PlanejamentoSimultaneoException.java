/*
 * Checked exception with no arguments; its fixed message is read through AlfwUtil.getString from
 * the PLANEJAMENTO_SIMULTANEO_EXCEPTION string entry.
 */
package br.com.cyterix.smartquestionmovel.exceptions;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.R;

public class PlanejamentoSimultaneoException extends Exception {

	private static final long serialVersionUID = -5435608469653584968L;

	public PlanejamentoSimultaneoException() {
		super(AlfwUtil.getString(R.string.PLANEJAMENTO_SIMULTANEO_EXCEPTION));
	}
}
