/*
 * HTML text cell for PontoAtendimentoDto rows, built from the record's domain object rather than
 * the column value. It shows the last-visit date in plain text. The next-visit date is red when
 * past, blue within the configured warning window and black beyond it. A <br> separates the two
 * when both exist. With neither date the text stays null, and TableFieldHtml clears the view.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.widget.TextView;

import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.DomainTableRecord;
import br.com.cyterix.alfw.view.table.TableRecord;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.Date;

/**
 * TableField para operar em conjunto com o adaptador padrão
 * para informar a data da última visita e a data de próxima visita
 * do ponto de atendimento.
 */
public class TableFieldDatas extends TableFieldHtml {

	@Override
	protected void setViewValue(TextView view, Object value, TableRecord record) {

		PontoAtendimentoDto domain = (PontoAtendimentoDto) ((DomainTableRecord)record).getDomain();

		String result = null;
		if (domain.getDataUltimaVisita() != null) {
			result = "<b>"+ AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_LABEL_ULTIMA_VISITA) +"</b>: "+ AlfwDateUtil.formatDate(domain.getDataUltimaVisita());
		}

		if (domain.getDataProximaVisita() != null) {
			// Adds the line break only after a last-visit line. Otherwise it starts from an empty
			// string, so the concatenation below cannot produce the text "null".
			result = (result != null ? result +="<br>" : "");
			
			String color;
			Date now = new Date();
			if (domain.getDataProximaVisita().getTime() < now.getTime()) {
				color = "red";
			} else {
				// The window ends getDestaquePrazoVencendoDias days from now, in milliseconds. A
				// date exactly at that instant still counts as blue.
				Date inDays = new Date(now.getTime() + (24L * 60L * 60L * 1000L * AppUtil.getConfiguracaoMobile().getDestaquePrazoVencendoDias().longValue()));
				if (domain.getDataProximaVisita().getTime() <= inDays.getTime()) {
					color = "blue";
				} else {
					color = "black";
				}
			}
			
			result += "<b>"+ AlfwUtil.getString(R.string.BIG_TABLE_VIEW_PONTO_ATENDIMENTO_LABEL_PROXIMA_VISITA) +"</b>: <font color='"+ color +"'>"+ AlfwDateUtil.formatDate(domain.getDataProximaVisita()) +"</font>";

		}
		super.setViewValue(view, result, record);
	}
	
}
