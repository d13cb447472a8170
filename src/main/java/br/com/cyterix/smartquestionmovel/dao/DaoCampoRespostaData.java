/*
 * Stores and loads CampoRespostaData entities using only the generic AlfwDao methods bound in the
 * constructor.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaData;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoRespostaData extends AlfwDao<CampoRespostaData> {

	public DaoCampoRespostaData(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoRespostaData.class);
	}

}
