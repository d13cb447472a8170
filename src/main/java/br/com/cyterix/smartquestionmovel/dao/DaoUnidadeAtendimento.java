/*
 * Persists UnidadeAtendimento entities and lists the units that have a PontoAtendimento in a given
 * city, by joining a unit query to a point query filtered on the city.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoUnidadeAtendimento extends AlfwDao<UnidadeAtendimento> {

	public DaoUnidadeAtendimento(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, UnidadeAtendimento.class);
	}

	public List<UnidadeAtendimento> listarComPontosNaCidade(Cidade cidadeSelecionada) throws SQLException {

		// The point query comes from the PontoAtendimento DAO of the main database and matches
		// cidade_id to the city's oid; cidadeSelecionada must be non-null.
		QueryBuilder<PontoAtendimento, Integer> qbP = AppUtil.getMainDatabase().getDaoPontoAtendimento().queryBuilder();
		{
			qbP.where().eq("cidade_id", cidadeSelecionada.getOid());
		}

		QueryBuilder<UnidadeAtendimento, Integer> qb = this.queryBuilder();
		{
			qb.join(qbP);
		}

		return qb.query();
	}
}
