/*
 * Data access for CriterioData records, bound to the given ORMLite connection source through
 * AlfwDao with only inherited operations.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CriterioData;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCriterioData extends AlfwDao<CriterioData> {

	public DaoCriterioData(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CriterioData.class);
	}

}
