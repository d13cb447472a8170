/*
 * Handles storage of TipoCampoEnumeracao entities with the inherited AlfwDao operations only,
 * bound to that class over the provided connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TipoCampoEnumeracao;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoTipoCampoEnumeracao extends AlfwDao<TipoCampoEnumeracao> {

	public DaoTipoCampoEnumeracao(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TipoCampoEnumeracao.class);
	}
}
