package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.ItemPrazoVisita;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * DAO for ItemPrazoVisita, relying only on the inherited AlfwDao queries.
 */
public class DaoItemPrazoVisita extends AlfwDao<ItemPrazoVisita> {

	public DaoItemPrazoVisita(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, ItemPrazoVisita.class);
	}

}
