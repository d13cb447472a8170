/*
 * Gives ORMLite access to AssociacaoCampanhaPontoAtendimento rows through the supplied connection
 * source, adding no queries beyond those inherited from AlfwDao.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaPontoAtendimento;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoAssociacaoCampanhaPontoAtendimento extends AlfwDao<AssociacaoCampanhaPontoAtendimento> {

    public DaoAssociacaoCampanhaPontoAtendimento(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, AssociacaoCampanhaPontoAtendimento.class);
	}
}
