/*
 * Binds AlfwDao to the CustomFieldOption entity over the given ORMLite ConnectionSource; all
 * behaviour is inherited from the base class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldOption;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCustomFieldOption extends AlfwDao<CustomFieldOption> {
	public DaoCustomFieldOption(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CustomFieldOption.class);
	}
}
