/*
 * Visit-type table with a leading checkbox column, keeping the checked visit types in a list
 * exposed through the getter and setter. Each checkbox shows list membership when its row is
 * bound, and toggles add or remove that type.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.view.table.DomainTableField;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;

import java.util.ArrayList;
import java.util.List;

public class BigTableViewSelecionarTipoVisita extends BigTableViewTipoVisita {
	
	/**
	 * Live list shared by all checkboxes; a list passed to the setter is changed in place by later
	 * toggles.
	 */
	private List<TipoVisitaDto> m_listaSelecionados = new ArrayList<TipoVisitaDto>();
	
	public BigTableViewSelecionarTipoVisita(
			BaseActivity<?> activity) {
		super(activity);
	}
	
	@Override
	protected void populateFields() {
		// Added before the base columns so that the checkbox comes first in the row.
		addField(new TableFieldSelecionar());
		super.populateFields();
	}
	
	public List<TipoVisitaDto> getSelectedDomainList() {
		return m_listaSelecionados;
	}
	
	public void setSelectedDomainList(List<TipoVisitaDto> listaSelecionados) {
		this.m_listaSelecionados = listaSelecionados;
	}
	
	
	class TableFieldSelecionar extends DomainTableField<CheckBox>
	{
		@Override
		protected CheckBox createView() {
			return new CheckBox(getContext());
		}

		@Override
		protected void setViewValue(final CheckBox view, Object pValue, TableRecord pRecord) {
			final TipoVisitaDto v_tipoVisitaDto = (TipoVisitaDto)((DomainTableRecord) pRecord).getDomain();
			// The checked state is rebuilt from list membership on every bind.
			view.setChecked(m_listaSelecionados.contains(v_tipoVisitaDto));
			view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
					// Removing then adding keeps each type at most once, however often it is
					// checked.
					m_listaSelecionados.remove(v_tipoVisitaDto);
					if (isChecked) {
					    m_listaSelecionados.add(v_tipoVisitaDto);
					}
				}
			});
		}
	}

}
