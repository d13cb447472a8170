/*
 * ORM data access for CampoFormularioFormulario rows; the constructor binds the inherited AlfwDao
 * methods to this class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioFormulario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioFormulario extends AlfwDao<CampoFormularioFormulario> {

	public DaoCampoFormularioFormulario(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioFormulario.class);
	}

}
