package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.GrupoPontoAtendimento;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * DAO for GrupoPontoAtendimento, relying only on the queries inherited from AlfwDao.
 */
public class DaoGrupoPontoAtendimento extends AlfwDao<GrupoPontoAtendimento> {
	public DaoGrupoPontoAtendimento(ConnectionSource a_connectionSource) throws SQLException {
		super(a_connectionSource, GrupoPontoAtendimento.class);
	}
}
