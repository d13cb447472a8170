/*
 * HTML text cell for LembretePlanejamentoDto rows that ignores the column value and builds its
 * text from the record's domain object. The text holds the observation when present, the suggested
 * date, and the service point's next-visit date when present, separated by <br>. getDataFormatada
 * colours each date by deadline using the configured warning window, and TableFieldHtml renders
 * the result.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.widget.TextView;

import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.Date;

/**
 * TableFieldCustom para operar em conjunto com o adaptador padrão
 * para informar a data sugerida e a data de próxima visita sem
 * a utilização de um label.
 */
class TableFieldCustom extends TableFieldHtml {

	@Override
	protected void setViewValue(TextView view, Object value, TableRecord record) {

		// The value argument is unused. The cast assumes every record is a DomainTableRecord
		// holding a LembretePlanejamentoDto.
		LembretePlanejamentoDto domain = (LembretePlanejamentoDto) ((DomainTableRecord)record).getDomain();
		
		String result = "";
		if (domain.getObservacao() != null) {
			result += domain.getObservacao() +"<br>";
		}
		result += getDataFormatada(domain.getDataSugerida(),  AlfwUtil.getString(R.string.LEMBRETE_DATA_SUGERIDA_TITLE));

		if (domain.getPontoAtendimento().getDataProximaVisita() != null) {
			result += "<br>";
			result += getDataFormatada(domain.getPontoAtendimento().getDataProximaVisita(),  AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_LABEL_PROXIMA_VISITA));
		}
		super.setViewValue(view, result, record);
	}

	/**
	 * Cria o texto da data formatada, colorido conforme o prazo.
	 */
	protected String getDataFormatada(Date data, String label) {
		String color;
		Date now = new Date();
		// Example with a window of 3 days: a date already past is red, a date up to 3 days ahead
		// is blue, and a later date is black.
		if (data.getTime() < now.getTime()) {
			color = "red";
		} else {
			// 24L*60L*60L*1000L is one day in milliseconds. The long arithmetic keeps large day
			// counts from overflowing int.
			Date inDays = new Date(now.getTime() + (24L * 60L * 60L * 1000L * AppUtil.getConfiguracaoMobile().getDestaquePrazoVencendoDias().longValue()));
			if (data.getTime() <= inDays.getTime()) {
				color = "blue";
			} else {
				color = "black";
			}
		}

		String result = "";
		result += "<b>"+ label +"</b>: <font color='"+ color +"'>"+ AlfwDateUtil.formatDate(data) +"</font>";

		return result;
	}

}
