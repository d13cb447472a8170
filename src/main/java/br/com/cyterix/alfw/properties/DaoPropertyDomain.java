/*
 * ORMLite DAO for PropertyDomain rows, built by both properties databases over their own
 * connection source.
 */
package br.com.cyterix.alfw.properties;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.domain.PropertyDomain;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoPropertyDomain extends AlfwDao<PropertyDomain> {
	protected DaoPropertyDomain(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, PropertyDomain.class);
	}
}
