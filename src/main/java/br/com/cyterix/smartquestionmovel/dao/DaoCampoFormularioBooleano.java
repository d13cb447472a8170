/*
 * ORM access for CampoFormularioBooleano rows; all behaviour comes from AlfwDao, configured in the
 * constructor with the entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioBooleano;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioBooleano extends AlfwDao<CampoFormularioBooleano> {

	public DaoCampoFormularioBooleano(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioBooleano.class);
	}

}
