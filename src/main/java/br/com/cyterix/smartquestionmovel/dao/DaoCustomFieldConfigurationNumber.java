/*
 * Gives CustomFieldConfigurationNumber its database access by passing the ORMLite ConnectionSource
 * and the entity class to AlfwDao, adding no custom queries of its own.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationNumber;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCustomFieldConfigurationNumber extends AlfwDao<CustomFieldConfigurationNumber> {
	public DaoCustomFieldConfigurationNumber(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CustomFieldConfigurationNumber.class);
	}
}
