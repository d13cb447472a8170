/*
 * Data access for OpcaoCampoExtraLista entities that inherits all operations from AlfwDao and only
 * binds the entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoExtraLista;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoOpcaoCampoExtraLista extends AlfwDao<OpcaoCampoExtraLista> {

	public DaoOpcaoCampoExtraLista(ConnectionSource conn) throws SQLException {
		super(conn, OpcaoCampoExtraLista.class);
	}

}
