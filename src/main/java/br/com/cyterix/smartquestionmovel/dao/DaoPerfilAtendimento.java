/*
 * Data access for PerfilAtendimento entities that inherits all operations from AlfwDao and only
 * binds the entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.PerfilAtendimento;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoPerfilAtendimento extends AlfwDao<PerfilAtendimento> {

	public DaoPerfilAtendimento(ConnectionSource conn) throws SQLException {
		super(conn, PerfilAtendimento.class);
	}

}
