/*
 * Data access for MotivoConcluirLembrete entities that inherits all operations from AlfwDao and
 * only binds the entity class to the connection.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.MotivoConcluirLembrete;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoMotivoConcluirLembrete extends AlfwDao<MotivoConcluirLembrete> {

	public DaoMotivoConcluirLembrete(ConnectionSource conn) throws SQLException {
		super(conn, MotivoConcluirLembrete.class);
	}

}
