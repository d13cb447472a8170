/*
 * Handles UltimoValorCampoBooleano rows through the inherited AlfwDao operations; the constructor
 * binds the DAO to that class and the given connection.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoBooleano;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoUltimoValorCampoBooleano extends AlfwDao<UltimoValorCampoBooleano> {

	public DaoUltimoValorCampoBooleano(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, UltimoValorCampoBooleano.class);
	}

}
