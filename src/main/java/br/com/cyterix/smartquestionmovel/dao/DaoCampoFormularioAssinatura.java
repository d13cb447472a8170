/*
 * Data access for CampoFormularioAssinatura entities; it adds no queries and hands the connection
 * source and class to AlfwDao.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAssinatura;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioAssinatura extends AlfwDao<CampoFormularioAssinatura> {

	public DaoCampoFormularioAssinatura(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioAssinatura.class);
	}

}
