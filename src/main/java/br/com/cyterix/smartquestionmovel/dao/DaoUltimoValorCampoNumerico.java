/*
 * Stores UltimoValorCampoNumerico entities through AlfwDao's inherited operations, configured at
 * construction for that class and the given connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoNumerico;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoUltimoValorCampoNumerico extends AlfwDao<UltimoValorCampoNumerico> {

	public DaoUltimoValorCampoNumerico(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, UltimoValorCampoNumerico.class);
	}

}
