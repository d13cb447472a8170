/*
 * Persists and reads CampoExtra rows using only the generic AlfwDao operations, which the
 * constructor binds to this entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoExtra;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoExtra extends AlfwDao<CampoExtra> {

	public DaoCampoExtra(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoExtra.class);
	}

}
