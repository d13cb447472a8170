/*
 * Binds the generic AlfwDao to the TitleDomain entity class over the given ORMLite connection
 * source.
 */
package br.com.cyterix.alfw.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.domain.TitleDomain;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoTitleDomain extends AlfwDao<TitleDomain> {

	public DaoTitleDomain(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TitleDomain.class);
	}
}
