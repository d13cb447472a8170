/*
 * Data access for CriterioTexto records, bound to the given ORMLite connection source through
 * AlfwDao with only inherited operations.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CriterioTexto;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCriterioTexto extends AlfwDao<CriterioTexto> {
	public DaoCriterioTexto(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CriterioTexto.class);
	}
}
