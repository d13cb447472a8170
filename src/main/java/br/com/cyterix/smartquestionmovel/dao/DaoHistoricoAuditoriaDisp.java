package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * DAO for HistoricoAuditoriaDisp, relying only on the queries inherited from AlfwDao.
 */
public class DaoHistoricoAuditoriaDisp extends AlfwDao<HistoricoAuditoriaDisp> {
	public DaoHistoricoAuditoriaDisp(ConnectionSource a_connectionSource) throws SQLException {
		super(a_connectionSource, HistoricoAuditoriaDisp.class);
	}
}
