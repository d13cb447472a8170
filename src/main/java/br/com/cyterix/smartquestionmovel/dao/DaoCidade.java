/*
 * Queries cities in two ways. The first is a partial, accent-insensitive name match. The second
 * restricts results to one state and to cities referenced by at least one PontoAtendimento,
 * ordered by unaccented name.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.Estado;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoCidade extends AlfwDao<Cidade> {

	public DaoCidade(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Cidade.class);
	}

	public List<Cidade> queryForNome(String nomeCidade) throws SQLException {

		QueryBuilder<Cidade, Integer> query = this.queryBuilder();

		// A null name skips the filter and returns every city. Otherwise accents are removed from
		// the input, it is wrapped in % wildcards, and it is bound through a SelectArg against
		// NOMESEMACENTO.
		if (nomeCidade != null) {
			query.where().like(Cidade.FIELD.NOMESEMACENTO().getName(), new SelectArg("%" + AlfwUtil.removerAcentos(nomeCidade) + "%"));
		}
		return query.query();
	}

	public List<Cidade> filtrarPorEstado(Estado estado) throws SQLException {
		QueryBuilder<Cidade, Integer> query = this.queryBuilder();

		if (estado != null) {
			// Subquery utilizada para retornar todas as cidades que possuem algum ponto de atendimento
			QueryBuilder<PontoAtendimento, Integer> queryPontoAtendimento = AppUtil.getMainDatabase().getDaoPontoAtendimento()
					.queryBuilder();
			// The distinct cidade_id values of PontoAtendimento feed the IN subquery below.
			queryPontoAtendimento.selectColumns("cidade_id").distinct();

			// When estado is null, both the state filter and the PontoAtendimento subquery are
			// skipped, so every city is returned, still ordered by name.
			query.where().eq("estado_id", estado.getOid()).and()
					.in("oid", queryPontoAtendimento);
		}

		// Ordeno alfabeticamente pelo nome sem acento.
		query.orderBy(CidadeDto.FIELD.NOMESEMACENTO().getName(), true);
		return query.query();
	}
}
