/*
 * Binds the generic AlfwDao base to the CustomFieldConfigurationBoolean entity over an ORMLite
 * ConnectionSource, so callers get its inherited data access with no extra queries defined here.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationBoolean;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCustomFieldConfigurationBoolean extends AlfwDao<CustomFieldConfigurationBoolean> {
	public DaoCustomFieldConfigurationBoolean(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CustomFieldConfigurationBoolean.class);
	}
}
