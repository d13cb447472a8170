/*
 * Finds attachment answer fields still waiting to be sent, meaning rows where enviado is false and
 * both the original oid and the file value are non-null. Two builder methods hold these filters:
 * one spans all answers and sorts by oid ascending, the other is limited to one answer and has no
 * sort. The fetch and count methods each take a fresh builder from them, so a change to a filter
 * reaches both the lookups and the counts.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAnexo;
import br.com.cyterix.smartquestionmovel.domain.Resposta;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoRespostaAnexo extends AlfwDao<CampoRespostaAnexo> implements CampoRespostaArquivoDaoInterface {

    public DaoCampoRespostaAnexo(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, CampoRespostaAnexo.class);
    }

    /**
     * Returns the first pending row for this answer, or null if there is none; because this
     * builder sets no order, the database decides which row comes first.
     */
    @Override
    public CampoRespostaAnexo getNaoEnviadoPorResposta(Resposta resposta) throws SQLException {
        return getQueryCampoNaoEnviadoPorResposta(resposta).queryForFirst();
    }

    /**
     * The builder sorts by oid ascending, so this returns the pending row with the lowest oid, or
     * null when nothing is pending.
     */
    @Override
    public CampoRespostaAnexo getNaoEnviado() throws SQLException {
        return getQueryCampoNaoEnviado().queryForFirst();
    }

    /**
     * setCountOf turns the same filtered query into a row count, and the long result is narrowed
     * to int.
     */
    @Override
    public int getQuantidadeNaoEnviado() throws SQLException {
        QueryBuilder<CampoRespostaAnexo, Integer> builderQuery = getQueryCampoNaoEnviado();
        builderQuery.setCountOf(true);
        return (int) countOf(builderQuery.prepare());
    }

    @Override
    public int getQuantidadeNaoEnviadoPorResposta(Resposta resposta) throws SQLException {
        QueryBuilder<CampoRespostaAnexo, Integer> builderQuery = getQueryCampoNaoEnviadoPorResposta(resposta);
        builderQuery.setCountOf(true);
        return (int) countOf(builderQuery.prepare());
    }

    /**
     * The resposta_id column is compared with resposta.getOid(), so a null resposta throws before
     * any query is built.
     */
    @Override
    public QueryBuilder<CampoRespostaAnexo, Integer> getQueryCampoNaoEnviadoPorResposta(Resposta resposta) throws SQLException {
        QueryBuilder<CampoRespostaAnexo, Integer> builderQuery = queryBuilder();

        Where<CampoRespostaAnexo, Integer> whereCampoNaoEnviado = builderQuery.where();
        whereCampoNaoEnviado.eq(CampoRespostaAnexo.FIELD.ENVIADO().getName(), false);
        whereCampoNaoEnviado.and().isNotNull(CampoRespostaAnexo.FIELD.ORIGINALOID().getName());
        whereCampoNaoEnviado.and().eq("resposta_id", resposta.getOid());
        whereCampoNaoEnviado.and().isNotNull(CampoRespostaAnexo.FIELD.VALORRESPOSTAARQUIVO().getName());

        return builderQuery;
    }

    @Override
    public QueryBuilder<CampoRespostaAnexo, Integer> getQueryCampoNaoEnviado() throws SQLException {
        QueryBuilder<CampoRespostaAnexo, Integer> builderQuery = queryBuilder();

        Where<CampoRespostaAnexo, Integer> whereCampoNaoEnviado = builderQuery.where();
        whereCampoNaoEnviado.eq(CampoRespostaAnexo.FIELD.ENVIADO().getName(), false);
        whereCampoNaoEnviado.and().isNotNull(CampoRespostaAnexo.FIELD.ORIGINALOID().getName());
        whereCampoNaoEnviado.and().isNotNull(CampoRespostaAnexo.FIELD.VALORRESPOSTAARQUIVO().getName());

        builderQuery.orderBy(CampoRespostaAnexo.FIELD.OID().getName(), true);
        return builderQuery;
    }
}
