/*
 * Binds AlfwDao to CustomFieldConfigurationOption over the supplied ORMLite ConnectionSource;
 * everything callers use comes from the base class, since no queries are declared here.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationOption;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCustomFieldConfigurationOption extends AlfwDao<CustomFieldConfigurationOption> {
	public DaoCustomFieldConfigurationOption(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CustomFieldConfigurationOption.class);
	}
}
