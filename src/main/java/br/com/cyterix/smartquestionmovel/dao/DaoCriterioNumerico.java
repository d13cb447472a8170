/*
 * Data access for CriterioNumerico records, bound to the given ORMLite connection source through
 * AlfwDao with only inherited operations.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CriterioNumerico;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCriterioNumerico extends AlfwDao<CriterioNumerico> {
	public DaoCriterioNumerico(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CriterioNumerico.class);
	}
}
