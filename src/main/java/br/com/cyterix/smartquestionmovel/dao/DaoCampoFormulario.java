/*
 * ORM data access for CampoFormulario rows, relying entirely on AlfwDao, which the constructor
 * configures with this entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormulario extends AlfwDao<CampoFormulario> {

	public DaoCampoFormulario(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormulario.class);
	}

}
