/*
 * Provides UltimoValorCampoTexto data access made only of the generic AlfwDao operations, bound to
 * that entity class and the supplied connection.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoTexto;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoUltimoValorCampoTexto extends AlfwDao<UltimoValorCampoTexto> {

	public DaoUltimoValorCampoTexto(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, UltimoValorCampoTexto.class);
	}

}
