/*
 * Gives persistence for Produto entities through the generic ORMLite operations inherited from
 * AlfwDao, with nothing added.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Produto;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoProduto extends AlfwDao<Produto> {

	public DaoProduto(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Produto.class);
	}

}
