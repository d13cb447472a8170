/*
 * DAO for ValorCampoExtraLista rows that adds nothing to AlfwDao, so every query comes from the
 * base class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtraLista;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoValorCampoExtraLista extends AlfwDao<ValorCampoExtraLista> {

	public DaoValorCampoExtraLista(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, ValorCampoExtraLista.class);
	}
}
