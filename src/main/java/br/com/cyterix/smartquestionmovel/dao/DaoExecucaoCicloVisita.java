/*
 * Finds the ExecucaoCicloVisita entries of a work day, narrowed by attendance-point filters.
 * obterNaoRealizadoPorDiaTrabalho builds the base query on the day and the flags; the search
 * method then orders it and inner-joins a PontoAtendimento query built by the main database's
 * PontoAtendimento DAO, picking one of three filter builders by whether a QR code or search text
 * was given. Only the QR-code path filters again in memory after querying.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.Estado;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Regional;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Usuario;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoExecucaoCicloVisita extends AlfwDao<ExecucaoCicloVisita> {
    public DaoExecucaoCicloVisita(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, ExecucaoCicloVisita.class);
    }

    /**
     * The QR code takes priority: when qrcode is non-null, even empty, campoTexto is ignored and
     * the QR path returns early.
     */
    public List<ExecucaoCicloVisita> queryForCodigoPontoAtendimentoNaoRealizado(String campoTexto,
            ExecucaoDiaTrabalho execucaoDiaTrabalho, Regional regional, UnidadeAtendimento unidadeAtendimento,
            Estado estado, Cidade cidade, String bairro, TipoPontoAtendimento tipoPontoAtendimento, Usuario usuario,
            String qrcode, boolean desconsiderandoSeJaFoiRealizado) throws SQLException {
        QueryBuilder<ExecucaoCicloVisita, Integer> qb = obterNaoRealizadoPorDiaTrabalho(execucaoDiaTrabalho,
                desconsiderandoSeJaFoiRealizado);
        // Ordering by POSICAOCICLOORIGINAL ascending keeps results in the planned cycle order on
        // every branch, including the QR path.
        qb.orderBy(ExecucaoCicloVisita.FIELD.POSICAOCICLOORIGINAL().getName(), true);

        if (qrcode != null) {
            QueryBuilder<PontoAtendimento, Integer> qbPontoAtendimento = AppUtil.getMainDatabase()
                    .getDaoPontoAtendimento().obterQueryBuilderComFiltrosPorCodigoQR(regional, unidadeAtendimento,
                            estado, cidade, bairro, tipoPontoAtendimento, qrcode);
            // The join keeps only cycle entries whose attendance point passes the region, unit,
            // state, city, district, type and QR filters.
            qb.join(qbPontoAtendimento);

            List<ExecucaoCicloVisita> result = qb.query();
            // The joined result is filtered again by PontoAtendimento.filtrarPorQrCode and cast
            // back to the cycle list type.
            result = (List<ExecucaoCicloVisita>) PontoAtendimento.filtrarPorQrCode(qrcode, result);
            return result;
        }

        // Blank text, such as "   ", counts as no search text, so it falls to the plain filter
        // builder instead of the name-or-code search.
        if ((campoTexto != null) && (!campoTexto.trim().equals(""))) {
            QueryBuilder<PontoAtendimento, Integer> qbPontoAtendimento = AppUtil.getMainDatabase()
                    .getDaoPontoAtendimento().obterQueryBuilderComFiltrosPorNomeOuCodigo(regional, unidadeAtendimento,
                            estado, cidade, bairro, tipoPontoAtendimento, campoTexto);
            qb.join(qbPontoAtendimento);
        } else {
            QueryBuilder<PontoAtendimento, Integer> qbPontoAtendimento = AppUtil.getMainDatabase()
                    .getDaoPontoAtendimento().obterQueryBuilderComFiltros(regional, unidadeAtendimento, estado, cidade,
                            bairro, tipoPontoAtendimento);
            qb.join(qbPontoAtendimento);
        }

        List<ExecucaoCicloVisita> result = qb.query();
        return result;
    }

    /**
     * Returns the builder unexecuted so callers can add ordering and joins. It always restricts to
     * the given day and EHFILHO false; REALIZADO false is added only when
     * desconsiderandoSeJaFoiRealizado is false, so passing true also returns visits already done.
     */
    public QueryBuilder<ExecucaoCicloVisita, Integer> obterNaoRealizadoPorDiaTrabalho(
            ExecucaoDiaTrabalho execucaoDiaTrabalho, boolean desconsiderandoSeJaFoiRealizado) throws SQLException {
        QueryBuilder<ExecucaoCicloVisita, Integer> qb = queryBuilder();

        Where<ExecucaoCicloVisita, Integer> where = qb.where();
        where.eq("execucaoDiaTrabalho_id", execucaoDiaTrabalho.getOid());
        // The same false value serves both the REALIZADO and EHFILHO conditions.
        Boolean valor = false;
        if (!desconsiderandoSeJaFoiRealizado) {
            where.and().eq(ExecucaoCicloVisita.FIELD.REALIZADO().getName(), valor);
        }
        where.and().eq(ExecucaoCicloVisita.FIELD.EHFILHO().getName(), valor);
        return qb;
    }

}
