/*
 * Binds the generic AlfwDao to the AlternativeTitle entity class over the given ORMLite connection
 * source.
 */
package br.com.cyterix.alfw.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.domain.AlternativeTitle;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoAlternativeTitle extends AlfwDao<AlternativeTitle> {

	public DaoAlternativeTitle(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AlternativeTitle.class);
	}
}
