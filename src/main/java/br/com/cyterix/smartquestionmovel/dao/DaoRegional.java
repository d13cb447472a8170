/*
 * Persists and loads Regional entities; every operation comes from AlfwDao, bound here to the
 * Regional class and the given connection.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Regional;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoRegional extends AlfwDao<Regional> {

	public DaoRegional(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Regional.class);
	}
}
