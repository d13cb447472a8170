/*
 * Gives UltimoValorCampoData entities generic ORMLite persistence through AlfwDao, bound to that
 * class and the supplied connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoData;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoUltimoValorCampoData extends AlfwDao<UltimoValorCampoData> {

	public DaoUltimoValorCampoData(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, UltimoValorCampoData.class);
	}

}
