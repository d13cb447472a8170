/*
 * Stores and loads CampoFormularioData entities through AlfwDao, passing the connection source and
 * entity class to the superclass constructor.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioData;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioData extends AlfwDao<CampoFormularioData> {

	public DaoCampoFormularioData(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioData.class);
	}

}
