/*
 * Persists UltimoValorCampo entities using only AlfwDao's generic operations over the connection
 * source passed to the constructor.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampo;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoUltimoValorCampo extends AlfwDao<UltimoValorCampo> {

	public DaoUltimoValorCampo(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, UltimoValorCampo.class);
	}

}
