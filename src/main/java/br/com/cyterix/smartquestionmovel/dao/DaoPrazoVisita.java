/*
 * Wraps persistence of PrazoVisita rows and overrides queryForAll.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.PrazoVisita;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoPrazoVisita extends AlfwDao<PrazoVisita> {

	public DaoPrazoVisita(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, PrazoVisita.class);
	}

	private List<PrazoVisita> m_listAllPrazoVisita = null;

	/**
	 * Each call returns the list from the inherited queryForAll; the first call, while the field
	 * is null, also runs that query once more to fill m_listAllPrazoVisita.
	 */
	@Override
	public List<PrazoVisita> queryForAll() throws SQLException {
		if (this.m_listAllPrazoVisita == null) {
			this.m_listAllPrazoVisita = super.queryForAll();
		}
		return super.queryForAll();
	}
}
