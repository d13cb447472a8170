/*
 * Gives ORMLite access to AssociacaoGrupoPontoAtendimento on the given connection source, using
 * only the operations inherited from AlfwDao.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoGrupoPontoAtendimento;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoAssociacaoGrupoPontoAtendimento extends AlfwDao<AssociacaoGrupoPontoAtendimento> {

	public DaoAssociacaoGrupoPontoAtendimento(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoGrupoPontoAtendimento.class);
	}
}
