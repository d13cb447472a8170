/*
 * ORM access for CampoFormularioNumerico rows; all behaviour is inherited from AlfwDao, which is
 * configured here with the entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioNumerico;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioNumerico extends AlfwDao<CampoFormularioNumerico> {

	public DaoCampoFormularioNumerico(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioNumerico.class);
	}

}
