package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.HistoricoPosicao;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * DAO for HistoricoPosicao, relying only on the inherited AlfwDao queries.
 */
public class DaoHistoricoPosicao extends AlfwDao<HistoricoPosicao> {
	public DaoHistoricoPosicao(ConnectionSource a_connectionSource) throws SQLException {
		super(a_connectionSource, HistoricoPosicao.class);
	}
}
