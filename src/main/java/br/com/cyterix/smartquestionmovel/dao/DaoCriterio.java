/*
 * Data access for Criterio records, bound to the given ORMLite connection source through AlfwDao
 * with only inherited operations.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Criterio;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCriterio extends AlfwDao<Criterio> {
	public DaoCriterio(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Criterio.class);
	}
}
