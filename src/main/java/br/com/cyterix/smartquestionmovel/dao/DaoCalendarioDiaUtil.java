/*
 * Reads the working-day calendar, which is handled as a single stored record.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CalendarioDiaUtil;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoCalendarioDiaUtil extends AlfwDao<CalendarioDiaUtil> {
	public DaoCalendarioDiaUtil(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CalendarioDiaUtil.class);
	}

	/**
	 * Loads all rows and returns the first one the query yields, or null when the table is empty;
	 * any further rows are ignored.
	 */
	public CalendarioDiaUtil getRegistroUnico() throws SQLException {
		List<CalendarioDiaUtil> itens = queryForAll();
		if (itens.size() > 0) {
			return itens.get(0);
		}
		return null;
	}
}
