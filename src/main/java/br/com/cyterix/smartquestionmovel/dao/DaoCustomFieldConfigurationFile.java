/*
 * Data access for CustomFieldConfigurationFile rows: the constructor hands the ORMLite
 * ConnectionSource and entity class to AlfwDao, which supplies every operation this class offers.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationFile;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCustomFieldConfigurationFile extends AlfwDao<CustomFieldConfigurationFile> {
	public DaoCustomFieldConfigurationFile(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CustomFieldConfigurationFile.class);
	}
}
