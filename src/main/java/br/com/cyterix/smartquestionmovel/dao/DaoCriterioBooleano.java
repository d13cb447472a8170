/*
 * Data access for CriterioBooleano records, bound to the given ORMLite connection source through
 * AlfwDao with only inherited operations.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CriterioBooleano;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCriterioBooleano extends AlfwDao<CriterioBooleano> {

	public DaoCriterioBooleano(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CriterioBooleano.class);
	}

}
