/*
 * Data access for CriterioEnumeracao records, bound to the given ORMLite connection source through
 * AlfwDao and relying only on inherited operations.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CriterioEnumeracao;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCriterioEnumeracao extends AlfwDao<CriterioEnumeracao> {
	public DaoCriterioEnumeracao(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CriterioEnumeracao.class);
	}
}
