/*
 * DAO for Usuario rows built on AlfwDao, adding one lookup that finds a user by exact login.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.exceptions.AlfwNotUniqueResultException;
import br.com.cyterix.smartquestionmovel.domain.Usuario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoUsuario extends AlfwDao<Usuario> {

	public DaoUsuario(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Usuario.class);
	}

	/**
	 * Runs an equality query on the column named by Usuario.FIELD.LOGIN() and lets
	 * extractUniqueResult reduce the list, which can throw AlfwNotUniqueResultException.
	 */
	public Usuario getByLogin(String login) throws SQLException, AlfwNotUniqueResultException {
		return extractUniqueResult(queryForEq(Usuario.FIELD.LOGIN().getName(), login));
	}
}
