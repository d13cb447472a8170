/*
 * ORM data access for CampoResposta rows; every operation comes from AlfwDao, configured with that
 * class in the constructor.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoResposta;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoResposta extends AlfwDao<CampoResposta> {

    public DaoCampoResposta(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, CampoResposta.class);
    }

}
