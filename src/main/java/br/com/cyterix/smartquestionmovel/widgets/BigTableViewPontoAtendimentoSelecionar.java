/*
 * Shows service points as table rows with a leading checkbox column, and keeps the checked points
 * in a list that callers read or replace through the getter and setter. populateFields puts the
 * checkbox first, registers the point's identifying and address fields as invisible, then adds the
 * base-class description and custom fields. Each checkbox shows the row's list membership when the
 * row is bound, and updates the list when toggled.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.DomainTableField;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;

import java.util.ArrayList;
import java.util.List;

public class BigTableViewPontoAtendimentoSelecionar extends BigTableViewDadosPonto<PontoAtendimentoDto> {
	
	/**
	 * Shared by every row's checkbox and starts empty; after setSelectedDomainList, toggles change
	 * the caller's own list.
	 */
	private List<PontoAtendimentoDto> m_listaPontosSelecionados = new ArrayList<PontoAtendimentoDto>();
	
	public BigTableViewPontoAtendimentoSelecionar(
			BaseActivity<?> activity) {
		super(activity, PontoAtendimentoDto.class, null);
		setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_OS_MESSAGE_EMPTY_DATA));
	}
	
	@Override
	protected void populateFields() {
		this.addField(new TableFieldSelecionar());
		this.addInvisibleDomainFieldName(PontoAtendimento.FIELD.UNIDADEATENDIMENTO());
		this.addInvisibleDomainFieldName(PontoAtendimento.FIELD.CODIGO());
		this.addInvisibleDomainFieldName(PontoAtendimento.FIELD.TIPOPONTOATENDIMENTO());
		this.addInvisibleDomainFieldName(PontoAtendimento.FIELD.NOME());
		this.addInvisibleDomainFieldName(PontoAtendimento.FIELD.ENDERECOCOMPLETO());
		this.addInvisibleDomainFieldName(PontoAtendimento.FIELD.BAIRRO());
		this.addInvisibleDomainFieldName(PontoAtendimento.FIELD.CIDADE());
		adicionarCampoDescricao();
        adicionarCustomFields();
	}
	
	/**
	 * Returns the live list, so later toggles show up in a list a caller already holds.
	 */
	public List<PontoAtendimentoDto> getSelectedDomainList() {
		return m_listaPontosSelecionados;
	}
	public void setSelectedDomainList(List<PontoAtendimentoDto> listaPontosSelecionados) {
		this.m_listaPontosSelecionados = listaPontosSelecionados;
	}
	class TableFieldSelecionar extends DomainTableField<CheckBox>
	{
		@Override
		protected CheckBox createView() {
			return new CheckBox(getContext());
		}

		@Override
		protected void setViewValue(final CheckBox view, Object pValue, TableRecord pRecord) {
			final PontoAtendimentoDto v_pontoAtendimentoDto = (PontoAtendimentoDto)((DomainTableRecord) pRecord).getDomain();
			// The checked state comes from list membership, so the checkbox is set again each time
			// a row is bound.
			view.setChecked(m_listaPontosSelecionados.contains(v_pontoAtendimentoDto));
			view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
					// Removing before adding keeps a point in the list at most once: checking it
					// twice still leaves one entry, and unchecking removes it.
					m_listaPontosSelecionados.remove(v_pontoAtendimentoDto);
					if (isChecked) {
					    m_listaPontosSelecionados.add(v_pontoAtendimentoDto);
					}
				}
			});
		}
	}
	
    @Override
    protected PontoAtendimentoDto getPontoAtendimento(PontoAtendimentoDto solicitacao) {
        return solicitacao;
    }
}
