/*
 * Gives CustomFieldConfigurationString its database access by passing the ORMLite ConnectionSource
 * and the entity class to AlfwDao, adding no custom queries of its own.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationString;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCustomFieldConfigurationString extends AlfwDao<CustomFieldConfigurationString> {
	public DaoCustomFieldConfigurationString(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CustomFieldConfigurationString.class);
	}
}
