/*
 * Persists TipoPontoAtendimento entities and looks up the types that belong to a service unit's
 * empresa.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoTipoPontoAtendimento extends AlfwDao<TipoPontoAtendimento> {

	public DaoTipoPontoAtendimento(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TipoPontoAtendimento.class);
	}

	/**
	 * Walks from the unit to its regional and then to its empresa, and matches empresa_id, so
	 * every type of that empresa is returned; the unit, its regional and its empresa must all be
	 * non-null.
	 */
	public List<TipoPontoAtendimento> getByUnidadeAtendimento(UnidadeAtendimento unidadeAtendimento) throws SQLException {

		List<TipoPontoAtendimento> list = this.queryForEq("empresa_id", unidadeAtendimento.getRegional().getEmpresa().getOid());
		return list;
	}
}
