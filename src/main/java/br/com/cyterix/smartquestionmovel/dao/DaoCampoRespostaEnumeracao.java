/*
 * Data access for CampoRespostaEnumeracao rows, adding no queries; the connection source and
 * entity class are passed to AlfwDao.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaEnumeracao;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoRespostaEnumeracao extends AlfwDao<CampoRespostaEnumeracao> {

	public DaoCampoRespostaEnumeracao(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoRespostaEnumeracao.class);
	}

}
