/*
 * Binds AlfwDao to the AssociacaoCampanhaTipoVisita table on the given connection source; every
 * query it offers is inherited, since no methods are added.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaTipoVisita;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoAssociacaoCampanhaTipoVisita extends AlfwDao<AssociacaoCampanhaTipoVisita> {

	public DaoAssociacaoCampanhaTipoVisita(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoCampanhaTipoVisita.class);
	}
}
