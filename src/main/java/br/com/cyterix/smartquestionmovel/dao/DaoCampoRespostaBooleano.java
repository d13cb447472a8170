/*
 * ORM access for CampoRespostaBooleano rows; all behaviour is inherited from AlfwDao, configured
 * here with the entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaBooleano;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoRespostaBooleano extends AlfwDao<CampoRespostaBooleano> {

	public DaoCampoRespostaBooleano(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoRespostaBooleano.class);
	}

}
