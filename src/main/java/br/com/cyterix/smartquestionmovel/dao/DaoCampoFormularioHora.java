/*
 * Data access for CampoFormularioHora rows, with no custom queries; the connection source and
 * entity class go to AlfwDao.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioHora;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioHora extends AlfwDao<CampoFormularioHora> {

	public DaoCampoFormularioHora(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioHora.class);
	}

}
