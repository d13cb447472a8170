package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.JornadaUsuario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * DAO for JornadaUsuario, relying only on the inherited AlfwDao queries.
 */
public class DaoJornadaUsuario extends AlfwDao<JornadaUsuario> {

    public DaoJornadaUsuario(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, JornadaUsuario.class);
    }

}
