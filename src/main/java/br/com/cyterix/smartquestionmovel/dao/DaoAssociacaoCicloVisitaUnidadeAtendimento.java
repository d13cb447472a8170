/*
 * Gives ORMLite access to AssociacaoCicloVisitaUnidadeAtendimento rows on the given connection
 * source; the class declares only its constructor and relies on AlfwDao for all queries.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCicloVisitaUnidadeAtendimento;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoAssociacaoCicloVisitaUnidadeAtendimento extends AlfwDao<AssociacaoCicloVisitaUnidadeAtendimento> {

	public DaoAssociacaoCicloVisitaUnidadeAtendimento(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoCicloVisitaUnidadeAtendimento.class);
	}
}
