/*
 * Supplies persistence for UltimoValorCampoHora entities using just the generic AlfwDao operations
 * bound to that class and connection.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoHora;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoUltimoValorCampoHora extends AlfwDao<UltimoValorCampoHora> {

	public DaoUltimoValorCampoHora(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, UltimoValorCampoHora.class);
	}

}
