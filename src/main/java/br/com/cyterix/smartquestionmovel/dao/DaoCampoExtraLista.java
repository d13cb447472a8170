/*
 * Data access for CampoExtraLista rows, with no queries of its own; the constructor ties the
 * inherited AlfwDao methods to that class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoExtraLista;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoExtraLista extends AlfwDao<CampoExtraLista> {

	public DaoCampoExtraLista(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoExtraLista.class);
	}

}
