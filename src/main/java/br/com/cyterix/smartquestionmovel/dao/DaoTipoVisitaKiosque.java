/*
 * Stores and loads TipoVisitaKiosque entities via the inherited AlfwDao operations, with the
 * entity class and connection fixed at construction.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaKiosque;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoTipoVisitaKiosque extends AlfwDao<TipoVisitaKiosque> {

	public DaoTipoVisitaKiosque(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TipoVisitaKiosque.class);
	}

}
