/*
 * Binds AlfwDao to the Estado entity over the given ORMLite ConnectionSource, with no queries
 * added.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Estado;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoEstado extends AlfwDao<Estado> {

    public DaoEstado(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Estado.class);
    }

}
