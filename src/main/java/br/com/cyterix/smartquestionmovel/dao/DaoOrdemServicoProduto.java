/*
 * Data access for OrdemServicoProduto entities that inherits all operations from AlfwDao and only
 * binds the entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.OrdemServicoProduto;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoOrdemServicoProduto extends AlfwDao<OrdemServicoProduto> {

	public DaoOrdemServicoProduto(ConnectionSource conn) throws SQLException {
		super(conn, OrdemServicoProduto.class);
	}

}
