/*
 * Builds the planning reminders table: a create-planning button, the service point column, the
 * suggested date in a shrinkable custom field placed below it, the visit type registered as an
 * invisible field, and a conclude button.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;

public class BigTableViewLembretePlanejamento extends BigTableView<LembretePlanejamentoDto>
{

	public BigTableViewLembretePlanejamento(final ActivityFilterPage<?> activity) {
		super(activity, LembretePlanejamentoDto.class, AlfwUtil.getString(R.string.BIG_TABLE_VIEW_LEMBRETE_TITLE));
		setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_LEMBRETE_EMPTY_DATA_MESSAGE));
	}

	@Override
	protected void populateFields()
	{
		addField(new TableFieldBotaoCriarPlanejamento());
		addField(LembretePlanejamentoDto.FIELD.PONTOATENDIMENTO(), AlfwUtil.getString(R.string.LEMBRETE_PLANEJAMENTO_DADOS_TITLE));
		TableFieldCustom custom = new TableFieldCustom();
		custom.setCanShrink(true);
		custom.setPositionBelow(true);
		addFieldCustom(LembretePlanejamentoDto.FIELD.DATASUGERIDA(), null, custom);
		addInvisibleDomainFieldName(LembretePlanejamentoDto.FIELD.TIPOVISITA());
		// The conclude button receives this table as its constructor argument.
		addField(new TableFieldBotaoConcluirLembrete(BigTableViewLembretePlanejamento.this)).setTitle(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_LEMBRETE_COLUMN_CONCLUIR_TITLE));
	}

}
