/*
 * Reads ExecucaoDiaTrabalho rows through AlfwDao and ORMLite builders: the open day (no end time),
 * the most recently started day, and finished days still flagged PENDENTE, optionally for a single
 * cycle version.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.domain.VersaoCicloVisita;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoExecucaoDiaTrabalho extends AlfwDao<ExecucaoDiaTrabalho> {
    public DaoExecucaoDiaTrabalho(ConnectionSource a_connectionSource) throws SQLException {
        super(a_connectionSource, ExecucaoDiaTrabalho.class);
    }

    /**
     * Loads the whole table and scans it in memory, returning the first row, in queryForAll order,
     * whose end time is null; null means no day is open.
     */
    public ExecucaoDiaTrabalho getRegistroEmAberto() throws SQLException {
        List<ExecucaoDiaTrabalho> itens = queryForAll();
        for (ExecucaoDiaTrabalho execucaoDiaTrabalho : itens) {
            if (execucaoDiaTrabalho.getDataHoraFimDia() == null) {
                return execucaoDiaTrabalho;
            }
        }

        return null;
    }

    public ExecucaoDiaTrabalho getUltimoRegistro() throws SQLException {
        QueryBuilder<ExecucaoDiaTrabalho, Integer> qb = queryBuilder();
        // Sorts by start time descending, so queryForFirst yields the latest day, or null when the
        // table is empty.
        qb.orderBy(ExecucaoDiaTrabalho.FIELD.DATAHORAINICIODIA().getName(), false);
        return qb.queryForFirst();
    }

    /**
     * Only closed days are returned: PENDENTE must be true and DATAHORAFIMDIA must be set, so an
     * open day is excluded even while pending.
     */
    public List<ExecucaoDiaTrabalho> listarPendentes() throws SQLException {
        QueryBuilder<ExecucaoDiaTrabalho, Integer> qb = queryBuilder();

        Where<ExecucaoDiaTrabalho, Integer> where = qb.where();
        where.eq(ExecucaoDiaTrabalho.FIELD.PENDENTE().getName(), true);
        where.and();
        where.isNotNull(ExecucaoDiaTrabalho.FIELD.DATAHORAFIMDIA().getName());

        return qb.query();
    }

    /**
     * Same conditions as listarPendentes, plus a match on the raw versaoCicloVisita_id column;
     * versaoCicloVisita must be non-null because getOid is called on it.
     */
    public List<ExecucaoDiaTrabalho> listarPendentesPorVersaoCiclo(VersaoCicloVisita versaoCicloVisita)
            throws SQLException {
        QueryBuilder<ExecucaoDiaTrabalho, Integer> qb = queryBuilder();

        Where<ExecucaoDiaTrabalho, Integer> where = qb.where();
        where.eq(ExecucaoDiaTrabalho.FIELD.PENDENTE().getName(), true);
        where.and();
        where.isNotNull(ExecucaoDiaTrabalho.FIELD.DATAHORAFIMDIA().getName());
        where.and();
        where.eq("versaoCicloVisita_id", versaoCicloVisita.getOid());

        return qb.query();
    }

}
