/*
 * Table whose rows are points of service themselves, built with a null title and a resource
 * empty-data message. `getPontoAtendimento` returns the row unchanged, so the inherited
 * description and custom field columns read the row directly. The columns are the description, the
 * point's custom fields, and finally the last-visit date.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import static br.com.cyterix.smartquestionmovel.domain.PontoAtendimento.FIELD;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;

public class BigTableViewDadosPontoAtendimento extends BigTableViewDadosPonto<PontoAtendimentoDto> {

	public BigTableViewDadosPontoAtendimento(BaseActivity<?> activity) {
		super(activity, PontoAtendimentoDto.class, null);
		setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_MESSAGE_EMPTY_DATA));
	}

	@Override
	protected void populateFields() {

		// Registers the same six paths that `getPontoAtendimentoDescription` reads, without giving
		// them columns of their own.
		addInvisibleDomainFieldName(FIELD.CODIGO());
		addInvisibleDomainFieldName(FIELD.TIPOPONTOATENDIMENTO());
		addInvisibleDomainFieldName(FIELD.NOME());
		addInvisibleDomainFieldName(FIELD.ENDERECOCOMPLETO());
		addInvisibleDomainFieldName(FIELD.BAIRRO());
		addInvisibleDomainFieldName(FIELD.CIDADE());

		adicionarCampoDescricao();
		// The date field is configured first but added last, so the custom field columns come
		// before the last-visit date column.
		TableFieldDatas tableFieldDatas = new TableFieldDatas();
		tableFieldDatas.setCanShrink(true);
		tableFieldDatas.setPositionBelow(true);
		adicionarCustomFields();
		addFieldCustom(FIELD.DATAULTIMAVISITA(), null, tableFieldDatas);
	}

	@Override
	protected PontoAtendimentoDto getPontoAtendimento(PontoAtendimentoDto p_domain) {
		return p_domain;
	}
}
