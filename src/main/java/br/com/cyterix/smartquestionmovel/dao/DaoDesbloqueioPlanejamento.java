/*
 * Queries DesbloqueioPlanejamento records by date through ORMLite query builders on top of
 * AlfwDao. Both methods treat each record as the inclusive interval from DATAINICIO to DATAFIM:
 * one lists records overlapping a period, the other finds records covering one date and then
 * defers to the entity's ehExcecao test.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.DesbloqueioPlanejamento;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class DaoDesbloqueioPlanejamento extends AlfwDao<DesbloqueioPlanejamento> {

    public DaoDesbloqueioPlanejamento(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, DesbloqueioPlanejamento.class);
    }

    public List<DesbloqueioPlanejamento> listarPeriodo(Date inicio, Date fim) throws SQLException {
        QueryBuilder<DesbloqueioPlanejamento, Integer> qb = queryBuilder();
        Where<DesbloqueioPlanejamento, Integer> whr = qb.where();

        // Overlap test: a record matches when it starts on or before fim and ends on or after
        // inicio, so for a period of days 10–20 a record spanning 15–25 matches and one spanning
        // 21–30 does not.
        whr.le(DesbloqueioPlanejamento.FIELD.DATAINICIO().getName(), fim);
        whr.and().ge(DesbloqueioPlanejamento.FIELD.DATAFIM().getName(), inicio);

        return qb.query();
    }

    public boolean possuiDesbloqueio(Date data) throws SQLException {
        QueryBuilder<DesbloqueioPlanejamento, Integer> qb = queryBuilder();
        Where<DesbloqueioPlanejamento, Integer> whr = qb.where();

        whr.le(DesbloqueioPlanejamento.FIELD.DATAINICIO().getName(), data);
        whr.and().ge(DesbloqueioPlanejamento.FIELD.DATAFIM().getName(), data);

        // Covering the date is not enough on its own; true comes only from the first record whose
        // ehExcecao(data) holds, and an empty result gives false.
        List<DesbloqueioPlanejamento> result = qb.query();
        for (DesbloqueioPlanejamento item : result) {
            if (item.ehExcecao(data))
                return true;
        }
        return false;
    }

}
