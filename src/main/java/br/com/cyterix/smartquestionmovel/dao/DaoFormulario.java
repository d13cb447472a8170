package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Formulario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * DAO for Formulario, relying only on the inherited AlfwDao queries.
 */
public class DaoFormulario extends AlfwDao<Formulario> {
	public DaoFormulario(ConnectionSource a_connectionSource) throws SQLException {
		super(a_connectionSource, Formulario.class);
	}
}
