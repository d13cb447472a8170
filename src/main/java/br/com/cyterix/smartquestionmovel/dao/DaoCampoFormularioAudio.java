/*
 * Persists CampoFormularioAudio rows using only inherited AlfwDao methods, which the constructor
 * ties to this entity class and connection.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAudio;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioAudio extends AlfwDao<CampoFormularioAudio> {

	public DaoCampoFormularioAudio(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioAudio.class);
	}

}
