/*
 * Data access for CriterioNaoConformidade records, bound to the given ORMLite connection source
 * through AlfwDao; it defines no queries of its own.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCriterioNaoConformidade extends AlfwDao<CriterioNaoConformidade> {
	public DaoCriterioNaoConformidade(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CriterioNaoConformidade.class);
	}
}
