/*
 * Binds AlfwDao to CustomFieldConfigurationDate using the given ORMLite ConnectionSource; the
 * constructor can throw SQLException, and no queries beyond the inherited ones are defined.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationDate;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCustomFieldConfigurationDate extends AlfwDao<CustomFieldConfigurationDate> {
	public DaoCustomFieldConfigurationDate(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CustomFieldConfigurationDate.class);
	}
}
