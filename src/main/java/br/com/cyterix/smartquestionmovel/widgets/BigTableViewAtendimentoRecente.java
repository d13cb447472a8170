/*
 * Alternative attendance table that extends `BigTableViewAtendimento` and reuses its edit, delete,
 * print and date-only fields. It adds point-of-service columns: the point's code, with its parent
 * point when there is one, its type and its name. The start date is shown with or without hours
 * depending on the mobile configuration. Printing is again added only when the configuration
 * enables it.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import static br.com.cyterix.smartquestionmovel.domain.Atendimento.FIELD;

import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableFieldText;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class BigTableViewAtendimentoRecente extends BigTableViewAtendimento {

	public BigTableViewAtendimentoRecente(BaseActivity<?> activity) {
		super(activity);
	}

	/**
	 * Replaces the parent's column set entirely; none of the parent's `populateFields` columns are
	 * added here.
	 */
	@Override
	protected void populateFields() {
		addField(new TableFieldBotaoEditarAtendimento());
		// Registers the parent point path as a field without a column; the custom text field below
		// reads that parent from the record's domain.
		addInvisibleDomainFieldName(FIELD.PONTOATENDIMENTO().PONTOATENDIMENTOPAI());
		addField(FIELD.NUMEROATENDIMENTO(), AlfwUtil.getString(R.string.ATENDIMENTO_NUMERO_TITLE)).setCanStretch(true);
		// Builds the point text. It is the child code alone, or the child code followed by a
		// resource-formatted suffix holding the parent's code and name. For example, child "A1"
		// with a parent gives "A1" plus that formatted suffix.
		addField(new TableFieldText() {

			@Override
			protected void setViewValue(TextView p_view, Object p_value, TableRecord p_record) {
				AtendimentoDto atendimento = ((DomainTableRecord<AtendimentoDto>) p_record).getDomain();
				String codigoPai = "";
				String codigoFilho = "";
				codigoFilho = atendimento.getPontoAtendimento().getCodigo();
				if (atendimento.getPontoAtendimento().getPontoAtendimentoPai() != null) {
					codigoPai = AlfwUtil.getString(R.string.ATENDIMENTO_RECENTES_PONTO_PAI, atendimento.getPontoAtendimento()
							.getPontoAtendimentoPai().getCodigo(), atendimento.getPontoAtendimento().getPontoAtendimentoPai().getNome());
					p_view.setText(codigoFilho + codigoPai);
				} else {
					p_view.setText(codigoFilho);
				}
			}
		}).setPositionBelow(true);

		addField(FIELD.PONTOATENDIMENTO().TIPOPONTOATENDIMENTO()).setPositionBelow(true).setCanStretch(true).setCanShrink(true);
		addField(FIELD.PONTOATENDIMENTO().NOME()).setPositionBelow(true).setCanStretch(true).setCanShrink(true);

		// When the configuration asks for dates without hours, the start date uses
		// `TableFieldDateOnly` (day/month/year). Otherwise the default date field is used.
		if (AppUtil.getConfiguracaoMobile().getVisualizarDataSemHoras()) {
			addFieldCustom(FIELD.DATAINICIO(), AlfwUtil.getString(R.string.ATENDIMENTO_DATAINICIO_TITLE), new TableFieldDateOnly())
			.setPositionBelow(true).setCanShrink(true);
		} else {
			addField(FIELD.DATAINICIO(), AlfwUtil.getString(R.string.ATENDIMENTO_DATAINICIO_TITLE)).setPositionBelow(true)
			.setCanShrink(true);
		}

		addField(FIELD.TIPOVISITA(), AlfwUtil.getString(R.string.TIPOVISITA_TITLE)).setPositionBelow(true).setCanStretch(true).setCanShrink(true);
		addField(FIELD.STATUSATENDIMENTO(), AlfwUtil.getString(R.string.ATENDIMENTO_STATUSATENDIMENTO_TITLE));

		addField(new TableFieldApagarAtendimento());

		// Same printing rule as the parent table: the print column exists only while printing is
		// enabled in the mobile configuration.
		boolean habilitarImpressao = AppUtil.getConfiguracaoMobile().getHabilitarImpressao();
		if (habilitarImpressao) {
			addField(new TableFieldBotaoImprimir());
		}
	}
}
