/*
 * Persists the links between TipoPontoAtendimento and TipoVisita and lists the links recorded for
 * one point type.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimentoTipoVisita;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoTipoPontoAtendimentoTipoVisita extends AlfwDao<TipoPontoAtendimentoTipoVisita> {

	public DaoTipoPontoAtendimentoTipoVisita(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TipoPontoAtendimentoTipoVisita.class);
	}

	/**
	 * Matches the raw column tipoPontoAtendimento_id against the type's oid; the argument must be
	 * non-null, and the result holds link rows rather than TipoVisita objects.
	 */
	public List<TipoPontoAtendimentoTipoVisita> queryForTipoPontoAtendimento(TipoPontoAtendimento tipoPontoAtendimento) throws SQLException {
		QueryBuilder<TipoPontoAtendimentoTipoVisita, Integer> qb = queryBuilder();
		qb.where().eq("tipoPontoAtendimento_id", tipoPontoAtendimento.getOid());
		return qb.query();
	}
}
