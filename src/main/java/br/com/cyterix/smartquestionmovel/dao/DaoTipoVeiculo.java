/*
 * Supplies TipoVeiculo persistence entirely through the inherited AlfwDao operations, bound to
 * that entity and the given connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TipoVeiculo;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoTipoVeiculo extends AlfwDao<TipoVeiculo> {

	public DaoTipoVeiculo(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TipoVeiculo.class);
	}

}
