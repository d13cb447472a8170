/*
 * Stores and loads CampoExtraSimples entities through inherited AlfwDao methods; the constructor
 * only passes the connection source and entity class upward.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoExtraSimples;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoExtraSimples extends AlfwDao<CampoExtraSimples> {

	public DaoCampoExtraSimples(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoExtraSimples.class);
	}

}
