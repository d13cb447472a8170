/*
 * Data access for CampoRespostaAssinatura rows with no queries of its own; the constructor binds
 * AlfwDao to this class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAssinatura;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoRespostaAssinatura extends AlfwDao<CampoRespostaAssinatura> {

	public DaoCampoRespostaAssinatura(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoRespostaAssinatura.class);
	}

}
