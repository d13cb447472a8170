/*
 * Gives ORMLite access to AssociacaoCampoRespostaTipoNaoConformidade rows on the given connection
 * source; all operations come from AlfwDao, since this class defines only a constructor.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoAssociacaoCampoRespostaTipoNaoConformidade extends AlfwDao<AssociacaoCampoRespostaTipoNaoConformidade> {

	public DaoAssociacaoCampoRespostaTipoNaoConformidade(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoCampoRespostaTipoNaoConformidade.class);
	}
}
