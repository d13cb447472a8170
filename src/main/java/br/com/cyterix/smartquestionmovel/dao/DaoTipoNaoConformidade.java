/*
 * Reads and writes TipoNaoConformidade entities through the generic AlfwDao operations, configured
 * for that class and the given connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TipoNaoConformidade;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoTipoNaoConformidade extends AlfwDao<TipoNaoConformidade> {

	public DaoTipoNaoConformidade(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TipoNaoConformidade.class);
	}
}
