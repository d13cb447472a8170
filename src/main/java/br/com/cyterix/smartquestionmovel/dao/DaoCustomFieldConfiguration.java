/*
 * Data access for CustomFieldConfiguration records, bound to the given ORMLite connection source
 * through AlfwDao; it defines no queries of its own.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfiguration;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCustomFieldConfiguration extends AlfwDao<CustomFieldConfiguration> {
	public DaoCustomFieldConfiguration(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CustomFieldConfiguration.class);
	}

}
