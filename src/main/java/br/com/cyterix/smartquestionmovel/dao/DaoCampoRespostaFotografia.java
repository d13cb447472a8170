/*
 * Finds photo answer fields that are still pending. A field counts as pending when its ENVIADO
 * flag is false and both ORIGINALOID and VALORRESPOSTAARQUIVO are non-null. One query builder
 * applies this filter to every answer and orders by oid ascending. The other applies it to a
 * single Resposta. Each fetch or count method builds a fresh builder, so switching a builder into
 * count mode never affects a later query.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaFotografia;
import br.com.cyterix.smartquestionmovel.domain.Resposta;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoRespostaFotografia extends AlfwDao<CampoRespostaFotografia> implements CampoRespostaArquivoDaoInterface {
	public DaoCampoRespostaFotografia(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoRespostaFotografia.class);
	}

	@Override
	public CampoRespostaFotografia getNaoEnviadoPorResposta(Resposta resposta) throws SQLException {
		// queryForFirst gives null when no row matches. The per-answer builder sets no order, so
		// the database decides which pending row comes first.
		return getQueryCampoNaoEnviadoPorResposta(resposta).queryForFirst();

	}

	@Override
	public CampoRespostaFotografia getNaoEnviado() throws SQLException {
		return getQueryCampoNaoEnviado().queryForFirst();

	}

	@Override
	public int getQuantidadeNaoEnviado() throws SQLException {
		QueryBuilder<CampoRespostaFotografia, Integer> qb = getQueryCampoNaoEnviado();
		// Count mode turns the select into a COUNT over the same filters, and the long result is
		// narrowed to int.
		qb.setCountOf(true);
		return (int) countOf(qb.prepare());
	}

	@Override
	public int getQuantidadeNaoEnviadoPorResposta(Resposta resposta) throws SQLException {
		QueryBuilder<CampoRespostaFotografia, Integer> qb = getQueryCampoNaoEnviadoPorResposta(resposta);
		qb.setCountOf(true);
		return (int) countOf(qb.prepare());
	}

	@Override
	public QueryBuilder<CampoRespostaFotografia, Integer> getQueryCampoNaoEnviadoPorResposta(Resposta resposta) throws SQLException {
		QueryBuilder<CampoRespostaFotografia, Integer> qb = queryBuilder();
		Where<CampoRespostaFotografia, Integer> wh = qb.where();
		wh.eq(CampoRespostaFotografia.FIELD.ENVIADO().getName(), false);
		wh.and().isNotNull(CampoRespostaFotografia.FIELD.ORIGINALOID().getName());
		// This uses a literal foreign-key column name instead of a FIELD constant, so renaming
		// that column means editing this string as well.
		wh.and().eq("resposta_id", resposta.getOid());
		wh.and().isNotNull(CampoRespostaFotografia.FIELD.VALORRESPOSTAARQUIVO().getName());
		return qb;
	}

	@Override
	public QueryBuilder<CampoRespostaFotografia, Integer> getQueryCampoNaoEnviado() throws SQLException {
		QueryBuilder<CampoRespostaFotografia, Integer> qb = queryBuilder();
		Where<CampoRespostaFotografia, Integer> wh = qb.where();
		wh.eq(CampoRespostaFotografia.FIELD.ENVIADO().getName(), false);
		wh.and().isNotNull(CampoRespostaFotografia.FIELD.ORIGINALOID().getName());
		wh.and().isNotNull(CampoRespostaFotografia.FIELD.VALORRESPOSTAARQUIVO().getName());
		// Sorting by ascending oid makes getNaoEnviado return the pending photo with the lowest
		// oid.
		qb.orderBy(CampoRespostaFotografia.FIELD.OID().getName(), true);
		return qb;
	}
}
