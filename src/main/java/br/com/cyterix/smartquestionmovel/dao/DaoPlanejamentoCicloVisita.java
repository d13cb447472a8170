/*
 * Queries planned visit-cycle entries: today's pending route entry, pending entries from yesterday
 * through tomorrow, the original oids of unexecuted entries, and entries by original oid. Pending
 * means executed is false and active is true. The day windows come from AlfwDateUtil begin- and
 * end-of-day bounds around the current date.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoVisita;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DaoPlanejamentoCicloVisita extends AlfwDao<PlanejamentoCicloVisita> {

	public DaoPlanejamentoCicloVisita(ConnectionSource conn) throws SQLException {
		super(conn, PlanejamentoCicloVisita.class);
	}

	public PlanejamentoCicloVisita listarRotaDoDia() throws SQLException {
		QueryBuilder<PlanejamentoCicloVisita, Integer> queryBuilder = queryBuilder();

		Where<PlanejamentoCicloVisita, Integer> where = queryBuilder.where();
		where.eq(PlanejamentoCicloVisita.FIELD.EXECUTADO().getName(), false);
		where.and().eq(PlanejamentoCicloVisita.FIELD.ATIVO().getName(), true);
		where.and().between(PlanejamentoCicloVisita.FIELD.DATA().getName(), AlfwDateUtil.BeginOfDay(new Date()), AlfwDateUtil.EndOfDay(new Date()));

		// No order is set, so if several pending entries fall on today, whichever row the database
		// yields first is returned; when none match, queryForFirst gives null.
		return queryBuilder.queryForFirst();
	}

	public List<PlanejamentoCicloVisita> listarNaoExecutadas() throws SQLException {
		QueryBuilder<PlanejamentoCicloVisita, Integer> queryBuilder = queryBuilder();

		Where<PlanejamentoCicloVisita, Integer> where = queryBuilder.where();
		where.eq(PlanejamentoCicloVisita.FIELD.EXECUTADO().getName(), false);
		where.and().eq(PlanejamentoCicloVisita.FIELD.ATIVO().getName(), true);
		where.and().between(PlanejamentoCicloVisita.FIELD.DATA().getName(), AlfwDateUtil.BeginOfDay(AlfwDateUtil.AddDays(new Date(), -1)), AlfwDateUtil.EndOfDay(AlfwDateUtil.AddDays(new Date(), 1)));

		// Newest date first, across the window from the start of yesterday to the end of tomorrow.
		queryBuilder.orderBy(PlanejamentoCicloVisita.FIELD.DATA().getName(), false);

		return queryBuilder.query();
	}

	public List<Integer> listarOidAgendados() throws SQLException {
		// The raw SQL reads originalOid as INTEGER for entries with executed = 0, without the
		// active test used above. An IOException from closing is printed and otherwise ignored,
		// after the rows are already loaded.
		GenericRawResults<Object[]> rawResults = this
				.queryRaw(
						"SELECT pv.originalOid " +
								"FROM planejamentociclovisita pv " +
								"WHERE pv.executado = 0 " +
								"AND pv.originalOid is not null;",
						new DataType[] { DataType.INTEGER });

		List<Object[]> results = rawResults.getResults();

		try {
			rawResults.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		List<Integer> originaisOids = new ArrayList<Integer>();

		for (Object[] linha : results) {
			Integer numeroModelo = (Integer) linha[0];
			originaisOids.add(numeroModelo);
		}

		return originaisOids;
	}

	public List<PlanejamentoCicloVisita> listarPorOriginalOid(List<Integer> oidsRegistros) throws SQLException {
		QueryBuilder<PlanejamentoCicloVisita, Integer> queryBuilder = queryBuilder();
		queryBuilder.where().in(PlanejamentoVisita.FIELD.ORIGINALOID().getName(), oidsRegistros);
		return queryBuilder.query();
	}

}
