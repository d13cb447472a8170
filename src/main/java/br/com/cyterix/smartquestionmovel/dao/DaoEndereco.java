/*
 * Queries Endereco rows through ORMLite builders on AlfwDao: one pages through the active
 * addresses of a single PontoAtendimento, the other selects rows still waiting to be sent.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Endereco;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoEndereco extends AlfwDao<Endereco> {
	public DaoEndereco(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Endereco.class);
	}

	/**
	 * Returns only rows linked to pontoAtendimento and marked ATIVO; inicio is a row offset and
	 * max a page size, so inicio=20, max=10 yields the 21st to 30th matches.
	 */
	public List<Endereco> listar(PontoAtendimento pontoAtendimento, int inicio, int max) throws SQLException {
		QueryBuilder<Endereco, Integer> qb;
		qb = queryBuilder();
		Where<Endereco, Integer> where = qb.where();

		where.eq("pontoAtendimento_id", pontoAtendimento.getOid());
		where.and().eq(Endereco.FIELD.ATIVO().getName(),true);

		qb.offset((long) inicio);
		qb.limit((long) max);

		return qb.query();
	}

	/**
	 * A row qualifies when ORIGINALOID is null or TEMALTERACAO is true; either condition alone is
	 * enough because the two are joined with OR.
	 */
	public List<Endereco> listarPendentesEnvio() throws SQLException {
		QueryBuilder<Endereco, Integer> qb;
		qb = queryBuilder();
		Where<Endereco, Integer> where = qb.where();

        where.isNull(Endereco.FIELD.ORIGINALOID().getName());
		where.or().eq(Endereco.FIELD.TEMALTERACAO().getName(),true);
		
		return qb.query();
	}

}
