/*
 * Sets up a framework big table that lists TipoVisitaDto rows in two columns, code and name, and
 * shows a localized message when there are no rows. The base table calls populateFields to get its
 * columns, and the order of the addField calls is the order of the columns.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class BigTableViewTipoVisita extends BigTableView<TipoVisitaDto> {

    public BigTableViewTipoVisita(BaseActivity<?> parentActivity) {
        super(parentActivity, TipoVisitaDto.class, null);
        setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_TIPO_VISITA_MESSAGE_EMPTY_DATA));
    }

    @Override
    protected void populateFields() {
        addField(TipoVisitaDto.FIELD.CODIGO(), AppUtil.getString(R.string.TIPOVISITA_CODIGO_TITLE));
        addField(TipoVisitaDto.FIELD.NOME(), AppUtil.getString(R.string.TIPOVISITA_NOME_TITLE));
    }

}
