package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoUnidade;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * ORMLite DAO for AssociacaoOpcaoUnidade that only adds the generic AlfwDao operations.
 */
public class DaoAssociacaoOpcaoUnidade extends AlfwDao<AssociacaoOpcaoUnidade> {

	public DaoAssociacaoOpcaoUnidade(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoOpcaoUnidade.class);
	}
}
