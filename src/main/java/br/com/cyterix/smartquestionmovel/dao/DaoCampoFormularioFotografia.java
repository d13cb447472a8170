/*
 * Reads and writes CampoFormularioFotografia entities using only the generic AlfwDao operations
 * configured by the constructor.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioFotografia;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioFotografia extends AlfwDao<CampoFormularioFotografia> {

	public DaoCampoFormularioFotografia(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioFotografia.class);
	}

}
