/*
 * Abstract table button fixed to the button_abrir_atendimento drawable; concrete subclasses supply
 * its behaviour.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;

public abstract class TableFieldBotaoAbrirAtendimento extends TableFieldDomainButton {

	public TableFieldBotaoAbrirAtendimento() {
		super(R.drawable.button_abrir_atendimento);
	}

}
