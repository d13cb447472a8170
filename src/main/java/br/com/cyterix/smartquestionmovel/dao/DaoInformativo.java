/*
 * Selects Informativo rows through ORMLite builders on AlfwDao: the ones notified but not yet
 * reported to the server, and the ones that may still be displayed.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Informativo;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoInformativo extends AlfwDao<Informativo> {

	public DaoInformativo(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Informativo.class);
	}

	/**
	 * A row is pending when DATANOTIFICADO is set and ENVIADOSERVIDOR is false; a row never
	 * notified is not returned.
	 */
	public List<Informativo> listarPendentesEnvio() throws SQLException {
		QueryBuilder<Informativo, Integer> qb = queryBuilder();
		Where<Informativo, Integer> where = qb.where();
		where.isNotNull(Informativo.FIELD.DATANOTIFICADO().getName());
		where.and();
		where.eq(Informativo.FIELD.ENVIADOSERVIDOR().getName(), false);
		return qb.query();
	}

	/**
	 * Shows every row not marked EXIBIRAPENASUMAVEZ, plus show-once rows that have no
	 * DATANOTIFICADO yet; a show-once row with a notified date drops out.
	 */
	public List<Informativo> listarParaExibir() throws SQLException {
		QueryBuilder<Informativo, Integer> qb = queryBuilder();
		Where<Informativo, Integer> where = qb.where();
		where.eq(Informativo.FIELD.EXIBIRAPENASUMAVEZ().getName(), false);
		where.or();
		where.isNull(Informativo.FIELD.DATANOTIFICADO().getName());
		return qb.query();
	}
}
