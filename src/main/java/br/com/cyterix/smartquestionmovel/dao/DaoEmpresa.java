/*
 * Binds AlfwDao to the Empresa entity over the given ORMLite ConnectionSource, with no queries
 * added.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Empresa;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoEmpresa extends AlfwDao<Empresa> {

    public DaoEmpresa(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Empresa.class);
    }

}
