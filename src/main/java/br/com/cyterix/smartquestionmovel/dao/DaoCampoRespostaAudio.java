/*
 * Tracks audio answer fields not yet sent, meaning rows where enviado is false and both the
 * original oid and the file value are set. The same filter lives in two builders: one covers all
 * answers and sorts by oid ascending, the other adds a resposta_id match and has no sort. The
 * fetch methods call queryForFirst on these builders, and the count methods turn them into counts,
 * so a changed filter changes both the fetched rows and the totals.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAudio;
import br.com.cyterix.smartquestionmovel.domain.Resposta;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoRespostaAudio extends AlfwDao<CampoRespostaAudio> implements CampoRespostaArquivoDaoInterface {
    public DaoCampoRespostaAudio(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, CampoRespostaAudio.class);
    }

    /**
     * Gives one pending audio row for this answer, or null; since no order is set, the row chosen
     * depends on the database.
     */
    @Override
    public CampoRespostaAudio getNaoEnviadoPorResposta(Resposta resposta) throws SQLException {
        return getQueryCampoNaoEnviadoPorResposta(resposta).queryForFirst();
    }

    /**
     * With oid sorted ascending, the earliest-inserted pending row by oid comes back first, or
     * null when the filter matches nothing.
     */
    @Override
    public CampoRespostaAudio getNaoEnviado() throws SQLException {
        return getQueryCampoNaoEnviado().queryForFirst();
    }

    /**
     * Reuses the filtered builder as a count query; countOf yields a long that is cast to int.
     */
    @Override
    public int getQuantidadeNaoEnviado() throws SQLException {
        QueryBuilder<CampoRespostaAudio, Integer> builderQuery = getQueryCampoNaoEnviado();
        builderQuery.setCountOf(true);
        return (int) countOf(builderQuery.prepare());
    }

    @Override
    public int getQuantidadeNaoEnviadoPorResposta(Resposta resposta) throws SQLException {
        QueryBuilder<CampoRespostaAudio, Integer> builderQuery = getQueryCampoNaoEnviadoPorResposta(resposta);
        builderQuery.setCountOf(true);
        return (int) countOf(builderQuery.prepare());
    }

    /**
     * Filters on resposta_id using resposta.getOid(), which fails on a null resposta before any
     * SQL is produced.
     */
    @Override
    public QueryBuilder<CampoRespostaAudio, Integer> getQueryCampoNaoEnviadoPorResposta(Resposta resposta) throws SQLException {
        QueryBuilder<CampoRespostaAudio, Integer> builderQuery = queryBuilder();

        Where<CampoRespostaAudio, Integer> whereCampoNaoEnviado = builderQuery.where();
        whereCampoNaoEnviado.eq(CampoRespostaAudio.FIELD.ENVIADO().getName(), false);
        whereCampoNaoEnviado.and().isNotNull(CampoRespostaAudio.FIELD.ORIGINALOID().getName());
        whereCampoNaoEnviado.and().eq("resposta_id", resposta.getOid());
        whereCampoNaoEnviado.and().isNotNull(CampoRespostaAudio.FIELD.VALORRESPOSTAARQUIVO().getName());

        return builderQuery;
    }

    @Override
    public QueryBuilder<CampoRespostaAudio, Integer> getQueryCampoNaoEnviado() throws SQLException {
        QueryBuilder<CampoRespostaAudio, Integer> builderQuery = queryBuilder();

        Where<CampoRespostaAudio, Integer> whereCampoNaoEnviado = builderQuery.where();
        whereCampoNaoEnviado.eq(CampoRespostaAudio.FIELD.ENVIADO().getName(), false);
        whereCampoNaoEnviado.and().isNotNull(CampoRespostaAudio.FIELD.ORIGINALOID().getName());
        whereCampoNaoEnviado.and().isNotNull(CampoRespostaAudio.FIELD.VALORRESPOSTAARQUIVO().getName());

        builderQuery.orderBy(CampoRespostaAudio.FIELD.OID().getName(), true);
        return builderQuery;

    }
}
