/*
 * Data access for CriterioHora records, bound to the given ORMLite connection source through
 * AlfwDao with only inherited operations.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CriterioHora;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCriterioHora extends AlfwDao<CriterioHora> {
	public DaoCriterioHora(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CriterioHora.class);
	}
}
