/*
 * Data access for CustomFieldConfigurationTime rows, built by handing the ORMLite ConnectionSource
 * and entity class to AlfwDao; no further queries are defined.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationTime;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCustomFieldConfigurationTime extends AlfwDao<CustomFieldConfigurationTime> {
	public DaoCustomFieldConfigurationTime(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CustomFieldConfigurationTime.class);
	}
}
