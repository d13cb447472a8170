/*
 * Queries LembretePlanejamento rows through ORMLite builders on AlfwDao: a count-based check for
 * unfinished reminders, a paged list of them ordered by suggested date, and the set waiting to be
 * sent. The pending check and the paged list use the same STATUSCONCLUIDO false condition, so they
 * agree on what counts as pending.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.LembretePlanejamento;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoLembretePlanejamento extends AlfwDao<LembretePlanejamento> {
    public DaoLembretePlanejamento(ConnectionSource a_connectionSource) throws SQLException {
        super(a_connectionSource, LembretePlanejamento.class);
    }

    /**
     * setCountOf makes the prepared query a COUNT, so no rows are loaded; any count above zero
     * gives true.
     */
    public boolean possuiLembretesPendentes() throws SQLException {
        QueryBuilder<LembretePlanejamento, Integer> qb = queryBuilder();
        qb.where().eq(LembretePlanejamento.FIELD.STATUSCONCLUIDO().getName(), false);
        qb.setCountOf(true);

        return countOf(qb.prepare()) > 0;
    }

    /**
     * Orders by DATASUGERIDA ascending before paging, so pages stay stable; a_inicio=20, a_max=10
     * returns the 21st to 30th pending reminders.
     */
    public List<LembretePlanejamento> listarPendentes(int a_inicio, int a_max) throws SQLException {
        QueryBuilder<LembretePlanejamento, Integer> qb = queryBuilder();
        Where<LembretePlanejamento, Integer> where = qb.where();
        where.eq(LembretePlanejamento.FIELD.STATUSCONCLUIDO().getName(), false);
        qb.orderBy(LembretePlanejamento.FIELD.DATASUGERIDA().getName(), true);
        qb.offset((long) a_inicio);
        qb.limit((long) a_max);

        return qb.query();
    }

    /**
     * Selects rows with no ORIGINALOID or with STATUSCONCLUIDO true, joined by OR, so either
     * condition alone includes a reminder.
     */
    public List<LembretePlanejamento> listarPendentesEnvio() throws SQLException {
        QueryBuilder<LembretePlanejamento, Integer> qb = queryBuilder();
        Where<LembretePlanejamento, Integer> where = qb.where();

        where.isNull(LembretePlanejamento.FIELD.ORIGINALOID().getName());
        where.or().eq(LembretePlanejamento.FIELD.STATUSCONCLUIDO().getName(), true);
        
        return qb.query();
    }
}
