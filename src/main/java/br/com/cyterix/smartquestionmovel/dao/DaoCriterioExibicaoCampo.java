/*
 * Data access for CriterioExibicaoCampo records, bound to the given ORMLite connection source
 * through AlfwDao; it defines no queries of its own.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCriterioExibicaoCampo extends AlfwDao<CriterioExibicaoCampo> {

	public DaoCriterioExibicaoCampo(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CriterioExibicaoCampo.class);
	}

}
