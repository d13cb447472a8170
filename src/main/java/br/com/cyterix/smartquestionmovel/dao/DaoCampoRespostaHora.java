/*
 * Data access for CampoRespostaHora records, bound to the given ORMLite connection source through
 * AlfwDao and relying only on inherited operations.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaHora;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoRespostaHora extends AlfwDao<CampoRespostaHora> {
	public DaoCampoRespostaHora(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoRespostaHora.class);
	}
}
