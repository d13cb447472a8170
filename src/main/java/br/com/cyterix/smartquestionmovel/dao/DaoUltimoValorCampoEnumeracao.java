/*
 * Reads and writes UltimoValorCampoEnumeracao entities; every operation is inherited from AlfwDao,
 * which the constructor ties to that class and connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoEnumeracao;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoUltimoValorCampoEnumeracao extends AlfwDao<UltimoValorCampoEnumeracao> {

	public DaoUltimoValorCampoEnumeracao(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, UltimoValorCampoEnumeracao.class);
	}

}
