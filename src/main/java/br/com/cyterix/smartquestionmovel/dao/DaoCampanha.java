/*
 * ORM data access for Campanha rows; every operation is inherited from AlfwDao, bound to the
 * Campanha class by the constructor.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Campanha;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampanha extends AlfwDao<Campanha> {

    public DaoCampanha(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Campanha.class);
    }

}
